/*
 * Base for EdChatbotFragment that supplies a wrapped component context and a lazily created
 * fragment component. Both onAttach overloads call super first and then build the context wrapper
 * once. Only on the first attach, as tracked by the injected flag, do they fetch the generated
 * component and cast it to ChatbotEntryPoint. getContext returns null while there is no base
 * context, unless the fix flag read at wrapper creation says otherwise. The default view model
 * factory comes from Hilt's fragment factory, and the layout inflater is cloned with a wrapper
 * context.
 */
package com.application.edition.commons.chatbot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.base.BaseFragment;

public abstract class Hilt_EdChatbotFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    /**
     * Dedicated lock for the double-checked creation in generatedComponent; together with the
     * volatile field, only one manager is built across threads.
     */
    public final Object fragmentComponentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call, made while componentContext is null, creates the wrapper and reads the
     * fix flag; later calls keep both values.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.fragmentComponentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned without building the wrapper;
        // the flag stays false until the wrapper has first been built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag makes the entry-point lookup run once, even if onAttach is called
        // again.
        if (!this.injected) {
            this.injected = true;
            ChatbotEntryPoint entryPoint = (ChatbotEntryPoint) generatedComponent();
            EdChatbotFragment fragment = (EdChatbotFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the default inflater, not componentContext.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects an attach to a different activity: an existing wrapper must resolve to the same
        // activity that is passed in.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChatbotEntryPoint entryPoint = (ChatbotEntryPoint) generatedComponent();
            EdChatbotFragment fragment = (EdChatbotFragment) this;
            entryPoint.getClass();
        }
    }
}
