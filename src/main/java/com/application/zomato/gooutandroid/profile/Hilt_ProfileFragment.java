/*
 * Gives the profile listing fragment a wrapped component context and runs its one-time injection
 * step on attach. Both onAttach overloads call initComponentContext and then injectIfNeeded. The
 * Activity overload first checks that any existing wrapper belongs to the same activity.
 * getContext and onGetLayoutInflater return the wrapped context instead of the plain one. The
 * injected flag keeps the injection step to a single run per instance.
 */
package com.application.zomato.gooutandroid.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_ProfileFragment extends BaseGenericListingFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if(!injected) {
            injected = true;
            // the component has nothing to inject here
            ProfileFragmentInjector injector = (ProfileFragmentInjector)generatedComponent();
            ProfileFragment fragment = (ProfileFragment)this;
            // The cast throws ClassCastException if the component has another type, and getClass
            // throws NullPointerException on a null component, so these checks still run although
            // nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached with the flag clear; once the flag is set, componentContext
        // already exists and keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        h_2 componentContext = new h_2(layoutInflater, this);
        return layoutInflater.cloneInContext(componentContext);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A null wrapper means this is the first attach and passes; a wrapper tied to another
        // activity fails checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
