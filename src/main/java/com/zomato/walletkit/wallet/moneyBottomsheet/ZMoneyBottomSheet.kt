/*
 * Shows the money selection bottom sheet as a dialog fragment whose content comes from a landing
 * view-model. onCreate reads the service type and init model from the arguments, or dismisses a
 * sheet restored from saved state. onViewCreated binds the views, caps the sheet height, builds
 * the view-model for the service type, sets up the recycler, observes every view-model LiveData
 * and then requests the first page. The fragment listens on the EventBus from attach to detach. On
 * dismiss it reports a page_dismiss event and notifies dismissCallback.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.remindme.SwitchLambda
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.edition.commons.bottomsheet.rewards.RewardsLookupSupplier
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.application.edition.commons.scratchCard.ScratchCardProvider
import com.application.edition.promo.base.TaggedCallback
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.faq.views.GenericFaqEventObserver
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.android.zcommons.genericHeaderFragmentComponents.BottomSheetSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.DispatchingCallback
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.genericformbottomsheet.PaymentSheetObserver
import com.zomato.android.zcommons.genericformbottomsheet.SheetEventObserver2
import com.zomato.android.zcommons.otpBottomSheet.OtpSheetObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.cartkit.genericcartV2.EventDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.WalletKitCallback
import com.zomato.walletkit.money.intro.MoneyIntroSpacingProvider
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import ticketnew.android.ui.R

class ZMoneyBottomSheet : BaseBottomSheetProviderFragment() {

    companion object {
    }

    /**
     * Read from the "x-service-type" argument. While it is null, onViewCreated stops before the
     * view-model is built.
     */
    var serviceType: String? = null
    /**
     * The as? cast gives null instead of throwing when the argument is missing or has another
     * type. The view-model factory accepts null.
     */
    var initModel: MoneySelectionBottomSheetData? = null
    /**
     * This and the view references below are null until onViewCreated assigns them.
     */
    var crossButtonContainer: FrameLayout?                              = null
    var crossButton              : ZIconFontTextView?                   = null
    var titleView                : ZTextView?                           = null
    var subtitleView             : ZTextView?                           = null
    var recyclerView             : ZTouchInterceptRecyclerView?         = null
    var bottomButton             : ZButtonWithLoader?                   = null
    var overlayView              : BaseNitroOverlay<NitroOverlayData>?  = null
    /**
     * Holds the ZMoneyBottomSheetLandingVMImpl obtained in onViewCreated. It stays null if that
     * method returns early, so every use below goes through ?.
     */
    var viewModel: ZMoneyBottomSheetVM? = null
    var adapter               : UniversalAdapter?    = null
    var bottomViewContainer   : FrameLayout?                              = null
    var dataContainer         : View?                          = null
    var refreshProgressContainer: View?                         = null
    var refreshProgressBar: ProgressBar?                                 = null

    /**
     * Set by the caller and invoked from onDismiss, before the base dismiss handling runs.
     */
    var dismissCallback: WalletKitCallback? = null
    /**
     * Fraction of the screen height used as the sheet's maximum height; for example, a 2000 px
     * screen gives a 1600 px cap.
     */
    private val heightRatio = 0.8

    /**
     * Paired with the unsubscribe in onDetach, which must pass the same eventListener instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(MoneySelectionSheet, eventListener)
    }

    /**
     * Property initializers run at construction, so this observer exists before onAttach
     * subscribes it.
     */
    private val eventListener = SheetEventObserver2(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated from saved state is closed at once. It returns before reading its
        // arguments, so serviceType stays null.
        if (savedInstanceState != null) {
            return dismiss()
        }
        serviceType = arguments?.getString("x-service-type")
        initModel = arguments?.getSerializable("init_model") as? MoneySelectionBottomSheetData
        // 0 is DialogFragment.STYLE_NORMAL. The style must be set before the dialog is created,
        // which is why this runs in onCreate.
        setStyle(0, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflating with the app theme makes the layout's theme attributes resolve the same way
        // whatever the host activity's theme is.
        val contextThemeWrapper = AppThemeUtils.createThemedContext(R.style.AppTheme, activity)
        val bottomSheetContainer = View.inflate(
            contextThemeWrapper, R.layout.layout_zmoney_bottomsheet, container)
        ViewUtils2.applyRoundedCorners(ResourceUtils.getDimension4(R.dimen.sushi_spacing_base), 0, bottomSheetContainer)
        // A DialogFragment creates its dialog before onCreateView, so this listener is in place
        // before the sheet is first shown.
        dialog?.setOnShowListener(BottomSheetShowListener())
        return bottomSheetContainer
    }

    override fun onDetach() {
        EventBus.unsubscribe(MoneySelectionSheet, eventListener)
        super.onDetach()
    }

    /**
     * The dismiss event is tracked only when a logger is configured. The page data can be null if
     * no page ever loaded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        AtomicContextHolder.logger?.let {
            val data = viewModel?.getBottomSheetData()?.value
            AtomicInitConfig.instance?.trackPageEvent(data, "page_dismiss", null)
        }
        (dismissCallback)?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        crossButtonContainer = v.findViewById(R.id.cross_button_container)
        overlayView             = v.findViewById(R.id.overlay)
        titleView               = v.findViewById(R.id.title)
        subtitleView            = v.findViewById(R.id.subtitle)
        recyclerView            = v.findViewById(R.id.recycler_view)
        bottomButton            = v.findViewById(R.id.bottom_button)
        bottomViewContainer     = v.findViewById(R.id.bottom_view_container)
        dataContainer           = v.findViewById(R.id.data_container)
        crossButton             = v.findViewById(R.id.cross_button)
        refreshProgressContainer= v.findViewById(R.id.refresh_progress_container)
        refreshProgressBar      = v.findViewById(R.id.refresh_progress_bar)

        // After onCreateView, the content view's parent is the dialog's bottom-sheet frame, and
        // BottomSheetBehavior is looked up on that frame.
        val bottomSheet: View = view?.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            maxHeight = (ViewUtils2.getScreenHeight() * heightRatio).toInt()
        }

        // A sheet restored from saved state has no service type and is already being dismissed
        // (see onCreate), so the rest of its view is not set up; every later use of the service
        // type relies on this.
        val tempServiceType = serviceType ?: return
        val tempInitModel = initModel
        // ViewModelProvider returns any instance already stored for this fragment. The factory,
        // and the Retrofit MoneySelectionService and interaction provider passed to it for this
        // service type, only take effect the first time.
        viewModel = ViewModelProvider(
            this,
            ZMoneyBottomSheetLandingVMImpl.Factory(
                tempServiceType,
                tempInitModel,
                NotificationSettingViewModel(RetrofitHelper.createService(MoneySelectionService::class.java, serviceType!!), serviceType!!),
                CommonsSnippetInteractionProvider(
                    serviceType!!,
                    activity!!,
                    "key_interaction_source_generic_bottomsheet"
                )
            )
        ).get(ZMoneyBottomSheetLandingVMImpl::class.java)

        // The adapter is built only while an activity is present. Without one it stays null, so
        // the recycler gets no adapter and the decorations below are skipped.
        activity?.let {
            // The renderer list is built from the view-model together with an EmptySnippetVR.
            val universalRvData = RendererUtils.getRenderers(viewModel!!, listOf(EmptySnippetVR()))
            adapter = UniversalAdapter(universalRvData)
        }
        // Grid layout whose per-item span settings come from the NotificationSettingRepository
        // built on this fragment.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            context,
            spanLayoutConfigProvider = NotificationSettingRepository(this)
        )
        recyclerView?.adapter = adapter
        // Plays the fall-in animation when the recycler lays out its items.
        LayoutAnimationHelper.runLayoutAnimation(
            R.anim.layout_animation_fall,
            recyclerView
        )
        // Both decorations take the adapter, the first together with the sushi_spacing_page_side
        // spacing, so they need it to exist.
        adapter?.let { universalAdapter ->
            recyclerView?.addItemDecoration(ItemDecorationWrapper(
                MoneyIntroSpacingProvider(
                ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_page_side),
                universalAdapter)))
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(FnfRepository(universalAdapter, this)))
        }
        // Wires the cross button to the dialog and the data container, using a ScratchCardProvider
        // built on this fragment.
        FilterSnippetBinder.setupCrossButton(
            dialog, dataContainer, crossButtonContainer, crossButton, ScratchCardProvider(this, 12))

        // The background colour token is resolved against the container's own context, so it
        // follows the theme applied above.
        dataContainer?.setBackgroundColor(
            ViewUtils2.getColorFromToken(
                dataContainer?.context,
                ColorToken.COLOR_BACKGROUND_SECONDARY
            ))

        // The click handler is set with tracking: RewardsLookupSupplier and RewardsClickListener,
        // both built on this fragment, are passed together with the button.
        bottomButton?.let {
            ViewUtils2.setOnClickWithTracking(
                it,
                RewardsLookupSupplier(this, 14),
                RewardsClickListener(this, 19))
        }

        // The refresh progress container gets its own touch listener.
        refreshProgressContainer?.setOnTouchListener(BottomSheetTouchConsumer())

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is not registered twice when the view is recreated.
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner,UiUpdateCallback(this, 7))
        viewModel?.topContainerLD?.observeWithOwner(viewLifecycleOwner, GenericBottomSheetObserver(this, 6))
        viewModel?.bottomContainerLD?.observeWithOwner(viewLifecycleOwner, GenericFormUpdateHandler(this, 12))
        viewModel?.overlayLD?.observeWithOwner(viewLifecycleOwner, DispatchingCallback(SwitchLambda(this, 12), 1))
        viewModel?.resolveClickActionLD?.observeWithOwner(viewLifecycleOwner, OtpSheetObserver(MultiCaseCallback(this, 11), 1))
        viewModel?.showRefreshProgress?.observeWithOwner(viewLifecycleOwner, GenericFaqEventObserver(MdpActionHandler(this, 9), 8))
        viewModel?.onMoneySelectionSuccess?.observeWithOwner(viewLifecycleOwner, BottomSheetSwitchObserver(TaggedCallback(this, 10), 4))
        viewModel?.showBottomButtonLoader?.observeWithOwner(viewLifecycleOwner, PaymentSheetObserver(PromoActionHandler(this, 8), 5))
        viewModel?.disableTouchOnPage?.observeWithOwner(viewLifecycleOwner, EventDispatcher(HomeListCallback(this, 5), 8))
        // Called last, after every observer is registered. The first page is requested with
        // isPDDMessageReceived set to false and no timer.
        viewModel?.fetchPageData(isPDDMessageReceived = false, timer = null)
    }
}
