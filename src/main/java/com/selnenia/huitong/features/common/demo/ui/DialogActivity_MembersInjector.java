/*
 * Fills DialogActivity's cityPicker field for Dagger. injectMembers pulls a CityPicker from the
 * stored Provider and hands it to the static injectCityPicker, which does the assignment.
 */
package com.selnenia.huitong.features.common.demo.ui;

import com.selnenia.huitong.library.xui.picker.CityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<CityPicker> cityPickerProvider;

  public DialogActivity_MembersInjector(Provider<CityPicker> cityPickerProvider) {
    this.cityPickerProvider = cityPickerProvider;
  }

  public static MembersInjector<DialogActivity> create(Provider<CityPicker> cityPickerProvider) {
    return new DialogActivity_MembersInjector(cityPickerProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    injectCityPicker(instance, cityPickerProvider.get());
  }

  public static void injectCityPicker(DialogActivity instance, CityPicker cityPicker) {
    // Writes the field directly, so cityPicker must not be private, and any earlier value is
    // overwritten.
    instance.cityPicker = cityPicker;
  }
}
