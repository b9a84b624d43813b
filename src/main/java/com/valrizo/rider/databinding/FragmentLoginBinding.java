/*
 * Abstract holder for the login layout's views and its two bindable variables, the view model and
 * the click handler. FragmentLoginBindingImpl supplies the views from its array and the binding
 * logic that reads these fields.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.fragment.LoginFragment;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Set through setViewModel, which also sets dirty bit 0x40; assigning the field directly
     * leaves the views stale until another rebind.
     */
    @Bindable
    public LoginViewModel mViewModel;
    /**
     * Read by the click callbacks when a tap happens, so a new handler applies to the next tap.
     */
    @Bindable
    public LoginFragment.ClickHandler mClickHandler;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView registerButton;

    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull CheckBox checkBox, @NonNull EditText phoneEdit,
                                   @NonNull EditText passwordEdit, @NonNull AppCompatImageView logoImage,
                                   @NonNull TextView loginButton, @NonNull TextView registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }
}
