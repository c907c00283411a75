/*
 * Fragment base that connects a BaseFragment to a lazily created fragment component. Both onAttach
 * overloads build the context wrapper and then fetch the component once per instance; the Activity
 * overload first checks that a repeated attach uses the same activity as the existing wrapper.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater around a wrapper of
 * itself and this fragment. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.application.zomato.gooutandroid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

/**
 * Base fragment that wraps its context and injects once; injectedFlag guards injection,
 * disableGetContextFix records the flag read at wrapper creation.
 */
public abstract class Hilt_FullPageTrailerFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls from getContext and both onAttach
        // overloads reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock ensure concurrent first
        // calls create a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled. Because
        // disableGetContextFix starts false, a fragment that has never been attached also gets
        // null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from super and uses it as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before the component is fetched, so a second attach does not repeat this
        // step.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The component must implement AppMarker, or this cast throws ClassCastException.
            AppMarker marker = (AppMarker) generatedComponent();
            // This cast throws unless the instance really is a FullPageTrailerFragment.
            FullPageTrailerFragment fragment = (FullPageTrailerFragment) this;
            marker.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper and a cloned inflater are made on every call; the original inflater is
        // left unchanged.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. A later attach to a different
        // activity fails with the given message before any state changes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AppMarker marker = (AppMarker) generatedComponent();
            FullPageTrailerFragment fragment = (FullPageTrailerFragment) this;
            marker.getClass();
        }
    }
}
