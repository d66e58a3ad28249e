/*
 * Sets the cityPicker field of a BankAreaActivity. The constructor or create stores a Provider of
 * CityPicker. Each injectMembers call asks that provider for one CityPicker and assigns it through
 * injectCityPicker, replacing any earlier value in the field.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.library.xui.picker.CityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankAreaActivity_MembersInjector implements MembersInjector<BankAreaActivity> {
  private final Provider<CityPicker> cityPickerProvider;

  public BankAreaActivity_MembersInjector(Provider<CityPicker> cityPickerProvider) {
    this.cityPickerProvider = cityPickerProvider;
  }

  public static MembersInjector<BankAreaActivity> create(Provider<CityPicker> cityPickerProvider) {
    return new BankAreaActivity_MembersInjector(cityPickerProvider);
  }

  @Override
  public void injectMembers(BankAreaActivity instance) {
    injectCityPicker(instance, cityPickerProvider.get());
  }

  // A plain field assignment; it can be used directly when a CityPicker is already available.
  public static void injectCityPicker(BankAreaActivity instance, CityPicker cityPicker) {
    instance.cityPicker = cityPicker;
  }
}
