/*
 * Handles clicks for one of two target types, chosen by the kind fixed at construction. Kind 0
 * treats the target as a GenericBottomSheet and the payload as an Icon. It dispatches the icon's
 * click action only when the sheet is added, its activity is neither finishing nor destroyed, and
 * the static h_2.b is set. Any other kind treats the target as a TimelineType2View and the payload
 * as a FooterContainer. It passes the footer's right-icon action to the view's interaction, then
 * records a click unless tracking is disabled.
 */
package com.application.edition.commons.bottomsheet;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.Icon;
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2View;

import java.io.Serializable;

/**
 * Both fields are cast according to kind only when a click arrives, so a target or payload of the
 * wrong type for its kind throws ClassCastException at click time, not at construction.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public BottomSheetClickListener(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        Object target = this.target;
        Serializable payload = this.payload;
        switch (kind) {
            case 0:
                GenericBottomSheet.Companion companion = GenericBottomSheet.Companion;
                GenericBottomSheet genericBottomSheet = (GenericBottomSheet) target;
                // A null target ends silently, and a sheet that is no longer added is set to null
                // so that the click is ignored.
                if (genericBottomSheet != null) {
                    if (!genericBottomSheet.isAdded()) {
                        genericBottomSheet = null;
                    }
                    if (genericBottomSheet != null) {
                        FragmentActivity activity = genericBottomSheet.getActivity();
                        if (activity != null) {
                            // Both checks must pass: for example, a finishing activity makes z
                            // false, the activity becomes null, and nothing is dispatched.
                            boolean z = !activity.isFinishing() & (!activity.isDestroyed());
                            if (!z) {
                                activity = null;
                            }
                            GoOutAtomicInitHandler gooutAtomicInitHandler;
                            if (activity != null && (gooutAtomicInitHandler = h_2.b) != null) {
                                Icon icon = (Icon) payload;
                                // This stays null when the payload or its click action is null,
                                // and the dispatch below still runs with null.
                                ActionItemData actionItemData = null;
                                if (icon != null) {
                                    ClickAction clickAction = icon.getClick_action();
                                    if (clickAction != null) {
                                        actionItemData = ActionItemMapper.toActionItemData(clickAction);
                                    }
                                }
                                ClickActionDispatch.handleClickAction(gooutAtomicInitHandler, actionItemData, activity);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                TimelineType2View timelineType2View = (TimelineType2View) target;
                FooterContainer footerContainer = (FooterContainer) payload;
                // A missing right icon still calls the interaction, with a null action, but a null
                // payload throws here first.
                IconData rightIcon = footerContainer.getRightIcon();
                timelineType2View.getInteraction().onTimelineFooterRightIconClicked(rightIcon != null ? rightIcon.getClickAction() : null);
                BaseTrackingData trackingData = footerContainer.getRightIcon();
                // Tracking runs after the interaction call, and only when the icon exists, has not
                // disabled click tracking, and h_2.b is non-null.
                if (trackingData != null && !trackingData.disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(AtomicInitConfig.trackingProvider, trackingData, null, 14);
                    return;
                }
                return;
        }
    }
}
