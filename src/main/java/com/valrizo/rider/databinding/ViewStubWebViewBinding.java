/*
 * Holds the web view from its layout, which the concrete binding supplies through the constructor;
 * no variables are declared here, and the field cannot be reassigned after construction.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStubWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ViewStubWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
