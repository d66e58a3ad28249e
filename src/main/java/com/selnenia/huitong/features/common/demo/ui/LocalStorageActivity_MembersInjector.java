/*
 * Puts a TestLocalStorage into LocalStorageActivity's localStorage field. injectMembers asks the
 * stored Provider for one and forwards it to the static injectLocalStorage, which assigns it.
 */
package com.selnenia.huitong.features.common.demo.ui;

import com.selnenia.huitong.features.common.demo.data.TestLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalStorageActivity_MembersInjector implements MembersInjector<LocalStorageActivity> {
  private final Provider<TestLocalStorage> localStorageProvider;

  public LocalStorageActivity_MembersInjector(
      Provider<TestLocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<LocalStorageActivity> create(
      Provider<TestLocalStorage> localStorageProvider) {
    return new LocalStorageActivity_MembersInjector(localStorageProvider);
  }

  @Override
  public void injectMembers(LocalStorageActivity instance) {
    // A new value is requested on each injection. If the Provider creates instances, as
    // TestLocalStorage_Factory does, each activity gets its own.
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectLocalStorage(LocalStorageActivity instance,
      TestLocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
