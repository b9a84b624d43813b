/*
 * Declares the injection method that ActivityC implements to fill MainActivity's fields.
 */
package com.valrizo.rider;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
