/*
 * Supplies ChoiceDialogViewModel instances to Dagger from a stored UserRepository provider.
 * create() wraps a given provider in a new factory. get() fetches a repository from it on each
 * call and passes it to newInstance, which constructs a new view model every time.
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
public final class ChoiceDialogViewModel_Factory implements Factory<ChoiceDialogViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ChoiceDialogViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChoiceDialogViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChoiceDialogViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ChoiceDialogViewModel_Factory(repositoryProvider);
  }

  // Callers that already hold a UserRepository can build the view model here directly, without a
  // provider.
  public static ChoiceDialogViewModel newInstance(UserRepository repository) {
    return new ChoiceDialogViewModel(repository);
  }
}
