/*
 * Base for the pay-bill cart fragment that gives it a Hilt-wrapped Context and runs member
 * injection once. Both onAttach overloads first build the cached wrapper through
 * ensureContextWrapper and then call injectFragment, whose injected flag keeps later attaches from
 * injecting again. Injection casts the component from generatedComponent to PayBillCartInjector
 * and passes this fragment in, so the concrete instance must be a PayBillCartFragment. getContext
 * returns the cached wrapper, while onGetLayoutInflater wraps each inflater separately.
 */
package com.application.edition.paybillcart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.application.edition.cart.base.GenericCartFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PayBillCartFragment extends GenericCartFragment {
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            PayBillCartFragment payBillCartFragment = (PayBillCartFragment) this;
            ((PayBillCartInjector) generatedComponent()).inject((PayBillCartFragment) payBillCartFragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, passes this check. A later attach to a different
        // activity than the one behind the wrapper fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
