/*
 * Builds ElectronicContractRepository objects around an AppService. The provider passed to the
 * constructor or to create is kept in a final field. On each get call it is asked for an
 * AppService, which newInstance wraps in a newly constructed repository, so separate get calls
 * never share a repository object.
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
public final class ElectronicContractRepository_Factory implements Factory<ElectronicContractRepository> {
  private final Provider<AppService> serviceProvider;

  public ElectronicContractRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ElectronicContractRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ElectronicContractRepository_Factory create(
      Provider<AppService> serviceProvider) {
    return new ElectronicContractRepository_Factory(serviceProvider);
  }

  // Calls the constructor directly with the given service and does not consult the stored
  // provider, so it works without a factory instance.
  public static ElectronicContractRepository newInstance(AppService service) {
    return new ElectronicContractRepository(service);
  }
}
