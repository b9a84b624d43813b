/*
 * Declares the toolbar layout's binding type, which holds the back icon and the title text view as
 * final fields that a subclass passes in from its mapped views.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class IncludeToolbarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;
  @NonNull
  public final TextView titleText;

  public IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView backIcon
    , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

}
