/*
 * Registers CardBindingViewModel under its class as key in two multibinding maps: one of ViewModel
 * instances from BindsModule and one of boolean flags from KeyModule.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardBindingViewModel_HiltModules {
  private CardBindingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardBindingViewModel.class)
    public abstract ViewModel binds(CardBindingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag is constant, so adding this entry only marks the class as present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardBindingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
