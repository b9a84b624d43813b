/*
 * Declares the single call through which a StatisticalFragment receives its dependencies.
 */
package com.valrizo.rider.ui.statistical;

public interface StatisticalFragment_GeneratedInjector {
  void injectStatisticalFragment(StatisticalFragment statisticalFragment);
}
