/*
 * Declares the single method the dependency component calls to inject an AddAccountFragment's
 * members.
 */
package com.valrizo.rider.ui.account.fragment;

public interface AddAccountFragment_GeneratedInjector {
  void injectAddAccountFragment(AddAccountFragment addAccountFragment);
}
