/*
 * Creates WaybillDetailViewModel for Dagger. The final provider field supplies a
 * WaybillRepository, which get forwards to newInstance, the constructor call.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillDetailViewModel_Factory implements Factory<WaybillDetailViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public WaybillDetailViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaybillDetailViewModel get() {
    // Every call produces a separate view model and queries the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static WaybillDetailViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    // No lookup happens until get.
    return new WaybillDetailViewModel_Factory(repositoryProvider);
  }

  public static WaybillDetailViewModel newInstance(WaybillRepository repository) {
    return new WaybillDetailViewModel(repository);
  }
}
