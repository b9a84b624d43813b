/*
 * Binds the account screen: the view model's riderState LiveData supplies the balance, today's
 * income and total income, each formatted to two decimals into mcm, right and right2. Six text
 * views forward clicks to the navigator: withdraw, balance, detail and income actions, plus
 * choosing a payee code of WE_CHAT or ALI. Setters and the LiveData and toolbar callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, refreshes the three amounts, attaches listeners on a full invalidation and finally
 * rebinds the included toolbar. The toolbar also shares this binding's invalidation, pending check
 * and lifecycle owner.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    /**
     * Fourteen slots: include_toolbar sits inside the root (slot 0) and fills slot 10, which the
     * constructor casts to IncludeToolbarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the six listeners is tagged with a source id when constructed (158 gets 2, 156 gets
     * 6, 154 gets 4, 153 gets 3, 157 gets 1, 155 gets 5). _internalCallbackOnClick switches on
     * that id, not on the field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback158;
    @Nullable
    public final android.view.View.OnClickListener mCallback156;
    @Nullable
    public final android.view.View.OnClickListener mCallback154;
    @Nullable
    public final android.view.View.OnClickListener mCallback153;
    @Nullable
    public final android.view.View.OnClickListener mCallback157;
    @Nullable
    public final android.view.View.OnClickListener mCallback155;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        // fl_balance, iv_header_bg and line are found by id and placed in slots 11 to 13. The
        // constructor passes these first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.fl_balance, 11);
        sViewsWithIds.put(com.valrizo.rider.R.id.iv_header_bg, 12);
        sViewsWithIds.put(com.valrizo.rider.R.id.line, 13);
    }

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from the inflated root, using the ids above and the
        // toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is again the number of observed local fields (0 for riderState, 1 for toolbar). The
        // view arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.left.setTag(null);
        this.mcm.setTag(null);
        this.mcm2.setTag(null);
        this.mcm3.setTag(null);
        this.middle.setTag(null);
        this.mid2.setTag(null);
        this.right.setTag(null);
        this.right2.setTag(null);
        this.risk.setTag(null);
        setRootTag(root);
        mCallback158 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.valrizo.rider.generated.callback.OnClickListener(this, 6);
        mCallback154 = new com.valrizo.rider.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.valrizo.rider.generated.callback.OnClickListener(this, 3);
        mCallback157 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.valrizo.rider.generated.callback.OnClickListener(this, 5);
        // Leaves only the 0x10 bit set, so the first pass formats all three amounts and attaches
        // all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because both update masks in executeBindings
                // include it.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes a MyAccountNavigator and id 3 a MyAccountViewModel. A value of another type
        // fails the cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setHandler((com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the navigator is read only when a
            // view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19 mask, so a new view model causes its riderState to be fetched
            // again and all three amounts to be reformatted.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the riderState LiveData registered in executeBindings, and id 1 is
                // the contained toolbar.
                return onChangeViewModelRiderState((androidx.lifecycle.MutableLiveData<com.valrizo.rider.data.entity.RiderEntity>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRiderState(androidx.lifecycle.MutableLiveData<com.valrizo.rider.data.entity.RiderEntity> ViewModelRiderState, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. Any other field id leaves the
        // bindings as they are.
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
        // Forwards the owner so that the included toolbar's LiveData bindings follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set during this pass trigger a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRiderStateTodayIncomeToString = null;
        com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelRiderStateBalanceToString = null;
        androidx.lifecycle.MutableLiveData<com.valrizo.rider.data.entity.RiderEntity> viewModelRiderState = null;
        com.valrizo.rider.data.entity.RiderEntity viewModelRiderStateGetValue = null;
        java.lang.String viewModelRiderStateTotalIncomeToString = null;
        double viewModelRiderStateGetValueBalance = 0.0;
        double viewModelRiderStateGetValueTodayIncome = 0.0;
        double viewModelRiderStateGetValueTotalIncome = 0.0;

        // Runs for riderState (0x1), viewModel (0x8) or invalidateAll (0x10). A toolbar-only
        // change skips it.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    viewModelRiderState = viewModel.getRiderState();
                }
                // Points local field 0 at the current riderState, or at null when there is no view
                // model, so later updates come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelRiderState);


                if (viewModelRiderState != null) {
                    viewModelRiderStateGetValue = viewModelRiderState.getValue();
                }


                // If the view model, the LiveData or the RiderEntity is null, all three amounts
                // stay 0.0 and display as 0.00.
                if (viewModelRiderStateGetValue != null) {
                    viewModelRiderStateGetValueBalance = viewModelRiderStateGetValue.getBalance();
                    viewModelRiderStateGetValueTodayIncome = viewModelRiderStateGetValue.getTodayIncome();
                    viewModelRiderStateGetValueTotalIncome = viewModelRiderStateGetValue.getTotalIncome();
                }
            // "%.2f" uses the default locale and adds no grouping: 1234.5 becomes 1234.50, 7
            // becomes 7.00, and 99.999 rounds to 100.00.
            viewModelRiderStateTodayIncomeToString = java.lang.String.format("%.2f", viewModelRiderStateGetValueTodayIncome);
            viewModelRiderStateBalanceToString = java.lang.String.format("%.2f", viewModelRiderStateGetValueBalance);
            viewModelRiderStateTotalIncomeToString = java.lang.String.format("%.2f", viewModelRiderStateGetValueTotalIncome);
        }
        // Wiring: left chooses ALI, risk chooses WE_CHAT, mid2 withdraws, mcm2 opens the balance,
        // middle opens the detail and mcm3 opens the income. This runs only on a full invalidation
        // because each listener reads mHandler at click time.
        if ((dirtyFlags & 0x10L) != 0) {
                this.left.setOnClickListener(mCallback158);
                this.mcm2.setOnClickListener(mCallback154);
                this.mcm3.setOnClickListener(mCallback156);
                this.middle.setOnClickListener(mCallback155);
                this.mid2.setOnClickListener(mCallback153);
                this.risk.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // mcm receives the balance, while right and right2 receive today's income and
                // total income. The other text views get no text from here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcm, viewModelRiderStateBalanceToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, viewModelRiderStateTodayIncomeToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right2, viewModelRiderStateTotalIncomeToString);
        }
        // Runs the toolbar's pending bindings last, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // sourceId is the id each OnClickListener was created with in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                // When no navigator is set, the click is ignored in this case and in every case
                // below.
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 1 belongs to the listener on risk, so a click on risk selects
                    // WE_CHAT.
                    handler.selectPayeeCode(com.valrizo.rider.enums.PayeeCodeType.WE_CHAT);
                }
                break;
            }
            case 2: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 2 belongs to the listener on left, so a click on left selects ALI.
                    handler.selectPayeeCode(com.valrizo.rider.enums.PayeeCodeType.ALI);
                }
                break;
            }
            case 3: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 3 comes from mid2.
                    handler.onWithdrawClick();
                }
                break;
            }
            case 4: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 4 comes from mcm2.
                    handler.onBalanceClick();
                }
                break;
            }
            case 5: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 5 comes from middle.
                    handler.onDetailClick();
                }
                break;
            }
            case 6: {
                com.valrizo.rider.ui.account.activity.MyAccountActivity.MyAccountNavigator handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {




                    // Source id 6 comes from mcm3.
                    handler.onIncomeClick();
                }
                break;
            }
            // The constructor creates only ids 1 to 6, so any other id falls through with no
            // action.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.riderState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
