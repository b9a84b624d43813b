/*
 * Declares the single call through which a WebActivity receives its dependencies.
 */
package com.valrizo.rider.ui.web;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
