/*
 * Registers CustomerEngageCoreHistoryViewModel in two multibinding maps keyed by its class.
 * BindsModule supplies the injected instance under the ViewModel type, and KeyModule supplies a
 * constant true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomerEngageCoreHistoryViewModel_HiltModules {
  private CustomerEngageCoreHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerEngageCoreHistoryViewModel.class)
    public abstract ViewModel binds(CustomerEngageCoreHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerEngageCoreHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
