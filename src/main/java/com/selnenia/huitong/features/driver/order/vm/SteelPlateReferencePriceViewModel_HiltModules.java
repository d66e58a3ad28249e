/*
 * Places SteelPlateReferencePriceViewModel into two Dagger map multibindings, both keyed lazily by
 * its class.
 */
package com.selnenia.huitong.features.driver.order.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SteelPlateReferencePriceViewModel_HiltModules {
  private SteelPlateReferencePriceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel value under that class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SteelPlateReferencePriceViewModel.class)
    public abstract ViewModel binds(SteelPlateReferencePriceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Binds true under the same key in a separate map of booleans, marking the class as
     * registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SteelPlateReferencePriceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
