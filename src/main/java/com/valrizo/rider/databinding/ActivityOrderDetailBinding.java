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
 * Base binding for the order detail layout: member, store and goods views, the step view, the
 * goods list and the included toolbar. orderActions and viewModel hold the bound
 * OrderDetailActivity.OrderActions and OrderDetailViewModel. mboundView12 is the cancel button,
 * mboundView13 the submit button and mboundView14 the cabinet text.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMembers;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final View flStores;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineSep1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.qb.code.stepview.StepView stepView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final android.widget.TextView lineTop;

  @NonNull
  public final android.widget.TextView lineButtom;

  @NonNull
  public final android.widget.TextView lineSep2;

  @NonNull
  public final android.widget.TextView mboundView5;

  @NonNull
  public final android.widget.TextView mboundView14;

  @NonNull
  public final android.widget.TextView mboundView12;

  @NonNull
  public final android.widget.TextView mboundView17;

  @NonNull
  public final android.widget.TextView mboundView3;

  @NonNull
  public final android.widget.TextView mboundView9;

  @NonNull
  public final android.widget.TextView mboundView7;

  @NonNull
  public final android.widget.TextView mboundView11;

  @NonNull
  public final android.widget.TextView mboundView10;

  @NonNull
  public final android.widget.TextView mboundView8;

  @NonNull
  public final android.widget.TextView mboundView4;

  @NonNull
  public final android.widget.TextView mboundView16;

  @NonNull
  public final android.widget.TextView mboundView13;

  @Bindable
  protected com.valrizo.rider.ui.task.order.OrderDetailActivity.OrderActions orderActions;

  @Bindable
  protected com.valrizo.rider.ui.task.order.OrderDetailViewModel viewModel;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMembers,
      android.widget.ImageView avatarImage,
      View flStores,
      View line1,
      View lineSep1,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.qb.code.stepview.StepView stepView,
      IncludeToolbarBinding toolbarBinding,
      android.widget.TextView lineTop,
      android.widget.TextView lineButtom,
      android.widget.TextView lineSep2,
      android.widget.TextView mboundView5,
      android.widget.TextView mboundView14,
      android.widget.TextView mboundView12,
      android.widget.TextView mboundView17,
      android.widget.TextView mboundView3,
      android.widget.TextView mboundView9,
      android.widget.TextView mboundView7,
      android.widget.TextView mboundView11,
      android.widget.TextView mboundView10,
      android.widget.TextView mboundView8,
      android.widget.TextView mboundView4,
      android.widget.TextView mboundView16,
      android.widget.TextView mboundView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMembers = flMembers;
    this.avatarImage = avatarImage;
    this.flStores = flStores;
    this.line1 = line1;
    this.lineSep1 = lineSep1;
    this.recyclerView = recyclerView;
    this.stepView = stepView;
    this.toolbarBinding = toolbarBinding;
    this.lineTop = lineTop;
    this.lineButtom = lineButtom;
    this.lineSep2 = lineSep2;
    this.mboundView5 = mboundView5;
    this.mboundView14 = mboundView14;
    this.mboundView12 = mboundView12;
    this.mboundView17 = mboundView17;
    this.mboundView3 = mboundView3;
    this.mboundView9 = mboundView9;
    this.mboundView7 = mboundView7;
    this.mboundView11 = mboundView11;
    this.mboundView10 = mboundView10;
    this.mboundView8 = mboundView8;
    this.mboundView4 = mboundView4;
    this.mboundView16 = mboundView16;
    this.mboundView13 = mboundView13;
  }

  public abstract void setListener(@Nullable com.valrizo.rider.ui.task.order.OrderDetailActivity.OrderActions Listener);

  @Nullable
  public com.valrizo.rider.ui.task.order.OrderDetailActivity.OrderActions getListener() {
    return orderActions;
  }

  public abstract void setViewModel(@Nullable com.valrizo.rider.ui.task.order.OrderDetailViewModel ViewModel);

  @Nullable
  public com.valrizo.rider.ui.task.order.OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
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
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
