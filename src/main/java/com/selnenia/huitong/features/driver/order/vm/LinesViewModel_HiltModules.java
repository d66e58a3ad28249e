/*
 * Lists LinesViewModel in two Dagger map multibindings, each keyed lazily by the class.
 */
package com.selnenia.huitong.features.driver.order.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinesViewModel_HiltModules {
  private LinesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value here is the injected view model itself, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LinesViewModel.class)
    public abstract ViewModel binds(LinesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The second map stores true for the same key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LinesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
