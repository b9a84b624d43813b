/*
 * Declares the binding type for one goods row, which exposes its name and price text views and
 * holds the bound Good. getGoods returns the Good that the subclass's setGoods last stored.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerItemGoodsListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @androidx.databinding.Bindable
  public com.valrizo.rider.data.entity.Good mGoods;

  public RecyclerItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView nameText
    , TextView priceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * Implementations store the item and flag the row for a rebind.
   */
  public abstract void setGoods(@Nullable com.valrizo.rider.data.entity.Good Goods);

  @Nullable
  public com.valrizo.rider.data.entity.Good getGoods() {
    return mGoods;
  }

}
