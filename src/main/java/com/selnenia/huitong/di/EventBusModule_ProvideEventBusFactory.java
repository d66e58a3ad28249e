/*
 * Supplies the EventBus from EventBusModule.INSTANCE through Dagger's Factory interface. The
 * factory has no state of its own, so one lazily built instance serves every caller.
 */
package com.selnenia.huitong.di;

import com.selnenia.huitong.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static EventBusModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    // Rejects a null result from the module by throwing.
    return Preconditions.checkNotNullFromProvides(EventBusModule.INSTANCE.provideEventBus());
  }

  private static final class InstanceHolder {
    private static final EventBusModule_ProvideEventBusFactory INSTANCE = new EventBusModule_ProvideEventBusFactory();
  }
}
