/*
 * Adds WaybillDetailEndedViewModel to Dagger's class-keyed maps: BindsModule maps its class to it
 * as a ViewModel, and KeyModule maps the same class to true in a boolean map.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaybillDetailEndedViewModel_HiltModules {
  private WaybillDetailEndedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaybillDetailEndedViewModel.class)
    public abstract ViewModel binds(WaybillDetailEndedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaybillDetailEndedViewModel.class)
    public static boolean provide() {
      // The value never varies; the boolean map records only that the key is present.
      return true;
    }
  }
}
