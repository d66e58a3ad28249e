/*
 * Sets ImageSelectorActivity's repository field. injectMembers takes a VehicleRepository from the
 * held Provider and passes it to the static injectRepository, which can also be called on its own
 * with a ready instance.
 */
package com.selnenia.huitong.features.common.demo.ui;

import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSelectorActivity_MembersInjector implements MembersInjector<ImageSelectorActivity> {
  private final Provider<VehicleRepository> repositoryProvider;

  public ImageSelectorActivity_MembersInjector(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ImageSelectorActivity> create(
      Provider<VehicleRepository> repositoryProvider) {
    return new ImageSelectorActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ImageSelectorActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ImageSelectorActivity instance,
      VehicleRepository repository) {
    // This is a plain field write, so the field needs package or wider access, and it is replaced
    // on each injection.
    instance.repository = repository;
  }
}
