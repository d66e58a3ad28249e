/*
 * Builds IdentityAuthViewModel instances for Dagger from a provider of AuthRepository. The
 * provider is kept in a final field, and get asks it for a repository on every call before handing
 * it to newInstance. Each get therefore returns a new view model.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthViewModel_Factory implements Factory<IdentityAuthViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public IdentityAuthViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentityAuthViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IdentityAuthViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new IdentityAuthViewModel_Factory(repositoryProvider);
  }

  public static IdentityAuthViewModel newInstance(AuthRepository repository) {
    return new IdentityAuthViewModel(repository);
  }
}
