/*
 * Ties a MarginActivity to its Hilt activity component while passing the VM and DB type parameters
 * straight through to BaseActivity. The constructor registers a context-available listener, so
 * inject runs at the start of onCreate and fills members through MarginActivity_GeneratedInjector
 * before subclass code uses them. componentManager is created lazily under componentLock. The
 * injected flag stops a later callback from injecting twice.
 */
package com.valrizo.rider.ui.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valrizo.rider.base.BaseActivity;
import com.valrizo.rider.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for MarginActivity; members are injected once, when the activity's context becomes
 * available.
 */
abstract public class Hilt_MarginActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM,DB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a repeated or re-entrant callback leaves fields as they
     * are.
     */
    public boolean injected = false;

    public Hilt_MarginActivity() {
        init();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory lets injectable ViewModels, such as a VM of this activity, be created
        // with their dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this);
    }
    public final void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check, under
        // componentLock, keeps a racing thread from creating a second one, and the volatile field
        // publishes the result.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((MarginActivity_GeneratedInjector) generatedComponent()).injectMarginActivity((MarginActivity) this);
        }
    }
}
