package com.selnenia.huitong.features.driver.pushsettings.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts PushSettingsViewModel into two Dagger maps under a lazy class key. KeyModule maps the class
 * to the constant true, and BindsModule maps it to the view model itself, bound as a ViewModel.
 * The private constructors keep these holder classes from being instantiated.
 */
public final class PushSettingsViewModel_HiltModules {
  private PushSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PushSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PushSettingsViewModel.class)
    public abstract ViewModel binds(PushSettingsViewModel vm);
  }
}
