/*
 * Creates TransactionRecordsViewModel objects for Dagger: create wraps a GasRepository provider,
 * and each get() asks that provider for a repository and hands it to newInstance, which runs the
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
public final class TransactionRecordsViewModel_Factory implements Factory<TransactionRecordsViewModel> {
  private final Provider<GasRepository> repositoryProvider;

  public TransactionRecordsViewModel_Factory(Provider<GasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionRecordsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransactionRecordsViewModel_Factory create(
      Provider<GasRepository> repositoryProvider) {
    return new TransactionRecordsViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository and need neither the provider nor the
  // factory object.
  public static TransactionRecordsViewModel newInstance(GasRepository repository) {
    return new TransactionRecordsViewModel(repository);
  }
}
