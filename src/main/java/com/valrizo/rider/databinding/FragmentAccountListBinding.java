/*
 * Declares the account list fragment's binding: a bindable click listener, a RecyclerView and an
 * empty-state text view. The constructor stores the two views passed in by the subclass, in the
 * order its slot array provides them.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.ui.account.fragment.AccountListFragment;

public abstract class FragmentAccountListBinding extends ViewDataBinding {

    /**
     * The subclass reads this when the empty text is clicked, so it can change without a rebind.
     */
    @Bindable
    public AccountListFragment.ClickProxy mListener;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public FragmentAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
