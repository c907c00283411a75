/*
 * Gives the YouTube full-page fragment a Hilt component and a component-aware Context. onAttach
 * first calls ensureComponentContext, which wraps the host context once and caches it in
 * componentContext. On the first attach it then fetches the component through generatedComponent,
 * which builds the FragmentComponentManager lazily under componentLock. getContext and
 * onGetLayoutInflater hand out wrappers from FragmentComponentManager, so views inflated by the
 * fragment see the component. getDefaultViewModelProviderFactory sends ViewModel creation through
 * the Hilt fragment factory, and the injected flag limits the component lookup to once per
 * instance.
 */
package com.application.zomato.eduikit.custom.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YoutubeFullPageFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager _fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, the unsynchronized read can skip
        // the lock once the manager exists. The second check inside the lock stops two threads
        // from each creating a manager.
        if (_fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (_fragmentComponentManager == null) {
                    _fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return _fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the superclass context is null, and unless the flag read
        // from the host says the fix is disabled, null is returned. The flag stays false until
        // ensureComponentContext has run, so a call before the first attach always returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once and componentContext is never cleared, so later calls,
     * including ones after a re-attach, reuse the first wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component lookup remains.
            YoutubeFullPageEntryPoint entryPoint = (YoutubeFullPageEntryPoint) generatedComponent();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper so that views it inflates get a
        // context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On the first attach componentContext is null and the check passes. Later it fails when
        // the cached wrapper resolves to a different activity than the one passed in, because the
        // old wrapper would keep pointing at the earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component lookup remains.
            YoutubeFullPageEntryPoint entryPoint = (YoutubeFullPageEntryPoint) generatedComponent();
            YoutubeFullPageFragment fragment = (YoutubeFullPageFragment) this;
            entryPoint.getClass();
        }
    }
}
