/*
 * Creates AccountManagementViewModel objects. get() pulls a UserRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor, while create() wraps a
 * provider in a new factory.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.common.user.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public AccountManagementViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // The provider is consulted on every get(), so no ViewModel instance is cached or reused here.
    return newInstance(repositoryProvider.get());
  }

  public static AccountManagementViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new AccountManagementViewModel_Factory(repositoryProvider);
  }

  public static AccountManagementViewModel newInstance(UserRepository repository) {
    return new AccountManagementViewModel(repository);
  }
}
