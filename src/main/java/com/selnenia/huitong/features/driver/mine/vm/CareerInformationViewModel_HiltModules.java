/*
 * Contributes CareerInformationViewModel to two maps that share its class as key. BindsModule
 * provides the instance typed as ViewModel, and KeyModule supplies a boolean that is always true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CareerInformationViewModel_HiltModules {
  private CareerInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor blocks instantiation, and the abstract binding needs no instance.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CareerInformationViewModel.class)
    public abstract ViewModel binds(CareerInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CareerInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
