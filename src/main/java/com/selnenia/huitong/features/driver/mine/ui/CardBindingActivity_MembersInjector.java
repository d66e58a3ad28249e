/*
 * Sets two fields of a CardBindingActivity, mEventBus and cityPicker, from two providers kept by
 * the constructor or create. Each injectMembers call asks each provider once and assigns the
 * results through the matching static inject method. The two assignments are independent, so
 * neither field's value depends on the other.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.eventbus.EventBus;
import com.selnenia.huitong.library.xui.picker.CityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardBindingActivity_MembersInjector implements MembersInjector<CardBindingActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CityPicker> cityPickerProvider;

  public CardBindingActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<CityPicker> cityPickerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.cityPickerProvider = cityPickerProvider;
  }

  public static MembersInjector<CardBindingActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<CityPicker> cityPickerProvider) {
    return new CardBindingActivity_MembersInjector(mEventBusProvider, cityPickerProvider);
  }

  @Override
  public void injectMembers(CardBindingActivity instance) {
    // The EventBus is fetched and assigned before the CityPicker. If the EventBus provider throws,
    // cityPicker is left unset for this call.
    injectMEventBus(instance, mEventBusProvider.get());
    injectCityPicker(instance, cityPickerProvider.get());
  }

  public static void injectMEventBus(CardBindingActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  // A plain field assignment. Like injectMEventBus, it can be called alone when only one of the
  // two dependencies needs setting.
  public static void injectCityPicker(CardBindingActivity instance, CityPicker cityPicker) {
    instance.cityPicker = cityPicker;
  }
}
