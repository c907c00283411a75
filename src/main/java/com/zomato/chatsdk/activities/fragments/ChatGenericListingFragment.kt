/*
 * Shows a server-driven listing page and opens a new listing screen when a snippet asks for an API
 * call. onCreate builds the repository and view model and observes its LiveData streams, and
 * onViewCreated wires the views, adapter and arguments. A successful response runs its success
 * actions, and a GoToActionData among them reaches bindPage. bindPage stores the page in the view
 * model, renders header, banner and footer into fixed views, and curates the items into the
 * RecyclerView adapter. Snippet taps go to handleAction, which uses findComponentIds to locate the
 * tapped snippet in the stored page and sends the ids to a new ChatGenericListingActivity. The
 * view model must exist before any of this runs, and findComponentIds relies on the shared found
 * flag being false when a search starts.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateLoaderState
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ClickActionEntryPoint
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.ChatGenericListingActivity
import com.zomato.chatsdk.activities.helpers.ChatFormSpacingProvider
import com.zomato.chatsdk.activities.helpers.ChatListingSpacingConfigProvider
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.BlankCanvasData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatTextSnippetType3Response
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.chatsdk.chatcorekit.network.service.ChatListingApi
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ChatGenericListingSnippetListener
import com.zomato.chatsdk.chatuikit.snippets.ChatTextSnippetType3View
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.chatsdk.curator.ChatSnippetCurator
import com.zomato.chatsdk.repositories.ChatGenericListingRepo
import com.zomato.chatsdk.utils.helpers.performDeeplinkAction
import com.zomato.chatsdk.viewmodels.ChatGenericListingVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetType9View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type9
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType79VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextViewRendererType37
import com.zomato.ui.lib.utils.rv.viewrenderer.ZCheckboxSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZCheckboxTypeDropdownVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType4V2ViewRenderer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Acts as the listener for every snippet renderer and for the header view holder, and as the
 * BaseChatSDKView that the loader and no-content helpers call back into. Of the snippet callbacks,
 * three forward to handleAction: onActionItemClicked, the type 37 right button and the type 79
 * click. The rest are empty, so those taps do nothing here.
 */
class ChatGenericListingFragment :
    BaseFragment(),
    BaseChatSDKView,
    ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener,
    SnippetHeaderType4View.SnippetHeaderType4Interaction,
    SnippetInteraction,
    ImageTextInteraction,
    V2ImageTextSnippetType37Interaction,
    ZCheckboxDropdownSnippet.CheckboxSnippetInteraction,
    ZCheckboxSnippet.Interaction,
    ChatHeaderViewHolder.ChatHeaderListener {
    /**
     * Read through getRetryCount and raised by one on each clearErrorState call; nothing in this
     * class lowers it.
     */
    private var retryCount = 0
    /**
     * bindPage sets hasFooter when a page has a footer, and resetViews clears it.
     */
    var hasFooter = false
    /**
     * bindPage sets this from whether the curated item list is empty; unlike the other has flags,
     * resetViews leaves it unchanged.
     */
    var hasItems = false

    /**
     * PAYLOAD_VARS and PAYLOAD_ACTION_ITEM_DATA key both the Intent extras written by handleAction
     * and the argument bundle read back in onViewCreated. The other keys are the entries of the
     * payload map that handleAction builds.
     */
    companion object {
        private const val PAYLOAD_VARS = "genericListingPayloadVars"
        private const val PAYLOAD_ACTION_ITEM_DATA = "genericListingActionItemData"
        private const val JOURNEY_ID = "journey_id"
        private const val PAGE_ID = "page_id"
        /**
         * The four component levels are filled by findComponentIds from the outermost container
         * inward. A blank canvas page can use all four levels, while a snippet at the top level
         * uses at most three.
         */
        private const val COMPONENT_ID_1 = "component_id_1"
        private const val COMPONENT_ID_2 = "component_id_2"
        private const val COMPONENT_ID_3 = "component_id_3"
        private const val COMPONENT_ID_4 = "component_id_4"
    }

    /**
     * Returned by getPageName.
     */
    private val tag = "ChatGenericListingFragment"

    /**
     * Assigned only in onCreate while the host activity is alive. handleAction, bindPage and
     * hideLoader use it without checking, so they rely on onCreate having built it.
     */
    lateinit var chatGenericListingVM: ChatGenericListingVM

    private lateinit var chatGenericListingRepo: ChatGenericListingRepo

    /**
     * These view references stay null until onViewCreated finds them, and every use goes through a
     * safe call.
     */
    var recyclerView : ZTouchInterceptRecyclerView? = null

    var bannerLayout: LinearLayout? = null

    var footerLayout: LinearLayout? = null

    /**
     * The JVM name keeps this property's getter from clashing with the getAppBarLayout() override
     * below; noContentView uses the same trick for getNoContentView().
     */
    @get:JvmName("getAppBarLayoutValue") var appBarLayout: AppBarLayout? = null

    var toolbar: Toolbar? = null

    @get:JvmName("getNoContentViewValue") var noContentView: ChatSDKNoContentView? = null

    /**
     * setChatHeader creates this lazily inside the toolbar. onViewCreated sets it back to null so
     * that a new view hierarchy gets its own holder instead of one tied to the old toolbar.
     */
    private var headerViewHolder: ChatHeaderViewHolder? = null

    var adapter: UniversalAdapter? = null

    /**
     * Read from the arguments in onViewCreated and passed on to the view model.
     */
    private var payloadVars: HashMap<String, String>? = null

    private var actionItemData: ActionItemData? = null

    /**
     * Shared search flag: findComponentIds sets it to true on a match, and handleAction sets it
     * back to false after taking the result. Each search must start with it false, because
     * findComponentIds returns early and chooses its result based on it.
     */
    private var found: Boolean = false

    /**
     * Set by bindPage when the page has a banner or a header, and cleared by resetViews.
     */
    var hasBanner: Boolean = false

    var hasHeader: Boolean = false

    /**
     * Header and suffix taps are ignored on this screen.
     */
    override fun onHeaderType4Clicked(v: SnippetHeaderType4DataV2?) {

    }

    override fun onSuffixButtonClicked(data: TextData?) {

    }

    /**
     * Passes a null layout, so handleAction searches the page items rather than the banner or
     * footer. The interaction id serves as the host identifier, which makes the search go one
     * level deeper than the snippet.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, shouldHighlight: Boolean) {
        this.handleAction(

            layout = null,
            data = actionItemData,
            snippetIdentifier = actionItemData.snippetIdentifier,
            hostIdentifier = actionItemData.interactionId,
            successActionList = null
        )

    }

    /**
     * Generic view actions and the type 37 body tap are ignored.
     */
    override fun onViewAction(o: Any?, v: WeakReference<View?>?) {

    }

    override fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?) {

    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        data: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        // The right button's identification id becomes the host identifier. findComponentIds then
        // needs both the snippet id and the button id to match: the button lands in COMPONENT_ID_4
        // inside a blank canvas, or in COMPONENT_ID_3 at the top level.
        this.handleAction(
            layout = null,
            data = actionItemData,
            snippetIdentifier = data?.id,
            hostIdentifier = data?.rightButton?.identificationData?.id,
            successActionList = null
        )

    }

    override fun onCheckboxChanged(checkboxSnippetData: ZCheckboxSnippetData?) {

    }

    override fun onImageTextType9V2Click(type: V2ImageTextSnippetDataType9?) {

    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        // No host identifier is passed, so the search stops once the snippet id matches, and the
        // deepest id sent is the snippet's own.
        this@ChatGenericListingFragment.handleAction(
            layout = null,
            data = data?.clickAction,
            snippetIdentifier = data?.id,
            hostIdentifier = null,
            successActionList = null
        )

    }

    /**
     * The remaining type 79 callbacks (icons, buttons, stepper and timer) do nothing here.
     */
    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {

    }

    override fun onV2ImageTextSnippetType79TimerTick(
        id: String,
        remainingTime: Long,
        remainingTimeText: String?
    ) {

    }

    override fun onV2ImageTextSnippetType79TimerEnd() {

    }

    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {

    }

    /**
     * Returns before touching any view when onCreate could not build the view model. The steps run
     * in this order: find the views, push the arguments into the view model, attach the adapter
     * and decorations, show the loader through resetViews, and only then hand control to the view
     * model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::chatGenericListingVM.isInitialized) return
        recyclerView = view.findViewById(R.id.chat_generic_rv)
        bannerLayout = view.findViewById(R.id.banner_snippet)
        footerLayout = view.findViewById(R.id.footer)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        toolbar = view.findViewById(R.id.appbar_layout_tool_bar)
        headerViewHolder = null
        noContentView = view.findViewById(R.id.ncv)

        // The unchecked as? casts give null for a missing or mistyped argument. A null payload map
        // leaves the view model's map unchanged, but actionItemData is assigned even when it is
        // null.
        payloadVars = arguments?.getSerializable(PAYLOAD_VARS) as? HashMap<String, String>
        actionItemData = arguments?.getSerializable(PAYLOAD_ACTION_ITEM_DATA) as? ActionItemData
        payloadVars?.let { chatGenericListingVM.payloadVars = it }
        chatGenericListingVM.actionItemData = actionItemData


        // View renderers for every snippet type shown in the listing
        val list = arrayListOf(
            V2ImageTextSnippetType79VR(this),
            ZSnippetHeaderType4V2ViewRenderer(headerInteractionListener = this),
            EmptySnippetVR(),
            ZSeparatorWithTextVR(),
            ZButtonItemVR(this),
            ImageTextViewRendererV2Type9(this),
            V2ImageTextViewRendererType37(this),
            ZCheckboxSnippetVR(this),
            ZCheckboxTypeDropdownVR(this),
            TextSnippetType3VR(interaction = this)
        )

        // The adapter is built from the renderer list above and is shared with both spacing
        // decorations.
        adapter =
            UniversalAdapter(
                list
            )

        recyclerView?.apply {
            // A grid layout manager whose span layout comes from SpanConfigProvider for this
            // fragment; the subclass only switches off predictive item animations.
            layoutManager = object : SpanLayoutConfigGridLayoutManager(
                context,
                12,
                spanLayoutConfigGetter = SpanConfigProvider(this@ChatGenericListingFragment)
            ) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }.apply {
                // Makes the layout manager recycle its child views when the RecyclerView is
                // detached from its window.
                recycleChildrenOnDetach = true
            }
            adapter = this@ChatGenericListingFragment.adapter
            // RecyclerView adds together the offsets from every decoration. Each item therefore
            // gets the per-snippet spacing from the first decoration plus the base spacing from
            // the second, and both read items through the same adapter.
            addItemDecoration(
                SnippetSpacingDecoration(
                    ChatListingSpacingConfigProvider(WeakReference(context), this@ChatGenericListingFragment.adapter)
                )
            )
            // Sushi base spacing between the listing snippets
            addItemDecoration(
                ItemDecorationWrapper(
                    ChatFormSpacingProvider(
                        ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        this@ChatGenericListingFragment.adapter
                    )
                )
            )
        }

        noContentView?.apply {
            // The retry listener is tied to this fragment, so a retry from the no-content view
            // calls back into it.
            setInteraction(NoContentRetryListener(this@ChatGenericListingFragment))
        }
        // Hides every section and shows the loader before the first load begins.
        resetViews(shouldResetState = false)
        chatGenericListingVM.onViewCreated()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chat_generic_listing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The repository wraps a Retrofit ChatListingApi service along with the current activity,
        // which may still be null.
        chatGenericListingRepo =
            ChatGenericListingRepo(RetrofitHelper.createService(ChatListingApi::class.java, "CHAT"), activity)

        // The view model is created only when the activity exists and is neither finishing nor
        // destroyed. Otherwise the lateinit stays unset, the check below skips all observers, and
        // onViewCreated returns early as well.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val factory = ChatGenericListingVM.Factory(chatGenericListingRepo)
            chatGenericListingVM = ViewModelProvider(this, factory).get(ChatGenericListingVM::class.java)
        }
        if (!::chatGenericListingVM.isInitialized) return

        // LOADING clears the screen back to the loader; SUCCESS hides the no-content view and the
        // loader, then runs the response's success actions; both error statuses go to
        // showNoContentView; any other status is ignored.
        chatGenericListingVM.responseLiveData?.observe(this) {
            it?.let {
                when (it.status) {
                    ChatCoreApiStatus.LOADING -> resetViews(shouldResetState = true)
                    ChatCoreApiStatus.SUCCESS -> {
                        noContentView?.isVisible = false
                        this.updateLoaderState(visible = false)
                        // SUCCESS does not draw the page by itself: the page appears only if a
                        // success action carries GoToActionData, which handleSuccessActions passes
                        // to bindPage.
                        handleSuccessActions(it.data)
                    }
                    ChatCoreApiStatus.ERROR, ChatCoreApiStatus.LOGOUT_USER_ERROR -> showNoContentView()
                    else -> Unit
                }
            }
        }
        // A GoToActionData arriving here is bound straight away, without going through the success
        // action list.
        chatGenericListingVM.chatbotLiveData?.observe(this) { goToActionData ->
            goToActionData?.let {
                bindPage(it)
            }
        }

        // Retry layout data fills the no-content view, which resetViews left visible.
        chatGenericListingVM.resultLiveData?.observe(this) { retryLayoutData ->
            retryLayoutData?.let {
                setNoContentData(it)
            }
        }

        // All snippet arguments are null, so the API-call branch of handleAction is skipped and
        // only the success action loop runs for this list.
        chatGenericListingVM.successLiveData?.observe(this) { successActions ->
            handleAction(
                layout = null,
                data = null,
                snippetIdentifier = null,
                hostIdentifier = null,
                successActionList = successActions
            )
        }
    }

    /**
     * Handles all page actions
     * */
    fun handleAction(
        layout: LinearLayout? = null,
        data: ActionItemData?,
        snippetIdentifier: String?,
        hostIdentifier: String?,
        successActionList: List<ActionItemData>?
    ) {
        (data?.actionData as? ApiCallActionData)?.let {
            // Built only for an ApiCallActionData. Keys go in the order journey, page, then
            // component levels, and empty or null values are left out.
            val payloadVariables: LinkedHashMap<String?, String?> =
                LinkedHashMap()
            chatGenericListingVM.journeyId
                ?.takeIf { it.isNotEmpty() }
                ?.let { payloadVariables[JOURNEY_ID] = it }
            chatGenericListingVM.pageId
                ?.takeIf { it.isNotEmpty() }
                ?.let { payloadVariables[PAGE_ID] = it }

            // The part of the stored page to search is chosen by comparing object references with
            // bannerLayout and footerLayout. A null layout reaches the items branch only when
            // bannerLayout is set, because if bannerLayout is still null, null equals null and the
            // banner branch is taken.
            val componentIds = chatGenericListingVM.goToActionData?.let { goToData ->
                                when {
                                    layout == bannerLayout -> {
                                        goToData.banner?.let {
                                            this.findComponentIds(
                                                it,
                                                snippetIdentifier,
                                                hostIdentifier
                                            )
                                        }
                                            .takeIf { found }
                                            ?.also {
                                                found = false
                                            }
                                    }
                                    layout == footerLayout -> {
                                        goToData.footer?.let {
                                            this.findComponentIds(
                                                it,
                                                snippetIdentifier,
                                                hostIdentifier
                                            )
                                        }
                                            .takeIf { found }
                                            ?.also {
                                                found = false
                                            }
                                    }
                                    else -> {
                                        // Walks the page items in order and keeps the first item
                                        // whose search set found. Items with no match give an
                                        // empty map, which takeIf turns into null so the walk
                                        // continues.
                                        goToData.items?.firstNotNullOfOrNull { index ->
                                            this.findComponentIds(
                                                index,
                                                snippetIdentifier,
                                                hostIdentifier
                                            ).takeIf { found }
                                                ?.also {
                                                    found = false
                                                }
                                        }
                                    }
                                }
                            } ?: linkedMapOf()

            // Example: a blank canvas "c1" holds a list "c2" containing type 37 snippet "s1",
            // whose right button is "b1". A tap on that button gives component_id_1=c1,
            // component_id_2=c2, component_id_3=s1 and component_id_4=b1.
            componentIds[COMPONENT_ID_1]?.takeIf { item -> item.isNotEmpty() }
                ?.let { payloadVariables[COMPONENT_ID_1] = it }
            componentIds[COMPONENT_ID_2]?.takeIf { item -> item.isNotEmpty() }
                ?.let { payloadVariables[COMPONENT_ID_2] = it }
            componentIds[COMPONENT_ID_3]?.takeIf { item -> item.isNotEmpty() }
                ?.let { payloadVariables[COMPONENT_ID_3] = it }
            componentIds[COMPONENT_ID_4]?.takeIf { item -> item.isNotEmpty() }
                ?.let { payloadVariables[COMPONENT_ID_4] = it }

            // Opens another listing screen and passes the payload map and the tapped action. The
            // new fragment reads both back under the same keys in onViewCreated.
            activity?.apply {
                startActivity(
                    Intent(this, ChatGenericListingActivity::class.java).apply {
                        putExtra(PAYLOAD_VARS, payloadVariables)
                        putExtra(PAYLOAD_ACTION_ITEM_DATA, data)
                    }
                )
            }
        }

        // Each action is handed to ClickActionEntryPoint with the host activity, but only while
        // the fragment is added and its activity is alive. In any other state the action is
        // skipped without notice.
        successActionList?.forEach { itemData ->
            (if (isAdded) this else null)?.activity
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let { ctx ->
                    ClickActionEntryPoint.handleClickAction(itemData, ctx)
                }
        }
    }


    /**
     * Finds the ids of the parent, nested parent and child snippets
     * */
    fun findComponentIds(
        t: ChatSnippetResponseData?,
        snippetIdentifier: String?,
        hostIdentifier: String?
    ): LinkedHashMap<String?, String?> {
        // A fresh map for each call, so ids from an earlier search never carry over.
        val ids: LinkedHashMap<String?, String?> = LinkedHashMap()
        ids.clear()
        // Inside a blank canvas, the canvas id takes level 1 and its child items are searched one
        // level deeper; for any other snippet the list is null and the else branch runs.
        val blankCanvasItems = (t?.snippetData as? BlankCanvasData)?.let { blankCanvasData ->
            ids[COMPONENT_ID_1] = t.id.orEmpty()
            blankCanvasData.items
        }
        if (blankCanvasItems != null) {
            for (item in blankCanvasItems) {
                val itemSnippetData = item.snippetData
                if (itemSnippetData is SnippetItemListResponse<*>) {
                    // Level 2 is overwritten for each item visited, so if a match is found, it
                    // holds the id of the item that matched.
                    ids[COMPONENT_ID_2] = item.id.orEmpty()
                    val itemList = itemSnippetData.itemList
                    if (itemList != null) {
                        for (list in itemList) {
                            // If the snippet id matches but the host does not, the loop keeps
                            // going. The partly filled levels are discarded by the empty-map
                            // return at the end.
                            if (snippetIdentifier != null && (list as? Identifiable)?.id == snippetIdentifier) {
                                ids[COMPONENT_ID_3] = snippetIdentifier
                                if (hostIdentifier == null) {
                                    found = true
                                    break
                                }
                                // Only the right button of a type 37 snippet can match a host
                                // identifier inside a list.
                                if ((list as? V2ImageTextSnippetDataType37)?.rightButton?.identificationData?.id == hostIdentifier) {
                                    ids[COMPONENT_ID_4] = hostIdentifier
                                    found = true
                                    break
                                }
                            }
                        }
                    }
                } else {
                    ids[COMPONENT_ID_2] = item.id.orEmpty()
                    // For a single snippet, the host can match only the button of an
                    // ActionSnippetType2Data.
                    if (snippetIdentifier != null && (itemSnippetData as? Identifiable)?.id == snippetIdentifier) {
                        ids[COMPONENT_ID_3] = snippetIdentifier
                        if (hostIdentifier == null) {
                            found = true
                        } else if ((itemSnippetData as? ActionSnippetType2Data)?.buttonData?.identificationData?.id == hostIdentifier) {
                            ids[COMPONENT_ID_4] = hostIdentifier
                            found = true
                        }
                    }
                }
                // Stops at the first item that matched. This works only because found was false
                // when the call began.
                if (found) {
                    return ids
                }
            }
        } else {
            // Outside a blank canvas every level shifts up by one: the component id at level 1,
            // the snippet id at level 2 and the host id at level 3.
            val snippetData = t?.snippetData
            if (snippetData is SnippetItemListResponse<*>) {
                ids[COMPONENT_ID_1] = t?.id.orEmpty()
                val itemList = snippetData.itemList
                if (itemList != null) {
                    for (list in itemList) {
                        if (snippetIdentifier != null && (list as? Identifiable)?.id == snippetIdentifier) {
                            ids[COMPONENT_ID_2] = snippetIdentifier
                            if (hostIdentifier == null) {
                                found = true
                                break
                            }
                            if ((list as? V2ImageTextSnippetDataType37)?.rightButton?.identificationData?.id == hostIdentifier) {
                                ids[COMPONENT_ID_3] = hostIdentifier
                                found = true
                                break
                            }
                        }
                    }
                }
            } else {
                ids[COMPONENT_ID_1] = t?.id.orEmpty()
                if (snippetIdentifier != null && (snippetData as? Identifiable)?.id == snippetIdentifier) {
                    ids[COMPONENT_ID_2] = snippetIdentifier
                    if (hostIdentifier == null) {
                        found = true
                    } else {
                        if ((snippetData as? ActionSnippetType2Data)?.buttonData?.identificationData?.id == hostIdentifier) {
                            ids[COMPONENT_ID_3] = hostIdentifier
                            found = true
                        }
                    }
                }
            }
        }
        // A near miss, such as a matching snippet with a different button, returns an empty map
        // rather than the partial ids.
        return if (found) ids else LinkedHashMap()
    }

    /**
     * Renders all Snippet in their respective layout
     * */
    fun renderSnippets(
        layout: LinearLayout? = null,
        data: ChatSnippetResponseData
    ) {
        // A null snippetData leaves the layout unchanged. Otherwise the layout is emptied first,
        // so a re-render replaces the old views instead of adding to them.
        data.snippetData?.let { snippetData ->
            layout?.removeAllViews()
            // Each list item becomes its own view in the layout. Type 37 and type 9 items are
            // drawn, and any other type hides the whole section, even if earlier items had shown
            // it.
            if (snippetData is SnippetItemListResponse<*>) {
                (data.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach { item ->
                    when (item) {
                        is V2ImageTextSnippetDataType37 -> {
                            activity?.let { ctx ->
                                val type37 = V2ImageTextSnippetType37View(ctx, listener = V2ImageTextSnippetType37Listener(this, layout)).apply {
                                    layout?.addView(this)
                                }
                                item?.apply {
                                    // The snippet config's top radius is applied to both top
                                    // corners and its bottom radius to both bottom corners; the
                                    // spacing comes from the enclosing response.
                                    spacingConfigData = data.spacingConfig
                                    snippetCornerRadiusData = SnippetCornerRadiusData(
                                        data.snippetConfig?.topRadius, data.snippetConfig?.topRadius,
                                        data.snippetConfig?.bottomradius, data.snippetConfig?.bottomradius
                                    )
                                }?.also {
                                    type37.setData(it)
                                }
                                layout?.isVisible = true
                            }
                        }
                        is V2ImageTextSnippetDataType9 -> {
                            activity?.let { ctx ->
                                val type9 = V2ImageTextSnippetType9View(ctx, interaction = object : ImageTextInteraction {}).apply {
                                    layout?.addView(this)
                                }
                                item?.apply {
                                    // The item's border color becomes the stroke of its gradient,
                                    // if it has one.
                                    this.gradientColorData?.strokeColor = ZColorData.fromColorData(item?.borderColor)
                                    spacingConfigData = data.spacingConfig
                                    snippetCornerRadiusData = SnippetCornerRadiusData(
                                        data.snippetConfig?.topRadius, data.snippetConfig?.topRadius,
                                        data.snippetConfig?.bottomradius, data.snippetConfig?.bottomradius
                                    )
                                }?.also {
                                    type9.setData(it)
                                }
                                layout?.isVisible = true
                            }
                        }
                        else -> {
                            // Without a layout this is the header path, so an unsupported item
                            // hides the app bar and toolbar instead.
                            layout?.let { it.isVisible = false } ?: run {
                                appBarLayout?.isVisible = false
                                toolbar?.isVisible = false
                            }
                        }
                    }
                }
            } else {
                // Non-list snippet data is drawn as one view: a ChatHeaderData goes to the toolbar
                // and a type 3 text snippet goes into the layout.
                when(snippetData) {
                    is ChatHeaderData -> {

                        // The header view is added to the toolbar once and rebound on later pages.
                        setChatHeader(snippetData)
                    }
                    is ChatTextSnippetType3Response -> {
                        activity?.let { ctx ->
                            val type3 = ChatTextSnippetType3View(ctx, interaction = ChatGenericListingSnippetListener()).apply {
                                layout?.addView(this)
                            }
                            // The outer response id becomes componentId, while id stays the
                            // snippet's own; corner and spacing data come from the response
                            // config, as in the list branch.
                            type3.setData(
                                ChatTextSnippetType3Data(
                                    id = snippetData.id,
                                    componentId = data.id,
                                    titleData = snippetData.titleData,
                                    subtitleData = snippetData.subtitleData,
                                    backgroundColor = snippetData.bgColor,
                                    strokeColor = snippetData.snippetBgColor,
                                    clickAction = snippetData.clickAction,
                                    rightIcon = snippetData.rightIcon,
                                    cornerRadius = snippetData.cornerRadius,
                                    borderData = data.snippetConfig?.border,
                                    snippetCornerRadiusData = SnippetCornerRadiusData(
                                        data.snippetConfig?.topRadius, data.snippetConfig?.topRadius,
                                        data.snippetConfig?.bottomradius, data.snippetConfig?.bottomradius
                                    ),
                                    spacingConfigData = data.spacingConfig
                                )
                            )
                            layout?.isVisible = true
                        }
                    }
                    else -> {
                        // Any other snippet type hides the section together with the app bar and
                        // toolbar.
                        layout?.isVisible = false
                        appBarLayout?.isVisible = false
                        toolbar?.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Runs the actions in list order: GoToActionData binds a page, a deeplink is performed, and
     * any other action goes to ClickActionEntryPoint, but only while the fragment is attached and
     * its activity alive. A null response does nothing.
     */
    fun handleSuccessActions(data: ChatGenericListingResponseData?) {
        data?.successActionList?.forEach { successActionItemData ->
            when (successActionItemData.actionData) {
                is GoToActionData -> {
                    this@ChatGenericListingFragment.bindPage(successActionItemData.actionData as? GoToActionData)
                }
                is DeeplinkActionContent -> {
                    this@ChatGenericListingFragment.performDeeplinkAction(
                        deeplinkAction = successActionItemData.actionData as DeeplinkActionContent
                    )
                }
                else -> {
                    (if (isAdded) this@ChatGenericListingFragment else null)?.let {
                        if (it.activity?.isFinishing == false && it.activity?.isDestroyed == false) {
                            it.activity
                        } else {
                            null
                        }?.let { ctx ->
                            ClickActionEntryPoint.handleClickAction(successActionItemData, ctx)
                        }
                    }
                }
            }
        }
    }

    fun bindPage(data: GoToActionData?) {
        // Stored first so that later taps in handleAction search this page and send its journey
        // and page ids.
        chatGenericListingVM.goToActionData = data
        chatGenericListingVM.journeyId = data?.journeyId
        chatGenericListingVM.pageId = data?.pageId

        val bgColor = data?.bgColor
        // A missing or unresolvable bgColor falls back to the secondary background color token.
        context?.let { ctx ->
            val color = ViewUtils2.resolveColor(ctx, bgColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            view?.setBackgroundColor(color)
        }

        data?.headerData?.let {
            hasHeader = true
            // No layout is passed, so a ChatHeaderData header is drawn into the toolbar by
            // setChatHeader.
            this@ChatGenericListingFragment.renderSnippets(data = it)
        }

        data?.banner?.let {
            hasBanner = true
            this@ChatGenericListingFragment.renderSnippets(layout = bannerLayout, data = it)
        }

        data?.footer?.let {
            hasFooter = true
            this@ChatGenericListingFragment.renderSnippets(layout = footerLayout, data = it)
        }

        // Every page item is flattened into one adapter list. Each blank canvas child is curated
        // with its parent, its index and the canvas's last index; for example, three children get
        // indexes 0, 1 and 2 with last index 2. A top-level item is curated with a null parent and
        // 0 for both.
        val universalRvDataList = arrayListOf<UniversalRvData>()
        data?.items?.forEach { itemData ->
            when (itemData.snippetData) {
                is BlankCanvasData -> {
                    val localRvData = arrayListOf<UniversalRvData>()
                    (itemData.snippetData as? BlankCanvasData)?.let { blankCanvasData ->
                        blankCanvasData.items?.forEachIndexed { index, item ->
                            if (item.snippetData is SnippetItemListResponse<*>) {
                                ChatSnippetCurator.curateSnippetItemList(
                                    itemData, item, localRvData, index, blankCanvasData.items?.lastIndex ?: 0
                                )
                            } else {
                                ChatSnippetCurator.curateSnippet(
                                    itemData, item, localRvData, index, blankCanvasData.items?.lastIndex ?: 0
                                )
                            }
                        }
                    }
                    universalRvDataList.addAll(localRvData)
                }
                else -> {
                    val localRvData = arrayListOf<UniversalRvData>()
                    if (itemData.snippetData is SnippetItemListResponse<*>) {
                        ChatSnippetCurator.curateSnippetItemList(null, itemData, localRvData, 0, 0)
                    } else {
                        ChatSnippetCurator.curateSnippet(null, itemData, localRvData, 0, 0)
                    }
                    universalRvDataList.addAll(localRvData)
                }
            }
        }
        // An empty result only hides the RecyclerView and does not call setItems, so the adapter
        // keeps whatever items it held before.
        if (universalRvDataList.isNotEmpty()) {
            hasItems = true
            recyclerView?.isVisible = true
            adapter?.let {
                it.setItems(universalRvDataList)
            }
        } else {
            hasItems = false
            recyclerView?.isVisible = false
        }
    }

    /**
     * The no-content view hosts the loader, so it is shown while every section is hidden. The
     * header, banner and footer flags are cleared here, and bindPage sets them again.
     */
    fun resetViews(shouldResetState: Boolean) {
        noContentView?.isVisible = true
        // A new load drops the last error's words and buttons; only the loader shows.
        noContentView?.setData(null)
        appBarLayout?.isVisible = false
        toolbar?.isVisible = false
        recyclerView?.isVisible = false
        bannerLayout?.isVisible = false
        footerLayout?.isVisible = false
        hasHeader = false
        hasBanner = false
        hasFooter = false
        this.updateLoaderState(visible = true)
    }

    // Empty: MultiActionCallback case 6 hands a count here; no line in the tree says how the waiting message shows.
    fun showWaitingMessage(count: Int) {}



    /**
     * The header layout is inflated without attaching and then added to the toolbar once. Later
     * calls only rebind the existing holder with freshly mapped data.
     */
    override fun setChatHeader(headerData: ChatHeaderData) {
        if (appBarLayout?.isVisible != true) {
            appBarLayout?.isVisible = true
        }
        if (toolbar?.isVisible != true) {
            toolbar?.isVisible = true
        }
        if (headerViewHolder == null) {
            headerViewHolder = ChatHeaderViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_header_type1, toolbar, false).also { toolbar?.addView(it) },
                this
            )
        }
        headerViewHolder?.bind(
            ChatDataMappers.buildChatHeaderType1(headerData)
        )
    }

    /**
     * Read by the shared error handling through BaseChatSDKView.
     */
    override fun getRetryCount(): Int {
        return retryCount
    }

    /**
     * Each cleared error counts as one more retry.
     */
    override fun clearErrorState() {
        retryCount++
    }

    /**
     * The page id is a fixed string equal to the tag returned by getPageName.
     */
    override fun getPageId(): String = "ChatGenericListingFragment"

    override fun getPageName(): String = tag

    override fun getNoContentView(): ChatSDKNoContentView? {
        return this.noContentView
    }

    /**
     * Only marks the page as visible in the view model; no view is changed here.
     */
    override fun hideLoader() {
        chatGenericListingVM.isPageVisible = true
    }

    /**
     * Hides the loader and leaves the no-content view in whatever state resetViews left it, so
     * retry data from resultLiveData can appear in it.
     */
    override fun showNoContentView() {
        this.updateLoaderState(visible = false)
    }

    /**
     * The loader is the progress bar of the no-content view, and isLoaderVisible reads the same
     * flag.
     */
    override fun setLoaderVisible(isVisible: Boolean) {
        noContentView?.progressBarVisibility = isVisible
    }

    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {
        noContentView?.setData(retryLayoutData)
    }

    override fun isLoaderVisible(): Boolean {
        return noContentView?.progressBarVisibility == true
    }

    override fun getAppBarLayout(): AppBarLayout? {
        return this.appBarLayout
    }

    /**
     * A back tap on the header goes to the activity's own back handling.
     */
    override fun onBackClicked() {
        activity?.onBackPressed()
    }
}
