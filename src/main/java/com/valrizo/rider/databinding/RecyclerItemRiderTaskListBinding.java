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
 * Base binding for one rider task row. mTask and mHandler hold the bound RiderTaskEntity and
 * RiderTaskActivity.RiderTaskClickProxy; the setters mark the row dirty and schedule a rebind.
 */
public abstract class RecyclerItemRiderTaskListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView taskIcon;

  @NonNull
  public final android.widget.ProgressBar taskProgressBar;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView taskTitleText;

  @NonNull
  public final android.widget.TextView taskTopExpTxt;

  @NonNull
  public final android.widget.TextView taskTopSchedule;

  @NonNull
  public final android.widget.TextView taskTopState;

  @NonNull
  public final android.widget.TextView taskTopTitle;

  @Bindable
  protected com.valrizo.rider.data.entity.RiderTaskEntity mTask;

  @Bindable
  protected com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy mHandler;

  protected RecyclerItemRiderTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView taskIcon,
      android.widget.ProgressBar taskProgressBar,
      android.widget.TextView textView,
      android.widget.TextView taskTitleText,
      android.widget.TextView taskTopExpTxt,
      android.widget.TextView taskTopSchedule,
      android.widget.TextView taskTopState,
      android.widget.TextView taskTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskIcon = taskIcon;
    this.taskProgressBar = taskProgressBar;
    this.textView = textView;
    this.taskTitleText = taskTitleText;
    this.taskTopExpTxt = taskTopExpTxt;
    this.taskTopSchedule = taskTopSchedule;
    this.taskTopState = taskTopState;
    this.taskTopTitle = taskTopTitle;
  }

  public abstract void setTask(@Nullable com.valrizo.rider.data.entity.RiderTaskEntity Task);

  @Nullable
  public com.valrizo.rider.data.entity.RiderTaskEntity getTask() {
    return mTask;
  }

  public abstract void setHandler(@Nullable com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy Handler);

  @Nullable
  public com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy getHandler() {
    return mHandler;
  }

  @NonNull
  public static RecyclerItemRiderTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_rider_task_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemRiderTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemRiderTaskListBinding>inflateInternal(inflater, R.layout.recycler_item_rider_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemRiderTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_rider_task_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemRiderTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemRiderTaskListBinding>inflateInternal(inflater, R.layout.recycler_item_rider_task_list, null, false, component);
  }

  public static RecyclerItemRiderTaskListBinding bind(@NonNull View view) {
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
  public static RecyclerItemRiderTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemRiderTaskListBinding)bind(component, view, R.layout.recycler_item_rider_task_list);
  }
}
