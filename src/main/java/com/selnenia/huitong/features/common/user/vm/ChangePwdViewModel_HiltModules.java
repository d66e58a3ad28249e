/*
 * Registers ChangePwdViewModel in two Dagger map multibindings under the same @LazyClassKey.
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps it to
 * a boolean. The outer class only groups the two modules, and its private constructor stops it
 * from being instantiated.
 */
package com.selnenia.huitong.features.common.user.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePwdViewModel_HiltModules {
  private ChangePwdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePwdViewModel.class)
    public abstract ViewModel binds(ChangePwdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePwdViewModel.class)
    public static boolean provide() {
      // Always true, so this entry carries nothing beyond the presence of its key.
      return true;
    }
  }
}
