/*
 * Supplies WaybillDetailEndedViewModel to Dagger from a WaybillRepository provider: get resolves a
 * repository, and newInstance wraps it in a new view model through the constructor.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillDetailEndedViewModel_Factory implements Factory<WaybillDetailEndedViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public WaybillDetailEndedViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaybillDetailEndedViewModel get() {
    // No caching: each call asks the provider again and builds a separate instance.
    return newInstance(repositoryProvider.get());
  }

  public static WaybillDetailEndedViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    return new WaybillDetailEndedViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already available, bypassing the provider.
   */
  public static WaybillDetailEndedViewModel newInstance(WaybillRepository repository) {
    return new WaybillDetailEndedViewModel(repository);
  }
}
