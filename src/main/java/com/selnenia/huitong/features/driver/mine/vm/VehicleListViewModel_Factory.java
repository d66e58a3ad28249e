/*
 * Constructs a VehicleListViewModel for the injector. create() wraps a VehicleRepository provider,
 * and each get() asks it for a repository and forwards it to newInstance, which calls the
 * constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleListViewModel_Factory implements Factory<VehicleListViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  public VehicleListViewModel_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleListViewModel get() {
    // No caching: each get() produces a fresh view model, and repository sharing depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VehicleListViewModel_Factory create(Provider<VehicleRepository> repositoryProvider) {
    return new VehicleListViewModel_Factory(repositoryProvider);
  }

  public static VehicleListViewModel newInstance(VehicleRepository repository) {
    return new VehicleListViewModel(repository);
  }
}
