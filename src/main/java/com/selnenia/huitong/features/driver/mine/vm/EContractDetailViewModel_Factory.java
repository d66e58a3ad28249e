/*
 * Produces EContractDetailViewModel instances for Dagger from a provider of
 * ElectronicContractRepository. The repository is fetched on each get call rather than once in the
 * constructor. Whether several view models share one repository therefore depends only on how the
 * provider behaves. newInstance holds the direct constructor call.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EContractDetailViewModel_Factory implements Factory<EContractDetailViewModel> {
  private final Provider<ElectronicContractRepository> repositoryProvider;

  public EContractDetailViewModel_Factory(
      Provider<ElectronicContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EContractDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EContractDetailViewModel_Factory create(
      Provider<ElectronicContractRepository> repositoryProvider) {
    return new EContractDetailViewModel_Factory(repositoryProvider);
  }

  public static EContractDetailViewModel newInstance(ElectronicContractRepository repository) {
    return new EContractDetailViewModel(repository);
  }
}
