/*
 * Produces AuthStatusViewModel instances from an AuthRepository provider. get() resolves the
 * repository and delegates to newInstance, which calls the constructor without going through the
 * provider.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStatusViewModel_Factory implements Factory<AuthStatusViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public AuthStatusViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthStatusViewModel get() {
    // Each call resolves the repository and builds a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static AuthStatusViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new AuthStatusViewModel_Factory(repositoryProvider);
  }

  public static AuthStatusViewModel newInstance(AuthRepository repository) {
    return new AuthStatusViewModel(repository);
  }
}
