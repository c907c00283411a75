/*
 * Runs the pay cart screen. Once the view stub is inflated, onStubInflated binds the views, starts
 * the cart load in the view model, sets up the item list and its decorations, and subscribes to
 * the view model's and promo helper's LiveData. Those streams drive the toolbar, list, footer,
 * buttons and payment overlays. Taps, input focus, activity results and address events go back
 * into the same view model. The binding, the view model and one CommonPromoHelper are shared by
 * every part here. The binding exists only after onStubInflated assigns it, so code that reads
 * binding must not run before that.
 */
package com.zomato.dining.zomatoPayV3.view

import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.application.zomato.eduikit.imagesnippet.type2.ServiceProviderFunction
import com.application.edition.commons.discovery.ui.DiscoveryFactory
import com.application.zomato.eduikit.imagetext.type12.IndexedSupplier
import com.application.zomato.eduikit.accordiansnippet.type4.LambdaDispatcher
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.dining.zomatoPayV3.CartCurator
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Curator
import com.zomato.dining.zomatoPayV3.network.CartRepository
import com.zomato.dining.zomatoPayV3.payment.CartPaymentHelper
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.ActivityResultEvent
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericsnippetslist.ActionItemCallback
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.utils.CommonEventKeys
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.PromoHandshakeHelper
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.dining.databinding.DiningCollapsingHeaderBinding
import com.zomato.dining.zomatoPayV3.PaySpacingConfigurationProvider
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorImpl
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippetHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4View
import com.zomato.ui.lib.data.ztiptagview.TipsAnimationData
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

import ticketnew.android.ui.R

/**
 * Cart screen of Zomato Pay V3, inflated lazily from a view stub.
 */
class ZomatoPayV3CartFragment :
    LazyStubFragment(),
    ActionItemCallback {
    companion object {
        /**
         * Argument key under which the serialized ZomatoPayV3InitModel is read back in
         * onStubInflated.
         */
        private const val INIT_MODEL = "init_model"
        /**
         * onActivityResult compares against this code: a matching result goes to the promo helper,
         * and any other result goes to the view model.
         */
        internal const val REQUEST_CODE_PROMO = 980
    }

    /**
     * onStubInflated ignores the callback through handleBackPress; onAttach takes it from the
     * parent fragment, or from the host when there is no parent.
     */
    interface CartCallback {
        fun onCartBack()

        fun onCartClose()

        /** Told after the cart handed a click action to a live activity. */
        fun onClickActionHandled() {}
    }

    /**
     * Null until onStubInflated reads it from the arguments; it also stays null when the argument
     * is missing or is not a ZomatoPayV3InitModel.
     */
    var initModel: ZomatoPayV3InitModel? = null

    lateinit var binding: DiningCollapsingHeaderBinding

    var callback: CartCallback? = null

    var isPendingSave: Boolean = false

    var isFirstLoad = false

    val viewAnimator = DuplicateViewAnimatorImpl()

    /**
     * Bridges the amount input view to this fragment: keyboard handling, actions and form changes
     * go to the view model, and the bottom button state goes to the loader button.
     */
    val inputAmountViewInteraction =
        object : ZInputType3VH.Interaction {
            override fun onFocusChange(isFocused: Boolean) {
                // Gaining focus opens the keyboard only when it is not already open. Losing focus
                // hides it and asks the view model to refresh the payment SDK.
                if (isFocused) {
                    ensureKeyboardVisible()
                } else {
                    hideKeyboard()
                    viewModel.refreshPaymentSdk()
                }
            }

            override fun onDetailPageAnimationCompleted() {
                viewModel.onDetailPageAnimationCompleted()
            }

            // The edit tap and the timer end use the same route, so both are handled by the view
            // model's action handling.
            override fun onEditButtonClick(clickAction: ActionItemData?) {
                viewModel.performAction(clickAction)
            }

            override fun onZInputType3TimerEnd(clickAction: ActionItemData?) {
                viewModel.performAction(clickAction)
            }

            override fun handleFormField(formField: FormFieldData) {
                viewModel.onFormFieldChanged(formField)
            }

            override fun handleDropdownClick(actionItemData: ActionItemData?) {
            }

            override fun updateButtonState(isEnabled: Boolean) {
            }

            // This is the only path in this file that re-enables the loader button, which
            // onStubInflated disables at setup.
            override fun changeZInputType4BottomButtonState(isEnabled: Boolean) {
                binding.loaderButton.setButtonEnabled(isEnabled)
            }
        }

    /**
     * Holds the last refreshLoadingEvent value; a null event is stored as false.
     */
    var isRefreshing: Boolean = false
    /**
     * Set to true when the no-CVV card container is shown and to false when it is hidden, so it
     * tracks that container's visibility.
     */
    var isCardFlowOpen: Boolean = false
    var snippetDialog: GenericSnippetDialogFragment? = null

    /**
     * Sent as "input_tip_save" when the cart load starts in onStubInflated.
     */
    var inputTipSave: String = "0"

    /**
     * These dimension resources are read in pixels when the fragment is constructed and converted
     * to Float for drawing and offset math.
     */
    val extraSpacing: Float = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat()

    val femtoSpacing: Float = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto).toFloat()

    val offscreenOffset = -400f
    val animationDuration = 900L

    override fun getLayoutResId(): Int = R.layout.fragment_zomato_pay_v3_cart_sdk

    override fun createBinding(inflatedView: View): ViewBinding = DiningCollapsingHeaderBinding.bind(inflatedView)

    /**
     * Created on first use, when the list is wired or when updateTipsSnippet reads it. The cast
     * throws if the built object is not a UniversalAdapter.
     */
    val adapter by lazy { LambdaDispatcher(this, 8).invoke() as UniversalAdapter }

    /** Built as CartLambdaSupplier kind 9 builds it: the factory takes the three lazies below and the promo helper. */
    val viewModel: ZomatoPayV3CartViewModel by lazy {
        // The ViewModelProvider is scoped to this fragment, so the factory runs only when no
        // stored instance exists, and later reads return the same view model.
        ViewModelProvider(
            this,
            ZomatoPayV3CartViewModelImpl.ViewModelFactory(
                discoveryLazy.value as CartRepository,
                footerLazy.value,
                imageTextLazy.value as CartPaymentHelper,
                promoHelper,
            ),
        ).get(ZomatoPayV3CartViewModelImpl::class.java)
    }

    val promoHelper: CommonPromoHelper by lazy {
        // One instance is shared by the view model factory, paymentHelper and the promo observers,
        // so promo state set here is visible to all of them.
        CommonPromoHelper()
    }

    /** Runs a promo's payment handshake for the cart's promo helper (as GenericOfferWallFragment's does). */
    val paymentHelper: PromoHandshakeHelper by lazy {
        PromoHandshakeHelper(promoHelper)
    }

    /** The corner radius, in px, of the ribbon shown above the cart. */
    val ribbonCornerRadius: Float = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_corner_radius).toFloat()

    /** Rounds the ribbon's own background with the radius its container got. */
    fun applyRibbonCornerRadius(radius: Float) {
        ViewUtils2.setCornerRadius(radius, 0, binding.ribbonBackground)
    }

    /** The pay-v3 repository (ServiceProviderFunction's building index); DiscoveryFactory kind 6 and IndexedSupplier kind 6 read it. */
    val placeholderLazy: Lazy<Any> = lazy(ServiceProviderFunction(4))

    /** The cart repository over placeholderLazy (DiscoveryFactory kind 6 builds it); CartLambdaSupplier kind 9 reads it. */
    val discoveryLazy: Lazy<Any?> = lazy(DiscoveryFactory(this, 6))

    /** The cart curator (FooterDefaultSupplier's default case builds it); CartLambdaSupplier kind 9 reads it. */
    val footerLazy: Lazy<CartCurator> = lazy { ZomatoPayV3Curator() }

    /** The payment helper over placeholderLazy (IndexedSupplier kind 6 builds it); CartLambdaSupplier kind 9 reads it. */
    val imageTextLazy: Lazy<Any?> = lazy(IndexedSupplier(this, 6))

    /** The pay-bill progress views (GalleryLazyAction kind 12 builds the holder); SheetActionDispatcher kind 5 binds it. */
    @Suppress("UNCHECKED_CAST")
    val galleryLazy: Lazy<DineActionProgressHolder> = lazy(GalleryLazyAction(this, 12) as () -> DineActionProgressHolder)

    fun ensureKeyboardVisible() {
        // Does nothing while the fragment is detached or the host activity is finishing or
        // destroyed.
        if (!isAdded) return
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val rootView = view?.rootView ?: return
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Measures how far the visible window frame stops short of the root view's bottom. For
        // example, at density 3 the threshold is 384 px: a gap of 900 px counts as an open
        // keyboard and nothing is toggled, while a gap of 0 toggles the keyboard open.
        val heightDiff = rootView.bottom - r.bottom
        val totalDisplayHeight = rootView.resources.displayMetrics
        // A height difference above 128dp means the keyboard is already open
        if (!(heightDiff > totalDisplayHeight.density * 128)) {
            KeyboardHelper.toggleKeyboard(activity)
        }
    }

    override fun onStubInflated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // If the stub's binding is some other type, setup stops here, and binding stays unassigned
        // for every later member that reads it.
        val newBinding = getBinding() as? DiningCollapsingHeaderBinding ?: return
        this.binding = newBinding
        // The arguments are read first. The cart load is then started with the saved tip value
        // before any observer is attached.
        initModel = arguments?.getSerializable(INIT_MODEL) as? ZomatoPayV3InitModel
        (viewModel as ZomatoPayV3CartViewModelImpl).loadCart(hashMapOf("input_tip_save" to inputTipSave))

        binding.appBar.visibility = View.VISIBLE
        ViewUtils.setViewPadding(binding.secondaryToolbar, top = 0)
        binding.backIcon.setOnClickListener { handleBackPress() }
        binding.mainToolbar.visibility = View.GONE
        val offsetPx = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
        // Gets the 16 dp dimension in pixels, together with this fragment, to react to app bar
        // offset changes.
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(offsetPx, this))

        // The solid Save button calls onSaveClicked, and the text Cancel button below calls
        // onTerminationClicked; their labels and styles are set further down.
        binding.secondaryButton.setOnClickListener {
            viewModel.onSaveClicked()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.onTerminationClicked()
        }

        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v4)
        // Clears the collapsing toolbar's scroll flags before the list is attached.
        resetAppBarScroll()

        val rv = binding.itemsList
        rv.adapter = adapter
        // The span layout asks CartItemProvider, built over this fragment, for each item's span
        // configuration.
        rv.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context = rv.context,
                itemProvider = CartItemProvider(this),
            )
        // With no item animator, updateItem payloads and data changes redraw without
        // RecyclerView's default change animations. The fall-down layout animation still plays
        // when the list lays out.
        binding.itemsList.itemAnimator = null
        binding.itemsList.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(rv.context, R.anim.layout_animation_fall_down)

        // Decorations apply in the order they are added: spacing from the adapter's configuration,
        // then snippet background spacing, then cart spacing, then borders.
        rv.addItemDecoration(
            ItemDecorationWrapper(
                PaySpacingConfigurationProvider(
                    UniversalSpacingConfiguration(adapter = adapter),
                    adapter,
                ),
            ),
        )

        // The style provider reads list positions from rv, and the spacing decoration fills gaps
        // with the secondary background color to match the list's own background.
        val snippetStyleProvider = CartSnippetStyleProvider(rv, this)
        rv.addItemDecoration(
            SnippetSpacingDecoration(
                snippetStyleProvider,
                backgroundColor = ViewUtils.getColorFromToken(rv.context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                context = rv.context,
            ),
        )
        rv.addItemDecoration(ItemDecorationWrapper(CartSpacingProvider(this)))
        rv.addItemDecoration(SnippetBorderDecoration(CartBorderProvider(rv, this)))

        binding.itemsList.setBackgroundColor(ColorTokenUtils.getColor(rv.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        rv.addOnScrollListener(CartScrollListener(this))

        // Any scroll of the outer scroll view hides the keyboard.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> hideKeyboard() },
        )

        // The button starts disabled and is enabled only through
        // changeZInputType4BottomButtonState.
        binding.loaderButton.setButtonEnabled(false)

        // The divider is shown only in the light theme.
        binding.divider.visibility = if (ThemeManager.isDarkTheme()) View.GONE else View.VISIBLE
        val cancelData =
            ButtonData().apply {
                text = ResourceUtils.getString(R.string.cancel)
                size = "large"
                type = "text"
                color = ColorData("theme", "500")
            }
        binding.primaryButton.setButtonData(cancelData)
        val saveData =
            ButtonData().apply {
                text = ResourceUtils.getString(R.string.save)
                size = "large"
                type = "solid"
                color = ColorData("white", "500")
                bgColor = ColorData("theme", "500")
            }
        binding.secondaryButton.setButtonData(saveData)
        // The layout listener is registered only while the host is alive. It is saved so
        // onDestroyView can remove it. If the host is not a BaseCommonsActivity, it is saved but
        // never registered.
        if (isAdded) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                val layoutCallback = CartButtonVisibilityCallback(this)
                buttonVisibilityCallback = layoutCallback
                (hostActivity as? BaseCommonsActivity)?.addLayoutListener(layoutCallback)
            }
        }

        // A local copy reads the lazy view model once for all the observers below.
        val viewModel = this.viewModel

        observeWithOwner(viewModel.showPaymentSuccessLD, viewLifecycleOwner) {
            binding.payBillAnimContainer.root.visibility = View.VISIBLE
        }

        // Only the pair's first element goes to the adapter. The view model is then told the rows
        // were set.
        observeWithOwner(viewModel.rvItemsLD, viewLifecycleOwner) { items ->
            adapter.setData(items.first)
            viewModel.onItemsRendered()
        }

        // The interaction is attached before the data, so callbacks from the new data reach
        // inputAmountViewInteraction.
        observeWithOwner(viewModel.refreshLD, viewLifecycleOwner) {
            binding.inputText.setInteraction(inputAmountViewInteraction)
            binding.inputText.setData(it)
        }

        observeWithOwner(viewModel.stickyTooltipLD, viewLifecycleOwner) { renderSnippet(it) }

        observeWithOwner(viewModel.tipLD, viewLifecycleOwner) { updateTipsSnippet(it) }

        observeWithOwner(viewModel.amountLD, viewLifecycleOwner) { binding.toolbarTitle.text = it }

        observeWithOwner(viewModel.subtitleLD, viewLifecycleOwner) { binding.toolbarSubTitle.text = it }

        observeWithOwner(viewModel.bottomButtonLD, viewLifecycleOwner) { binding.genericCartButton.setData(it) }

        observeWithOwner(viewModel.cartButtonLiveData, viewLifecycleOwner, ObserverDispatcher(this, 9))

        observeWithOwner(viewModel.dismissLD, viewLifecycleOwner) { handleBackPress() }

        observeWithOwner(viewModel.showToastLD, viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        observeWithOwner(viewModel.promoStateLD, viewLifecycleOwner) { promoHelper.updateState(it) }

        observeWithOwner(viewModel.promoInitLD, viewLifecycleOwner) { promoHelper.init(it, viewLifecycleOwner) }

        observeWithOwner(viewModel.errorCodeLD, viewLifecycleOwner) { binding.shimmerView.visibility = View.GONE }

        observeWithOwner(viewModel.startPlaceOrderProgress, viewLifecycleOwner) {
            binding.processingPaymentText.visibility = View.VISIBLE
        }

        observeWithOwner(viewModel.paymentSdkIntentLD, viewLifecycleOwner) { startActivity(it) }

        observeWithOwner(viewModel.paymentStatusLD, viewLifecycleOwner) {
            binding.processingPaymentText.visibility = View.GONE
        }

        observeWithOwner(viewModel.actionLD, viewLifecycleOwner) { onActionItemClick(it) }

        observeWithOwner(viewModel.openCardNoCvvFlow, viewLifecycleOwner) {
            binding.noCvvFlowContainer.visibility = View.VISIBLE
            isCardFlowOpen = true
        }

        observeWithOwner(viewModel.closeCardNoCvvFlow, viewLifecycleOwner) {
            binding.noCvvFlowContainer.visibility = View.GONE
            isCardFlowOpen = false
        }

        observeWithOwner(viewModel.paymentFailureLD, viewLifecycleOwner) {
            binding.pgFailure.visibility = View.VISIBLE
        }

        observeWithOwner(viewModel.secondaryActionLD, viewLifecycleOwner) { hideKeyboard() }

        observeWithOwner(viewModel.selectedPromoIdsLD, viewLifecycleOwner) { promoHelper.setSelectedPromoIds(it) }

        observeWithOwner(viewModel.overlayLD, viewLifecycleOwner) { binding.nitroOverlay.setItem(it) }

        observeWithOwner(viewModel.paymentSuccessLD, viewLifecycleOwner) { binding.successConfetti.playAnimation() }

        observeWithOwner(viewModel.placeOrderLD, viewLifecycleOwner) {
            promoHelper.setListData(it)
            promoHelper.openShowMore()
        }

        // Each loading event also asks the view model to update the promo list data, whatever the
        // event's value.
        observeWithOwner(viewModel.refreshLoadingEvent, viewLifecycleOwner) { refresh ->
            isRefreshing = refresh ?: false
            viewModel.updatePromoListData()
        }

        // Only an explicit true shows the refresh progress; false and null hide it.
        observeWithOwner(viewModel.couponLoadingLD, viewLifecycleOwner) {
            binding.refreshProgressContainer.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        observeWithOwner(viewModel.totalLD, viewLifecycleOwner) { binding.genericCartButton.setTotal(it) }

        // A null promo code error is ignored; any other value is shown as a short toast.
        observeWithOwner(promoHelper.promoCodeError, viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        observeWithOwner(promoHelper.promoActionLD, viewLifecycleOwner) { }

        observeWithOwner(promoHelper.promoStateLD, viewLifecycleOwner) { }

        // Only an explicit true reports a remind-me success to the view model.
        observeWithOwner(promoHelper.remindMeLD, viewLifecycleOwner) {
            if (it == true) {
                viewModel.promoRemindMeSuccess()
            }
        }

        observeWithOwner(promoHelper.navigationLD, viewLifecycleOwner) { viewModel.handlePromoNavigation(it) }
    }

    var handler: Handler? = null

    private var buttonVisibilityCallback: CartButtonVisibilityCallback? = null

    // Drops pending callbacks so they don't run after the view is gone.
    override fun onDestroyView() {
        // The listener saved in onStubInflated is removed before the view goes away. Clearing the
        // reference keeps a later call from removing it twice.
        buttonVisibilityCallback?.let { (activity as? BaseCommonsActivity)?.removeLayoutListener(it) }
        buttonVisibilityCallback = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    /**
     * A null action is ignored. Any open snippet dialog is dismissed before the view model handles
     * the action, so the dialog does not stay over the result.
     */
    override fun onActionItemClick(actionItemData: ActionItemData?) {
        if (actionItemData == null) return
        snippetDialog?.dismiss()
        viewModel.performAction(actionItemData)
    }

    fun hideKeyboard() {
        // Does nothing while detached, or while the host activity is finishing or destroyed.
        activity?.takeIf { isAdded && !it.isFinishing && !it.isDestroyed }?.let { KeyboardHelper.hideKeyboard(it) }
    }

    fun handleBackPress() {
        // onCartBack returns Unit, so the host's back press runs only when there is no callback.
        // The host must also be alive and this fragment added.
        callback?.onCartBack() ?: activity?.takeIf { isAdded && !it.isFinishing && !it.isDestroyed }?.onBackPressed()
    }

    /**
     * Renders the footer snippet with its separators, hiding the container when nothing is shown.
     */
    fun renderSnippet(footerData: SnippetResponseData?) {
        binding.footerBar.apply {
            // Clearing the bar first stops repeated emissions from stacking views.
            removeAllViews()

            var containerVisibility = View.GONE
            if (footerData != null) {
                val snippetData = footerData.snippetData
                val fragmentContext = this@ZomatoPayV3CartFragment.context
                val snippetView =
                    if (snippetData is TextSnippetType4Data && fragmentContext != null) {
                        TextSnippetType4View(fragmentContext).apply {
                            snippetData.setLayoutConfigData(
                                LayoutConfigData(
                                    0,
                                    0,
                                    0,
                                    0,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base,
                                    0,
                                    Gravity.START,
                                ),
                            )
                            setData(snippetData)
                        }
                    } else {
                        null
                    }
                // Views are added as top separator, snippet, bottom separator, and each separator
                // only when the config has it.
                if (snippetView != null) {
                    footerData.snippetConfig?.topSeparator?.let { addView(createSeparator(it)) }
                    addView(snippetView)
                    footerData.snippetConfig?.bottomSeparator?.let { addView(createSeparator(it)) }

                    containerVisibility = View.VISIBLE
                }
            }
            // Stays GONE unless a snippet view was added above.
            visibility = containerVisibility
        }
    }

    /**
     * Factory method to construct separators from config data.
     */
    fun createSeparator(separator: SnippetConfigSeparator): ZSeparator =
        ZSeparator(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
            // Uses the separator's own color data when it resolves to a color, otherwise
            // sushi_grey_400.
            val colorInt =
                context?.let { ctx ->
                    ViewUtils.getColorFromData(ctx, separator.colorData) ?: ContextCompat.getColor(context, R.color.sushi_grey_400)
                } ?: ContextCompat.getColor(context, R.color.sushi_grey_400)
            separatorColor = colorInt
            // "line" separators use type 0, every other kind type 5
            zSeparatorType = if (separator.snippetConfigSeparatorType?.type == "line") 0 else 5
        }

    /**
     * Updates only the first tips row in the adapter. If no TipsSnippetDataType3 is present,
     * position is -1 and nothing happens.
     */
    fun updateTipsSnippet(isUpdating: Boolean) {
        val position =
            adapter.items.toList().indexOfFirst { data ->
                data is TipsSnippetDataType3
            }

        if (position != -1) {
            if (isUpdating) {
                // True sends UpdatePayload(true); false sends UpdatePayload(null, true). Only the
                // row at that position is updated.
                adapter.updateItem(position, TipsSnippetViewRendererType3.UpdatePayload(true))
            } else {
                adapter.updateItem(position, TipsSnippetViewRendererType3.UpdatePayload(null, true))
            }
        }
    }

    /** Plays a picked tip pill's animation on the page's animation view. */
    fun addAnimationToView(animationData: TipsAnimationData) {
        binding.animationView.applyAnimationData(animationData.animationData, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When a parent fragment exists, only it is checked. If the parent does not implement
        // CartCallback, callback is null even if the host does.
        callback = (parentFragment ?: context) as? CartCallback
        // The subscription made here is removed in onDetach, so address events reach the fragment
        // only between attach and detach.
        EventBus.subscribe(CommonEventKeys.ADDRESS_EVENT, eventListener)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(CommonEventKeys.ADDRESS_EVENT, eventListener)
    }

    /**
     * Any ADDRESS_EVENT triggers onAddressAdded; the event's contents are not read.
     */
    val eventListener =
        object : Observer<Event> {
            override fun onChanged(event: Event) {
                viewModel.onAddressAdded()
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Results for REQUEST_CODE_PROMO are wrapped in an ActivityResultEvent for the promo
        // helper; all other results go to the view model unchanged.
        if (requestCode == REQUEST_CODE_PROMO) {
            promoHelper.onServiceableData(ActivityResultEvent(requestCode, resultCode, data))
        } else {
            viewModel.handleActivityResult(requestCode, resultCode, data)
        }
    }

    fun applyTranslation(progress: Float) {
        // The info card, bottom container and sticky bottom container move by the same progress,
        // so they stay aligned.
        ViewUtils.translateView<View>(progress, 0, binding.infoCard)
        ViewUtils.translateView<View>(progress, 0, binding.bottomContainer)
        ViewUtils.translateView<View>(progress, 0, binding.bottomStickyContainer)
    }

    /**
     * Clears the collapsing toolbar's scroll flags so the app bar does not scroll away.
     */
    fun resetAppBarScroll() {
        // The cast requires collapsingToolbar to be a child of an AppBarLayout; otherwise it
        // throws. Assigning layoutParams again makes the view lay out with the cleared flags.
        binding.collapsingToolbar.apply {
            layoutParams =
                (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = 0
                }
        }
    }

    /** Text button rows of the pay cart list: the suffix icon's tap goes to the cart's view model, as for its other rows. */
    class ZomatoPayV3ActionListener(private val fragment: ZomatoPayV3CartFragment) :
        TextButtonSnippetHolder.TextButtonSnippetListener {

        override fun onSuffixIconClicked(actionItemData: ActionItemData?) {
            // The action, null included, goes straight to performAction; the fragment does no
            // check first.
            fragment.viewModel.performAction(actionItemData)
        }
    }
}
