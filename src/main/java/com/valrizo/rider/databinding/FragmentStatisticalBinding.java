/*
 * Declares the statistics page's bound views: a RecyclerView, a SwipeRefreshLayout and two
 * TextViews. It also declares two variables, a StatisticalViewModel and a
 * StatisticalFragment.DatePickerClickListener, which FragmentStatisticalBindingImpl sets and reads
 * when building the summary and handling taps.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrizo.rider.ui.statistical.StatisticalFragment;
import com.valrizo.rider.ui.statistical.StatisticalViewModel;

public abstract class FragmentStatisticalBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StatisticalViewModel viewModel;
    @Bindable
    public StatisticalFragment.DatePickerClickListener clickHandler;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvRefresh;

    /**
     * The views arrive from the subclass's bindings array. localFieldCount tells the base class
     * how many observer slots may be registered, and FragmentStatisticalBindingImpl passes 1.
     */
    public FragmentStatisticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RecyclerView recyclerView
        , @NonNull SwipeRefreshLayout swipeRefresh
        , @NonNull TextView tvIncome
        , @NonNull TextView tvRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvIncome = tvIncome;
        this.tvRefresh = tvRefresh;
    }

}
