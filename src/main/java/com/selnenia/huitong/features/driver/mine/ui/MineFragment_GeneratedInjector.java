/*
 * Declares the method through which a MineFragment has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
