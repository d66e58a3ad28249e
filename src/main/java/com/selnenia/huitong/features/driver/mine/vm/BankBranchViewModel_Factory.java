/*
 * Builds BankBranchViewModel objects. get() obtains a WalletRepository from the held provider and
 * passes it to newInstance, the one place the constructor is called.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankBranchViewModel_Factory implements Factory<BankBranchViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public BankBranchViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankBranchViewModel get() {
    // There is no caching: each get() constructs another ViewModel around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static BankBranchViewModel_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new BankBranchViewModel_Factory(repositoryProvider);
  }

  public static BankBranchViewModel newInstance(WalletRepository repository) {
    return new BankBranchViewModel(repository);
  }
}
