/*
 * Click listener for a type 36 image-text view. On click it first sends a tracking event for
 * baseData when h_2.b is non-null, then passes the stored action and snippet data to the owner's
 * interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;

public final class ImageTextType36ClickListener implements View.OnClickListener {

    public final BaseSnippetData baseData;
    public final ImageTextType36View owner;
    public final ActionItemData action;
    public final ImageTextSnippetDataType36 data;

    public ImageTextType36ClickListener(
            BaseSnippetData baseData,
            ImageTextType36View owner,
            ActionItemData action,
            ImageTextSnippetDataType36 data) {
        this.baseData = baseData;
        this.owner = owner;
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        if (h_2.b != null) {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.INSTANCE, baseData, null, 14);
        }
        // interaction is read at click time, so a listener set after this object was created is
        // still used; when it is null, only the tracking step runs.
        ImageTextType36View.Listener listener = owner.interaction;
        if (listener != null) {
            // The third argument is always false from this listener.
            listener.onType36ItemClicked(action, data, false);
        }
    }
}
