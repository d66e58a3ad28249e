/*
 * Creates a WalletSettlementTargetViewModel for the injector. create() keeps a WalletRepository
 * provider, and each get() obtains a repository from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSettlementTargetViewModel_Factory implements Factory<WalletSettlementTargetViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WalletSettlementTargetViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletSettlementTargetViewModel get() {
    // The factory holds no cached instance, so every get() returns a new view model. Reuse of the
    // repository depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static WalletSettlementTargetViewModel_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new WalletSettlementTargetViewModel_Factory(repositoryProvider);
  }

  public static WalletSettlementTargetViewModel newInstance(WalletRepository repository) {
    return new WalletSettlementTargetViewModel(repository);
  }
}
