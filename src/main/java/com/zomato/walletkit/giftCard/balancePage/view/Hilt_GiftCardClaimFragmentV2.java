/*
 * Hilt base fragment for the gift card claim V2 screen: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater in h_2 objects, and
 * records injection on the first attach. Both onAttach overloads call initContextWrapper before
 * fetching the component, so the wrapper exists from attach onward; the Activity overload first
 * checks that an existing wrapper belongs to the same activity. getContext then hands out the
 * wrapper instead of the base context, and view-model creation goes through a Hilt fragment
 * factory.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment;

public abstract class Hilt_GiftCardClaimFragmentV2 extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is first built; while true, getContext returns the
     * wrapper without checking the base context.
     */
    public boolean disableGetContextFix;
    /**
     * Set on the first attach so the component is fetched and cast only once, even when both
     * onAttach overloads run.
     */
    public boolean injected = false;

    public Hilt_GiftCardClaimFragmentV2() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads that both saw null build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while there is no base context, unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models, with the default factory as
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both as they
        // are.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GiftCardClaimInjector) this.generatedComponent()).getClass();
            GiftCardClaimFragmentV2 fragment = (GiftCardClaimFragmentV2) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses an h_2 object built from the inflater and this fragment as its context,
        // so views inflated through it see that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, e.g. a retained fragment attached again after its activity was
        // recreated; on the first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GiftCardClaimInjector) this.generatedComponent()).getClass();
            GiftCardClaimFragmentV2 fragment = (GiftCardClaimFragmentV2) this;
        }

    }
}
