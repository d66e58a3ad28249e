/*
 * Produces SteelPlateReferencePriceViewModel objects for Dagger, each backed by an OrderRepository
 * from the held provider.
 */
package com.selnenia.huitong.features.driver.order.vm;

import com.selnenia.huitong.features.driver.order.repo.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelPlateReferencePriceViewModel_Factory implements Factory<SteelPlateReferencePriceViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public SteelPlateReferencePriceViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SteelPlateReferencePriceViewModel get() {
    // Asks the provider for a repository on every call and constructs a new view model, so this
    // factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static SteelPlateReferencePriceViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new SteelPlateReferencePriceViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SteelPlateReferencePriceViewModel newInstance(OrderRepository repository) {
    return new SteelPlateReferencePriceViewModel(repository);
  }
}
