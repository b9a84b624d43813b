/*
 * Declares the single method through which a PersonalFragment receives its injected dependencies.
 */
package com.valrizo.rider.ui.personal;

public interface PersonalFragment_GeneratedInjector {
  void injectPersonalFragment(PersonalFragment personalFragment);
}
