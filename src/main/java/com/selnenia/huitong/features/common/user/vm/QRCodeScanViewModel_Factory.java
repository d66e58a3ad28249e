/*
 * Supplies QRCodeScanViewModel instances to Dagger. Unlike the other user view model factories
 * here, its single provider yields an OrderRepository from the driver order package, not a
 * UserRepository. get() fetches one repository per call and passes it to newInstance, which
 * constructs a new view model each time.
 */
package com.selnenia.huitong.features.common.user.vm;

import com.selnenia.huitong.features.driver.order.repo.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRCodeScanViewModel_Factory implements Factory<QRCodeScanViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public QRCodeScanViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QRCodeScanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QRCodeScanViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new QRCodeScanViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from an OrderRepository already in hand, without the provider.
  public static QRCodeScanViewModel newInstance(OrderRepository repository) {
    return new QRCodeScanViewModel(repository);
  }
}
