/*
 * Click listener shared by three snippet kinds, with type deciding how target and data are cast.
 * Type 0 passes the item data of the ImageTextType28View in data to the Listener in target. Type 1
 * tracks the V2ImageTextSnippetDataType2 in target when h_2.b is non-null, then hands it to the
 * card-click callback of the V2ImageTextSnippetView in data. Any other type reports the
 * TimelineData in data, together with the TimelineType3Snippet's current data, as an instruction
 * edit. Each listener is looked up at click time, and a null listener means nothing happens beyond
 * tracking.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type28;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;

public final class ImageTextType28ClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1, or any other value for the timeline case.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public ImageTextType28ClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ImageTextType28View.Listener listener = (ImageTextType28View.Listener)target;
                if (listener != null) {
                    // itemData is read at click time, so the listener gets what the view holds
                    // then, not what it held when this object was built.
                    listener.onType28ItemClicked(((ImageTextType28View)data).itemData);
                } else {
                    int positiveIntegerValue = ImageTextType28View.DEFAULT_INT;
                }
                break;
            }
            case 1: {
                GoOutAtomicInitHandler atomicInit = h_2.b;
                V2ImageTextSnippetDataType2 snippet = (V2ImageTextSnippetDataType2)target;
                // Tracking happens before the callback and does not depend on whether a listener
                // exists.
                if (atomicInit != null) {
                    int defaultInt = V2ImageTextSnippetView.DEFAULT_INT;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.INSTANCE, snippet, null, 14);
                }
                // The listener is fetched from the view in data on each click, so replacing it on
                // the view takes effect without rebuilding this object.
                V2ImageTextSnippetView.V2ImageTextSnippetListener listener = ((V2ImageTextSnippetView)data).getListener();
                if (listener != null) {
                    listener.onZV2ImageTextSnippetType47ResCardClick(snippet);
                }
                break;
            }
            default: {
                TimelineType3Snippet snippet = (TimelineType3Snippet)target;
                TimelineType3Snippet.TimelineType3Listener timelineType3Listener = snippet.getListener();
                if (timelineType3Listener != null) {
                    // The snippet's current data is fetched at click time and passed alongside the
                    // clicked entry.
                    TimelineDataType3 mData = snippet.getData();
                    timelineType3Listener.onTimelineType3InstructionEdit((TimelineData)(data), mData);
                }
                break;
            }
        }
    }
}
