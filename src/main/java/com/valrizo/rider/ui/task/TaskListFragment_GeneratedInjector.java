/*
 * Declares the single call through which a TaskListFragment receives its dependencies.
 */
package com.valrizo.rider.ui.task;

public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}
