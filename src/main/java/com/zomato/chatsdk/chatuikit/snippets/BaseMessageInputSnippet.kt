package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.atoms.ChatInputTextField
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetUiConfig
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.curator.buildMessageInputSnippetColors
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Common part of the chat's message input boxes: the text field with its hint, the reply preview
 * above it, the "switch participant" line, the typing indicator, the bottom text and the send
 * state. A subclass gives the layout ([getLayoutId]); every view is looked up by id and may be
 * left out of it, except the typing text.
 */
abstract class BaseMessageInputSnippet(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attributeSet, defStyle, defStyleRes) {

    /** Whether the user is typing, as published on the conversation's typing topic. */
    enum class TypingStatus { TYPING, NOT_TYPING }

    /** What the input box hands to its host. */
    interface InputInteraction {
        fun onSendText(textMessage: String, data: ReplyData?, iconType: ChatInputSnippet.RightIconTypes)
        fun onTypingStatusChanged(status: TypingStatus)
        fun onAttachmentRequested(
            data: ReplyData?,
            icon: AttachmentIcon,
            iconsList: MediaIconsConfig?,
            initialInputText: String,
            receivedAttachments: ArrayList<*>?
        )
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    var interaction: InputInteraction? = null

    /** The reply the next message answers; null when the reply preview is hidden. */
    var replyData: ReplyData? = null

    /** Whether the right icon turns into the audio icon while the field is empty. */
    var isAudioMessageEnabled: Boolean = false

    /** Busy flag of the box; FragmentActionRunnable case 4 clears it (nothing in the tree reads it yet). */
    var isBusy: Boolean = false

    /** Whether this box publishes the user's "typing" / "not typing" status at all. */
    var typingIndicatorEnabled: Boolean = ChatSdkConfigs.typingFeatureEnabled

    /** Time between two "typing" signals sent while the user types, and the pause after which
     * "not typing" is sent. */
    var typingIndicatorDelay: Long = ChatSdkConfigs.typingPublishingThrottle

    /** Delay after the last "typing" event of another user before the indicator is hidden. */
    var typingIndicatorTimeout: Long = ChatSdkConfigs.typingSubscriptionThrottle

    @JvmField
    var inputTextField: ChatInputTextField? = findViewById(R.id.input_text_field)
    private val inputTextArea: View? = findViewById(R.id.input_text_area)
    private val replyContainer: View? = findViewById(R.id.reply_container)
    private val replyText: ZTextView? = findViewById(R.id.reply_text)
    private val switchParticipantText: ZTextView? = findViewById(R.id.switch_participant_text)
    private val bottomText: ZTextView? = findViewById(R.id.bottom_text)
    val pillsView: View? = findViewById(R.id.pills_view)
    val overlayView: View? = findViewById(R.id.overlay_view)
    val actionIconView: View? = findViewById(R.id.action_icon)
    val typingContainer: View? = findViewById(R.id.typing_container)
    val typingText: ZTextView = findViewById(R.id.typing_text)
    val hideTypingRunnable = Runnable { typingContainer?.visibility = View.GONE }

    private var inputHint: String? = null
    private var participantsData: TextData? = null
    private var sendButtonEnabled = true
    private var colorConfig: MessageInputSnippetColors? = null
    private var uiConfig: MessageInputSnippetUiConfig? = null
    private var lastTypingSentAt = 0L
    private val typingStoppedRunnable = Runnable {
        lastTypingSentAt = 0L
        interaction?.onTypingStatusChanged(TypingStatus.NOT_TYPING)
    }

    init {
        inputTextField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState(!s.isNullOrBlank(), false)
                if (!s.isNullOrEmpty()) publishTyping()
            }
        })
    }

    // Lines are applied once attached: a subclass's line counts are not set while this class's
    // constructor runs.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyLines()
    }

    abstract fun getLayoutId(): Int

    open fun getMaxLinesForInputSnippet(): Int = uiConfig?.maxLines ?: 4

    open fun getMinLinesForInputSnippet(): Int = uiConfig?.minLines ?: 1

    fun setBaseMessageInputInteraction(interaction: InputInteraction?) {
        this.interaction = interaction
    }

    fun getInputText(): String? = inputTextField?.text?.toString()

    fun getInputTextArea(): View? = inputTextArea ?: inputTextField

    fun isInputEmpty(): Boolean = inputTextField?.text.isNullOrBlank()

    fun clearInput() {
        inputTextField?.setText("")
    }

    /** Puts [text] into the field without sending it (a message the caller prefills). */
    fun setText(text: String?) {
        inputTextField?.setText(text)
    }

    /** Resets the box after a message went out: empty field, no reply, lines and send state anew. */
    open fun refreshInputLayout() {
        clearInput()
        setReplyVisibility(false)
        applyLines()
        updateSendButtonState(false, false)
    }

    /** Shows [data] as the reply the next message answers; null drops the reply and hides its preview. */
    fun setReplyContainer(data: ReplyData?) {
        replyData = data
        setReplyVisibility(data != null)
    }

    fun setReplyVisibility(visible: Boolean) {
        if (!visible) replyData = null
        ViewUtils2.setTextData(replyText, replyData?.message)
        replyContainer?.visibility = if (visible && replyData != null) View.VISIBLE else View.GONE
    }

    fun setInputHintText(hint: String?) {
        inputHint = hint
        // The hint is fitted to the field's width, so it is set once the field is laid out.
        inputTextField?.post { SetHintTextAction(this, hint ?: "").invoke() }
    }

    fun getInputHint(): String? = inputHint

    fun setSwitchParticipantData(title: TextData?) {
        participantsData = title
        ViewUtils2.setTextData(switchParticipantText, title)
    }

    fun getParticipantsData(): TextData? = participantsData

    /** Hides the switch line but keeps its data, so it can be shown again. */
    fun clearParticipantData() {
        switchParticipantText?.visibility = View.GONE
    }

    fun removeSwitchParticipantData() {
        participantsData = null
        clearParticipantData()
    }

    fun setSwitchParticipantsVisibility(visible: Boolean) {
        switchParticipantText?.visibility = if (visible && participantsData != null) View.VISIBLE else View.GONE
    }

    fun setBottomText(data: ZTextData?) {
        ViewUtils2.setZTextData(bottomText, data)
    }

    fun setAudioWhenTextFieldEmpty(showAudio: Boolean) {
        isAudioMessageEnabled = showAudio
        updateSendButtonState(!isInputEmpty(), false)
    }

    /** Turns sending on or off as the session allows; text alone cannot enable a disabled button. */
    open fun setSendButtonEnabled(enabled: Boolean, shouldAnimate: Boolean) {
        sendButtonEnabled = enabled
        updateSendButtonState(!isInputEmpty(), false)
    }

    /** Whether a message can be sent now: something typed or attached, and sending allowed. */
    open fun updateSendButtonState(hasText: Boolean, hasAttachment: Boolean): Boolean =
        sendButtonEnabled && (hasText || hasAttachment || !isInputEmpty())

    /** The input box colours of the chat's colour config. */
    fun getMessageInputBoxColors(): MessageInputSnippetColors? =
        colorConfig ?: buildMessageInputSnippetColors(ChatSdkConfigs.colorConfig?.windowComponents?.messageInputBox)

    open fun setColorConfig(colorData: MessageInputSnippetColors?) {
        colorConfig = colorData
        ViewUtils2.getColor(context, colorData?.bgColor)?.let { setBackgroundColor(it) }
        inputTextField?.setInputTextColor(ViewUtils2.getColor(context, colorData?.textColor))
        ViewUtils2.getColor(context, colorData?.placeholderColor)?.let { inputTextField?.setPlaceholderTextColor(it) }
    }

    fun setMessageInputBoxConfigs(config: MessageInputSnippetUiConfig?) {
        uiConfig = config
        config?.maximumHintTextLength?.let { inputTextField?.setCharLimit(it) }
        applyLines()
    }

    private fun applyLines() {
        inputTextField?.apply {
            minimumLines = getMinLinesForInputSnippet()
            maxLines = getMaxLinesForInputSnippet()
        }
    }

    /** Publishes "typing" at most once per publishing throttle, and "not typing" once it stops. */
    private fun publishTyping() {
        if (!typingIndicatorEnabled) return
        val now = System.currentTimeMillis()
        if (now - lastTypingSentAt >= typingIndicatorDelay) {
            lastTypingSentAt = now
            interaction?.onTypingStatusChanged(TypingStatus.TYPING)
        }
        removeCallbacks(typingStoppedRunnable)
        postDelayed(typingStoppedRunnable, typingIndicatorDelay)
    }
}
