/*
 * Constructs a new DemoViewModel on each get(), passing in the VehicleRepository obtained from the
 * held Provider. newInstance does the same construction with a repository already in hand.
 */
package com.selnenia.huitong.features.common.demo.vm;

import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  public DemoViewModel_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DemoViewModel get() {
    // Each call builds a separate view model, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static DemoViewModel_Factory create(Provider<VehicleRepository> repositoryProvider) {
    return new DemoViewModel_Factory(repositoryProvider);
  }

  public static DemoViewModel newInstance(VehicleRepository repository) {
    return new DemoViewModel(repository);
  }
}
