package com.valrizo.rider.ui.account.activity;

/**
 * Entry point through which a LoginActivity instance receives its injected members; there is one
 * method per target type.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
