/*
 * Builds a PushTokenManager from a Context and a PushRepository, each drawn from its own Provider
 * whenever get() runs. newInstance performs the same construction with both values supplied
 * directly.
 */
package com.selnenia.huitong.features.common.push;

import android.content.Context;

import com.selnenia.huitong.features.common.push.repo.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenManager_Factory implements Factory<PushTokenManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PushRepository> repositoryProvider;

  public PushTokenManager_Factory(Provider<Context> contextProvider,
      Provider<PushRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushTokenManager get() {
    // The Context is requested before the repository, and every call yields a new manager because
    // nothing is cached.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PushTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<PushRepository> repositoryProvider) {
    return new PushTokenManager_Factory(contextProvider, repositoryProvider);
  }

  public static PushTokenManager newInstance(Context context, PushRepository repository) {
    return new PushTokenManager(context, repository);
  }
}
