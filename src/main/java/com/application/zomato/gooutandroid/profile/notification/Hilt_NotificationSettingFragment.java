/*
 * Wraps the notification settings fragment's context and injects the fragment into its component
 * once it is attached. Each onAttach overload builds the wrapped context with initComponentContext
 * before calling injectIfNeeded. The Activity overload also rejects a wrapper that belongs to a
 * different activity. getContext and onGetLayoutInflater expose the wrapper, and the injected flag
 * stops repeat injection.
 */
package com.application.zomato.gooutandroid.profile.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.commons.genericListing.BaseGenericListingFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

public abstract class Hilt_NotificationSettingFragment extends BaseGenericListingFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before inject runs, so attaching again, or running both onAttach
        // overloads, injects at most once, even if inject threw.
        if(!injected) {
            injected = true;
            ((NotificationSettingFragmentInjector)generatedComponent()).inject((NotificationSettingFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; the flag only becomes true after the
        // wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new h_2(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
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
        ContextWrapper contextWrapper = componentContext;
        boolean sameContext = true;
        // The first attach finds no wrapper and passes; reattaching to a different activity fails
        // checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
