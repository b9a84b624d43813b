/*
 * Binds one statistics row from a detail object: the title, a prefixed order number, the trade
 * time, and an amount shown with two decimals and colored by its sign. setDetail raises bit 0x1
 * and invalidateAll bit 0x2. executeBindings clears the flags under the lock and, when either bit
 * is set, recomputes every text. Sign-dependent branch bits chosen inside executeBindings decide
 * which of the two amount formats gets built.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemStatisticsListBindingImpl extends RecyclerItemStatisticsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon has an id but no expression, so it takes slot 5, after the root at 0 and the four
    // bound text views at 1 to 4.
    sViewsWithIds.put(com.valrizo.rider.R.id.iv_icon, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView4;

  public RecyclerItemStatisticsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 to 4 are the bound text views and 5 is the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RecyclerItemStatisticsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The amount view has no field in the base class, so it is kept here as mboundView4.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleView.setTag(null);
    this.orderNoView.setTag(null);
    this.tradeTimeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replacing the flags with 0x2 still covers a pending detail change, because the binding
          // pass tests the 0x3 mask.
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
    // Only id 2 is the detail; other ids return false, and a value of another type throws
    // ClassCastException.
    if (2 == variableId) {
      setDetail((com.valrizo.rider.data.entity.StatisticsEntity.Detail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.valrizo.rider.data.entity.StatisticsEntity.Detail Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside the detail are not observed; only a new call to setDetail refreshes the row.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrizo.rider.data.entity.StatisticsEntity.Detail detail = mDetail;
    double detailAmount = 0;
    java.lang.String detailSourceOrderNo = null;
    java.lang.String detailTitle = null;
    boolean detailAmountGt0 = false;
    java.lang.String detailTradeTime = null;
    java.lang.String detailAmountPlainText = null;
    int detailAmountColor = 0;
    java.lang.String detailOrderNoText = null;
    java.lang.String detailAmountSignedText = null;
    java.lang.String detailAmountText = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves the amount at 0 and the title, order number and trade time
            // null.
            if (detail != null) {
              // read detail.sourceOrderNo
              detailSourceOrderNo = detail.getSourceOrderNo();
              // read detail.amount
              detailAmount = detail.getAmount();
              // read detail.title
              detailTitle = detail.getTitle();
              // read detail.tradeTime
              detailTradeTime = detail.getTradeTime();
            }
            // String concatenation turns a null order number into the literal text "null" after
            // the prefix.
            detailOrderNoText = ("用户订单号："
                            + detailSourceOrderNo);
            // read detail.amount > 0
            detailAmountGt0 = (detailAmount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 selects the signed format below and 0x4 the plain one; 0x10 and 0x20 only
                // record the branch in the local copy.
                if(detailAmountGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            detailAmountColor = getColorFromResource(mboundView4, (detailAmountGt0) ? (com.valrizo.rider.R.color.amount_plus) : (com.valrizo.rider.R.color.amount_minus));
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Uses the default locale, so the decimal separator can differ by device; -3 gives "-3.00"
        // and 0 gives "0.00".
        detailAmountPlainText = java.lang.String.format("%.2f", detailAmount);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // positive amounts carry an explicit plus sign
        detailAmountSignedText = java.lang.String.format("+%.2f", detailAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only one of the two formatted strings was built above, and this picks the one that
        // matches the sign; the other stays null.
        detailAmountText = (detailAmountGt0) ? (detailAmountSignedText) : (detailAmountPlainText);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailAmountText);
        this.mboundView4.setTextColor(detailAmountColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, detailOrderNoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTimeView, detailTradeTime);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
