/*
 * Declares the register page's bound views and its two variables. The views are the account and
 * password EditTexts and the submit TextView. The variables are a RegisterViewModel and a
 * RegisterFragment.ClickHandler, which FragmentRegisterBindingImpl sets and reads.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.fragment.RegisterFragment;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {

    // variables
    @Bindable
    public RegisterViewModel viewModel;
    @Bindable
    public RegisterFragment.ClickHandler clickHandler;
    // views
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvSubmit;

    /**
     * localFieldCount goes unchanged to the base class and sets how many observer slots may be
     * registered. The view arguments come from the subclass's bindings array.
     */
    public FragmentRegisterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull EditText etAccount
        , @NonNull EditText etPassword
        , @NonNull TextView tvSubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.tvSubmit = tvSubmit;
    }

}
