/*
 * Wires a frame container and three view stubs and, on each rebind, runs the pending bindings of
 * whichever stubs have inflated. It holds no variables or observed values. Its dirty mask
 * therefore only marks a full invalidation, and executeBindings does nothing beyond the stubs.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Stubs land in slots 1 to 3 in reverse order: stub_one goes to slot 3, which the
        // constructor wraps as firstStub, and stub_three goes to slot 1, which becomes thirdStub.
        sViewsWithIds.put(R.id.stub_three, 1);
        sViewsWithIds.put(R.id.stub_two, 2);
        sViewsWithIds.put(R.id.stub_one, 3);
    }

    public FragmentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.frameContainer.setTag(null);
        // Ties each proxy to this binding, so the binding created when its stub inflates is linked
        // to this one.
        firstStub.setContainingBinding(this);
        secondStub.setContainingBinding(this);
        thirdStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as set, though nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // getBinding stays null until a stub has inflated, so stubs still waiting are skipped;
            // executeBindingsOn runs the child binding's pending work.
            if (this.firstStub.getBinding() != null) {
                executeBindingsOn(this.firstStub.getBinding());
            }
            if (this.secondStub.getBinding() != null) {
                executeBindingsOn(this.secondStub.getBinding());
            }
            if (this.thirdStub.getBinding() != null) {
                executeBindingsOn(this.thirdStub.getBinding());
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
