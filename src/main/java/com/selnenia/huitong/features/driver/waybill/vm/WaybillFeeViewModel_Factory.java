/*
 * Builds WaybillFeeViewModel for Dagger from a WaybillRepository provider: get obtains a
 * repository and passes it through newInstance to the constructor.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillFeeViewModel_Factory implements Factory<WaybillFeeViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public WaybillFeeViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaybillFeeViewModel get() {
    // Returns a new view model on every call and queries the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static WaybillFeeViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    // Only keeps the provider; the repository is resolved later, in get.
    return new WaybillFeeViewModel_Factory(repositoryProvider);
  }

  public static WaybillFeeViewModel newInstance(WaybillRepository repository) {
    return new WaybillFeeViewModel(repository);
  }
}
