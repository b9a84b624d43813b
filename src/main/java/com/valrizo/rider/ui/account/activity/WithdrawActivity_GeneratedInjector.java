package com.valrizo.rider.ui.account.activity;

/**
 * Entry point through which a WithdrawActivity instance receives its injected members; there is one
 * method per target type.
 */
public interface WithdrawActivity_GeneratedInjector {
  void injectWithdrawActivity(WithdrawActivity withdrawActivity);
}
