/*
 * Renders one trade row from a TradeEntity: it writes the payee line, signed amount, withdrawal
 * status, time, balance type name and account holder name, and chooses colors and visibility from
 * the trade's type, status and balance type. setTrade stores the trade, sets bit 0x1 and requests
 * a rebind. executeBindings takes the flags under the lock and evaluates everything when bit 0x1
 * or the full-rebind bit 0x2 is set. It records branch choices as extra bits in its local copy,
 * and bits 0x10, 0x400 and 0x800 steer later steps.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemAccountTradeDetailListBindingImpl extends RecyclerItemAccountTradeDetailListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id. The constructor casts slots 1 to 6 to the six text views and
        // slot 0 to the root.
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerItemAccountTradeDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RecyclerItemAccountTradeDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payeeText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.balanceTypeText.setTag(null);
        this.nameText.setTag(null);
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
        // Id 2 is the one setTrade announces. Any other id returns false and leaves the trade
        // unchanged.
        if (2 == variableId) {
            setTrade((com.valrizo.rider.data.entity.TradeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrade(@Nullable com.valrizo.rider.data.entity.TradeEntity Trade) {
        this.mTrade = Trade;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrizo.rider.data.entity.TradeEntity trade = mTrade;
        java.lang.String tradeWithDrawStatus = null;
        java.lang.String tradeTime = null;
        java.lang.String tradeBalanceTypeName = null;
        com.valrizo.rider.enums.TradeType tradeType = null;
        java.lang.String nameTextValue = null;
        java.lang.String payeeTextValue = null;
        boolean isWithdraw = false;
        boolean isAdd = false;
        int statusTextColor = 0;
        int statusTextVisibility = 0;
        int amountTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String tradeAccount = null;
            java.lang.String tradeAccountName = null;
            com.valrizo.rider.enums.PayeeCodeType tradePayeeCodeType = null;
            int tradeBalanceType = 0;
            // A null trade leaves every read at null or 0. The status then counts as not pending,
            // the balance type is 0, so the status is hidden, and the type is null, so isAdd stays
            // false.
            if (trade != null) {
                tradeWithDrawStatus = trade.getWithDrawStatus();
                tradeTime = trade.getTradeTime();
                tradeAccount = trade.getAccount();
                tradeAccountName = trade.getAccountName();
                tradeBalanceTypeName = trade.getBalanceTypeName();
                tradePayeeCodeType = trade.getPayeeCodeType();
                tradeType = trade.getTradeType();
                tradeBalanceType = trade.getBalanceType();
            }
            // read trade.withDrawStatus.equals("待审核")
            boolean isPending = false;
            // A null status counts as not pending, which selects the status_done color.
            if (tradeWithDrawStatus != null) {
                isPending = tradeWithDrawStatus.equals("待审核");
            }
            if(isPending) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            nameTextValue = java.lang.String.format("姓名：%s", tradeAccountName);
            // WITHDRAW is compared by reference, which is exact for enum constants, and a null
            // type is not a withdrawal.
            isWithdraw = (tradeType) == (com.valrizo.rider.enums.TradeType.WITHDRAW);
            // Only balance type 2 shows the status text. Any other value, including the 0 from a
            // null trade, hides it with GONE.
            boolean isBalanceType2 = (tradeBalanceType) == (2);
            if(isWithdraw) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    // Bit 0x10 marks the non-withdrawal branch, and the WITHHOLD check after this
                    // block requires it.
                    dirtyFlags |= 0x10L;
            }
            if(isBalanceType2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            java.lang.String payeeCodeTypeText = null;
            if (tradePayeeCodeType != null) {
                payeeCodeTypeText = tradePayeeCodeType.getText();
            }
            if (tradeType != null) {
                // isAdd decides both the sign and the color of the amount. With a null type it
                // stays false, which gives a minus sign and amount_minus.
                isAdd = tradeType.isAdd();
            }
            // 0x800 / 0x400 select which signed amount gets formatted below
            if(isAdd) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            // For example, status 待审核 with balance type 2 gives a visible status in
            // status_pending, while any other status, or a null one, gets status_done.
            statusTextColor = ((isPending) ? (getColorFromResource(statusText, com.valrizo.rider.R.color.status_pending)) : (getColorFromResource(statusText, com.valrizo.rider.R.color.status_done)));
            statusTextVisibility = ((isBalanceType2) ? (View.VISIBLE) : (View.GONE));
            // The payee code type's own text labels the account. For example, type text X with
            // account 123 gives X：123, and a null type writes null in its place.
            payeeTextValue = java.lang.String.format("%s：%s", payeeCodeTypeText, tradeAccount);
            amountTextColor = getColorFromResource(amountText, isAdd ? com.valrizo.rider.R.color.amount_plus : com.valrizo.rider.R.color.amount_minus);
        }
        // read trade.tradeType == TradeType.WITHHOLD, only when it is not a withdrawal
        boolean isWithhold = (dirtyFlags & 0x10L) != 0 && tradeType == com.valrizo.rider.enums.TradeType.WITHHOLD;
        java.lang.String plusAmount = null;
        java.lang.String minusAmount = null;
        // The branch above sets exactly one of 0x400 and 0x800, so only the string for the chosen
        // sign is built. For example, amount 50.00 gives +50.00 when isAdd is true and -50.00 when
        // it is false, and a null amount formats as null after the sign.
        if ((dirtyFlags & 0xc00L) != 0) {
            java.lang.String tradeAmount = null;
            if (trade != null) {
                tradeAmount = trade.getAmount();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                plusAmount = java.lang.String.format("+%s", tradeAmount);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                minusAmount = java.lang.String.format("-%s", tradeAmount);
            }
        }
        java.lang.String amountTextValue = null;
        int nameVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The name and payee lines show only for a withdrawal or a withhold. A WITHHOLD trade
            // is not a withdrawal, so it sets 0x10 above and shows both lines; any other
            // non-withdrawal type hides both with GONE.
            boolean showName = isWithdraw || isWithhold;
            amountTextValue = isAdd ? plusAmount : minusAmount;
            if(showName) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            nameVisibility = ((showName) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view is written together, and only when bit 0x1 or 0x2 was taken; a pass with
        // neither bit leaves the row unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeText, payeeTextValue);
            // The payee line uses nameVisibility, so it is always shown or hidden together with
            // the name line.
            this.payeeText.setVisibility(nameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextValue);
            this.amountText.setTextColor(amountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tradeWithDrawStatus);
            this.statusText.setTextColor(statusTextColor);
            this.statusText.setVisibility(statusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, tradeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTypeText, tradeBalanceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            this.nameText.setVisibility(nameVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trade
        flag 1 (0x2L): null
    flag mapping end*/
}
