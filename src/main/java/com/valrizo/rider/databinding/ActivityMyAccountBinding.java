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
 * Base binding for the my-account layout: nine text views (three amounts and six click targets),
 * the included toolbar and three id-only views. mHandler and mViewModel hold the bound
 * MyAccountActivity.MyAccountNavigator and MyAccountViewModel.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView left;

  @NonNull
  public final android.widget.TextView mcm;

  @NonNull
  public final android.widget.TextView mcm2;

  @NonNull
  public final android.widget.TextView mcm3;

  @NonNull
  public final android.widget.TextView mid2;

  @NonNull
  public final android.widget.TextView middle;

  @NonNull
  public final android.widget.TextView right;

  @NonNull
  public final android.widget.TextView right2;

  @NonNull
  public final android.widget.TextView risk;

  @Bindable
  protected com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator mHandler;

  @Bindable
  protected com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel mViewModel;

  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView imageView,
      View view,
      IncludeToolbarBinding toolbar,
      android.widget.TextView left,
      android.widget.TextView mcm,
      android.widget.TextView mcm2,
      android.widget.TextView mcm3,
      android.widget.TextView mid2,
      android.widget.TextView middle,
      android.widget.TextView right,
      android.widget.TextView right2,
      android.widget.TextView risk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.view = view;
    this.toolbar = toolbar;
    this.left = left;
    this.mcm = mcm;
    this.mcm2 = mcm2;
    this.mcm3 = mcm3;
    this.mid2 = mid2;
    this.middle = middle;
    this.right = right;
    this.right2 = right2;
    this.risk = risk;
  }

  public abstract void setHandler(@Nullable com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator Handler);

  @Nullable
  public com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel ViewModel);

  @Nullable
  public com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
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
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
