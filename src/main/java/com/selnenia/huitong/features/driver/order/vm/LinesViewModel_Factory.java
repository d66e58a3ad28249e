/*
 * Builds LinesViewModel objects for Dagger, each with an OrderRepository taken from the held
 * provider.
 */
package com.selnenia.huitong.features.driver.order.vm;

import com.selnenia.huitong.features.driver.order.repo.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesViewModel_Factory implements Factory<LinesViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public LinesViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinesViewModel get() {
    // One provider lookup and one new view model per call; newInstance is also public for callers
    // already holding a repository.
    return newInstance(repositoryProvider.get());
  }

  public static LinesViewModel_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new LinesViewModel_Factory(repositoryProvider);
  }

  public static LinesViewModel newInstance(OrderRepository repository) {
    return new LinesViewModel(repository);
  }
}
