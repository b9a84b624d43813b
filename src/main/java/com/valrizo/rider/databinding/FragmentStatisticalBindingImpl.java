/*
 * Shows one summary line built from the StatisticalViewModel's statistics LiveData. Taps on
 * tvRefresh and tvIncome go to a StatisticalFragment.DatePickerClickListener. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, rewrites the summary when statistics, the view model or the
 * initial pass is flagged, and attaches the two listeners only on the initial pass. A single
 * observer slot, 0, follows the statistics LiveData.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrizo.rider.R;
import com.valrizo.rider.data.entity.StatisticsEntity;
import com.valrizo.rider.ui.statistical.StatisticalFragment;
import com.valrizo.rider.ui.statistical.StatisticalViewModel;

public class FragmentStatisticalBindingImpl extends FragmentStatisticalBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // swipe_refresh and recyclerView have no binding expressions, so they are found by id and
        // stored at indexes 4 and 5 for the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, for the statistics LiveData. Index 1 is tvRefresh, 2 is
        // tvIncome and 3 is the summary text.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvIncome.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has four flags, so the initial-binding bit is 0x8. Both masks used
                // in executeBindings, 0xd and 0x8, include it.
                mDirtyFlags = 0x8L;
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
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((StatisticalFragment.DatePickerClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((StatisticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither mask (0xd or 0x8). The listeners read the handler at tap time, so no
     * view changes.
     */
    public void setClickHandler(@Nullable StatisticalFragment.DatePickerClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x4 falls within 0xd, so a new view model re-reads statistics and moves the slot 0 observer.
     */
    public void setViewModel(@Nullable StatisticalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatistics((MutableLiveData<StatisticsEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which 0xd covers, so the next pass rewrites the summary. Returning true lets the
     * base class schedule that pass.
     */
    public final boolean onChangeStatistics(MutableLiveData<StatisticsEntity> Statistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatisticsDeliveryCount = 0;
        LiveData<StatisticsEntity> viewModelStatistics = null;
        StatisticsEntity viewModelStatisticsValue = null;
        double viewModelStatisticsTotalIncome = 0.0;
        String viewModelStatisticsSummary = null;
        StatisticalViewModel viewModel = this.viewModel;

        // 0xd combines the statistics flag (0x1), the view-model flag (0x4) and the
        // initial-binding flag (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getStatistics()
                viewModelStatistics = viewModel.getStatistics();
            }
            // Registering a null LiveData, which happens when there is no view model, drops any
            // earlier observer in slot 0.
            updateLiveDataRegistration(0, viewModelStatistics);


            if (viewModelStatistics != null) {
                // read viewModel.getStatistics().getValue()
                viewModelStatisticsValue = viewModelStatistics.getValue();
            }


            // Without a value, income stays 0.0 and the count stays 0, so the summary shows zeros
            // instead of going blank.
            if (viewModelStatisticsValue != null) {
                // read viewModel.getStatistics().getValue().getTotalIncome()
                viewModelStatisticsTotalIncome = viewModelStatisticsValue.getTotalIncome();
                // read viewModel.getStatistics().getValue().getDeliveryCount()
                viewModelStatisticsDeliveryCount = viewModelStatisticsValue.getDeliveryCount();
            }


            // read String.format("共收入 ¥%.2f 配送 %d个", viewModel.getStatistics().getValue().getTotalIncome(), viewModel.getStatistics().getValue().getDeliveryCount())
            viewModelStatisticsSummary = String.format("共收入 ¥%.2f 配送 %d个", viewModelStatisticsTotalIncome, viewModelStatisticsDeliveryCount);
        }
        // %.2f prints the income with two decimals in the default locale, and %d prints the count.
        // Example: income 1234.5 with 7 deliveries fills in 1234.50 and 7.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelStatisticsSummary);
        }
        // Listeners are attached only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvIncome.setOnClickListener(mCallback2);
            this.tvRefresh.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        StatisticalFragment.DatePickerClickListener clickHandler = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        switch(sourceId) {
            // Both cases call showDatePicker with the tapped view. The handler can tell tvRefresh
            // (1) from tvIncome (2) only by that view.
            case 1: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.showDatePicker(callbackArg_0)
                    clickHandler.showDatePicker(callbackArg_0);
                }



                break;
            }
            case 2: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.showDatePicker(callbackArg_0)
                    clickHandler.showDatePicker(callbackArg_0);
                }



                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getStatistics()
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
