/*
 * Builds a PushSettingsRepository from an AppService. get() takes a service from the held Provider
 * and passes it to newInstance, which calls the constructor, so each call to get() yields a new
 * repository. create() is the static way to wrap a Provider in this factory.
 */
package com.selnenia.huitong.features.driver.pushsettings.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingsRepository_Factory implements Factory<PushSettingsRepository> {
  private final Provider<AppService> serviceProvider;

  public PushSettingsRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushSettingsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PushSettingsRepository_Factory create(Provider<AppService> serviceProvider) {
    return new PushSettingsRepository_Factory(serviceProvider);
  }

  public static PushSettingsRepository newInstance(AppService service) {
    return new PushSettingsRepository(service);
  }
}
