/*
 * Binds the account list fragment's ConstraintLayout root, its RecyclerView, and an empty-state
 * text view that forwards clicks to the listener's onAddClick. There are no included layouts and
 * no observed fields. Dirty bit 0x1 marks a listener change and 0x2 a full rebind. executeBindings
 * attaches the click listener only on a full rebind, because the callback reads the current
 * listener at click time.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountListBindingImpl extends FragmentAccountListBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null. Three slots cover the root
        // at 0, the tagged empty text at 1 and the RecyclerView found by id at 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the listener; any other id returns false.
        if (1 == variableId) {
            setListener((com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never checks bit 0x1, so setting a listener redraws nothing; clicks
            // use the new one through mListener.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, and the constructor calls it, so the listener is
        // attached at creation and on any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // listener != null
        if (listenerJavaLangObjectNull) {

            // A click with no listener set is ignored.
            listener.onAddClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
