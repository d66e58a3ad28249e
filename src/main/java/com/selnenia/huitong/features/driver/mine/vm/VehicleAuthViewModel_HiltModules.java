/*
 * Registers VehicleAuthViewModel in Hilt's view-model maps. BindsModule maps the class key to the
 * injected ViewModel, and KeyModule maps the same lazy key to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleAuthViewModel_HiltModules {
  private VehicleAuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleAuthViewModel.class)
    public abstract ViewModel binds(VehicleAuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleAuthViewModel.class)
    public static boolean provide() {
      // The value is fixed, and the key's presence is what marks this class as available in the
      // map.
      return true;
    }
  }
}
