/*
 * Builds WalletRepository objects around an AppService. create or the constructor keeps a Provider
 * of AppService. Each get call asks that provider for an AppService and hands it to newInstance,
 * so every get returns a newly constructed repository.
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
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<AppService> serviceProvider;

  public WalletRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static WalletRepository_Factory create(Provider<AppService> serviceProvider) {
    return new WalletRepository_Factory(serviceProvider);
  }

  // Calls the constructor directly with the given service and bypasses the provider; usable when
  // an AppService is already available.
  public static WalletRepository newInstance(AppService service) {
    return new WalletRepository(service);
  }
}
