/*
 * Sets the mEventBus field of a WaybillListFragment. injectMembers() gets an EventBus from the
 * held Provider and hands it to the static injectMEventBus.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaybillListFragment_MembersInjector implements MembersInjector<WaybillListFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public WaybillListFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<WaybillListFragment> create(Provider<EventBus> mEventBusProvider) {
    return new WaybillListFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(WaybillListFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Stores the given bus as is, null included. The field needs package visibility for this write.
   */
  public static void injectMEventBus(WaybillListFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
