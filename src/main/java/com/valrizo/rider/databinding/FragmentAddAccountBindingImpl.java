/*
 * Keeps the add-account screen's views in step with an AddAccountViewModel and a click handler.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears that mask, re-reads only the LiveData whose bits are set,
 * re-registers observers on them and pushes the values into the views. Two inverse listeners carry
 * text typed into accountInput and phoneInput back into viewModel.account and viewModel.name. Two
 * click callbacks forward taps to whichever handler is held when the tap happens.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valrizo.rider.R;

public class FragmentAddAccountBindingImpl extends FragmentAddAccountBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding tag are found by id, so tv_account and tv_remark take slots 6 and 7 of
     * the eight-slot array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
    }
    /**
     * Source id 2, attached to submitText, so a tap there reaches onSubmit through
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to avatarImage, so a tap there reaches onImageClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Runs on each change to accountInput's text once executeBindings has installed the text
     * watcher, and copies the text into viewModel.account. It does nothing when the view model or
     * that LiveData is null. If this binding observes that LiveData, the write sets bit 0x1 and
     * the rebind sets the same text back, which TextViewBindingAdapter.setText leaves alone when
     * unchanged, so the edit does not loop.
     */
    public androidx.databinding.InverseBindingListener accountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {

                    viewModelAccount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for phoneInput, except its text goes into viewModel.name, the value
     * executeBindings shows in phoneInput under bit 0x4.
     */
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 for account, 1 for remark and 2 for
        // name, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapBindings has found the views their binding tags are cleared; the id-mapped
        // tv_account and tv_remark carry none.
        this.accountInput.setTag(null);
        this.phoneInput.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x20, which passes every mask tested in executeBindings, so the first
        // pass reads all values and attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setClickHandler alone, although
            // executeBindings updates no view for it.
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
            setClickHandler((com.valrizo.rider.ui.account.fragment.AddAccountFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.valrizo.rider.ui.account.fragment.AddAccountFragment.ClickHandler ClickHandler) {
        // The click callbacks read mListener when tapped, so a new handler applies to the next
        // tap; bit 0x8 is in none of the masks executeBindings tests.
        this.mListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel ViewModel) {
        // Bit 0x10 is in 0x31, 0x32 and 0x34, so a new view model re-reads all three LiveData and
        // moves each observer slot to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData slot changes. The slot picks the bit to set, and a true
        // result makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, sets bit 0x1; other ids
        // return false and cause no rebind.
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
    public final boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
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
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        // viewModel
        com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel viewModel = mViewModel;
        java.lang.String accountInputHint = null;
        boolean viewModelHasRemark = false;
        java.lang.String viewModelNameGetValue = null;

        // 0x37 is every bit but 0x8. Each inner mask joins 0x20 and 0x10 with one LiveData bit, so
        // a full invalidation or a new view model reads all three values. A lone remark change
        // (0x2) passes only 0x32.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                // Passing null when there is no view model or no account LiveData drops the
                // observer on whatever slot 0 held before.
                updateLiveDataRegistration(0, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.getValue()
                    viewModelAccountGetValue = viewModelAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateLiveDataRegistration(1, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
                // read String.format("请输入%s账号", viewModel.remark.getValue())
                accountInputHint = String.format("请输入%s账号", viewModelRemarkGetValue);
                // A null remark counts as length 0 and so takes the default text, while the hint
                // above then gets the text null in place of %s. A three-character remark gives
                // true; a two-character one gives false.
                viewModelHasRemark = (viewModelRemarkGetValue != null ? viewModelRemarkGetValue.length() : 0) > 2;
                if (viewModelHasRemark) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        java.lang.String sendCodeTextValue = null;
        // viewModelHasRemark is only computed in the 0x32 branch above, so the text is chosen only
        // on passes that also re-read the remark.
        if ((dirtyFlags & 0x32L) != 0) {
            // remarks longer than two characters are shown as they are, otherwise the spaced default text
            sendCodeTextValue = viewModelHasRemark ? viewModelRemarkGetValue : String.format("微%s信", "　");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.accountInput.setHint(accountInputHint);
            TextViewBindingAdapter.setText(this.sendCodeText, sendCodeTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGetValue);
        }
        // Only a full invalidation (0x20) attaches the watchers and click listeners. They stay
        // valid across view-model changes because they read mViewModel and mListener when they
        // fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // With the before, on and after callbacks null, the watcher's only work is calling the
            // inverse listener on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            this.avatarImage.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valrizo.rider.ui.account.fragment.AddAccountFragment.ClickHandler listener = mListener;

        // Source ids match those given to mCallback1 and mCallback2. Each branch re-reads
        // mListener and skips the call when no handler is set, so a tap before setClickHandler
        // does nothing.
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.remark length <= 2
        flag 7 (0x80L): viewModel.remark length > 2
    flag mapping end*/
}
