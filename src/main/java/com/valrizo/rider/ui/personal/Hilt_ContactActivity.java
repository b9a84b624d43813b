package com.valrizo.rider.ui.personal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valrizo.rider.base.BaseActivity;
import com.valrizo.rider.base.BaseViewModel;

import unnamed.ActivityComponentManager;
import unnamed.ComponentProvider;
import unnamed.ContactActivityComponent;
import unnamed.Injector;
import unnamed.ViewModelFactories;

/**
 * Base for ContactActivity; members are injected once, when the activity's context becomes
 * available.
 */
abstract public class Hilt_ContactActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM,DB> implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ContactActivity() {
        // init is final, so no subclass override runs before subclass fields are initialised.
        init();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this);
    }
    public final void init() {
        // ComponentActivity fires this during onCreate, so injected fields are ready once a
        // subclass's super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    public final ActivityComponentManager getComponentManager() {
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
            // Set before injecting, so a repeat callback does nothing and a failed injection is
            // not retried.
            injected = true;
            ContactActivityComponent activityComponent = ((ContactActivityComponent) generatedComponent());
            Injector.inject(this);
            activityComponent.injectContactActivity((ContactActivity) this);
        }
    }
}
