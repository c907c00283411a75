/*
 * Renders a chat bubble whose body is a stack of interactive children (selectable options,
 * steppers, cards, radio groups and generic snippets), followed by action buttons. setData fills
 * the header, owner, title and timestamp, then rebuilds optionsContainer one child at a time,
 * picking a view for each child by its type and putting separators between children; buttons are
 * added last and start disabled. Child views call back into this view through the listener
 * interfaces it implements, and it forwards selections to the ChildEventListener or adjusts
 * selectedCount, which gates the buttons. After the children are added, a posted relayoutOptions
 * sizes the container. bubbleData and selectedCount are the shared state, and each non-null
 * setData replaces bubbleData and resets selectedCount.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.data.ChatGenericListingSnippetData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.Pair
import ticketnew.android.ui.R

/**
 * The listener is optional; when it is null, child changes and button taps are dropped silently.
 */
open class InteractiveOptionsBubbleView @JvmOverloads constructor(
    val ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: ChildEventListener? = null
) : BaseChatBubbleView(ctx, attributeSet, defStyleAttr, defStyleRes, listener), DataBindable<ZiaBaseChatBubbleDataInterface>, ChatSnippetHolder.ChatSnippetListener, ZiaStepperInteractiveView.ChatStepperListener, ChatSnippetClickHandler.ChatSnippetListener {
    /**
     * Besides styling the bubble, its measured width is the fallback width for optionsContainer in
     * relayoutOptions.
     */
    private val background: ChatBubbleBackground
    private val ownerNameView: ZTextView
    private val ownerImageView: ZRoundedImageView
    private val mainTitleView: ZTextView
    private val timestampView: ZTextView
    /**
     * Holds the child views, separators and buttons, in that order; updateEnabledState scans its
     * direct children for ZButton instances.
     */
    private val optionsContainer: LinearLayout
    val reactionIcon: ZIconFontTextView
    private val placeholderLayout: LinearLayout
    /**
     * Fallback start and end padding used only for placeholderLayout; the title gets no fallback.
     */
    private val defaultPadding: Int = 8
    // Buttons stay disabled until this count is above zero
    private var selectedCount: Int = 0
    /**
     * Null until the first non-null setData, and a later null setData leaves it unchanged; getData
     * returns it and every callback passes it on.
     */
    var bubbleData: ZiaBaseChatBubbleDataInterface? = null

    interface ChildEventListener : ChatCollectionData.ChatCollectionListener {
        /**
         * A null child means the selection was cleared, as sent by clearChildSelection.
         */
        fun onChildChanged(
            ziaInteractiveChildData: ZiaInteractiveChildData?,
            ziaBaseChatBubbleData: ZiaBaseChatBubbleDataInterface?
        )

        /**
         * Button taps call this with a null obj and the tapped button as snippetView.
         */
        fun onSnippetAction(
            obj: Any?,
            baseBubbleData: ZiaBaseChatBubbleDataInterface?,
            snippetView: Any?
        )
    }

    /**
     * Builds a new separator on each call, because a View can have only one parent. It is a
     * full-width (-1 is MATCH_PARENT) grey line with pico height and 12-size margins above and
     * below.
     */
    private fun getSeparator(): View {
        val context = ctx
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(-1, AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_pico))
        layoutParams.topMargin = ViewUtils2.getDimenPx(R.dimen.size_12, context)
        layoutParams.bottomMargin = ViewUtils2.getDimenPx(R.dimen.size_12, context)
        linearLayout.layoutParams = layoutParams
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
        return linearLayout
    }

    /**
     * When config or its values are null, placeholderLayout falls back to defaultPadding while the
     * title receives nulls. The timestamp gets only a bottom margin from bottomPadding and an end
     * margin from endPadding; its other sides are passed null.
     */
    private fun setBubbleComponentsUIConfigs(config: BaseChatSnippetBubbleConfig?) {
        placeholderLayout?.let {
            ViewUtils2.setPaddingConfig(it, SpacingConfigData(startPadding = config?.spacingConfigData?.startPadding
                ?: defaultPadding, endPadding = config?.spacingConfigData?.endPadding
                ?: defaultPadding))
        }
        mainTitleView?.let {
            ViewUtils2.setPaddingConfig(it, SpacingConfigData(startPadding = config?.spacingConfigData?.startPadding, endPadding = config?.spacingConfigData?.endPadding))
        }
        timestampView?.let {
            val bubbleComponentsSpacingConfigData = config?.spacingConfigData
            val endPadding = bubbleComponentsSpacingConfigData?.endPadding
            ViewUtils2.setMarginConfig(it, MarginConfigData(null, bubbleComponentsSpacingConfigData?.bottomPadding, null, endPadding))
        }
    }

    /**
     * A null argument returns at once without clearing anything, so the previous binding stays on
     * screen. selectedCount is reset because every button is rebuilt disabled below.
     */
    override fun setData(baseBubbleData: ZiaBaseChatBubbleDataInterface?) {
        val localDataItem = baseBubbleData ?: return
        bubbleData = localDataItem
        selectedCount = 0
        // The description joins title, conjunction string and owner name; a missing title or name
        // contributes an empty string.
        AccessibilityUtils.setContentDescription(this, (bubbleData?.mainTitle?.text ?: "") + resources.getString(R.string.accessibility_chatowner_conjuction) + (bubbleData?.owner?.ownerName?.text ?: ""))
        setBaseLayoutParams(localDataItem)
        // Without a header, the owner type's gravity is used, or CENTER when the owner or its type
        // is missing; with a header, it is always CENTER.
        gravity = if (bubbleData?.shouldShowHeader != true) {
            bubbleData?.owner?.ownerType?.gravity ?: Gravity.CENTER
        } else {
            Gravity.CENTER
        }
        BaseChatBubbleView.setReadStatusTimestamp(timestampView, bubbleData)
        ViewUtils2.setZTextData(ownerNameView, ZTextData.Companion.create(32, bubbleData?.owner?.ownerName, null, null, null, null, null, 0, R.color.sushi_blue_700))
        updateOwnerPicture()
        BaseChatBubbleView.setReactionIcon(reactionIcon, bubbleData)
        ChatViewUtils.setTextData(mainTitleView, localDataItem.mainTitle)
        // Hiding first means both setOptionsVisibility calls below find the container not VISIBLE,
        // so they take the immediate branch and skip the fade on rebinding.
        optionsContainer.visibility = View.GONE
        if (localDataItem.interactiveChildOptions?.visibility == true) {
            setOptionsVisibility(View.VISIBLE)
            // With options shown, the last-message flag is passed as false; the else branch
            // derives it from the collection and window flags.
            BaseChatBubbleView.setBubbleBackground(background, context, localDataItem, false)
            // Clearing is needed because the view can be rebound; without it, children from
            // earlier data would pile up. It only runs here, so the hidden branch keeps old
            // children.
            optionsContainer.removeAllViews()
            localDataItem.interactiveChildOptions?.children?.let {
                // The index is used only to skip the separator after the last child.
                for ((index, ziaInteractiveChildData) in it.withIndex()) {
                    when (ziaInteractiveChildData.type) {
                        is ZiaNormalInteractiveType -> {
                            // The holder reports selections back through this view as its
                            // listener.
                            optionsContainer.addView(ChatSnippetHolder(context = ctx, listener = this, data = ziaInteractiveChildData))
                        }

                        is ZiaStepperInteractiveType -> {
                            optionsContainer.addView(ZiaStepperInteractiveView(context = ctx, data = ziaInteractiveChildData, stepperListener = this))
                        }

                        is ZiaCardNonInteractiveType -> {
                            optionsContainer.addView(ZiaCardNonInteractiveView(ctx, data = ziaInteractiveChildData))
                        }

                        is ZiaRadioInteractiveChildType -> {
                            // Only the item at index 0 of the child's buttonsData is passed on,
                            // together with the child's content snippets.
                            val chatSnippetClickHandler = ChatSnippetClickHandler(ctx, listener = this)
                            chatSnippetClickHandler.setData(ZiaRadioSelectionSnippetData(data = ziaInteractiveChildData, buttonData = ListUtils.getItemAt(0, ziaInteractiveChildData.buttonsData), snippets = ziaInteractiveChildData.content.snippets))
                            optionsContainer.addView(chatSnippetClickHandler)
                        }
                        is ZiaGenericInteractiveChildType -> {
                            // One generic child can add several views, one for each supported
                            // snippet; the separator still comes after the whole group.
                            ziaInteractiveChildData.content?.snippets?.forEach { snippetData ->
                                when (snippetData) {
                                    is ChatTextSnippetType3Data -> {
                                        val chatTextSnippetType3View = ChatTextSnippetType3View(context = context, interaction = ChatTextSnippetType3TapListener(snippetData, this))
                                        chatTextSnippetType3View.setData(snippetData)
                                        optionsContainer.addView(chatTextSnippetType3View)
                                        // Each rendered node logs an event. Missing ids become
                                        // empty strings, and the page and journey fields are
                                        // filled only when bubbleData is a
                                        // JourneyMessageBubbleData.
                                        ChatUiKitInitializer.trackEvent("ZIA_GENERIC_TYPE_NODE_RENDERED", hashMapOf<String?, Any?>(
                                            Pair("component_id", snippetData.componentId ?: ""),
                                            Pair("component_type", "text_snippet_type_3"),
                                            Pair("message_id", bubbleData?.messageId ?: ""),
                                            Pair("internal_message_id", bubbleData?.internalMessageId ?: ""),
                                            Pair("page_id", (bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                            Pair("journey_id", (bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                            Pair("journey_variable_id", (bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                            Pair("chat_session_id", (bubbleData?.messageSessionId ?: ""))
                                        ))
                                    }
                                    is ItemSelectionBottomSheetComponentData -> {
                                        // This entry is shown through its preview component, and
                                        // only when that preview is a ChatTextSnippetType3Data;
                                        // otherwise no view is added and no event is logged.
                                        val previewSnippet = (snippetData.previewComponent?.snippetData as? ChatTextSnippetType3Data)
                                        if (previewSnippet != null) {
                                            // The tap listener gets both the preview and the full
                                            // selection data, unlike the plain text snippet case
                                            // above.
                                            val chatTextSnippetType3View = ChatTextSnippetType3View(context = context, interaction = ChatTextSnippetType3TapListener(previewSnippet, this, snippetData))
                                            chatTextSnippetType3View.setData(previewSnippet)
                                            optionsContainer.addView(chatTextSnippetType3View)
                                            ChatUiKitInitializer.trackEvent("ZIA_GENERIC_TYPE_NODE_RENDERED", hashMapOf<String?, Any?>(
                                                Pair("component_id", previewSnippet.componentId ?: ""),
                                                Pair("component_type", "text_snippet_type_3"),
                                                Pair("message_id", bubbleData?.messageId ?: ""),
                                                Pair("internal_message_id", bubbleData?.internalMessageId ?: ""),
                                                Pair("page_id", (bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                                Pair("journey_id", (bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                                Pair("journey_variable_id", (bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                                Pair("chat_session_id", (bubbleData?.messageSessionId ?: ""))
                                            ))
                                        }
                                    }
                                    is ChatGenericListingSnippetData -> {
                                        // The listing view gets a new, separate listener, so its
                                        // events do not pass through this view.
                                        val chatGenericListingSnippetView = ChatGenericListingSnippetView(context = context, listener = ChatGenericListingSnippetListener())
                                        chatGenericListingSnippetView.setData(snippetData)
                                        optionsContainer.addView(chatGenericListingSnippetView)
                                        ChatUiKitInitializer.trackEvent("ZIA_GENERIC_TYPE_NODE_RENDERED", hashMapOf<String?, Any?>(
                                            Pair("component_id", snippetData.componentId ?: ""),
                                            Pair("component_type", "chat_generic_listing_snippet"),
                                            Pair("message_id", bubbleData?.messageId ?: ""),
                                            Pair("internal_message_id", bubbleData?.internalMessageId ?: ""),
                                            Pair("page_id", (bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                            Pair("journey_id", (bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                            Pair("journey_variable_id", (bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                            Pair("chat_session_id", (bubbleData?.messageSessionId ?: ""))
                                        ))
                                    }
                                    else -> {
                                        // An unsupported snippet adds no view; only this event
                                        // records it.
                                        ChatUiKitInitializer.trackEvent("ZIA_GENERIC_UNSUPPORTED_COMPONENT", hashMapOf<String?, Any?>(
                                            Pair("message_id", bubbleData?.messageId ?: ""),
                                            Pair("internal_message_id", bubbleData?.internalMessageId ?: ""),
                                            Pair("page_id", (bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                            Pair("journey_id", (bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                            Pair("journey_variable_id", (bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                            Pair("chat_session_id", (bubbleData?.messageSessionId ?: ""))
                                        ))
                                    }
                                }
                            }
                        }

                        else -> {
                            // An unknown child type adds no view and logs only message ids, but
                            // the separator check below still runs for its index.
                            ChatUiKitInitializer.trackEvent("ZIA_GENERIC_TYPE_NODE_EMPTY", hashMapOf<String?, Any?>(
                                Pair("message_id", bubbleData?.messageId ?: ""),
                                Pair("internal_message_id", bubbleData?.internalMessageId ?: "")
                            ))
                        }
                    }
                    // Example: with three children, separators follow indexes 0 and 1 but not 2,
                    // giving child, line, child, line, child.
                    if (index != (localDataItem.interactiveChildOptions?.children?.size ?: 0) - 1)
                        optionsContainer.addView(getSeparator())
                }
            }
            // Buttons exist only in the visible-options branch and always follow every child and
            // separator.
            localDataItem.buttonsData?.forEach {
                val zButton = ZButton(ctx)
                // -1 is MATCH_PARENT for both width and height.
                val layoutParams = LinearLayout.LayoutParams(-1, -1)
                layoutParams.topMargin = ViewUtils2.getDimenPx(R.dimen.size_12, ctx)
                layoutParams.leftMargin = ViewUtils2.getDimenPx(R.dimen.size_12, ctx)
                layoutParams.rightMargin = ViewUtils2.getDimenPx(R.dimen.size_12, ctx)
                zButton.layoutParams = layoutParams
                // This writes type and size onto the caller's button data objects, so the changes
                // persist beyond this view.
                it?.type = "solid"
                it?.size = "medium"
                zButton.setButtonData(it)
                // Stays disabled until updateEnabledState pushes selectedCount above zero.
                zButton.setEnabled(false)
                zButton.setOnClickListener { view ->
                    listener?.onSnippetAction(null, bubbleData, view)
                }
                this.optionsContainer.addView(zButton)
            }
            // Posting defers relayoutOptions until after this call returns, usually after the
            // container has been measured, so it can read a real width.
            this.optionsContainer.post {
                relayoutOptions(this)
            }
        } else {
            setOptionsVisibility(View.GONE)
            BaseChatBubbleView.setBubbleBackground(background, context, localDataItem, bubbleData?.isLastMessageInCollection == true || bubbleData?.isLastMessageInWindow == true)
        }
        // Runs in both branches; baseBubbleData is known to be non-null here because of the early
        // return.
        setBubbleComponentsUIConfigs(baseBubbleData.baseChatSnippetBubbleConfig)
        BaseChatBubbleView.updateBubbleBackgroundConfig(background, bubbleData)
    }

    /**
     * Only the change from VISIBLE to GONE fades: alpha goes from 1 to 0.3 over 450 ms, and GONE
     * is applied when the animation ends. Every other request, including VISIBLE to INVISIBLE,
     * applies at once and resets alpha to 1.
     */
    fun setOptionsVisibility(visibility: Int) {
        if (optionsContainer.visibility == View.VISIBLE && visibility == View.GONE) {
            val animation = AlphaAnimation(1.0f, 0.3f) // Fading effect
            animation.duration = 450
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    optionsContainer.setVisibility(visibility)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            optionsContainer.startAnimation(animation)
        } else {
            optionsContainer.setVisibility(visibility)
            optionsContainer.alpha = 1f
        }
    }

    /**
     * Returns the same object setData stored, so callers see any edits made to it, such as the
     * mutated button data.
     */
    override fun getData(): BaseBubbleData? {
        return bubbleData
    }

    // Caps the options width at 75% of the screen width, otherwise fits it inside the bubble
    private fun relayoutOptions(interactiveOptionsBubbleView: InteractiveOptionsBubbleView) {
        // Reads the measured width, which is why the call is posted after the children are added.
        val width = interactiveOptionsBubbleView.optionsContainer.width
        // Example: on a 1080 px screen the cap is 810; a container measuring 900 is set to 810
        // wide, while one measuring 700 falls to the else branch.
        val maxWidth = (ChatViewUtils.getScreenWidth(interactiveOptionsBubbleView.context) * 0.75f).toInt()
        if (width > maxWidth) {
            val optionsWidth = (ChatViewUtils.getScreenWidth(interactiveOptionsBubbleView.context) * 0.75f).toInt()
            interactiveOptionsBubbleView.optionsContainer.layoutParams = LinearLayout.LayoutParams(optionsWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Sets start to mini and end to pico, leaves top unset, and uses the layout config's
            // marginBottom, treated as a dimen resource id, or pico for the bottom.
            ViewUtils2.setMarginsFromDimens(interactiveOptionsBubbleView.optionsContainer, R.dimen.sushi_spacing_mini, null, R.dimen.sushi_spacing_pico, interactiveOptionsBubbleView.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico, 2)
            // The layout config is applied after the margins in both branches.
            ViewUtils2.applyLayoutConfig(interactiveOptionsBubbleView.optionsContainer, interactiveOptionsBubbleView.bubbleData?.interactiveOptionsLayoutConfig)
        } else {
            // The width is the bubble background minus the mini and pico spacings; for example, a
            // 700 px background with 12 px and 2 px spacings gives 686 px.
            val backgroundWidth = interactiveOptionsBubbleView.background.width - AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_mini) - AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            interactiveOptionsBubbleView.optionsContainer.layoutParams = LinearLayout.LayoutParams(backgroundWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            ViewUtils2.setMarginsFromDimens(interactiveOptionsBubbleView.optionsContainer, R.dimen.sushi_spacing_mini, null, R.dimen.sushi_spacing_pico, interactiveOptionsBubbleView.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico, 2)
            ViewUtils2.applyLayoutConfig(interactiveOptionsBubbleView.optionsContainer, interactiveOptionsBubbleView.bubbleData?.interactiveOptionsLayoutConfig)
        }
    }

    /**
     * Subtracts the current data's start and end spacing from the bubble's maximum width, so the
     * result depends on bubbleData having been set.
     */
    fun getMaxPlaceholderWidthInPixels() = background.getMaxBubbleWidth(false) - ChatViewUtils.getStartSpacing(bubbleData) - ChatViewUtils.getEndSpacing(bubbleData)

    /**
     * Hides the keyboard before forwarding, so a selection also closes any open text input.
     */
    override fun onChildSelected(ziaInteractiveChildData: ZiaInteractiveChildData) {
        ChatViewUtils.hideKeyboard(this)
        listener?.onChildChanged(ziaInteractiveChildData, bubbleData)
    }

    /**
     * Forwards a null child to tell the listener the selection was cleared.
     */
    override fun clearChildSelection() {
        ChatViewUtils.hideKeyboard(this)
        listener?.onChildChanged(null, bubbleData)
    }

    /**
     * delta may be negative. Example: +1, +1, -1 leaves a count of 1 and the buttons enabled; one
     * more -1 brings it to 0 and disables them. Only direct ZButton children of optionsContainer
     * are checked.
     */
    override fun updateEnabledState(delta: Int) {
        ChatViewUtils.hideKeyboard(this)
        selectedCount += delta
        for (childAt in optionsContainer.children) {
            (childAt as? ZButton?)?.let {
                it.setEnabled(selectedCount > 0)
            }
        }
    }

    /**
     * Runs after the property initializers above, so defaultPadding and selectedCount are already
     * set when it runs.
     */
    init {
        val bubble = View.inflate(context, R.layout.zia_base_chat_bubble, this)
        background = bubble.findViewById(R.id.zia_base_chat_snippet)
        ownerNameView = bubble.findViewById(R.id.zia_owner_name)
        ownerImageView = bubble.findViewById(R.id.zia_left_owner_image)
        mainTitleView = bubble.findViewById(R.id.ziaMainTitle)
        timestampView = bubble.findViewById(R.id.zia_read_status_timestamp)
        optionsContainer = bubble.findViewById(R.id.ziaInteractiveOptions)
        reactionIcon = bubble.findViewById(R.id.zia_reaction_icon)
        placeholderLayout = bubble.findViewById(R.id.layout_placeholder)
        // -2 is WRAP_CONTENT for both dimensions.
        layoutParams = LinearLayout.LayoutParams(-2, -2)

        // The provider must be a ChatSdkUiConfigProvider; otherwise the cast throws while the view
        // is being built. With long press enabled, text selection on the title stays off. When it
        // is disabled, the title becomes selectable instead.
        if ((ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).shouldEnableMessageActions()) {
            setOnLongClickListener(this)
            mainTitleView.setOnLongClickListener(this)
        } else {
            mainTitleView.setTextIsSelectable(true)
        }
        // The corner array holds zero in its first four entries and the dimen_10 radius in its
        // last four; the same surface color token is used for both the fill and the pico-width
        // stroke.
        val dimensionPixelSize = ViewUtils2.getDimenPx(R.dimen.dimen_10, ctx).toFloat()
        val backgroundColor = ViewUtils2.getColorFromToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils2.setRoundedBackground(
            optionsContainer,
            backgroundColor,
            floatArrayOf(0f, 0f, 0f, 0f, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize),
            ColorTokenUtils.resolveColor(getContext(), ColorToken.COLOR_SURFACE_PRIMARY),
            getContext().resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            null,
            null
        )
        // The bubble root, its container, the background and the options container get tracking
        // types, and only the options container uses the separate options type.
        AccessibilityUtils.setTrackingViewType(bubble, TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE)
        // The container may be absent from the layout, and then the null lookup skips its tag.
        bubble.findViewById<FrameLayout>(R.id.zia_base_chat_snippet_container)?.let {
            AccessibilityUtils.setTrackingViewType(it, TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE)
        }
        AccessibilityUtils.setTrackingViewType(background, TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE)
        AccessibilityUtils.setTrackingViewType(optionsContainer, TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE_OPTIONS)
    }

    /**
     * Public so the owner image can be refreshed without a full rebind; it uses the same
     * last-message rule as the background in setData.
     */
    fun updateOwnerPicture() {
        BaseChatBubbleView.setOwnerImage(ownerImageView, bubbleData?.owner?.ownerPicture, bubbleData?.isLastMessageInCollection == true || bubbleData?.isLastMessageInWindow == true)
    }

    /**
     * Tracking type ids for this bubble: one shared by the bubble parts and one for the options
     * container.
     */
    companion object {
        private const val TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE = 934890
        private const val TRACKING_VIEW_TYPE_ZIA_INTERACTIVE_OPTIONS_BUBBLE_OPTIONS = 934891
    }
}
