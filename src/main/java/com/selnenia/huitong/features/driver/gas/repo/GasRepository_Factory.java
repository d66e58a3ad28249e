/*
 * Supplies GasRepository objects to Dagger: the factory keeps a Provider of AppService, and each
 * get() fetches a service from it and passes it to newInstance, which calls the constructor, so
 * each call yields a new repository.
 */
package com.selnenia.huitong.features.driver.gas.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GasRepository_Factory implements Factory<GasRepository> {
  private final Provider<AppService> serviceProvider;

  public GasRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GasRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static GasRepository_Factory create(Provider<AppService> serviceProvider) {
    return new GasRepository_Factory(serviceProvider);
  }

  public static GasRepository newInstance(AppService service) {
    return new GasRepository(service);
  }
}
