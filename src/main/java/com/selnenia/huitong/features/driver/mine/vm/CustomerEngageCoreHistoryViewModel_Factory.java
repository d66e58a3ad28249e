/*
 * Builds CustomerEngageCoreHistoryViewModel instances from a CustomerRepository provider. get()
 * resolves the repository and passes it to newInstance, which calls the constructor, while
 * create() returns a new factory wrapping the given provider.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEngageCoreHistoryViewModel_Factory implements Factory<CustomerEngageCoreHistoryViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerEngageCoreHistoryViewModel_Factory(
      Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerEngageCoreHistoryViewModel get() {
    // No instance is kept, so each call produces a separate ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static CustomerEngageCoreHistoryViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new CustomerEngageCoreHistoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Can be used without a provider when the repository is already in hand.
   */
  public static CustomerEngageCoreHistoryViewModel newInstance(CustomerRepository repository) {
    return new CustomerEngageCoreHistoryViewModel(repository);
  }
}
