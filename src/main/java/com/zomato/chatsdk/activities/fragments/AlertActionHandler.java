/*
 * Click callback for an alert's buttons. It reads the clicked ButtonData's identification id and
 * runs the alert's matching positive, negative or neutral action through the chat window
 * fragment's generic action handler, wrapped as a one-element list. A null button, a missing id,
 * an id outside the three known ones, or an alert without that action changes nothing. invoke
 * always returns Unit.
 */
package com.zomato.chatsdk.activities.fragments;

import com.zomato.chatsdk.chatcorekit.network.response.ChatAlertData;
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction;
import com.zomato.ui.atomiclib.data.IdentificationData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AlertActionHandler implements Function1 {
    public final ChatAlertData alert;
    public final ChatMainWindowFragment fragment;

    public AlertActionHandler(ChatAlertData chatAlertData, ChatMainWindowFragment chatMainWindowFragment) {
        this.alert = chatAlertData == null ? null : chatAlertData;
        this.fragment = chatMainWindowFragment == null ? null : chatMainWindowFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        final IdentificationData identificationData;
        // Non-null input is cast to ButtonData, so an argument of any other type throws.
        final String id = (obj == null || (identificationData = ((ButtonData) obj).getIdentificationData()) == null) ? null : identificationData.getId();
        if (id != null) {
            // String-switch form: each hash test is paired with equals on its literal, so only an
            // exact id match selects a branch.
            final int hashCode = id.hashCode();
            final ChatAlertData chatAlertData = this.alert;
            final ChatMainWindowFragment chatMainWindowFragment = this.fragment;

            // Branches are nested by hash value; the ids matched are positive_action,
            // negative_action and neutral_action.
            if (hashCode != -710711492) {
                if (hashCode != -477021824) {
                    if (hashCode == 957390766 && id.equals("neutral_action")) {
                        final ChatBaseAction neutralChatAction = chatAlertData.getNeutralChatAction();
                        if (neutralChatAction != null) {
                            ChatMainWindowFragment.handleGenericActionable(chatMainWindowFragment, CollectionsKt.listOf(neutralChatAction));
                        }
                    }
                } else if (id.equals("negative_action")) {

                    final ChatBaseAction negativeChatAction = chatAlertData.getNegativeChatAction();
                    if (negativeChatAction != null) {
                        ChatMainWindowFragment.handleGenericActionable(chatMainWindowFragment, CollectionsKt.listOf(negativeChatAction));
                    }
                }
            } else if (id.equals("positive_action")) {

                final ChatBaseAction positiveChatAction = chatAlertData.getPositiveChatAction();
                if (positiveChatAction != null) {
                    ChatMainWindowFragment.handleGenericActionable(chatMainWindowFragment, CollectionsKt.listOf(positiveChatAction));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
