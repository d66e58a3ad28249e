/*
 * Sets the mEventBus field of a WaybillDetailInProgressActivity. injectMembers() asks the held
 * Provider for an EventBus on each call and passes it to the static injectMEventBus, which
 * performs the write.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaybillDetailInProgressActivity_MembersInjector implements MembersInjector<WaybillDetailInProgressActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public WaybillDetailInProgressActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<WaybillDetailInProgressActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new WaybillDetailInProgressActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(WaybillDetailInProgressActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Assigns the bus without checking it, so null is stored as is. The field must stay reachable
   * from this package.
   */
  public static void injectMEventBus(WaybillDetailInProgressActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
