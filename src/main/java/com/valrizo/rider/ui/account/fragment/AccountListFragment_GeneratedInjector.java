/*
 * Declares the single method the dependency component calls to inject an AccountListFragment's
 * members.
 */
package com.valrizo.rider.ui.account.fragment;

public interface AccountListFragment_GeneratedInjector {
  void injectAccountListFragment(AccountListFragment accountListFragment);
}
