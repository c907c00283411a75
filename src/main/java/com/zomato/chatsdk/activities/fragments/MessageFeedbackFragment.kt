/*
 * Shows one chat message as an overlay above a blurred view of the activity, with optional
 * reaction icons and a column of action buttons, and passes the user's choice back to the host
 * activity. onAttach captures the host as the listener. onCreate reads an InitModel from the
 * arguments. onCreateView wraps the inflated layout in a BlurView. onViewCreated builds a bubble
 * view that matches the bubble data's type, adds the icons and buttons, slides the front panel
 * into place and aligns everything to the end edge unless the owner is a receiver. Every icon or
 * button tap goes through handleActionItem, which closes the overlay, enriches the action and then
 * forwards it.
 */
package com.zomato.chatsdk.activities.fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.InteractiveOptionsBubbleView
import com.zomato.chatsdk.chatuikit.snippets.JourneyMessageSnippet
import com.zomato.chatsdk.chatuikit.snippets.JourneyResponseMessageSnippet
import com.zomato.chatsdk.chatuikit.snippets.TextBubbleView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.CopyToClipboardData
import eightbitlab.com.blurview.BlurView
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Taps are only forwarded when the host context implements HorizontalButtonListener. Otherwise a
 * tap still closes the overlay but reports nothing.
 */
class MessageFeedbackFragment : BaseFragment() {
    private var chatHolder: FrameLayout? = null
    private var bubbleData: BaseBubbleData? = null
    /**
     * Set only in onAttach and only when the context implements the interface. While it is null,
     * handleActionItem's forwarding call does nothing.
     */
    private var listener: HorizontalButtonListener? = null
    private var reactionContainer: LinearLayout? = null
    private var reactionChatHolderContainer: LinearLayout? = null
    private var bottomButtonsContainer: LinearLayout? = null
    private var feedbackFragment: LinearLayout? = null
    private var feedbackFragmentFront: LinearLayout? = null
    var initModel: InitModel? = null
    /**
     * Generated once per instance and assigned to the BlurView in onCreateView, so onViewCreated
     * can look the blur view up again by id.
     */
    private val viewId: Int = View.generateViewId()

    /**
     * Triggers the back press before building the result, so the overlay is dismissed even when
     * the listener is absent. Request actions get the message and conversation ids added to their
     * body, and copy-to-clipboard actions get their text from the shown bubble. All other actions
     * pass through unchanged.
     */
    fun handleActionItem(data: ActionItemData?) {
        ChatViewUtils.triggerBackPress(this)
        val internalMessageId = initModel?.bubble?.internalMessageId
        val actionData = data?.actionData
        val updatedData: ActionItemData? = if (actionData is RequestActionContent) {
            // A missing body is replaced with a new map, which is written back to the action
            // below. Existing "messageId" or "conversationId" entries are overwritten only when
            // the matching id is non-null.
            val body = actionData.body ?: HashMap()
            internalMessageId?.let { body["messageId"] = it }
            initModel?.conversationId?.let { body["conversationId"] = it }
            actionData.body = body
            data
        } else {
            // The when branches are tested in order, so a bubble that matches an earlier type
            // never reaches a later branch. Any unmatched bubble copies an empty string.
            if (data?.actionType == "copy_to_clipboard") {
                val bubble = bubbleData
                val copyText = when {
                    bubble is TextBubbleData -> bubble.text?.text
                    bubble is ZiaBaseChatBubbleDataInterface -> {
                        // For a journey message whose header is a ChatTextSnippetType3Data, the
                        // header title is copied. Otherwise the interface's main title is used.
                        val headerData = (bubble as? JourneyMessageBubbleData)?.headerData as? ChatTextSnippetType3Data
                        headerData?.titleData?.text
                            ?: (bubbleData as? ZiaBaseChatBubbleDataInterface)?.mainTitle?.text
                    }
                    bubble is JourneyResponseMessageBubbleData -> {
                        // Only the first curated snippet is read, and only if it is a
                        // ChatTextSnippetType3Data. In every other case the copy text falls back
                        // to "".
                        val firstSnippet = bubble.curatedSnippets
                            ?.let { HelperUtils.getObjectAtIndex(0, it) } as? ChatTextSnippetType3Data
                        firstSnippet?.titleData?.text ?: ""
                    }
                    else -> ""
                }
                // The data class copy keeps every other field of the action and swaps only
                // actionData. A null data gives a null result.
                data?.copy(actionData = CopyToClipboardData(copyText))
            } else {
                data
            }
        }
        listener?.onActionSelected(updatedData)
    }

    /**
     * Returns the owner avatar width in pixels plus the mini spacing. For example, a picture width
     * of 32 becomes toPixels(32) plus that spacing. A missing owner or width contributes 0,
     * leaving only the spacing. The result is used as the end inset for the button and reaction
     * containers.
     */
    fun getOwnerOffset() = (initModel?.bubble?.owner?.ownerPicture?.width
        ?.let { ViewUtils2.toPixels(it) } ?: 0) +
            ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_mini)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HorizontalButtonListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model arrives serialized under this argument key. If it is missing or of another
        // type, an exception is logged and the activity state is reset instead of showing an empty
        // overlay.
        val model = arguments?.getSerializable("message_feedback_fragment_init_model") as? InitModel
        if (model != null) {
            initModel = model
            bubbleData = model.bubble
            model.bubble?.internalMessageId
        } else {
            ChatEventTracker.logException(
                Exception("Message id passed null, closing"), true
            )
            ChatMediaUtils.resetActivityState(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching and then placed inside a BlurView, which
        // becomes the fragment's root. As a result, this.view later refers to the BlurView itself.
        val view = inflater.inflate(R.layout.fragment_message_feedback, container, false)
        val blurView = BlurView(requireContext())
        blurView.id = viewId
        blurView.addView(view)
        return blurView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackFragment = view.findViewById(R.id.feedback_fragment)
        feedbackFragmentFront = view.findViewById(R.id.feedback_fragment_front)
        chatHolder = view.findViewById(R.id.chat_holder)
        reactionContainer = view.findViewById(R.id.reaction_container)
        reactionChatHolderContainer = view.findViewById(R.id.reaction_chat_holder_container)
        bottomButtonsContainer = view.findViewById(R.id.bottom_buttons_container)
        val bubble = bubbleData
        if (bubble != null) {
            val context = context
            if (context != null) {
                // The view class is chosen by the data's runtime type, checking in order. Unknown
                // types give null, so nothing is added to the chat holder. The audio bubble gets
                // its own player view model, with this fragment as lifecycle owner and the
                // feedback flag set.
                val mChatBubble: View? = when (bubble) {
                    is TextBubbleData -> TextBubbleView(context)
                    is ImageBubbleData -> ImageBubbleView(context)
                    is AudioBubbleData -> AudioBubbleSnippet(
                        context,
                        viewModel = AudioPlayerViewModel2.AudioPlayerViewModelFactory(true).create(AudioPlayerViewModel2::class.java),
                        lifecycleOwner = this,
                        interaction = MessageFeedbackAudioInteraction(),
                        isFeedbackView = true
                    )
                    is WebViewBubbleData -> WebViewBubbleSnippet(context)
                    is DocBubbleData -> DocBubbleView(context)
                    is JourneyMessageBubbleData -> JourneyMessageSnippet(context)
                    is JourneyResponseMessageBubbleData -> JourneyResponseMessageSnippet(context)
                    is ZiaBaseChatBubbleData -> InteractiveOptionsBubbleView(context)
                    is ZiaImageChatBubbleData -> ZiaImageBubbleSnippet(context)
                    else -> null
                }
                // Standard bubbles take the base data directly. The interactive options view takes
                // the interface cast instead, which is null if the data does not implement it.
                // After setData, the reaction icons on both kinds are hidden.
                if (mChatBubble is ChatBubbleView) {
                    mChatBubble.setData(bubble)
                }
                if (mChatBubble is InteractiveOptionsBubbleView) {
                    mChatBubble.setData(
                        bubble as? ZiaBaseChatBubbleDataInterface
                    )
                }
                (mChatBubble as? ChatBubbleView)?.reactionIcon?.visibility = View.GONE
                (mChatBubble as? InteractiveOptionsBubbleView)?.reactionIcon?.visibility = View.GONE
                // The bubble is given full width and wrap-content height. Its end margin is set
                // through the layout config before the params are assigned.
                if (mChatBubble != null) {
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    ViewUtils2.applyLayoutConfig(
                        mChatBubble,
                        LayoutConfigData(
                            marginEnd = R.dimen.dimen_0
                        )
                    )
                    mChatBubble.layoutParams = layoutParams
                }
                mChatBubble?.let { chatHolder?.addView(it) }
            }
        } else {
            // Without bubble data the chat holder is hidden, but the buttons, reactions and
            // animation below are still built.
            chatHolder?.visibility = View.GONE
        }
        val view1: View? = this.view
        // Because the root view is the BlurView, looking up viewId on it returns the root itself.
        val blurView: BlurView? = view1?.findViewById(viewId)

        // Blurs the activity content behind the feedback overlay
        if (isAdded && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false) {
            (activity?.window?.decorView as? ViewGroup)?.let { sceneRoot ->
                context?.let { context ->
                    blurView?.let {
                        // The blur samples the activity's decor view, using radius 10 and a
                        // translucent black overlay. The guard above skips this setup while the
                        // fragment is detached or the activity is finishing or destroyed.
                        val blurController = ViewUtils2.setupBlurView(it, sceneRoot)
                        blurController.setBlurRadius(10f)
                        blurController.setOverlayColor(
                            ContextCompat.getColor(context, R.color.color_black_alpha_forty_four)
                        )
                    }
                }
            }
        }
        // Each ButtonData in the model is modified in place. Size and type are filled only when
        // null, while the color is always replaced with the default text color token.
        initModel?.bottomButtons?.forEachIndexed { i, button ->
            val buttonView = feedbackFragment?.context?.let { ZButton(it) }
            buttonView?.let {
                it.setButtonData(
                    button.apply {
                        size = size ?: "large"
                        type = type ?: "text"
                        color = ColorData(
                            bucketData = BucketData(
                                ColorToken.COLOR_TEXT_DEFAULT
                            )
                        )
                    }
                )
            }
            buttonView?.let {
                // The text size comes from the button's font when one is set, and defaults to 13
                // otherwise.
                ChatViewUtils.setButtonTextStyle(
                    buttonView, button.font?.let { font -> ViewUtils2.getTextSizeValue(font) } ?: 13
                )
            }
            buttonView?.gravity = Gravity.START
            val padding = ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_mini)
            buttonView?.setPadding(padding, padding, padding, padding);

            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            buttonView?.layoutParams = layoutParams

            bottomButtonsContainer?.addView(buttonView)
            buttonView?.setOnClickListener {
                handleActionItem(button.clickAction)
            }

            // A separator follows every button except the last, so three buttons get two
            // separators.
            if (i < (initModel?.bottomButtons?.size
                    ?: 0) - 1) {
                val line = ZSeparator(feedbackFragment?.context)
                val separatorParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // Negative horizontal margins let the separator reach past the container's
                // padding. Turning off clipToPadding keeps that overhang visible.
                separatorParams.setMargins(
                    ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_extra_negative),
                    0,
                    ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_extra_negative),
                    0
                )
                bottomButtonsContainer?.addView(line, separatorParams)
                bottomButtonsContainer?.clipToPadding = false
            }
        }

        // The container is shown and styled whether or not any buttons were added.
        bottomButtonsContainer?.visibility = View.VISIBLE
        context?.apply {
            ChatViewUtils.applyViewStyle(
                bottomButtonsContainer,
                ContextCompat.getColor(this, R.color.sushi_grey_200),
                R.dimen.size_12,
                ContextCompat.getColor(this, R.color.sushi_grey_100),
                8
            )
        }

        // Insets the button container by the owner offset so it lines up with the bubble next to
        // the avatar.
        ViewUtils2.applyInsets(
            bottomButtonsContainer, getOwnerOffset()
        )

        // Reactions are built only for a non-empty list. Each icon gets equal padding and routes
        // its click action through handleActionItem, like the buttons do.
        if (!HelperUtils.isNullOrEmpty(initModel?.reaction)) {
            initModel?.reaction?.forEach { icon ->
                val iconView = feedbackFragment?.context?.let { context -> ZIconFontTextView(context) }
                iconView?.let { ViewUtils2.setIconData(it, ZIconData.fromIconData(icon)) }

                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                val padding = ChatUiKitInitializer.getDimensionPixelSize2(R.dimen.sushi_spacing_mini)
                iconView?.setPadding(padding, padding, padding, padding);

                iconView?.setOnClickListener {
                    handleActionItem(icon.clickAction)
                }
                iconView?.layoutParams = layoutParams
                reactionContainer?.addView(iconView)
            }
            reactionContainer?.visibility = View.VISIBLE
            reactionContainer?.context?.apply {
                ChatViewUtils.applyViewStyle(
                    reactionContainer,
                    ContextCompat.getColor(this, R.color.color_white),
                    R.dimen.size_12,
                    ContextCompat.getColor(this, R.color.sushi_grey_100),
                    8
                )
            }
        }
        // Posting delays the animation until the view has been laid out. The front panel then
        // moves linearly from -y to 0 over 250 ms. For example, y = 120f starts it 120 px above
        // its final place. When there is no model, it does not move.
        feedbackFragmentFront?.post {
            val translationAnimation = ObjectAnimator.ofFloat(feedbackFragmentFront,"translationY",
                -(initModel?.y ?: 0f),0f)
            translationAnimation.interpolator = LinearInterpolator()
            val animationDuration = 250L // Duration in milliseconds
            translationAnimation.duration = animationDuration
            translationAnimation.start()
        }
        // Any owner type other than RECEIVER, including a missing owner, is aligned to the end
        // edge. Each container's params are reassigned after the gravity change so the new gravity
        // is applied. The reaction and button containers also get the owner offset as their end
        // inset.
        if (initModel?.bubble?.owner?.ownerType != OwnerType.RECEIVER) {
            feedbackFragment?.gravity = Gravity.END
            reactionContainer?.let {
                val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.gravity = Gravity.END
                layoutParams?.let { params ->
                    it.layoutParams = params
                }
                ViewUtils2.applyInsets(
                    it, end = getOwnerOffset()
                )
            }
            chatHolder?.let {
                val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.gravity = Gravity.END
                layoutParams?.let { params ->
                    it.layoutParams = params
                }
            }
            reactionChatHolderContainer?.let {
                val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.gravity = Gravity.END
                layoutParams?.let { params ->
                    it.layoutParams = params
                }
            }
            bottomButtonsContainer?.let {
                val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.gravity = Gravity.END
                layoutParams?.let { params ->
                    it.layoutParams = params
                }
                ViewUtils2.applyInsets(
                    it, end = getOwnerOffset()
                )
            }
        }
        // A tap on the background outside the clickable children closes the overlay through the
        // same back press used by handleActionItem.
        feedbackFragment?.setOnClickListener {
            ChatViewUtils.triggerBackPress(this)
        }
    }

    companion object {}

    /**
     * Must stay Serializable because it travels through the fragment arguments. The bottom buttons
     * are modified in place when the view is built.
     */
    data class InitModel(
        val bubble: BaseBubbleData? = null,
        val reaction: List<IconData>?,
        val bottomButtons: List<ButtonData>,
        var y: Float,
        val conversationId: String?
    ) : Serializable

    /**
     * Implemented by the host context to receive the action picked on the overlay. The action can
     * be null when the tapped item has no click action.
     */
    interface HorizontalButtonListener {
        fun onActionSelected(actionItemData: ActionItemData?)
    }
}
