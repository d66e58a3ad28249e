/*
 * Fills the mEventBus field of a MineFragment from a Provider of EventBus. The constructor or
 * create stores the provider. Each injectMembers call asks it for an EventBus and passes it to
 * injectMEventBus.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public MineFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<EventBus> mEventBusProvider) {
    return new MineFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // A plain field assignment. It can be called directly when an EventBus is already at hand.
  public static void injectMEventBus(MineFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
