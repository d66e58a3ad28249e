/*
 * Binds ChangePhoneViewModel into two maps keyed by its class. BindsModule maps it to the instance
 * as a ViewModel, and KeyModule maps it to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePhoneViewModel_HiltModules {
  private ChangePhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    public abstract ViewModel binds(ChangePhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes only a marker: because the value is always true, the presence of the key is the
     * whole signal.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
