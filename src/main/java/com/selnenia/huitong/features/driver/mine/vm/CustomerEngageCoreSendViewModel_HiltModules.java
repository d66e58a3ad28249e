/*
 * Registers CustomerEngageCoreSendViewModel with Dagger through two modules that use the same
 * @LazyClassKey: BindsModule adds the injected instance to a map of ViewModel, and KeyModule adds
 * a constant true entry to a map of Boolean. Both are needed so the class appears in both maps.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomerEngageCoreSendViewModel_HiltModules {
  private CustomerEngageCoreSendViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CustomerEngageCoreSendViewModel.class)
    public abstract ViewModel binds(CustomerEngageCoreSendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CustomerEngageCoreSendViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
