/*
 * Holds a single text view from its layout; the concrete binding maps it from slot 0 and binds no
 * data to it.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStubTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ViewStubTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
