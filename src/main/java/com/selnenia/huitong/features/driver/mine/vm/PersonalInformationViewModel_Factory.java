/*
 * Builds a PersonalInformationViewModel for the injector. create() wraps an AuthRepository
 * provider, and each get() pulls a repository from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public PersonalInformationViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Nothing is cached here, so every call returns a new view model. Whether the repository is
    // shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new PersonalInformationViewModel_Factory(repositoryProvider);
  }

  public static PersonalInformationViewModel newInstance(AuthRepository repository) {
    return new PersonalInformationViewModel(repository);
  }
}
