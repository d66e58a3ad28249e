/*
 * Creates ConfirmPoundViewModel instances for Dagger from a WaybillRepository provider: get pulls
 * a repository and hands it to newInstance, which calls the constructor.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPoundViewModel_Factory implements Factory<ConfirmPoundViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public ConfirmPoundViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmPoundViewModel get() {
    // Every call asks the provider again and builds a new view model, so this factory caches
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmPoundViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    return new ConfirmPoundViewModel_Factory(repositoryProvider);
  }

  public static ConfirmPoundViewModel newInstance(WaybillRepository repository) {
    return new ConfirmPoundViewModel(repository);
  }
}
