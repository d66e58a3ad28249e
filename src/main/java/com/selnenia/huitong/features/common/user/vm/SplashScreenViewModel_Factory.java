/*
 * Supplies SplashScreenViewModel instances to Dagger from two stored providers, one yielding a
 * UserRepository and the other a PushTokenManager. create() wraps a given pair of providers in a
 * new factory. Each get() call reads both providers afresh and passes the results to newInstance,
 * which constructs a new view model.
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
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  public SplashScreenViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Arguments go in the same order as newInstance's parameters, repository first and push token
    // manager second. Their types differ, so a swap would fail to compile instead of passing the
    // wrong object.
    return newInstance(repositoryProvider.get(), pushTokenManagerProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    return new SplashScreenViewModel_Factory(repositoryProvider, pushTokenManagerProvider);
  }

  // Lets callers that already hold both dependencies build the view model without any provider.
  public static SplashScreenViewModel newInstance(UserRepository repository,
      PushTokenManager pushTokenManager) {
    return new SplashScreenViewModel(repository, pushTokenManager);
  }
}
