/*
 * Creates a PushRepository around an AppService. get() takes the service from the stored Provider,
 * and newInstance wraps a service the caller already has.
 */
package com.selnenia.huitong.features.common.push.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<AppService> serviceProvider;

  public PushRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushRepository get() {
    // Each call returns a fresh repository. Whether the service is shared depends on the Provider.
    return newInstance(serviceProvider.get());
  }

  public static PushRepository_Factory create(Provider<AppService> serviceProvider) {
    return new PushRepository_Factory(serviceProvider);
  }

  public static PushRepository newInstance(AppService service) {
    return new PushRepository(service);
  }
}
