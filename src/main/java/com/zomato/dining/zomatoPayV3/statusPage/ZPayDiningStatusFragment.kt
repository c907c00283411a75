/*
 * Hosts a status screen whose body is a RecyclerView of snippets and whose header, toolbar and
 * bottom container are bound to views looked up in onViewCreated. Data comes from a view model
 * obtained through ViewModelProvider. Its LiveData streams are observed with the view lifecycle
 * and handed to dispatcher objects, while snippet taps and ratings travel back through an
 * interaction provider into viewModel.onActionClicked. Registrations come in matched lifecycle
 * pairs: the common event subscription spans attach to detach, the bookmark helper create to
 * destroy, filter and action subscriptions the view's lifetime, and the download receiver resume
 * to pause. When a scroll settles, a coroutine snaps the list through the shared animation
 * controller.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackHolder
import com.zomato.android.zcommons.bookmark.BookmarkInteraction
import com.zomato.android.zcommons.bookmark.BookmarkManager
import com.zomato.android.zcommons.faq.views.PaymentCallbackDispatcher
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheetObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListSwitchObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ObserverDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionConsumer
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver2
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingEventObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCard
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.CommonsEventKey
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver
import com.zomato.android.zcommons.utils.FilterEventKey
import com.zomato.chatsdk.activities.DispatchingConsumer
import com.zomato.chatsdk.activities.ValueDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.commons.actions.data.DiningActionsData
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusPageViewModel
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZMultiLineButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetType1VR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * The overrides below satisfy the three implemented contracts: onFinished and onShareIntentReady
 * for the download receiver, getChildScale and snapToView for snapping, and addCallback and
 * removeCallback for bookmarks.
 */
class ZPayDiningStatusFragment :
    BaseFragment(),
    DownloadCompleteReceiver.DownloadCallback,
    SuspendableSnapHandler,
    BookmarkInteraction {
    /**
     * Assigned in onViewCreated, inside the block that runs when getSafeActivity returns an
     * activity; onResume and onPause read it, so it has to be set by the time the fragment
     * resumes.
     */
    lateinit var adapter: UniversalAdapter
    /**
     * One instance serves snapToView, getChildScale and the lifecycle-state dispatch in onPause
     * and onResume.
     */
    val animController = CommonsBaseAnimControllerImpl()
    /**
     * View references from here on stay null until onViewCreated looks them up, so code that
     * reaches them uses safe calls.
     */
    var animatedHeader: ConstraintLayout? = null
    var animatedShimmer: View? = null
    var animatedSubtitle: ZTextView? = null
    var animatedSubtitle2: ZTextView? = null
    var animatedTag: ZTag? = null
    var animatedTitle: ZTextView? = null

    var animatedView: ZAnimatedSnippetType1? = null
    var animatedViewContainer: FrameLayout? = null

    var appBar: AppBarLayout? = null
    var backgroundImage: ZRoundedImageView? = null
    var bottomButtonText: ZTextView? = null
    var bottomContainer: LinearLayout? = null
    var bottomContainerFrame: FrameLayout? = null

    var bottomContainerItem: View? = null
    var bottomDescription: ZTextView? = null
    var bottomImage: ZRoundedImageView? = null
    var bottomSubtitle: ZTextView? = null

    var bottomTitle: ZTextView? = null
    var button: ZMultiLineButton? = null
    var collapsingToolbar: CollapsingToolbarLayout? = null
    var expandedToolbar: LinearLayout? = null
    var headerAnimation: ZLottieImageView? = null
    var iconsContainer: LinearLayout? = null
    /**
     * Read from the "init_model" argument in onCreate; it stays null when there are no arguments
     * or the value is not this type, and its source is passed on when a type 40 image-text snippet
     * is tapped.
     */
    var initModel: ZPayDiningStatusInitModel? = null
    /**
     * Starts at -1, a value no adapter position can take.
     */
    var lastPosition = -1
    /**
     * Resolved in onAttach through findHostOf; nullable because a host need not implement
     * FragmentActionListener.
     */
    var listener: FragmentActionListener? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var prefixImage: ZRoundedImageView? = null

    var recyclerView: ZTouchInterceptRecyclerView? = null

    var rootLayout: CoordinatorLayout? = null
    var separator: ZSeparator? = null

    var snackbar: SnackbarSnippetType3? = null

    var subtitle1: ZTextView? = null

    var subtitle2: ZTextView? = null

    var subtitle3: ZTextView? = null

    var subtitle4: ZTextView? = null

    var bottomTag: ZTag? = null

    var title: ZTextView? = null

    var toolbarIcon: ZIconFontTextView? = null

    var toolbarSubtitle: ZTextView? = null

    var toolbarTitle: ZTextView? = null

    @JvmField
    var viewModel: ZPayDiningStatusPageViewModel? = null
    /**
     * Created at the very end of onViewCreated, once the views and observers are in place.
     */
    var visibilityHelper: AppBarOffsetListener? = null
    /**
     * Holds the most recent snap coroutine so that a later idle state can cancel one still
     * running.
     */
    private var visibilityJob: Job? = null

    var visibilityNotified =
        false

    var zTag: ZTag? = null
    /**
     * Colours the status bar from backgroundColor and falls back to transparent when the fragment
     * has no context or getColorFromData yields null; it does nothing once the host activity is
     * absent, finishing or destroyed.
     */
    fun applyStatusBarColor(backgroundColor: ColorData?) {
        val safeActivity = getSafeActivity() ?: return
        safeActivity.window.addFlags(Int.MIN_VALUE)
        val window = safeActivity.window
        // Captured in a local so the null check and the colour lookup use the same value.
        val context = context
        window.setStatusBarColor(
            (if (context != null) ViewUtils2.getColorFromData(context, backgroundColor) else null)
                ?: ContextCompat.getColor(safeActivity, R.color.color_transparent),
        )
    }

    /**
     * These subscribers and receivers are built once per fragment instance, so the same objects
     * are subscribed and later unsubscribed even when the view is recreated.
     */
    private val actionSubscriber = BottomSheetEventObserver2(this, 4)
    private val communicationSubscriber = ValueDispatcher(this, 2)
    private val filterSubscriber = FiltersBottomSheetObserver(this, 2)
    /**
     * Attached in onCreate and detached in onDestroy.
     */
    private val bookmarkHelper = BookmarkCallbackHolder(this)
    /**
     * Registered in onResume and unregistered in onPause.
     */
    private val downloadReceiver = DownloadCompleteReceiver(this)

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            public override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                // Acts only on RecyclerView.SCROLL_STATE_IDLE (0); dragging and settling states
                // are ignored.
                if (newState == 0) {
                    // Cancels a snap still in flight, so two quick flings end with a single job
                    // driven by the last idle state.
                    visibilityJob?.takeIf { it.isActive }?.cancel()
                    // Launched on lifecycleScope, so it is cancelled with the fragment's
                    // lifecycle; it runs on Dispatchers.Default, and the empty handler swallows
                    // any exception thrown while snapping.
                    visibilityJob =
                        this@ZPayDiningStatusFragment
                            .lifecycleScope
                            .launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
                                // Reads the fragment's field rather than the callback parameter,
                                // and nothing happens if that field is null.
                                this@ZPayDiningStatusFragment.recyclerView?.let {
                                    // Relies on defaults declared by SuspendableSnapHandler for
                                    // the omitted parameters; each position reported visible is
                                    // handed to a fresh CrystalCallbackHandler.
                                    snapToView(
                                        it,
                                        adapter,
                                        onItemVisible = { position -> CrystalCallbackHandler(this@ZPayDiningStatusFragment, 10).invoke(position) },
                                    )
                                }
                            }
                }
            }
        }

    val items = arrayListOf<ZIconFontTextView>()
    /**
     * Computed when the fragment object is constructed, before onAttach, so it cannot depend on
     * the fragment's own context.
     */
    val size24Px = ResourceUtils.getDimensionPixelOffset3(R.dimen.size24)

    /**
     * A host that implements this is found in onAttach and kept in listener.
     */
    interface FragmentActionListener {
        fun onEvent()
    }

    companion object {}

    /**
     * Delegates to animController so scaling and snapping share one implementation.
     */
    override fun getChildScale(child: View): Float = animController.getChildScale(child)

    /**
     * Forwards every argument unchanged; it suspends as long as the controller's snap does, which
     * is what lets cancelling visibilityJob stop it.
     */
    override suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        parentView: View?,
        isViewCompletelyVisible: (View) -> Boolean,
        getItemPosition: (View) -> Float,
        onItemVisible: (Int) -> Unit,
        onCompleted: ((Int) -> Unit)?,
    ) {
        animController.snapToView(
            recyclerView,
            adapter,
            parentView,
            isViewCompletelyVisible,
            getItemPosition,
            onItemVisible,
            onCompleted,
        )
    }

    /**
     * Download completion needs no work here; only the share-intent callback acts.
     */
    override fun onFinished() {
    }

    /**
     * Drops the intent when the host is gone instead of starting an activity from a finishing or
     * destroyed host.
     */
    override fun onShareIntentReady(intent: Intent) {
        val safeActivity = getSafeActivity() ?: return
        safeActivity.startActivity(intent)
    }

    /**
     * Forwards to BookmarkManager; pairs with removeCallback at the end of the class.
     */
    override fun addCallback(callback: BookmarkCallback) {
        BookmarkManager.addCallback(callback)
    }

    // Returns the host activity only while the fragment is added and the activity is still alive.
    private fun getSafeActivity(): FragmentActivity? {
        // Example: after the user presses back, isFinishing turns true, so performAction and
        // onShareIntentReady silently do nothing.
        val hostActivity = (if (isAdded) this else null)?.activity ?: return null
        return if (!hostActivity.isFinishing && !hostActivity.isDestroyed) hostActivity else null
    }

    /**
     * Returns without acting for null action data or a host that is not alive; when the host is
     * alive, the handler receives the fragment's activity property.
     */
    fun performAction(actionData: ActionItemData?) {
        actionData ?: return
        getSafeActivity()?.let {
            DiningClickActions.handleClickAction(
                actionData,
                activity,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = findHostOf(FragmentActionListener::class.java)
        // Released in onDetach rather than onDestroyView, so this subscription outlives view
        // recreation and keeps receiving events while no view exists.
        EventBus.subscribe(CommonsEventKey, communicationSubscriber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        // The key must match the one the caller stores the serializable under; a missing or
        // differently typed value leaves initModel null instead of throwing, because of the as?
        // cast.
        initModel =
            (
                if (arguments != null) {
                    arguments.getSerializable(
                        "init_model",
                    )
                } else {
                    null
                }
            ) as? ZPayDiningStatusInitModel
        // Paired with detach in onDestroy.
        bookmarkHelper.attach()
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_zpay_dineout_status, container, false)

    /**
     * These two subscriptions are made in onViewCreated and released here, so a view recreated
     * on the same fragment instance holds only one subscription each.
     */
    override fun onDestroyView() {
        EventBus.unsubscribe(FilterEventKey, filterSubscriber)
        EventBus.unsubscribe(DiningActionsData, actionSubscriber)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes composition listeners from the header Lottie view so they stop referring to this
        // fragment; headerAnimation still holds the last view because onDestroyView leaves it set.
        headerAnimation
            ?.lottieAnimationView
            ?.removeAllLottieOnCompositionLoadedListener()
        bookmarkHelper.detach()
        super.onDestroy()
    }

    override fun onDetach() {
        // Closes the subscription opened in onAttach.
        EventBus.unsubscribe(CommonsEventKey, communicationSubscriber)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay paired.
        context?.unregisterReceiver(downloadReceiver)
        // Reports STARTED to the adapter's items, the counterpart of RESUMED in onResume.
        animController.dispatchLifecycleState(adapter, Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        val context = context
        if (context != null) {
            // ContextCompat.registerReceiver requires an explicit exported or not-exported flag;
            // the null permission and null handler mean no sender permission and delivery on the
            // main thread.
            ContextCompat.registerReceiver(
                context,
                downloadReceiver,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                null,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
        animController.dispatchLifecycleState(adapter, Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With the fragment as owner, ViewModelProvider returns the same instance after the view
        // is recreated, so the data survives while the observers below are added again.
        this.viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(this),
            ).get(
                ZPayDiningStatusVMImpl::class.java,
            )

        // Each lookup must match an id in fragment_zpay_dineout_status; an id the layout lacks
        // leaves its field null.
        rootLayout = view.findViewById<CoordinatorLayout>(R.id.root)
        appBar = view.findViewById<AppBarLayout>(R.id.appbar)
        button = view.findViewById<ZMultiLineButton>(R.id.button)
        collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        expandedToolbar = view.findViewById<LinearLayout>(R.id.expanded_toolbar)
        headerAnimation = view.findViewById<ZLottieImageView>(R.id.iv_header)
        overlay = view.findViewById<BaseNitroOverlay<NitroOverlayData>>(R.id.overlay)
        recyclerView = view.findViewById<ZTouchInterceptRecyclerView>(R.id.rv)

        subtitle1 =
            view.findViewById<ZTextView>(R.id.subtitle1)
        subtitle2 =
            view.findViewById<ZTextView>(R.id.subtitle2)
        subtitle3 = view.findViewById<ZTextView>(R.id.subtitle3)
        subtitle4 = view.findViewById<ZTextView>(R.id.subtitle4)
        title = view.findViewById<ZTextView>(R.id.title)
        toolbarTitle = view.findViewById<ZTextView>(R.id.toolbarTitle)
        toolbarIcon = view.findViewById<ZIconFontTextView>(R.id.toolbar_icon)
        bottomButtonText = view.findViewById<ZTextView>(R.id.bottom_button_container_tv)
        zTag = view.findViewById<ZTag>(R.id.ztag)

        animatedView =
            view.findViewById<ZAnimatedSnippetType1>(R.id.animated_view)
        animatedHeader =
            view.findViewById<ConstraintLayout>(R.id.animated_header)
        animatedShimmer =
            view.findViewById<View>(R.id.animated_shimmer)
        animatedViewContainer =
            view.findViewById<FrameLayout>(R.id.animated_view_container)
        animatedTitle = view.findViewById<ZTextView>(R.id.animated_title)
        animatedSubtitle = view.findViewById<ZTextView>(R.id.animated_subtitle)
        animatedSubtitle2 = view.findViewById<ZTextView>(R.id.animated_subtitle2)
        view.findViewById<ZTextView>(R.id.animated_subtitle3)
        animatedTag = view.findViewById<ZTag>(R.id.animated_tag)

        iconsContainer = view.findViewById<LinearLayout>(R.id.ll_icons)
        toolbarSubtitle = view.findViewById<ZTextView>(R.id.toolbarSubTitle)
        snackbar = view.findViewById<SnackbarSnippetType3>(R.id.snackbar)
        bottomContainerItem = view.findViewById<View>(R.id.bottom_container_item)
        bottomTitle = view.findViewById<ZTextView>(R.id.tv_title)
        bottomSubtitle = view.findViewById<ZTextView>(R.id.tv_subtitle)
        bottomImage = view.findViewById<ZRoundedImageView>(R.id.image)
        bottomDescription = view.findViewById<ZTextView>(R.id.bottom_subtitle)
        prefixImage = view.findViewById<ZRoundedImageView>(R.id.prefix_image)
        bottomTag = view.findViewById<ZTag>(R.id.tag)
        separator = view.findViewById<ZSeparator>(R.id.z_separator)
        bottomContainerFrame = view.findViewById<FrameLayout>(R.id.fl_bottom_container)
        bottomContainer = view.findViewById<LinearLayout>(R.id.bottom_container)
        backgroundImage = view.findViewById<ZRoundedImageView>(R.id.bg_image)

        toolbarIcon?.setOnClickListener(OnClickDispatcher(this, 8))

        // Adapter and list setup run only with a live host, because the interaction provider is
        // built from it.
        getSafeActivity()?.let { safeActivity ->
            val interactionProvider =
                object : DiningSnippetInteractionProvider(safeActivity) {
                    // The snippet's click action and the chosen rating go to the view model;
                    // tracking then runs conditionally, with the rating under "var4".
                    override fun onTextSnippetType9RatingChanged(
                        data: ZTextSnippetType9Data?,
                        rating: Int,
                    ) {
                        viewModel?.onActionClicked(data?.clickAction, rating)

                        if (h_2.b != null) {
                            AtomicInitConfig.trackEventWithName(
                                data,
                                mapOf("var4" to rating),
                            )
                        }
                    }

                    // Forwards the post URL action, with type passed where the other handlers pass
                    // the star rating.
                    override fun onRatingSelected(
                        type: Int,
                        reviewText: String?,
                        ratingPostUrl: ActionItemData?,
                    ) {
                        viewModel?.onActionClicked(ratingPostUrl, type)
                    }

                    // Same order as the text snippet handler: the view model first, then
                    // conditional tracking with the rating under "var4".
                    override fun onCrystalSnippet1RatingViewClicked(
                        data: ActionItemData?,
                        type: CrystalSnippetDataType1?,
                        rating: Int,
                    ) {
                        viewModel?.onActionClicked(data, rating)
                        if (h_2.b != null) {
                            AtomicInitConfig.trackEventWithName(
                                type,
                                mapOf("var4" to rating),
                            )
                        }
                    }

                    // Wraps the review payload in an ActionItemData so the view model receives the
                    // same type as on the other rating paths.
                    override fun onCrystalSnippet1RatingStarBarClicked(
                        data: PostOrderReviewActionData?,
                        type: CrystalSnippetDataType1?,
                        rating: Int,
                    ) {
                        viewModel?.onActionClicked(
                            ActionItemData(
                                actionData = data,
                            ),
                            rating,
                        )

                        if (h_2.b != null) {
                            AtomicInitConfig.trackEventWithName(
                                type,
                                mapOf("var4" to rating),
                            )
                        }
                    }

                    // Handled right here instead of through the view model, passing initModel's
                    // source and the fixed "DiningSdk" tag.
                    override fun onZV2ImageTextSnippetType40Clicked(
                        view: View,
                        data: V2ImageTextSnippetDataType40?,
                    ) {
                        ReferralScratchCard.handleAction(
                            safeActivity,
                            data?.clickAction,
                            initModel?.source,
                            "DiningSdk",
                        )
                    }

                    // The view model receives the button's action before the provider's default
                    // handling runs.
                    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
                        viewModel?.onActionClicked(data?.rightContainer?.button?.clickAction, null)

                        super.onV2ImageTextSnippetType79RightButtonClicked(data)
                    }

                    // Goes through performAction, so it is skipped once the host is finishing or
                    // destroyed.
                    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
                        performAction(data?.clickAction)
                    }

                    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                        viewModel?.onActionClicked(data?.clickAction, null)

                        super.onV2ImageTextSnippetType79Clicked(data)
                    }

                    override fun onToggleInteracted(
                        toggleButtonData: ToggleButtonData?,
                        sourceId: String,
                        callback: View?,
                    ) {
                        toggleButtonData?.let {
                            // Fails fast while the communicator has not been initialised yet.
                            com.google.gson.internal.c_2.a
                        }
                    }

                    // super runs first; tracking follows only for non-null data and only when
                    // AtomicContextHolder.initInterface is set, with "tap" as the event name.
                    override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {
                        super.onMultilineType2BottomContainerButtonClick(data)
                        val buttonData = data ?: return
                        val trackingProvider = if (AtomicContextHolder.initInterface != null) AtomicInitConfig else null
                        trackingProvider?.trackEvent(
                            buttonData,
                            "tap",
                        )
                    }
                }
            // The factory's renderers are extended with a timer renderer and a crystal renderer;
            // the crystal renderer gets interactionProvider, so its rating callbacks land in the
            // overrides above.
            adapter =
                UniversalAdapter(
                    SnippetRendererFactory.buildSnippetRenderers(
                        interactionProvider,
                        listOf(TimerSnippetType1VR()),
                        listOf(
                            CrystalSnippetType1VR(interactionProvider),
                        ),
                    ),
                )
            // Lets list updates be compared with ZomatoPayDiffCallbackImpl.
            adapter.diffCallback = ZomatoPayDiffCallbackImpl()

            recyclerView?.let { rv ->
                rv.addOnScrollListener(scrollListener)
                val token = ColorToken.COLOR_BACKGROUND_SECONDARY
                rv.setBackgroundColor(ViewUtils2.getColorFromToken(rv.context, token))
                // With no item animator, updates apply without change animations.
                rv.itemAnimator = null
                rv.adapter = adapter
                // Typed as LinearLayoutManager, which the grid manager extends; span configuration
                // comes from GridSpanDataProvider.
                val layoutManager: LinearLayoutManager =
                    SpanLayoutConfigGridLayoutManager(
                        rv.context,
                        spanLayoutConfigGetter = GridSpanDataProvider(this),
                    )
                // Returns children to the view pool when the RecyclerView detaches from its
                // window.
                layoutManager.recycleChildrenOnDetach = true
                rv.layoutManager = layoutManager
                // Decorations take effect in the order added: adapter-based spacing,
                // fragment-based spacing, the background decoration, then the snippet decoration.
                rv.addItemDecoration(ItemDecorationWrapper(ZPayStatusSpacingProvider(adapter)))
                rv.addItemDecoration(ItemDecorationWrapper(SpacingProvider(this)))
                val backgroundProvider = BackgroundItemDecorationProvider(this, rv)
                // Resolved from the same token as the list background, so decorated sections match
                // it.
                val backgroundColor = ColorTokenUtils.resolveColor(rv.context, token)
                rv.addItemDecoration(
                    BackgroundItemDecoration(
                        backgroundProvider,
                        color = backgroundColor,
                        context = rv.context,
                    ),
                )
                rv.addItemDecoration(SnippetItemDecoration(SnippetItemDecorationProvider(this, rv)))
            }
        }
        EventBus.subscribe(FilterEventKey, filterSubscriber)
        EventBus.subscribe(DiningActionsData, actionSubscriber)

        // Every observer binds to viewLifecycleOwner, so observers stop with the view and are
        // registered once more on the next onViewCreated without piling up.
        viewModel?.let {
            it.nitroOverlayLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                BottomSheetActionConsumer(this, 4),
            )
            it.rvItemsLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                StatusSwitchObserver(this, 3),
            )
            it.loadingLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                ObserverDispatcher(this, 4),
            )
            it.bottomContainerLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                DispatchingConsumer(this, 2),
            )
            it.actionEvent.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                GenericListingEventObserver(this, 5),
            )
            it.dialogEvent.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                HomeListSwitchObserver(this, 6),
            )
            it.postOrderReviewEvent.observeWithOwner(viewLifecycleOwner, PaymentCallbackDispatcher(this, 5))
            it.errorLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                FragmentEventObserver(this, 3),
            )
            // Toolbar updates pass through a SwitchLambda wrapped in UiUpdateCallback.
            it.toolbarLD.observeWithOwner(
                this@ZPayDiningStatusFragment.viewLifecycleOwner,
                UiUpdateCallback(
                    SwitchLambda(this, 8),
                    4,
                ),
            )
        }

        // Fires on every onViewCreated, so a recreated view reports "INITIAL" again.
        viewModel?.trackEvent(mapOf("page_visit" to "INITIAL"))
        visibilityHelper = AppBarOffsetListener(this)
    }

    /**
     * Removes what addCallback registered with BookmarkManager.
     */
    public override fun removeCallback(callback: BookmarkCallback) {
        BookmarkManager.removeCallback(callback)
    }
}
