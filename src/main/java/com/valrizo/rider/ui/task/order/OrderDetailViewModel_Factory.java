/*
 * Builds OrderDetailViewModel instances for Dagger from an ApiService provider. The get() method
 * passes a value from that provider to newInstance(), and create() wraps the provider in a new
 * factory.
 */
package com.valrizo.rider.ui.task.order;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderDetailViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // A new view model is built on every call. Any reuse of the ApiService is decided by the
    // provider.
    return newInstance(apiServiceProvider.get());
  }

  public static OrderDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OrderDetailViewModel_Factory(apiServiceProvider);
  }

  public static OrderDetailViewModel newInstance(ApiService apiService) {
    return new OrderDetailViewModel(apiService);
  }
}
