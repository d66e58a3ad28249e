/*
 * Fills a GrabOrderFragment's cityPicker and mEventBus fields from two providers. injectMembers
 * fetches one value from each provider per call and assigns them by direct field writes, so those
 * fields must be visible within this package; the static inject methods let a component assign
 * values it already holds.
 */
package com.selnenia.huitong.features.driver.order.ui;

import com.selnenia.huitong.eventbus.EventBus;
import com.selnenia.huitong.library.xui.picker.CityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrabOrderFragment_MembersInjector implements MembersInjector<GrabOrderFragment> {
  private final Provider<CityPicker> cityPickerProvider;

  private final Provider<EventBus> mEventBusProvider;

  public GrabOrderFragment_MembersInjector(Provider<CityPicker> cityPickerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.cityPickerProvider = cityPickerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<GrabOrderFragment> create(Provider<CityPicker> cityPickerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new GrabOrderFragment_MembersInjector(cityPickerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(GrabOrderFragment instance) {
    // cityPicker is set before mEventBus, and each provider is queried once per injection.
    injectCityPicker(instance, cityPickerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectCityPicker(GrabOrderFragment instance, CityPicker cityPicker) {
    instance.cityPicker = cityPicker;
  }

  public static void injectMEventBus(GrabOrderFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
