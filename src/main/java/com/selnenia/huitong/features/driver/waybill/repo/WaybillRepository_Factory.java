/*
 * Builds a WaybillRepository from an AppService. get() takes a service from the held Provider and
 * passes it to newInstance, which calls the constructor, so every get() yields a new repository.
 * create() wraps a given Provider in this factory.
 */
package com.selnenia.huitong.features.driver.waybill.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillRepository_Factory implements Factory<WaybillRepository> {
  private final Provider<AppService> serviceProvider;

  public WaybillRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WaybillRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static WaybillRepository_Factory create(Provider<AppService> serviceProvider) {
    return new WaybillRepository_Factory(serviceProvider);
  }

  public static WaybillRepository newInstance(AppService service) {
    return new WaybillRepository(service);
  }
}
