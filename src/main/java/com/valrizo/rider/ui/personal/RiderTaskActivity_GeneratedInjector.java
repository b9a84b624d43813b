/*
 * Declares the single method through which a RiderTaskActivity receives its injected dependencies.
 */
package com.valrizo.rider.ui.personal;

public interface RiderTaskActivity_GeneratedInjector {
  void injectRiderTaskActivity(RiderTaskActivity riderTaskActivity);
}
