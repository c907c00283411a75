package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * The chat's message input box: attach button on the left, the text field, a row of quick
 * attachment (preview) icons, and the right icon that sends the text, or records audio while the
 * field is empty and audio messages are on.
 */
class ChatInputSnippet @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseMessageInputSnippet(ctx, attributeSet, defStyle, defStyleRes) {

    /** What the right icon does when tapped. */
    enum class RightIconTypes { SEND_ICON, AUDIO_ICON }

    interface ChatInputInteraction : InputInteraction {
        fun onAttachmentIconSelected(iconType: AttachmentIcon, textMessage: String, data: ReplyData?)
    }

    private val leftButton: ZIconFontTextView? = findViewById(R.id.left_button)
    private val rightIcon: ZIconFontTextView? = findViewById(R.id.right_icon)
    val previewIconsLayout: LinearLayout? = findViewById(R.id.preview_icons_layout)
    val extraViewsLayout: LinearLayout? = findViewById(R.id.extra_views_layout)
    val previewIconSize: Int = resources.getDimensionPixelSize(R.dimen.size_24)
    val previewIconColorAttr: Int = R.attr.color_text_secondary
    private var rightIconType = RightIconTypes.SEND_ICON

    init {
        leftButton?.setText(R.string.icon_font_plus)
        // The attachment button: the window opens the attachment sheet with the typed text and the reply.
        leftButton?.setOnClickListener {
            (interaction as? ChatInputInteraction)?.onAttachmentIconSelected(AttachmentIcon.NONE, inputTextField?.text?.toString()?.trim() ?: "", replyData)
        }
        rightIcon?.setOnClickListener(ImageTextClickListener(this, 7))
        setRightIconType(RightIconTypes.SEND_ICON)
    }

    override fun getLayoutId() = R.layout.layout_chat_input_snippet

    fun setLeftButtonVisibility(visible: Boolean) {
        leftButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightIconType(type: RightIconTypes) {
        rightIconType = type
        updateSendButtonState(!isInputEmpty(), false)
    }

    override fun setColorConfig(colorData: MessageInputSnippetColors?) {
        super.setColorConfig(colorData)
        ViewUtils2.getColor(context, colorData?.leftIconColor)?.let { leftButton?.setTextColor(it) }
        ViewUtils2.getColor(context, colorData?.rightIconColor)?.let { rightIcon?.setTextColor(it) }
    }

    /**
     * The right icon shows audio while the field is empty and audio is on (and the right icon type
     * allows it), else send; send is dimmed and ignores taps when nothing can be sent.
     */
    override fun updateSendButtonState(hasText: Boolean, hasAttachment: Boolean): Boolean {
        val canSend = super.updateSendButtonState(hasText, hasAttachment)
        val showAudio = rightIconType == RightIconTypes.AUDIO_ICON && isAudioMessageEnabled && isInputEmpty()
        rightIcon?.apply {
            setText(if (showAudio) R.string.icon_font_record else R.string.icon_font_up_arrow_circle_fill)
            isEnabled = showAudio || canSend
            alpha = if (isEnabled) 1f else 0.4f
        }
        return canSend
    }
}
