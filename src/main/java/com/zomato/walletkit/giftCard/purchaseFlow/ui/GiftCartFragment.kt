/*
 * Runs the gift-card cart screen. onViewCreated reads the request model and service type from the
 * arguments, binds the views, gets the view model and submits the order. It then connects each
 * view-model LiveData to one handler method and asks for a first refresh. Two event-bus observers
 * are registered in onCreate and removed in onDestroy, and both also ask for a refresh. The lazy
 * list adapter needs serviceType, so it must not be read before onViewCreated has read the
 * arguments. Activity results are passed on to the view model.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.applyRoundedStrokeBackground
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.walletkit.giftCard.GiftCardFlowEvent
import com.zomato.walletkit.giftCard.GiftCardUpdatedEvent
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardActions
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import java.io.Serializable
import android.widget.Toast
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.wallet.utils.DeeplinkHelper
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.models.NoCvvDetailsData
import app.rive.runtime.kotlin.c_2
import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.edition.crystal.ui.CrystalDispatchLambda
import com.application.edition.login.ui.activity.LoginUiCallback
import com.application.edition.commons.chatbot.ChatbotDataCallback
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.genericForm.GenericFormActionHandler
import com.zomato.android.zcommons.otpBottomSheet.OtpSheetObserver
import ticketnew.android.ui.R

class GiftCartFragment : BaseFragment(), ReceiverCompat {
    /**
     * onDestroyView clears the pending callbacks of both handlers, but only secondaryHandler is
     * set to null there.
     */
    var handler: Handler? = null
    var secondaryHandler: Handler? = null
    /**
     * Comes from the "init_model" argument. The safe cast leaves it null when the argument is
     * missing or is of another type, and null is still passed on to submitOrder.
     */
    var initModel: GiftCartRequestData? = null
    /**
     * Read from the "x-service-type" argument. The adapter's lazy block asserts it non-null, so it
     * must be set before the adapter is first read.
     */
    var serviceType: String? = null
    var headerLayout: LinearLayout? = null
    var toolbarArrowBack: ZIconFontTextView? = null
    var headerTitle: ZTextView? = null
    var userErrorText: ZTextView? = null
    var cartButtonContainer: LinearLayout? = null
    var payBillAnimContainer: View? = null
    var cartButton: GenericCartButton? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var refreshProgressContainer: LinearLayout? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var isActive: Boolean = false
    var processingPaymentText: ZTextView? = null
    var paymentSuccessView: View? = null
    var noCvvFlowContainer: FrameLayout? = null
    var bgShadow: View? = null
    /** The checkout button's message text. */
    var mRedeemTv: ZTextView? = null
    /**
     * Built on first access, with renderers whose interaction object sends clicks back to this
     * fragment's view model. The first access is the recycler setup in onViewCreated, which runs
     * after serviceType is read.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            RendererUtils.createList(
                GiftCartInteraction(
                    requireActivity(),
                    this,
                    serviceType!!
                )
            )
        )
    }
    /**
     * viewModel is only assigned in onViewCreated, but this observer is registered in onCreate. An
     * event that arrives in between is dropped by the safe call.
     */
    val giftCardUpdatedObserver = EventObserver { viewModel?.onRefresh(null) }
    val mainThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /** Built on first use from the pay-bill progress views; see onPlaceOrderProgressStarted. */
    val progressHolderLazy = lazy(IndexedInvoker(this, 13))
    val giftCardFlowObserver = EventObserver { viewModel?.onRefresh(null) }
    /**
     * Null until onViewCreated runs, so every safe call made before that does nothing.
     */
    var viewModel: GiftCardActions? = null

    /**
     * Overridden with an empty body, so a status-bar reset changes nothing on this screen.
     */
    override fun onStatusBarReset() {
    }

    /**
     * When a communicator is registered, the shared insets helper handles the root, the header and
     * the cart button container. Otherwise a fragment-specific listener is set on the root view.
     * In both cases the default status-bar config is applied if the activity implements
     * StatusBarStyler.
     */
    override fun applyWindowInsets() {
        if (CoreConfigsRegistry.communicator != null) {
            InsetsProvider.InsetsHelper.setInsetsListener(
                this,
                view,
                headerLayout,
                cartButtonContainer
            )
        } else {
            view?.setOnApplyWindowInsetsListener(GiftCartWindowInsetsListener(this))
        }
        (activity as? StatusBarStyler)?.applyStatusBarConfig(StatusBarConfig.DEFAULT, activity)
    }

    /**
     * Every result goes to the view model, including results for requests started through
     * launchActivityForResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registering here and unregistering in onDestroy keeps both observers alive for the
     * fragment's whole life, even while its view is destroyed and rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.register(GiftCardUpdatedEvent, giftCardUpdatedObserver)
        EventBus.register(GiftCardFlowEvent, giftCardFlowObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_gift_cart, container, false)

    /**
     * An empty bundle is posted under the key "GiftCartFragment", so any listener for that key
     * learns that the screen is being destroyed. This happens before the superclass tears the
     * fragment down.
     */
    override fun onDestroy() {
        EventBus.unregister(GiftCardUpdatedEvent, giftCardUpdatedObserver)
        EventBus.unregister(GiftCardFlowEvent, giftCardFlowObserver)
        setFragmentResult("GiftCartFragment", Bundle())
        super.onDestroy()
    }

    /**
     * Removes the insets listener and drops pending callbacks, so no queued runnable runs against
     * views that are being destroyed.
     */
    override fun onDestroyView() {
        headerLayout?.setOnApplyWindowInsetsListener(null)
        handler?.removeCallbacksAndMessages(null)
        secondaryHandler?.removeCallbacksAndMessages(null)
        secondaryHandler = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val serializable: Serializable? = arguments?.getSerializable("init_model")
        initModel = serializable as? GiftCartRequestData
        serviceType = arguments?.getString("x-service-type")
        // Bound again on every view creation, so these fields always point at the current view
        // hierarchy.
        headerLayout = view.findViewById(R.id.llHeader)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        userErrorText = view.findViewById(R.id.userErrorText)
        cartButtonContainer = view.findViewById(R.id.cartButtonContainer)
        payBillAnimContainer = view.findViewById(R.id.payBillAnimContainer)
        cartButton = view.findViewById(R.id.genericCartButton)
        recyclerView = view.findViewById(R.id.recycler_view)
        refreshProgressContainer = view.findViewById(R.id.refreshProgressContainer)
        nitroOverlay = view.findViewById(R.id.overlay)
        cartButtonContainer = view.findViewById(R.id.cartButtonContainer)
        val paymentFailureView: FrameLayout? = view.findViewById(R.id.pg_failure)
        processingPaymentText = view.findViewById(R.id.processingPaymentText)

        paymentSuccessView = view.findViewById(R.id.payment_success)
        noCvvFlowContainer = view.findViewById(R.id.no_cvv_flow_container)
        bgShadow = view.findViewById(R.id.bg_shadow)
        mRedeemTv = view.findViewById(R.id.tv_cart_message)

        // Applied only to the no-CVV container, so that overlay respects the system window insets.
        BaseFragment.applyFitsSystemWindows(arrayListOf<View?>(noCvvFlowContainer))

        // The provider is scoped to the fragment, so the same view model is returned after the
        // view is rebuilt. submitOrder still runs on every view creation.
        viewModel = ViewModelProvider(this, GiftCartViewModelFactory(this)).get(GiftCartViewModelImpl::class.java)
        viewModel?.submitOrder(initModel)

        // The observers are tied to viewLifecycleOwner, so they detach in onDestroyView and a
        // rebuilt view attaches a fresh set instead of adding duplicates.
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, ::setItems)
        viewModel?.nitroOverlayLD?.observeWithOwner(viewLifecycleOwner, ::setNitroOverlay)
        viewModel?.headerDataLD?.observeWithOwner(viewLifecycleOwner, ::setHeaderData)
        viewModel?.cartButtonDataLD?.observeWithOwner(
            viewLifecycleOwner,
            ::setDeliveryCartButtonData
        )
        viewModel?.openCardNoCvvFlow?.observeWithOwner(viewLifecycleOwner, ::openCardNoCvvFlow)
        viewModel?.closeCardNoCvvFlow?.observeWithOwner(viewLifecycleOwner, ::closeCardNoCvvFlow)
        viewModel?.paymentSuccessfulLD?.observeWithOwner(
            viewLifecycleOwner,
            ::addPaymentSuccessfulView
        )
        viewModel?.paymentFailureLD?.observeWithOwner(
            viewLifecycleOwner,
            ::onPaymentFailureObserver
        )
        viewModel?.actionItemLD?.observeWithOwner(viewLifecycleOwner, ::handleAction)
        viewModel?.startActivityForResult?.observeWithOwner(viewLifecycleOwner, ::launchActivityForResult)
        viewModel?.paymentInProgressLD?.observeWithOwner(
            viewLifecycleOwner,
            ::onPaymentInProgressChanged
        )
        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner, ::showToast)
        viewModel?.startPlaceOrderProgress?.observeWithOwner(
            viewLifecycleOwner,
            ::onPlaceOrderProgressStarted
        )
        viewModel?.loaderLD?.observeWithOwner(viewLifecycleOwner, ::overlayLoader)
        viewModel?.paymentLD?.observeWithOwner(viewLifecycleOwner, ::getPG)
        viewModel?.errorLD?.observeWithOwner(viewLifecycleOwner, ::toastMessage)
        viewModel?.cartLD?.observeWithOwner(viewLifecycleOwner, ::goToCart)
        viewModel?.dialogLD?.observeWithOwner(viewLifecycleOwner, ::showDialog)
        viewModel?.triggerDeeplinkLD?.observeWithOwner(viewLifecycleOwner, ::triggerDeeplink)
        viewModel?.retryLD?.observeWithOwner(viewLifecycleOwner, ::onRetryPaymentHandler)
        // The event's value is ignored; any emission finishes the host activity.
        viewModel?.finishPageLD?.observeWithOwner(viewLifecycleOwner) {
            activity?.finish()
        }

        // The inner payment container of the cart button is enlarged by 5% on both axes. It gets
        // macro padding on the left and femto padding on the other three sides.
        val container = cartButton?.findViewById<View>(R.id.cl_cart_payment)
        container?.scaleX = 1.05f
        container?.scaleY = 1.05f
        val femtoSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        container?.setPadding(
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
            femtoSpacing,
            femtoSpacing,
            femtoSpacing,
        )

        recyclerView?.apply {
            itemAnimator = GiftCartItemAnimator()
            // Span sizes for each row come from the fragment-specific span config, which receives
            // this fragment.
            layoutManager = SpanLayoutConfigGridLayoutManager(
                this@GiftCartFragment.context, spanLayoutConfigProvider = GiftCartSpanLayoutConfig(this@GiftCartFragment)
            ).apply {
                // The default span count and orientation, with span sizes coming from the
                // fragment-specific config.
                this.recycleChildrenOnDetach = true
            }
            // This is the first read of the lazy adapter, so the renderers are created here with
            // the serviceType already read.
            adapter = this@GiftCartFragment.adapter
            layoutAnimation = AnimationUtils.loadLayoutAnimation(this@GiftCartFragment.context, R.anim.layout_animation_fall_down)
            // Base spacing on both sides, extra spacing on top and a size_100 gap at the bottom.
            setPadding(
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
            )
            // Three decorations are stacked in this order. The first reads the same adapter
            // instance that the list displays.
            addItemDecoration(
                ItemDecorationWrapper(
                    GiftCartSpacingConfigProvider(adapter = this@GiftCartFragment.adapter)
                )
            )
            addItemDecoration(SnippetSpacingDecoration(GiftCartSnippetSpacingProvider(this@GiftCartFragment)))
            addItemDecoration(SnippetItemDecoration(GiftCartSnippetDecorationProvider(this@GiftCartFragment)))
        }

        cartButton?.setCartButtonCallback(GiftCartButtonCallback(this))
        // Only applied when the pay-bill container contains a progress bar with this id; the
        // colour passed is grey 200 for both colour arguments.
        payBillAnimContainer?.findViewById<ZProgressBar>(R.id.dineActionProgressBar)?.let {
            it.applyRoundedStrokeBackground(
                it.resources.getColor(R.color.sushi_grey_200),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone),
                it.resources.getColor(R.color.sushi_grey_200),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        }

        // INVISIBLE rather than GONE, so the shadow still takes its layout space in dark theme.
        if (ThemeManager.isDarkTheme()){
            bgShadow?.visibility = View.INVISIBLE
        } else {
            bgShadow?.visibility = View.VISIBLE
        }

        // Runs after every observer is attached, so the first results reach the UI.
        viewModel?.onRefresh(null)
    }

    /** The cart rows replace the list shown. */
    fun setItems(items: List<UniversalRvData>?) {
        adapter.setItems(items)
    }

    /** A non-zero bottom padding also hides the cart button; 1 clears the list too. */
    fun setNitroOverlay(data: NitroOverlayData?) {
        // A new handler object is built on every emission, with this fragment and a fixed index.
        GenericFormActionHandler(this, 4).onChanged(data)
    }

    /** Only the title is taken from the header data. */
    fun setHeaderData(data: HeaderData?) {
        ViewUtils2.setTextData(headerTitle, data?.title)
    }

    /**
     * The details are ignored; only the container's visibility changes.
     */
    fun openCardNoCvvFlow(data: NoCvvDetailsData?) {
        noCvvFlowContainer?.visibility = View.VISIBLE
    }

    fun closeCardNoCvvFlow(event: Void?) {
        noCvvFlowContainer?.visibility = View.GONE
    }

    /**
     * The result value is ignored; any emission shows the success view.
     */
    fun addPaymentSuccessfulView(result: Any?) {
        paymentSuccessView?.visibility = View.VISIBLE
    }

    fun handleAction(actionItemData: ActionItemData?) {
        // A null serviceType is passed on as an empty string.
        WalletActionUtils.handleAction(activity, actionItemData, serviceType = serviceType.orEmpty())
    }

    /** A request without an intent or a request code starts nothing. */
    fun launchActivityForResult(request: Pair<Intent?, Int?>?) {
        val intent = request?.first ?: return
        val requestCode = request.second ?: return
        startActivityForResult(intent, requestCode)
    }

    /** The in-progress text shows in the refresh progress container; null hides it. */
    fun onPaymentInProgressChanged(text: ZTextData?) {
        ChatbotDataCallback(this, 11).invoke(text)
    }

    fun showToast(message: String?) {
        // Null, empty and whitespace-only messages show nothing.
        if (!message.isNullOrBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The loader covers the page while the cart refreshes. */
    fun overlayLoader(show: Any?) {
        // Only the Boolean true shows the container. Null, false or any other value hides it, so
        // for example the string "true" hides it.
        refreshProgressContainer?.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    fun triggerDeeplink(data: Pair<String, Int?>?) {
        // Nothing opens when the pair is null. The second value is passed as is and may be null.
        val url = data?.first ?: return
        DeeplinkHelper.openDeeplink(url, activity, data.second, serviceType.orEmpty())
    }

    /** Shows the cart button with the new data; null hides it. */
    fun setDeliveryCartButtonData(data: GenericCartButton.GenericCartButtonData?) {
        OtpSheetObserver(this, 5).onChanged(data)
    }

    /** Binds the place-order progress to the pay-bill progress views. */
    fun onPlaceOrderProgressStarted(data: DineActionProgressData?) {
        HubsActionCallback(this, 7).invoke(data)
    }

    /** The failure title is shown as a toast. */
    fun onPaymentFailureObserver(failure: Any?) {
        FragmentDispatchAction(this, 8).invoke(failure)
    }

    /** The pair holds the alert and whether it is shown with the app theme. */
    fun showDialog(data: Any?) {
        EdpLambdaDispatcher(this, 11).invoke(data)
    }

    /** The checkout button's message container (title and background colour). */
    fun getPG(data: Any?) {
        c_2(this, 12).invoke(data)
    }

    /** The checkout button data re-posted on reload; its right button's click action is run. */
    fun toastMessage(data: Any?) {
        AerobarActionHandler(this, 12).invoke(data)
    }

    /** The promo page model posted on "open_offer_wall". */
    fun goToCart(data: Any?) {
        CrystalDispatchLambda(this, 10).invoke(data)
    }

    /** Actions the view model does not handle itself are dispatched here. */
    fun onRetryPaymentHandler(data: Any?) {
        LoginUiCallback(this, 11).invoke(data)
    }

    companion object {

    }
}
