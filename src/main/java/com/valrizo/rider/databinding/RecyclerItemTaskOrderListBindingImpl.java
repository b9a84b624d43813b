/*
 * Binds one order row: the order number, creation time, pickup and drop-off names, addresses and
 * distances, freight price, take time and list-type label, plus three click targets for grabbing
 * the order and navigating to either end. setOrder raises bit 0x1, setListener 0x2 and
 * invalidateAll 0x4. executeBindings copies and clears the flags under the lock, recomputes every
 * order-driven value when 0x1 or 0x4 is set, and attaches the click listeners only on 0x4. The
 * list type sets visibility: complete orders hide the take time fields, the type label shows for
 * every type but grab, and the grab view shows only for grab orders.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.data.entity.Position;
import com.valrizo.rider.enums.OrderListType;

public class RecyclerItemTaskOrderListBindingImpl extends RecyclerItemTaskOrderListBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and the divider line have ids but no expressions, so they take slots 17 and 18
        // after the sixteen bound views.
        sViewsWithIds.put(com.valrizo.rider.R.id.tv_label, 17);
        sViewsWithIds.put(com.valrizo.rider.R.id.line, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mFromPositionClickListener;
    @Nullable
    public final View.OnClickListener mGrabClickListener;
    @Nullable
    public final View.OnClickListener mToPositionClickListener;

    public RecyclerItemTaskOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 is the root, 1 to 16 are the bound views, and 17 and 18 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public RecyclerItemTaskOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's parameter order, not the slot order; the first
        // argument is slot 18 and the fourth is slot 5. A mismatch gives a field the wrong view or
        // fails the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.completedLabel.setTag(null);
        this.deliverTime.setTag(null);
        this.detailBriefTitle.setTag(null);
        this.detailBriefYq.setTag(null);
        this.detailMokaSale.setTag(null);
        this.detailMokaState.setTag(null);
        this.deviderView.setTag(null);
        this.parentCV.setTag(null);
        this.subTitle.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mFromPositionClickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mGrabClickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        mToPositionClickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 3);
        // Starts with the full-refresh bit so the first binding pass both fills the texts and
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending 0x1 and 0x2 bits. The order views are unaffected because
                // 0x4 falls inside the 0x5 mask, and the listener is only read at click time.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the listener and 2 the order; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setListener((com.valrizo.rider.ui.task.TaskListFragment.OrderActions) variable);
        }
        else if (2 == variableId) {
            setOrder((com.valrizo.rider.data.entity.RiderOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valrizo.rider.ui.task.TaskListFragment.OrderActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so the pass this triggers writes
            // no view; the new listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valrizo.rider.data.entity.RiderOrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the order are not observed; refreshing the row requires calling setOrder
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setter that runs during this pass raises bits
            // for a later pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.valrizo.rider.data.entity.RiderOrderEntity order = mOrder;
        Position orderFromPosition = null;
        java.lang.String orderParentOrderNo = null;
        int orderTakeTime = 0;
        Position orderToPosition = null;
        java.lang.String orderAddTime = null;
        OrderListType orderOrderListType = null;
        double orderFreightPrice = 0;
        java.lang.String orderFromPositionAddress = null;
        java.lang.String orderFromPositionPositionName = null;
        java.lang.String orderToPositionPositionName = null;
        java.lang.String orderToPositionAddress = null;
        double orderToPositionDistance = 0;
        double orderFromPositionDistance = 0;
        java.lang.String orderNoText = null;
        java.lang.String addTimeText = null;
        java.lang.String freightPriceText = null;
        java.lang.String takeTimeText = null;
        java.lang.String orderOrderListTypeText = null;
        java.lang.String toDistanceText = null;
        java.lang.String fromDistanceText = null;
        boolean orderTakeTimeLt8 = false;
        boolean orderOrderListTypeCOMPLETE = false;
        boolean orderOrderListTypeNotGRAB = false;
        boolean orderOrderListTypeGRAB = false;
        int takeTimeColor = 0;
        int completedVisibility = 0;
        int listTypeVisibility = 0;
        int grabVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null order, numbers default to 0 and objects to null. Distances then read
                // "0.0km", the price "¥0.0" and the take time "0" in amount_plus, and the list
                // type is neither COMPLETE nor GRAB.
                if (order != null) {
                    // read order.fromPosition
                    orderFromPosition = order.getFromPosition();
                    // read order.parentOrderNo
                    orderParentOrderNo = order.getParentOrderNo();
                    // read order.takeTime
                    orderTakeTime = order.getTakeTime();
                    // read order.toPosition
                    orderToPosition = order.getToPosition();
                    // read order.addTime
                    orderAddTime = order.getAddTime();
                    // read order.orderListType
                    orderOrderListType = order.getOrderListType();
                    // read order.freightPrice
                    orderFreightPrice = order.getFreightPrice();
                }
                // The pickup name and address stay null when the order has no pickup position; the
                // pickup distance is read further down under the same guard.
                if (orderFromPosition != null) {
                    // read order.fromPosition.address
                    orderFromPositionAddress = orderFromPosition.getAddress();
                    // read order.fromPosition.positionName
                    orderFromPositionPositionName = orderFromPosition.getPositionName();
                }
                // String.format prints a null order number as "null" after the prefix; the
                // creation time below behaves the same.
                orderNoText = java.lang.String.format("用户订单号：%s", orderParentOrderNo);
                // read order.takeTime < 8
                orderTakeTimeLt8 = (orderTakeTime) < (8);
                takeTimeText = java.lang.String.valueOf(orderTakeTime);
                addTimeText = java.lang.String.format("下单时间：%s", orderAddTime);
                orderOrderListTypeCOMPLETE = orderOrderListType == OrderListType.COMPLETE;
                // A null list type counts as not GRAB, so the type label stays visible with null
                // text.
                orderOrderListTypeNotGRAB = orderOrderListType != OrderListType.GRAB;
                orderOrderListTypeGRAB = orderOrderListType == OrderListType.GRAB;
                // Example: freight 12.34 gives "¥12.3". Like the other String.format calls here,
                // this uses the device's default locale for the decimal separator.
                freightPriceText = java.lang.String.format("¥%.1f", orderFreightPrice);
                // These bits record each condition's branch in the local copy only; they are not
                // stored back into mDirtyFlags.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderTakeTimeLt8) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderOrderListTypeCOMPLETE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderOrderListTypeNotGRAB) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderOrderListTypeGRAB) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A missing drop-off position leaves its distance at 0, shown as "0.0km", and its
                // name and address null.
                if (orderToPosition != null) {
                    // read order.toPosition.distance
                    orderToPositionDistance = orderToPosition.getDistance();
                }
                if (orderOrderListType != null) {
                    // read order.orderListType.text
                    orderOrderListTypeText = orderOrderListType.getText();
                }
                if (orderToPosition != null) {
                    // read order.toPosition.positionName
                    orderToPositionPositionName = orderToPosition.getPositionName();
                    // read order.toPosition.address
                    orderToPositionAddress = orderToPosition.getAddress();
                }
                if (orderFromPosition != null) {
                    // read order.fromPosition.distance
                    orderFromPositionDistance = orderFromPosition.getDistance();
                }
                // Example: a take time of 5 gives the amount_plus color; 8 or more gives
                // text_gray.
                takeTimeColor = getColorFromResource(this.textView5, (orderTakeTimeLt8) ? (com.valrizo.rider.R.color.amount_plus) : (com.valrizo.rider.R.color.text_gray));
                // completed orders hide the take time and its labels
                completedVisibility = (orderOrderListTypeCOMPLETE) ? (View.GONE) : (View.VISIBLE);
                // Every type except GRAB, including COMPLETE and a null type, shows the type label
                // in textView17.
                listTypeVisibility = (orderOrderListTypeNotGRAB) ? (View.VISIBLE) : (View.GONE);
                // only orders that can still be grabbed show the grab view
                grabVisibility = (orderOrderListTypeGRAB) ? (View.VISIBLE) : (View.GONE);
                // Example: a distance of 2.46 formats as "2.5km".
                toDistanceText = java.lang.String.format("%.1fkm", orderToPositionDistance);
                fromDistanceText = java.lang.String.format("%.1fkm", orderFromPositionDistance);
        }
        // Uses the same mask as the computation block, so every value written here was computed
        // earlier in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // completedVisibility drives completedLabel, deliverTime and textView5 together, so
            // all three share one visibility.
            this.completedLabel.setVisibility(completedVisibility);
            this.deliverTime.setVisibility(completedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBriefTitle, orderToPositionPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBriefYq, orderToPositionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailMokaSale, toDistanceText);
            // detailMokaState also carries the grab click listener, so hiding it also hides the
            // grab action.
            this.detailMokaState.setVisibility(grabVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, orderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, addTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, orderFromPositionPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, orderFromPositionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, freightPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, fromDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, orderOrderListTypeText);
            this.textView17.setVisibility(listTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, takeTimeText);
            this.textView5.setTextColor(takeTimeColor);
            this.textView5.setVisibility(completedVisibility);
        }
        // The listeners are attached only on a full refresh. They read mListener and mOrder when
        // clicked, so later setOrder or setListener calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailMokaState.setOnClickListener(mGrabClickListener);
            // deviderView navigates to the drop-off position and parentCV to the pickup position,
            // matching source ids 3 and 2.
            this.deviderView.setOnClickListener(mToPositionClickListener);
            this.parentCV.setOnClickListener(mFromPositionClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrizo.rider.ui.task.TaskListFragment.OrderActions listener = mListener;
        com.valrizo.rider.data.entity.RiderOrderEntity order = mOrder;

        if (sourceId == 1) {
            if ((listener) != (null)) {
                // The grab callback receives the order even when it is null; only the listener is
                // checked.
                listener.grabOrder(order);
            }
        }
        else if (sourceId == 2) {
            if ((listener) != (null) && (order) != (null)) {
                // Requires both a listener and an order, but passes the pickup position as
                // returned, which may be null.
                listener.navigateToPosition(order.getFromPosition());
            }
        }
        else if (sourceId == 3) {
            if ((listener) != (null) && (order) != (null)) {
                // Same guard for the drop-off side, passing its position as returned.
                listener.navigateToPosition(order.getToPosition());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
