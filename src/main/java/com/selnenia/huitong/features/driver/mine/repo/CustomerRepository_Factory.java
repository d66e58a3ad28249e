/*
 * Builds CustomerRepository objects around an AppService. The constructor or create stores a
 * Provider of AppService. Each get call asks that provider for an AppService and passes it to
 * newInstance, so every get returns a newly constructed repository.
 */
package com.selnenia.huitong.features.driver.mine.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<AppService> serviceProvider;

  public CustomerRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomerRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CustomerRepository_Factory create(Provider<AppService> serviceProvider) {
    return new CustomerRepository_Factory(serviceProvider);
  }

  // Calls the constructor directly with the given service and bypasses the provider; useful when
  // an AppService is already in hand.
  public static CustomerRepository newInstance(AppService service) {
    return new CustomerRepository(service);
  }
}
