/*
 * Turns a short press on the type-40 snippet into a click. A down event stamps the time on the
 * snippet; an up event inside the system tap timeout sends click tracking and passes the data's
 * click action to the snippet's interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

public final class ImageTextType40TouchListener implements View.OnTouchListener {
    public final ImageTextV3Type40Snippet snippet;

    public ImageTextType40TouchListener(ImageTextV3Type40Snippet imageTextV3Type40Snippet) {
        this.snippet = imageTextV3Type40Snippet;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZV3ImageTextSnippetDataType40 data;
        int i = ImageTextV3Type40Snippet.DEFAULT_INDEX;
        ImageTextV3Type40Snippet snippet = this.snippet;
        // Action 0 is down and 1 is up. With a tap timeout of 100 ms, down at 1000 and up at 1080
        // is a click, while up at 1150 is ignored, as is any up without data or a click action.
        if (motionEvent.getAction() == 0) {
            snippet.lastBindTime = System.currentTimeMillis();
        } else if (motionEvent.getAction() == 1 && System.currentTimeMillis() - snippet.lastBindTime < ViewConfiguration.getTapTimeout() && (data = snippet.getSnippetData()) != null && data.getClickAction() != null) {
            BaseTrackingData baseTrackingData = snippet.getSnippetData();

            if (baseTrackingData == null || !baseTrackingData.disableClickTracking()) {
                // Tracking runs only when click tracking is not disabled for the data and the
                // atomic logger is set.
                AtomicInitConfig atomicInitConfig = AtomicContextHolder.logger != null ? AtomicInitConfig.instance : null;
                if (atomicInitConfig != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, snippet.getSnippetData(), null, 14);
                }
            }
            ImageTextType40Callbacks imageTextType40Callbacks = snippet.getInteraction();
            if (imageTextType40Callbacks != null) {
                ZV3ImageTextSnippetDataType40 data2 = snippet.getSnippetData();
                imageTextType40Callbacks.onV3ImageTextSnippetType40Click(data2 != null ? data2.getClickAction() : null);
            }
        }
        // Runs on every event, so the parent is kept from intercepting this gesture; returning
        // false leaves the event to the view's own handling.
        snippet.getBottomTagsScrollView().getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
