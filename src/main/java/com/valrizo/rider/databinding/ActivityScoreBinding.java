/*
 * Abstract binding for the score layout that keeps only the included toolbar binding as a field
 * and hands the binding component, root and local field count to ViewDataBinding.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScoreBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

    public ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView freeOrder, ImageView getScore
        , com.valrizo.rider.databinding.IncludeToolbarBinding toolbarBinding, TextView tvOrderCom
        , TextView tvOrderTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

}
