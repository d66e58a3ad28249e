/*
 * Sets the mEventBus field of a CareerInformationFragment. A Provider of EventBus is kept from the
 * constructor or create. Each injectMembers call asks it for one EventBus and assigns that value
 * through injectMEventBus, overwriting any value the field already held.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareerInformationFragment_MembersInjector implements MembersInjector<CareerInformationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public CareerInformationFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<CareerInformationFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new CareerInformationFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(CareerInformationFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // Assigns the field directly; usable without a provider when an EventBus is already in hand.
  public static void injectMEventBus(CareerInformationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
