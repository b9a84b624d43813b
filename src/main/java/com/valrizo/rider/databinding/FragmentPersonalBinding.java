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
 * Base binding for the personal page: the avatar, the entry and info text views and four id-only
 * views. mClickHandler and mViewModel hold the bound PersonalFragment.PersonalActions and
 * PersonalViewModel.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final View view;

  @NonNull
  public final android.widget.TextView tvCdKey;

  @NonNull
  public final android.widget.TextView tvContactUs;

  @NonNull
  public final android.widget.TextView tvExit;

  @NonNull
  public final android.widget.TextView tvQuestions;

  @NonNull
  public final android.widget.TextView tvRealName;

  @NonNull
  public final android.widget.TextView tvServiceCenter;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView tvSettings;

  @NonNull
  public final android.widget.TextView tvTaskCenter;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  @NonNull
  public final android.widget.TextView tvWorkingState;

  @NonNull
  public final View view2;

  @Bindable
  protected com.valrizo.rider.ui.personal.PersonalFragment.PersonalActions mClickHandler;

  @Bindable
  protected com.valrizo.rider.ui.personal.PersonalViewModel mViewModel;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.ImageView ivAvatar,
      View view,
      android.widget.TextView tvCdKey,
      android.widget.TextView tvContactUs,
      android.widget.TextView tvExit,
      android.widget.TextView tvQuestions,
      android.widget.TextView tvRealName,
      android.widget.TextView tvServiceCenter,
      android.widget.TextView textView,
      android.widget.TextView tvSettings,
      android.widget.TextView tvTaskCenter,
      android.widget.TextView tvToday,
      android.widget.TextView tvTotal,
      android.widget.TextView tvWithdraw,
      android.widget.TextView tvWorkingState,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.view = view;
    this.tvCdKey = tvCdKey;
    this.tvContactUs = tvContactUs;
    this.tvExit = tvExit;
    this.tvQuestions = tvQuestions;
    this.tvRealName = tvRealName;
    this.tvServiceCenter = tvServiceCenter;
    this.textView = textView;
    this.tvSettings = tvSettings;
    this.tvTaskCenter = tvTaskCenter;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.tvWorkingState = tvWorkingState;
    this.view2 = view2;
  }

  public abstract void setClickHandler(@Nullable com.valrizo.rider.ui.personal.PersonalFragment.PersonalActions ClickHandler);

  @Nullable
  public com.valrizo.rider.ui.personal.PersonalFragment.PersonalActions getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable com.valrizo.rider.ui.personal.PersonalViewModel ViewModel);

  @Nullable
  public com.valrizo.rider.ui.personal.PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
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
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
