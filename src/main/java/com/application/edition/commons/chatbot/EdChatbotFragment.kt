/*
 * Runs a chatbot screen: the view model's LiveData fills a header, a footer snippet, a no-content
 * view and a RecyclerView of chat snippets, and actionHandler turns snippet actions into sends,
 * resets, scrolls, inserts or forwarded dispatches. A trailing EdEmptySnippetData spacer sits
 * below the real messages, and new items are inserted just above it. After each insert,
 * updateEmptySnippetHeight adds the new items' heights to accumulatedHeight and shrinks the spacer
 * by that amount. removeEmptySnippet drops the spacer and resets that total. binding exists only
 * from onCreateView to onDestroyView, and onViewCreated must run before the observers, the item
 * animator and the first fetch are in place.
 */
package com.application.edition.commons.chatbot

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.cart.base.ActionDispatcher2
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.ActionItemListener
import com.application.edition.commons.databinding.FragmentEdChatbotBinding
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.PlaceholderReplaceable
import com.application.zomato.eduikit.chat.DTChatSnippetDataType1
import com.application.zomato.eduikit.chat.HorizontalButtonListener as DTChatSnippetDataType1Holder
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toTextData
import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.ChatBotRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.quavaren.snippetregistrykt.protos.SendMessageData
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.SpacedSmoothScroller
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

@AndroidEntryPoint
class EdChatbotFragment() : Hilt_EdChatbotFragment(), ActionItemListener, BackPressHandler {
    var job: Job? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * calls outside that window do nothing.
     */
    var binding: FragmentEdChatbotBinding? = null

    val viewModel: EdChatbotFragmentViewModel by viewModels()

    /**
     * Set after a message is sent; while it is true, manual scrolling leaves the empty snippet in
     * place.
     */
    var isMessageSending = false

    /**
     * Holds only the most recent add fade, so onDestroyView can cancel it.
     */
    private var fadeAnimator: ObjectAnimator? = null

    // The handler is built before the fragment is attached, so its reference reads the activity
    // when used rather than keeping the null one of construction.
    @JvmField val actionHandler = object : BaseActionHandler(object : WeakReference<FragmentActivity?>(null) {
        override fun get(): FragmentActivity? = activity
    }) {
        // Chooses the behaviour from the action type string; when the action data is not the type
        // a branch expects, that branch returns without doing anything.
        override fun performAction(data: ActionItemData?, view: View?) {
            when (data?.actionType) {
                "add_ed_snippets" -> {
                    val addSnippetsReponse = data?.actionData as? AddSnippetsActionData ?: return
                    var addedCount = 0
                    addSnippetsReponse.snippets.forEach {
                        // Snippets the curator cannot turn into data are skipped; when the input
                        // field is non-empty, its trimmed text fills the placeholder in
                        // replaceable snippets.
                        val snippetData = SnippetCurator.getInstance().getFirstSnippetData(it) ?: return@forEach
                        binding?.inputField?.text?.toString()?.takeIf { text -> text.isNotEmpty() }?.let { text ->
                            (snippetData as? PlaceholderReplaceable)?.replacePlaceholder(
                                "{{PLACEHOLDER}}",
                                text.trim()
                            )
                        }
                        // The old spacer is removed first, which also resets accumulatedHeight,
                        // and the new spacer is sized from screen height minus the header,
                        // separator and input card.
                        if (snippetData is EdEmptySnippetData) {
                            removeEmptySnippet()
                            snippetData.heightInDp = computeEmptySnippetHeight()
                        }
                        adapter.addItem(snippetData)
                        // Only real items are counted, so the spacer shrinks by their heights and
                        // not by its own.
                        if (snippetData !is EdEmptySnippetData) addedCount++
                    }
                    updateEmptySnippetHeight(
                        addedCount
                    )
                }

                "dt_chatbot_send_message" -> {
                    val sendMessageData =
                        data?.actionData as? SendMessageData ?: return
                    hideKeyboard()
                    // Typed text replaces the placeholder untrimmed, unlike the add branch; for
                    // example "Find {{PLACEHOLDER}}" with "shows" typed becomes "Find shows", and
                    // an empty field sends the message text unchanged.
                    val typedText = binding?.inputField?.text?.toString()?.takeIf { it.isNotEmpty() }
                    viewModel.sendMessage(
                        typedText?.let { sendMessageData.text.replace("{{PLACEHOLDER}}", it) } ?: sendMessageData.text,
                        viewModel.chatId,
                        sendMessageData.is_retry
                    ) { onActionItemFromSend(sendMessageData) }
                    isMessageSending = true
                }

                "scroll_to_snippet" -> {
                    val scrollData =
                        data?.actionData as? ScrollToSnippetActionData ?: return

                    // Picks the last item whose id or parentId equals the action's identity id;
                    // when that id is null, an item whose id or parentId is also null matches,
                    // including items that are not IdentityProvider.
                    val index = adapter.items.indices.findLast {
                        val item = adapter.items[it]
                        (scrollData.identity?.id == (item as? IdentityProvider)?.identity?.id) ||
                                (scrollData.identity?.id == (item as? IdentityProvider)?.identity?.parentId)
                    }

                    // The scroll is animated through the layout manager; nothing happens when no
                    // item matches or the view is gone.
                    index?.let { position ->
                        binding?.let {
                            val smoothScroller = SpacedSmoothScroller(
                                10f,
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                                it.recyclerView.context
                            )
                            smoothScroller.targetPosition = position
                            it.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                        }
                    }
                }

                "dt_reset_chatbot" -> {
                    val request: ChatBotRequest? =
                        data?.actionData as? ChatBotRequest
                    request?.let {
                        // Reloads the chat as a refresh using the action's request parameters.
                        viewModel.fetchChats(
                            request = InitModel(request.request_params),
                            requestType = RequestType.REQUEST_TYPE_REFRESH,
                        )
                    }
                }

                "action_list" -> {
                    (data?.actionData as? List<*>)?.filterIsInstance<ActionItemData?>()?.forEach { actionItemData ->
                        actionItemData?.let { performActionFor(this, it) }
                    }

                }

                else -> androidx.media3.common.util.a_2.a?.sendActionItem(
                    activityRef = WeakReference(activity),
                    actionData = data,
                    adapterRef = WeakReference(adapter)
                )
            }
        }
    }

    private fun onActionItemFromSend(data: SendMessageData) {}

    var animator: ObjectAnimator? = null

    /**
     * Created on first use and kept on the fragment, so it survives view recreation; its renderers
     * carry actionHandler, so snippet taps come back to performAction.
     */
    val adapter: UniversalAdapter by lazy { UniversalAdapter(SnippetListBuilder.getRendererList(actionHandler)) }

    /**
     * Running height of items added since the spacer was last removed; removeEmptySnippet sets it
     * back to zero.
     */
    var accumulatedHeight = 0

    // Shows the scroll-to-bottom button while the last item is not visible
    private fun updateScrollButton() {
        val layoutManager = binding?.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager
        // The position is -1 when there is no grid layout manager; for example, with 5 items and
        // position 3 visible the button shows, and with 0 items it stays hidden.
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        val itemCount = adapter.itemCount
        binding?.scrollToBottom?.visibility =
            if (lastVisiblePosition < itemCount - 1 && itemCount > 0) View.VISIBLE else View.GONE
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Visibility is recomputed before the check below reads it, so the removal uses the
            // current scroll state.
            updateScrollButton()
            // Ensure empty snippet is removed on manual user scroll
            if (binding?.scrollToBottom?.isVisible == true && !isMessageSending) {
                removeEmptySnippet()
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is missing or is not an InitModel.
        viewModel.initModel = arguments?.getSerializable(INIT_MODEL_CHAT_BOT) as? InitModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.inflate(R.layout.fragment_ed_chatbot, container, false).also {
            binding = FragmentEdChatbotBinding.bind(it)
            // The handler needs the adapter for actions it forwards; this line is also the first
            // use that creates the adapter.
            actionHandler.adapterRef = WeakReference(adapter)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Animators are cancelled before the binding is dropped so that none of them outlives the
        // view.
        animator?.cancel()
        animator = null
        fadeAnimator?.cancel()
        fadeAnimator = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.recyclerView.setupRecyclerView(context, adapter)
        }
        // A separate renderer list wired to the same handler serves the header and the bottom
        // snippet, which render outside the RecyclerView.
        val viewRenderers = SnippetListBuilder.getRendererList(actionHandler).filterIsInstance<ViewRenderer<*, *>>()
        viewRenderers.let {
            binding?.bottomSingleSnippet?.setViewRendererList(it)
            binding?.header?.setViewRendererList(it)
        }

        binding?.apply {
            inputTextContainer.setOnClickListener { showKeyboard() }

            inputField.apply {
                setOnClickListener { showKeyboard() }
            }
        }


        viewModel.headerData.observe(viewLifecycleOwner) {
            binding?.header?.setData(it, null)
        }

        viewModel.results.observe(viewLifecycleOwner) {
            ChatbotSubscribeLiveDataHandler(this).invoke(it)
        }

        viewModel.inputEnabled.observe(viewLifecycleOwner) {
            setInputEnabled(it)
        }

        viewModel.footer.observe(viewLifecycleOwner) { ActionDispatcher2(this, 2).invoke(it) }

        viewModel.footerSnippet.observe(viewLifecycleOwner) {
            binding?.bottomSingleSnippet?.setData(it, null)
        }

        viewModel.ncvState.observe(viewLifecycleOwner) {
            binding?.ncv?.setState(it)
        }

        viewModel.inputPlaceholder.observe(viewLifecycleOwner) {
            setPlaceholderVisibility(it)
        }

        binding?.ncv?.setup(
            listener = ChatbotNoContentListener(this)
        )

        // Added items fade from transparent to opaque over 400 ms; views that are
        // DTChatSnippetDataType1Holder finish at once without a fade.
        binding?.recyclerView?.itemAnimator = object : DefaultItemAnimator() {
            override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
                if (holder?.itemView !is DTChatSnippetDataType1Holder) {
                    holder?.itemView?.alpha = 0f
                    // Each add replaces the stored animator, so onDestroyView cancels only the
                    // latest fade.
                    fadeAnimator = ObjectAnimator.ofFloat(holder?.itemView, "alpha", 0f, 1f).apply {
                        duration = 400L
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                holder?.let {
                                    // The add is reported as finished only when the fade ends, so
                                    // RecyclerView keeps the holder animating until then.
                                    dispatchAddFinished(it)
                                }
                            }
                        })
                    }
                    fadeAnimator?.start()
                } else {
                    dispatchAddFinished(holder)
                }
                updateScrollButton()
                // The fade runs at once, so no pending animation is left for runPendingAnimations.
                return false
            }
        }

        // First load, with no request model and no request type.
        viewModel.fetchChats(null, null)
        // The root's bottom padding follows the keyboard height and falls back to 0 when the
        // keyboard is hidden, which keeps the input above the keyboard; insets are returned so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            insetView.setPadding(insetView.paddingLeft, insetView.paddingTop, insetView.paddingRight, imeInsets.bottom)
            insets
        }
    }

    /**
     * Reveals items one group at a time and disables input at the start; this loop never enables
     * it again. For example, [A(id=1), B(parentId=1), C(id=2)] inserts A and B together, waits,
     * and then inserts C.
     */
    suspend fun subscribeLiveDataLoop(list: List<UniversalRvData>) {
        setInputEnabled(false)
        var index = 0
        while (index < list.size) {
            val listItem = list[index]
            val data = listItem as? IdentityProvider
            // Falls back to parentId, so a child item can start a group under its parent's id.
            val id = data?.identity?.id ?: data?.identity?.parentId
            val nextIndex: Int
            val position: Int
            if (id == null) {
                adapter.insertItem(
                    adapter.items.indexOfLast { it is EdEmptySnippetData }.takeIf { it >= 0 } ?: adapter.itemCount,
                    listItem
                )
                nextIndex = index + 1
                position = 1
            } else {
                // Items sharing this identity or parent are added together
                var addedCount = 0
                while (index < list.size) {
                    val iprovider = list[index] as? IdentityProvider
                    // The first item always matches its own id, so each group adds at least one
                    // item and the outer loop always moves forward.
                    if (iprovider?.identity?.id != id && iprovider?.identity?.parentId != id) {
                        break
                    }
                    adapter.insertItem(
                        adapter.items.indexOfLast { it is EdEmptySnippetData }.takeIf { it >= 0 }
                            ?: adapter.itemCount, list[index]
                    )
                    addedCount++
                    index++
                }
                nextIndex = index
                position = addedCount
            }

            // The delay comes from the group's first item: twice its typing duration for a chat
            // bubble, otherwise the view model's addition delay.
            val addDelay = (listItem as? DTChatSnippetDataType1)?.typeAnimation?.duration
                ?: viewModel.itemAnimation?.addition_delay
            if (addDelay != null) {
                delay(if (listItem is DTChatSnippetDataType1) addDelay.toLong() * 2 else addDelay.toLong())
            } else {
                // With no delay, the item animator is removed so the remaining items appear at
                // once; this loop does not set it again.
                binding?.recyclerView?.itemAnimator = null
            }
            index = nextIndex
            // The spacer shrinks by as many items as were just inserted.
            updateEmptySnippetHeight(position)
        }
    }

    // Shrinks the trailing empty snippet by the height of the newly added items
    private fun updateEmptySnippetHeight(newItemCount: Int) {
        // Walks backward from the last real item, one step per new item. For example, with a 1000
        // px list and new items of 300 then 200, the 200 item leaves 800 and the 300 item leaves
        // 500. Once the total passes the list height, the spacer is removed.
        val recyclerView = binding?.recyclerView ?: return
        var remaining = newItemCount
        var index = adapter.items.indexOfLast { it !is EdEmptySnippetData }
        while (remaining > 0 && index >= 0) {
            val item = adapter.items.getOrNull(index)
            val baseData = item as? DTBaseSnippetData
            val verticalSpacing = (baseData?.outerSpacing?.top ?: 0) + (baseData?.outerSpacing?.bottom ?: 0) +
                    (baseData?.innerSpacing?.top ?: 0) + (baseData?.innerSpacing?.bottom ?: 0)
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            // A typing bubble may not be laid out yet, so its height is estimated; other items use
            // the holder's current height, or 0 when no holder is bound.
            val itemHeight = if (item is DTChatSnippetDataType1 && item.typeAnimation != null) {
                item.estimateHeight(ViewUtils.getScreenWidth())
            } else {
                viewHolder?.itemView?.height ?: 0
            }
            accumulatedHeight += itemHeight + verticalSpacing
            val availableHeight = recyclerView.height - accumulatedHeight
            // A negative remainder is clamped to 0, which removes the spacer instead of resizing
            // it.
            val emptySnippetHeight = if (availableHeight >= 0) availableHeight else 0
            val emptySnippetIndex = adapter.items.indexOfLast { it is EdEmptySnippetData }
            if (emptySnippetHeight > 0) {
                adapter.updateItem(emptySnippetIndex, EdEmptySnippetData(emptySnippetHeight))
            } else {
                removeEmptySnippet()
            }
            remaining--
            index--
        }
    }

    // Estimates the height of a typing-animated chat bubble from its title text, as its view may not be laid out yet
    private fun DTChatSnippetDataType1.estimateHeight(screenWidth: Int): Int {
        val horizontalSpacing = (outerSpacing?.start ?: 0) + (outerSpacing?.end ?: 0) +
                (innerSpacing?.start ?: 0) + (innerSpacing?.end ?: 0)
        val horizontalPadding = if (backgroundColor != null) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val verticalPadding = if (backgroundColor != null) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
        else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // Width is the bubble's share of the screen minus horizontal spacing and padding on both
        // sides.
        val availableWidth = maxWidthPercentage * screenWidth.toDouble() - horizontalSpacing - horizontalPadding * 2
        val titleData = title?.toTextData()
        val lineWidth = availableWidth.toInt()
        val maxLines = titleData?.maxLines ?: Int.MAX_VALUE
        val titleText = titleData?.text
        // A null or blank title gives a zero size, so the estimate is just the vertical padding.
        val textSize = if (titleData != null && titleText != null && !titleText.isBlank()) {
            val rect = Rect()
            val paint = Paint()
            paint.textSize = ViewUtils.getTextSizeForFont(titleData.font, 11)
            paint.typeface = ViewUtils.getTypefaceForFont(titleData.font, 11)
            paint.style = Paint.Style.FILL
            paint.getTextBounds(titleText, 0, titleText.length, rect)
            val fontMetrics = paint.fontMetrics
            // Line height is the distance from the font's ascent to its descent.
            Size(rect.width(), (fontMetrics.descent - fontMetrics.ascent).toInt())
        } else {
            Size(0, 0)
        }
        // Ceiling division capped at maxLines: text 500 px wide on 200 px lines gives 3 lines, and
        // text 400 px wide gives 2.
        val lines = if (textSize.width % lineWidth == 0) min(textSize.width / lineWidth, maxLines)
        else min(textSize.width / lineWidth + 1, maxLines)
        return verticalPadding * 2 + textSize.height * lines
    }

    fun computeEmptySnippetHeight(): Int {
        val screenHeight = ViewUtils.getScreenHeight()
        val headerHeight = binding?.header?.height ?: 0
        val footerHeight = binding?.separator?.height ?: 0

        val emptySnippetFrame = binding?.inputTextContainer

        // The input container is measured unspecified, so its natural height is known even before
        // layout.
        emptySnippetFrame?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val marginParams = emptySnippetFrame?.layoutParams as? ViewGroup.MarginLayoutParams
        val cardHeight = (emptySnippetFrame?.measuredHeight ?: 0) - (emptySnippetFrame?.paddingBottom ?: 0) +
                (marginParams?.topMargin ?: 0) + (marginParams?.bottomMargin ?: 0)

        // For example, a 2000 px screen with a 150 px header, a 2 px separator and a 120 px card
        // gives 1728.
        return screenHeight - headerHeight - footerHeight - cardHeight
    }


    fun removeEmptySnippet() {
        // Resetting the total lets the next spacer shrink from the full list height.
        accumulatedHeight = 0
        val index = adapter.items.indices.findLast {
            adapter.items[it] is EdEmptySnippetData
        }
        adapter.removeItem(index ?: -1)
    }

    fun hideKeyboard() {
        binding?.inputField?.clearFocus()
        KeyboardHelper.hideSoftInput(binding?.inputField, binding?.inputField?.context)
    }

    override fun onBackPressed(): Boolean {
        // Reports the page dismissal to tracking when common data is present; false is returned in
        // every case.
        viewModel.apiCommonData?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        return false
    }

    fun showKeyboard() {
        binding?.inputField?.requestFocus()
        KeyboardHelper.showKeyboard(binding?.inputField)
    }

    fun setInputEnabled(enabled: Boolean) {
        binding?.inputTextContainer?.isEnabled = enabled
        binding?.inputTextContainer?.isClickable = enabled
        binding?.inputField?.isEnabled = enabled
        // A disabled input is dimmed to 0.8 alpha, and its prefix animation is paused until it is
        // enabled again.
        binding?.inputTextContainer?.alpha = if (enabled) 1.0f else 0.8f
        binding?.prefixImage?.lottieAnimationView?.apply {
            if (enabled) resumeAnimation() else pauseAnimation()
        }
    }

    fun setPlaceholderVisibility(text: String?) {
        // Only the suffix image depends on the placeholder: it shows for non-empty text, and the
        // text itself is not applied here.
        binding?.suffixImage?.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Argument key under which onCreate reads the InitModel.
         */
        const val INIT_MODEL_CHAT_BOT = "INIT_MODEL_CHAT_BOT"
    }

    /**
     * Serializable, so it can travel in the fragment's arguments Bundle and be read with
     * getSerializable.
     */
    data class InitModel(
        val requestParams: Map<String, String>?
    ) : Serializable



    override fun onActionItem(data: ActionItemData?) {}
}
