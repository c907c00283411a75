/*
 * Shows a gift-card customisation page: a collapsing app bar that can carry a billboard image and
 * Lottie, a paged snippet list and a bottom button. onViewCreated builds the view model from the
 * fragment arguments, wires a snippet interaction object and renderers into a UniversalAdapter,
 * and subscribes to the view model's LiveData streams, which switch views and bind data. User
 * actions in snippets, such as form fields, tip pills and snap-list picks, go back into the view
 * model through its setters. Listeners, pending handler callbacks and the event-bus subscription
 * are released in onDestroy, and the first load starts only after every observer is in place.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.application.edition.commons.base.CallbackDispatcher
import com.zomato.chatsdk.activities.fragments.SwitchingObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.base.BaseSnapRvViewRenderer
import com.zomato.walletkit.giftCard.GiftCardCustomisationPage
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepositoryImpl2
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardScreenState
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.eduikit.histogram.type1.HistogramType1Task
import com.application.edition.commons.dialogs.genericPopup.GenericPopupInvoker
import com.application.edition.commons.hubs.HubsActionHandler
import com.application.edition.commons.notification.NotificationValueSupplier
import com.application.edition.login.ui.views.SnippetClickListener
import com.application.edition.login.ui.activity.LoginUiCallback
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.karma.deviceInfo.DeviceInfoCallback
import ticketnew.android.ui.R
import kotlin.math.roundToInt

/**
 * The page's views are held in nullable fields that onViewCreated fills, so every later access
 * goes through safe calls.
 */
class GiftCardCustomisationFragment() : BaseFragment(), ReceiverCompat {

    companion object

    var recyclerView: ZTouchInterceptRecyclerView? = null
    var bottomButton: ZButton? = null
    var bottomContainer: LinearLayout? = null
    var noContentView: NoContentView? = null
    var progressView: ZProgressView? = null
    var listener: PurchaseFlowListener? = null
    /**
     * Created in onViewCreated after the list is set up.
     */
    var interactionHelper: SnapSmoothScroller? = null
    /**
     * Starts false and is not changed within this class.
     */
    var isLoaded = false
    /** Set once a refresh event reaches this page (GenericFormEventHandler kind 5); nothing reads it yet. */
    var refreshTriggered = false
    var initModel: PurchaseGiftCardActivity.InitModel? = null
    var viewModel: GiftCardScreenState? = null
    var adapter: UniversalAdapter? = null
    var appBarLayout: AppBarLayout? = null
    var toolbar: Toolbar? = null
    var headerContainer: LinearLayout? = null

    /** The plain header shown when the page has no billboard. */
    var defaultHeader: View? = null
    var serviceType: String? = null
    /**
     * Starts at 0.
     */
    var lastScrollOffset: Int = 0

    /** Set when the list should scroll to the selected item on its next layout. */
    var shouldScrollToSelected: Boolean = false
    var billboardImage: ZRoundedImageView? = null
    var animator: ObjectAnimator? = null
    var billboardLottie: ZLottieAnimationView? = null
    var billboardOverlayView: View? = null
    var toolbarArrowBack: ZIconFontTextView? = null
    var headerTitle: ZTextView? = null
    var button: ZButton? = null
    /**
     * Starts as IDLE, before any app bar offset has been seen.
     */
    var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE

    /**
     * Read when the fragment instance is built, so it is resolved with whatever context exists at
     * that moment.
     */
    val secondaryBackgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)

    inner class LoadMoreProvider : SimpleUniversalLoadMoreProvider() {

        // A null view model or a null or false hasMorePages both give false, so no load-more row
        // is offered.
        override fun canLoadMore(): Boolean {
            return viewModel?.hasMorePages == true
        }

        override fun onLoadMore(data: Any?) {
            // Only marks the next request as LOAD_MORE; the resource observer and
            // showLoadMoreError use this flag to route errors to the load-more row.
            viewModel?.setRequestType(RequestType.LOAD_MORE)
        }

        override fun createViewHolder(context: Context): BaseLoadMoreViewHolder {
            return GiftCardLoadMoreViewHolder(context, this)
        }
    }

    /**
     * Found on the parent fragment or the host context in onAttach and told of the attachment at
     * once.
     */
    interface PurchaseFlowListener {
        fun onHostAttached()
        fun onHostMessage(fragment: BaseFragment?, message: String)
    }

    /** The host that opens the flow's next page (the cart) over this one, under [tag]. */
    interface Navigator {
        fun openFragment(fragment: Fragment, tag: String)
    }

    /** The host activity when it can open the flow's next page; null otherwise. */
    val navigator: Navigator?
        get() = activity as? Navigator

    /**
     * Bound to the main looper; onDestroy drops every pending callback and message, so none runs
     * after the fragment is gone.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onPageReset() { }

    override fun onDestroy() {
        // Undoes the listener added in onViewCreated; the same appBarOffsetListener instance must
        // be passed for the removal to match.
        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        toolbar?.setOnApplyWindowInsetsListener(null)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        billboardLottie?.removeAllLottieOnCompositionLoadedListener()
        billboardLottie?.removeAllAnimatorListeners()
        billboardLottie?.setFailureListener(null)
        // Pairs with the subscribe call near the end of onViewCreated, using the same
        // eventListener instance.
        EventBus.unsubscribe(GiftCardCustomisationPage, eventListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a host it has left.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_card_customisation, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence; only a top-level fragment looks at the host context
        // for the listener.
        val parent = parentFragment ?: context
        listener = parent as? PurchaseFlowListener
        listener?.onHostAttached()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a running animation; onResume starts it again through playBillboardLottie.
        billboardLottie?.let {
            if (it.isAnimating) {
                it.pauseAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playBillboardLottie()
    }

    // Pauses the billboard animation while it is running, otherwise starts it
    override fun toggleBillboardAnimation() {
        if (billboardLottie?.isAnimating == true) {
            billboardLottie?.pauseAnimation()
        } else {
            billboardLottie?.playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBarLayout = view.findViewById(R.id.gift_card_app_bar_layout)
        toolbar = view.findViewById(R.id.stickyHeaderContainer)
        headerContainer = view.findViewById(R.id.header_container)
        defaultHeader = view.findViewById(R.id.header_view)
        billboardImage = view.findViewById(R.id.billboard_image)
        billboardLottie = view.findViewById(R.id.billboard_lottie)
        billboardOverlayView = view.findViewById(R.id.billboard_overlay_view)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        button = view.findViewById(R.id.button)

        recyclerView = view.findViewById(R.id.recyclerView)
        bottomButton = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.ncvGiftCard)
        progressView = view.findViewById(R.id.pbGiftCard)
        bottomContainer = view.findViewById(R.id.bottom_container)
        val collapsingToolbar : CollapsingToolbarLayout? = view.findViewById(R.id.collapsingLayout)

        val insetsViews : ArrayList<View?> = arrayListOf(collapsingToolbar)
        // Only the collapsing toolbar is passed for system-window fitting.
        applyFitsSystemWindows(insetsViews)

        // Both arguments come from the fragment's bundle; x-service-type must be present because
        // the non-null assertions below throw on null.
        initModel = arguments?.getSerializable("init_model") as? PurchaseGiftCardActivity.InitModel
        serviceType = arguments?.getString("x-service-type")

        // The source query parameter is turned into a string, or stays null when initModel, its
        // query map or the key is absent.
        val queryParams = initModel?.queryParams?.get("source")
        val source = queryParams?.toString()

        val networkService = RetrofitHelper.createService(GiftCardApi::class.java, serviceType!!)
        val repository = GiftCardRepositoryImpl2(networkService, serviceType!!)
        val factory = PurchaseGiftVMImpl.PurchaseGiftVMFactory(repository, initModel,
            source, serviceType!!)
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[PurchaseGiftVMImpl::class.java]
        // The adapter is built only when an activity is present; the adapter!! assertion further
        // down depends on that.
        activity?.let { activity ->

            val unifiedInteractionHelper = object : BaseCommonsSnippetInteraction(serviceType!!, activity, "key_interaction_source_gift_cards") {
                override fun handleFormField(formField: FormFieldData) {
                    super.handleFormField(formField)
                    if (formField !is TextFieldType2Data) {
                        return
                    }
                    val maxTextLength = formField.maxTextLength
                    val currentLength = formField.text?.text?.length ?: 0
                    // Example: with maxTextLength 20 and a 20-character text, the toast shows the
                    // field's error text, but only when that text is non-empty.
                    if (maxTextLength != null &&
                        maxTextLength.toInt() <= currentLength &&
                        !formField.errorText?.text.isNullOrEmpty()) {
                        val fragment = this@GiftCardCustomisationFragment
                        val fragmentActivity = if (fragment.isAdded) fragment.activity else null
                        // The toast is skipped when the fragment is detached or its activity is
                        // finishing or destroyed.
                        if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                            Toast.makeText(fragmentActivity, formField.errorText?.text!!, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Runs for every TextFieldType2Data, whether or not the toast was shown; the
                    // field text becomes the tab id.
                    viewModel?.setLoading(formField.editedByUser)
                    viewModel?.setTabId(formField.text?.text)
                }

                override fun onTipsSnippetType2ApplyClicked(tip: ZTipPillViewData?) {
                    super.onTipsSnippetType1ApplyClicked(tip)
                    // The tip amount drives the scroll progress; a null tip or amount passes null.
                    viewModel?.setScrollProgress(tip?.amount?.toFloat())
                    // The key joins the selected tab id with the whole-number amount: tab id
                    // "gift" and amount 250.0 give "gift250", and a null tab id gives just "250".
                    updateTipsSnippet(
                        "${viewModel?.selectedTabId ?: ""}${tip?.amount?.toInt()}"
                    )
                    if (tip != null) {
                        // The tap is tracked only when the tip has a text field with a right
                        // button; the amount goes in extra as var3 when present.
                        tip.textfield?.rightButton?.let { rightButton ->
                            val amount = tip.amount?.toString()
                            val extra = mutableMapOf<String, String?>()
                            if (amount != null) {
                                extra["var3"] = amount
                            }
                            // Tracking happens only when AtomicContextHolder has a logger.
                            val atomicConfig = if (AtomicContextHolder.logger != null)
                                AtomicInitConfig
                            else null
                            atomicConfig?.trackEvent(rightButton, "tap", extra)
                        }
                    }
                }

                override fun onTipsSnippetType2TipClicked(
                    tipData: ZTipPillViewData?,
                    rvTagData: String?
                ) {
                    super.onTipsSnippetType1Click(tipData, rvTagData)
                    viewModel?.setScrollProgress(tipData?.amount?.toFloat())
                    // Unlike the apply path, this passes the tip's title text to the tips snippet
                    // instead of a tab-and-amount key.
                    updateTipsSnippet(tipData?.title?.text)

                    tipData?.let {
                        val atomicConfig = if (AtomicContextHolder.logger != null) {
                            AtomicInitConfig
                        } else {
                            null
                        }
                        atomicConfig?.trackEvent(it, "tap")
                    }
                }

                override fun onTipsSnippetType2ToggleKeyboard(show: Boolean) {
                    super.onTipsSnippetType1ToggleKeyboard(show)
                    val fragment = this@GiftCardCustomisationFragment
                    val fragmentActivity = if (fragment.isAdded) fragment.activity else null
                    if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                        // The bottom button stays disabled while the keyboard is up and is enabled
                        // again when it is hidden.
                        if (show) {
                            bottomButton?.isEnabled = false
                            KeyboardHelper.toggleKeyboard(fragmentActivity)
                        } else {
                            bottomButton?.isEnabled = true
                            KeyboardHelper.hideSoftInput(recyclerView, fragmentActivity)
                        }
                    }
                }
            }

            val adapterList = listOf(
                TabSnippetType6VR(TabSnippetListener(this)),
                EmptySnippetVR()
            )
            // The two custom renderers are combined with the shared renderer set, and the
            // snap-list listener receives item selections.
            val renderers = RendererUtils.buildRenderers(
                unifiedInteractionHelper,
                adapterList,
                null,
                snippetInteractionListener
            )
            adapter = UniversalAdapter(renderers)
            adapter?.setLoadMoreProvider(LoadMoreProvider())
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        recyclerView?.adapter = adapter
        // Adds page-side spacing; adapter!! is non-null only if the activity block above ran.
        recyclerView?.addItemDecoration(
            ItemDecorationWrapper(
                UiConstants(
                    ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_page_side),
                    adapter!!
                )
            )
        )
        recyclerView?.addItemDecoration(SnippetSpacingDecoration(CustomisationSnippetDataProvider(this)))
        recyclerView?.setOnTouchListener(HideKeyboardOnTouchListener(this))

        interactionHelper = SnapSmoothScroller(this, requireContext())
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
        // The toolbar insets listener is attached to the root view only when no communicator is
        // registered.
        if (CoreConfigsRegistry.communicator == null) {
            this.view?.setOnApplyWindowInsetsListener(WindowInsetsToolbarListener(this))
        }
        InsetsProvider.InsetsHelper.setInsetsListener(this, view,
            toolbar, bottomContainer, { LoginUiCallback(this, 10).invoke(it) })
        // Drives the visibility of the progress, empty and list views from the shared resource
        // stream.
        viewModel?.resourceLD?.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    progressView?.visibility = View.GONE
                    noContentView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    // Each successful load also tries to start the billboard animation, which by
                    // then may have data.
                    playBillboardLottie()
                }
                Resource.Status.LOADING -> {
                    // Only the first load shows the full-page spinner, so load-more requests leave
                    // the list in view.
                    if (viewModel?.requestType == RequestType.INITIAL) {
                        noContentView?.visibility = View.GONE
                        progressView?.visibility = View.VISIBLE
                    }
                }
                Resource.Status.ERROR -> {
                    progressView?.visibility = View.GONE
                    // A failed first load swaps the list for the empty view; later failures stay
                    // in the list as a load-more error.
                    if (viewModel?.requestType == RequestType.INITIAL) {
                        noContentView?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        showLoadMoreError(resource.message)
                    }
                }
                else -> Unit
            }
        }
        // The list itself takes the page's items (or the next page's) from the same resource.
        viewModel?.resourceLD?.observeWithOwner(viewLifecycleOwner) { CallbackDispatcher(this, 12).invoke(it) }
        // Non-HeaderData values are ignored; the header's first button, if any, goes to the
        // top-bar button.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner) {
            val header = it as? HeaderData ?: return@observeWithOwner
            ViewUtils2.setTextViewData(headerTitle, ZTextData.create(35, header.title))
            this.button?.setButtonData(getListItemOrNull(0, header.buttonList))
        }

        viewModel?.buttonLD?.observeWithOwner(viewLifecycleOwner) {
            // Null button data is skipped, leaving the previous binding in place.
            it ?: return@observeWithOwner
            bottomButton?.setButtonData(it)
        }
        // Its tap opens the cart with the card picked here.
        viewModel?.buttonLD?.observeWithOwner(viewLifecycleOwner, SwitchingObserver(this, 4))

        viewModel?.loadingLD?.observeWithOwner(viewLifecycleOwner) { isLoading ->
            progressView?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel?.errorLD?.observeWithOwner(viewLifecycleOwner) { errorMessage ->
            HubsActionHandler(this, 7).invoke(errorMessage)
        }
        // Any emission rebinds the whole list, whatever value it carries.
        viewModel?.pageLD?.observeWithOwner(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        viewModel?.pageBgColorLD?.observeWithOwner(viewLifecycleOwner) {
            applyBackgroundColor(it)
        }

        viewModel?.billboardLD?.observeWithOwner(viewLifecycleOwner) {
            // A null billboard leaves the header as it is.
            val billboardInfo = it ?: return@observeWithOwner
            bindBillboard(billboardInfo.image)
        }

        viewModel?.retryLD?.observeWithOwner(viewLifecycleOwner) {
            // Any emission on retryLD reloads the page, whatever its value.
            viewModel?.onRefresh(null)
        }

        setFragmentResultListener("GiftCartFragment",
            DeviceInfoCallback(this, 1)
        )

        EventBus.subscribe(GiftCardCustomisationPage, eventListener)
        toolbarArrowBack?.setOnClickListener(SnippetClickListener(this, 14))
        // Started last, after every observer and listener is registered, so the first results
        // reach all of them.
        viewModel?.onRefresh(null)

    }

    fun updateTipsSnippet(couponCode: String?) {
        // Exits when there is no adapter; the payload lets the tips snippet update in place with
        // both the new code and the view model's current coupon code.
        val complexSnippets: List<UniversalRvData?> = adapter?.items ?: return
        val index = complexSnippets.indexOfFirst { it is TipsSnippetDataType2 }
        adapter?.notifyItemChanged(index, TipsSnippetViewRendererType2.UpdatePayload(couponCode, viewModel?.couponCode))
    }

    fun showLoadMoreError(errorMsg: String?) {
        // Acts only while the current request is a load more; other errors are handled by the
        // resource observer.
        if (viewModel?.requestType == RequestType.LOAD_MORE) {
            adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, message = errorMsg)
        }
    }

    fun playBillboardLottie() {
        // Returns when there is no billboard, image, animation data or themed animation data, and
        // plays only when that data asks for it.
        val shouldPlay = viewModel?.billboardLD?.value?.image
            ?.animationData?.themedAnimationData?.shouldPlayLottie() ?: return
        if (shouldPlay) {
            billboardLottie?.playAnimation()
        }
    }

    val appBarOffsetListener = AppBarOffsetListener(this)

    fun applyBackgroundColor(pageBgColor: ColorData?) {
        // The same color goes to the list, header container and app bar; the secondary background
        // token is the fallback when there is no context or the color data gives no color.
        recyclerView?.setBackgroundColor(
            context?.let { ViewUtils2.getColorFromData(it, pageBgColor) }
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        )
        headerContainer?.setBackgroundColor(context?.let { ViewUtils2.getColorFromData(it, pageBgColor) }
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        appBarLayout?.setBackgroundColor(context?.let { ViewUtils2.getColorFromData(it, pageBgColor) }
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
    }

    /**
     * Shows the billboard as a static image: the Lottie is hidden, the overlay shown, the app bar
     * expanded and the header made transparent with a white back arrow.
     */
    fun bindBillboard(data: ImageData?) {
        // Lottie visibility
        billboardLottie?.visibility = View.GONE
        billboardOverlayView?.visibility = View.VISIBLE
        appBarLayout?.setExpanded(true)
        headerContainer?.setBackgroundColor(
            ResourceUtils.getColorFromContext(context, R.color.color_transparent)
        )
        toolbarArrowBack?.setTextColor(
            ResourceUtils.getColorFromContext(context, R.color.sushi_white)
        )
        // Set aspect ratio and height
        val screenWidth = ViewUtils2.getScreenWidth()
        val aspectRatio: Float = data?.aspectRatio ?: 1f
        // Height follows the screen width: width 1080 and aspect ratio 1.5 give 720, and a null
        // ratio gives a square of 1080.
        val height = (screenWidth / aspectRatio).roundToInt()
        billboardImage?.let {
            GradientUtils.setViewHeight(it, height)
        }
        // A new layout pass is requested so the height change applies before the image is loaded.
        billboardImage?.requestLayout()
        // Load billboard image
        ViewUtils2.setImageData(billboardImage, data)
    }

    fun applyStatusBarStyle(statusBar: CurrentStatusBar?) {
        // On a dark status bar both the back arrow and the top-bar button turn white, and the
        // method returns early.
        if (statusBar == CurrentStatusBar.DARK) {
            toolbarArrowBack?.setTextColor(ResourceUtils.getColorFromContext(context, R.color.sushi_white))
            button?.setTextColor(ResourceUtils.getColorFromContext(context, R.color.sushi_color_white))
            return
        }
        toolbarArrowBack?.setTextColor(
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT))
        // On other status bars the button uses the color of the header's first button, or white
        // when there is none or no context.
        button?.setTextColor(
            context?.let {
                ViewUtils2.getColorFromData(
                    it,
                    getListItemOrNull(0, viewModel?.headerLD?.value?.buttonList)?.color
                )
            }
                ?: ResourceUtils.getColorFromContext(context, R.color.sushi_color_white)
        )
    }
    val snippetInteractionListener = object : BaseSnapRvViewRenderer.SnapItemSelectionListener {
        // The item at seqNum is marked selected and the item at the index given by viewType is
        // cleared, only when both are ImageTextSnippetDataType8.
        override fun onItemSelected(viewType: Int, seqNum: Int, data: BaseHorizontalSnapRvData?) {
            val selectedData: UniversalRvData? = data?.horizontalListItems?.let { getListItemOrNull(seqNum, it) }
            val previousSelectedData: UniversalRvData? = data?.horizontalListItems?.let { getListItemOrNull(viewType, it) }
            if (selectedData is ImageTextSnippetDataType8 &&
                previousSelectedData is ImageTextSnippetDataType8) {
                selectedData.selected = true
                previousSelectedData.selected = false
                // The picked item's post body becomes the coupon code and its identifier becomes
                // the error message.
                viewModel?.setCouponCode(selectedData.postBody)
                viewModel?.setErrorMessage(selectedData.identifier)
            }
            // Posted to run after the current layout, passing the same seqNum and viewType.
            recyclerView?.post (ScrollToSnapPositionRunnable(this@GiftCardCustomisationFragment,
                seqNum, viewType))
        }
    }
    /**
     * Subscribed to and unsubscribed from GiftCardCustomisationPage in onViewCreated and
     * onDestroy.
     */
    val eventListener = GenericFormUpdateHandler(this, 5)
    /**
     * Each of these is created lazily on first access.
     */
    val genericPopupLazy = lazy(GenericPopupInvoker(this, 16))
    val notificationLazy = lazy(NotificationValueSupplier(this, 9))
    val histogramLazy = lazy(HistogramType1Task(2))
}
