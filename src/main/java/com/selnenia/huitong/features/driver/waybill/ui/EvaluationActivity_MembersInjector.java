/*
 * Sets the mEventBus field of an EvaluationActivity. injectMembers() gets an EventBus from the
 * held Provider and passes it to the static injectMEventBus for the assignment.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public EvaluationActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EventBus> mEventBusProvider) {
    return new EvaluationActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Plain field write with no null check. The field has to remain accessible from this package.
   */
  public static void injectMEventBus(EvaluationActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
