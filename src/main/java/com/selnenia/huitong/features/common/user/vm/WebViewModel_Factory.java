/*
 * Supplies WebViewModel instances to Dagger from a stored UserRepository provider. create() wraps
 * a given provider in a new factory. get() fetches a repository on each call and passes it to
 * newInstance, which constructs a new view model every time.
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
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public WebViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WebViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new WebViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository already in hand, bypassing the provider.
  public static WebViewModel newInstance(UserRepository repository) {
    return new WebViewModel(repository);
  }
}
