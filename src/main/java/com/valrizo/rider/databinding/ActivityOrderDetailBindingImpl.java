/*
 * Connects the order detail layout to an OrderDetailViewModel and an
 * OrderDetailActivity.OrderActions listener. The view model's entity LiveData feeds
 * executeBindings, which formats order, member and store fields into text views and derives
 * visibilities from the order status. Setters and change callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits and updates only what they cover. Five click callbacks, attached after invalidateAll, pass
 * through _internalCallbackOnClick by source id and read the current listener and view model at
 * click time, while the included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valrizo.rider.data.entity.Good;
import com.valrizo.rider.data.entity.MarketOrStore;
import com.valrizo.rider.data.entity.Member;
import com.valrizo.rider.data.entity.OrderDetailEntity;
import com.valrizo.rider.enums.OrderStatus;
import com.valrizo.rider.ui.task.order.OrderDetailActivity;
import com.valrizo.rider.ui.task.order.OrderDetailViewModel;

import java.util.List;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    /**
     * Describes the toolbar layout that is included inside view slot 1 and bound at slot 18 of the
     * 28-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 must match the slot count passed to mapBindings, since the highest slot used is 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {18},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        // Maps view ids that carry no binding expression to slots 19 through 27 so mapBindings can
        // place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.flStores, 19);
        sViewsWithIds.put(com.valrizo.rider.R.id.line_top, 20);
        sViewsWithIds.put(com.valrizo.rider.R.id.flMembers, 21);
        sViewsWithIds.put(com.valrizo.rider.R.id.line1, 22);
        sViewsWithIds.put(com.valrizo.rider.R.id.line_buttom, 23);
        sViewsWithIds.put(com.valrizo.rider.R.id.recyclerView, 24);
        sViewsWithIds.put(com.valrizo.rider.R.id.line_sep1, 25);
        sViewsWithIds.put(com.valrizo.rider.R.id.line_sep2, 26);
        sViewsWithIds.put(com.valrizo.rider.R.id.stepView, 27);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on,
     * and the field suffixes don't match the ids: mCallback9 is id 2 and mCallback6 is id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the toolbar binding
        // indexed by slot, which the other constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the view model's entity LiveData and 1
        // for the included toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.qb.code.stepview.StepView) bindings[27]
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to locate each view so it is not left on the view.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the toolbar binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView5.setTag(null);
        this.mboundView14.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView17.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView16.setTag(null);
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.valrizo.rider.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.valrizo.rider.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.valrizo.rider.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all bit 0x10 so the first executeBindings fills every view
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10, which lies inside the 0x19 mask that refreshes views
     * and is also the only bit that triggers listener wiring; the toolbar is invalidated too so
     * both rebind in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the toolbar still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 1 and 3 to setListener and setViewModel; any other id returns false so
     * the caller knows this layout doesn't declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.valrizo.rider.ui.task.order.OrderDetailActivity.OrderActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.valrizo.rider.ui.task.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies outside both masks that executeBindings reads, so a new listener updates no
     * views; the click callbacks read orderActions only when they fire.
     */
    public void setListener(@Nullable com.valrizo.rider.ui.task.order.OrderDetailActivity.OrderActions Listener) {
        this.orderActions = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside the 0x19 mask, so a new view model makes executeBindings fetch its
     * entity LiveData, move the observer to it and refresh every bound view.
     */
    public void setViewModel(@Nullable com.valrizo.rider.ui.task.order.OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the toolbar binding so LiveData observed there follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id as numbered in the constructor; an unknown id returns false, so
     * no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.OrderDetailEntity>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the LiveData value itself, sets bit 0x1; returning true tells
     * the base class to schedule a rebind.
     */
    public final boolean onChangeViewModelEntity(androidx.lifecycle.LiveData<com.valrizo.rider.data.entity.OrderDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for toolbar changes; no mask in executeBindings reads it, because
     * executeBindingsOn at the end rebinds the toolbar on its own.
     */
    public final boolean onChangeToolbarBinding(com.valrizo.rider.databinding.IncludeToolbarBinding ToolbarBinding, int fieldId) {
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
        long dirtyFlags;
        // Snapshots and clears the flags under the lock so that bits set by another thread during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        // 0x19 combines entity change (0x1), view model change (0x8) and invalidate-all (0x10),
        // and any one of them recomputes every derived value.
        long entityDirtyFlags = dirtyFlags & 0x19L;
        String memberRealName;
        String freightPriceText;
        String storeAddressText;
        boolean pickedUp;
        String boxCountText;
        OrderStatus orderStatus;
        String memberAddressText;
        String orderNoText;
        String gridsText;
        String memberAvatar;
        boolean opened;
        String goodsCountText;
        String totalPriceText;
        String callMemberText;
        String storeTelephoneText;
        String orderTimeText;
        if (entityDirtyFlags != 0L) {
            LiveData<OrderDetailEntity> viewModelEntity;
            if (viewModel != null) {
                viewModelEntity = viewModel.getEntity();
            } else {
                viewModelEntity = null;
            }
            // Moves the observer for local field 0 onto the current LiveData and drops the old
            // one; a null LiveData only unregisters.
            updateLiveDataRegistration(0, viewModelEntity);
            OrderDetailEntity viewModelEntityValue;
            if (viewModelEntity != null) {
                viewModelEntityValue = viewModelEntity.getValue();
            } else {
                viewModelEntityValue = null;
            }
            String orderTime;
            List<Good> goods;
            String parentOrderNo;
            double freightPrice;
            Member member;
            int boxCount;
            double totalPrice;
            MarketOrStore marketOrStore;
            String grids;
            if (viewModelEntityValue != null) {
                orderTime = viewModelEntityValue.getOrderTime();
                goods = viewModelEntityValue.getGoods();
                parentOrderNo = viewModelEntityValue.getParentOrderNo();
                orderStatus = viewModelEntityValue.getOrderStatus();
                freightPrice = viewModelEntityValue.getFreightPrice();
                member = viewModelEntityValue.getMember();
                boxCount = viewModelEntityValue.getBoxCount();
                totalPrice = viewModelEntityValue.getTotalPrice();
                marketOrStore = viewModelEntityValue.getMarketOrStore();
                grids = viewModelEntityValue.getGrids();
            } else {
                // With no entity value, prices and counts fall back to 0 and references to null,
                // so freightPrice, for example, formats as 0.00 after its prefix.
                freightPrice = 0.0;
                totalPrice = 0.0;
                grids = null;
                orderStatus = null;
                orderTime = null;
                goods = null;
                parentOrderNo = null;
                member = null;
                boxCount = 0;
                marketOrStore = null;
            }
            // String.format and string concatenation print a null argument as the text null, so a
            // missing field shows that word inside its label.
            orderTimeText = String.format("\u4e0b\u5355\u65f6\u95f4\uff1a%s", orderTime);
            orderNoText = String.format("\u7528\u6237\u8ba2\u5355\u53f7\uff1a%s", parentOrderNo);
            pickedUp = orderStatus == OrderStatus.PICKED_UP;
            opened = orderStatus == OrderStatus.OPENED;
            // %.2f rounds to two decimals, so 12.5 is shown as 12.50 after the prefix.
            freightPriceText = String.format("\u00a5%.2f", Double.valueOf(freightPrice));
            boxCountText = String.format("\u67dc\u5b50\u6570\u91cf\uff1a%d\u4e2a", Integer.valueOf(boxCount));
            totalPriceText = String.format("\u00a5%.2f", Double.valueOf(totalPrice));
            gridsText = "\u67dc\u95e8\u53f7\uff1a" + grids;
            if (entityDirtyFlags != 0L) {
                // These branch bits go only into the local copy, never back into mDirtyFlags, and
                // record which side of each status check was taken.
                dirtyFlags |= pickedUp ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= opened ? 0x100L : 0x80L;
            }
            // A null goods list counts as 0 items, giving a goods count text formatted with 0.
            int goodsCount = goods != null ? goods.size() : 0;
            String memberMobile;
            String memberAddress;
            if (member != null) {
                memberMobile = member.getMobile();
                memberAvatar = member.getAvatar();
                memberAddress = member.getAddress();
                memberRealName = member.getRealName();
            } else {
                memberMobile = null;
                memberAvatar = null;
                memberAddress = null;
                memberRealName = null;
            }
            String storeAddress;
            String storeTelephone;
            if (marketOrStore != null) {
                storeAddress = marketOrStore.getAddress();
                storeTelephone = marketOrStore.getTelephone();
            } else {
                storeAddress = null;
                storeTelephone = null;
            }
            goodsCountText = String.format("\u5171%d\u4ef6", Integer.valueOf(goodsCount));
            callMemberText = String.format("\u62e8\u6253\u7535\u8bdd\uff1a%s", memberMobile);
            memberAddressText = "\u5730\u5740\uff1a" + memberAddress;
            storeAddressText = String.format("\u83dc\u573a\u5730\u5740\uff1a%s", storeAddress);
            storeTelephoneText = String.format("\u8054\u7cfb\u7535\u8bdd\uff1a%s", storeTelephone);
        } else {
            // When only bits outside 0x19 are set, these defaults are assigned, but the
            // view-updating block below is skipped, so they never reach the views.
            goodsCountText = null;
            storeTelephoneText = null;
            gridsText = null;
            callMemberText = null;
            memberAddressText = null;
            totalPriceText = null;
            freightPriceText = null;
            boxCountText = null;
            opened = false;
            storeAddressText = null;
            memberAvatar = null;
            memberRealName = null;
            orderTimeText = null;
            orderNoText = null;
            orderStatus = null;
            pickedUp = false;
        }
        // 0x80 is only set above when the order is not opened
        boolean arrived = (dirtyFlags & 0x80L) != 0L && orderStatus == OrderStatus.ARRIVED;
        int pickedUpOrOpenedVisibility;
        // mboundView17 is shown only for PICKED_UP or OPENED and is GONE for every other status
        // and for a missing entity.
        if ((dirtyFlags & 0x19L) != 0L) {
            boolean pickedUpOrOpened = pickedUp || opened;
            dirtyFlags |= pickedUpOrOpened ? 0x40L : 0x20L;
            pickedUpOrOpenedVisibility = pickedUpOrOpened ? View.VISIBLE : View.GONE;
        } else {
            pickedUpOrOpenedVisibility = View.VISIBLE;
        }
        int actionVisibility;
        int gridsVisibility;
        // OPENED or ARRIVED hides the two action views (INVISIBLE keeps their space) and shows the
        // grids text, and every other status does the reverse; so ARRIVED gives actions hidden,
        // grids shown and mboundView17 gone, while PICKED_UP gives actions shown, grids hidden and
        // mboundView17 visible.
        if ((dirtyFlags & 0x19L) != 0L) {
            boolean openedOrArrived = opened || arrived;
            if (openedOrArrived) {
                dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
            } else {
                dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            }
            actionVisibility = openedOrArrived ? View.INVISIBLE : View.VISIBLE;
            gridsVisibility = openedOrArrived ? View.VISIBLE : View.INVISIBLE;
        } else {
            actionVisibility = View.VISIBLE;
            gridsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Loads the member's avatar value into the image view through ViewAdapter.load, with
            // the remaining arguments fixed as null, null and false.
            com.valrizo.rider.binding.imageview.ViewAdapter.load(this.avatarImage, memberAvatar, null, null, false);
            TextViewBindingAdapter.setText(this.mboundView15, goodsCountText);
            TextViewBindingAdapter.setText(this.mboundView6, freightPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, memberAddressText);
            TextViewBindingAdapter.setText(this.mboundView14, gridsText);
            this.mboundView14.setVisibility(gridsVisibility);
            this.mboundView12.setVisibility(actionVisibility);
            this.mboundView17.setVisibility(pickedUpOrOpenedVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, memberRealName);
            TextViewBindingAdapter.setText(this.mboundView9, storeAddressText);
            TextViewBindingAdapter.setText(this.mboundView7, orderNoText);
            TextViewBindingAdapter.setText(this.mboundView11, boxCountText);
            TextViewBindingAdapter.setText(this.mboundView10, storeTelephoneText);
            TextViewBindingAdapter.setText(this.mboundView8, orderTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, callMemberText);
            TextViewBindingAdapter.setText(this.mboundView16, totalPriceText);
            this.mboundView13.setVisibility(actionVisibility);
        }
        // Listeners are attached only on a pass that follows invalidateAll; the callbacks are
        // final and read their state at click time, so they never need reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback7);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Source ids map to views: 1 is mboundView5 and navigates to the member's coordinates, 2 is
     * mboundView9 and navigates to the store's, 3 is mboundView12 and cancels the order, 4 is
     * mboundView13 and loads cabinet numbers, 5 is mboundView17 and starts locating.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderDetailActivity.OrderActions orderActions = this.orderActions;
                OrderDetailViewModel viewModel = this.viewModel;
                // A null anywhere in the chain of listener, view model, LiveData, value or member
                // makes the click do nothing.
                if (orderActions != null && viewModel != null) {
                    LiveData<OrderDetailEntity> viewModelEntity = viewModel.getEntity();
                    if (viewModelEntity != null) {
                        OrderDetailEntity viewModelEntityValue = viewModelEntity.getValue();
                        if (viewModelEntityValue != null) {
                            Member viewModelEntityMember = viewModelEntityValue.getMember();
                            if (viewModelEntityMember != null) {
                                orderActions.startBikeNavigation(viewModelEntityMember.getLatitude(), viewModelEntityMember.getLongitude());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderDetailActivity.OrderActions orderActions = this.orderActions;
                OrderDetailViewModel viewModel = this.viewModel;
                // The store click follows the same null chain as the member click but reads the
                // MarketOrStore coordinates.
                if (orderActions != null && viewModel != null) {
                    LiveData<OrderDetailEntity> viewModelEntity = viewModel.getEntity();
                    if (viewModelEntity != null) {
                        OrderDetailEntity viewModelEntityValue = viewModelEntity.getValue();
                        if (viewModelEntityValue != null) {
                            MarketOrStore viewModelEntityMarketOrStore = viewModelEntityValue.getMarketOrStore();
                            if (viewModelEntityMarketOrStore != null) {
                                orderActions.startBikeNavigation(viewModelEntityMarketOrStore.getLatitude(), viewModelEntityMarketOrStore.getLongitude());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrderDetailActivity.OrderActions orderActions = this.orderActions;
                // The cancel, cabinet and locate clicks need only the listener, not the view
                // model.
                if (orderActions != null) {
                    orderActions.cancelOrder();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OrderDetailActivity.OrderActions orderActions = this.orderActions;
                if (orderActions != null) {
                    orderActions.loadCabinetNumbers();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OrderDetailActivity.OrderActions orderActions = this.orderActions;
                if (orderActions != null) {
                    orderActions.startLocating();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
