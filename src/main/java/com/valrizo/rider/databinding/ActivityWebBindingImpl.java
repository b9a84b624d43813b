/*
 * Binds the web screen's LinearLayout root, which holds an included toolbar and two ViewStubs. The
 * constructor wraps the stubs in ViewStubProxy objects, links them and the toolbar to this
 * binding, and starts with a full invalidation. Dirty bit 0x2 means a full rebind and 0x1 means a
 * toolbar change. executeBindings rebinds the toolbar and whichever stubs have already been
 * inflated.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrizo.rider.BR;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar include, and slots 2 and 3 hold the body and overlay ViewStubs
        // found by id; the root is at slot 0, giving four slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.vs_body, 2);
        sViewsWithIds.put(com.valrizo.rider.R.id.vs_overlay, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Linking each proxy to this binding ties any binding created when its stub inflates to
        // this one, which lets executeBindings reach it through getBinding.
        this.bodyStub.setContainingBinding(this);
        this.overlayStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the call then cascades into the toolbar's own
                // invalidation.
                mDirtyFlags = 0x2L;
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
            // Every variable id is reported as accepted even though none is stored, so setVariable
            // on this binding never returns false.
            return true;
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
                return onChangeToolbar((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.valrizo.rider.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only BR._all sets bit 0x1; narrower property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar is rebound first and each stub binding after it. A stub that is never
        // inflated is skipped on every pass.
        executeBindingsOn(toolbar);
        // stubs only have a binding once inflated
        if (bodyStub.getBinding() != null) {
            executeBindingsOn(bodyStub.getBinding());
        }
        if (overlayStub.getBinding() != null) {
            executeBindingsOn(overlayStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
