/*
 * Connects the scratch card fragment to Hilt's fragment-scoped component. On attach, it wraps the
 * host context in a component-aware ContextWrapper. It then fetches the component, casts it to
 * ScratchCardEntryPoint, and sets injected so that lookup happens at most once per instance. The
 * component manager is built lazily and only once, under a lock. getContext and
 * onGetLayoutInflater both hand out contexts wrapped by FragmentComponentManager, and ViewModel
 * requests go through Hilt's fragment factory. getContext returns the wrapper only after
 * initializeComponentContext has run, which both onAttach overloads ensure.
 */
package com.application.edition.commons.scratchCard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ScratchCardFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext from the host context; it is null until the first
     * attach, and getContext returns it from then on.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Read from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the once-only entry-point lookup; it is never reset, so a repeat attach skips the
     * lookup.
     */
    public boolean injected = false;
    /**
     * Monitor for the double-checked creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published by the double-checked locking in generatedComponent is
     * seen fully built by other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Idempotent: only the first call, while the wrapper is null, builds it, so later attaches
     * reuse the first host's wrapper.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer null check avoids taking the lock on every call, and the inner one stops two
     * threads that both passed it from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context (before attach or after detach), report null instead of building a
        // wrapper around a null base, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt's fragment factory, passing
        // along the framework's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to a context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is fetched, since the component manager is
        // tied to this attached fragment.
        initializeComponentContext();
        if (!injected) {
            // The flag is set before the lookup, so re-entry does not repeat it.
            injected = true;
            // The cast requires the generated component to implement ScratchCardEntryPoint;
            // otherwise it throws ClassCastException.
            ScratchCardEntryPoint entryPoint = (ScratchCardEntryPoint) generatedComponent();
            ScratchCardFragment fragment = (ScratchCardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper so views inflated for this fragment
        // get a Hilt-aware context.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one behind the kept wrapper, since
        // that wrapper would still point at the first activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same once-only lookup as the Context overload; the shared injected flag means whichever
        // overload runs first does it.
        if (!injected) {
            injected = true;
            ScratchCardEntryPoint entryPoint = (ScratchCardEntryPoint) generatedComponent();
            ScratchCardFragment fragment = (ScratchCardFragment) this;
            entryPoint.getClass();
        }
    }
}
