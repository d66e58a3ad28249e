/*
 * Registers GrabOrderRecordViewModel in two Dagger map multibindings, both keyed lazily by its
 * class.
 */
package com.selnenia.huitong.features.driver.order.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrabOrderRecordViewModel_HiltModules {
  private GrabOrderRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class to the injected view model, typed as ViewModel so it can sit in a map of
     * ViewModel values.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GrabOrderRecordViewModel.class)
    public abstract ViewModel binds(GrabOrderRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Maps the same class to true, recording it as a key in a separate map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GrabOrderRecordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
