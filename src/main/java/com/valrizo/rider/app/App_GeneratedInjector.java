/*
 * Declares the injection method for App that SingletonC implements.
 */
package com.valrizo.rider.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
