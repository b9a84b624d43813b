/*
 * Declares the contact screen's binding: two EditText inputs, the included toolbar's binding and a
 * submit TextView, plus two bindable variables, the ContactSubmitter click handler and the
 * ContactViewModel, which the subclass's setters assign.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.personal.ContactActivity;
import com.valrizo.rider.ui.personal.ContactViewModel;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView submitButton;

  /**
   * Read when submitButton is clicked, not while bindings run; while it is null, clicks do
   * nothing.
   */
  @Bindable
  public ContactActivity.ContactSubmitter mClickHandler;

  /**
   * Source of the two LiveData values shown in the inputs and written back on every edit.
   */
  @Bindable
  public ContactViewModel mViewModel;

  public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, IncludeToolbarBinding toolbar, TextView labelFirst,
      TextView labelSecond, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }
}
