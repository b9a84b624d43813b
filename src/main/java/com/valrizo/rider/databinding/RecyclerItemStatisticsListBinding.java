/*
 * Holds the statistics row's icon, title, order number and trade time views together with the
 * bound detail object; the concrete subclass supplies setDetail, which stores the detail and
 * schedules the view update.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.data.entity.StatisticsEntity;

public abstract class RecyclerItemStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView tradeTimeView;

  /**
   * Read back by getDetail; setDetail in RecyclerItemStatisticsListBindingImpl assigns it before
   * requesting a rebind.
   */
  @Bindable
  public StatisticsEntity.Detail mDetail;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array;
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
   */
  public RecyclerItemStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, TextView orderNoView, TextView tradeTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.orderNoView = orderNoView;
    this.tradeTimeView = tradeTimeView;
  }

  public abstract void setDetail(@Nullable StatisticsEntity.Detail detail);

  @Nullable
  public StatisticsEntity.Detail getDetail() {
    return mDetail;
  }
}
