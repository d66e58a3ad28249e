/*
 * Builds WithdrawDetailsViewModel instances from a WalletRepository provider. get() asks the
 * provider for a repository and hands it to newInstance, which calls the constructor directly.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDetailsViewModel_Factory implements Factory<WithdrawDetailsViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WithdrawDetailsViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawDetailsViewModel get() {
    // The provider is queried on every call, and each call constructs a separate ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static WithdrawDetailsViewModel_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new WithdrawDetailsViewModel_Factory(repositoryProvider);
  }

  public static WithdrawDetailsViewModel newInstance(WalletRepository repository) {
    return new WithdrawDetailsViewModel(repository);
  }
}
