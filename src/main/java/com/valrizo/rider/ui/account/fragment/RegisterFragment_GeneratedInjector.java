/*
 * Declares the single method the dependency component calls to inject a RegisterFragment's
 * members.
 */
package com.valrizo.rider.ui.account.fragment;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
