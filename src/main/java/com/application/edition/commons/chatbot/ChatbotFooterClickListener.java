/*
 * A single click listener serves five unrelated views: the constructor stores an action type, a
 * target and an argument, and onClick casts both to the types its case expects. Type 0 handles the
 * chatbot footer. When the input has text, it runs the suffix image's click action, clears the
 * input and hides the keyboard. It then plays haptic feedback and builds a tap event with the chat
 * id and message. Types 1 to 3 pass a click action to the target's handler or listener when one is
 * set. Any other type records icon click tracking and then forwards the icon's action to a text
 * snippet's interaction.
 */
package com.application.edition.commons.chatbot;

import android.os.Build;
import android.text.Editable;
import android.view.View;

import com.application.edition.commons.databinding.FragmentEdChatbotBinding;
import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.application.zomato.eduikit.utils.EdBaseTrackingData;
import com.application.zomato.eduikit.utils.TrackingHelper;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.quavaren.snippetregistrykt.protos.ChatBotResponse;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.Image;
import com.quavaren.snippetregistrykt.protos.TrackingData;
import com.zomato.android.zcommons.genericlisting.utils.GenericListingClickHandler;
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder;
import com.zomato.ui.init.UiInit;
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View;
import com.zomato.ui.lib.organisms.snippets.textsnippet.RightIconClickCallback;
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3;
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3Interaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no state beyond three final fields set at construction, so one instance can serve repeated
 * clicks; an actionType that does not match the runtime types of target and argument fails with
 * ClassCastException in onClick.
 */
public final class ChatbotFooterClickListener implements View.OnClickListener {

    // Selects which of the shared click handlers below runs.
    public final int actionType;

    // The view or fragment the selected handler acts on.
    public final Object target;

    // Extra data the selected handler needs.
    public final Object argument;

    /**
     * i is the action type, obj the target and obj2 the argument.
     */
    public ChatbotFooterClickListener(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The clicked view parameter is ignored; every branch works only from the stored target and
     * argument.
     */
    @Override
    public final void onClick(View view) {
        ActionItemData actionItemData;
        int i = this.actionType;
        // Reused as the receiver for both the tap event in case 0 and the icon click tracking in
        // the default case.
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        // Stays null when the footer has no suffix image, and applyTrackingData then receives
        // null.
        TrackingData trackingData2 = null;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // The target is the chatbot fragment, and the argument is the footer whose suffix
            // image holds both the click action and the tracking data.
            case 0:
                EdChatbotFragment edChatbotFragment = (EdChatbotFragment) obj2;
                FragmentEdChatbotBinding cardInputBinding = edChatbotFragment.getBinding();
                ChatBotResponse.Footer footer = (ChatBotResponse.Footer) obj;
                // Captures the typed text before the input is cleared, so the tap event below can
                // still log it; it stays null when nothing was typed or the binding is gone.
                String sentMessage = null;
                if (cardInputBinding != null) {
                    CharSequence text = cardInputBinding.inputEdit.getText();
                    // An empty or null input skips the action, the clear and the keyboard hide,
                    // but the haptic feedback and the tap event below still run.
                    if (text != null && text.length() > 0) {
                        sentMessage = text.toString();
                        Image suffix_image = footer.getSuffix_image();
                        ClickAction click_action;
                        // Without a suffix image, or without a click action on it, null is what
                        // reaches handleClickAction.
                        if (suffix_image != null && (click_action = suffix_image.getClick_action()) != null) {
                            actionItemData = ActionItemMapper.toActionItemData(click_action);
                        } else {
                            actionItemData = null;
                        }
                        edChatbotFragment.actionHandler.handleClickAction(actionItemData);
                        // The binding is read again after the action handler has run; if it is
                        // null by now, the clear is skipped.
                        FragmentEdChatbotBinding cardInputBinding4 = edChatbotFragment.getBinding();
                        if (cardInputBinding4 != null) {
                            Editable text2 = cardInputBinding4.inputEdit.getText();
                            if (text2 != null) {
                                // Clearing comes after the text was copied into sentMessage, which
                                // is why the tracking below prefers sentMessage over the field's
                                // contents.
                                text2.clear();
                            }
                        }
                        edChatbotFragment.hideKeyboard();
                    }
                }
                // Haptic feedback is limited to API 23 and above and runs whether or not a message
                // was sent.
                if (Build.VERSION.SDK_INT >= 23) {
                    FragmentEdChatbotBinding cardInputBinding5 = edChatbotFragment.getBinding();
                    View roundedImage = cardInputBinding5 != null ? cardInputBinding5.roundedImage : null;
                    // Any Throwable from the haptic call is logged instead of propagated, so the
                    // tracking below still runs.
                    try {
                        if (roundedImage != null && roundedImage.isHapticFeedbackEnabled()) {
                            roundedImage.performHapticFeedback(6);
                        }
                    } catch (Throwable th) {
                        AtomicContextHolder.logException(th);
                    }
                }
                Image suffix_image2 = footer.getSuffix_image();
                if (suffix_image2 != null) {
                    trackingData2 = suffix_image2.getTracking_data();
                }
                // A fresh EdBaseTrackingData is filled from the suffix image's tracking data on
                // every tap.
                EdBaseTrackingData edTrackingData = new EdBaseTrackingData();
                TrackingHelper.INSTANCE.applyTrackingData(edTrackingData, trackingData2);
                // Insertion order is kept, so chat_session, when present, comes before message.
                Map linkedHashMap = new LinkedHashMap();
                // A null chat id leaves chat_session out of the event rather than adding a null
                // value.
                String str = edChatbotFragment.getViewModel().getChatId();
                if (str != null) {
                    linkedHashMap.put("chat_session", str);
                }
                FragmentEdChatbotBinding cardInputBinding6 = edChatbotFragment.getBinding();
                if (cardInputBinding6 != null) {
                    // A sent message was captured before the input was cleared above; otherwise
                    // the current input is logged.
                    Editable text3 = cardInputBinding6.inputEdit.getText();
                    if (text3 != null) {
                        // Example: typing hi and tapping logs message=hi, taken from sentMessage,
                        // although the field was already cleared.
                        String obj3 = sentMessage != null ? sentMessage : text3.toString();
                        if (obj3 != null) {
                            linkedHashMap.put("message", obj3);
                        }
                    }
                }
                // The event is sent only when this static reference is non-null; the map and the
                // tracking data are built either way.
                if (co.touchlab.kermit.h_2.b != null) {
                    atomicInitConfig.trackEvent(edTrackingData, "tap", linkedHashMap);
                }
                return;
            // The target is a listing fragment and the argument the ButtonData whose click action
            // goes to its clickHandler; a null handler drops the click.
            case 1:
                GenericListingClickHandler clickHandler = ((GenericListingFragment) obj2).clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickAction(((ButtonData) obj).getClickAction());
                }
                return;
            // The target is an action snippet view holder, and the argument ActionItemData is
            // handed to its button listener if one is set.
            case 2:
                ActionSnippetViewHolder.ButtonClickListener buttonInteraction = ((ActionSnippetViewHolder) obj2).getListener();
                if (buttonInteraction != null) {
                    buttonInteraction.handleButtonClickInteraction((ActionItemData) obj);
                }
                return;
            // The target is the interactive snippet view and the argument the tapped item's
            // ImageTextData; the listener receives that item's click action together with the
            // whole snippet data.
            case 3:
                InteractiveSnippetType6View interactiveSnippetType6View = (InteractiveSnippetType6View) obj2;
                InteractiveSnippetType6View.InteractionListener interactionListener = interactiveSnippetType6View.getInteraction();
                if (interactionListener != null) {
                    interactionListener.onInteractiveSnippetType6ItemClicked(((ImageTextData) obj).getClickAction(), interactiveSnippetType6View.getSnippetData());
                }
                return;
            // Any actionType other than 0 to 3 lands here. Here the target is IconData and the
            // argument is the TextSnippetType3, the reverse of the earlier cases, where the target
            // is a view or fragment.
            default:
                int i4 = TextSnippetType3.VIEW_TYPE;
                IconData iconData2 = (IconData) obj2;
                // Tracking runs only if the icon allows click tracking and a tracking provider is
                // registered, and it does not depend on whether an interaction is attached.
                if (!iconData2.disableClickTracking() && UiInit.getTrackingProvider() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, iconData2, null, 14);
                }
                TextSnippetType3 textSnippetType3 = (TextSnippetType3) obj;
                TextSnippetType3Interaction textSnippetInteraction = textSnippetType3.interaction;
                // A new RightIconClickCallback wrapping this snippet is created on each click and
                // passed along with the icon's click action.
                if (textSnippetInteraction != null) {
                    textSnippetInteraction.onTextSnippetType3RightIconClick(iconData2.getClickAction(),
                            new RightIconClickCallback(textSnippetType3));
                }
                return;
        }
    }
}
