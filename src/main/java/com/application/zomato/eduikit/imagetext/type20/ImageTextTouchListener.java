/*
 * Serves two kinds of touch target, chosen by a mode fixed at construction. Mode 0 treats the
 * target as an ImageTextType20Snippet and turns a quick press and release into a tracked click for
 * its interaction listener, using the first tag fields. Any other mode treats the target as a
 * MapSnippetType3Container and keeps its parent from intercepting touches from press to release.
 * Both paths return false, so the touched view still handles the event itself. A target whose type
 * does not match the mode makes the cast in onTouch throw ClassCastException.
 */
package com.application.zomato.eduikit.imagetext.type20;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.dining.maps.snippet.MapSnippetType3Container;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

public final class ImageTextTouchListener implements View.OnTouchListener {
    /**
     * The runtime type must match mode: ImageTextType20Snippet for 0, MapSnippetType3Container for
     * any other value.
     */
    public final ViewGroup target;

    public ImageTextTouchListener(ViewGroup target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final int mode;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                ImageTextType20Snippet cont = (ImageTextType20Snippet)this.target;
                switch(event.getAction()) {
                    case 0:
                        // ACTION_DOWN: stores the press time that the release is compared against.
                        cont.setTagsTouchDownTime(System.currentTimeMillis());
                        break;
                    // ACTION_UP. For example, a press at 2000 ms and a release at 2150 ms with a
                    // 100 ms tap timeout gives 150, which is not below 100, so no click fires.
                    case 1:
                        // a release within the tap timeout counts as a click
                        if (System.currentTimeMillis() - cont.getTagsTouchDownTime() < (long)ViewConfiguration.getTapTimeout() && cont.data != null && cont.data.getClickAction() != null) {
                            ActionItemData clickAction = null;
                            BaseTrackingData trackingData = cont.data;
                            // Only the data's own switch turns off tracking; the listener call
                            // below does not depend on it.
                            if (trackingData == null || !trackingData.disableClickTracking()) {
                                AtomicInitConfig config;
                                // Without AtomicContextHolder.logger nothing is tracked, but the
                                // click is still delivered.
                                if (AtomicContextHolder.logger != null) {
                                    config = AtomicInitConfig.INSTANCE;
                                } else {
                                    config = null;
                                }
                                if (config != null) {
                                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(config, cont.data, null, 14);
                                }
                            }

                            // A missing listener drops the click after tracking.
                            ImageTextType20Snippet.ImageTextType20Listener listener = cont.getInteraction();
                            if (listener != null) {
                                DImageTextSnippetDataType20 data = cont.data;
                                if (data != null) {
                                    clickAction = data.getClickAction();
                                }

                                listener.onActionClicked(clickAction);
                            }
                        }
                }

                // Runs after every action, not only on release, so the parent cannot steal the
                // gesture at any point.
                View touchTarget = cont.getTagsScroll();
                if (touchTarget != null) {
                    ViewParent parent = touchTarget.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                return false;
            }
            default: {
                // Any mode other than 0 ends up here.
                MapSnippetType3Container cont = (MapSnippetType3Container)this.target;
                int flag = MapSnippetType3Container.viewFlag;
                switch(event.getAction()) {
                case 0:
                    // On press, the container's parent and its ancestors stop intercepting, so the
                    // container receives the rest of the gesture.
                    cont.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case 1:
                    // On release, interception is handed back to the parent. Other actions, such
                    // as moves, leave the request as it is.
                    cont.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                }

                return false;
            }
        }
    }
}
