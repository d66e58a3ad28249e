/*
 * Wraps an AppService in a new UserRepository. get() draws the service from the held Provider,
 * while newInstance accepts one directly.
 */
package com.selnenia.huitong.features.common.user.repo;

import com.selnenia.huitong.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppService> serviceProvider;

  public UserRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepository get() {
    // No instance is kept, so repeated calls return distinct repositories.
    return newInstance(serviceProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppService> serviceProvider) {
    return new UserRepository_Factory(serviceProvider);
  }

  public static UserRepository newInstance(AppService service) {
    return new UserRepository(service);
  }
}
