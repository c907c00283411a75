/*
 * Routes a view click to one of four handlers, chosen by the type passed to the constructor: a
 * navigation header's right icon, an icon's click action in a message feedback fragment, a chat
 * attachment icon, or a type-3 tag layout action. Receiver and argument are untyped, so each
 * branch casts them to the types it needs, and a mismatched pair throws ClassCastException on
 * click. Branches that go through a nullable listener or interaction do nothing when it is absent.
 */
package com.application.zomato.eduikit.navigation.type4;

import android.view.View;

import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment;
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon;
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData;
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutType3View;

public final class IconClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public IconClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                // For type 0, the receiver is the header view and the argument is the IconData,
                // which is passed on unchanged.
                NavigationHeaderSnippetType4View.NavigationHeaderInteraction navigationHeaderInteraction = ((NavigationHeaderSnippetType4View) receiver).interaction;
                if (navigationHeaderInteraction != null) {
                    navigationHeaderInteraction.onRightIconClicked((IconData) argument);
                    return;
                }
                return;
            case 1:
                MessageFeedbackFragment.Companion companion = MessageFeedbackFragment.Companion;
                // For type 1, whatever getClickAction returns, including null, is handed straight
                // to the fragment's handleActionItem.
                ActionItemData clickAction = ((IconData) argument).getClickAction();
                ((MessageFeedbackFragment) receiver).handleActionItem(clickAction);
                return;
            case 2:
                int defaultFlag = ChatInputAttachmentView.DEFAULT_FLAG;
                // Type 2 reverses the roles: the receiver is the AttachmentIconData item and the
                // argument is the ChatInputAttachmentView, so swapping them at construction breaks
                // the casts.
                AttachmentIconData item = (AttachmentIconData) receiver;
                AttachmentIcon iconType = item.getIconType();
                // An item without an icon type is ignored, and so is a view with no attachment
                // listener. Otherwise the listener gets both the icon type and the item's media
                // icons config.
                if (iconType != null) {
                    ChatInputAttachmentView.AttachmentListener attachmentClickListener = ((ChatInputAttachmentView) argument).getListener();
                    if (attachmentClickListener != null) {
                        attachmentClickListener.onAttachmentIconClicked(iconType, item.getMediaIconsConfig());
                    }
                }
                return;
            default:
                // Every type other than 0 to 2 lands here, not just 3, and expects a
                // TagLayoutType3View receiver with a TagLayoutItemDataType3 argument.
                TagLayoutType3View.TagLayoutType3Interaction interaction = ((TagLayoutType3View) receiver).interaction;
                if (interaction != null) {
                    interaction.onTagLayoutType3ActionClicked((TagLayoutItemDataType3) argument);
                    return;
                }
                return;
        }
    }
}
