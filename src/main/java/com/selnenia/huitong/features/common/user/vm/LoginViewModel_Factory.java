/*
 * Supplies LoginViewModel instances to Dagger from two stored providers, one for UserRepository
 * and one for PushTokenManager. create() builds a factory around a given provider pair. On each
 * get() call both providers are read and their results passed to newInstance, which constructs a
 * new view model.
 */
package com.selnenia.huitong.features.common.user.vm;

import com.selnenia.huitong.features.common.push.PushTokenManager;
import com.selnenia.huitong.features.common.user.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  public LoginViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The repository is fetched before the push token manager, matching newInstance's parameter
    // order. Because the two types differ, swapping them would fail to compile rather than mix
    // them up.
    return newInstance(repositoryProvider.get(), pushTokenManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    return new LoginViewModel_Factory(repositoryProvider, pushTokenManagerProvider);
  }

  // Constructs a view model directly from instances already in hand, skipping both providers.
  public static LoginViewModel newInstance(UserRepository repository,
      PushTokenManager pushTokenManager) {
    return new LoginViewModel(repository, pushTokenManager);
  }
}
