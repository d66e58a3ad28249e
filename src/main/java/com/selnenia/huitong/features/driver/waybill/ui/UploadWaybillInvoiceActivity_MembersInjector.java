/*
 * Sets the mEventBus field of an UploadWaybillInvoiceActivity. Each injectMembers() call pulls an
 * EventBus from the held Provider and hands it to the static injectMEventBus.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWaybillInvoiceActivity_MembersInjector implements MembersInjector<UploadWaybillInvoiceActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public UploadWaybillInvoiceActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<UploadWaybillInvoiceActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new UploadWaybillInvoiceActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(UploadWaybillInvoiceActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Stores the given bus directly, null included. It relies on the field being visible within this
   * package.
   */
  public static void injectMEventBus(UploadWaybillInvoiceActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
