/*
 * Sets the mEventBus field of a WaybillFragment. injectMembers() takes an EventBus from the held
 * Provider and passes it to the static injectMEventBus.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaybillFragment_MembersInjector implements MembersInjector<WaybillFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public WaybillFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<WaybillFragment> create(Provider<EventBus> mEventBusProvider) {
    return new WaybillFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(WaybillFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Direct field write with no null check. The fragment's field must stay visible to this package.
   */
  public static void injectMEventBus(WaybillFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
