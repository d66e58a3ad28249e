/*
 * Supplies PushSettingsViewModel instances built from a PushSettingsRepository and a
 * PushTokenManager. get() asks the two held Providers for a value, repository first and token
 * manager second. It then passes both to newInstance, which calls the constructor. create() is the
 * static way to build this factory from the two Providers.
 */
package com.selnenia.huitong.features.driver.pushsettings.vm;

import com.selnenia.huitong.features.common.push.PushTokenManager;
import com.selnenia.huitong.features.driver.pushsettings.repo.PushSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  private final Provider<PushSettingsRepository> repositoryProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  public PushSettingsViewModel_Factory(Provider<PushSettingsRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // Every call builds a new view model. Whether the repository and token manager are shared
    // between view models depends only on the Providers this factory was given.
    return newInstance(repositoryProvider.get(), pushTokenManagerProvider.get());
  }

  public static PushSettingsViewModel_Factory create(
      Provider<PushSettingsRepository> repositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    return new PushSettingsViewModel_Factory(repositoryProvider, pushTokenManagerProvider);
  }

  /**
   * Takes ready instances and bypasses the Providers, so it can also build a view model outside
   * the container.
   */
  public static PushSettingsViewModel newInstance(PushSettingsRepository repository,
      PushTokenManager pushTokenManager) {
    return new PushSettingsViewModel(repository, pushTokenManager);
  }
}
