/*
 * Shows the wallet cart page: the fragment inflates one layout, looks up its views and binds each
 * one to a LiveData of ZWalletBaseCartVM, so the view model decides what is on screen while the
 * fragment toggles visibility, forwards actions and closes the host activity. Arguments built by
 * newInstance are read in onViewCreated, then loadPage runs and its results arrive through the
 * observers, while activity results are passed back to the view model. The activity closes from
 * finishPageLD with no result, or from a WalletCartPage bus event with RESULT_OK. View references
 * and the back callback follow the view's lifetime; the bus subscription runs from onCreate to
 * onDestroy.
 */
package com.zomato.walletkit.wallet.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import androidx.lifecycle.ViewModelProvider
import com.application.edition.crystal.ui.CrystalProviderFunction
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.zomato.android.zcommons.faq.views.PaymentCallbackDispatcher
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetDataObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver2
import com.zomato.android.zcommons.referralScratchCard.view.PaymentDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormActionObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zmediakit.utils.ToastUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getParsedColorWithTransparency
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.utils.WalletCartPage
import ticketnew.android.ui.R

class ZWalletCartFragment : BaseFragment() {
    var serviceType: String? = null
    private var initModel: ZWalletActivity.InitModel? = null
    var viewModel: ZWalletBaseCartVM? = null
    var bottomButton: ZButton? = null
    var snackbar: SnackbarSnippetType3? = null
    var headerButton: ZButton? = null
    var centerImage: ZRoundedImageView? = null
    var centerContainer: LinearLayout? = null
    var headerContainer: LinearLayout? = null
    var infoContainer: LinearLayout? = null
    var infoContainerTitle: StaticTextView? = null
    var infoContainerMultiline: MultiLineTextSnippetType5? = null
    var pageContainer: LinearLayout? = null
    var refreshProgressContainer: LinearLayout? = null
    var refreshProgressBar: ProgressBar? = null
    var headerTitle: ZTextView? = null
    var centerTitle: ZTextView? = null
    var toolbarArrowBack: ZIconFontTextView? = null
    var paymentSuccessView: View? = null
    var bgShadow: View? = null
    var bottomViewContainer: FrameLayout? = null
    var cartButtonContainer: FrameLayout? = null
    private var parentLayout: ConstraintLayout? = null
    private var bottomContainer: LinearLayout? = null
    var pgFailureContainer: FrameLayout? = null
    var noCvvFlowContainer: FrameLayout? = null
    var payBillAnimContainer: View? = null
    var cartInputView: ZWalletCartInputView? = null
    /**
     * A plain flag on the fragment; none of the code here reads or changes it.
     */
    var isBackEnabled = false
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var genericCartButton: GenericCartButton? = null
    /**
     * Any posts still pending on this handler are dropped in onDestroyView, so none of them run
     * against views that no longer exist.
     */
    var handler: Handler? = null
    var processingPaymentText: ZTextView? = null

    /**
     * Holds the listener registered through setBackPressPropagator; non-null means the current
     * view already has one.
     */
    private var backCallback: HorizontalButtonListener? = null

    /** The place-order progress holder, built on first use from the pay-bill progress views. */
    val progressHolderLazy = lazy(CrystalProviderFunction(this, 15))

    /**
     * Uses the same owner, factory and class as onViewCreated, so ViewModelProvider returns the
     * same cached view model instance instead of building a second one.
     */
    private val lazyDelegate = lazy {
        ViewModelProvider(this, CartViewModelFactory(this)).get(ZWalletBaseCartVMImpl::class.java)
    }

    /**
     * Any WalletCartPage event closes the page with RESULT_OK, whatever the event carries, even
     * while no view exists.
     */
    private val eventSubscriber = OnEventListener<WalletCartPage> { _, _ ->
        finishActivity(true)
    }

    /**
     * Does nothing if the fragment is detached or the activity is already finishing or destroyed,
     * so repeated calls after the first finish are harmless. With withResult false the activity's
     * result stays as it was, which is RESULT_CANCELED unless something set it earlier.
     */
    fun finishActivity(withResult: Boolean) {
        activity?.takeIf{ isAdded && !it.isFinishing && !it.isDestroyed }?.let {
            if (withResult) {
                it.setResult(Activity.RESULT_OK)
            }

            it.finish()
        }
    }

    /**
     * Receives the results of activities launched from the startActivityForResult observer, and
     * the view model matches them by the request code it chose.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This subscription is paired with the unsubscribe in onDestroy, so it spans the whole
        // fragment lifetime rather than only the view's.
        EventBus.subscribe(WalletCartPage, eventSubscriber)

        // Paints the status bar with the primary background color.
        activity?.window?.statusBarColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_zwallet_cart, container, false)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity can still be reached for the keyboard
        // call.
        hideKeyboard()
        super.onDestroy()
        EventBus.unsubscribe(WalletCartPage, eventSubscriber)
    }

    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // Clears the horizontal button listener and backCallback with the view, so a recreated
        // view registers a new one in onViewCreated.
        setBackPressPropagator(null)
        // Without this reset the null check in onViewCreated would skip registration for a
        // recreated view, leaving it without a back listener.
        backCallback = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Also dropped on detach, for the case where the fragment is detached without its view
        // first being destroyed.
        handler = null
    }

    /** Drops the posts still pending on [handler], before a new handler takes its place. */
    fun clearPendingState() {
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every lookup may return null if the layout lacks that id, which is why each later use
        // goes through a safe call.
        bottomContainer = view.findViewById(R.id.bottom_container)
        payBillAnimContainer = view.findViewById(R.id.payBillAnimContainer)
        genericCartButton = view.findViewById(R.id.genericCartButton)
        refreshProgressContainer = view.findViewById(R.id.refreshProgressContainer)
        nitroOverlay = view.findViewById(R.id.overlay)
        pgFailureContainer = view.findViewById(R.id.pg_failure)
        processingPaymentText = view.findViewById(R.id.processingPaymentText)
        refreshProgressBar = view.findViewById(R.id.refresh_progress_bar)
        noCvvFlowContainer = view.findViewById(R.id.no_cvv_flow_container)
        bottomButton = view.findViewById(R.id.bottom_button)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        headerButton = view.findViewById(R.id.header_button)
        paymentSuccessView = view.findViewById(R.id.payment_success)
        snackbar = view.findViewById(R.id.snackbar)
        bgShadow = view.findViewById(R.id.bg_shadow)
        pageContainer = view.findViewById(R.id.page_container)
        centerContainer = view.findViewById(R.id.center_container)
        centerImage = view.findViewById(R.id.center_image)
        centerTitle = view.findViewById(R.id.center_title)
        bottomViewContainer = view.findViewById(R.id.bottom_view_container)
        cartButtonContainer = view.findViewById(R.id.cart_button_container)
        parentLayout = view.findViewById(R.id.parent_layout)
        headerContainer = view.findViewById(R.id.header_container)
        cartInputView = view.findViewById(R.id.cart_input_view)
        infoContainer = view.findViewById(R.id.info_container)
        infoContainerTitle = view.findViewById(R.id.info_container_title)
        infoContainerMultiline = view.findViewById(R.id.info_container_multiline)

        BaseFragment.applyFitsSystemWindows(
            arrayListOf<View?>(
                noCvvFlowContainer
            )
        )

        // These keys must match the ones written in newInstance; a missing or differently typed
        // init_model leaves initModel null instead of throwing, because of the as? cast.
        serviceType = arguments?.getString("x-service-type")
        initModel = arguments?.getSerializable("init_model")
                as? ZWalletActivity.InitModel

        // Scoped to this fragment, so the same view model outlives view recreation and
        // configuration changes, and each new view subscribes to it again.
        val vm: ZWalletBaseCartVM =
            ViewModelProvider(this, CartViewModelFactory(this)).get(ZWalletBaseCartVMImpl::class.java)
        viewModel = vm

        observeWithOwner(vm.nitroOverlayLD, viewLifecycleOwner, Observer {
            it?.let {
                // Only the overlay's own data decides show or hide; a data object with a non-zero overlay type,
                // or any data when the overlay view is missing, goes to show, which is a no-op on
                // a null overlay.
                if (nitroOverlay != null && it.overlayType == 0) {
                    nitroOverlay?.setItem(it)
                } else {
                    nitroOverlay?.setItem(it)
                }
            }
        })

        observeWithOwner(vm.cartButtonDataLD, viewLifecycleOwner, Observer {
            genericCartButton?.setCartButtonData(it, ButtonInteractionListener(vm))
        })

        observeWithOwner(vm.hideKeyboard, viewLifecycleOwner, Observer {
            hideKeyboard()
        })

        observeWithOwner(vm.paymentSuccessfulLD, viewLifecycleOwner, Observer {
            paymentSuccessView?.visibility = View.VISIBLE
        })

        observeWithOwner(vm.openCardNoCvvFlow, viewLifecycleOwner, Observer {
            noCvvFlowContainer?.visibility = View.VISIBLE
        })

        observeWithOwner(vm.closeCardNoCvvFlow, viewLifecycleOwner, Observer {
            noCvvFlowContainer?.visibility = View.GONE
        })

        // The pay-bill progress is hidden first, so the failure UI does not appear beneath a
        // running animation, and the failure is handed on only when the failure container exists
        // in the layout.
        observeWithOwner(vm.paymentFailureLD, viewLifecycleOwner, Observer {
            payBillAnimContainer?.visibility = View.GONE
            val frameLayout = pgFailureContainer
            if (frameLayout != null) {
                PaymentCallbackDispatcher(this@ZWalletCartFragment, 7).onChanged(it)
            }
        })

        // The value is a pair of Intent and request code; the result comes back through
        // onActivityResult into handleActivityResult.
        observeWithOwner(vm.startActivityForResult, viewLifecycleOwner, Observer {
            it?.apply {
                this@ZWalletCartFragment.startActivityForResult(
                    first,
                    second
                )
            }
        })

        observeWithOwner(vm.paymentInProgressLD, viewLifecycleOwner, Observer {
            // Any non-null value shows the progress and null hides it, so the view model clears it
            // by posting null.
            payBillAnimContainer?.visibility = if (it != null) View.VISIBLE else View.GONE
        })

        observeWithOwner(vm.showToastLD, viewLifecycleOwner, Observer {
            if (it != null) {
                ToastUtils.showToast(activity, it)
            }
        })

        observeWithOwner(vm.startPlaceOrderProgress, viewLifecycleOwner, GenericFormActionObserver(this@ZWalletCartFragment, 2))

        observeWithOwner(vm.resolveActionItemData, viewLifecycleOwner, Observer {
            if (it != null) {
                PaymentDispatcher(this@ZWalletCartFragment, 2).onChanged(it)
            }
        })

        // Binds the button and hands its tap to the view model's handleBottomBottom (ReviewClickListener kind 8).
        observeWithOwner(vm.bottomButtonLD, viewLifecycleOwner, BottomSheetDataObserver(this@ZWalletCartFragment, 4))

        // An answer without a snackbar posts null.
        observeWithOwner(vm.snackbarDataLD, viewLifecycleOwner, Observer<SnackbarSnippetDataType3?> {
            it?.let { snackbar?.setData(it) }
        })

        observeWithOwner(vm.headerDataLD, viewLifecycleOwner, BottomSheetEventObserver2(this@ZWalletCartFragment, 6))

        // Only true shows the overlay, while false and null both hide it. bringToFront keeps it
        // above its siblings, and the touch listener set later keeps those siblings from getting
        // taps while it shows.
        observeWithOwner(vm.showRefreshProgressContainerLD, viewLifecycleOwner, Observer {
            refreshProgressContainer?.visibility =
                if (it == true) View.VISIBLE else View.GONE
            refreshProgressContainer?.bringToFront()
        })

        observeWithOwner(vm.finishPageLD, viewLifecycleOwner, Observer {
            finishActivity(false)
        })

        // Unlike showAlert below, this value and openSelectPaymentsPage are passed to
        // executeAction without a null check.
        observeWithOwner(vm.triggerDeeplinkLD, viewLifecycleOwner, Observer {
            ActionHandler.executeAction(
                this@ZWalletCartFragment,
                it
            )
        })

        observeWithOwner(vm.centerViewDataLD, viewLifecycleOwner, Observer { FragmentDispatchAction(this@ZWalletCartFragment, 9).invoke(it) })

        // A null color leaves the current background as it is; android.R.color.white is the third
        // argument passed to the parser.
        observeWithOwner(vm.pageBgColorLD, viewLifecycleOwner, Observer {
            it?.let {
                pageContainer?.setBackgroundColor(
                    getParsedColorWithTransparency(
                        it,
                        context,
                        android.R.color.white
                    )
                )
            }
        })

        // True disables the button and false enables it again (its compiled body is BaseActionCallback kind 8).
        observeWithOwner(vm.disableBottomButtonLD, viewLifecycleOwner, Observer { bottomButton?.isEnabled = it != true })

        observeWithOwner(vm.openSelectPaymentsPage, viewLifecycleOwner, Observer {
            ActionHandler.executeAction(this@ZWalletCartFragment, it)
        })

        observeWithOwner(vm.showAlert, viewLifecycleOwner, Observer {
            if (it != null) {
                ActionHandler.executeAction(this@ZWalletCartFragment, it)
            }
        })

        // Any non-null info data shows the container and null hides it. removeInfoContainerLD
        // below only hides it, and it is observed with observe directly instead of
        // observeWithOwner.
        observeWithOwner(vm.infoContainerLD, viewLifecycleOwner, Observer {
            infoContainer?.visibility = if (it != null) View.VISIBLE else View.GONE
        })

        vm.removeInfoContainerLD.observe(viewLifecycleOwner, Observer { infoContainer?.visibility = View.GONE })

        // Enlarges the cart payment area to 105 percent and gives it a macro left padding with
        // femto padding on the other sides. The same femto value is read once and reused for three
        // of the four sides.
        genericCartButton?.apply {
            findViewById<View>(R.id.cl_cart_payment)?.apply {
                scaleX = 1.05f
                scaleY = 1.05f
                val femtoOfFemto = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                setPadding(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    femtoOfFemto,
                    femtoOfFemto,
                    femtoOfFemto
                )
            }
        }
        genericCartButton?.apply {
            findViewById<ZTextView>(R.id.tv_action_text)?.apply {
                setTextViewType(14)
            }
        }
        genericCartButton?.setCartButtonListener(FnfRepository(this@ZWalletCartFragment))

        payBillAnimContainer?.let {
            // Gives the pay-bill progress bar a grey_200 border, using alone spacing for one
            // offset and femto spacing for the other.
            it.findViewById<ZProgressBar>(R.id.dineActionProgressBar)?.apply {
                ViewUtils2.setBorder(
                    this,
                    resources.getColor(R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone),
                    resources.getColor(R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            }
        }

        // Consumes touches so the views behind the refresh overlay stay untouched.
        refreshProgressContainer?.setOnTouchListener(CartTouchConsumer())

        // Registers only once per view.
        if (backCallback == null) {
            val callback = HorizontalButtonListener(this)
            backCallback = callback
            setBackPressPropagator(callback)
        }

        // Called after all observers are bound, so values the view model posts while loading reach
        // the views. Since it runs on every onViewCreated, a recreated view loads the page again.
        viewModel?.loadPage()

        // The top margin is set to the stable top inset rather than added to, so repeated inset
        // callbacks do not pile up; with stableInsetTop 24 the margin is 24 however many times
        // this runs, and the side and bottom margins stay as they were.
        InsetsProvider.InsetsHelper.applyInsets(this, view, headerContainer, callback = { insets ->
            val layoutParams =
                headerContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                it.setMargins(it.leftMargin, insets.stableInsetTop, it.rightMargin, it.bottomMargin)
                headerContainer?.layoutParams = it
            }
        })
    }

    /**
     * Uses the same guard as finishActivity, so calling it on a detached fragment or a finishing
     * activity does nothing.
     */
    fun hideKeyboard() {
        activity?.takeIf{ isAdded && !it.isFinishing && !it.isDestroyed }?.let {
            KeyboardHelper.hideKeyboard(it)
        }
    }

    companion object {
        /** The page for [initModel], with the arguments it reads in onViewCreated. */
        fun newInstance(initModel: ZWalletActivity.InitModel, serviceType: String) = ZWalletCartFragment().apply {
            // Write the two keys that onViewCreated reads, init_model as a Serializable and
            // x-service-type as a String.
            arguments = Bundle().apply {
                putSerializable("init_model", initModel)
                putString("x-service-type", serviceType)
            }
        }
    }
}
