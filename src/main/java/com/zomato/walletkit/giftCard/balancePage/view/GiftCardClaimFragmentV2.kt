/*
 * Drives the gift card claim screen, a fragment whose header banner, snippet list, bottom bar,
 * overlay and button loader are all fed by flows from GiftCardClaimVM and redrawn as those flows
 * emit. Arguments are read in onCreate. Views are bound and every flow is collected in
 * onViewCreated, scoped to viewLifecycleOwner. Taps on the bottom button and toolbar button go to
 * the view model, which answers through actionItemResolver with actions that WalletActionUtils
 * dispatches on the host activity. Between attach and detach the fragment tells a host that
 * implements ClaimFragmentListener to unlock navigation, and it refetches the claim data whenever
 * a GiftCardEvent is posted.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.interactions.StatusBarHeightListener
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.giftCard.GiftCardEvent
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM
import com.zomato.walletkit.utils.ButtonState
import com.zomato.walletkit.utils.collectDistinctWithLifecycle
import com.zomato.walletkit.utils.collectWithLifecycle
import com.zomato.walletkit.wallet.utils.WalletActionUtils

import ticketnew.android.ui.R

/**
 * Also acts as a StatusBarHeightListener, so status bar height changes reach the toolbar through
 * onStatusBarHeightChanged.
 */
class GiftCardClaimFragmentV2 : Hilt_GiftCardClaimFragmentV2(), StatusBarHeightListener {
    /**
     * Bound in onViewCreated like the other view fields. It is null before then or if the layout
     * lacks the id, which is why every use goes through a safe call.
     */
    var toolbarButton: ZButton? = null
    private var bottomContainer: LinearLayout? = null
    private var bottomText: StaticTextView? = null
    var actionButton: ZButtonWithLoader? = null
    private var bannerHeaderSnippet: GenericHeaderSnippet? = null
    /**
     * Read from the "x-service-type" argument in onCreate. It is passed to every dispatched action
     * and to the snippet interaction provider.
     */
    var serviceType: String? = null
    /**
     * Read from the "init_model" argument in onCreate. Because of the as? cast, it stays null when
     * the arguments are missing or hold another type.
     */
    var initModel: GiftCardBalanceActivity.InitModel? = null
    var adapter: UniversalAdapter? = null
    var animator: ObjectAnimator? = null
    private var appBarLayout: AppBarLayout? = null
    private var listener: ClaimFragmentListener? = null
    private var contentRecyclerView: RecyclerView? = null
    var toolbar: Toolbar? = null
    private var backArrow: StaticIconView? = null
    var pageTitleView: StaticTextView? = null
    private var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    private var toolbarItemContainer: ConstraintLayout? = null

    /**
     * Holds the app bar's collapse state, and starts as IDLE before any offset change has been
     * seen.
     */
    var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE

    /**
     * Resolved on first read and then cached by lazy. It uses the same dimen_10 that
     * updateToolbarColors applies as elevation for a non-dark status bar.
     */
    private val toolbarElevation by lazy { ResourceUtils.getDimension4(R.dimen.dimen_10) }

    /**
     * Both colours are looked up with whatever context the fragment has at first read, and that
     * value is kept for the life of the fragment instance.
     */
    private val collapsedTextColor by lazy { ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE) }

    private val expandedTextColor by lazy { ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT) }

    /**
     * Read by [AppBarOffsetListener]: the evaluator blends the toolbar colour from transparent
     * (expanded, over the banner) to the primary background (collapsed).
     */
    val lazyHeaderConfig = lazy { ArgbEvaluator() }

    /**
     * The supplier is built with this fragment and is invoked once, on the first access of value.
     * Later reads get the cached result.
     */
    val lazyRecyclerConfig = lazy(TransparentColorSupplier(this))

    val lazyFooterConfig = lazy(BackgroundColorSupplier(this))

    /**
     * The icon colour sets only the bucket token COLOR_ICON_PRIMARY. updateToolbarColors later
     * overrides the arrow's text colour for the current status bar.
     */
    private val backIconData = IconData(
        "e823",
        color = ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_ICON_PRIMARY)),
        fontWeight = "400"
    )

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Only used when the host context implements it. onAttach unlocks navigation and reports the
     * screen ready, and onDetach locks navigation again.
     */
    interface ClaimFragmentListener {
        fun onScreenReady()
        fun setNavigationLocked(locked: Boolean)
    }

    /**
     * The view model is created from the fragment's default creation extras, which carry its
     * arguments, and Hilt's assisted factory builds it through BottomSheetActionLambda's kind 10.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: GiftCardClaimVM by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback(BottomSheetActionLambda(this, 10) as (GiftCardClaimVM.GiftCardClaimVMFactory) -> GiftCardClaimVM) }
    )

    /**
     * Created once per fragment instance and added to the app bar in onViewCreated, so each new
     * view registers this same listener object.
     */
    private val appBarStateListener = AppBarOffsetListener(this)

    // Reloads the page when a gift card event is posted
    private val eventListener = { _: Any? ->
        viewModel.fetchClaimGiftCardApiData()
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Pad the toolbar by the status bar height only when no communicator is registered
        if (CoreConfigsRegistry.communicator == null) {
            // For example, a statusBarHeight of 72 sets the toolbar's top padding to 72, which
            // keeps its content below the status bar.
            toolbar?.let { ViewUtils2.setPadding(it, top = statusBarHeight) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the context implements ClaimFragmentListener. Otherwise it
        // stays null and the next two calls are skipped.
        context.let { if (it is ClaimFragmentListener) listener = it }
        listener?.setNavigationLocked(false)
        listener?.onScreenReady()

        // The subscription lasts from attach to detach. The lambda is held in a field so that
        // onDetach passes the same instance to unsubscribe. Each posted GiftCardEvent refetches
        // the claim data, whatever its payload.
        EventBus.subscribe(GiftCardEvent, eventListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initModel = it.getSerializable("init_model") as? GiftCardBalanceActivity.InitModel
            serviceType = it.getString("x-service-type")
        }
    }

    /**
     * Inflated with attachToRoot set to false, because the fragment manager adds the returned view
     * to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_gift_card_claim, container, false)


    override fun onDetach() {
        super.onDetach()
        // Mirrors onAttach: navigation is locked again and the event subscription ends, so no
        // refetch is triggered while the fragment is detached.
        listener?.setNavigationLocked(true)
        EventBus.unsubscribe(GiftCardEvent, eventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup is cast to a nullable type, so a missing id yields null. Later code reaches
        // these views only through safe calls.
        val pageRootLayout = view.findViewById(R.id.landing_root_layout) as CoordinatorLayout?
        val contentContainerLayout = view.findViewById(R.id.content_container_layout) as FrameLayout?
        contentRecyclerView = view.findViewById(R.id.content_recyclerview) as RecyclerView?
        toolbar = view.findViewById(R.id.toolbar_landing_page) as Toolbar?
        appBarLayout = view.findViewById(R.id.landing_appbar_layout) as AppBarLayout?
        appBarLayout?.addOnOffsetChangedListener(appBarStateListener)
        backArrow = view.findViewById(R.id.toolbar_arrow_back) as StaticIconView?
        pageTitleView = view.findViewById(R.id.pageTitle) as StaticTextView?
        toolbarItemContainer = view.findViewById(R.id.toolbar_item_container) as ConstraintLayout?
        overlay = view.findViewById(R.id.overlay) as BaseNitroOverlay<NitroOverlayData>?
        toolbarButton = view.findViewById(R.id.toolbar_button)
        bottomText = view.findViewById(R.id.bottom_text)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        actionButton = view.findViewById(R.id.button)
        bannerHeaderSnippet = view.findViewById(R.id.banner_generic_header_snippet)

        val mainLayout = view.findViewById(R.id.collapsingLayout) as CollapsingToolbarLayout?

        // Apply fitsSystemWindows to the toolbar and the collapsing layout
        val fitSystemWindowArray = arrayListOf<View?>(toolbar, mainLayout)
        BaseFragment.applyFitsSystemWindows(fitSystemWindowArray)

        // The adapter starts from a decorator built from the view model and an EmptySnippetVR
        // renderer. The real list arrives when rvData emits and replaces the decorator.
        val baseFragmentDecorator = RendererUtils.getBaseFragmentDecorator(
            viewModel, listOf(EmptySnippetVR())
        )
        adapter = UniversalAdapter(baseFragmentDecorator)
        StaticViewUtils.setIconData(backArrow, backIconData)

        contentRecyclerView?.run {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = GiftCardClaimRvDataProvider(this@GiftCardClaimFragmentV2),
            )
            // Inside run, a bare adapter refers to the RecyclerView's own property, so the
            // fragment's field has to be named through the qualified this.
            adapter = this@GiftCardClaimFragmentV2.adapter
            // With no item animator, decorator updates from rvData redraw at once without per-item
            // change animations, leaving only the layout animation below.
            itemAnimator = null
            LayoutAnimationHelper.applyLayoutAnimation(
                R.anim.layout_animation_fall,
                this
            )
            // RecyclerView adds up the offsets of every item decoration, so item spacing comes
            // from both this provider and the GiftCardClaimSpacingConfig below. The adapter!!
            // there is non-null because it was assigned above.
            addItemDecoration(
                SnippetSpacingDecoration(
                    spacingConfigurationProvider = GiftCardClaimSnippetConfigProvider(
                        this@GiftCardClaimFragmentV2,
                        recyclerView = this
                    )
                )
            )
            addItemDecoration(
                ItemDecorationWrapper(
                    spacingConfigurationProvider = GiftCardClaimSpacingConfig(this@GiftCardClaimFragmentV2.adapter!!),
                )
            )
            setOnTouchListener(GiftCardTouchListener(this@GiftCardClaimFragmentV2))
        }
        // The payload comes from a lambda that reads loadingActionButtonData, and a click calls
        // onBottomActionClicked. The loader itself is driven separately by toggleButtonState.
        actionButton?.let { zButtonWithLoader ->
            ViewUtils2.setClickWithPayload(
                button = zButtonWithLoader,
                getPayload = {
                    viewModel.loadingActionButtonData
                },
                onClickAction = {
                    viewModel.onBottomActionClicked()
                }
            )
        }

        // Finishes the whole host activity, not just this fragment.
        backArrow?.setOnClickListener { onBackArrowCLicked() }

        toolbarButton?.let {
            ViewUtils2.setClickWithPayload(
                button = it,
                getPayload = viewModel::getToolbarButtonData,
                onClickAction = viewModel::onButtonClicked
            )
        }

        // Actions are collected with collectWithLifecycle, while the state flows below use the
        // distinct variant. An action is dropped when the fragment is not added or its activity is
        // finishing or destroyed, so nothing is dispatched to a closing screen.
        viewModel.actionItemResolver.collectWithLifecycle(viewLifecycleOwner) {
            if (isAdded) {
                activity?.apply {
                    if (!isFinishing && !isDestroyed) {
                        WalletActionUtils.dispatchAction(this, it, viewModel, serviceType!!)
                    }
                }
            }
        }

        viewModel.headerData
            .collectDistinctWithLifecycle(viewLifecycleOwner) {
                // headerData carries a pair, and only its first element feeds the banner.
                bannerHeaderSnippet?.setHeaderData(it.first)
            }

        viewModel.rvData
            .collectDistinctWithLifecycle(viewLifecycleOwner) {
                // A null emission leaves the adapter on its current decorator.
                it?.let { decorator ->
                    adapter?.updateDecorator(decorator)
                }

            }
        // A null bottomData leaves the bottom text and button as they were. They are neither
        // cleared nor hidden.
        viewModel.bottomData
            .collectDistinctWithLifecycle(viewLifecycleOwner) { bottomContainerData ->
                if (bottomContainerData != null) {
                    ViewUtils2.setTextData(bottomText, bottomContainerData.bottomTitle)

                    ZButtonWithLoader.setButtonData(actionButton, bottomContainerData.button)
                }
            }

        viewModel.overlayData.collectDistinctWithLifecycle(viewLifecycleOwner) {
            overlay?.setItem(it)
        }

        // Only LOADING shows the loader, and every other state hides it.
        viewModel.toggleButtonState
            .collectDistinctWithLifecycle(viewLifecycleOwner) { buttonState ->
                actionButton?.showLoader(buttonState == ButtonState.LOADING)
            }

        // Hands the toolbar and bottom container to InsetsProvider, with a ToolbarInsetsHandler
        // built around this fragment.
        InsetsProvider.InsetsHelper.applyInsets(
            this,
            view,
            toolbar,
            bottomContainer,
            ToolbarInsetsHandler(this)
        )
    }

    private fun onBackArrowCLicked() {
        activity?.finish()
    }

    /** The provider the claim page's view model forwards snippet taps to. */
    fun getSnippetInteractionProvider(): IBaseCommonSnippetInteractionProvider =
        CommonsSnippetInteractionProvider(serviceType ?: "", activity)

    /**
     * A DARK status bar gets a white back arrow and toolbar button text, with zero elevation on
     * the toolbar items. Any other value gets the default text colour and dimen_10 elevation, so
     * the toolbar items lift off the content only when the bar is not dark.
     */
    fun updateToolbarColors(currentStatusBar: CurrentStatusBar) {
        if (currentStatusBar == CurrentStatusBar.DARK) {
            backArrow?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE))
            toolbarButton?.setTextColor(
                ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_WHITE)
            )
            toolbarItemContainer?.elevation = ResourceUtils.getDimension4(R.dimen.dimen_0)
        } else {
            backArrow?.setTextColor(
                ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_TEXT_DEFAULT
                )
            )
            toolbarButton?.setTextColor(
                ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_DEFAULT)
            )
            toolbarItemContainer?.elevation = ResourceUtils.getDimension4(R.dimen.dimen_10)
        }
    }

}
