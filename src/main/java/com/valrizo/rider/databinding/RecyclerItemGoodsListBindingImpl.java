/*
 * Binds one goods row. setGoods stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then writes the item's name, and its price formatted to two decimals after a yen
 * sign, into the two text views. Bit 0x1 and the full-rebind bit 0x2 are tested together as 0x3,
 * so a new item and a full rebind take the same path.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemGoodsListBindingImpl extends RecyclerItemGoodsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id. The constructor casts slot 1 to the name text, slot 2 to the
        // price text and slot 0 to the FrameLayout root.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public RecyclerItemGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerItemGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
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
        // Id 2 is the one setGoods announces, and any other id returns false.
        if (2 == variableId) {
            setGoods((com.valrizo.rider.data.entity.Good) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.valrizo.rider.data.entity.Good Goods) {
        this.mGoods = Goods;
        // Bit 0x1 alone is enough to make the next executeBindings rewrite both texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Flags are taken and cleared under the lock, so a setGoods call during this pass sets
            // a new bit and requests another rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double goodsPrice = 0;
        com.valrizo.rider.data.entity.Good goods = mGoods;
        java.lang.String goodsPriceText = null;
        java.lang.String goodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the price stays 0 and the name stays null, so the price reads ¥0.00
            // and the name text receives null.
            if (goods != null) {
                // read goods.goodsPrice
                goodsPrice = goods.getGoodsPrice();
                // read goods.goodsName
                goodsName = goods.getGoodsName();
            }
            // For example, a price of 12.5 gives ¥12.50 and 3.456 gives ¥3.46. String.format uses
            // the default locale, so the decimal separator follows that locale.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read String.format("¥%.2f", goods.goodsPrice)
                    goodsPriceText = java.lang.String.format("¥%.2f", goodsPrice);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPriceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
