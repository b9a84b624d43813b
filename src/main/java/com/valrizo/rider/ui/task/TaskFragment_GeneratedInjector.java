/*
 * Declares the single call through which a TaskFragment receives its dependencies.
 */
package com.valrizo.rider.ui.task;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}
