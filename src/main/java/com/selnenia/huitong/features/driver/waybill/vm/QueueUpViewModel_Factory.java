/*
 * Produces QueueUpViewModel for Dagger. The factory keeps a WaybillRepository provider, and get
 * feeds its result to newInstance, which calls the constructor.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueUpViewModel_Factory implements Factory<QueueUpViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public QueueUpViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueueUpViewModel get() {
    // The repository is requested again and a new view model is built on each call; this class
    // holds no instance.
    return newInstance(repositoryProvider.get());
  }

  public static QueueUpViewModel_Factory create(Provider<WaybillRepository> repositoryProvider) {
    return new QueueUpViewModel_Factory(repositoryProvider);
  }

  public static QueueUpViewModel newInstance(WaybillRepository repository) {
    return new QueueUpViewModel(repository);
  }
}
