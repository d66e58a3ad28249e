/*
 * Builds an AppService by calling NetworkModule's provideAppService with an OkHttpClient pulled
 * from a Provider each time get() runs. The factory holds only the module and that provider.
 */
package com.selnenia.huitong.di;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAppServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppService get() {
    // The client is fetched on every call, so whether get() reuses a client depends on how the
    // injected provider is scoped.
    return provideAppService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAppServiceFactory(module, okHttpClientProvider);
  }

  public static AppService provideAppService(NetworkModule instance, OkHttpClient okHttpClient) {
    // A null result from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(okHttpClient));
  }
}
