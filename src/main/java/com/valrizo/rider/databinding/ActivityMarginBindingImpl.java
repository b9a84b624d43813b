/*
 * Binds the margin screen: it shows the earnest balance from the view model's rider LiveData as
 * text in refund, and sends clicks on pay and on the third text view to the handler's pay and
 * refund actions. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and updates only the views
 * that the set bits cover. The included toolbar binding is invalidated, checked for pending work,
 * rebound and given the lifecycle owner together with this one.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMarginBindingImpl extends ActivityMarginBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    /**
     * Five binding slots: include_toolbar sits inside the root (slot 0) and fills slot 4, which
     * the constructor casts to IncludeToolbarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged with source id 2 and attached to mboundView3, so _internalCallbackOnClick sends its
     * clicks to onRefundClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback148;
    /**
     * Tagged with source id 1 and attached to pay, so its clicks go to onPayClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback147;
    @NonNull
    public final android.widget.TextView mboundView3;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public ActivityMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the five views in slot order, which
        // the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the rider LiveData and 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        this.pay.setTag(null);
        this.refund.setTag(null);
        setRootTag(root);
        mCallback148 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the single 0x10 bit, so the first
        // executeBindings sets the text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every update branch in
                // executeBindings tests a mask that includes 0x10.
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
        boolean variableSet = true;
        // Ids 1 and 3 are the handler and viewModel variables. Any other id returns false, so the
        // caller learns this layout has no such variable.
        if (1 == variableId) {
            setHandler((com.valrizo.rider.ui.account.activity.MarginActivity.MarginActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.account.viewmodel.MarginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.valrizo.rider.ui.account.activity.MarginActivity.MarginActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the handler is read at click time
            // and is not bound into any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.MarginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19 mask, so a new view model makes the next pass fetch its
            // rider LiveData again and refresh refund.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRider((androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.RiderEntity>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRider(androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.RiderEntity> ViewModelRider, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.valrizo.rider.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar's own LiveData bindings follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during binding sets
        // fresh bits for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRiderEarnestBalanceJavaLangStringFormatMLabelStringJavaLangDoubleDouble = null;
        double viewModelRiderEarnestBalance = 0.0;
        com.valrizo.rider.ui.account.viewmodel.MarginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.RiderEntity> viewModelRider = null;
        com.valrizo.rider.data.entity.RiderEntity viewModelRiderGetValue = null;

        // 0x19 is rider (0x1), viewModel (0x8) and invalidateAll (0x10) together. A change to the
        // toolbar alone (0x2) skips this block and only rebinds the toolbar.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    viewModelRider = viewModel.getRider();
                }
                // Points local field 0 at the current LiveData, or at null when there is no view
                // model, so later rider updates come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelRider);


                if (viewModelRider != null) {
                    viewModelRiderGetValue = viewModelRider.getValue();
                }


                // If the view model, the LiveData or its value is null, the balance stays 0.0 and
                // refund shows the sign followed by 0.00.
                if (viewModelRiderGetValue != null) {
                    viewModelRiderEarnestBalance = viewModelRiderGetValue.getEarnestBalance();
                }
            // Formats to two decimals after the escaped currency sign, in the default locale: 12.5
            // becomes the sign then 12.50, and 3.456 rounds to 3.46.
            viewModelRiderEarnestBalanceJavaLangStringFormatMLabelStringJavaLangDoubleDouble = java.lang.String.format("\u00a5%.2f", viewModelRiderEarnestBalance);
        }
        // Listeners are attached only on a full invalidation. They never need to change, because
        // each one looks up mHandler when it is clicked.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView3.setOnClickListener(mCallback148);
                this.pay.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refund, viewModelRiderEarnestBalanceJavaLangStringFormatMLabelStringJavaLangDoubleDouble);
        }
        // Runs the toolbar's pending bindings last, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // sourceId is the id each OnClickListener was created with in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.valrizo.rider.ui.account.activity.MarginActivity.MarginActions handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                // When no handler is set, a click on pay does nothing.
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    handler.onPayClick();
                }
                break;
            }
            case 2: {
                // Source id 2 is the listener on mboundView3. It also does nothing while mHandler
                // is null.
                com.valrizo.rider.ui.account.activity.MarginActivity.MarginActions handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    handler.onRefundClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rider
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
