/*
 * Creates a fresh TestLocalStorage through its no-argument constructor on every get() call. The
 * factory is stateless, so create() hands back one shared instance.
 */
package com.selnenia.huitong.features.common.demo.data;

import dagger.internal.Factory;

public final class TestLocalStorage_Factory implements Factory<TestLocalStorage> {
  @Override
  public TestLocalStorage get() {
    return newInstance();
  }

  public static TestLocalStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestLocalStorage newInstance() {
    return new TestLocalStorage();
  }

  private static final class InstanceHolder {
    private static final TestLocalStorage_Factory INSTANCE = new TestLocalStorage_Factory();
  }
}
