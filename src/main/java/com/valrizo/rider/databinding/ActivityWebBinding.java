/*
 * Declares the web screen's binding: an included toolbar and two ViewStub proxies, bodyStub and
 * overlayStub. The stub layouts are inflated on demand, so their bindings stay null until then.
 * The constructor stores the three views passed in by a subclass.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final com.valrizo.rider.databinding.IncludeToolbarBinding toolbar;

    @NonNull
    public final androidx.databinding.ViewStubProxy bodyStub;

    @NonNull
    public final androidx.databinding.ViewStubProxy overlayStub;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valrizo.rider.databinding.IncludeToolbarBinding toolbar, androidx.databinding.ViewStubProxy bodyStub
        , androidx.databinding.ViewStubProxy overlayStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.bodyStub = bodyStub;
        this.overlayStub = overlayStub;
    }
}
