/*
 * Creates DriverInfoAuthViewModel objects for Dagger from a provider of AuthRepository. The
 * provider is stored when the factory is built, and each get call draws a repository from it and
 * hands it to newInstance. A new view model results on every call.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInfoAuthViewModel_Factory implements Factory<DriverInfoAuthViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public DriverInfoAuthViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DriverInfoAuthViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static DriverInfoAuthViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider) {
    return new DriverInfoAuthViewModel_Factory(authRepoProvider);
  }

  public static DriverInfoAuthViewModel newInstance(AuthRepository authRepo) {
    return new DriverInfoAuthViewModel(authRepo);
  }
}
