/*
 * Hosts a cart screen: it builds its view and bindings, configures the shared view model from the
 * fragment arguments, and renders the view model's snippets, header and empty state while reacting
 * to payment-helper events. Data flows from the arguments into the view model in onViewCreated,
 * then back out through the observers registered in setObservers, which run before the first
 * fetchData call. Every user or server action is routed through handleAction, which branches on
 * the action type and often ends in refreshCart, which resets the payment helper and fetches
 * again. An event-bus subscription spans onAttach to onDetach, and the view bindings exist only
 * between onCreateView and onDestroyView.
 */
package com.application.edition.cart.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.application.edition.cart.databinding.CartContentBinding
import com.application.edition.cart.payment.CartPaymentView
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.commons.DTBottomSheetContainer
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.ActionItemListener
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.applyHeader
import com.application.edition.commons.utils.header.updateToolbar
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.TitleSubtitleProvider
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.ScrollEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.runAfterLayout
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.trackPageDismiss
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OpenOfferWallActionData
import com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData
import com.quavaren.snippetregistrykt.protos.OpenZFEGenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKitCallback
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import com.zomato.zfekit.ZfeKitSheets
import com.zomato.zfekit.ZfeResultCallback
import com.zomato.zfekit.utils.ZfeKitRequestData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import kotlin.lazy

open class GenericCartFragment : Hilt_GenericCartFragment(), BackPressHandler, ActionItemListener {

    /**
     * Holds the inflated cart views; it is set only in onCreateView and cleared in onDestroyView,
     * so the view getters below return null outside the view lifecycle.
     */
    private var binding: CartContentBinding? = null

    /**
     * Bound to the same root view as binding, and cleared at the same time; setupNoContentView and
     * updateHeader skip their header work while it is null.
     */
    var headerBinding: ToolbarBinding? = null

    @Inject
    lateinit var singleActivityHandler: IntentFactory

    /**
     * Created on first access and wraps the activity in a weak reference at that moment, so it
     * should first be read after the fragment is attached; every action it receives goes to
     * handleAction.
     */
    open val actionListener: BaseActionHandler by lazy {
        object : BaseActionHandler(WeakReference(activity)) {
            override fun performAction(actionItemData: ActionItemData?, view: View?) {
                handleAction(actionItemData)
            }
        }
    }

    /**
     * Subscribed in onAttach and unsubscribed in onDetach, so events published under
     * ScrollEventKey refetch the cart only while the fragment is attached.
     */
    private val eventListener = EventListener { refreshCart() }

    /**
     * Built once on first use with a weak reference to the current context and the view model, so
     * the first call to getPaymentHelper must come after attachment; onViewCreated makes that
     * first call.
     */
    private val paymentHelperLazy = lazy { GenericCartPaymentHelperImpl(WeakReference(context), viewModel) }

    // Renderer list as compiled: CartLambdaSupplier case 0 (this lazy's body).
    private val adapterLazy = lazy {
        UniversalAdapter(
            SnippetListBuilder.buildSnippetList(actionListener, null, null)
        )
    }

    val viewModel by viewModels<GenericCartViewmodel>()

    /**
     * Result launchers must be registered while the fragment is being created, which is why both
     * are field initializers; this one passes a null action to handleAction when the launched
     * screen returns, which falls into the default branch.
     */
    private val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleAction(null)
        }

    /**
     * When the launched screen returns, onPostbackParams is called with null; the base
     * implementation does nothing, so only subclasses that override it react.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPostbackParams(null)
        }

    /**
     * Every caller shares the single helper instance held by paymentHelperLazy.
     */
    fun getPaymentHelper(): CartPaymentView {
        return paymentHelperLazy.value
    }
    
    open val adapter: UniversalAdapter
        get() = adapterLazy.value

    /**
     * Null by default, so onViewCreated skips the runAfterLayout step unless a subclass supplies a
     * loader.
     */
    open val buttonLoader: ZButtonWithLoader?
        get() = null

    /**
     * Final, so every bottom-sheet action item funnels into the same handleAction dispatch as
     * other actions.
     */
    final override fun onActionItem(actionItemData: ActionItemData?)
    {
        handleAction(actionItemData)
    }

    override fun onAttach(context: Context) {
        // Paired with the unsubscribe in onDetach; removing either side would leave a stale
        // listener or no refresh on scroll events.
        EventBus.subscribe(ScrollEventKey, eventListener)
        super.onAttach(context)
    }


    /**
     * Only records a dismiss event when the view model holds a cart response with common data; it
     * always returns false.
     */
    override fun onBackPressed(): Boolean {
        val dataProvider = viewModel.cartResponse
        dataProvider?.api_common_data?.let { commonData ->
            trackPageDismiss(commonData)
        }
        return false
    }


    open val emptyView: View?
        get() = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and not attached; the root is later cast to
        // CoordinatorLayout, so the layout's root must be one.
        val view = inflater.inflate(R.layout.fragment_generic_cart, null, false)
        // missingId is advanced before each lookup, so when a lookup fails it still names that
        // view; for example, if the bottom container and button are found but the no-content view
        // is not, the exception names R.id.ncv.
        var missingId = R.id.bottom_container
        val bottomContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
        if (bottomContainer != null) {
            missingId = R.id.genericCartButton
            val genericCartButton = ViewBindings.findChildViewById<GenericCartButton>(view, missingId)
            if (genericCartButton != null) {
                missingId = R.id.ncv
                val noContentView = ViewBindings.findChildViewById<NoContentView>(view, missingId)
                if (noContentView != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(view, missingId)
                    if (recyclerView != null) {
                        binding = CartContentBinding(
                            view as CoordinatorLayout,
                            bottomContainer,
                            genericCartButton,
                            noContentView,
                            recyclerView
                        )
                        // The toolbar binding is taken from the same inflated view, so the layout
                        // must also contain the toolbar's views.
                        headerBinding = view.let { ToolbarBinding.bind(it) }
                        return binding?.root
                    }
                }
            }
        }
        // Reached only when one of the four required children is absent; the failure is thrown
        // instead of returning a partial view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDetach() {
        EventBus.unsubscribe(ScrollEventKey, eventListener)
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings here lets the views be released while the fragment itself may be
        // kept, and makes the view getters return null until the next onCreateView.
        binding = null
        headerBinding = null
    }

    /**
     * The view model is configured, the list and button are set up, observers are registered and
     * only then is fetchData called, so the first results have observers to reach.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // A missing argument becomes an empty string, as do the entity id and postback params
            // below.
            cartType = arguments?.getString(ARG_CART_TYPE).orEmpty()
            val entityId = arguments?.getString(ARG_ORDER_ID).orEmpty()
            val postbackParams = arguments?.getString(ARG_POSTBACK_PARAMS).orEmpty()
            // Only a HashMap is copied in; its entries are cast to strings without checking and
            // merged into any extra params the view model already holds.
            arguments?.getSerializable(ARG_DEEPLINK_PARAMS)?.let {
                if (it is HashMap<*, *>) {
                    viewModel.extraParams.putAll(it as Map<String, String>)
                }
            }

            // newInstance stores null when no business type is passed, so getString returns null
            // here and the generic type is used.
            businessType = arguments?.getString(ARG_BUSINESS_TYPE)
                ?: BusinessType.GENERIC.toString()

            // The request is built from the arguments before fetchData runs at the end of this
            // method.
            buildCartRequest(entityId, postbackParams)

            // Hands the shared payment helper to the view model as its payment callbacks.
            paymentCallbacks = getPaymentHelper()
        }

        recyclerView?.setupRecyclerView(
            context,
            adapter,
        )


        // Item animations are turned off for this list.
        recyclerView?.itemAnimator = null

        setupNoContentView()

        // Styling applies only when the button exists; each text style is set only on views that
        // are actually ZTextView and is skipped for any other type.
        genericCartButton?.let {
            // Applies a blur to the button's card with a radius from the dimen_12 resource.
            ViewUtils2.applyBlur(
                it.resources.getDimension(R.dimen.dimen_12),
                0,
                it.viewHolder.cardView
            )

            it.viewHolder.primaryCaption.includeFontPadding = false
            (it.viewHolder.primaryText as? ZTextView)?.setAllCaps(false)
            (it.viewHolder.primaryText as? ZTextView)?.setTextViewType(20)
            (it.viewHolder.primarySubtext as? ZTextView)?.setTextViewType(33)
            (it.viewHolder.primaryCaption as? ZTextView)?.setTextViewType(35)
            (it.viewHolder.dropdownText as? ZTextView)?.setTextViewType(20)
            (it.viewHolder.dropdownSubtext as? ZTextView)?.setTextViewType(33)
            (it.viewHolder.secondaryText as? ZTextView)?.setTextViewType(20)
            (it.viewHolder.tertiaryText as? ZTextView)?.setTextViewType(20)
            (it.viewHolder.dropdownText as? ZTextView)?.setTextDrawableEnd(it.resources.getString(R.string.icon_font_chevron_down))
        }
        applyInsets(view)

        setObservers()

        // Runs only when a subclass provides a loader, passing onBackPressed and refreshCart as
        // its two callbacks.
        buttonLoader?.let {
            runAfterLayout(it, { onBackPressed() }, { refreshCart() })
        }
        viewModel.fetchData()
    }

    /**
     * Flow collectors and LiveData observers are bound to the view lifecycle, so they stop when
     * the view is destroyed and are registered again on the next onViewCreated.
     */
    open fun setObservers() {
        collectWhenStarted({
            submitItems(it)
        }, viewModel.snippets)

        collectWhenStarted({
            updateHeader(it)
        }, viewModel.headerData)

        collectWhenStarted({
            updateNoContentView(it)
        }, viewModel.noContentStateView)

        // Each new bottom-button state is treated as an action and dispatched through
        // handleAction.
        viewModel.bottomButtonState.observe(viewLifecycleOwner) {
            handleAction(it)
        }

        viewModel.bottomButton.observe(viewLifecycleOwner) {
            ActionDispatcher(this, 0).invoke(it)
        }

        // The payment helper's refresh params are merged in and the cart is fetched again.
        getPaymentHelper().getAnalyticsLD().observe(viewLifecycleOwner) {
            viewModel.extraParams.putAll(it)
            refreshCart()
        }

        // On every emission the button receives new data and a fresh interaction listener bound to
        // this fragment.
        getPaymentHelper().getCartButtonDataLD().observe(viewLifecycleOwner) {
            genericCartButton?.setCartButtonData(it)
            genericCartButton?.setInteraction(CartButtonListener(this))
        }

        // The page-load value is turned into a string, null staying null, and passed to
        // onPostbackParams.
        viewModel.pageLoadAction.observe(viewLifecycleOwner) {
            onPostbackParams(it?.toString())
        }

        // The collection runs in the view lifecycle scope, so it is cancelled with the view; each
        // success action is dispatched only while an activity is present and the handler value is
        // non-null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.successActionEvents.collect { data ->
                activity?.let { activity ->
                    co.touchlab.kermit.h_2.b?.let { handler ->
                        com.google.android.gms.internal.mlkit_common.ClickActionDispatch.handleClickAction(handler, data, activity)
                    }
                }
            }
        }

        // The payment error carries its message, shown as a toast.
        getPaymentHelper().getPaymentErrorLD().observe(viewLifecycleOwner) {
            // The payment error value is cast to a nullable string and shown only while a context
            // is available.
            context?.let { ctx -> Toast.makeText(ctx, it as String?, Toast.LENGTH_SHORT).show() }
        }


        // A completed payment refreshes the cart, so the applied promo shows.
        getPaymentHelper().getOrderStatusLD().observe(viewLifecycleOwner) {
            // Only a true status triggers a refresh; false or null is ignored.
            if (it == true) refreshCart()
        }

        // Compiled body of this observer: CartEventHandler kind 0.
        getPaymentHelper().getCartUpdateLD().observe(viewLifecycleOwner) {
            CartEventHandler(this, 0).invoke(it)
        }

        // Every cart action event goes through handleAction with no postback params.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cartActionEvents.collect {
                handleAction(it)
            }
        }

        // Compiled body of this observer: CartSwitchHandler kind 0.
        getPaymentHelper().getPaymentSdkIntentLD()?.observe(viewLifecycleOwner) {
            CartSwitchHandler(this, 0).invoke(it)
        }
    }

    open val bottomContainer: View?
        get() = binding?.bottomContainer

    open val recyclerView: ZTouchInterceptRecyclerView?
        get() = binding?.recyclerView

    open val genericCartButton: GenericCartButton?
        get() = binding?.genericCartButton

    /**
     * Subclasses may override; the base version prefers the parent bottom sheet's header and falls
     * back to the fragment's own toolbar.
     */
    open fun updateHeader(toolbarDataProvider: GenericHeaderData?) {

        // Inside a bottom sheet the title and subtitle go to the sheet's own header
        fun commonLogic(): Boolean {
            // Returns false, and so falls back to the toolbar, when the parent is not a
            // DTBottomSheetContainer or its headerUpdater is null.
            val f = parentFragment as? DTBottomSheetContainer ?: return false
            if (f.headerUpdater == null) return false

            // The fragment's own toolbar views are removed so that no second header shows inside
            // the sheet.
            headerBinding?.toolbarHolder?.removeAllViews()

            val n = toolbarDataProvider?.toolbarSnippetData as? TitleSubtitleProvider
            // Title and subtitle fall back independently: if the snippet data has a subtitle but
            // no title, the title comes from the fallback data and the subtitle from the snippet
            // data.
            val titleItemData = n?.titleData ?: (toolbarDataProvider?.fallbackToolbarData as? TitleSubtitleProvider)?.titleData
            val subtitleItemData = (toolbarDataProvider?.toolbarSnippetData as? TitleSubtitleProvider)?.subtitleData ?: (toolbarDataProvider?.fallbackToolbarData as? TitleSubtitleProvider)?.subtitleData
            f.binding?.titleText?.let { AtomicViewBinder.bindTextView(it, titleItemData, spannable = null) }
            f.binding?.subtitleText?.let { AtomicViewBinder.bindTextView(it, subtitleItemData, spannable = null) }
            ViewUtils3.showView(f.binding?.iconView)
            return true
        }
        if (!commonLogic())
        {
            headerBinding?.let { updateToolbar(toolbarDataProvider, it.headerContainer, it.toolbarContainer) }

        }
    }

    /**
     * Clears the loading state on every list item by payload, without rebinding them fully, before
     * the result is handed to the payment helper.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        adapter.items.forEachIndexed { index, data ->
            adapter.notifyItemChanged(index, LoadingStatePayload(false))
        }
        getPaymentHelper().handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Empty in the base class; both the offer-wall result and pageLoadAction reach subclasses
     * through it.
     */
    open fun onPostbackParams(postbackParams: String?)
    {

    }

    /**
     * Dispatches on the action type string; a null action or an unmatched type goes to the default
     * branch, and postBackParams is used only by update_cart_items.
     */
    open fun handleAction(
        actionItemData: ActionItemData?,
        postBackParams: String? = null,
    ) {

        // Promos are keyed by voucher code, so applying the same code again replaces the earlier
        // entry; payloads that are not PromoData are ignored.
        fun applyPromoAction(actionData: Any?) {
            (actionData as? PromoData)?.let {
                viewModel.appliedPromos[it.voucher_code] = it

            }
        }
        fun removePromoAction(actionData: Any?) {
            (actionData as? PromoData)?.let {
                // Removing a code that was never applied leaves the map unchanged.
                viewModel.appliedPromos.remove(it.voucher_code)
            }
        }
        fun refreshCartAction() {
            refreshCart()
        }
        fun openZfeMealsBottomSheet(actionItemData: ActionItemData?)
        {
            // Nothing is shown when there is no activity or it is finishing or destroyed.
            val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
            val a = actionItemData?.actionData
            val myAction =
                a as? OpenZFEBusinessDetailsBottomSheetData
            val resultCallback = object : ZfeResultCallback
            {
                override fun onResult(s: String) {
                    viewModel.apply {
                        s?.let {
                            // The sheet's result string is stored under orderDetailsKey in the
                            // extra params, and the cart is fetched again with it.
                            extraParams[orderDetailsKey] = it
                            fetchData()
                        }
                    }
                }
            }
            // If the payload is not OpenZFEBusinessDetailsBottomSheetData, the sheet is still
            // shown, with a null body and null postback params.
            ZfeKitSheets.showBusinessDetailSheet(activity, resultCallback, ZfeKitRequestData(
                myAction?.post_body?.toRequestBodyString(),
                myAction?.postback_params))
        }

        when (actionItemData?.actionType) {
            "apply_promo" -> {
                applyPromoAction(actionItemData?.actionData)
            }

            "remove_promo" -> {
                removePromoAction(actionItemData?.actionData)
            }

            "refresh_cart" -> {
                refreshCartAction()
            }

            "update_cart_items" -> {

                fun updateItem() {
                    val it = actionItemData?.actionData as? GenericCartItem
                    val itemId = it?.id
                    // Only items already present in the cart map are updated; an unknown id, or a
                    // payload that is not a GenericCartItem, changes nothing.
                    if (viewModel.cartItems[itemId] != null) {

                        val item = viewModel.cartItems[itemId]
                        // Keeps the stored id, type and params, and takes the value from
                        // postBackParams first, then the payload; for example, postBackParams "3"
                        // with a payload value of "5" stores "3".
                        val newItem = GenericCartItem(
                            item?.id ?: "",
                            postBackParams ?: it?.value_ ?: "",
                            item?.type ?: "",
                            item?.params ?: ""
                        )

                        itemId?.let { viewModel.cartItems[it] = newItem }
                    }
                }
                updateItem()
            }

            "open_zfe_business_details" -> {
                openZfeMealsBottomSheet(actionItemData)
            }

            "fetch_payment_info" -> {
                // A payload that is not FetchPaymentInfoData, or carries no promo, fetches nothing.
                val data = actionItemData?.actionData as? FetchPaymentInfoData
                val promoData = data?.promo_data
                if (data != null && promoData != null) {
                    // Any error message from the payment-info fetch is shown through the payment
                    // helper.
                    viewModel.fetchPaymentInfo(data, promoData, data.success_action?.toActionItemData()) {
                        getPaymentHelper().showErrorMessage(it)
                    }
                }
            }

            "z_money_open_onboarding" -> {
                context?.let {
                    // The onboarding screen's return is handled by onboardingLauncher's callback.
                    onboardingLauncher.launch(singleActivityHandler.getHomeIntent(it))
                }
            }

            "z_money_open_bottomsheet" -> {
                activity?.let { activity ->
                    val walletKit = getPaymentHelper().getPaymentSdkConfig()
                    // Nothing opens when the helper has no payment SDK config.
                    if (walletKit != null) {
                        val paymentCallbacks = object : WalletKitCallback {
                            override fun onDismiss() {
                            }

                            // A message from the wallet sheet is shown and then the cart is
                            // fetched again.
                            override fun onMessage(message: String?) {
                                getPaymentHelper().showErrorMessage(message)
                                refreshCart()
                            }
                        }
                        // The postback params are null when the payload is not a ZMoneyDataObject.
                        walletKit.helper.showMoneyBottomSheet(activity, paymentCallbacks, MoneySelectionBottomSheetData((actionItemData?.actionData as? ZMoneyDataObject)?.z_money_wallet_bottom_sheet?.postback_params))
                    }

                }
            }

            "action_list" -> {
                (actionItemData?.actionData as? List<*>)?.forEach { handleAction(it as? ActionItemData) }
            }

            "open_zfe_business_details_bottom_sheet_data" -> {

                // Returning here leaves handleAction entirely when there is no usable activity.
                val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
                val a = actionItemData?.actionData
                val data : OpenZFEGenericBottomSheetData?
                data = a as? OpenZFEGenericBottomSheetData



                ZfeKitSheets.showMealPlanBottomSheet(activity, ZfeKitRequestData(data?.post_body?.toRequestBodyString()))
            }

            "open_offer_wall" -> {
                // Its request fields are copied into the offer-wall cart data below.
                val cart = viewModel.buildCartRequest(null,null)
                val i = actionItemData?.actionData as? OpenOfferWallActionData
                val metaData = i?.url
                val initModel =
                    GenericOfferWallInitModel(
                        metaData,
                        OfferWallRequest.CartData(
                            cart_type = cart.cart_type,
                            primary_entity_id = cart.primary_entity_id,
                            items = cart.items,
                            cart_postback_params = cart.postback_params,
                        ),
                        viewModel.paymentSdkData,
                        viewModel.getPromoList(),
                        currentPaymentInstrument = getPaymentHelper().getSelectedInstrument()
                    )
                // The offer wall's result comes back through activityLauncher, which calls
                // onPostbackParams.
                activity?.let {
                    val intent = singleActivityHandler.getOfferWallIntent(it, initModel)
                    activityLauncher.launch(intent)
                }
            }

            else -> {
                // Unmatched actions are passed on only when an activity is present and the handler
                // value is non-null; otherwise they are dropped.
                activity?.let {
                    co.touchlab.kermit.h_2.b?.let { handler ->
                        com.google.android.gms.internal.mlkit_common.ClickActionDispatch.handleClickAction(handler, actionItemData, it)
                    }
                }
            }
        }
    }

    /** A payment status came back: the cart is fetched again, so it shows the payment's outcome. */
    fun handlePaymentStatusCallback() = refreshCart()

    /**
     * Resetting the payment helper before fetching clears its state before the new response
     * arrives; subclasses can override.
     */
    open fun refreshCart()
    {
        getPaymentHelper().reset()
        viewModel.fetchData()
    }

    open fun submitItems(list: List<UniversalRvData>?) {
        // A null list is ignored, so the adapter keeps its current items.
        list?.let { adapter.submitList(it) }
    }

    open fun setupNoContentView() {
        // The header is applied to the root only when a toolbar binding exists.
        if(headerBinding != null) {
            applyHeader(binding?.root)
        }

        binding?.noContentView?.let {
            NoContentView.setListener(
                it,
                null,
                object : NoContentView.ActionListener {
                    // Retrying from the empty state simply fetches again, with the same request.
                    override fun onRetry() {
                        viewModel.fetchData()
                    }

                    override fun onShown() {
                        AppErrorReporter.trackEvent("EVENT_NAME_NCV_ON_GENERIC_CART_SHOWN")
                    }
                }
            )
        }
    }

    /**
     * Does nothing while the view is destroyed and binding is null.
     */
    open fun updateNoContentView(status: NoContentView.NCVState) {
        binding?.let {
            NoContentView.updateState(it.noContentView, status)

        }
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onViewCreated; the order-id argument is read as
         * the primary entity id.
         */
        private const val ARG_ORDER_ID: String = "primary_entity_id"

        private const val ARG_BUSINESS_TYPE: String = "business_type"

        private const val ARG_POSTBACK_PARAMS: String = "postback_params"

        private const val ARG_DEEPLINK_PARAMS = "deeplink_params"

        private const val ARG_CART_TYPE: String = "cart_type"



        /**
         * Null values are stored as given; onViewCreated turns missing strings into empty strings
         * and a missing business type into the generic type.
         */
        @JvmStatic
        fun newInstance(
            cartType: String?,
            orderID: String?,
            postbackParams: String?,
            businessType: BusinessType?,
            extraParams: HashMap<String, String>?
        ) =
            GenericCartFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CART_TYPE, cartType)
                    putString(ARG_ORDER_ID, orderID)
                    putString(ARG_POSTBACK_PARAMS, postbackParams)
                    putString(ARG_BUSINESS_TYPE, businessType?.toString())
                    // The map is stored as a Serializable and read back in onViewCreated only if
                    // it is a HashMap.
                    putSerializable(ARG_DEEPLINK_PARAMS, extraParams)

                }
            }
    }

    /**
     * The listener returns the insets unchanged and adds no padding; subclasses override this to
     * handle system bars.
     */
    open fun applyInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            insets
        }
    }

}
