/*
 * Registers PersonalInformationViewModel under one lazy class key in two Hilt multibinding maps.
 * BindsModule maps that key to the injected ViewModel, and KeyModule maps it to the Boolean true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalInformationViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation, so the class acts only as a container
   * for the two nested modules.
   */
  private PersonalInformationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    public static boolean provide() {
      // The constant matters less than the key's presence, which lists this class among the view
      // models the map can supply.
      return true;
    }
  }
}
