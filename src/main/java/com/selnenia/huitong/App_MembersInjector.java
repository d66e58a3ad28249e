/*
 * Sets App's pushTokenManager field. injectMembers asks the provider for an instance on each call
 * and passes it to the static injectPushTokenManager, which can also be called directly with an
 * instance already in hand.
 */
package com.selnenia.huitong;

import com.selnenia.huitong.features.common.push.PushTokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<PushTokenManager> pushTokenManagerProvider;

  public App_MembersInjector(Provider<PushTokenManager> pushTokenManagerProvider) {
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  public static MembersInjector<App> create(Provider<PushTokenManager> pushTokenManagerProvider) {
    return new App_MembersInjector(pushTokenManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // A fresh get() happens on every injection, so whether the manager instance is shared depends
    // on the provider's scope.
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
  }

  public static void injectPushTokenManager(App instance, PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }
}
