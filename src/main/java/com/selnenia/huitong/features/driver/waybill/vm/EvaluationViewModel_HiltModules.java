/*
 * Puts EvaluationViewModel into Dagger's class-keyed maps: BindsModule adds it as a ViewModel
 * value and KeyModule adds a true boolean, both under the same LazyClassKey.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvaluationViewModel_HiltModules {
  /**
   * This class only holds the nested modules and is never instantiated.
   */
  private EvaluationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EvaluationViewModel.class)
    public abstract ViewModel binds(EvaluationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EvaluationViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the presence of the key carries information.
      return true;
    }
  }
}
