/*
 * Builds TaskViewModel instances for Dagger from two providers, one for ApiService and one for
 * RiderDao. The get() method takes a value from each provider and passes both to newInstance(),
 * which callers that already hold both dependencies can also call directly.
 */
package com.valrizo.rider.ui.task;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public TaskViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public TaskViewModel get() {
    // Both providers are queried on every call, so whether the same ApiService or RiderDao is
    // reused depends on the providers, not on this factory.
    return newInstance(apiServiceProvider.get(), riderDaoProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new TaskViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  public static TaskViewModel newInstance(ApiService apiService, RiderDao riderDao) {
    return new TaskViewModel(apiService, riderDao);
  }
}
