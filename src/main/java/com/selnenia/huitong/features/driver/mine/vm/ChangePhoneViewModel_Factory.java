/*
 * Creates ChangePhoneViewModel objects around a UserRepository. get() reads the repository from
 * its provider and calls newInstance, which invokes the constructor, while create() just wraps a
 * provider.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.common.user.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ChangePhoneViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Each call resolves the repository again and returns a fresh ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ChangePhoneViewModel_Factory(repositoryProvider);
  }

  public static ChangePhoneViewModel newInstance(UserRepository repository) {
    return new ChangePhoneViewModel(repository);
  }
}
