/*
 * Builds LocationReportViewModel for Dagger from a WaybillRepository provider held in a final
 * field; get requests a repository and leaves construction to newInstance.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationReportViewModel_Factory implements Factory<LocationReportViewModel> {
  private final Provider<WaybillRepository> repositoryProvider;

  public LocationReportViewModel_Factory(Provider<WaybillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationReportViewModel get() {
    // Calling get twice gives two view models, and the provider is consulted each time.
    return newInstance(repositoryProvider.get());
  }

  public static LocationReportViewModel_Factory create(
      Provider<WaybillRepository> repositoryProvider) {
    // Leaves all repository lookup to get.
    return new LocationReportViewModel_Factory(repositoryProvider);
  }

  public static LocationReportViewModel newInstance(WaybillRepository repository) {
    return new LocationReportViewModel(repository);
  }
}
