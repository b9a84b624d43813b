package com.valrizo.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valrizo.rider.R;

/**
 * Base binding for one order row. mOrder and mListener hold the bound RiderOrderEntity and
 * TaskListFragment.OrderActions; the setters mark the row dirty and schedule a rebind.
 */
public abstract class RecyclerItemTaskOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView completedLabel;

  @NonNull
  public final android.widget.TextView deliverTime;

  @NonNull
  public final android.widget.TextView detailBriefTitle;

  @NonNull
  public final android.widget.TextView detailBriefYq;

  @NonNull
  public final android.widget.TextView detailMokaSale;

  @NonNull
  public final android.widget.TextView detailMokaState;

  @NonNull
  public final View deviderView;

  @NonNull
  public final View parentCV;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final android.widget.TextView textView5;

  @Bindable
  protected com.valrizo.rider.data.entity.RiderOrderEntity mOrder;

  @Bindable
  protected com.valrizo.rider.ui.task.TaskListFragment.OrderActions mListener;

  protected RecyclerItemTaskOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view,
      android.widget.TextView textView,
      android.widget.TextView completedLabel,
      android.widget.TextView deliverTime,
      android.widget.TextView detailBriefTitle,
      android.widget.TextView detailBriefYq,
      android.widget.TextView detailMokaSale,
      android.widget.TextView detailMokaState,
      View deviderView,
      View parentCV,
      android.widget.TextView subTitle,
      android.widget.TextView textView12,
      android.widget.TextView textView13,
      android.widget.TextView textView14,
      android.widget.TextView textView15,
      android.widget.TextView textView16,
      android.widget.TextView textView17,
      android.widget.TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.textView = textView;
    this.completedLabel = completedLabel;
    this.deliverTime = deliverTime;
    this.detailBriefTitle = detailBriefTitle;
    this.detailBriefYq = detailBriefYq;
    this.detailMokaSale = detailMokaSale;
    this.detailMokaState = detailMokaState;
    this.deviderView = deviderView;
    this.parentCV = parentCV;
    this.subTitle = subTitle;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView5 = textView5;
  }

  public abstract void setOrder(@Nullable com.valrizo.rider.data.entity.RiderOrderEntity Order);

  @Nullable
  public com.valrizo.rider.data.entity.RiderOrderEntity getOrder() {
    return mOrder;
  }

  public abstract void setListener(@Nullable com.valrizo.rider.ui.task.TaskListFragment.OrderActions Listener);

  @Nullable
  public com.valrizo.rider.ui.task.TaskListFragment.OrderActions getListener() {
    return mListener;
  }

  @NonNull
  public static RecyclerItemTaskOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_task_order_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemTaskOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemTaskOrderListBinding>inflateInternal(inflater, R.layout.recycler_item_task_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemTaskOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_task_order_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemTaskOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemTaskOrderListBinding>inflateInternal(inflater, R.layout.recycler_item_task_order_list, null, false, component);
  }

  public static RecyclerItemTaskOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemTaskOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemTaskOrderListBinding)bind(component, view, R.layout.recycler_item_task_order_list);
  }
}
