/*
 * Hosts a page whose content comes from CrystalViewModel: it reads an InitModel from the fragment
 * arguments, seeds the view model's deeplink, tracking, launch mode and header data, then runs
 * fetchData. Each view model LiveData is forwarded to a small handler object built with this
 * fragment, and those handlers call back into the public helpers here (bindFloatingButton,
 * updateListOffset, fadeOutHeader, animateSlideIn). The app bar listener, bindFloatingButton and
 * computeTranslationY share scrollOffset, macroSpacing and viewModel.showBottomContainer to place
 * the floating button. Bindings must exist before onViewCreated, so onCreateView runs first and
 * also starts the Google Pay availability check.
 */
package com.application.edition.crystal.ui

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.camera.camera2.internal.d0
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.cart.base.CartSwitchHandler
import com.application.edition.cart.databinding.CartButtonsBinding
import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.edition.commons.bottomsheet.form.FormValueSupplier
import com.application.edition.commons.bottomsheet.offers.LazyValueFactory
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.commons.utils.setScreenBrightness
import com.application.edition.crystal.utils.toBillBoardSnippetData
import com.application.edition.crystal.vm.CrystalViewModel
import com.application.edition.crystal.vm.HeaderState2
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.edition.crystal.wallet.GoogleWalletHandler
import com.application.edition.crystal.wallet.WalletVisibilityCallback
import com.application.zomato.eduikit.actionitem.OverlayContainerData
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.fullPageAlert.EdBackgroundMediaListener
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.ServedEventKey
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.createAnimator
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.trackPageDismiss
import com.quavaren.snippetregistrykt.protos.Animation
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.quavaren.snippetregistrykt.protos.Text
import com.google.android.gms.pay.Pay
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewHeightProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

@AndroidEntryPoint
class CrystalFragment : Hilt_CrystalFragment(), BackPressHandler, EdBackgroundMediaListener {

    /**
     * Inflated in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: CartButtonsBinding
    /**
     * Bound to the same root view as binding, so both bindings refer to one view tree.
     */
    lateinit var headerBinding: ToolbarBinding
    /**
     * Filled in onViewCreated from the "init_model" argument; stays null when the argument is
     * absent or has another type.
     */
    var initModel: InitModel? = null
    val viewModel by viewModels<CrystalViewModel>()
    /**
     * Pixel offset that updateListOffset derives from the list's first measurable item;
     * animateSlideIn uses it to size the slide distance.
     */
    var listOffset: Int = 0
    var scrollOffset: Int = 0
    /**
     * Set by CrystalSnippetInteractionHandler.applyPageBrightness and resetPageBrightness;
     * onResume reads it to restore full brightness after a pause.
     */
    var brightnessBoosted = false
    /**
     * Bound to the main looper; onDetach clears every pending callback on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because requireActivity throws until the fragment is attached; first read happens in
     * onCreateView.
     */
    val walletHandlerLazy : Lazy<GoogleWalletHandler> = lazy { GoogleWalletHandler(WeakReference(requireActivity())) }

    val snippetInteractionProvider by lazy {
        CrystalSnippetInteractionHandler(this@CrystalFragment, WeakReference(requireActivity()))
    }

    /**
     * Created on first read of value, which onViewCreated does when it hands the adapter to the
     * RecyclerView.
     */
    val adapterLazy: Lazy<UniversalAdapter> = lazy(LazyValueFactory(this@CrystalFragment))

    val extraSpacing = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
    val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    var spacing: Int = extraSpacing
    var targetAlpha = 1.0f

    val eventSubscriber = CrystalEventObserver(this@CrystalFragment)
    /**
     * Moves both the content and the floating button whenever the app bar changes state.
     */
    val appBarListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appbarlayout: AppBarLayout?, state: State?) {
            // Collapsed: content slides back to zero offset and the button goes to the height
            // computed by computeTranslationY with the compressed flag off.
            if (state == State.COLLAPSED) {
                binding.content.animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                    .setDuration(300)
                binding.floatingButton.animate().translationY(
                    computeTranslationY(
                        binding.floatingButton.height,
                        showCompressedHeader = false
                    )
                ).start()
            } else {
                // Expanded or in between: content is pushed down by hiddenTranslationY and the
                // button rises by scrollOffset plus macroSpacing.
                binding.content.animate().translationY(hiddenTranslationY)
                    .setInterpolator(AccelerateInterpolator()).setDuration(300)
                binding.floatingButton.animate().translationY(-(scrollOffset.toFloat() + macroSpacing)).start()
            }
        }
    }

    /**
     * Serializable so it can travel in the fragment arguments under the "init_model" key.
     */
    data class InitModel(
        val deeplinkParams: HashMap<String, String>?,
        val overlayData: OverlayContainerData? = null,
    ) : Serializable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Android 13 and later use the typed getSerializable overload; older versions use the
        // untyped one plus a safe cast.
        initModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("init_model", InitModel::class.java)
        } else {
            arguments?.getSerializable("init_model") as? InitModel
        }
        viewModel.apply {
            deeplinkParams = initModel?.deeplinkParams
            orderType = deeplinkParams?.get("order_type")
            trackingData = trackingData.copy(deeplinkParams = deeplinkParams?.toMap() ?: mapOf())
            // Overlay data switches the page to PRESENT; without it the page is pushed.
            launchMode = if (initModel?.overlayData == null) LaunchMode.PUSH else LaunchMode.PRESENT

            // Missing overlay texts and URLs become empty strings, and the repeat count is turned
            // into a string, to satisfy the OverlayContainer fields.
            val container = initModel?.overlayData?.let {
                OverlayContainer(
                    title = Text(text = it.title?.text.orEmpty()),
                    subtitle = Text(text = it.subtitle?.text.orEmpty()),
                    image = Image(
                        url = it.imageData?.url.orEmpty(),
                        animation = Animation(
                            url = it.imageData?.animationData?.url.orEmpty(),
                            repeat_count = it.imageData?.animationData?.repeatCount?.toString().orEmpty()
                        )
                    )
                )
            }
            val shouldExpandHeader = true
            // The header state is only pushed when the built container differs from the view
            // model's current header data, so re-creating the view with the same overlay emits
            // nothing.
            if (container != _headerData) {
                _headerData = container
                if (shouldExpandHeader) {
                    // Clearing mCollapsing here means onBackPressed goes back to returning true
                    // until something sets it again.
                    mCollapsing = false
                    headerState.value = HeaderState2.ExpandHeader(_headerData.toBillBoardSnippetData())
                } else {
                    headerState.value = HeaderState2.UpdateHeader(_headerData.toBillBoardSnippetData())
                }
            }
        }

        //region Recyclerview
        binding.recyclerView.setupRecyclerView(
            context = context,
            adapter = adapterLazy.value,
        )
        // Item updates are applied without RecyclerView's default add, remove and change
        // animations.
        binding.recyclerView.itemAnimator = null
        //endregion
        //region header
        HeaderUtils.setupHeader(
            fragment = this@CrystalFragment,
            appBarLayout = headerBinding.appBar,
            toolbarItemHolder = headerBinding.toolbarContainer,
            viewHeaderHolder = headerBinding.headerContainer
        )
        // Both header layers are made transparent so the content behind the app bar stays visible.
        headerBinding.headerContainer.setBackgroundColor(AtomicContextHolder.getColor(R.color.color_transparent))
        headerBinding.appBar.setBackgroundColor(AtomicContextHolder.getColor(R.color.color_transparent))
        //endregion

        //region Observers
        viewModel.aerobarData.observe(viewLifecycleOwner, Observer { AerobarActionHandler(this@CrystalFragment, 2).invoke(it) })
        // Every observer is tied to viewLifecycleOwner, so none of them fires after the view is
        // destroyed.
        viewModel.ncvState.observe(viewLifecycleOwner, Observer { CrystalActionHandler(this@CrystalFragment, 0).invoke(it) })
        viewModel.floatingActionContainer.observe(viewLifecycleOwner) { bindFloatingButton(it) }
        viewModel.headerAnimationEvent.observe(viewLifecycleOwner, Observer { FragmentDispatchAction(this@CrystalFragment, 1).invoke(it) })
        viewModel.cartActionEvent.observe(viewLifecycleOwner, Observer { CartSwitchHandler(this@CrystalFragment, 3).invoke(it) })
        viewModel.headerState.observe(viewLifecycleOwner, Observer { CrystalDispatchLambda(this@CrystalFragment, 0).invoke(it) })
        viewModel.pageLoadActions.observe(viewLifecycleOwner, Observer { CrystalCallbackHandler(this@CrystalFragment, 0).invoke(it) })
        viewModel.actionEvent.observe(viewLifecycleOwner, Observer { CaseDispatchFunction(this@CrystalFragment, 1).invoke(it) })
        viewModel.uiEvent.observe(viewLifecycleOwner, Observer { CrystalUiCallback(this@CrystalFragment, 0).invoke(it) })
        // Called once all observers are registered, so the results of the first load reach them.
        viewModel.fetchData(null)
        //endregion

        //region insets
        val insetsListener = d0(this@CrystalFragment)
        // Window insets for the root view are routed to the listener built from this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
        //endregion

        //region ncv
        binding.noContent.setActionListener(listener = object : NoContentView.ActionListener {
            override fun onRetryClicked() {
                // Retry repeats the same initial load with a null argument.
                viewModel.fetchData(null)
            }

            override fun onViewShown() {
                AppErrorReporter.trackEvent("EVENT_NAME_NCV_ON_CRYSTAL_SHOWN")
            }
        })
        //endregion
    }


    /**
     * Runs before onViewCreated, which relies on both bindings being set here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartButtonsBinding.inflate(inflater)
        headerBinding = ToolbarBinding.bind(binding.root)
        // Reading value here creates the wallet handler with the activity, which is already
        // attached at this point.
        walletHandlerLazy.value.apply {
            // No Pay client is created if the weak activity reference has been cleared.
            client = (activityRef?.get() as Activity?)?.let { Pay.getClient(it) }
            client?.let {
                val task = it.getPayApiAvailabilityStatus(2)
                // The availability result goes to WalletVisibilityCallback and failures to
                // GoogleWalletCallbacks; both tasks complete later, independently of view
                // creation.
                task?.addOnSuccessListener { WalletVisibilityCallback(0).invoke(it) }
                task?.addOnFailureListener(GoogleWalletCallbacks())
            }
        }
        return binding.root
    }

    /**
     * Toolbar and page actions are sent on to the snippet handler without a clicked view.
     */
    override fun onActionClick(data: ActionItemData?) {
        snippetInteractionProvider.performAction(data, null)
    }


    /**
     * Null data leaves the button untouched, including its previous image, size and listener.
     */
    fun bindFloatingButton(floatingData: FloatingActionContainer?) {
        if (floatingData != null) {
            val animationData = floatingData.image?.let {
                toImageData(it, null)
            }
            binding.floatingButton.bindImageData(animationData)
            // Width and height follow the image: a missing or non-positive aspect ratio falls back
            // to 2.748, so a 275 px wide image gets a height of (275 / 2.748).toInt() = 100 px.
            val aspectRatio = animationData?.aspectRatio?.takeIf { it > 0f } ?: 2.748f
            val desiredWidth = animationData?.width?.let {
                ViewUtils2.dpToPx(it)
            } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_160)
            val desiredHeight = (desiredWidth.div(aspectRatio)).toInt()
            binding.floatingButton.layoutParams =
                (binding.floatingButton.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    width = desiredWidth
                    height = desiredHeight
                    // END and START map to matching gravities; any other alignment, including
                    // null, centers the button horizontally.
                    val alignmentGravity = when (floatingData.alignment) {
                        FloatingActionContainer.Alignment.END -> Gravity.END
                        FloatingActionContainer.Alignment.START -> Gravity.START
                        else -> Gravity.CENTER_HORIZONTAL
                    }
                    // With a bottom container the button sits on top of R.id.bottom_container;
                    // otherwise it is placed at the parent's bottom edge.
                    if (viewModel.showBottomContainer) {
                        anchorId = R.id.bottom_container
                        anchorGravity = alignmentGravity or Gravity.TOP
                    } else {
                        gravity = alignmentGravity or Gravity.BOTTOM
                    }
                }
            // One tracking object serves both the click listener and the impression logged on
            // every bind.
            EdBaseTrackingData().apply {
                applyTrackingData(this, floatingData.tracking_data)
                ViewUtils2.setClickListenerWithTracking(
                    binding.floatingButton,
                    { this },
                    { CrystalClickListener(0, this@CrystalFragment, floatingData).onClick(binding.floatingButton) }
                )
                AtomicContextHolder.trackingProvider?.trackImpression(this)
            }
            // Initial offset uses the view model's compressedHeader flag; the app bar listener
            // later overrides it on state changes.
            binding.floatingButton.translationY = computeTranslationY(desiredHeight, viewModel.compressedHeader)
        }
    }

    /**
     * The item's height at the current screen width, minus 20 dp, becomes listOffset;
     * Int.MIN_VALUE or an item without ViewHeightProvider gives 0, so 500 px at a density of 2
     * yields 500 - 40 = 460.
     */
    fun updateListOffset(data: UniversalRvData?) {
        listOffset = (data as? ViewHeightProvider)?.provideViewHeight(ViewUtils2.getScreenWidth())?.takeIf {
            it != Int.MIN_VALUE
        }?.let { it - ViewUtils2.dpToPx(20) } ?: 0
    }

    override fun onAttach(context: Context) {
        // Subscribed before super.onAttach and removed in onDetach, so events only reach an
        // attached fragment.
        EventBus.subscribe(ServedEventKey, eventSubscriber)
        super.onAttach(context)
    }


    override fun onDetach() {
        EventBus.unsubscribe(ServedEventKey, eventSubscriber)
        // Passing null removes every callback and message still queued on handler.
        handler.removeCallbacksAndMessages(null)
        super.onDetach()
    }

    /**
     * Fades the header container to transparent over 500 ms, then runs CrystalTask with the
     * container, the data, this fragment and the optional callback.
     */
    fun fadeOutHeader(
        data: UniversalRvData?,
        function0: (() -> Unit)?,
    ) {
        with(headerBinding.headerContainer) {
            this@with.animate().alpha(0f).setDuration(500)
                .withEndAction(
                    CrystalTask(0, this, data, this@CrystalFragment, function0)
                ).start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Full brightness is restored on resume only if the page asked for it before, because
        // onPause always resets it.
        if (brightnessBoosted) {
            brightnessBoosted = true
            activity?.window?.setScreenBrightness(1.0f)
        }
    }

    override fun onPause() {
        super.onPause()
        // Always drops the override on pause; -1.0f is the same value the snippet handler uses
        // when not boosting.
        activity?.window?.setScreenBrightness(-1.0f)
    }

    override fun getTrackingName(): String? = viewModel.pageData?.api_common_data?.page_id

    /**
     * While mCollapsing is set a page dismiss is tracked and false is returned; otherwise true.
     */
    override fun onBackPressed(): Boolean {
        val collapsing = viewModel.mCollapsing
        if (collapsing) {
            viewModel.pageData?.api_common_data?.let { trackPageDismiss(it) }
        }
        return !collapsing
    }

    fun animateSlideIn() {
        // Half of the space below listOffset: a 2000 px screen with listOffset 460 slides by 770
        // px.
        val topOffset: Int = (ViewUtils2.getScreenHeight() - listOffset).div(2)
        // The animator drives ScrollHeaderCallback with each value and ends with
        // FormValueSupplier; wrapping it in an AnimatorSet applies the accelerate-decelerate
        // interpolator.
        val set = with(
            createAnimator(
                topOffset,
                500,
                { ScrollHeaderCallback(this@CrystalFragment, topOffset, 0).invoke(it) },
                { FormValueSupplier(this@CrystalFragment, 2).invoke() }
            )
        ) {
            AnimatorSet().also {
                it.interpolator = AccelerateDecelerateInterpolator()
                it.play(this)
            }
        }
        set.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7001 is handled; all other results pass through to the base class
        // alone.
        if(requestCode == 7001) {
            walletHandlerLazy.value.apply {
                val context = this@CrystalFragment.context
                when (resultCode) {
                    Activity.RESULT_OK -> Toast.makeText(
                        context,
                        "Pass saved successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    // A user cancel shows nothing.
                    Activity.RESULT_CANCELED -> {}
                    // error result that carries an API error message
                    2 -> if (data != null) {
                        val errorMessage = data.getStringExtra("extra_api_error_message")
                        if (context != null) {
                            Toast.makeText(
                                context,
                                context.resources?.getString(R.string.something_went_wrong_generic),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    else -> if (context != null) {
                        Toast.makeText(
                            context,
                            context.resources?.getString(R.string.something_went_wrong_generic),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Resolved once when the companion loads and shared by every instance.
         */
        val hiddenTranslationY = ResourceUtils.getDimension(R.dimen.dimen_300)
    }

    /**
     * Returns a negative offset that lifts the button: with a bottom container and no compressed
     * header it is macroSpacing plus half the height, so macroSpacing 32 and height 100 give -82;
     * otherwise it is macroSpacing plus scrollOffset.
     */
    fun computeTranslationY(height: Int, showCompressedHeader: Boolean) = -(
            if (viewModel.showBottomContainer && !showCompressedHeader)
                macroSpacing + height / 2f
            else
                macroSpacing + scrollOffset.toFloat()
            )

}
