/*
 * Binds one payee row: from the payee it fills the account line, the name line and the payee code
 * image. A tap on the action text calls the click proxy's onDeleteClick with the current payee.
 * setPayee and setItemListener each store their value, set their own dirty bit, announce the
 * property change and request a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views the taken bits cover.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemAccountListBindingImpl extends RecyclerItemAccountListBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content is found by id, and it lands in slot 5. The constructor reads slots 0 to 4
        // as the root, account text, name text, payee image and action text.
        sViewsWithIds.put(com.valrizo.rider.R.id.content, 5);
    }

    @NonNull
    public final cn.ljp.swipemenu.SwipeMenuLayout swipeLayout;
    @NonNull
    public final android.widget.ImageView payeeCodeImage;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;

    public RecyclerItemAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecyclerItemAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.swipeLayout = (cn.ljp.swipemenu.SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.payeeCodeImage = (android.widget.ImageView) bindings[3];
        this.payeeCodeImage.setTag(null);
        this.accountText.setTag(null);
        this.actionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Each row binding creates one listener object here, before invalidateAll, so the listener
        // already exists when the first rebind attaches it.
        actionClickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the setters announce: 2 for payee and 1 for itemListener. Any
        // other id returns false.
        if (2 == variableId) {
            setPayee((com.valrizo.rider.data.entity.PayeeCodeEntity) variable);
        }
        else if (1 == variableId) {
            setItemListener((com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayee(@Nullable com.valrizo.rider.data.entity.PayeeCodeEntity Payee) {
        this.mPayee = Payee;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new payee refreshes the
            // texts and the image on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 falls outside every mask that executeBindings tests, so a new listener
            // changes no view. The new proxy is read when the action is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrizo.rider.data.entity.PayeeCodeEntity payee = mPayee;
        java.lang.String payeeCode = null;
        java.lang.String accountTextValue = null;
        java.lang.String nameTextValue = null;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String type = null;
            java.lang.String account = null;
            java.lang.String riderName = null;
            if (payee != null) {
                payeeCode = payee.getPayeeCode();
                type = payee.getType();
                account = payee.getAccount();
                riderName = payee.getRiderName();
            }
            // With a null payee every part is null, and String.format writes it as the word null.
            // For example, the name line becomes 姓名：null.
            accountTextValue = java.lang.String.format("%s账号：%s", type, account);
            nameTextValue = java.lang.String.format("姓名：%s", riderName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The payee code string goes to ViewAdapter.load, with the remaining arguments passed
            // as null, null and false.
            com.valrizo.rider.binding.imageview.ViewAdapter.load(payeeCodeImage, payeeCode, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        // the click listener is attached once, on the first full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the tap reports whichever payee is bound when it
        // happens. With no proxy set, the tap does nothing, and sourceId is not checked.
        com.valrizo.rider.data.entity.PayeeCodeEntity payee = mPayee;
        com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy itemListener = mItemListener;

        boolean hasItemListener = (itemListener) != (null);
        if (hasItemListener) {
            itemListener.onDeleteClick(payee);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payee
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
