package com.valrizo.rider.ui.account.activity;

/**
 * Entry point through which a AccountActivity instance receives its injected members; there is one
 * method per target type.
 */
public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
