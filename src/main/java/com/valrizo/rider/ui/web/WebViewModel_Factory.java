/*
 * Builds WebViewModel instances for Dagger. The get() method pulls an ApiService from the provider
 * and constructs the view model through newInstance(), which needs no factory instance.
 */
package com.valrizo.rider.ui.web;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WebViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WebViewModel get() {
    // Each call reads the provider and creates a fresh WebViewModel, so nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static WebViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WebViewModel_Factory(apiServiceProvider);
  }

  public static WebViewModel newInstance(ApiService apiService) {
    return new WebViewModel(apiService);
  }
}
