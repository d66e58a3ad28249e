/*
 * Creates HistoryContractViewModel instances for Dagger from a stored provider of
 * ElectronicContractRepository. Each get call pulls a repository from the provider and passes it
 * to newInstance, so every call builds a new view model. The static create and newInstance give
 * direct access without an instance.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryContractViewModel_Factory implements Factory<HistoryContractViewModel> {
  private final Provider<ElectronicContractRepository> repositoryProvider;

  public HistoryContractViewModel_Factory(
      Provider<ElectronicContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryContractViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryContractViewModel_Factory create(
      Provider<ElectronicContractRepository> repositoryProvider) {
    return new HistoryContractViewModel_Factory(repositoryProvider);
  }

  public static HistoryContractViewModel newInstance(ElectronicContractRepository repository) {
    return new HistoryContractViewModel(repository);
  }
}
