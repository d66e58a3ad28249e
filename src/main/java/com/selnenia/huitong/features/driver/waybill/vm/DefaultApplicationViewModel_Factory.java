/*
 * Supplies DefaultApplicationViewModel to Dagger. The factory keeps a WaybillRepository provider,
 * and get passes the repository it returns into newInstance, the plain constructor call.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultApplicationViewModel_Factory implements Factory<DefaultApplicationViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public DefaultApplicationViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultApplicationViewModel get() {
    // Each call builds a new view model and repeats the repository lookup.
    return newInstance(repositoryProvider.get());
  }

  public static DefaultApplicationViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    // Only stores the provider; no repository is requested until get runs.
    return new DefaultApplicationViewModel_Factory(repositoryProvider);
  }

  public static DefaultApplicationViewModel newInstance(WaybillRepository repository) {
    return new DefaultApplicationViewModel(repository);
  }
}
