/*
 * Holds the task page's TabLayout and ViewPager2 as non-null fields, with no bindable variables.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The two views are stored exactly as passed, and localFieldCount goes unchanged to the base
     * class.
     */
    public FragmentTaskBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TabLayout tabLayout
        , @NonNull ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
