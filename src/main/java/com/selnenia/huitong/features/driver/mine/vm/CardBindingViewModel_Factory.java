/*
 * Supplies CardBindingViewModel instances. get() resolves a WalletRepository from the provider and
 * forwards it to newInstance, which runs the constructor, and the static methods let callers build
 * either the factory or the ViewModel directly.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardBindingViewModel_Factory implements Factory<CardBindingViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public CardBindingViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardBindingViewModel get() {
    // Each call results in a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static CardBindingViewModel_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new CardBindingViewModel_Factory(repositoryProvider);
  }

  public static CardBindingViewModel newInstance(WalletRepository repository) {
    return new CardBindingViewModel(repository);
  }
}
