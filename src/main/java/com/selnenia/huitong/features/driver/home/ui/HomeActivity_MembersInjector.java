/*
 * Fills the mEventBus field of a HomeActivity from a Provider of EventBus. The constructor or
 * create stores the provider. Each injectMembers call asks the provider for an EventBus and passes
 * it to injectMEventBus.
 */
package com.selnenia.huitong.features.driver.home.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public HomeActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<EventBus> mEventBusProvider) {
    return new HomeActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // A plain field assignment. It can be called directly when an EventBus is already at hand,
  // without going through a provider.
  public static void injectMEventBus(HomeActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
