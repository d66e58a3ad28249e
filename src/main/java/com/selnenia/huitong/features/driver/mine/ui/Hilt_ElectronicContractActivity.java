/*
 * Injection is driven by a listener added in the constructor and fires once the activity's context
 * is available, which happens during the superclass onCreate chain. The component manager is
 * created on first use and then shared by inject(), generatedComponent() and the saved-state hooks
 * in onCreate and onDestroy. Setup in onCreate needs super.onCreate to have run first, which is
 * why it follows that call.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selnenia.huitong.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that ElectronicContractActivity extends in source, in place of the bytecode swap the
 * Hilt Gradle plugin would make. It injects ElectronicContractActivity through
 * ElectronicContractActivity_GeneratedInjector as soon as the activity has a context, and hands
 * out Hilt's view-model factory.
 */
public abstract class Hilt_ElectronicContractActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once per activity by componentManager(); volatile so the double-checked read
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_ElectronicContractActivity() {
    super();
    // Added at construction so it is in place before the activity's context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skips setup when the application is not a GeneratedComponentManager.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The application type is not checked here; if no manager exists yet, this call creates one.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read serves every call after the first, and the locked
    // re-check stops a second manager being made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a nested inject() returns immediately.
      injected = true;
      ((ElectronicContractActivity_GeneratedInjector) this.generatedComponent()).injectElectronicContractActivity(UnsafeCasts.<ElectronicContractActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed to Hilt, which layers its own factory over it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
