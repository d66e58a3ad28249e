/*
 * Sets the mEventBus field of a VehicleInformationFragment. A Provider of EventBus is kept from
 * the constructor or create. Each injectMembers call requests one EventBus from it and assigns the
 * value through injectMEventBus, overwriting any value the field already held.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleInformationFragment_MembersInjector implements MembersInjector<VehicleInformationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public VehicleInformationFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<VehicleInformationFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new VehicleInformationFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(VehicleInformationFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // Assigns the field directly. Callers with an EventBus already in hand can use it without
  // building an injector.
  public static void injectMEventBus(VehicleInformationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
