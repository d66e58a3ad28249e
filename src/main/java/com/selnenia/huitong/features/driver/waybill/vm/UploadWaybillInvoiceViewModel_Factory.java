/*
 * Creates UploadWaybillInvoiceViewModel instances for Dagger: get takes a repository from the
 * stored WaybillRepository provider and passes it to newInstance, the direct constructor call.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadWaybillInvoiceViewModel_Factory implements Factory<UploadWaybillInvoiceViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public UploadWaybillInvoiceViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadWaybillInvoiceViewModel get() {
    // Each call makes one new view model and sends a fresh request to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UploadWaybillInvoiceViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    // Stores the provider only; no repository is resolved here.
    return new UploadWaybillInvoiceViewModel_Factory(repositoryProvider);
  }

  public static UploadWaybillInvoiceViewModel newInstance(WaybillRepository repository) {
    return new UploadWaybillInvoiceViewModel(repository);
  }
}
