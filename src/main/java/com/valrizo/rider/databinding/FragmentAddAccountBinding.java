/*
 * Declares the add-account fragment's binding: a bindable view model and click handler, account
 * and phone EditTexts, an avatar ImageView, and send-code and submit text views. The constructor
 * takes the views in a fixed order, including two title text views, and stores the inputs, the
 * image and the two action views as fields.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.fragment.AddAccountFragment;
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {

    @Bindable
    public AddAccountViewModel mViewModel;
    @Bindable
    public AddAccountFragment.ClickHandler mListener;

    @NonNull
    public final android.widget.EditText accountInput;

    @NonNull
    public final android.widget.EditText phoneInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView submitText;

    /**
     * The parameters are positional, so a subclass that swaps two TextView arguments still
     * compiles but binds the wrong views.
     */
    public FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText accountInput, android.widget.EditText phoneInput, ImageView avatarImage
        , TextView accountTitle, TextView sendCodeText, TextView smsTitle, TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
    }

}
