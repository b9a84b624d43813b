/*
 * Declares the single method the dependency component calls to inject a LoginFragment's members.
 */
package com.valrizo.rider.ui.account.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
