/*
 * Fills the mEventBus field of a ConfirmPoundActivity. injectMembers() takes an EventBus from the
 * held Provider and hands it to the static injectMEventBus, which assigns the field.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPoundActivity_MembersInjector implements MembersInjector<ConfirmPoundActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public ConfirmPoundActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ConfirmPoundActivity> create(Provider<EventBus> mEventBusProvider) {
    return new ConfirmPoundActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(ConfirmPoundActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Assigns directly with no checks, so a null bus is stored as given. The field has to stay
   * visible to this package for the assignment to compile.
   */
  public static void injectMEventBus(ConfirmPoundActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
