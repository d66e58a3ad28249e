/*
 * Builds MineViewModel instances for Dagger from two stored providers, one for UserRepository and
 * one for WalletRepository. Each get call draws one value from each provider and passes both to
 * newInstance, which calls the two-argument constructor, so every call yields a new view model.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.common.user.repo.UserRepository;
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public MineViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // The arguments keep the constructor's order, user repository first and wallet repository
    // second, so any change to that constructor's signature must be matched here and in
    // newInstance.
    return newInstance(userRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new MineViewModel_Factory(userRepositoryProvider, walletRepositoryProvider);
  }

  public static MineViewModel newInstance(UserRepository userRepository,
      WalletRepository walletRepository) {
    return new MineViewModel(userRepository, walletRepository);
  }
}
