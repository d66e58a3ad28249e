/*
 * Sets an OrderDetailActivity's mEventBus field from an EventBus provider. Each injectMembers call
 * fetches one value and writes it directly to the field; injectMEventBus is static, so a component
 * already holding an EventBus can assign it without building this injector.
 */
package com.selnenia.huitong.features.driver.order.ui;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public OrderDetailActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<EventBus> mEventBusProvider) {
    return new OrderDetailActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(OrderDetailActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
