package com.valrizo.rider.ui.account.activity;

/**
 * Entry point through which a MarginActivity instance receives its injected members; there is one
 * method per target type.
 */
public interface MarginActivity_GeneratedInjector {
  void injectMarginActivity(MarginActivity marginActivity);
}
