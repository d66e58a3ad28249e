/*
 * Supplies VehicleAuthViewModel to the injector. create() stores a VehicleRepository provider, and
 * get() fetches a repository from it and passes it to newInstance, which runs the constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleAuthViewModel_Factory implements Factory<VehicleAuthViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  public VehicleAuthViewModel_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleAuthViewModel get() {
    // The factory does no caching, so each call yields a new view model. Any reuse of the
    // repository comes from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VehicleAuthViewModel_Factory create(
      Provider<VehicleRepository> repositoryProvider) {
    return new VehicleAuthViewModel_Factory(repositoryProvider);
  }

  public static VehicleAuthViewModel newInstance(VehicleRepository repository) {
    return new VehicleAuthViewModel(repository);
  }
}
