/*
 * Binds the base activity layout found under root. The constructor locates the container and the
 * three ViewStubs through mapBindings, wraps each stub in a ViewStubProxy tied to this binding,
 * then marks itself dirty. The layout has no variables or observed fields, so executeBindings only
 * clears mDirtyFlags and runs the pending bindings of whichever stubs are already inflated.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valrizo.rider.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each stub's view id to its slot in the bindings array; slot 0 holds the root, which
        // is the container.
        sViewsWithIds.put(R.id.stubFirst, 1);
        sViewsWithIds.put(R.id.stubSecond, 2);
        sViewsWithIds.put(R.id.stubThird, 3);
    }

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[1])
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
        );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.container.setTag(null);
        // Ties each proxy to this binding so that a layout later inflated from the stub gets a
        // binding that getBinding returns.
        this.stubFirst.setContainingBinding(this);
        this.stubSecond.setContainingBinding(this);
        this.stubThird.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub is inflated, so stubs never shown are skipped.
        if (this.stubFirst.getBinding() != null) {
            executeBindingsOn(stubFirst.getBinding());
        }
        if (this.stubSecond.getBinding() != null) {
            executeBindingsOn(stubSecond.getBinding());
        }
        if (this.stubThird.getBinding() != null) {
            executeBindingsOn(stubThird.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
