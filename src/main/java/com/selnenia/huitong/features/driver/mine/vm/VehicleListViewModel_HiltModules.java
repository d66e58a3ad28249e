/*
 * Adds VehicleListViewModel to two Hilt multibinding maps under one lazy class key. BindsModule
 * maps it to the injected ViewModel, and KeyModule maps it to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleListViewModel_HiltModules {
  private VehicleListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleListViewModel.class)
    public abstract ViewModel binds(VehicleListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleListViewModel.class)
    public static boolean provide() {
      // The constant itself carries no data. The key's presence is what registers the class.
      return true;
    }
  }
}
