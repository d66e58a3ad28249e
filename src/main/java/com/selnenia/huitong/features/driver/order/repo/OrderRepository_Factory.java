/*
 * Produces OrderRepository objects for Dagger, pairing each one with an AppService taken from the
 * held provider.
 */
package com.selnenia.huitong.features.driver.order.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<AppService> serviceProvider;

  public OrderRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderRepository get() {
    // Builds a new repository on every call; whether the AppService is shared depends on how the
    // provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static OrderRepository_Factory create(Provider<AppService> serviceProvider) {
    return new OrderRepository_Factory(serviceProvider);
  }

  public static OrderRepository newInstance(AppService service) {
    return new OrderRepository(service);
  }
}
