/*
 * Builds ElectronicContractViewModel objects for Dagger. The factory stores a provider of
 * ElectronicContractRepository and calls it once per get. The repository it returns goes to
 * newInstance, which invokes the view model constructor. The static create and newInstance let
 * callers use the factory without going through get.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicContractViewModel_Factory implements Factory<ElectronicContractViewModel> {
  private final Provider<ElectronicContractRepository> repositoryProvider;

  public ElectronicContractViewModel_Factory(
      Provider<ElectronicContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElectronicContractViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ElectronicContractViewModel_Factory create(
      Provider<ElectronicContractRepository> repositoryProvider) {
    return new ElectronicContractViewModel_Factory(repositoryProvider);
  }

  public static ElectronicContractViewModel newInstance(ElectronicContractRepository repository) {
    return new ElectronicContractViewModel(repository);
  }
}
