/*
 * Dagger modules placing WaybillViewModel into two multibound maps keyed by the same lazy class
 * key. One map binds the class to the ViewModel and the other to the constant true.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaybillViewModel_HiltModules {
  private WaybillViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the ViewModel map under its class; KeyModule keys the same class,
     * and its value is always true.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WaybillViewModel.class)
    public abstract ViewModel binds(WaybillViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without an instance of KeyModule, which the private constructor
     * prevents.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WaybillViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
