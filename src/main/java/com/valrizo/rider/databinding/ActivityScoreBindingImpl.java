/*
 * Binds the score layout, which has no expressions of its own: mapBindings fills six slots (root
 * at 0, toolbar include at 1, two image views and two text views at 2 to 5), and the constructor
 * hands them to ActivityScoreBinding and registers the toolbar as a child binding. Dirty bits only
 * mark a pass as pending, and executeBindings clears them and runs the toolbar's bindings.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrizo.rider.ui.personal.ScoreViewModel;

public class ActivityScoreBindingImpl extends ActivityScoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, toolbar at 1, and the four id-mapped views from sViewsWithIds at 2
        // to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.valrizo.rider.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrizo.rider.R.id.free_order, 2);
        sViewsWithIds.put(com.valrizo.rider.R.id.get_score, 3);
        sViewsWithIds.put(com.valrizo.rider.R.id.tv_order_com, 4);
        sViewsWithIds.put(com.valrizo.rider.R.id.tv_order_total, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.valrizo.rider.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate-all bit 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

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
     * Only variable id 3 is routed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScoreViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.valrizo.rider.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar sets 0x1 and returns true, so the base class asks for a
     * rebind.
     */
    public final boolean onChangeToolbarBinding(com.valrizo.rider.databinding.IncludeToolbarBinding ToolbarBinding, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
