/*
 * Abstract base view for one chat message bubble: it inflates a shared layout, caches the child
 * views it needs, and fills them from a BaseBubbleData. setData is the full bind path. It stores
 * the data and sets gravity, background, tail and padding. Then it refreshes read status, left
 * icon, timestamp, owner images and name, reaction, reply preview, bottom button and header, and
 * reports an unread message once. rebind refreshes only the parts tied to one event from the
 * stored bubbleData, so it depends on setData having run first. Every click handler reads
 * bubbleData when tapped, not when it is set, so taps always act on the data bound last.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.roundToInt
import ticketnew.android.ui.R

/** ChatBubbleView: Generic Chat Bubble view, this contains different shared items among all the chat bubbles.*/
abstract class ChatBubbleView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: BubbleListener? = null
) : BaseChatBubbleView(ctx, set, defStyleAttr, defStyleRes, listener), DataBindable<BaseBubbleData> {

    /**
     * Last data accepted by setData; every update method and click handler reads it, so it stays
     * null, and taps do nothing, until setData receives non-null data that is not a
     * ZiaBaseChatBubbleDataInterface.
     */
    var bubbleData: BaseBubbleData? = null

    val bubbleBackground: ChatBubbleBackground
    val leftIcon: ZIconFontTextView
    val placeholderLayout: LinearLayout
    val headerLayout: ConstraintLayout
    val ownerName: ZTextView
    val leftOwnerImage: ZRoundedImageView
    val rightOwnerImage: ZRoundedImageView
    val readStatusIcon: ZIconFontTextView
    val reactionIcon: ZIconFontTextView
    val readStatusTimestamp: ZTextView

    // reply bubble
    val replyBubbleHolder: ConstraintLayout
    val replyBubbleLeftDecorator: View
    val replyBubbleMessage: ZTextView
    val replyBubbleMessageSender: ZTextView
    val replyBubbleMessagePrefixIcon: ZIconFontTextView
    val replyBubbleMessageThumb: ZRoundedImageView

    // Bubble Bottom container
    val bubbleBottomContainer: FrameLayout
    val bubbleBottomContainerButton: ZButton

    /**
     * Inflation has to come first: every findViewById below looks up a child of the layout
     * inflated into this view, and all the non-null vals above must be assigned before init ends.
     */
    init {
        inflate(ctx, R.layout.base_chat_bubble, this)
        orientation = VERTICAL
        bubbleBackground = findViewById(R.id.base_chat_snippet)
        leftIcon = findViewById(R.id.chat_left_icon)
        placeholderLayout = findViewById(R.id.layout_placeholder)

        headerLayout = findViewById(R.id.chat_header_layout)
        ownerName = findViewById(R.id.owner_name)
        leftOwnerImage = findViewById(R.id.left_owner_image)
        rightOwnerImage = findViewById(R.id.right_owner_image)
        readStatusIcon = findViewById(R.id.read_status_icon)
        reactionIcon = findViewById(R.id.reaction_icon)
        readStatusTimestamp = findViewById(R.id.read_status_timestamp)

        replyBubbleHolder = findViewById(R.id.reply_bubble_holder)
        replyBubbleLeftDecorator = findViewById(R.id.reply_bubble_left_decorator)
        replyBubbleMessage = findViewById(R.id.reply_bubble_message)
        replyBubbleMessageSender = findViewById(R.id.reply_bubble_message_sender)
        replyBubbleMessagePrefixIcon = findViewById(R.id.reply_bubble_message_prefix_icon)
        replyBubbleMessageThumb = findViewById(R.id.reply_bubble_message_thumb)

        bubbleBottomContainer = findViewById(R.id.bubble_bottom_container)
        bubbleBottomContainerButton = findViewById(R.id.bubble_bottom_container_button)
        // Forwards the bound data to onBubbleTap; with no data bound or no listener the tap is
        // ignored.
        bubbleBottomContainerButton.setOnClickListener {
            bubbleData?.let { listener?.onBubbleTap(it) }
        }

        (ChatUiKitInitializer.provider as ChatSdkUiConfigProvider).apply {
            // Long-press is wired only when the config provider enables message actions, and the
            // bubble itself is passed as the long-click listener; the cast fails at construction
            // if the provider is not a ChatSdkUiConfigProvider.
            if (shouldEnableMessageActions) {
                setOnLongClickListener(this@ChatBubbleView)
            }
        }

        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Renders the quoted message in white with markdown on, using the data's markDownVersion or 2
     * when it has none.
     */
    private fun setMessageTextData(data: TextData) {
        val textData = ZTextData.createFromTextData(
            textType = 13,
            textData = data,
            colorResId = R.color.sushi_white
        )
        replyBubbleMessage.run {
            ViewUtils2.setTextDataWithMarkdown(this, textData, isMarkdown = true, markDownVersion = data.markDownVersion ?: 2)
        }
    }

    /**
     * Shows the quoted-message preview when data is non-null and hides the whole holder otherwise.
     * It reads bubbleData for the owner type and available width, so setData must assign
     * bubbleData before calling it.
     */
    private fun setReplyData(data: ReplyData?) {
        replyBubbleHolder.apply {
            if (data != null) {
                val bubbleOwnerType = bubbleData?.owner?.ownerType
                val replySender = data.sender
                val replyOwnerType = replySender?.ownerType

                // Listener
                setOnClickListener {
                    bubbleData?.let { listener?.onBubbleTap(it) }
                }

                // Bg Color
                val bgColor = data.bgColor
                val ctx = context
                // The fallback colour keeps the base colour's RGB at half its alpha,
                // so an opaque colour (alpha 255) becomes 128 (255 * 0.5 = 127.5, rounded).
                val isReceiverBubble = bubbleOwnerType == OwnerType.RECEIVER
                // The fallback background depends on who owns the bubble being shown, while the
                // separator colour below depends on who sent the quoted message.
                val argbColor = if (isReceiverBubble) {
                    val baseColor = ContextCompat.getColor(ctx, R.color.sushi_blue_400)
                    Color.argb((Color.alpha(baseColor) * 0.5).roundToInt(),
                        Color.red(baseColor),Color.green(baseColor), Color.blue(baseColor))
                } else {
                    val baseColor = ContextCompat.getColor(ctx, R.color.sushi_grey_600)
                    Color.argb(
                        (Color.alpha(baseColor) * 0.5).roundToInt(),
                        Color.red(baseColor),Color.green(baseColor), Color.blue(baseColor))
                }
                // An explicit bgColor wins; the half-alpha fallback is used only when the data
                // gives no usable colour.
                val bgColorInt = ViewUtils2.getColorFromData(ctx, bgColor)
                setBackgroundColor(bgColorInt ?: argbColor)

                // separator color
                val leftDecorator = replyBubbleLeftDecorator
                leftDecorator?.run {
                    val separatorColor = data.verticalSeparatorColor
                    // Separator is blue when the quoted sender is a receiver and red otherwise,
                    // including when the sender or its type is missing, unless
                    // verticalSeparatorColor resolves to a colour.
                    val argbColor = if (replyOwnerType == OwnerType.RECEIVER)
                        ContextCompat.getColor(ctx, R.color.sushi_blue_400) else
                        ContextCompat.getColor(ctx, R.color.sushi_red_400)
                    val separatorColorInt = ViewUtils2.getColorFromData(ctx, separatorColor)
                    setBackgroundColor(separatorColorInt ?: argbColor)
                }

                // Reply Bubble Data
                val senderTextData = ZTextData.createFromTextData(
                    textType = 32,
                    textData = data.sender?.ownerName,
                    colorResId = R.color.sushi_white
                )
                ViewUtils2.setTextData(replyBubbleMessageSender,senderTextData)
                val replyPrefixIcon = data.leftIcon
                // The prefix icon is tinted with the quoted message's own text colour, or white
                // when that colour cannot be resolved, so icon and text match.
                val replyMsgColor = data.message.color
                val replyMsgTextColor = ViewUtils2.getColorFromData(ctx, replyMsgColor) ?: ContextCompat.getColor(ctx, R.color.sushi_white)
                replyBubbleMessagePrefixIcon.run {
                    ViewUtils2.setIconData(this, replyPrefixIcon, textColor = replyMsgTextColor)
                }
                setMessageTextData(data.message)
                val replyImage = data.thumbImage
                // The thumbnail is shown only when the quoted message has an image; otherwise it
                // is removed from layout.
                replyBubbleMessageThumb.run {
                    if (replyImage != null) {
                        ViewUtils2.setRoundedImageData(this, replyImage)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // Updating bg Width for the bubble
                val layoutParams = layoutParams
                // Wrapping content first lets the holder size to its text until the posted width
                // below replaces it.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                // Posted to bubbleBackground's queue so the width is read after the bubble has
                // been measured; inside this block layoutParams belongs to the reply holder, the
                // apply receiver.
                bubbleBackground.post {
                    // Fit the reply holder into the width available inside the bubble once it is laid out
                    this.layoutParams?.width = getAvailableWidth(isFullWidth = false)
                    // Changing layoutParams in place does not trigger a new pass, so the relayout
                    // is asked for explicitly.
                    requestLayout()
                }

                visibility = View.VISIBLE
                ViewUtils2.setCornerRadius(
                    this,
                    AtomicContextHolder.getDimen(R.dimen.corner_radius_base),
                    AtomicContextHolder.getDimen(R.dimen.dimen_0)
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Fills the header only when shouldShowHeader is true: title, timestamp, participants line,
     * designation and avatar; otherwise the header is removed from layout.
     */
    private fun setUpHeaderLayoutUI(data: BaseBubbleData) {
        this.headerLayout.apply {
            if (data.shouldShowHeader) {
                visibility = VISIBLE
                val owner = data.owner
                val titleTV = findViewById<ZTextView>(R.id.title)
                // apply writes the default title into the owner's ownerName object itself, so the
                // bound data keeps "Customer" afterwards; when ownerName is null nothing is
                // written and the title gets null text data.
                val titleData = owner?.ownerName.apply {
                    if (this?.text.isNullOrEmpty()) {
                        this?.text = "Customer"
                    }
                }
                ViewUtils2.setTextDataWithMarkdown(
                    titleTV,
                    ZTextData.createFromTextData(
                        textType = 24,
                        colorAttrResId = R.attr.color_text_default,
                        textData = titleData
                    )
                )

                val timeTV = findViewById<ZTextView>(R.id.timestamp)
                val textData = ZTextData.createFromTextData(
                    textType = 13,
                    textData = data.timeData,
                    colorResId = R.color.sushi_grey_600
                )
                ViewUtils2.setTextDataWithMarkdown(timeTV, textData)

                val subtitlePTv = findViewById<ZTextView>(R.id.participantsTV)
                val subtitleData = ZTextData.createFromTextData(
                    textType = 13,
                    textData = data.subtitle,
                    colorResId = R.color.sushi_grey_600
                )
                ViewUtils2.setTextDataWithMarkdown(subtitlePTv, subtitleData)

                val userSubtitleTV = findViewById<ZTextView>(R.id.subtitle)
                val userSubtitleData = ZTextData.createFromTextData(
                    textType = 13,
                    textData = owner?.ownerDesignation,
                    colorResId = R.color.sushi_grey_600,
                    maxLine = 15,
                )
                ViewUtils2.setTextDataWithMarkdown(userSubtitleTV, userSubtitleData)

                // A picture is loaded only when its url is non-empty; a null owner, picture or url
                // falls back to the bundled default user icon.
                if (!owner?.ownerPicture?.url.isNullOrEmpty()) {
                    val userImageIV = findViewById<ImageView>(R.id.user_image)
                    ViewUtils2.setImageData(userImageIV, owner?.ownerPicture)
                } else {
                    val userImageIV = findViewById<ZCircularImageView>(R.id.user_image)
                    userImageIV.setImageResource(R.drawable.default_user_icon)
                }
            } else {
                visibility = GONE
            }
        }
    }

    override fun getData(): BaseBubbleData? = this.bubbleData

    /**
     * Width left for content: the bubble's maximum width minus the start and end padding for the
     * current data, e.g. a maximum of 300 px with 12 px on each side gives 276 px.
     */
    fun getAvailableWidth(isFullWidth: Boolean): Int =
        bubbleBackground.getMaxBubbleWidth(isFullWidth) - ChatViewUtils.getBubbleStartPadding(bubbleData) - ChatViewUtils.getBubbleEndPadding(bubbleData)

    /**
     * Rebinds the bubble (a.k.a reload with color and style data) based on the event
     */
    open fun rebind(event: BaseBubbleRebindEvent) {
        // Each event refreshes a subset of what setData binds, always from the stored bubbleData,
        // never from new data.
        when (event) {
            BaseBubbleRebindEvent.UPDATE_TAIL_AND_MARGIN -> {
                // The tail flag is true when isLastMessageInCollection is true or null; only an
                // explicit false draws the bubble as not last.
                this.bubbleBackground.setBackgroundAndTail(context, bubbleData, bubbleData?.isLastMessageInCollection != false)
                setBaseLayoutParams(bubbleData)
                updateOwnerImages()
                this.bubbleBackground.updateBackgroundLayout(bubbleData)
            }

            // Refreshes body-level parts only; background tail, gravity, padding, reply preview
            // and header keep their last bound state.
            BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY -> {
                readStatusTimestamp.setTimestamp(bubbleData)
                bubbleBackground.updateBackgroundLayout(bubbleData)
                updateLeftIcon()
                updateBottomContainer()
                updateReadStatus()
                reactionIcon.setReaction(bubbleData)
            }

            BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS -> {
                updateReadStatus()
            }
        }
    }

    /**
     * The bottom button is shown only when the data carries bottomContainerData; its button data
     * is applied before the container is made visible.
     */
    fun updateBottomContainer() {
        val data = bubbleData
        bubbleBottomContainer.apply {
            val bottomContainerData = data?.bottomContainerData
            if (bottomContainerData != null) {
                bubbleBottomContainerButton.setButtonData(bottomContainerData.buttonData, R.dimen.sushi_spacing_micro)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Should perform read status updates on bubbles.
     * */
    fun updateReadStatus() {
        val data = bubbleData
        readStatusIcon.apply {
            // A null data passes this check but then has no delivery status, so the icon ends up
            // hidden; it shows only for non-null data with shouldShowReadStatus and a delivery
            // status.
            if (data == null || data.shouldShowReadStatus) {
                val deliveryStatus = data?.deliveryStatus
                if (deliveryStatus != null) {
                    text = ChatUiKitInitializer.getString(deliveryStatus.deliveryIcon)
                    val color = data?.deliveryStatusColor
                    val context = context
                    // An explicit deliveryStatusColor overrides these defaults; without it READ is
                    // blue and every other status grey.
                    val iconColor: Int = if (deliveryStatus == DeliveryStatus.READ) {
                        ContextCompat.getColor(context, R.color.sushi_blue_500)
                    } else {
                        ContextCompat.getColor(context, R.color.sushi_grey_500)
                    }
                    setTextColor(ViewUtils2.getColorFromData(context, color) ?: iconColor)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Builds the icon from bubbleLeftIcon with the theme colour attribute and a red resource as
     * defaults.
     */
    fun updateLeftIcon() {
        ViewUtils2.setZIconData(leftIcon, ZIconData.create(
            src = bubbleData?.bubbleLeftIcon,
            defColorAttrResId = R.attr.themeColor500,
            defColorResId = R.color.sushi_red_500)
        )
    }

    /**
     * Owner images appear only on bubbles without a header. A RECEIVER uses the left image; any
     * other type, including a missing one, uses the right image. The unused side is hidden each
     * time.
     */
    fun updateOwnerImages() {
        val data = bubbleData
        val rightOwnerImage = this.rightOwnerImage
        val leftOwnerImage = this.leftOwnerImage
        if (data != null && !data.shouldShowHeader) {
            val ownerType = bubbleData?.owner?.ownerType
            val url = bubbleData?.owner?.ownerPicture
            // A missing last-message flag is treated as last, matching the tail logic.
            val isLastMessageInCollection = bubbleData?.isLastMessageInCollection ?: true
            if (ownerType == OwnerType.RECEIVER) {
                leftOwnerImage.setOwnerImage(url, isLastMessageInCollection)
                rightOwnerImage.visibility = View.GONE
            } else {
                rightOwnerImage.setOwnerImage(url, isLastMessageInCollection)
                leftOwnerImage.visibility = View.GONE
            }
        } else {
            leftOwnerImage.visibility = View.GONE
            rightOwnerImage.visibility = View.GONE
        }
    }

    /**
     * Has no effect when the placeholder has no layout params yet, and does not request a layout
     * itself.
     */
    fun setPlaceholderWidthInPixels(widthPx: Int) {
        placeholderLayout.layoutParams?.width = widthPx
    }

    override fun setData(data: BaseBubbleData?) {
        // Data of the Zia type and null data are ignored, keeping the previously bound data and
        // views unchanged.
        if (data is ZiaBaseChatBubbleDataInterface) return
        if (data == null) return
        bubbleData = data
        setBaseLayoutParams(data)
        // Header bubbles are centred; otherwise the owner type's gravity is used, with centre when
        // owner or type is missing.
        val gravity = if (bubbleData?.shouldShowHeader == true) Gravity.CENTER
        else bubbleData?.owner?.ownerType?.gravity ?: Gravity.CENTER
        setGravity(gravity)

        bubbleBackground.apply {
            setBackgroundAndTail(context, bubbleData, bubbleData?.isLastMessageInCollection != false)
            // An explicit spacing config wins; otherwise padding comes from the owner type, picked
            // by bubble version and whether a header is shown, and is null when the owner type is
            // missing.
            val spacingConfigData = bubbleData?.baseChatSnippetBubbleConfig?.spacingConfigData
            if (spacingConfigData != null) {
                ViewUtils2.setSpacingConfig(this, spacingConfigData)
            } else {
                val hasHeader = bubbleData?.shouldShowHeader == true
                val ownerType = bubbleData?.owner?.ownerType
                val provider = (ChatUiKitInitializer.provider as ChatSdkUiConfigProvider)
                val commonPaddingConfig = if (provider.isBubbleTypeV2) {
                    if (hasHeader) ownerType?.headerPaddingConfig else ownerType?.paddingConfigBubbleV2
                } else {
                    if (hasHeader) ownerType?.headerPaddingConfig else ownerType?.paddingConfig
                }
                ViewUtils2.setLayoutConfig(this, commonPaddingConfig)

            }
        }
        updateReadStatus()
        // Tapping the left icon reports onBubbleUpdated rather than onBubbleTap.
        leftIcon.setOnClickListener {
            bubbleData?.let { listener?.onBubbleUpdated(it) }
        }
        updateLeftIcon()
        readStatusTimestamp.setTimestamp(bubbleData)
        updateOwnerImages()
        this.bubbleData?.apply {
            // The owner name line is bound only for headerless bubbles: grey for a SENDER and blue
            // for every other owner type.
            if (!shouldShowHeader) {
                ViewUtils2.setTextData(ownerName,
                    ZTextData.createFromTextData(
                        textType = 32,
                        textData = owner?.ownerName,
                        colorResId = when (owner?.ownerType) {
                            OwnerType.SENDER -> R.color.sushi_grey_700
                            else -> R.color.sushi_blue_700
                        }
                    )
                )
            } else {
                ownerName.visibility = View.GONE
            }
        }

        bubbleBackground.updateBackgroundLayout(bubbleData)
        reactionIcon.setReaction(bubbleData)
        // Runs after bubbleData and the background are set, since the reply preview reads the
        // owner type and the bubble's available width.
        setReplyData(bubbleData?.replyData)
        updateBottomContainer()
        setUpHeaderLayoutUI(data)
        // Only an explicit false triggers the callback, null does not; the flag is then set on the
        // data object so binding the same object again never reports it twice, even when no
        // listener or id was present.
        if (data.hasPrimaryUserRead == false) {
            data.internalMessageId?.let { listener?.onMessageRead(it) }
            data.hasPrimaryUserRead = true
        }
    }

    interface BubbleCallbacks {
        fun getLocalizedText(key: String): String

        fun resolveLabel(metaData: BubbleMetaData, fallback: String?): Pair<String, Boolean>

        fun onAction(type: String?, actionData: String, bubbleInternalId: String?)
    }

    /**
     * Callbacks this view raises: onBubbleTap from the bottom button and reply preview,
     * onBubbleUpdated from the left icon, and onMessageRead from setData.
     */
    interface BubbleListener : ChatCollectionData.ChatCollectionListener {
        fun onBubbleTap(data: BaseBubbleData)

        fun onBubbleLongPress(data: BaseBubbleData)

        fun onBubbleUpdated(data: BaseBubbleData)

        /** The primary user has now seen this message (bound once while unread). */
        fun onMessageRead(internalMessageId: String)

    }
}
