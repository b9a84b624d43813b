/*
 * Wraps a layout whose only view is a WebView and keeps just enough dirty-flag state for the
 * data-binding runtime to schedule and finish rebinds. Construction maps the root into a one-slot
 * array, hands the WebView to the base class, tags the root and marks the binding dirty.
 * executeBindings later only clears that flag, because no variable or observable field feeds any
 * view.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with one WebView and no variables, so there is nothing to update.
 */
public class ViewStubWebViewBindingImpl extends ViewStubWebViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No view outside the mapped array needs an id lookup, so no id table is built.
    sViewsWithIds = null;
  }

  public ViewStubWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the WebView at index 0, which is also the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ViewStubWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.webkit.WebView) bindings[0]
        );
    this.webView.setTag(null);
    // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the single dirty bit; hasPendingBindings reports true until executeBindings
          // resets the flags to zero.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observable is registered and no
    // field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
