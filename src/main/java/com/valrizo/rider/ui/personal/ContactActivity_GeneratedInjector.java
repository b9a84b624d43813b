/*
 * Declares the single method through which a ContactActivity receives its injected dependencies.
 */
package com.valrizo.rider.ui.personal;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
