/*
 * Produces a WalletBankCardViewModel for the injector. create() wraps a WalletRepository provider,
 * and get() takes a repository from it and hands it to newInstance, which invokes the constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletBankCardViewModel_Factory implements Factory<WalletBankCardViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WalletBankCardViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletBankCardViewModel get() {
    // Each call makes a new view model because nothing is cached. The provider's scope decides
    // whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static WalletBankCardViewModel_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new WalletBankCardViewModel_Factory(repositoryProvider);
  }

  public static WalletBankCardViewModel newInstance(WalletRepository repository) {
    return new WalletBankCardViewModel(repository);
  }
}
