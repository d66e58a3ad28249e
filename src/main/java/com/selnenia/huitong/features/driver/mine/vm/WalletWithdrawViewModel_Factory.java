/*
 * Supplies WalletWithdrawViewModel to the injector. create() wraps a WalletRepository provider,
 * and each get() fetches a repository and passes it to newInstance, which calls the constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletWithdrawViewModel_Factory implements Factory<WalletWithdrawViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WalletWithdrawViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletWithdrawViewModel get() {
    // No caching, so a new view model comes back on every call. Repository sharing follows the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static WalletWithdrawViewModel_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new WalletWithdrawViewModel_Factory(repositoryProvider);
  }

  public static WalletWithdrawViewModel newInstance(WalletRepository repository) {
    return new WalletWithdrawViewModel(repository);
  }
}
