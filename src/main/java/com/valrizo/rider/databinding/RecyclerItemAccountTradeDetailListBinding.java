package com.valrizo.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valrizo.rider.R;

/**
 * Base binding for one trade detail row. mTrade holds the bound TradeEntity; setTrade marks the row
 * dirty and schedules a rebind.
 */
public abstract class RecyclerItemAccountTradeDetailListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView balanceTypeText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView payeeText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView timeText;

  @Bindable
  protected com.valrizo.rider.data.entity.TradeEntity mTrade;

  protected RecyclerItemAccountTradeDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView balanceTypeText,
      android.widget.TextView nameText,
      android.widget.TextView payeeText,
      android.widget.TextView statusText,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceTypeText = balanceTypeText;
    this.nameText = nameText;
    this.payeeText = payeeText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setTrade(@Nullable com.valrizo.rider.data.entity.TradeEntity Trade);

  @Nullable
  public com.valrizo.rider.data.entity.TradeEntity getTrade() {
    return mTrade;
  }

  @NonNull
  public static RecyclerItemAccountTradeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_account_trade_detail_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemAccountTradeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAccountTradeDetailListBinding>inflateInternal(inflater, R.layout.recycler_item_account_trade_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemAccountTradeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_account_trade_detail_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemAccountTradeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemAccountTradeDetailListBinding>inflateInternal(inflater, R.layout.recycler_item_account_trade_detail_list, null, false, component);
  }

  public static RecyclerItemAccountTradeDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemAccountTradeDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemAccountTradeDetailListBinding)bind(component, view, R.layout.recycler_item_account_trade_detail_list);
  }
}
