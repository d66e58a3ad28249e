/*
 * Dagger modules that enter WaybillFeeViewModel into two multibound maps under the same lazy class
 * key. One map points the class to a ViewModel binding and the other to the constant true.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaybillFeeViewModel_HiltModules {
  private WaybillFeeViewModel_HiltModules() {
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
    @LazyClassKey(WaybillFeeViewModel.class)
    public abstract ViewModel binds(WaybillFeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without instantiating KeyModule, whose private constructor rules
     * that out.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WaybillFeeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
