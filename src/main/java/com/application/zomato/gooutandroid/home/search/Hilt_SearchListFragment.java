/*
 * Base fragment that ties a search list fragment to a dependency-injection component: it wraps the
 * host context, creates its component manager lazily, and marks itself injected on first attach.
 * Both onAttach overloads call ensureComponentContext and then the same inject-once block, so
 * whichever runs first does the work and the injected flag stops a second pass. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views go through it.
 * View models come from DefaultViewModelFactories, which is passed the superclass factory.
 */
package com.application.zomato.gooutandroid.home.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_SearchListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set only by ensureComponentContext, on its first run, and never cleared in this class.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context at the moment componentContext is built; false until then.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent shows other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step shared by both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so null is returned unless disableGetContextFix
        // was read as set from an earlier context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Past the null case, callers get the wrapper rather than the raw host context.
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Runs only once, so later calls keep the first wrapper even if the host context has
            // changed.
            componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second null check inside the lock, so two threads racing past the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the manager's component does not implement
            // SearchListFragmentComponent.
            SearchListFragmentComponent component = (SearchListFragmentComponent) generatedComponent();
            SearchListFragment fragment = (SearchListFragment) this;
            // The component has nothing to inject; it is only checked for null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper means views inflated for this fragment receive the
        // wrapped context instead of the bare inflater's.
        return result.cloneInContext(new dagger.hilt.android.internal.managers.h_2(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity found behind it must be the one now attaching;
        // re-attaching this fragment to another activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SearchListFragmentComponent component = (SearchListFragmentComponent) generatedComponent();
            SearchListFragment fragment = (SearchListFragment) this;
            // The component has nothing to inject; it is only checked for null.
            component.getClass();
        }
    }
}
