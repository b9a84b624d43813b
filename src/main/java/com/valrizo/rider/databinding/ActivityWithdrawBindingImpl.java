/*
 * Binds the withdraw screen: it shows the rider's balance, read from the view model's LiveData, as
 * formatted text and routes two clicks to the listener. Views come from a twelve-slot array. Dirty
 * bits are 0x1 for the rider LiveData, 0x2 the toolbar, 0x4 the listener, 0x8 the view model and
 * 0x10 a full rebind. Setters set bits and request a rebind, and executeBindings then redraws only
 * what those bits cover. Clicks read the listener and view model at the moment they happen.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrizo.rider.BR;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots are: root at 0, the three tagged text views at 1 to 3, the toolbar
        // include at 4, and the seven views found by id at 5 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.tips_text, 5);
        sViewsWithIds.put(com.valrizo.rider.R.id.pay_type_text, 6);
        sViewsWithIds.put(com.valrizo.rider.R.id.amount_input, 7);
        sViewsWithIds.put(com.valrizo.rider.R.id.note_text, 8);
        sViewsWithIds.put(com.valrizo.rider.R.id.bank_spinner, 9);
        sViewsWithIds.put(com.valrizo.rider.R.id.all_text, 10);
        sViewsWithIds.put(com.valrizo.rider.R.id.card_spinner, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to the rider LiveData and field 1 to the toolbar,
        // the same numbers onFieldChange switches on. bindings[10], [8], [6] and [5] become
        // allText, noteText, payTypeText and tipsText, in parameter order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[9]
            , (org.angmarch.views.NiceSpinner) bindings[11]
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 0x10, so click listeners are attached on the first
                // rebind and on any later full rebind, but not on ordinary updates.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the listener and id 3 is the view model. Any other id returns false, so callers
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.valrizo.rider.ui.account.activity.WithdrawActivity.WithdrawProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x19, so a new view model makes executeBindings re-read its
            // rider LiveData and move the observation over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(@Nullable com.valrizo.rider.ui.account.activity.WithdrawActivity.WithdrawProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings checks, so a new listener redraws
            // nothing; clicks pick it up by reading mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRider((androidx.lifecycle.MutableLiveData<com.valrizo.rider.data.entity.RiderEntity>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the observed rider LiveData changes as a whole, which makes the next pass
     * re-run the balance formatting.
     */
    public final boolean onChangeViewModelRider(androidx.lifecycle.MutableLiveData<com.valrizo.rider.data.entity.RiderEntity> ViewModelRider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.valrizo.rider.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set new bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRiderBalance = null;
        com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.RiderEntity> viewModelRider = null;
        com.valrizo.rider.data.entity.RiderEntity viewModelRiderGetValue = null;
        double viewModelRiderGetValueBalance = 0.0;

        // Mask 0x19 covers a full rebind, a view model change and a rider change. If the view
        // model, its LiveData or the current value is null, the balance stays 0.0 and the text
        // shows a zero amount rather than going blank.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rider
                    viewModelRider = viewModel.getRider();
                }
            // Passing null drops the previous registration. Otherwise this observes the new
            // LiveData as local field 0, so later value changes reach onChangeViewModelRider.
            updateLiveDataRegistration(0, viewModelRider);

            if (viewModelRider != null) {
                // read viewModel.rider.getValue()
                viewModelRiderGetValue = viewModelRider.getValue();
            }

            if (viewModelRiderGetValue != null) {
                // read viewModel.rider.getValue().balance
                viewModelRiderGetValueBalance = viewModelRiderGetValue.getBalance();
            }

            // balance as a currency amount with two decimals
            viewModelRiderBalance = java.lang.String.format("\u00a5%.2f", viewModelRiderGetValueBalance);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback7 (source 2, applyWithdraw) is attached to the third text view and
            // mCallback6 (source 1, withdraw all) to confirmText.
            this.mboundView3.setOnClickListener(mCallback7);
            this.confirmText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The formatted balance is written into cancelText whenever mask 0x19 matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelRiderBalance);
        }
        // The toolbar is rebound on every pass regardless of which bits were set, because it
        // tracks its own dirty state.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.valrizo.rider.ui.account.activity.WithdrawActivity.WithdrawProxy listener = mListener;
        // viewModel
        com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && viewModel != null
        boolean listenerJavaLangObjectNullViewModelJavaLangObjectNull = false;

        // Source 1 passes the current balance to withdrawAll only when the listener, the view
        // model, the rider LiveData and its value are all non-null; if any is missing, the click
        // does nothing. Source 2 needs only a listener. Any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && viewModel != null
                listenerJavaLangObjectNullViewModelJavaLangObjectNull = ((listenerJavaLangObjectNull)) && ((viewModel) != (null));

                if (listenerJavaLangObjectNullViewModelJavaLangObjectNull) {

                    // read viewModel.rider
                    androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.RiderEntity> viewModelRider = viewModel.getRider();
                    if (viewModelRider != null) {
                        // read viewModel.rider.getValue()
                        com.valrizo.rider.data.entity.RiderEntity viewModelRiderGetValue = viewModelRider.getValue();
                        if (viewModelRiderGetValue != null) {
                            // The balance is read here at click time, so it reflects the latest
                            // LiveData value even if the displayed text has not been rebound yet.
                            listener.withdrawAll(viewModelRiderGetValue.getBalance());
                        }
                    }
                }
                break;
            }
            case 2: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {

                    listener.applyWithdraw();
                }
                break;
            }
        }
        
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
