/*
 * Hosts a server-driven listing page. It reads an endpoint path, query and post data, header data
 * and colours from its arguments, builds a repository and view model from them, and renders the
 * view model's output in a RecyclerView through a UniversalAdapter with a fixed set of view
 * renderers. onViewCreated wires everything in a set order: find views, read arguments, draw the
 * toolbar and background, create the view model, attach observers, build the shared interaction
 * provider, install the adapter and decorations, then fetch. The toolbar is rebuilt from
 * HeaderData whenever the header or its colour changes. Resume and pause, and view destruction,
 * register and release the receivers, listeners and tracker.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.repo.GenericListingRepositoryImpl
import com.zomato.android.zcommons.genericlisting.utils.GenericListingActionHandler
import com.zomato.android.zcommons.genericlisting.utils.GenericListingClickHandler
import com.zomato.android.zcommons.genericlisting.utils.GenericListingInteractionProviderImpl
import com.zomato.android.zcommons.genericlisting.utils.GenericListingSpacingConfigProvider
import com.zomato.android.zcommons.genericlisting.utils.VisibilityTracker
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingVM
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingVMImpl
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.home.base.RightToggleActionsToolbar
import com.zomato.android.zcommons.tabbed.home.base.RightToggleActionsToolbarData
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver
import com.zomato.android.zcommons.utils.EventKeyV
import com.zomato.commons.common.EventObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.EventBusObserver
import com.zomato.lifecycle.observeTyped
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextVR
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.molecules.toolbar.ZToolBarInteraction
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetViewRendererType14
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SpacingConfigItemDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextViewRendererType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextViewRendererType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.V3ImageTextViewRendererType73
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type75.V3ImageTextViewRendererType75
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ZV4ImageTextViewRendererType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12VR
import com.zomato.ui.lib.utils.ActionItemCallback
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType12
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType13
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType35
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType40
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type13
import com.zomato.ui.lib.utils.rv.viewrenderer.ProgressBarSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PullToRefreshSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.StaticViewSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType11VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TitleVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType79VR
import com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZClassicRatingTypeTwoVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZClassicRatingVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZEventContainerVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZRatingBarVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSectionHeaderType5VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType4V2ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZStepperProgressVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextSnippetType14VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZatakSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZtextSnippetType15VR
import okhttp3.Request
import ticketnew.android.ui.R

/**
 * Implements the action, download, snap and action-item callback interfaces so renderers and
 * helpers can call back into the fragment; several ActionCallback methods are left empty here.
 */
class GenericListingFragment : BaseCommonsKitFragment(),
    ActionCallback,
    DownloadCompleteReceiver.DownloadCallback,
    SuspendableSnapHandler,
    ActionItemCallback {

    /**
     * Created in onViewCreated only when null, then attached to recyclerView; onDestroyView
     * removes and nulls it, so the next view gets a fresh listener and scrollOffset goes back to
     * 0.
     */
    private var scrollListener: GenericListingScrollListener? = null

    /**
     * Filled by bottomButtonLiveData; the view comes from R.id.bottom_button in onViewCreated.
     */
    var bottomButton: ZButton? = null
    private var secondaryBottomButton: ZButton? = null
    /**
     * Shown only when bottomButtonContainerVisibilityLiveData emits true; false or null hides it
     * with GONE.
     */
    var bottomButtonContainer: LinearLayout? = null
    /** The view shown in the bottom button's place while there is no button. */
    var bottomPlaceholder: View? = null
    /**
     * Receives every overlay item the view model emits through overlayLiveData.
     */
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var recyclerView: RecyclerView? = null
    /**
     * Built at the end of onViewCreated around a GenericListingPresenter; its pause and resume run
     * only once recyclerView has been laid out.
     */
    var visibilityTracker: VisibilityTracker? = null
    /**
     * Starts from the BG_COLOR_DATA argument and is replaced by pageBgColorEvent; it is also the
     * last fallback for the toolbar colour in setupToolbar.
     */
    var bgColorData: ColorData? = null
    /**
     * Null when the IS_V18 argument is missing or not a Boolean; only true selects the larger list
     * padding.
     */
    private var isV18: Boolean? = null
    /**
     * Null until onViewCreated creates it, which is why every use goes through a safe call.
     */
    var viewModel: GenericListingVM? = null
    /**
     * The same object is stored in actionHandler and clickHandler, so all three reach one provider
     * bound to the view model.
     */
    private var interactionProvider: GenericListingInteractionProviderImpl? = null
    @JvmField
    var actionHandler: GenericListingActionHandler? = null
    @JvmField
    var clickHandler: GenericListingClickHandler? = null
    var adapter: UniversalAdapter? = null
    /**
     * Default endpoint path; a GENERIC_URL argument replaces it before the repository is built.
     */
    private var genericUrl = "v2/generic-listing-page"
    /**
     * Passed to the repository as read, and null when the argument is absent.
     */
    private var queryParams: String? = null
    private var postBackParams: String? = null
    private var postBody: String? = null
    private var headerData: HeaderData? = null
    var ptrContainer: FrameLayout? = null
    /** Gets the pull-to-refresh snippet after the refresh hint has played; set by the host. */
    var pullToRefreshHelper: PullToRefreshHelper? = null
    /** The page's header and container views that take the page background colour. */
    var headerView: View? = null
    var containerView: View? = null
    private var frameLayout: FrameLayout? = null
    /**
     * Reset to 0 only when onViewCreated makes a new scroll listener.
     */
    var scrollOffset = 0

    /**
     * Snap animation and child scaling are both delegated to this controller.
     */
    private val animController = CommonsBaseAnimControllerImpl()

    override fun getChildScale(child: View): Float = animController.getChildScale(child)

    override fun onFinished() {}

    /**
     * Returns null before onViewCreated has created the view model.
     */
    override fun getKitView() = viewModel

    /**
     * Starts the intent only while the fragment is attached and its activity is neither finishing
     * nor destroyed; otherwise the intent is dropped without any error. startActivityEvent is
     * routed here too.
     */
    override fun onShareIntentReady(intent: Intent) {
        val host = if (isAdded) this else null
        host?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                host.activity?.startActivity(intent)
            }
        }
    }

    /**
     * Does nothing before onViewCreated has built the interaction provider.
     */
    override fun onActionItemClicked(data: ActionItemData?) {
        interactionProvider?.handleActionItemData(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onViewCreated looks up the bottom buttons, overlay, list, frame and pull-to-refresh
        // container in this layout by id.
        val parentView = inflater.inflate(R.layout.fragment_id_proof, container, false)
        return parentView
    }

    /**
     * Lazy, so it is created on the first onResume; that one instance is registered on every
     * resume and unregistered on every pause.
     */
    private val downloadReceiver by lazy { DownloadCompleteReceiver(this) }
    /**
     * These dimensions are resolved when the fragment object is constructed, not when its view is
     * created.
     */
    private val spacingBase = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val spacingFemto = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    /**
     * Always used as the list's bottom padding, whatever isV18 is.
     */
    val bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
    private val sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.size_190)
    /**
     * Lazy single observer; each event on EventKeyV refetches the page through the view model.
     */
    private val eventObserver by lazy { EventBusObserver { viewModel?.fetchData() } }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated, so the event bus stops
        // refetching once the view is gone.
        EventBus.unregister(EventKeyV, eventObserver)
        scrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
        // Clearing the field makes the next onViewCreated build a new listener and reset
        // scrollOffset.
        scrollListener = null
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {}

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, using the same lazy receiver instance.
        context?.unregisterReceiver(downloadReceiver)
        recyclerView?.let {
            // Deferred until the list has laid out, so the tracker pauses against measured
            // children.
            ViewUtils2.whenRecyclerViewLaidOut(it) {
                visibilityTracker?.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Listens for the platform download-complete broadcast; the exported flag lets
            // broadcasts sent from outside the app, such as the download manager's, reach the
            // receiver.
            ContextCompat.registerReceiver(
                it,
                downloadReceiver,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                null,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
        recyclerView?.let {
            ViewUtils2.whenRecyclerViewLaidOut(it) {
                visibilityTracker?.onResume()
            }
        }
    }

    override fun onStarted() {}

    override fun onSuccess(response: ApiCallActionResponse?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButton = view.findViewById(R.id.bottom_button)
        nitroOverlay = view.findViewById(R.id.overlay)
        recyclerView = view.findViewById(R.id.recycler_view)
        frameLayout = view.findViewById(R.id.frame_layout)
        ptrContainer = view.findViewById(R.id.fl_ptr_view)
        secondaryBottomButton = view.findViewById(R.id.bottom_button_2)
        bottomButtonContainer = view.findViewById(R.id.bottom_button2_container)
        // Cast to a nullable type, so a missing HEADER_DATA argument gives null and the toolbar is
        // then left untouched.
        headerData = arguments?.getSerializable(HEADER_DATA) as HeaderData?
        arguments?.getString(GENERIC_URL)?.let {
            genericUrl = it
        }
        arguments?.getString(GENERIC_QUERY_PARAMS)?.let {
            queryParams = it
        }
        // Unlike the URL, these two are assigned directly, so an absent argument sets null.
        postBackParams = arguments?.getString(GENERIC_POST_BACK_PARAMS)
        postBody = arguments?.getString(GENERIC_POST_BODY)
        bgColorData = arguments?.getSerializable(BG_COLOR_DATA) as ColorData?
        (arguments?.getSerializable(IS_V18) as? Boolean).apply {
            isV18 = this
        }
        // Drawn first from argument values alone; the observers below redraw once the view model
        // emits.
        setupToolbar(headerData)
        setupBackground()

        // The service is created with the tag registered for this fragment's kitTag.
        val api = RetrofitHelper.createService(
            GenericListingApi::class.java,
            CommonsRegistry.getTag(kitTag)
        )
        val repository = GenericListingRepositoryImpl(
            kitTag,
            genericUrl,
            queryParams,
            postBackParams,
            postBody,
            api
        )
        // ViewModelProvider calls the factory only when no view model exists for this fragment
        // yet, so after a configuration change the repository built just above goes unused and the
        // existing view model is returned.
        viewModel = ViewModelProvider(
            this,
            GenericListingVMImpl.Factory(kitTag, repository)
        ).get(GenericListingVMImpl::class.java)

        // Stores the header before redrawing, so later colour changes redraw with the newest
        // header.
        viewModel?.headerDataLiveData?.observeTyped(viewLifecycleOwner) {
            headerData = it
            setupToolbar(it)
        }
        viewModel?.genericPageResponseLiveData?.observeTyped(
            viewLifecycleOwner,
            GenericListingResponseObserver()
        )
        // Observers dispatch only once the view lifecycle is started, after this method has
        // assigned the adapter; before that the safe call skips the update.
        viewModel?.rvDataLiveData?.observeTyped(viewLifecycleOwner) {
            adapter?.setData(it)
        }
        viewModel?.overlayLiveData?.observeTyped(viewLifecycleOwner) {
            nitroOverlay?.setItem(it)
        }
        viewModel?.bottomButtonLiveData?.observeTyped(viewLifecycleOwner) {
            bottomButton?.setButtonData(it)
        }
        // The emitted value is ignored; setupToolbar reads headerBgColorLiveData's current value
        // itself as the second colour choice.
        viewModel?.headerBgColorLiveData?.observeTyped(viewLifecycleOwner) {
            setupToolbar(headerData)
        }
        viewModel?.secondaryBottomButtonLiveData?.observeTyped(viewLifecycleOwner) {
            secondaryBottomButton?.setButtonData(it)
        }
        viewModel?.bottomButtonContainerVisibilityLiveData?.observeTyped(viewLifecycleOwner) {
            bottomButtonContainer?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel?.ptrVisibilityLiveData?.observeTyped(viewLifecycleOwner) {
            ptrContainer?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Animated scroll to a position, unlike scrollToTopLiveData, which jumps to the first item
        // at once.
        viewModel?.scrollToPositionEvent?.observeTyped(viewLifecycleOwner) {
            recyclerView?.smoothScrollToPosition(it)
        }
        // Action items from the view model take the same click path and flow type as toolbar
        // clicks.
        viewModel?.actionItemEvent?.observeTyped(viewLifecycleOwner, EventObserver {
            handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        })
        viewModel?.startActivityEvent?.observeTyped(viewLifecycleOwner, EventObserver {
            onShareIntentReady(it)
        })
        // A refresh event refetches through the same call the event bus observer uses.
        viewModel?.refreshPageEvent?.observeTyped(viewLifecycleOwner, EventObserver {
            viewModel?.fetchData()
        })
        // Finishes the whole host activity, not only this fragment.
        viewModel?.closePageEvent?.observeTyped(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })
        // These only notify; positions refer to the list the adapter last received from
        // rvDataLiveData.
        viewModel?.updateItemLiveData?.observeTyped(viewLifecycleOwner) {
            adapter?.notifyItemChanged(it)
        }
        viewModel?.removeItemLiveData?.observeTyped(viewLifecycleOwner) {
            adapter?.notifyItemRemoved(it)
        }
        viewModel?.insertItemLiveData?.observeTyped(viewLifecycleOwner) {
            adapter?.notifyItemInserted(it)
        }
        viewModel?.reloadListLiveData?.observeTyped(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }
        // Uses plain observe; whatever the emitted value, the list jumps to position 0.
        viewModel?.scrollToTopLiveData?.observe(viewLifecycleOwner) {
            recyclerView?.scrollToPosition(0)
        }
        // Redraws only the page background; the toolbar uses the new bgColorData as its fallback
        // only on its next redraw.
        viewModel?.pageBgColorEvent?.observe(viewLifecycleOwner) {
            bgColorData = it
            setupBackground()
        }

        // The cast holds because the view model was obtained as GenericListingVMImpl just above.
        val genericListingInteractionProvider = GenericListingInteractionProviderImpl(
            activity,
            viewModel as GenericListingVMImpl
        )
        interactionProvider = genericListingInteractionProvider
        actionHandler = genericListingInteractionProvider
        clickHandler = genericListingInteractionProvider
        // Each renderer that needs callbacks gets the same provider, so a click in any snippet
        // reaches the view model through it.
        val data = arrayListOf<Any>().apply {
            add(StaticViewSnippetType1VR(genericListingInteractionProvider))
            add(ImageTextViewRendererType13(genericListingInteractionProvider))
            add(ImageTextViewRendererType40(genericListingInteractionProvider))
            add(ImageTextViewRendererType35(genericListingInteractionProvider))
            add(ZTextSnippetType14VR())
            add(ErrorType1Renderer())
            add(TitleVR(genericListingInteractionProvider))
            add(TextSnippetType9VR(genericListingInteractionProvider))
            add(PullToRefreshSnippetType1VR())
            // The video renderer also gets the fragment itself, on top of the provider.
            add(VideoSnippetType7VR(genericListingInteractionProvider, this@GenericListingFragment))
            add(CounterSnippetType1VR(genericListingInteractionProvider))
            add(ZClassicRatingVR(genericListingInteractionProvider))
            add(ZClassicRatingTypeTwoVR(genericListingInteractionProvider))
            add(V2ImageTextSnippetType79VR(genericListingInteractionProvider))
            add(ZtextSnippetType15VR(genericListingInteractionProvider))
            add(ZSnippetHeaderType4V2ViewRenderer(headerInteractionListener = genericListingInteractionProvider))
            add(ImageTextViewRendererV2Type13(genericListingInteractionProvider))
            add(V3ImageTextViewRendererType32(genericListingInteractionProvider))
            add(GenericSeparatorVR())
            add(TextSnippetType11VR(genericListingInteractionProvider))
            add(EmptySnippetVR())
            add(V3ImageTextViewRendererType73(genericListingInteractionProvider))
            add(V3ImageTextViewRendererType75())
            add(ZatakSnippetVR(genericListingInteractionProvider))
            add(TextSnippetType3VR())
            add(MultiLineTextSnippetType12VR())
            add(ZTextViewItemVR(genericListingInteractionProvider))
            add(ZTextVR())
            add(ZSectionHeaderType5VR())
            add(ZStepperProgressVR(genericListingInteractionProvider))
            add(ProgressBarSnippetVR(genericListingInteractionProvider))
            add(ZRatingBarVR(genericListingInteractionProvider))
            add(ZEventContainerVR(genericListingInteractionProvider))
            // Nested horizontal lists render their items with this same set of renderers
            add(HorizontalListVR(this as List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>))
            add(ImageTextViewRendererType8(genericListingInteractionProvider))
            add(V3ImageTextViewRendererType54(genericListingInteractionProvider))
            add(AccordionSnippetViewRendererType14())
            add(ZV4ImageTextViewRendererType3(interactionProvider = genericListingInteractionProvider))
            add(AccordionSnippetType5VR())
            add(ImageTextViewRendererType12(genericListingInteractionProvider))
        }
        adapter = UniversalAdapter(data)
        // Left, top and right padding use the base spacing when isV18 is true and the femto
        // spacing when it is false or null; the bottom always gets bottomPadding.
        recyclerView?.setPadding(
            if (isV18 == true) spacingBase else spacingFemto,
            if (isV18 == true) spacingBase else spacingFemto,
            if (isV18 == true) spacingBase else spacingFemto,
            bottomPadding
        )

        // The spacing provider is given the current adapter, so it is added only when that adapter
        // exists, and it goes in before the other decorations.
        adapter?.let { currentAdapter ->
            recyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                    GenericListingSpacingConfigProvider(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        currentAdapter
                    )
                )
            )
        }
        // The grid manager looks up items through GenericListingSpanItemProvider, which reads this
        // fragment's adapter.
        recyclerView?.layoutManager = getLayoutManager()
        // Three more decorations, each built around this fragment, are added in this order after
        // the adapter-based spacing.
        recyclerView?.addItemDecoration(
            ItemDecorationWrapper(
                GenericListingAnimHolder(this@GenericListingFragment)
            )
        )
        recyclerView?.addItemDecoration(
            SnippetSpacingDecoration(
                SnippetHelper(this@GenericListingFragment)
            )
        )
        recyclerView?.addItemDecoration(
            SpacingConfigItemDecoration(
                GenericListingSpacingConfigurationProvider(this@GenericListingFragment)
            )
        )
        // Attached only after the layout manager and all decorations are in place.
        recyclerView?.adapter = adapter
        // Fetched after every observer is attached, so the first results reach all of them.
        viewModel?.fetchData()
        // Registered after the first fetch; each later event on EventKeyV triggers another fetch.
        EventBus.register(EventKeyV, eventObserver)
        visibilityTracker = VisibilityTracker(GenericListingPresenter(this))
        // The field is null on first creation and after onDestroyView, so one listener is attached
        // per view.
        if (scrollListener == null) {
            scrollOffset = 0
            scrollListener = GenericListingScrollListener(this)
        }
        scrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    /**
     * Delegates the whole snap sequence, with all its callbacks, to the shared animation
     * controller.
     */
    override suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        specialView: View?,
        jobOnSnapStart: (View) -> Boolean,
        jobOnSnapReachingDestination: (View) -> Float,
        jobOnReset: (Int) -> Unit,
        jobOnChainFinished: ((Int) -> Unit)?,
    ) = animController.snapToView(
        recyclerView,
        adapter,
        specialView,
        jobOnSnapStart,
        jobOnSnapReachingDestination,
        jobOnReset,
        jobOnChainFinished
    )

    /**
     * Example: when bgColorData resolves, the frame gets that colour and the method returns; when
     * the context is null or the colour resolves to null, return@let leaves only the lambda, skips
     * the inner return, and the primary background token is applied instead.
     */
    private fun setupBackground(){
        bgColorData?.let {
            frameLayout?.setBackgroundColor(
                ViewUtils2.resolveColorData(context ?: return@let, it) ?: run { return@let }
            )
            return
        }
        frameLayout?.setBackgroundColor(
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
    }

    /**
     * The grid manager is exposed as a LinearLayoutManager, which is a supertype of
     * GridLayoutManager. Span layout is looked up through GenericListingSpanItemProvider.
     */
    private fun getLayoutManager(): LinearLayoutManager =
        SpanLayoutConfigGridLayoutManager(
            context,
            spanLayoutConfigGetter = GenericListingSpanItemProvider(this)
        ).apply {
            // With this set, the layout manager recycles its child views when the RecyclerView is
            // detached from the window.
            recycleChildrenOnDetach = true
        }

    /** Keeps the header and redraws the toolbar from it, as the header LiveData observer does. */
    fun setHeaderData(headerData: HeaderData?) {
        this.headerData = headerData
        setupToolbar(headerData)
    }

    /**
     * A null header does nothing, not even the status bar. The colour is the header's bgColor,
     * else headerBgColorLiveData's value, else bgColorData; for example, with no header colour and
     * a LiveData colour set, the LiveData colour wins. Only a ZToolBarActivity host gets a
     * toolbar: one with toggle actions when any exist, otherwise a single-title toolbar.
     */
    fun setupToolbar(headerData: HeaderData?) {
        headerData?.let { headerData ->
            val toolBarPrimaryColor = headerData.bgColor
                ?: viewModel?.headerBgColorLiveData?.value
                ?: bgColorData

            (activity as? ZToolBarActivity)?.let { zActivity ->
                if (!HelperUtils.isEmpty(headerData.rightToggleActions)) {
                    // Give every toggle action the same layout config
                    headerData.rightToggleActions?.forEach {
                        // Mutates the header's own toggle action objects, so each call reassigns
                        // the same margin config.
                        it.layoutConfigData = LayoutConfigData(marginEnd = R.dimen.dimen_16)
                    }
                    val toolBarData = RightToggleActionsToolbarData(
                        headerData.leftIcon, headerData.rightToggleActions)
                    val toolBarInteraction =
                        object : ZToolBarInteraction {
                            override fun onToggleClicked(
                                toggleButtonData: ToggleButtonData?,
                                interactionType: String?,
                                feedbackView: View?,
                            ) {
                                // Bookmark, dish-bookmark and collection toggles skip haptic
                                // feedback. A collection toggle whose action type is
                                // manage_collection returns before its click action runs. Every
                                // other type vibrates first.
                                when (toggleButtonData?.toggleType) {
                                    "bookmark",
                                    "dish_bookmark" -> {
                                        com.google.gson.internal.c.communicator
                                    }
                                    "collection" -> {
                                        com.google.gson.internal.c.communicator
                                        if (toggleButtonData.clickAction?.actionType == "manage_collection") {
                                            return
                                        }
                                    }
                                    else -> {
                                        feedbackView?.performHapticFeedback(
                                            HapticFeedbackConstants.VIRTUAL_KEY,
                                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                        )
                                    }
                                }
                               // Any toggle that did not return above has its click action
                               // resolved with the action-item flow type.
                               toggleButtonData?.clickAction?.let {
                                   handleClickAction(
                                       it,
                                       FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                                       null
                                   )
                               }
                            }

                            override fun onLeftIconClicked(
                                iconData: IconData?,
                                feedbackView: View?,
                            ) {
                                // The left icon always gives haptic feedback before its click
                                // action, if there is one, runs.
                                feedbackView?.performHapticFeedback(
                                    HapticFeedbackConstants.VIRTUAL_KEY,
                                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                )
                                iconData?.clickAction?.let {
                                    handleClickAction(
                                        it,
                                        FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                                        null
                                    )
                                }
                            }
                        }
                    // Each call builds a new toolbar and sets it as the action bar's custom view,
                    // replacing the previous one.
                    zActivity.supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(false)
                        val toolBar = RightToggleActionsToolbar(toolBarData, zActivity, null, 0)
                        toolBar.setupViews()
                        toolBar.setzToolBarInteraction(toolBarInteraction)
                        ZToolBarActivity.applyToolbarStyle(toolBar)
                        // The toolbar gets the resolved colour when one is given and resolves, and
                        // the default toolbar colour otherwise, including when no colour is given.
                        if (toolBarPrimaryColor != null &&
                            ViewUtils2.resolveColor(toolBar.context, toolBarPrimaryColor) != null
                        ) {
                            val color = ViewUtils2.resolveColor(toolBar.context, toolBarPrimaryColor)
                            toolBar.setCustomToolbarColor(
                                color ?: ViewUtils2.getDefaultToolbarColor(toolBar.context)
                            )
                        } else {
                            toolBar.setCustomToolbarColor(ViewUtils2.getDefaultToolbarColor(toolBar.context))
                        }
                        setCustomView(toolBar)
                        setDisplayShowCustomEnabled(true)
                    }
                } else {
                    // The title comes from the header title's text, and the action label from the
                    // first button's text; both stay empty when absent.
                    var title = ""
                    headerData.title?.let {
                        title = it.text ?: ""
                    }
                    var action = ""
                    headerData.buttonList?.let { buttonList ->
                        (HelperUtils.getItemAt(0, buttonList) as ButtonData?)?.text?.let {
                            action = it
                        }
                    }

                    // Reads the first button again at click time from the header captured here,
                    // not from the header current at the time of the click.
                    val buttonListener = View.OnClickListener {
                        (HelperUtils.getItemAt(0, headerData.buttonList) as ButtonData?)?.clickAction?.let {
                            handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                        }
                    }

                    // The indent is turned off only when the title's alignment is "center" in any
                    // letter case, such as "CENTER"; a missing alignment keeps the indent.
                    var showLeftIndent = true
                    headerData.title?.alignment?.let {
                        showLeftIndent = !(
                            headerData.title != null && headerData.title?.alignment.equals(
                                "center",
                                ignoreCase = true
                            ))
                    }

                    // In this layout the left icon always acts as back and does not use any header
                    // icon action.
                    val onIconClickListener = View.OnClickListener {
                        activity?.onBackPressed()
                    }
                    zActivity.supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(false)

                        val toolBar = ZToolBar(
                            zActivity,
                            ZToolBar.ZToolbarType.SINGLE_TITLE_TEXT_ACTION
                        ).apply {
                            // An empty title leaves the toolbar's own title unset.
                            if (!TextUtils.isEmpty(title)) {
                                setTitleString(title)
                            }
                            setTitleLeftIndent(showLeftIndent)
                            setLeftIconType(0)
                            setLeftIconVisible(true)
                            setOnLeftIconClickListener(onIconClickListener)
                            setActionString(action)
                            setActionStringClickListener(buttonListener)
                            setPadding(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12), 0)
                            // Same fallback as the toggle toolbar: a colour that resolves is used,
                            // and anything else gives the default toolbar colour.
                            if (toolBarPrimaryColor != null) {
                                if (ViewUtils2.resolveColorData(zActivity, toolBarPrimaryColor) != null) {
                                    ViewUtils2.resolveColorData(zActivity, toolBarPrimaryColor)?.let {
                                        setCustomToolbarColor(it)
                                    }
                                } else {
                                    setCustomToolbarColor(ViewUtils2.getDefaultToolbarColor(context))
                                }
                            } else {
                                setCustomToolbarColor(ViewUtils2.getDefaultToolbarColor(context))
                            }
                            setToolbarTextColor(ViewUtils2.getToolbarContentColor(context))
                            setToolbarIconsColor(ViewUtils2.getToolbarContentColor(context))
                            setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
                            setSubtitleStringColor(ViewUtils2.getSubtitleColor(context))
                        }

                        setCustomView(toolBar)
                        setDisplayShowCustomEnabled(true)
                        // Elevation and the parent Toolbar's content insets are both zeroed, so
                        // the custom view fills the bar with no shadow.
                        elevation = 0f

                        (toolBar.parent as Toolbar).setContentInsetsAbsolute(0, 0)
                    }
                }
            }

            // The status bar takes the same chosen colour even when the host is not a
            // ZToolBarActivity; a null context or an unresolvable colour leaves it unchanged.
            context?.let {
                val toolBarPrimaryColor = ViewUtils2.resolveColorData(it, toolBarPrimaryColor)?.toInt() ?: return

                activity?.apply {
                    window?.statusBarColor = toolBarPrimaryColor
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onViewCreated; callers must put HeaderData and ColorData as
         * Serializable values.
         */
        const val HEADER_DATA = "HEADER_DATA"
        const val GENERIC_URL = "GENERIC_URL"
        const val GENERIC_QUERY_PARAMS = "GENERIC_QUERY_PARAMS"
        const val GENERIC_POST_BACK_PARAMS = "GENERIC_POST_BACK_PARAMS"
        const val GENERIC_POST_BODY = "GENERIC_POST_BODY"
        const val BG_COLOR_DATA = "BG_COLOR_DATA"
        /**
         * Read with getSerializable and a safe Boolean cast, so any other type behaves like an
         * absent key.
         */
        const val IS_V18 = "IS_V18"
        /** Read by the shared Java supplier class before it uses this fragment; it carries no meaning. */
        const val CLASS_INIT = 0
    }
}

/**
 * Supplies the listing grid's items by position from the fragment's current adapter, so the span
 * layout follows adapter changes; null while the fragment has no adapter.
 */
class GenericListingSpanItemProvider(private val fragment: GenericListingFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    /**
     * Instances are made in getLayoutManager, each bound to the fragment that created that layout
     * manager.
     */
    override fun getItem(position: Int): Any? = fragment.adapter?.getItem(position)
}
