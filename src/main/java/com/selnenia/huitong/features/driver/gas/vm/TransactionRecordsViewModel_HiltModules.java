/*
 * Registers TransactionRecordsViewModel in two Dagger multibinding maps keyed by its class: one
 * entry maps to the view model itself, typed as ViewModel, and the other maps to the constant
 * true.
 */
package com.selnenia.huitong.features.driver.gas.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionRecordsViewModel_HiltModules {
  private TransactionRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never run; Dagger reads it to route this map entry to the
     * TransactionRecordsViewModel it can construct.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransactionRecordsViewModel.class)
    public abstract ViewModel binds(TransactionRecordsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value records the class as a present key in the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransactionRecordsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
