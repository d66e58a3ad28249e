/*
 * Supplies ChangePwdViewModel instances to Dagger from a stored UserRepository provider. create()
 * wraps a given provider in a new factory. get() asks that provider for a repository and hands it
 * to newInstance, which constructs a new view model on every call.
 */
package com.selnenia.huitong.features.common.user.vm;

import com.selnenia.huitong.features.common.user.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePwdViewModel_Factory implements Factory<ChangePwdViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ChangePwdViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePwdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePwdViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ChangePwdViewModel_Factory(repositoryProvider);
  }

  // Callers that already hold a repository can use this directly and bypass the provider.
  public static ChangePwdViewModel newInstance(UserRepository repository) {
    return new ChangePwdViewModel(repository);
  }
}
