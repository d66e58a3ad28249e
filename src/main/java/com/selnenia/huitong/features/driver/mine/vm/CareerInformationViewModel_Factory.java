/*
 * Constructs CareerInformationViewModel from an AuthRepository. get() asks the stored provider for
 * the repository and newInstance performs the construction, and callers that already hold a
 * repository can call newInstance without a factory.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareerInformationViewModel_Factory implements Factory<CareerInformationViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public CareerInformationViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CareerInformationViewModel get() {
    // Queries the provider on every call, so two calls yield two distinct ViewModels.
    return newInstance(repositoryProvider.get());
  }

  public static CareerInformationViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new CareerInformationViewModel_Factory(repositoryProvider);
  }

  public static CareerInformationViewModel newInstance(AuthRepository repository) {
    return new CareerInformationViewModel(repository);
  }
}
