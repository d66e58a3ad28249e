/*
 * Makes GrabOrderViewModel objects for Dagger from an OrderRepository provider.
 */
package com.selnenia.huitong.features.driver.order.vm;

import com.selnenia.huitong.features.driver.order.repo.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabOrderViewModel_Factory implements Factory<GrabOrderViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public GrabOrderViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GrabOrderViewModel get() {
    // Fetches a repository from the provider on each call and builds a fresh view model through
    // newInstance; create() only wraps the provider and builds nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GrabOrderViewModel_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new GrabOrderViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller with a repository in hand needs no factory.
   */
  public static GrabOrderViewModel newInstance(OrderRepository repository) {
    return new GrabOrderViewModel(repository);
  }
}
