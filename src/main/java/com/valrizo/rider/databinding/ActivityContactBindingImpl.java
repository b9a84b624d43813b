/*
 * Keeps the contact form and ContactViewModel in sync both ways. executeBindings copies
 * ContactNameLiveData into firstInput and ContactPhoneLiveData into secondInput and observes both,
 * while the two InverseBindingListener fields push every edit back into the same LiveData. A click
 * on the submit button goes through a generated OnClickListener to ContactSubmitter.submit. Bits
 * of mDirtyFlags record what changed: setters and onFieldChange set them under the lock, and
 * executeBindings takes and clears them, then redoes only the work those bits call for, with the
 * included toolbar binding invalidated, checked and executed alongside.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.valrizo.rider.R;
import com.valrizo.rider.ui.personal.ContactViewModel;

public class ActivityContactBindingImpl extends ActivityContactBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; include_toolbar is included under the root (slot 0) and its binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {4}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two labels get slots 5 and 6 by id; the other views are found through their layout
        // tags.
        sViewsWithIds.put(R.id.label_first, 5);
        sViewsWithIds.put(R.id.label_second, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Text watcher for firstInput, installed by executeBindings on a full rebind; if viewModel or
     * its LiveData is null the edit is dropped, and because it uses setValue it must fire on the
     * main thread.
     */
    public InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.ContactNameLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.ContactNameLiveData != null
            boolean viewModelContactNameLiveDataJavaLangObjectNull = false;
            // viewModel.ContactNameLiveData
            MutableLiveData<String> viewModelContactNameLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactNameLiveData = viewModel.getContactNameLiveData();

                viewModelContactNameLiveDataJavaLangObjectNull = (viewModelContactNameLiveData) != (null);
                if (viewModelContactNameLiveDataJavaLangObjectNull) {


                    viewModelContactNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but for secondInput and ContactPhoneLiveData.
     */
    public InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.ContactPhoneLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.ContactPhoneLiveData != null
            boolean viewModelContactPhoneLiveDataJavaLangObjectNull = false;
            // viewModel.ContactPhoneLiveData
            MutableLiveData<String> viewModelContactPhoneLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPhoneLiveData = viewModel.getContactPhoneLiveData();

                viewModelContactPhoneLiveDataJavaLangObjectNull = (viewModelContactPhoneLiveData) != (null);
                if (viewModelContactPhoneLiveDataJavaLangObjectNull) {


                    viewModelContactPhoneLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, two inputs, submit button, toolbar include and two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the observed slots handled by onFieldChange: 0 toolbar, 1
        // phone LiveData, 2 name LiveData; the array gives bindings[1] firstInput, [2]
        // secondInput, [3] submitButton, [4] toolbar, [5] and [6] the labels.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child so its changes reach onFieldChange slot 0 and it is
        // executed with this binding.
        setContainedBinding(this.toolbar);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings (0x36, 0x32
            // and 0x34 all include it), so a full invalidate rebinds both inputs and re-attaches
            // the watchers and click listener.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are taken; any other id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 1: clickHandler, 3: viewModel
        if (1 == variableId) {
            setClickHandler((com.valrizo.rider.ui.personal.ContactActivity.ContactSubmitter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.personal.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.valrizo.rider.ui.personal.ContactActivity.ContactSubmitter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8: the handler is read at click time, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside masks 0x32 and 0x34, so a new view model makes executeBindings
            // fetch both LiveData objects, move the observers onto them and show their values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar can observe LiveData too; LiveData bindings are updated only
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot; each handler only marks the matching dirty bit and
        // returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContactPhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.valrizo.rider.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelContactPhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ContactPhoneLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelContactNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ContactNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change made during binding sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactNameLiveDataGetValue = null;
        java.lang.String viewModelContactPhoneLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactPhoneLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactNameLiveData = null;
        com.valrizo.rider.ui.personal.ContactViewModel viewModel = mViewModel;

        // 0x36 is full rebind (0x20) | viewModel (0x10) | name (0x4) | phone (0x2); the toolbar
        // (0x1) and click handler (0x8) bits alone skip the LiveData reads.
        if ((dirtyFlags & 0x36L) != 0) {


                if((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ContactPhoneLiveData
                            viewModelContactPhoneLiveData = viewModel.getContactPhoneLiveData();
                        }
                        // Moves the slot-1 observer onto the current phone LiveData, or drops it
                        // when the view model or LiveData is null; later setValue calls on it
                        // arrive through onChangeViewModelContactPhoneLiveData as bit 0x2.
                        updateLiveDataRegistration(1, viewModelContactPhoneLiveData);


                        if (viewModelContactPhoneLiveData != null) {
                            // read viewModel.ContactPhoneLiveData.getValue()
                            viewModelContactPhoneLiveDataGetValue = viewModelContactPhoneLiveData.getValue();
                        }
                }


                // Example: after the name LiveData changes, dirtyFlags is 0x4; 0x4 & 0x34 is
                // nonzero but 0x4 & 0x32 is 0, so only the name branch runs and only firstInput is
                // updated.
                if((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.ContactNameLiveData
                            viewModelContactNameLiveData = viewModel.getContactNameLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelContactNameLiveData);


                        if (viewModelContactNameLiveData != null) {
                            // read viewModel.ContactNameLiveData.getValue()
                            viewModelContactNameLiveDataGetValue = viewModelContactNameLiveData.getValue();
                        }
                }
        }
        // A null value from a missing view model or LiveData still clears the field;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip of setText firing the watcher that writes the LiveData that triggers
        // setText again.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelContactNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full rebind; they read mViewModel when they fire, so
            // a new view model needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelContactPhoneLiveDataGetValue);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.valrizo.rider.ui.personal.ContactActivity.ContactSubmitter clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // sourceId is not checked because listener 1 is the only one; with no handler set the
        // click is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.submit();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.ContactPhoneLiveData
        flag 2 (0x4L): viewModel.ContactNameLiveData
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
