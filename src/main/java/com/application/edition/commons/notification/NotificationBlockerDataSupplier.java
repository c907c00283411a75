/*
 * Zero-argument function that picks one of thirteen lookups by its kind code and runs it against a
 * receiver object. Most lookups return a nested value, or null when a link in the chain is
 * missing. The receiver is cast to the type each branch expects, so a receiver that doesn't match
 * the kind throws ClassCastException on invoke. Kinds 0 through 12 each have their own branch; any
 * other value, negative ones included, falls to the default branch, which reads payment snippet
 * data. Nothing is cached: each invoke repeats the lookup.
 */
package com.application.edition.commons.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.processing.x;

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.bottomContainer.type1.BottomContainerView;
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type4.EdImageTextSnippetDataType4;
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetView;
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetDataType4;
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4;
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetType13View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3Type32BottomContainerData;
import com.zomato.ui.lib.organisms.snippets.inforail.type13.InfoRailSnippetType13;
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1BottomContainerData;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

public final class NotificationBlockerDataSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Cast anew on each invoke to the type the chosen branch needs.
     */
    public final Object receiver;

    public NotificationBlockerDataSupplier(Object receiver, int n) {
        this.kind = n;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object target = this.receiver;
        // Stays null unless the default branch or the kind 10 branch finds every link in its
        // chain.
        Object object = null;
        switch (n) {
            // Reached for every kind outside 0 to 12, such as 13 or -1. It reads the snippet data,
            // then its bottom container, then that container's button data, and returns null at
            // the first missing step.
            default: {
                PaymentSnippetType1Data data = ((PaymentSnippetType1View) target).getSnippetData();
                if (data != null) {
                    PaymentSnippetType1BottomContainerData bottomContainer = data.getBottomContainer();
                    if (bottomContainer != null) {
                        object = bottomContainer.getBottomContainerButtonData();
                    }
                }
                return object;
            }
            case 12: {
                int flags = PasswordInputView.DEFAULT_FLAGS;
                View view = (PasswordInputView) target;
                // Zero delay still queues the new x on the view's message queue instead of running
                // it directly within this call; the branch itself returns Unit.
                view.postDelayed(new x(view, 8), 0L);
                return Unit.INSTANCE;
            }
            case 11: {
                List items = ((InfoRailSnippetType13) target).items;
                if (items != null) {
                    // Builds a new adapter over the view's items on each call; a null list gives
                    // null, while an empty list still gives an adapter.
                    return new UniversalAdapter(items);
                }
                return null;
            }
            case 10: {
                // For example, if data is present but getBottomContainerData() is null, object
                // stays null and null is returned.
                ZV3ImageTextSnippetDataType32 data = ((ImageTextSnippetType32View) target).getSnippetData();
                if (data != null) {
                    ZV3ImageTextSnippetDataType32.BottomContainerData bottomContainerData = data.getBottomContainerData();
                    if (bottomContainerData != null) {
                        object = bottomContainerData.getButton();
                    }
                }
                return object;
            }
            case 9: {
                ZButton button = ((ImageTextSnippetType13View) target).getButton();
                return button != null ? button.getCurrentData() : null;
            }
            case 8: {
                AccordionSnippetDataType14 data = ((AccordionSnippetType14View) target).data;
                return data != null ? data.getSubtitle2Button() : null;
            }
            case 7: {
                int style = ZStepperV4.INIT_MARKER;
                // The receiver must be a ZStepperV4; Resources.getDimension gives the size in
                // pixels, which is boxed as a Float.
                return Float.valueOf(((ZStepperV4) target).getResources().getDimension(ticketnew.android.ui.R.dimen.stepper_v2_text_size_small));
            }
            case 6: {
                int style = ZStepperV2.INIT_MARKER;
                // Here the receiver is cast to Context, not to a stepper view, so any Context
                // whose resources hold this dimension works.
                return Float.valueOf(((Context) target).getResources().getDimension(ticketnew.android.ui.R.dimen.sushi_textsize_100));
            }
            case 5: {
                ZGalleryV2Fragment.Companion companion = ZGalleryV2Fragment.Companion;
                // Returns whatever createFetcher builds, with a fresh call on every invoke.
                return ((ZGalleryV2Fragment) target).createFetcher();
            }
            case 4: {
                DPillSnippetDataType4 data = ((DPillSnippetType4) target).data;
                if (data != null) {
                    return data.getRightIconData();
                }
                return null;
            }
            case 3: {
                EdImageTextSnippetDataType4 data = ((ImageTextSnippetView) target).snippetData;
                if (data != null) {
                    return data.getToggleImageData();
                }
                return null;
            }
            case 2: {
                EdImageTextSnippetView view = (EdImageTextSnippetView) target;
                EdImageTextSnippetDataType1 data = view.data;
                // The toggle data decides the path: if present, a selected or unselected state is
                // returned; if absent, the right button is returned.
                if ((data != null ? data.getToggleButtonData() : null) != null) {
                    // view.data is read again before each use rather than kept from the first
                    // read.
                    data = view.data;
                    EdToggleButtonData toggleButtonData = data != null ? data.getToggleButtonData() : null;
                    ToggleButtonState currentState = toggleButtonData != null ? toggleButtonData.getCurrentState() : null;
                    // Any state other than SELECTED, including null, takes the unselected path;
                    // for example, a toggle with no current state returns getStateUnselected().
                    if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        data = view.data;
                        toggleButtonData = data != null ? data.getToggleButtonData() : null;
                        if (toggleButtonData != null) {
                            return toggleButtonData.getStateSelected();
                        }
                    } else {
                        data = view.data;
                        toggleButtonData = data != null ? data.getToggleButtonData() : null;
                        if (toggleButtonData != null) {
                            return toggleButtonData.getStateUnselected();
                        }
                    }
                } else {
                    data = view.data;
                    return data != null ? data.getRightButton() : null;
                }
                // Reached when a re-read of the toggle data comes back null.
                return null;
            }
            case 1: {
                EdCartBottomSnippetContainerDataType1 data = ((BottomContainerView) target).getCurrentData();
                return data != null ? data.getRightIconData() : null;
            }
            case 0: {
                NotificationBlockerFragment.Companion companion = NotificationBlockerFragment.Companion;
                // Null arguments, a missing "blocker_data" key, or a value of another type all
                // give null.
                Bundle arguments = ((NotificationBlockerFragment) target).getArguments();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("blocker_data");
                } else {
                    serializable = null;
                }
                return serializable instanceof ShowNotificationBlocker ? (ShowNotificationBlocker) serializable : null;
            }
        }
    }
}
