/*
 * Holds a frame container and three ViewStubProxy wrappers for stubs that inflate later.
 * FragmentBaseBindingImpl fills these from its view array and runs the bindings of any stub that
 * has inflated.
 */
package com.valrizo.rider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ViewStubProxy firstStub;
    @NonNull
    public final ViewStubProxy secondStub;
    @NonNull
    public final ViewStubProxy thirdStub;

    public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  @NonNull FrameLayout frameContainer, @NonNull ViewStubProxy firstStub,
                                  @NonNull ViewStubProxy secondStub, @NonNull ViewStubProxy thirdStub) {
        // FragmentBaseBindingImpl passes a local field count of 0, since it observes no LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
    }
}
