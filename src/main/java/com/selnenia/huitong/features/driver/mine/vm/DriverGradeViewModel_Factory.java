/*
 * Builds DriverGradeViewModel instances for Dagger. The factory keeps the UserRepository provider
 * it is given. Each get call asks that provider for a repository and passes it to newInstance,
 * which calls the view model's constructor, so every call yields a new view model.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.common.user.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverGradeViewModel_Factory implements Factory<DriverGradeViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public DriverGradeViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverGradeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DriverGradeViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DriverGradeViewModel_Factory(repositoryProvider);
  }

  public static DriverGradeViewModel newInstance(UserRepository repository) {
    return new DriverGradeViewModel(repository);
  }
}
