/*
 * Sets the mEventBus field of a PersonalInformationFragment. A Provider of EventBus is kept from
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
public final class PersonalInformationFragment_MembersInjector implements MembersInjector<PersonalInformationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public PersonalInformationFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PersonalInformationFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new PersonalInformationFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PersonalInformationFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  // Assigns the field directly. Callers with an EventBus already in hand can use it without
  // building an injector.
  public static void injectMEventBus(PersonalInformationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
