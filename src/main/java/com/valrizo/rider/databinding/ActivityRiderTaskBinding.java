/*
 * Abstract binding for the rider task screen that holds the recycler view, its swipe-refresh
 * container and the included toolbar binding, all handed in by a subclass constructor.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityRiderTaskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding and
     * stores the three views as given.
     */
    public ActivityRiderTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
        , IncludeToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
