/*
 * Declares the task list layout's binding type, which exposes its list view and pull-to-refresh
 * container as final fields that a subclass fills from the views it maps.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTaskListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  public FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

}
