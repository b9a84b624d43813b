/*
 * Binds the login screen's views to a LoginViewModel and a click handler. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask, re-reads only the LiveData whose bits are set, re-registers observers and updates the
 * views. Typed text and the check box reach the view model through three BindingCommand objects
 * handed to project view adapters. Taps on the two buttons go to the click handler held at tap
 * time.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valrizo.rider.R;

import com.valrizo.rider.binding.command.BindingCommand;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only img_icon is found by id, in slot 6 of the seven-slot array; slots 0 to 5 hold tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 6);
    }
    /**
     * Source id 2, attached to registerButton, so its taps reach onLoginClick through
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Source id 1, attached to loginButton, so its taps reach onSendCodeClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the root at 0, the tagged views at 1 to 5 and the
        // id-mapped icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData slots: 0 code, 1 codeButtonText, 2 codeButtonEnabled, 3 phone, 4
        // agreementChecked, matching the ids in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags used to find the views are cleared; the id-mapped icon carries none.
        this.checkBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x80, which passes every mask in executeBindings, so the first pass
        // reads all values, hands over the commands and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Id 1 is the click handler and 3 the view model; any other id stores nothing and returns
        // false.
        if (1 == variableId) {
            setClickHandler((com.valrizo.rider.ui.account.fragment.LoginFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.account.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.valrizo.rider.ui.account.fragment.LoginFragment.ClickHandler ClickHandler) {
        // Bit 0x20 is in none of the masks executeBindings tests, so this rebind changes no view.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc0 to 0xd0), so a new view model re-reads all five
     * LiveData and rebinds the BindingCommand adapters.
     */
    public void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData slot changes. The slot selects the bit to set, and a
        // true result makes the base class schedule a rebind; unknown slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only field id 0, the id a LiveData change reports, sets a bit; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCodeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        // Bit 0x2 drives loginButton's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCodeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeButtonEnabled, int fieldId) {
        // Bit 0x4 drives loginButton's enabled state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x8 drives passwordEdit's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        // Bit 0x10 drives registerButton's enabled state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a change that arrives during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.valrizo.rider.ui.account.viewmodel.LoginViewModel viewModel = mViewModel;
        BindingCommand<java.lang.Boolean> viewModelAgreeInput = null;
        BindingCommand<java.lang.String> viewModelCodeInput = null;
        BindingCommand<java.lang.String> viewModelPhoneInput = null;
        java.lang.String viewModelCodeValue = null;
        java.lang.String viewModelCodeButtonTextValue = null;
        boolean viewModelCodeButtonEnabledValue = false;
        java.lang.String viewModelPhoneValue = null;
        boolean viewModelAgreementCheckedValue = false;

        // 0xdf is every bit but 0x20. Each inner mask pairs 0xc0, meaning a new view model or a
        // full invalidation, with one LiveData bit. A phone change alone sets 0x8, which passes
        // 0xc8 but not 0xc1, 0xc2, 0xc4 or 0xd0.
        if ((dirtyFlags & 0xdfL) != 0) {
            // The BindingCommand getters are read only when the view model is non-null. Otherwise
            // the adapters below receive null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.agreeInput
                viewModelAgreeInput = viewModel.getAgreeInput();
                // read viewModel.codeInput
                viewModelCodeInput = viewModel.getCodeInput();
                // read viewModel.phoneInput
                viewModelPhoneInput = viewModel.getPhoneInput();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Passing null when no view model is set drops the observer on the LiveData that
                // slot 0 held before.
                updateLiveDataRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeValue = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.String> viewModelCodeButtonText = null;
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.getCodeButtonText();
                }
                updateLiveDataRegistration(1, viewModelCodeButtonText);

                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextValue = viewModelCodeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.Boolean> viewModelCodeButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.getCodeButtonEnabled();
                }
                updateLiveDataRegistration(2, viewModelCodeButtonEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so loginButton
                // stays disabled until codeButtonEnabled holds true.
                viewModelCodeButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled != null ? viewModelCodeButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.Boolean> viewModelAgreementChecked = null;
                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                updateLiveDataRegistration(4, viewModelAgreementChecked);
                // The same unboxing applies here: a null agreementChecked leaves registerButton
                // disabled.
                viewModelAgreementCheckedValue = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            }
        }
        // The commands are handed over again on each view-model change or full invalidation, never
        // on a LiveData change alone; phoneEdit gets codeInput and passwordEdit gets phoneInput.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.valrizo.rider.binding.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelAgreeInput);
            com.valrizo.rider.binding.edittext.ViewAdapter.addTextChangedListener(this.phoneEdit, viewModelCodeInput);
            com.valrizo.rider.binding.edittext.ViewAdapter.addTextChangedListener(this.passwordEdit, viewModelPhoneInput);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // phoneEdit shows viewModel.code, and passwordEdit below shows viewModel.phone.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelCodeValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.loginButton.setEnabled(viewModelCodeButtonEnabledValue);
        }
        // Only a full invalidation attaches the click listeners; they remain valid across
        // view-model changes because the callbacks read mClickHandler when tapped.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginButton.setOnClickListener(mCallback5);
            this.registerButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // loginButton takes both its text and, above, its enabled state from the view model's
            // code-button values.
            TextViewBindingAdapter.setText(this.loginButton, viewModelCodeButtonTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.registerButton.setEnabled(viewModelAgreementCheckedValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valrizo.rider.ui.account.fragment.LoginFragment.ClickHandler listener = mClickHandler;

        // Source ids match mCallback5 (1) and mCallback6 (2). Each branch re-reads mClickHandler
        // and does nothing when no handler is set.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mClickHandler;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSendCodeClick();
                }
                break;
            }
            case 2: {
                // listener
                listener = mClickHandler;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.codeButtonText
        flag 2 (0x4L): viewModel.codeButtonEnabled
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.agreementChecked
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
