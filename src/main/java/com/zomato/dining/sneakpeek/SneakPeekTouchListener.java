/*
 * Handles touches on a view in one of two ways, chosen by the mode fixed at construction. Mode 0
 * hands each event to the gradient view of the SneakPeakActivity target and returns false, so the
 * touched view still receives the event. Any other mode treats the target as a ZTagLayout5 and
 * runs its own press-and-click gesture. Down marks the view pressed with haptic feedback, and an
 * up inside the view's bounds performs the click. It then fills in missing update data, notifies
 * the layout's interaction and records a click for tracking.
 */
package com.zomato.dining.sneakpeek;

import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.action.UpdateSnippetActionData;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5;

public final class SneakPeekTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 is the forwarding case, and every other value is the tag
     * click case.
     */
    public final int mode;
    /**
     * Cast differently per mode, so it must be a SneakPeakActivity for mode 0 and a ZTagLayout5
     * otherwise, or onTouch throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public SneakPeekTouchListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked;
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                // Forward the touch to the activity's delegate view without consuming it
                View touchDelegateView = ((SneakPeakActivity) callback).getGradientView();
                // When the activity has no gradient view the event is simply left unconsumed.
                if (touchDelegateView != null) {
                    touchDelegateView.onTouchEvent(motionEvent);
                    return false;
                }
                return false;
            default:
                int defaultState = ZTagLayout5.DEFAULT_STATE;
                // A selected view consumes every event without reacting, so it cannot be pressed
                // or clicked again while selected.
                if (view.isSelected()) {
                    return true;
                }
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; a cancel (3) clears the pressed state,
                // and moves and other actions are consumed with no effect.
                if ((actionMasked = motionEvent.getActionMasked()) != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 3) {
                            view.setPressed(false);
                        }
                        return true;
                    }
                    boolean clicked = false;
                    float x = motionEvent.getX();
                    // The up point counts as a click only inside 0..width and 0..height inclusive;
                    // with width 100, x = 100 clicks but x = 101 or -1 does not, so releasing
                    // after dragging off the view cancels the click.
                    if (0.0f <= x && x <= ((float) view.getWidth())) {
                        float y = motionEvent.getY();
                        if (0.0f <= y && y <= ((float) view.getHeight())) {
                            view.performClick();
                            clicked = true;
                            // API 27 and above uses a different feedback constant than older
                            // releases.
                            if (Build.VERSION.SDK_INT >= 27) {
                                view.performHapticFeedback(8);
                            } else {
                                view.performHapticFeedback(1);
                            }
                        }
                    }
                    // Pressed state is cleared on every up, whether or not it clicked.
                    view.setPressed(false);
                    // A release outside the bounds stops here, so neither the interaction nor
                    // tracking fires.
                    if (!clicked) {
                        return true;
                    }
                    ZTagLayout5 zTagLayout5 = (ZTagLayout5) callback;
                    TagLayoutDataType5 tagLayoutData = zTagLayout5.getTagLayoutData();
                    if (tagLayoutData != null) {
                        TagData tagData = tagLayoutData.getTagData();
                        if (tagData != null) {
                            ActionItemData clickAction = tagData.getClickAction();
                            if (clickAction != null) {
                                Object actionData = clickAction.getActionData();
                                if (actionData != null) {
                                    // Action data of any other type is treated as absent, and only
                                    // an UpdateSnippetActionData whose data is still null gets the
                                    // layout's rv item data attached, so an existing payload is
                                    // kept.
                                    if (!(actionData instanceof UpdateSnippetActionData)) {
                                        actionData = null;
                                    }
                                    UpdateSnippetActionData updateSnippetActionData = (UpdateSnippetActionData) actionData;
                                    if (updateSnippetActionData != null && updateSnippetActionData.getData() == null) {
                                        TagLayoutDataType5 currentLayoutData = zTagLayout5.getTagLayoutData();
                                        updateSnippetActionData.setRvItemData(currentLayoutData != null ? currentLayoutData.getRvItemData() : null);
                                    }
                                }
                            }
                        }
                    }
                    // The interaction receives the layout data after the patch above, so it sees
                    // the attached rv item data.
                    ZTagLayout5.ZTagInteraction zTagInteraction = zTagLayout5.getInteraction();
                    if (zTagInteraction != null) {
                        zTagInteraction.onZTagLayout5Clicked(zTagLayout5.getTagLayoutData());
                    }
                    // Click tracking runs only when AtomicContextHolder.logger is set.
                    AtomicInitConfig trackingConfig = AtomicContextHolder.logger != null ? AtomicInitConfig.instance : null;
                    if (trackingConfig != null) {
                        TagLayoutDataType5 clickedLayoutData = zTagLayout5.getTagLayoutData();
                        TrackingProvider.TrackingProviderDefaults.trackClick(trackingConfig, clickedLayoutData != null ? clickedLayoutData.getTagData() : null, null, 14);
                    }
                    return true;
                }
                // ACTION_DOWN path: feedback first, then the pressed state that a later up or
                // cancel clears.
                view.performHapticFeedback(1);
                view.setPressed(true);
                return true;
        }
    }
}
