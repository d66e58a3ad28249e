/*
 * Produces IncomeDetailsViewModel objects for Dagger from a stored provider of WalletRepository.
 * Every get call draws a repository from the provider and passes it to newInstance, which runs the
 * constructor. Because the lookup happens per call, each view model gets whatever the provider
 * hands back at that time.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailsViewModel_Factory implements Factory<IncomeDetailsViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public IncomeDetailsViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomeDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IncomeDetailsViewModel_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new IncomeDetailsViewModel_Factory(repositoryProvider);
  }

  public static IncomeDetailsViewModel newInstance(WalletRepository repository) {
    return new IncomeDetailsViewModel(repository);
  }
}
