/*
 * Sets the mEventBus field of a WalletBankCardActivity. The constructor or create stores a
 * Provider of EventBus. Each injectMembers call asks that provider for one EventBus and assigns it
 * via injectMEventBus, replacing any earlier value.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletBankCardActivity_MembersInjector implements MembersInjector<WalletBankCardActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public WalletBankCardActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<WalletBankCardActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new WalletBankCardActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(WalletBankCardActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // A plain field assignment. It can be called on its own when an EventBus is already available,
  // without a provider.
  public static void injectMEventBus(WalletBankCardActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
