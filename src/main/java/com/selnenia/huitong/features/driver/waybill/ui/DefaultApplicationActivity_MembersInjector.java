/*
 * Sets the mEventBus field of a DefaultApplicationActivity. injectMembers() fetches an EventBus
 * from the held Provider on each call and passes it to the static injectMEventBus, which writes
 * the field.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultApplicationActivity_MembersInjector implements MembersInjector<DefaultApplicationActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public DefaultApplicationActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<DefaultApplicationActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new DefaultApplicationActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(DefaultApplicationActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Writes the field as given, null included. It stays callable on its own to inject a bus chosen
   * by the caller.
   */
  public static void injectMEventBus(DefaultApplicationActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
