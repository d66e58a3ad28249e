/*
 * Turns a WaybillRepository provider into EvaluationViewModel objects: get fetches a repository
 * and calls newInstance, which invokes the constructor directly.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationViewModel_Factory implements Factory<EvaluationViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public EvaluationViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluationViewModel get() {
    // Nothing is cached; each call yields a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    return new EvaluationViewModel_Factory(repositoryProvider);
  }

  /**
   * Can also be called without a provider when a repository is already in hand.
   */
  public static EvaluationViewModel newInstance(WaybillRepository repository) {
    return new EvaluationViewModel(repository);
  }
}
