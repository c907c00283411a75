/*
 * Runs a one-time injection step for a StoriesBaseActivity once its context is available. It sets
 * the owner's injected flag, fetches the generated component, and casts both the component and the
 * activity to their stories-specific types.
 */
package com.jalmevel.dining.stories;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class StoriesInjectionListener implements OnContextAvailableListener {
    public final StoriesBaseActivity owner;

    public StoriesInjectionListener(StoriesBaseActivity storiesBaseActivity) {
        this.owner = storiesBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        StoriesBaseActivity storiesBaseActivity = this.owner;
        // The flag is set before the component is requested, so any later callback returns at
        // once.
        if (!storiesBaseActivity.injected) {
            storiesBaseActivity.injected = true;
            StoriesGeneratedComponent storiesGeneratedComponent = (StoriesGeneratedComponent) storiesBaseActivity.generatedComponent();
            // The cast requires the owner to be an EdStoriesActivity; any other
            // StoriesBaseActivity subclass throws ClassCastException here.
            EdStoriesActivity edStoriesActivity = (EdStoriesActivity) storiesBaseActivity;
        }
    }
}
