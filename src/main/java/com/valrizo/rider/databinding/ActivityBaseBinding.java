/*
 * Declares the views of the base activity layout: a FrameLayout container and three ViewStubProxy
 * wrappers for stubs that stay uninflated until asked for, all final and fixed by the subclass at
 * construction.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStubProxy stubFirst;

  @NonNull
  public final ViewStubProxy stubSecond;

  @NonNull
  public final ViewStubProxy stubThird;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewStubProxy stubFirst, ViewStubProxy stubSecond,
      ViewStubProxy stubThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stubFirst = stubFirst;
    this.stubSecond = stubSecond;
    this.stubThird = stubThird;
  }
}
