/*
 * Hosts a payment-options list screen. It inflates a layout, binds views in onViewCreated, builds
 * a view model through a factory and a recycler adapter mapped from that view model, registers
 * observers on many view-model LiveData streams, and only then asks the view model to fetch the
 * page. A scroll listener keeps a running scroll offset to toggle the top separator. When the view
 * model's sticky header matches the first PaymentSnippetType5Data item in the list, the same
 * listener animates a sticky header container in or out. onAttach and onDetach pair the listener
 * lookup with an EventBus subscription, onDestroy drops the animators and the scroll listener, and
 * onActivityResult forwards results to the view model.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.utils.UiEventLambda
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ObserverDispatcher2
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ObserverDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetConsumer
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionConsumer
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver2
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetDataObserver
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormActionObserver
import com.zomato.android.zcommons.genericformbottomsheet.FragmentActionDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.SheetActionDispatcher
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheetObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingEventObserver
import com.zomato.android.zcommons.referralScratchCard.view.DataObserver
import com.zomato.android.zcommons.referralScratchCard.view.PaymentDispatcher
import com.zomato.chatsdk.activities.ObserverDispatcher as ChatObserverDispatcher
import com.zomato.chatsdk.activities.DispatchingConsumer
import com.zomato.chatsdk.activities.fragments.SwitchingObserver
import com.zomato.cartkit.basecart.CartEventHandler
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.InsetsHelper
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration
import payments.zomato.paymentkit.common.PaymentItemsMapper
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import payments.zomato.paymentkit.paymentszomato.model.PaymentsEvents
import payments.zomato.paymentkit.tracking.ErrorTracker
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

import ticketnew.android.ui.R

/**
 * Every view and collaborator field is nullable and assigned in onAttach or onViewCreated, so each
 * use goes through a safe call and does nothing if that setup has not happened yet.
 */
class PaymentOptionsFragment : BaseFragment() {
    var refreshProgressContainer: View? = null
    var stickyHeadContainer: LinearLayout? = null
    var checkBoxContainer: LinearLayout? = null
    var stickyTitle: ZTextView? = null
    var stickyImage: ZRoundedImageView? = null
    var stickyCheckBox: ZCheckBox? = null
    var showStickyAnimator: ObjectAnimator? = null
    var hideStickyAnimator: ObjectAnimator? = null
    var viewModel: PaymentOptionsVM? = null
    var initModel: PaymentOptionsInitModel? = null
    var adapter: UniversalAdapter? = null
    var listener: PaymentOptionsListener? = null
    var toolbar: Toolbar? = null
    var backButton: ZTextView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var noContentView: PaymentsNoContentView? = null
    var pageTitle: ZTextView? = null
    var topSeparator: ZSeparator? = null
    var stickySeparator: ZSeparator? = null
    /**
     * Running vertical scroll distance built from each dy, clamped at zero so scrolling back past
     * the top cannot make it negative.
     */
    var scrollOffset = 0
    /**
     * Holds the last color the toolbar and status bar were themed with; onViewCreated compares
     * against it to skip re-theming when the resolved color has not changed.
     */
    var currentStatusBarColor = ResourceUtils.getColorFromContext(context, R.color.sushi_indigo_050)
    /**
     * Kept as a single val because onDetach must unsubscribe the exact instance that onAttach
     * subscribed.
     */
    val eventListener = GenericListingEventObserver(this, 7)
    val headerComponentsCallback = ObserverDispatcher2(this, 8)

    // Shows the sticky header once its snippet has scrolled above the first visible item, hides it otherwise.
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs for every scroll frame, so each animation start below is guarded to avoid
        // restarting an animator on every call.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: with an offset of 3 and dy of -10, the result is max(0, -7) = 0; with an
            // offset of 3 and dy of 4, the result is 7, which passes the threshold of 5 and shows
            // the top separator.
            scrollOffset = maxOf(0, scrollOffset + dy)
            if (scrollOffset > 5) {
                topSeparator?.visibility = View.VISIBLE
            } else {
                topSeparator?.visibility = View.GONE
            }
            // Safe cast: with any other layout manager, firstVisiblePosition becomes -1, no index
            // can be below it, and the show branch is never taken.
            val layoutManager = recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager
            val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
            var stickyIndex = -1
            // Only the first PaymentSnippetType5Data in the list is treated as the sticky
            // candidate; stickyIndex stays -1 if there is none or the adapter is unset.
            adapter?.items?.let { items ->
                stickyIndex = items.indexOfFirst { it is PaymentSnippetType5Data }
            }
            val stickyHeader = viewModel?.stickyHeaderLD?.value
            // If the view model has no sticky header, or its id differs from the candidate
            // snippet's id, neither branch runs and the container keeps its current visibility.
            if (stickyHeader != null) {
                val snippetId = (adapter?.getItem(stickyIndex) as? PaymentSnippetType5Data)?.id
                val headerId = viewModel?.stickyHeaderLD?.value?.id
                if (snippetId == headerId) {
                    // Example: with stickyIndex 2 and first visible position 4, the snippet has
                    // scrolled off the top and the header is shown; with a first visible position
                    // of 2 or less, the snippet is still on screen and the hide path runs.
                    if (stickyIndex < firstVisiblePosition) {
                        // While the sticky header is shown, the sticky separator replaces the top
                        // separator even when the offset is above 5.
                        topSeparator?.visibility = View.GONE
                        stickySeparator?.visibility = View.VISIBLE
                        // A new show animation starts only if the container is not already visible
                        // and no show animation is running.
                        if (stickyHeadContainer?.visibility != View.VISIBLE) {
                            if (showStickyAnimator?.isRunning != true) {
                                showStickyAnimator?.cancel()
                                stickyHeadContainer?.let { container ->
                                    val animator = AnimatorUtil.getShowAnimator(container, 500L)
                                    showStickyAnimator = animator
                                    animator.start()
                                    stickyHeadContainer?.setBackgroundColor(
                                        ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                                    )
                                }
                            }
                        }
                        // Returning here keeps the hide path below from running in the same frame.
                        return
                    }
                    stickySeparator?.visibility = View.GONE
                    if (stickyHeadContainer?.visibility != View.GONE) {
                        if (hideStickyAnimator?.isRunning != true) {
                            hideStickyAnimator?.cancel()
                            stickyHeadContainer?.let { container ->
                                val animator = AnimatorUtil.getHideAnimator(container, 300L, true)
                                hideStickyAnimator = animator
                                animator.start()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks for the listener on the parent fragment when nested, otherwise on the host context;
     * the as? cast leaves it null if neither implements PaymentOptionsListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = parentFragment ?: context
        listener = fragment as? PaymentOptionsListener
        // Paired with the unsubscribe in onDetach, so the subscription lasts exactly as long as
        // the attachment.
        EventBus.subscribe(PaymentsEvents.OPTIONS_EVENT, eventListener)
    }

    /**
     * Inflated with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.payments_options_fragment, container, false)

    /**
     * Drops the animator references and detaches the scroll listener; removal works because
     * scrollListener is the same val instance that onViewCreated added.
     */
    override fun onDestroy() {
        super.onDestroy()
        showStickyAnimator = null
        hideStickyAnimator = null
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        EventBus.unsubscribe(PaymentsEvents.OPTIONS_EVENT, eventListener)
    }

    /**
     * Result handling is owned by the view model; this method only forwards the request code,
     * result code and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs in order: bind views, theme the toolbar and status bar, read arguments, create the view
     * model, set up the toolbar, listeners, adapter and decorations, register observers, and fetch
     * data last so the observers are in place before any result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This calls the base onViewCreated before the views are bound.
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        backButton = view.findViewById(R.id.back_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        topSeparator = view.findViewById(R.id.separator)
        stickySeparator = view.findViewById(R.id.sticky_separator)
        noContentView = view.findViewById(R.id.ncv)
        pageTitle = view.findViewById(R.id.page_title)
        stickyHeadContainer = view.findViewById(R.id.sticky_head_container)
        // The sticky children are looked up inside stickyHeadContainer, so their ids only resolve
        // within the sticky header layout.
        stickyTitle = stickyHeadContainer?.findViewById(R.id.sticky_title)
        stickyImage = stickyHeadContainer?.findViewById(R.id.sticky_image)
        stickyCheckBox = stickyHeadContainer?.findViewById(R.id.sticky_checkbox)
        checkBoxContainer = stickyHeadContainer?.findViewById(R.id.check_box)

        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)

        val data = ColorData(
            "indigo",
            "050",
            bucketData = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        // The token color is the fallback when there is no context or when resolving from the
        // color data returns null.
        val colorCode =
            context?.let { ViewUtils.getColorFromColorData(it, data) } ?: ViewUtils.getColorFromToken(
                this.context,
                ColorToken.COLOR_BACKGROUND_SECONDARY
            )

        // Re-theming is skipped when the resolved color equals the last applied one.
        if (colorCode != currentStatusBarColor) {

            toolbar?.setBackgroundColor(colorCode)

            // In dark theme the status bar styling is left to the host activity's
            // applyStatusBarConfig, and nothing happens if the host is a different activity type.
            if (ThemeManager.isDarkTheme()) {
                (activity as? PaymentsOptionsActivityV5)?.let { it.applyStatusBarConfig(it) }
            } else {
                // The window is touched only while the fragment is added and its activity is
                // neither finishing nor destroyed.
                takeIf { isAdded }?.activity?.let { activity ->
                    if (!activity.isFinishing and !activity.isDestroyed) {
                        // A failed status bar write is reported through ErrorTracker when
                        // PaymentSdk.tracker is set, and is otherwise swallowed so view setup
                        // continues.
                        try {
                            activity.window?.let { window ->
                                window.statusBarColor = colorCode
                            }
                        } catch (ex: Exception) {
                            val tracker = PaymentSdk.tracker
                            tracker?.let {
                                ErrorTracker.track(it, ex, null)
                            }
                        }
                        // The light status bar flag exists from API 23; OR-ing it keeps the other
                        // system UI flags already set, and this still runs if the color write
                        // above threw.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            activity.window.decorView.systemUiVisibility =
                                activity.window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        }
                    }
                }
            }
            currentStatusBarColor = colorCode
        }

        // Whatever the branch above did, the stored color ends up as the surface-primary token
        // color, which is what the next comparison will use.
        currentStatusBarColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // A 30% alpha primary background lets the refresh overlay dim the list without fully
        // hiding it.
        val bgPrimaryAlpha30 = ColorData(bucketData = BucketData(
            colorToken = ColorToken.COLOR_BACKGROUND_PRIMARY
        ), alpha = 0.3)

        context?.let {
            ViewUtils.getColorFromColorData(it, bgPrimaryAlpha30)?.let { colorInt ->
                refreshProgressContainer?.setBackgroundColor(colorInt)
            }
        }


        // Null when the "init_model" argument is absent or of another type; the header map is then
        // attached only when both the model and a context exist.
        initModel = arguments?.getSerializable("init_model") as? PaymentOptionsInitModel
        context?.let { con ->
            initModel?.headerMap = PaymentHeaders.getHeaderMap(con)
        }
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; the factory receives this fragment.
        viewModel = ViewModelProvider(
            this,
            PaymentOptionsViewModelFactory(this)
        ).get(PaymentsOptionsViewModelImpl::class.java)

        InsetsHelper.applyInsets(this, view, toolbar, null, { UiEventLambda(this, 5)(it) })
        toolbar?.visibility = View.VISIBLE

        (activity as? PaymentsOptionsActivityV5)?.apply {
            this.toolbar?.visibility = View.GONE
            setSupportActionBar(this@PaymentOptionsFragment.toolbar)
            supportActionBar?.show()
        }


        noContentView?.setRetryClickListener { viewModel?.onRetryClicked() }
        // Returning true for ACTION_DOWN claims the gesture, so while the refresh overlay is
        // visible, touches do not reach the list beneath it.
        refreshProgressContainer?.setOnTouchListener { _, event ->
            return@setOnTouchListener (event?.actionMasked == MotionEvent.ACTION_DOWN)
        }
        // Removing first keeps a repeated onViewCreated on the same RecyclerView from registering
        // the shared listener twice.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)

        // Null when there is no view model, in which case the decoration below that needs the
        // adapter is skipped.
        adapter = viewModel?.run { UniversalAdapter(PaymentItemsMapper.map(this)) }
        // The scroll listener casts to this grid layout manager to find the first visible
        // position.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        recyclerView?.adapter = adapter

        // RecyclerView combines the offsets of all three decorations; this one uses the page-side
        // spacing dimension together with the adapter.
        adapter?.let {
            recyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                    PaymentItemSpacingDecoration(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                        it
                    )
                )
            )
        }
        recyclerView?.addItemDecoration(SnippetSpacingDecoration(PaymentSpacingProvider(this)))
        recyclerView?.addItemDecoration(SnippetItemDecoration(PaymentDecorationProvider(this)))


        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is not
        // duplicated when the view is recreated. Each is constructed with this fragment and an
        // integer argument.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, DataObserver(this, 6))
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, BottomSheetEventObserver2(this, 7))
        viewModel?.stickyHeaderLD?.observeWithOwner(viewLifecycleOwner, BottomSheetConsumer(this, 7))
        viewModel?.startActivityForResult?.observeWithOwner(viewLifecycleOwner, BottomSheetActionConsumer(this, 9))
        viewModel?.openAlertBoxType2Fragment?.observeWithOwner(viewLifecycleOwner, StatusSwitchObserver(this, 8))
        viewModel?.setResultAndFinish?.observeWithOwner(viewLifecycleOwner, ObserverDispatcher(this, 9))
        // A true value shows the no-content view, whose retry button calls back into the view
        // model.
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(viewLifecycleOwner) { noContentView?.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel?.openAlertPopupLD?.observeWithOwner(viewLifecycleOwner, ActionObserver(this, 3))
        viewModel?.loadingOrErrorStateLD?.observeWithOwner(viewLifecycleOwner, ChatObserverDispatcher(this, 6))
        viewModel?.updateItemsFromGetAllWalletsResponse?.observeWithOwner(viewLifecycleOwner, CartEventHandler(this, 5))
        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner, DispatchingConsumer(this, 8))
        viewModel?.collapsePaymentSnippetItem?.observeWithOwner(viewLifecycleOwner, SheetActionDispatcher(this, 9))
        viewModel?.refreshContainerVisibilityStateLD?.observeWithOwner(viewLifecycleOwner, FragmentActionDispatcher(this, 7))
        viewModel?.openZCreditsPage?.observeWithOwner(viewLifecycleOwner, SwitchingObserver(this, 7))
        viewModel?.openLinkWalletPage?.observeWithOwner(viewLifecycleOwner, GenericFormActionObserver(this, 3))
        viewModel?.startVerifyCardFlow?.observeWithOwner(viewLifecycleOwner, PaymentDispatcher(this, 3))
        viewModel?.openTokenizationFlow?.observeWithOwner(viewLifecycleOwner, BottomSheetDataObserver(this, 5))
        viewModel?.resolveClickAction?.observeWithOwner(viewLifecycleOwner, FiltersBottomSheetObserver(this, 6))

        // Called only after every observer above is registered.
        viewModel?.fetchPageData(false)
    }

    /**
     * Implemented by the parent fragment or the host context; onAttach resolves it and onDetach
     * clears it.
     */
    interface PaymentOptionsListener {
        fun showPopup(popup: Popup?)
    }

    companion object {
    }
}
