/*
 * Creates CustomerEngageCoreSendViewModel objects from a CustomerRepository provider. get()
 * fetches the repository and forwards it to newInstance, which calls the constructor directly,
 * while create() wraps a provider in a new factory.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import com.selnenia.huitong.features.driver.mine.repo.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEngageCoreSendViewModel_Factory implements Factory<CustomerEngageCoreSendViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerEngageCoreSendViewModel_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerEngageCoreSendViewModel get() {
    // The provider is asked each time and no result is cached, so callers get a new ViewModel per
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static CustomerEngageCoreSendViewModel_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new CustomerEngageCoreSendViewModel_Factory(repositoryProvider);
  }

  public static CustomerEngageCoreSendViewModel newInstance(CustomerRepository repository) {
    return new CustomerEngageCoreSendViewModel(repository);
  }
}
