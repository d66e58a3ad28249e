/*
 * Registers WithdrawDetailsViewModel in two maps keyed by its class. BindsModule maps the class to
 * the instance as a ViewModel, and KeyModule maps it to true.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawDetailsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private WithdrawDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawDetailsViewModel.class)
    public abstract ViewModel binds(WithdrawDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WithdrawDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
