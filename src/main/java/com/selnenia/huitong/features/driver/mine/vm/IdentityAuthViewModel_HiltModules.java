/*
 * Puts IdentityAuthViewModel into two Dagger map multibindings under one @LazyClassKey.
 * BindsModule binds the injected instance as a ViewModel entry, and KeyModule binds a constant
 * true entry. Both entries use the same class key.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdentityAuthViewModel_HiltModules {
  private IdentityAuthViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(IdentityAuthViewModel.class)
    public abstract ViewModel binds(IdentityAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(IdentityAuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
