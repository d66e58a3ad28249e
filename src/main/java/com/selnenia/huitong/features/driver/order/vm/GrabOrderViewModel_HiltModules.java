/*
 * Adds GrabOrderViewModel to two Dagger map multibindings under a lazy class key.
 */
package com.selnenia.huitong.features.driver.order.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrabOrderViewModel_HiltModules {
  private GrabOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into a map whose values are typed ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GrabOrderViewModel.class)
    public abstract ViewModel binds(GrabOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same key in a second map, marking the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GrabOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
