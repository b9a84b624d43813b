/*
 * Declares the single call through which an OrderDetailActivity receives its dependencies.
 */
package com.valrizo.rider.ui.task.order;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
