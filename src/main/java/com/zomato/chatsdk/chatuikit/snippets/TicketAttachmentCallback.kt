/*
 * Routes clicks from the attachment view to the snippet's TicketInputInteraction. If the
 * interaction is of another type, the events are ignored.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig

class TicketAttachmentCallback(val snippet: TicketInputSnippet) : ChatInputAttachmentView.AttachmentListener {
    /**
     * Along with the current draft text, only URIs of items picked from the gallery are passed. If
     * mediaItems is null, the list is null.
     */
    override fun onAttachmentIconClicked(mediaSource: AttachmentIcon, mediaIconsConfig: MediaIconsConfig?) {
        (snippet.interaction as? TicketInputSnippet.TicketInputInteraction)?.let { interaction ->
            interaction.onAttachmentRequested(snippet.replyData, mediaSource, mediaIconsConfig, snippet.inputTextField?.text.toString(), snippet.mediaItems?.filter { it.uploadSource == UploadSource.GALLERY }?.mapTo(ArrayList()) { it.uri })
        }
    }

    /**
     * The text is trimmed, and an absent field sends an empty string. The send button is reset and
     * the layout refreshed only after the text is handed off.
     */
    override fun onSendClicked() {
        (snippet.interaction as? TicketInputSnippet.TicketInputInteraction)?.onSendText((snippet.inputTextField?.text?.toString()?.trim() ?: ""), snippet.replyData, ChatInputSnippet.RightIconTypes.SEND_ICON)
        snippet.updateSendButtonState(false, false)
        snippet.refreshInputLayout()
    }
}
