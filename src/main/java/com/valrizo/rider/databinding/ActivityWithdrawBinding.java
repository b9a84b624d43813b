/*
 * Declares the withdraw screen's binding: the bindable view model and listener, an amount
 * EditText, bank and card NiceSpinners, the included toolbar, and confirm and cancel text views. A
 * subclass supplies the views in the constructor's parameter order, which must match how it casts
 * its slot array. Since the parameters are positional, swapping two TextView arguments would still
 * compile but would bind the wrong views.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.activity.WithdrawActivity;
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel sets this field and marks it dirty, so the balance text is
     * recomputed from the new model.
     */
    @Bindable
    public WithdrawViewModel mViewModel;
    @Bindable
    public WithdrawActivity.WithdrawProxy mListener;

    @NonNull
    public final android.widget.EditText amountInput;

    @NonNull
    public final org.angmarch.views.NiceSpinner bankSpinner;

    @NonNull
    public final org.angmarch.views.NiceSpinner cardSpinner;

    @NonNull
    public final com.valrizo.rider.databinding.IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText amountInput, org.angmarch.views.NiceSpinner bankSpinner, org.angmarch.views.NiceSpinner cardSpinner
        , com.valrizo.rider.databinding.IncludeToolbarBinding toolbar, TextView allText, TextView noteText
        , TextView payTypeText, TextView tipsText, TextView confirmText, TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.bankSpinner = bankSpinner;
        this.cardSpinner = cardSpinner;
        this.toolbar = toolbar;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

}
