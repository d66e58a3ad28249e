/*
 * Adds BankBranchViewModel to the graph under its class key in two maps: BindsModule supplies the
 * ViewModel instance and KeyModule supplies a true marker.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankBranchViewModel_HiltModules {
  private BankBranchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases BankBranchViewModel as ViewModel, so the map entry yields the same object the graph
     * constructs for the concrete class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BankBranchViewModel.class)
    public abstract ViewModel binds(BankBranchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankBranchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
