/*
 * Holds the margin screen's views and bindable variables: the toolbar include binding and the pay
 * and refund text views are final and set once by the constructor, while mHandler and mViewModel
 * stay null until a subclass setter assigns them.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.activity.MarginActivity;
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel;

/**
 * Base binding for the margin layout: toolbar include and two labels. mHandler and mViewModel
 * hold the bound MarginActivity.MarginActions and MarginViewModel.
 */
public abstract class ActivityMarginBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView refund;

  @Bindable
  public MarginActivity.MarginActions mHandler;

  @Bindable
  public MarginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots a subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public ActivityMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, TextView pay, TextView refund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pay = pay;
    this.refund = refund;
  }
}
