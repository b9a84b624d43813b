/*
 * Binds the register form to a RegisterViewModel and a RegisterFragment.ClickHandler. The account
 * and password LiveData texts are written into the two EditTexts, the view model's BindingCommands
 * are attached as text-change listeners, and four click listeners forward taps to the handler.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, then updates the affected views. Slot
 * 0 observes the password text and slot 1 the account text.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrizo.rider.ui.account.fragment.RegisterFragment;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel;

import com.valrizo.rider.binding.command.BindingCommand;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id here, so mapBindings gets no id-to-index table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final AppCompatImageView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 the root, 1 etPassword, 2 etAccount, 3 to 5 the image views, and
        // 6 tvSubmit, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            );
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        // Unlike the other views, the three images keep the non-null tags "one", "two" and
        // "three".
        this.mboundView3.setTag("one");
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag("two");
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag("three");
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.valrizo.rider.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valrizo.rider.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings (0x1b,
                // 0x18, 0x1a, 0x19, 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 sets the click handler and id 3 sets the view model. Other ids return
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((RegisterFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in no mask used by executeBindings. The listeners read this.clickHandler when
     * tapped, so a new handler needs no view update.
     */
    public void setClickHandler(@Nullable RegisterFragment.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x18, 0x19 and 0x1a. A new view model therefore reattaches both input
     * commands, re-reads both texts and moves both observers.
     */
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the password LiveData and slot 1 the account LiveData, following the
        // updateLiveDataRegistration calls in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAccountText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a whole-value LiveData change. Setting 0x1 limits the next pass to rewriting
     * etPassword.
     */
    public final boolean onChangePasswordText(MutableLiveData<String> PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 limits the next pass to rewriting etAccount.
     */
    public final boolean onChangeAccountText(MutableLiveData<String> AccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: an emission from the account LiveData leaves dirtyFlags at 0x2. Only 0x2 & 0x1a
        // is nonzero, so etAccount.setText runs while the text-change commands are not attached
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<String> viewModelAccountInput = null;
        String viewModelPasswordText = null;
        BindingCommand<String> viewModelPasswordInput = null;
        RegisterViewModel viewModel = this.viewModel;
        String viewModelAccountText = null;
        LiveData<String> viewModelPasswordTextLiveData = null;
        LiveData<String> viewModelAccountTextLiveData = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // The input commands depend only on the view model, so they are fetched on 0x8 or on
            // the initial pass. Both stay null when the view model is null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountInput()
                        viewModelAccountInput = viewModel.getAccountInput();
                        // read viewModel.getPasswordInput()
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordText()
                        viewModelPasswordTextLiveData = viewModel.getPasswordText();
                    }
                    // Registering a null LiveData, which happens when there is no view model,
                    // removes any earlier observer in slot 0.
                    updateLiveDataRegistration(0, viewModelPasswordTextLiveData);


                    if (viewModelPasswordTextLiveData != null) {
                        // read viewModel.getPasswordText().getValue()
                        viewModelPasswordText = viewModelPasswordTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountText()
                        viewModelAccountTextLiveData = viewModel.getAccountText();
                    }
                    // Slot 1 follows the current account-text LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelAccountTextLiveData);


                    if (viewModelAccountTextLiveData != null) {
                        // read viewModel.getAccountText().getValue()
                        viewModelAccountText = viewModelAccountTextLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on the first pass and again for each new view model, each time with that view
            // model's commands.
            com.valrizo.rider.binding.edittext.ViewAdapter.addTextChangedListener(this.etAccount, viewModelAccountInput);
            com.valrizo.rider.binding.edittext.ViewAdapter.addTextChangedListener(this.etPassword, viewModelPasswordInput);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches.
            // Writing back text the user has just typed therefore does not replace the field's
            // contents.
            TextViewBindingAdapter.setText(this.etAccount, viewModelAccountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordText);
        }
        // Click listeners are attached once, on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.tvSubmit.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        RegisterFragment.ClickHandler clickHandler = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        switch(sourceId) {
            // Cases 1, 2 and 3 all call onImageClick and differ only in the view they pass, whose
            // tag is "one", "two" or "three".
            case 1: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onImageClick(callbackArg_0)
                    clickHandler.onImageClick(callbackArg_0);
                }



                break;
            }
            // Reached by taps on tvSubmit.
            case 4: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onSubmit()
                    clickHandler.onSubmit();
                }



                break;
            }
            case 3: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onImageClick(callbackArg_0)
                    clickHandler.onImageClick(callbackArg_0);
                }



                break;
            }
            case 2: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onImageClick(callbackArg_0)
                    clickHandler.onImageClick(callbackArg_0);
                }



                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPasswordText()
        flag 1 (0x2L): viewModel.getAccountText()
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
