/*
 * Creates GrabOrderRecordViewModel objects for Dagger, each wired to an OrderRepository from the
 * held provider.
 */
package com.selnenia.huitong.features.driver.order.vm;

import com.selnenia.huitong.features.driver.order.repo.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabOrderRecordViewModel_Factory implements Factory<GrabOrderRecordViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public GrabOrderRecordViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GrabOrderRecordViewModel get() {
    // Each call asks the provider for a repository and builds a new view model, so no instance is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GrabOrderRecordViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new GrabOrderRecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static GrabOrderRecordViewModel newInstance(OrderRepository repository) {
    return new GrabOrderRecordViewModel(repository);
  }
}
