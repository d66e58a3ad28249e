/*
 * Contributes AccountManagementViewModel to two class-keyed multibinding maps. BindsModule exposes
 * the injected instance under the ViewModel type, and KeyModule adds a constant true entry for the
 * same key.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountManagementViewModel_HiltModules {
  private AccountManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    public abstract ViewModel binds(AccountManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    public static boolean provide() {
      // The value carries no data, so only the presence of the key matters.
      return true;
    }
  }
}
