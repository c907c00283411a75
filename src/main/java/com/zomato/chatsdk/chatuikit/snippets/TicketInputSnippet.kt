/*
 * Renders a ticket reply composer: a reply button that, when tapped, reveals the text area and
 * attachment row, with a media preview strip above them. The base input snippet supplies text
 * handling and the send rule, which this class extends so attached media can enable sending or be
 * required for it. setMediaPreviews stores previews in mediaItems and re-evaluates the send
 * button. Removals and preview taps reach the interaction only when it implements
 * TicketInputInteraction.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZButton
import ticketnew.android.ui.R

class TicketInputSnippet @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseMessageInputSnippet(ctx, attributeSet, defStyle, defStyleRes) {
    private val replyButton: ZButton? = findViewById(R.id.reply_button)
    private val attachmentView: ChatInputAttachmentView? =
        findViewById(R.id.chat_input_attachment_view)

    private val mediaInputField = findViewById<ChatMediaInputField?>(R.id.preview_layout)
    /**
     * When true, sending needs at least one item in mediaItems, and text alone is not enough.
     */
    private var mediaMandatory: Boolean = false
    /**
     * While true, each refreshInputLayout collapses the composer back behind the reply button.
     */
    private var replyButtonVisible = true
    /**
     * Holds the current previews from setMediaPreviews; null and empty both count as no media for
     * the send button.
     */
    var mediaItems: ArrayList<LocalMediaItemData>? = null
    
    companion object{
        const val DEFAULT_INDEX = 0
    }

    init {
        attachmentView?.setChatInputAttachmentViewInteraction(TicketAttachmentCallback(this))

        // Removals and preview taps are dropped unless the interaction is a
        // TicketInputInteraction, and input-changed and media-selected events are ignored here.
        mediaInputField?.setInteraction(object : ChatMediaInputField.MediaInputInteraction {
            override fun onMediaRemoved(baseLocalMediaData: LocalMediaItemData) {
                (interaction as? TicketInputInteraction)?.onMediaItemRemoved(
                    this@TicketInputSnippet,
                    baseLocalMediaData
                )
            }

            override fun onPreviewClicked(inputId: String, fileId: String) {
                (interaction as? TicketInputInteraction)?.onMediaPreviewClicked(fileId)
            }

            override fun onInputDataChanged(data: Any?, inputId: String) {
            }

            override fun onLocalMediaSelected(inputId: String, localMediaData: BaseLocalMediaData) {
            }
        }
        )

        replyButton?.apply {
            val buttonBgColor = ChatUiKitInitializer.resolveAccentColor(context)
            setBackgroundColor(buttonBgColor)
            setOnClickListener {
                setComposerVisible(true)
            }
        }
        // setColorConfig also recomputes the send state with no text and no attachment, so the
        // right button starts from the media and base rules only.
        setColorConfig(getMessageInputBoxColors())
        updateSendButtonState(false, false)
    }

    private val minLines = 3
    private val maxLines = 8

    override fun refreshInputLayout() {
        super.refreshInputLayout()
        if (replyButtonVisible) setComposerVisible(false)
    }

    override fun getMaxLinesForInputSnippet(): Int {
        return maxLines
    }

    override fun getMinLinesForInputSnippet(): Int {
        return minLines
    }

    override fun getLayoutId() = R.layout.layout_ticket_input_snippet

    /**
     * Switches between the collapsed state (reply button only) and the composer (text area and
     * attachment row). The tracking event fires only when the reply button actually flips, and it
     * is named for the button's new state; for example, calling with true while the button is
     * visible logs the gone event. Showing the composer loads participant data, hiding it clears
     * that data, and the hint is refreshed either way.
     */
    fun setComposerVisible(visible: Boolean) {
        val wasVisible = replyButton?.visibility == View.VISIBLE
        getInputTextArea()?.visibility = if (visible) View.VISIBLE else View.GONE
        attachmentView?.visibility = if (visible) View.VISIBLE else View.GONE
        if (replyButton != null && visible == wasVisible) {
            ChatUiKitInitializer.trackEvent(
                when (replyButton.visibility) {
                    View.VISIBLE -> "ticketing_reply_button_gone"
                    else -> "ticketing_reply_button_visible"
                },
                null
            )
        }
        replyButton?.visibility = if (visible) View.GONE else View.VISIBLE
        // Collapsing also dismisses the keyboard so it does not stay up for a hidden text field.
        if (replyButton?.visibility == View.VISIBLE) {
            ChatViewUtils.hideSoftInput(this, context)
        }

        if (visible)
            setSwitchParticipantData(getParticipantsData())
        else
            clearParticipantData()
        setInputHintText(getInputHint())
    }

    fun setAllowedAttachmentIcons(attachmentIconsList: List<AttachmentIconData>) {
        attachmentView?.setData(attachmentIconsList)
    }

    override fun setColorConfig(colorData: MessageInputSnippetColors?) {
        super.setColorConfig(colorData)
        attachmentView?.setMessageInputSnippetColor(colorData?.rightIconColor)
        updateSendButtonState(false, false)
    }

    /**
     * With mediaMandatory, only a preview enables sending. Otherwise a preview or the base rule
     * does, and the base rule is skipped when a preview exists because || short-circuits. The
     * result also drives the attachment row's right button.
     */
    override fun updateSendButtonState(hasText: Boolean, hasAttachment: Boolean): Boolean {
        val isEnabled = if (mediaMandatory) {
            mediaItems?.isNotEmpty() ?: false
        } else {
            mediaItems?.isNotEmpty() ?: false || super.updateSendButtonState(
                hasText,
                hasAttachment
            )
        }
        attachmentView?.setRightButtonEnabled(isEnabled)
        return isEnabled
    }

    fun setMediaMandatoryForSendingMessage(mandatory: Boolean) {
        mediaMandatory = mandatory
    }

    /**
     * A null list changes nothing, and an empty one does not hide the field. Only an ArrayList is
     * kept in mediaItems; any other List type leaves it null. Each item is copied for display with
     * its third constructor argument set to false.
     */
    fun setMediaPreviews(dataList: List<LocalMediaItemData>?) {
        if (dataList == null) return

        if (!dataList.isEmpty() && mediaInputField != null) {
            mediaInputField.visibility = View.VISIBLE
        }

        mediaItems = dataList as? ArrayList<LocalMediaItemData>

        mediaInputField?.setData(
            ChatMediaInputFieldData(
                "",
                null,
                ArrayList(),
                mediaItems?.map {
                    LocalMediaItemData(
                        it.fileId,
                        it.uri,
                        false,
                        it.duration,
                        it.fileName,
                        it.uploadStatus,
                        it.mediaType,
                        it.fileIcon,
                        it.uploadSource,
                        it.shouldShowCrossOverlay,
                        it.selectedImageBorderColor
                    )
                } as? ArrayList<LocalMediaItemData>
            )
        )
        updateSendButtonState(false, false)
    }

    fun setReplyButtonVisibilityConfig(visible: Boolean) {
        replyButtonVisible = visible
    }

    /**
     * Host callbacks are reached by casting the interaction, so the host must implement this
     * interface to get media removal and preview events.
     */
    interface TicketInputInteraction : InputInteraction {
        fun onReplyAttachmentSelected(
            replyData: ReplyData?,
            attachmentIcon: AttachmentIcon,
            config: MediaIconsConfig?,
            inputId: String,
            mediaItems: ArrayList<LocalMediaItemData>?
        )
        fun onMediaPreviewClicked(fileId: String)
        fun onMediaItemRemoved(view: View, mediaItem: LocalMediaItemData)
    }
}
