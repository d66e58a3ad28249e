/*
 * Sets the mEventBus field of an AccountManagementActivity. The constructor or create keeps a
 * Provider of EventBus. Each injectMembers call requests one EventBus from that provider and
 * assigns it through injectMEventBus, so calling injectMembers again replaces the field with
 * whatever the provider returns next.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public AccountManagementActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<AccountManagementActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new AccountManagementActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // Assigns the field directly; callers with an EventBus already at hand can skip the provider.
  public static void injectMEventBus(AccountManagementActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
