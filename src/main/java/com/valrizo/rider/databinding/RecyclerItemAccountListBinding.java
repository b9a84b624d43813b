/*
 * Declares the binding type for one payee row in the account list. It exposes the account, action
 * and name text views and holds the bound payee and click proxy. The getters return whatever
 * values the subclass's setters last stored.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerItemAccountListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView accountText;
  @NonNull
  public final TextView actionText;
  /**
   * The implementing class reads this proxy when the action is tapped, not during binding, so
   * replacing it needs no view update.
   */
  @androidx.databinding.Bindable
  public com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy mItemListener;
  @androidx.databinding.Bindable
  public com.valrizo.rider.data.entity.PayeeCodeEntity mPayee;
  @NonNull
  public final TextView nameText;

  public RecyclerItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout content
    , TextView accountText
    , TextView actionText
    , TextView nameText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.actionText = actionText;
    this.nameText = nameText;
  }

  /**
   * Implementations store the proxy here and flag the row for a rebind.
   */
  public abstract void setItemListener(@Nullable com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy ItemListener);

  @Nullable
  public com.valrizo.rider.ui.account.fragment.AccountListFragment.ClickProxy getItemListener() {
    return mItemListener;
  }

  public abstract void setPayee(@Nullable com.valrizo.rider.data.entity.PayeeCodeEntity Payee);

  @Nullable
  public com.valrizo.rider.data.entity.PayeeCodeEntity getPayee() {
    return mPayee;
  }

}
