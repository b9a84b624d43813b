/*
 * Connects a data-binding fragment to Hilt injection. On attach, it wraps the host context, stores
 * the wrapper and fills the AccountListFragment's fields from the fragment component. The
 * component manager is built lazily under a lock and is used both for injection and by
 * generatedComponent(). getContext and the layout inflater hand out wrapped contexts, so code and
 * views in this fragment reach its component rather than only the activity's.
 */
package com.valrizo.rider.ui.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valrizo.rider.base.BaseFragment;
import com.valrizo.rider.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract public class Hilt_AccountListFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM,DB> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until the first attach. Once it is set, every later attach skips injection.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so any later inject() call on this instance does nothing.
     */
    public boolean injected = false;

    public Hilt_AccountListFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until the first attach builds the wrapper, even when the base fragment already has a
     * context, and null again once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return super.getContext() == null ? null : componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is the default, so ViewModels requested without an explicit factory are
        // built through the injected component.
        return DefaultViewModelFactories.getFragmentFactory(
                this);
    }
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call this method. The componentContext check makes whichever
        // runs second a no-op.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so views inflated for this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer read avoids locking once the manager is set. The
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Calls super.getContext() because the override would return componentContext, which
            // is still null here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        // The cast fails at runtime if the concrete subclass is not an AccountListFragment.
        if (!injected) {
            injected = true;
            ((AccountListFragment_GeneratedInjector) generatedComponent()).injectAccountListFragment((AccountListFragment) this);
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the stored wrapper must belong to the same activity. A different
        // activity fails here instead of keeping the old component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
