/*
 * Creates GasStationListViewModel objects for Dagger: create wraps a GasRepository provider, and
 * each get() asks that provider for a repository and hands it to newInstance, which runs the
 * constructor, so every get() yields a new view model.
 */
package com.selnenia.huitong.features.driver.gas.vm;

import com.selnenia.huitong.features.driver.gas.repo.GasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GasStationListViewModel_Factory implements Factory<GasStationListViewModel> {
  private final Provider<GasRepository> repositoryProvider;

  public GasStationListViewModel_Factory(Provider<GasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GasStationListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GasStationListViewModel_Factory create(
      Provider<GasRepository> repositoryProvider) {
    return new GasStationListViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository and do not need the provider or the
  // factory object.
  public static GasStationListViewModel newInstance(GasRepository repository) {
    return new GasStationListViewModel(repository);
  }
}
