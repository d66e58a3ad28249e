/*
 * Assigns a CityPicker to a LinesActivity's cityPicker field.
 */
package com.selnenia.huitong.features.driver.order.ui;

import com.selnenia.huitong.library.xui.picker.CityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinesActivity_MembersInjector implements MembersInjector<LinesActivity> {
  private final Provider<CityPicker> cityPickerProvider;

  public LinesActivity_MembersInjector(Provider<CityPicker> cityPickerProvider) {
    this.cityPickerProvider = cityPickerProvider;
  }

  public static MembersInjector<LinesActivity> create(Provider<CityPicker> cityPickerProvider) {
    return new LinesActivity_MembersInjector(cityPickerProvider);
  }

  @Override
  public void injectMembers(LinesActivity instance) {
    // Asks the provider for a value on every injection and writes it straight into the field, so
    // the field must stay accessible from this package; injectCityPicker is static for callers
    // already holding a CityPicker.
    injectCityPicker(instance, cityPickerProvider.get());
  }

  public static void injectCityPicker(LinesActivity instance, CityPicker cityPicker) {
    instance.cityPicker = cityPicker;
  }
}
