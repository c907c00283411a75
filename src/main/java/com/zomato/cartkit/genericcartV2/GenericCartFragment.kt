/*
 * Shows a checkout cart as a fragment or bottom sheet, listing server-driven snippets in a
 * RecyclerView and turning user and view-model events into actions. onCreateView reads the init
 * model from the arguments, builds the adapter and its decorations, subscribes to the
 * GenericCartViewModel's live data, then asks the view model to fetch the cart. The repository,
 * payment helper and view model are created lazily in that order, and each captures the init
 * model, so the init model must be read before any of them is first touched. handleActionItem is
 * the central dispatcher: it branches on the action type, recurses into action lists, and hands
 * unknown types to a shared resolver. Stepper taps, countdown timers and activity results flow
 * back either into the adapter as payload updates or into the view model as refresh, fetch and
 * promo calls.
 */
package com.zomato.cartkit.genericcartV2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PathEffect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.edition.crystal.ui.CrystalDispatchLambda
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.faq.views.GenericFaqEventObserver
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.showAnimatedAlertPopup
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.ApiCallActionHelper
import com.zomato.android.zcommons.utils.FaqActionEvent
import com.zomato.android.zcommons.utils.SnippetInteractionProvider
import com.zomato.android.zcommons.utils.closeFragment
import com.zomato.android.zcommons.utils.NumberFormatter
import com.zomato.cartkit.databinding.CartFooterBinding
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallActivity
import com.zomato.cartkit.promos.ManageOpenOfferWallActionItemData
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.lifecycle.observeSafely
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.NestedItemsContainer
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.BridgePayload
import com.zomato.ui.atomiclib.utils.OptionsContainer
import com.zomato.ui.atomiclib.utils.StepperDataProvider
import com.zomato.ui.atomiclib.utils.StepperPayload
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getActivityFromContext
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetDecorationData
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetRadiusProvider
import com.zomato.ui.atomiclib.utils.setMarginStartAndEnd
import com.zomato.ui.atomiclib.utils.setPaddingTopAndBottom
import com.zomato.ui.atomiclib.utils.showAlertDialog
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.data.SnippetShadowData
import com.zomato.ui.lib.data.SnippetSpacingData
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.data.interfaces.LoadingStateSnippet
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundRadiusItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButtonVRType7
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetHolder
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetPayload
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.animateView
import com.zomato.ui.lib.utils.getSnippetRendererList
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSnippetViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZV2ResCardViewRendererType12
import com.zomato.ui.lib.utils.setupBottomSheetCloseButton
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import ticketnew.android.ui.R

/**
 * Open so that a cart can swap in its own renderers, decorations, spacing, overlay colour, shimmer
 * and helpers. The lifecycle overrides are final, so the base class always keeps its timer,
 * event-bus and location cleanup.
 */
open class GenericCartFragment : CommonsKitBottomSheetProviderFragment(), BackPressHandler {

    /**
     * Mirrors the view model's lockAddress value and is overwritten on each emission.
     */
    var shouldLockAddressID = false

    /**
     * Wraps the bottom sticky snippet's root view; created in initLocationSection once the binding
     * exists.
     */
    var cartLocationViewHolder: CartLocationViewHolder? = null

    var previousChildrenCount = 0

    /**
     * Any callbacks still queued on this handler are dropped in onDestroyView, and the field is
     * then set to null.
     */
    var handler: Handler? = null

    var heightForToolBarFrame: Int = 0

    /**
     * Target of the view model's snackbar data; refreshCart also shifts and animates its title and
     * overlay image. Every use goes through a null check.
     */
    var snackbarCreator: SnackbarSnippetType3? = null

    /**
     * True while the view model reports a sticky header position other than -1. It selects which
     * branch scrollListener takes.
     */
    var isScrolled = false

    /**
     * The last header background the view model sent. scrollListener puts it back once the list
     * scrolls back above the sticky position.
     */
    var genericCartBackground: GradientDrawable? = null

    /** Background of the header container built from the header data's gradient. */
    var headerBackgroundDrawable: GradientDrawable? = null

    /** Set while the header data carries a scrolled-state title (the title view then starts hidden). */
    var hasScrolledStateTitle = false

    /**
     * On a successful api_call_on_tap it switches to its unlocked container; on failure it is
     * reset on the main thread.
     */
    var unlockButton: ZUnlockButton? = null

    /** Extra bottom padding of the list reserved for the unlock button (0 without one). */
    var unlockButtonPadding = 0

    /** Footer height last added to the content's bottom padding (audio.x case 3); 0 before the first measure. */
    var footerHeight = 0

    /** Side and top padding of the cart's container and content. */
    var defaultPadding = 0

    /** Bottom padding of the cart's container and list. */
    var bottomPadding = 0

    /** Padding added below the container's bottom padding. */
    var extraBottomPadding = 0

    /** Side padding of the list. */
    var horizontalPadding = 0

    /** Top padding of the list. */
    var topPadding = 0

    /** Offset added to the list's bottom padding when the page config asks for it. */
    var bottomOffset = 0

    /** Bottom padding of the list that takes the place of the removed cart button. */
    var bottomRecyclerViewPadding = 0

    /** The list's own bottom padding, kept under [bottomRecyclerViewPadding]. */
    val defaultBottomRecyclerViewPadding = 0

    /**
     * The one running countdown, if any. initTimerForDuration cancels the previous one before
     * replacing it, and onResume uses it to restart or finish the timer.
     */
    var timerSnippetHolder: TimerSnippetHolder? = null

    /** The pay-bill progress views of the footer, collected on first use. */
    val dineActionProgressHolder: Lazy<DineActionProgressHolder> =
        lazy { GenericCartAnimationRefs(this, 1).invoke() as DineActionProgressHolder }

    /**
     * Null before onCreateView, so every view access goes through it with a null check.
     */
    var binding: CartFooterBinding? = null

    /**
     * Built in setupAdapter. The decoration data providers read dataList through this field on
     * each call, so they always see the current list rather than a copy.
     */
    var adapter: UniversalAdapter? = null

    /** Set once the first list update has scheduled the recycler's layout animation. */
    var animationScheduled = false

    /**
     * Read from the arguments in onCreateView. It must be set before the lazy repository, payment
     * helper or view model is first created, because each of them captures it at that moment.
     */
    var genericCartInitModel: GenericCartInitModel? = null

    /**
     * These sizes are resolved through ResourceUtils when the fragment object is constructed, not
     * through the fragment's context, so they are available before the fragment is attached.
     */
    val dp2px = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    val dp4px = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

    val dp140px = ResourceUtils.getDimensionPixelSize(R.dimen.size_140)

    /** Side margin of rows the spacing providers do not special-case: the page side spacing. */
    val defaultSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    /**
     * The sticky header position from the view model; -1 means there is none.
     */
    var lastVisibleItemPosition = -1

    /** Index of the last item of the list last laid out (SwitchLambda case 6); -1 when empty. */
    var lastItemIndex = -1

    /**
     * Recolours the header only when the scroll state changes, not on every scrolled pixel.
     * Example: with sticky position 3, a first visible item of 5 gives a white header with its
     * shadow shown; a first visible item of 2 restores the gradient background and hides the
     * shadow. With no sticky position, the shadow stays visible.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Falls back to -1 when the layout manager is not a LinearLayoutManager or no item is
            // visible.
            val visibleItem = (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1

            if (isScrolled) {
                // Only switches to white once the list is strictly past a known sticky position;
                // an unknown value on either side keeps the gradient.
                if (visibleItem > lastVisibleItemPosition && lastVisibleItemPosition != -1 && visibleItem != -1) {
                    binding?.header?.setBackgroundColor(ResourceUtils.getColor(context, R.color.sushi_white))
                    binding?.bgShadow?.visibility = View.VISIBLE
                } else {
                    binding?.header?.background = genericCartBackground
                    binding?.bgShadow?.visibility = View.GONE
                }
            } else {
                binding?.bgShadow?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registered on the EventBus in onCreateView and unregistered in onDestroy.
     */
    val faqEventObserver = GenericFaqEventObserver(this, 1)

    /**
     * Exposed as a Lazy so that the repository is created exactly once, on first access, and
     * captures genericCartInitModel as it stands at that moment.
     */
    val repositoryLazy: Lazy<GenericCartRepositoryImpl> = lazy { GenericCartRepositoryImpl(commonsKitTag, GenericCartRepository(commonsKitTag, genericCartInitModel), genericCartInitModel) }

    private val repository: GenericCartRepositoryImpl by repositoryLazy

    /**
     * Calls the overridable createPaymentHelper on first access; createViewModel is what normally
     * triggers that access.
     */
    val paymentHelperLazy: Lazy<GenericCartPaymentHelper> = lazy { createPaymentHelper() }

    private val paymentHelper: GenericCartPaymentHelper by paymentHelperLazy

    /**
     * Obtained through ViewModelProvider scoped to this fragment, so an existing instance is
     * reused and the factory only runs when the store has none. The first access also creates the
     * repository and the payment helper.
     */
    val viewModel: GenericCartViewModel by lazy { createViewModel() }

    /**
     * Puts the loader on the custom checkout button when the page response carries
     * checkoutButtonData, and on the generic cart button otherwise. Triggered by
     * cartButtonLoaderEvent.
     */
    fun showCartButtonLoader() {
        if (viewModel.repository.pageResponse?.checkoutButtonData != null) {
            binding?.customCartButton?.toggleLoader(null, true)
        } else {
            binding?.genericCartButton?.toggleLoader(null, true)
            binding?.genericCartButton?.setLoadingState(true)
        }
    }

    /**
     * Driven by the full-screen loader state and by the alert API calls in handleAlertAction.
     */
    fun setShimmerVisibility(visible: Boolean) {
        if (visible) {
            binding?.shimmerContainer?.visibility = View.VISIBLE
        } else {
            binding?.shimmerContainer?.visibility = View.GONE
        }
    }

    /**
     * Walks nested action lists recursively and writes "selected_option_id" into the additional
     * payload of every ApiCallActionData it finds, changing the action in place so the later call
     * sends it. Example: a list holding two API calls and one other action, with id "x", gives
     * both calls selected_option_id = "x" and leaves the other action alone.
     */
    fun addSelectedOptionToPayload(actionItemData: ActionItemData, selectedOptionId: String) {
        val actionData = actionItemData.actionData
        if (actionData is List<*>) {
            for (item in actionData) {
                (item as? ActionItemData)?.let { addSelectedOptionToPayload(it, selectedOptionId) }
            }
        } else if (actionData is ApiCallActionData) {
            // Creates the payload map when it is missing, so the put below is never skipped.
            actionData.additionalPayload = actionData.additionalPayload ?: HashMap()
            actionData.additionalPayload?.put("selected_option_id", selectedOptionId)
        }
    }

    /**
     * Builds the rounded-background decoration. Every callback looks up the adapter's current
     * dataList by position, and getSafely turns an out-of-range position into null, which means no
     * styling for that row.
     */
    open fun getBottomRadiusHelper(): BackgroundRadiusItemDecoration {
        return BackgroundRadiusItemDecoration(
            object : BackgroundRadiusItemDecoration.DataProvider {
                override fun getSpacingData(position: Int): SnippetSpacingData? {
                    return getSafely(position, adapter?.dataList) as? SnippetSpacingData
                }

                override fun getAdapterProvider(): BackgroundRadiusItemDecoration.AdapterProvider {
                    return object : BackgroundRadiusItemDecoration.AdapterProvider {
                        override fun getAdapter(): UniversalAdapter? = this@GenericCartFragment.adapter
                    }
                }

                override fun getTopRadius(position: Int): Float? {
                    return (getSafely(position, adapter?.dataList) as? SnippetRadiusProvider)?.topRadius
                }

                override fun shouldIgnoreDecoration(position: Int): Boolean? = null

                override fun getHighlightAlignment(position: Int): String? {
                    return (getSafely(position, adapter?.dataList) as? HighlightDataProvider)?.highlightData?.highlightAlignment
                }

                // For a type-16 image-text card, the next row decides the radius: a collapsible
                // button with a background colour keeps the card's own bottom radius, another
                // type-16 card gives the femto radius, and anything else gives the base radius. A
                // collapsible button with a background colour gets the base radius; every other
                // row uses its own bottom radius.
                override fun getBottomRadius(position: Int): Float? {
                    val data = getSafely(position, adapter?.dataList) as UniversalRvData?
                    val nextData = getSafely(position + 1, adapter?.dataList) as UniversalRvData?
                    return if (data is V4ImageTextSnippetDataType16) {
                        if (nextData is ZCollapsibleButtonRendererData && nextData.bgColor != null) {
                            (getSafely(position, adapter?.dataList) as? SnippetRadiusProvider)?.bottomRadius
                        } else if (nextData is V4ImageTextSnippetDataType16) {
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        } else {
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        }
                    } else if (data is ZCollapsibleButtonRendererData && data.bgColor != null) {
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                    } else {
                        (getSafely(position, adapter?.dataList) as? SnippetRadiusProvider)?.bottomRadius
                    }
                }

                override fun getShadowData(position: Int): SnippetShadowData? = null

                // Rows without highlight data, or without a context to resolve the colour, get no
                // highlight.
                override fun getHighlightColor(position: Int): Int? {
                    val highlightColor = (getSafely(position, adapter?.dataList) as? HighlightDataProvider)
                        ?.highlightData?.highlightColor ?: return null
                    return context?.getColorFromData(highlightColor)
                }

                override fun getDecorationData(position: Int): SnippetDecorationData? = null

                // A missing background colour, or a missing context, leaves the row's background
                // undrawn.
                override fun getBgColor(position: Int): Int? {
                    val bgColor = (getSafely(position, adapter?.dataList) as? BackgroundColorProvider)?.bgColor ?: return null
                    return context?.getColorFromData(bgColor)
                }

                override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
            },
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            ResourceUtils.getColor(context, R.color.sushi_grey_100),
            context
        )
    }

    /**
     * Builds the border decoration from each row's BorderProvider. Widths and radii arrive in dp
     * and are converted to pixels; for example, a width of 1 becomes dpToPx(1).
     */
    open fun getTopRadiusHelper(): BorderItemDecoration {
        return BorderItemDecoration(object : BorderItemDecoration.DataProvider {
            override fun getBorderWidth(position: Int): Float? {
                val width = (adapter?.getItem(position) as? BorderProvider)?.border?.width ?: return null
                return dpToPx(width).toFloat()
            }

            override fun getAdapterProvider(): BorderItemDecoration.AdapterProvider {
                return object : BorderItemDecoration.AdapterProvider {
                    override fun getAdapter(): UniversalAdapter? = this@GenericCartFragment.adapter
                }
            }

            override fun getBorderRadius(position: Int): Float? {
                val radius = (adapter?.getItem(position) as? BorderProvider)?.border?.radius ?: return null
                return dpToPx(radius).toFloat()
            }

            override fun getDecorationData(position: Int): SnippetDecorationData? = null

            override fun getBorderConfig(position: Int): Border.Config? {
                return (adapter?.getItem(position) as? BorderProvider)?.border?.config
            }

            // Uses the first border colour. It falls back to transparent when there is no context,
            // no colour list, or the colour cannot be resolved.
            override fun getBorderColor(position: Int): Int {
                val context = context
                var color: Int? = null
                if (context != null) {
                    val colorData = (adapter?.getItem(position) as? BorderProvider)?.border?.colors
                        ?.let { getSafely(0, it) as ColorData? }
                    color = context.getColorFromData(colorData)
                }
                return color ?: ResourceUtils.getColor(this@GenericCartFragment.context, R.color.color_transparent)
            }

            // Only applies to borders with two or more colours; a single colour goes through
            // getBorderColor instead. Colours that cannot be resolved are dropped, so three
            // colours with one unresolvable give a list of two.
            override fun getBorderColors(position: Int): List<Int>? {
                val colors = (adapter?.getItem(position) as? BorderProvider)?.border?.colors
                    ?.takeIf { it.size > 1 } ?: return null
                val colorList = ArrayList<Int>()
                for (colorData in colors) {
                    val color = context?.getColorFromData(colorData)
                    if (color != null) {
                        colorList.add(color)
                    }
                }
                return colorList.toMutableList()
            }

            override fun getPathEffect(position: Int): PathEffect? = null
        })
    }

    open fun getAdditionalTopPadding(): Int = 0

    /** The spacing between the cart's items; the page side spacing unless a cart sets its own. */
    open fun getItemSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

    /** A spacing decoration a cart draws over its items as well; none by default. */
    open fun createSpacingDecoration(): SnippetSpacingDecoration? = null

    /** A border decoration a cart draws over its items as well; none by default. */
    open fun createBorderDecoration(): SnippetBorderDecoration? = null

    /** Renderers a cart adds to the page's own; none by default. */
    open fun createViewRenderers(): ArrayList<*> = arrayListOf<Any>()

    /** Lets a cart style its footer once the view is set up; the base footer needs nothing more. */
    open fun setupFooter() {}

    /**
     * Called once in setupAdapter with the adapter just built; by default it spaces rows by
     * getItemSpacing.
     */
    open fun getSpacingConfigProvider(adapter: UniversalAdapter): ItemDecorationWrapper.SpacingConfigurationProvider {
        return CartSpacingConfigurationProvider(getItemSpacing(), adapter)
    }

    /**
     * Appended after the three built-in renderers. An override replaces the empty-snippet renderer
     * unless it adds it back.
     */
    open fun getExtraRenderers(): ArrayList<Any> = arrayListOf(EmptySnippetVR())

    /**
     * Keeps the context only through a WeakReference, and reads it at first access, so the helper
     * must not be created before the fragment is attached.
     */
    open fun createPaymentHelper(): GenericCartPaymentHelperImpl {
        return GenericCartPaymentHelperImpl(commonsKitTag, WeakReference(context), repository)
    }

    /**
     * Passing the repository and payment helper to the factory forces both lazy values to be
     * created here.
     */
    open fun createViewModel(): GenericCartViewModel {
        return ViewModelProvider(this, GenericCartViewModel.Factory(repository, paymentHelper, genericCartInitModel))
            .get(GenericCartViewModel::class.java)
    }

    /**
     * Written onto the overlay data in setOverlayState before the overlay is shown.
     */
    open fun getOverlayBackgroundColor(): Int = getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * The -1 layout params are MATCH_PARENT in both directions, so the shimmer fills its
     * container; the elevation keeps it drawn above the list.
     */
    open fun getShimmerView(ctx: Context): View {
        val view = ShimmerView(ctx)
        view.layoutParams = LinearLayout.LayoutParams(-1, -1)
        view.elevation = view.context.resources.getDimension(R.dimen.sushi_spacing_nano)
        view.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v3)
        return view
    }

    fun setCustomCartButtonLoader(show: Boolean) {
        binding?.customCartButton?.toggleLoader(null, show)
    }

    /** Shows or hides the cart button's loading state. */
    fun updateLoadingState(isLoading: Boolean) {
        binding?.genericCartButton?.setLoadingState(isLoading)
    }

    /** Shows or hides the checkout button's loader. */
    fun setButtonLoading(isLoading: Boolean) {
        binding?.checkoutButton?.toggleLoader(null, isLoading)
    }

    /** [handleActionItem] under the name and parameter names that the page's listeners use. */
    fun handleAction(actionItemData: ActionItemData?, defaultFormValue: String = "", count: Int = 0, snippetId: String = "", snippetDataForStepper: Any? = null, isIncrease: Boolean? = false) =
        handleActionItem(actionItemData, defaultFormValue, count, snippetId, snippetDataForStepper, isIncrease)

    /**
     * Dispatches an action by its type. The branches are tried top to bottom, so an AlertData
     * payload is only treated as an alert when its type matches none of the named branches above
     * it. A null action does nothing. count and snippetId are only used by refresh_pages and when
     * recursing.
     */
    fun handleActionItem(
        actionItemData: ActionItemData?,
        defaultFormValue: String = "",
        count: Int = 0,
        snippetId: String = "",
        snippetData: Any? = null,
        isIncrement: Boolean? = false
    ) {
        if (actionItemData == null) return
        val actionData = actionItemData.actionData
        val actionType = actionItemData.actionType
        when {
            // Runs each child action in order. Children carrying UpdatePriceActionData are not
            // dispatched; they update the stepper with the same snippet and direction. Null
            // children return at once when recursed into.
            actionType == "action_list" -> {
                (actionItemData.actionData as? List<*>)?.let { list ->
                    for (item in list.filterIsInstance<ActionItemData?>()) {
                        if (item?.actionData is UpdatePriceActionData) {
                            updateStepperSnippet(snippetData, isIncrement, defaultFormValue)
                            continue
                        }
                        handleActionItem(item, defaultFormValue, count, snippetId, snippetData, isIncrement)
                    }
                }
            }
            // Removes each selected ticket's key from the pending form requests, then drops the
            // "order" entry itself, so neither holds stale selections.
            actionType == "clear_generic_cart_order_request_map" -> {
                val cartViewModel = viewModel
                val orderRequestMap = cartViewModel.formParams
                (orderRequestMap["order"] as? MutableList<*>)?.forEach {
                    cartViewModel.pendingFormRequests.remove((it as RefreshGenericCartData.SelectedTicketItemsData).key)
                }
                orderRequestMap.remove("order")
            }
            actionType == "update_price" -> {
                updateStepperSnippet(snippetData, isIncrement, defaultFormValue)
            }
            // Of the listener's callbacks, only refreshCart does anything.
            actionType == "refresh_pages" -> {
                val communicator = com.google.gson.internal.c_2.a
                communicator.handleRefreshAction(actionItemData, object : RefreshActionListener {
                    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {}

                    override fun refreshGenericData(data: GenericRefreshData?) {}

                    override fun refreshCart(data: RefreshGenericCartData?) {
                        if (data == null) return
                        // Only an explicit false, not null, triggers the inline loaders: both cart
                        // buttons, the shifted and animated snackbar title and overlay image, and
                        // a loading payload on the snippet whose id matches snippetId.
                        if (data.shouldShowLoader == false) {
                            binding?.genericCartButton?.toggleLoader(null, true)
                            binding?.genericCartButton?.setLoadingState(true)
                            setCustomCartButtonLoader(true)
                            setMarginStartAndEnd(
                                ResourceUtils.getDimension(R.dimen.dimen_12),
                                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0),
                                snackbarCreator?.title
                            )
                            snackbarCreator?.title?.let { animateView(it) }
                            setMarginStartAndEnd(
                                ResourceUtils.getDimension(R.dimen.size_48),
                                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0),
                                snackbarCreator?.overlayImage
                            )
                            snackbarCreator?.overlayImage?.let { animateView(it) }
                            adapter?.dataList?.let { dataList ->
                                val index = dataList.indexOfFirst { (it as? IdentifiableData)?.id == snippetId }
                                // The loading payload is sent only when the matching row is a
                                // LoadingStateSnippet.
                                if (adapter?.getItem(index) is LoadingStateSnippet) {
                                    adapter?.notifyItemChanged(index, LoadingStatePayload(true))
                                }
                            }
                        }
                        // A null shouldShowLoader is passed on as true.
                        viewModel.refreshCart(data, defaultFormValue, count, data.shouldShowLoader ?: true, snippetId)
                    }
                })
            }
            // Requires ActionData as its payload; with any other payload this action falls through
            // to the later branches.
            actionType == "verify_primary_number" && actionData is ActionData -> {
                com.google.gson.internal.c_2.a.verifyPrimaryNumber(activity, actionData)
            }
            actionType == "place_order" -> {
                viewModel.onPlaceOrderButtonClicked()
            }
            // Closes the page first, then runs a nested action when the action data is itself an
            // ActionItemData, using default arguments.
            actionType == "dismiss_page" -> {
                closeFragment(this)
                (actionData as? ActionItemData)?.let { handleActionItem(it) }
            }
            // Opens the offer wall only while the fragment is added and its activity is neither
            // finishing nor destroyed. The init model carries the post body, the selected payment
            // instrument, the payment SDK data and the promo service type. The chosen promo comes
            // back in onActivityResult under the same request code.
            actionType == "open_offer_wall" -> {
                val offerWallData = actionItemData.actionData as? ManageOpenOfferWallActionItemData
                val fragment: Fragment? = if (isAdded) this else null
                if (fragment != null) {
                    val hostActivity = fragment.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        val intent = Intent(fragment.context, GenericOfferWallActivity::class.java)
                        val promoSource = viewModel.promoServiceType
                        val postBody = offerWallData?.postBody
                        val paymentInstrument = viewModel.paymentHelper.selectedInstrument
                        val paymentSdkData = viewModel.repository.pageResponse?.paymentSdkData
                        intent.putExtra(
                            "dining_promo_init_model",
                            GenericPromoInitModel(null, postBody, null, null, paymentInstrument, paymentSdkData, promoSource)
                        )
                        fragment.startActivityForResult(intent, 8768)
                    }
                }
            }
            // Before the alert is shown, the view model's selected tag, if any, is written into
            // the positive button's API payloads. An overlay animation with a URL gets the
            // animated popup; otherwise a plain dialog is shown, and its button taps go to
            // handleAlertAction.
            actionItemData.actionData is AlertData -> {
                val alertData = actionItemData.actionData as? AlertData
                val selectedOptionId = viewModel.selectedTag
                if (selectedOptionId != null && alertData != null) {
                    alertData.positiveAction?.clickAction?.let { addSelectedOptionToPayload(it, selectedOptionId) }
                }
                val fragment: Fragment? = if (isAdded) this else null
                if (fragment != null) {
                    val hostActivity = fragment.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        val overlayAnimation = alertData?.overlayAnimation
                        if (overlayAnimation != null && !overlayAnimation.url.isNullOrEmpty()) {
                            showAnimatedAlertPopup("Edition", context, requireActivity(), alertData, binding?.lottieAnimationView)
                        } else {
                            val alert = actionItemData.actionData as? AlertData
                            val context = context
                            val actionHandler: (ButtonData?) -> Unit = { handleAlertAction(it?.clickAction) }
                            if (context != null) {
                                val contextActivity = getActivityFromContext(context)
                                if (contextActivity != null && !contextActivity.isFinishing && !contextActivity.isDestroyed) {
                                    showAlertDialog(alert, context, actionHandler, null, null, null)
                                }
                            }
                        }
                    }
                }
            }
            // On success the unlock button switches from its slider to its unlocked container; on
            // failure the slider is reset.
            actionType == "api_call_on_tap" -> {
                ApiCallActionHelper.executeApiCall(
                    commonsKitTag,
                    actionData as? ApiCallActionData,
                    null,
                    false,
                    WeakReference(activity),
                    requireContext(),
                    object : ApiCallActionListener {
                        override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                            handleFailureUnlockButton()
                        }

                        override fun onStarted() {}

                        override fun onSuccess(response: ApiCallActionResponse?) {
                            unlockButton?.let {
                                it.binding.slideContainer.visibility = View.GONE
                                it.binding.unlockedContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                )
            }
            // Inserts curated snippets directly after the anchor snippet. Nothing happens when
            // there are no items, the anchor is not found, or no curator is available. Example: an
            // anchor at index 4 and three curated items, one of which is already in the list,
            // inserts the remaining two starting at index 5.
            actionType == "add_snippets" -> {
                val addSnippetData = actionData as? AddSnippetItemActionData ?: return
                val items = addSnippetData.items?.takeIf { it.isNotEmpty() } ?: return
                val anchorIndex = adapter?.dataList?.indexOfFirst {
                    it is IdentifiableData && it.id == addSnippetData.anchorSnippetID
                } ?: -1
                if (anchorIndex == -1) return
                val snippetCurator: GoOutAtomicInitHandler? = h_2.b
                val rvItems = if (snippetCurator != null) {
                    com.google.android.gms.internal.mlkit_common.ClickActionDispatch.curateSnippets(snippetCurator, items)
                } else {
                    null
                }
                val newItems = ArrayList<UniversalRvData>()
                if (rvItems != null) {
                    for (item in rvItems) {
                        val existingIndex = adapter?.dataList?.indexOf(item)
                        // Only items not already shown are inserted
                        if (existingIndex == null || existingIndex != -1) continue
                        newItems.add(item)
                    }
                }
                if (rvItems != null) {
                    adapter?.addItems(anchorIndex + 1, newItems)
                }
            }
            // For each id, removes the first row with that id, along with its entry in the order
            // list and its pending form request. Ids with no matching row are skipped. The index
            // is looked up again for each id, so earlier removals do not shift later ones.
            actionType == "remove_snippets" -> {
                val removeSnippetData = actionData as? RemoveSnippetItemActionData ?: return
                removeSnippetData.snippetIds?.forEach { id ->
                    val dataList = adapter?.dataList ?: return@forEach
                    val index = dataList.indexOfFirst { id == (it as? IdentifiableData)?.id }
                    val validIndex = index.takeIf { it >= 0 && it < (adapter?.dataList?.size ?: 0) }
                    if (validIndex != null) {
                        adapter?.removeItem(validIndex)
                        val cartViewModel = viewModel
                        val orderList = cartViewModel.formParams["order"] as? MutableList<Any?>
                        val orderItem = orderList?.firstOrNull {
                            (it as RefreshGenericCartData.SelectedTicketItemsData).key == id
                        }
                        orderList?.remove(orderItem)
                        cartViewModel.pendingFormRequests.remove(id)
                    }
                }
            }
            else -> {
                com.google.gson.internal.c_2.a.handleActionItemResolution(
                    actionItemData,
                    activity,
                    null,
                    null,
                    context,
                    FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        }
    }

    /**
     * Resets the unlock button on the main dispatcher through lifecycleScope, so the callback
     * thread does not matter and the reset is dropped once the fragment's lifecycle is destroyed.
     * The empty handler swallows any exception.
     */
    private fun handleFailureUnlockButton() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Main) {
            unlockButton?.resetButton()
        }
    }

    /**
     * Overwrites the overlay data's background colour before handing it to the overlay, so the
     * data object passed in is changed.
     */
    open fun setOverlayState(data: NitroOverlayData?) {
        val overlay = binding?.nitroOverlay
        if (overlay != null) {
            overlay.sizeType = 5
            overlay.setItem(data?.also { it.backgroundColor = getOverlayBackgroundColor() })
        }
        // Overlay type 1 clears the list while the page loads
        if (data != null && data.overlayType == 1) {
            adapter?.clearData()
        }
    }

    /**
     * Recurses through action lists. An API call shows the shimmer while it runs and hides it on
     * failure or success. Every other action goes to the same resolution call used by
     * handleActionItem.
     */
    fun handleAlertAction(actionItemData: ActionItemData?) {
        val actionData = actionItemData?.actionData
        if (actionData is List<*>) {
            for (item in actionData) {
                (item as? ActionItemData)?.let { handleAlertAction(it) }
            }
        } else if (actionData is ApiCallActionData) {
            ApiCallActionHelper.executeApiCall(
                commonsKitTag,
                actionData,
                null,
                false,
                WeakReference(activity),
                requireContext(),
                object : ApiCallActionListener {
                    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                        setShimmerVisibility(false)
                    }

                    override fun onStarted() {
                        setShimmerVisibility(true)
                    }

                    override fun onSuccess(response: ApiCallActionResponse?) {
                        // The shimmer stays while a dismiss action closes the page
                        if (response?.successActionList?.any { it.actionType == "dismiss_page" } == true) return
                        setShimmerVisibility(false)
                    }
                }
            )
        } else {
            com.google.gson.internal.c_2.a.handleActionItemResolution(
                actionItemData,
                activity,
                null,
                null,
                context,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    /** [updateStepperSnippet] under the name that the snippet interactions use. */
    fun updateStepper(snippetData: Any?, isIncrement: Boolean?) = updateStepperSnippet(snippetData, isIncrement)

    /**
     * Does nothing unless the snippet is both a StepperDataProvider and an IdentifiableData and a
     * direction is given. The new count is the current count plus or minus one, with a missing
     * count taken as 0. A price text is only built while an update-price action exists and the new
     * count is above zero; otherwise the stepper's own click action is fired.
     */
    fun updateStepperSnippet(snippetData: Any?, isIncrement: Boolean?, defaultFormValue: String = "") {
        if (isIncrement == null || snippetData !is StepperDataProvider || snippetData !is IdentifiableData) return
        val snippetStepperData = snippetData.snippetStepperData
        val actionData = snippetStepperData?.clickAction?.actionData
        val currentCount = snippetData.snippetStepperData?.count ?: 0
        val newCount = if (isIncrement) currentCount + 1 else currentCount - 1
        val unitPrice: Double
        val priceText: String
        val shouldTriggerClickAction: Boolean
        if (actionData is UpdatePriceActionData && newCount > 0) {
            unitPrice = actionData.unitPrice ?: 0.0
            // Example: prefix "₹", count 3, unitPrice 150.0 gives "₹" + NumberFormatter.formatNumber(450.0).
            priceText = actionData.prefixText + NumberFormatter.formatNumber(newCount * unitPrice)
            shouldTriggerClickAction = false
        } else {
            priceText = " "
            unitPrice = 0.0
            shouldTriggerClickAction = true
        }

        // Snippets nested inside an options container are matched through their parent
        val position = adapter?.dataList?.indexOfFirst {
            it is IdentifiableData && it.id == snippetData.id
        }?.takeIf { it > -1 }
            ?: adapter?.dataList?.indexOfFirst {
                it is OptionsContainer && it.containsOptions == true &&
                    it is NestedItemsContainer && it.any { item -> (item as? IdentifiableData)?.id == snippetData.id }
            }
            ?: -1

        if (position > -1) {
            // A unit price of 0 or less sends a null price text, so only the count changes on
            // screen.
            if (unitPrice <= 0.0) {
                if (adapter?.getItem(position) is NestedItemsContainer) {
                    adapter?.notifyItemChanged(
                        position,
                        BridgePayload({ item -> (item as? IdentifiableData)?.id == snippetData.id }, StepperPayload(null, newCount))
                    )
                } else {
                    adapter?.notifyItemChanged(position, StepperPayload(null, newCount))
                }
            } else {
                if (adapter?.getItem(position) is NestedItemsContainer) {
                    adapter?.notifyItemChanged(
                        position,
                        BridgePayload({ item -> (item as? IdentifiableData)?.id == snippetData.id }, StepperPayload(priceText, newCount))
                    )
                } else {
                    adapter?.notifyItemChanged(position, StepperPayload(priceText, newCount))
                }
            }
            // The nth-click actions fire only when the new count equals the reach count exactly,
            // in their own direction. Example: with an increment reach count of 5, going from 4 to
            // 5 fires it, while going from 6 down to 5 does not.
            val incrementClickAction = snippetStepperData?.limitConfigData?.nthClickAction?.incrementClickAction
            val decrementClickAction = snippetStepperData?.limitConfigData?.nthClickAction?.decrementClickAction
            if (isIncrement && incrementClickAction != null) {
                val reachCount = incrementClickAction.reachCount
                if (reachCount != null && newCount == reachCount) {
                    handleActionItem(incrementClickAction.clickAction, defaultFormValue)
                }
            }
            if (!isIncrement && decrementClickAction != null) {
                val reachCount = decrementClickAction.reachCount
                if (reachCount != null && newCount == reachCount) {
                    handleActionItem(decrementClickAction.clickAction, defaultFormValue)
                }
            }
            // Tracks the click, then passes the new count and the snippet id along, so a
            // refresh_pages action reaches refreshCart with them.
            if (shouldTriggerClickAction && snippetStepperData != null) {
                val clickAction = snippetStepperData.clickAction
                if (clickAction != null) {
                    val id = snippetData.id
                    if (id != null) {
                        AtomicUiKit.trackingProvider?.trackClick(snippetStepperData)
                        handleActionItem(clickAction, defaultFormValue, newCount, id)
                    }
                }
            }
            // Secondary actions run on every change, with the same count and id.
            snippetStepperData?.secondaryClickActions?.forEach { secondaryAction ->
                val id = snippetData.id
                if (id != null) {
                    handleActionItem(secondaryAction, defaultFormValue, newCount, id)
                }
            }
        }
    }

    /**
     * Cancels any running timer, then stamps the end time as now plus the duration so that
     * onResume can work out what is left. Example: a duration of 30000 at now 1000 gives an end
     * time of 31000. With no duration, the end time is set to now and no timer starts.
     */
    fun initTimerForDuration(timerData: TimerSnippetData?) {
        timerSnippetHolder?.cancel()
        timerSnippetHolder = null
        timerData?.timerConfig?.let {
            it.timerEndTime = System.currentTimeMillis() + (timerData.timerConfig?.timerDuration ?: 0L)
        }
        timerData?.timerConfig?.timerDuration?.let { duration ->
            initTimerForDuration(timerData, duration)
        }
    }

    /**
     * Ticks every 1000 ms. On completion it clears the holder before running the completion
     * action. It does not cancel an earlier holder itself: the public overload does that before
     * calling it, and onResume relies on onPause having cancelled the timer.
     */
    private fun initTimerForDuration(timerData: TimerSnippetData, duration: Long) {
        timerSnippetHolder = TimerSnippetHolder(timerData, duration, 1000L, { completeAction ->
            timerSnippetHolder = null
            handleActionItem(completeAction)
        }, adapter).also { it.start() }
    }

    /**
     * Overridable. Attaches the location section to the bottom sticky snippet's root and makes the
     * back arrow close the page.
     */
    open fun initLocationSection() {
        binding?.let {
            val root = it.bottomStickySnippet.root
            cartLocationViewHolder = CartLocationViewHolder(root, LocationActionListener(this))
        }
        binding?.toolbarArrowBack?.setOnClickListener { closeFragment(this) }
    }

    /**
     * When the data holds options, the custom button is enabled only if the values of the selected
     * tickets add up to a non-zero total; non-numeric values count as 0. Example: "2", "0" and "x"
     * sum to 2, which enables it, while all "0" disables it. Data without options always enables
     * the button.
     */
    fun updateCheckoutButtonState(data: UniversalRvData?) {
        val containsOptions = (data as? OptionsContainer)?.containsOptions ?: false
        if (containsOptions) {
            val selectedItems = ArrayList<RefreshGenericCartData.SelectedTicketItemsData>()
            for (refreshData in viewModel.pendingFormRequests.values) {
                (refreshData.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData)?.let { selectedItems.add(it) }
            }
            var totalCount = 0
            for (item in selectedItems) {
                totalCount += item.value?.toIntOrNull() ?: 0
            }
            binding?.customCartButton?.setButtonEnabled(totalCount != 0)
        } else {
            binding?.customCartButton?.setButtonEnabled(true)
        }
    }

    /**
     * Back is consumed here unless the cart is a bottom sheet, as in the kit's base cart.
     */
    final override fun handleBack(): Boolean {
        val genericCartInitModel = genericCartInitModel
        return genericCartInitModel?.pageType != "bottomSheet"
    }

    /**
     * Request 17011 returning RESULT_OK (-1) with a ZomatoLocation stores the location on both
     * repositories and refetches the cart. Any other combination, including 17011 without a
     * location, goes to the else branch; there, every code other than 8768 is passed to the
     * payment helper.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 17011 && resultCode == -1 && data != null && data.hasExtra("extra_zomato_location")) {
            val location = data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
            if (location != null) {
                repository.currentLocation = location
                viewModel.repository.selectedLocation = location
                viewModel.fetchCart(true)
            }
        } else {
            val cartViewModel = viewModel
            // Only a non-empty promo code does anything. It stores the payment instrument in the
            // shared CartPaymentInstrumentHolder and posts (promoKey, code), which the
            // promoCodeLiveData observer turns into applyPromoCode.
            if (requestCode == 8768) {
                val model = data?.getSerializableExtra("selected_promo_init_model") as? CommonSelectedPromoModel
                val promoCode = model?.promoCode
                if (!promoCode.isNullOrEmpty()) {
                    com.google.android.gms.internal.maps.CartPaymentInstrumentHolder.paymentInstrument = model?.paymentInstrument
                    cartViewModel.promoCodeLiveData.postValue(Pair(cartViewModel.promoKey, model?.promoCode))
                }
            } else {
                cartViewModel.paymentHelper.handleActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The order matters: the binding first, then the init model, and only then setupAdapter, whose
     * first viewModel access creates the repository chain. removeAllViews keeps a recreated view
     * from stacking shimmers. The fetch comes last, after every observer is attached.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CartFooterBinding.bind(LayoutInflater.from(context).inflate(R.layout.v2_fragment_generic_cart, container, false))
        genericCartInitModel = arguments?.getSerializable("init_model") as? GenericCartInitModel
        EventBus.register(FaqActionEvent, faqEventObserver)
        binding?.shimmerContainer?.visibility = View.VISIBLE
        binding?.shimmerContainer?.removeAllViews()
        context?.let { binding?.shimmerContainer?.addView(getShimmerView(it)) }
        setupAdapter()
        viewModel.fetchCart(true)
        return binding?.root
    }

    /**
     * The stepper callbacks from snippet interactions go to updateStepperSnippet. The three
     * built-in renderers come first, followed by getExtraRenderers and then createViewRenderers
     * with nulls dropped.
     */
    private fun setupAdapter() {
        val interaction = object : SnippetInteractionProvider(commonsKitTag, requireActivity()) {
            override fun onStepperCountChanged(data: InteractiveBaseSnippetData?, isIncrement: Boolean?) {
                updateStepperSnippet(data, isIncrement)
            }
        }
        val renderers = arrayListOf<Any>(
            RadioButtonVRType7(interaction),
            GenericSnippetViewRenderer { handleActionItem(it) },
            ZV2ResCardViewRendererType12(GenericCartResCardListener(this))
        )
        renderers.addAll(getExtraRenderers())
        renderers.addAll(createViewRenderers().filterNotNull())
        adapter = UniversalAdapter(getSnippetRendererList(interaction, renderers))

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
                recyclerView.context,
                spanLayoutConfigGetter = GenericCartSpanLookup(this)
            )
            recyclerView.adapter = adapter
            LayoutAnimationHelper.runLayoutAnimation(R.anim.layout_animation_slide_from_bottom, binding?.recyclerView)
            adapter?.let { adapter ->
                recyclerView.addItemDecoration(ItemDecorationWrapper(getSpacingConfigProvider(adapter)))
                recyclerView.addItemDecoration(getTopRadiusHelper())
                recyclerView.addItemDecoration(getBottomRadiusHelper())
                createSpacingDecoration()?.let { recyclerView.addItemDecoration(it) }
                createBorderDecoration()?.let { recyclerView.addItemDecoration(it) }
            }
        }

        // Each observer forwards one view-model stream to a view update or a method of this class.
        // All of them are bound to the view lifecycle, so they stop when the view is destroyed.
        initLocationSection()
        val cartViewModel = viewModel
        cartViewModel.overlayData.observeSafely(viewLifecycleOwner) { setOverlayState(it) }
        cartViewModel.fullScreenLoaderData.observeSafely(viewLifecycleOwner) { setShimmerVisibility((it as? GenericCartViewModel.LoaderState.FullScreenShimmer)?.show == true) }
        cartViewModel.cartLiveData.observeSafely(viewLifecycleOwner) { adapter?.setData(it) }
        cartViewModel.actionItemEvent.observeSafely(viewLifecycleOwner) { handleActionItem(it) }
        cartViewModel.checkoutButtonEnabled.observeSafely(viewLifecycleOwner) { binding?.customCartButton?.setButtonEnabled(it) }
        cartViewModel.customCartButtonLoader.observeSafely(viewLifecycleOwner) { setCustomCartButtonLoader(it) }
        // Stored as well as applied, so that scrollListener can put it back after showing the
        // white header.
        cartViewModel.headerBackground.observeSafely(viewLifecycleOwner) {
            genericCartBackground = it
            binding?.header?.background = it
        }
        cartViewModel.timerData.observeSafely(viewLifecycleOwner) { initTimerForDuration(it) }
        cartViewModel.cartButtonLoaderEvent.observeSafely(viewLifecycleOwner) { showCartButtonLoader() }
        cartViewModel.lockAddress.observeSafely(viewLifecycleOwner) { shouldLockAddressID = it }
        cartViewModel.alertAction.observeSafely(viewLifecycleOwner) { handleAlertAction(it) }
        cartViewModel.checkoutButtonState.observeSafely(viewLifecycleOwner) { updateCheckoutButtonState(it) }
        // The sticky position both sets the scroll threshold and decides whether scrolling
        // recolours the header at all.
        cartViewModel.stickyHeaderPosition.observeSafely(viewLifecycleOwner) {
            lastVisibleItemPosition = it
            isScrolled = it != -1
        }
        cartViewModel.headerDataView.observeSafely(viewLifecycleOwner, ActionDispatcher(GenericCartHeaderHelper(), this)::invoke)
        cartViewModel.toolbarTitle.observeSafely(viewLifecycleOwner) { binding?.toolbarTitle?.text = it }
        cartViewModel.toolbarSubtitle.observeSafely(viewLifecycleOwner) { binding?.toolbarSubTitle?.text = it }
        cartViewModel.snackbarData.observeSafely(viewLifecycleOwner) { snackbarCreator?.setData(it) }
        cartViewModel.bottomContainerVisibility.observeSafely(viewLifecycleOwner) {
            binding?.bottomContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        cartViewModel.cartButtonData.observeSafely(viewLifecycleOwner) { binding?.genericCartButton?.setCartData(it) }
        cartViewModel.checkoutButtonLiveData.observeSafely(viewLifecycleOwner) { it?.let { CrystalDispatchLambda(this, 7).invoke(it) } }
        cartViewModel.placeOrderResponse.observeSafely(viewLifecycleOwner) { HubsActionCallback(this, 3).invoke(it) }
        cartViewModel.dismissEvent.observeSafely(viewLifecycleOwner) { closeFragment(this) }
        cartViewModel.scrollToPosition.observeSafely(viewLifecycleOwner) { binding?.recyclerView?.smoothScrollToPosition(it) }
        cartViewModel.removeItemPosition.observeSafely(viewLifecycleOwner) { adapter?.removeItem(it) }
        // The promo pair posted from onActivityResult arrives here and is applied through the view
        // model.
        cartViewModel.promoCodeLiveData.observeSafely(viewLifecycleOwner) { cartViewModel.applyPromoCode(it) }
        cartViewModel.bottomInputTitle.observeSafely(viewLifecycleOwner) { binding?.bottomInputContainerTitle?.text = it }
        cartViewModel.stepperUpdate.observeSafely(viewLifecycleOwner) { updateStepperSnippet(it.first, it.second) }
        viewModel.lottieAnimationData.observeSafely(viewLifecycleOwner) { binding?.lottieAnimationView?.applyAnimationData(it) }
    }

    /**
     * The FAQ observer is unregistered after the superclass has finished its own teardown.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(FaqActionEvent, faqEventObserver)
    }

    /**
     * Clears the selected location and note on the repository, so the view model, which outlives
     * the view, does not carry them into a recreated view. Cancels the timer and drops queued
     * handler callbacks before the superclass tears the view down.
     */
    final override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        viewModel.repository.selectedLocation = null
        viewModel.repository.note = null
        timerSnippetHolder?.cancel()
        timerSnippetHolder = null
        handler = null
        super.onDestroyView()
    }

    /**
     * Tells the host activity, when it implements CartActionListener, that the cart was dismissed.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? CartActionListener)?.onCartDismissed()
    }

    /**
     * Cancels the countdown but keeps the holder, so that onResume can restart it from the stored
     * end time.
     */
    final override fun onPause() {
        (timerSnippetHolder as CountDownTimer?)?.cancel()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        // Without a holder there is nothing to resume: either no timer was started or it has
        // already completed.
        val holder = timerSnippetHolder ?: return
        val timerData = holder.timerData
        val currentTimeMillis = System.currentTimeMillis()
        // Example: an end time of 10000 at now 7000 restarts with 3000 ms. At or past the end
        // time, the snippet is marked finished and the complete action runs once.
        if (currentTimeMillis < (timerData?.timerConfig?.timerEndTime ?: 0L)) {
            val remainingTime = timerData?.timerConfig?.timerEndTime?.let { it - System.currentTimeMillis() }
            if (remainingTime != null && timerData != null) {
                initTimerForDuration(timerData, remainingTime)
            }
        } else {
            // The row whose timer id matches is marked finished; the holder is then dropped, so
            // the complete action does not run again on a later resume.
            adapter?.dataList?.let { dataList ->
                val timerItem = dataList.firstOrNull {
                    it is TimerSnippetData && it.id == timerData?.id
                }
                if (timerItem != null) {
                    val index = adapter?.dataList?.indexOf(timerItem) ?: -1
                    adapter?.notifyItemChanged(index, TimerSnippetPayload.TimerFinished)
                }
            }
            timerSnippetHolder = null
            timerData?.timerCompleteAction?.let { handleActionItem(it) }
        }
    }

    /**
     * In a bottom sheet the overlay is sized to 95% of the screen height (2000 px gives 1900), the
     * close button dismisses the sheet, and the data container gets base top padding. Disabling
     * the item animator keeps the frequent payload updates from animating.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (genericCartInitModel?.pageType == "bottomSheet") {
            binding?.let {
                val overlayView: View = it.nitroOverlay
                val layoutParams = overlayView.layoutParams
                layoutParams.height = (getScreenHeight() * 0.95f).toInt()
                overlayView.layoutParams = layoutParams
            }
            val currentBinding = binding
            setupBottomSheetCloseButton(
                dialog,
                currentBinding?.baseFrameLayout,
                currentBinding?.closeButtonContainer?.root,
                currentBinding?.closeButtonContainer?.closeButton
            ) { dismiss() }
            setPaddingTopAndBottom(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), 0, binding?.dataContainer)
        } else {
            // Outside a bottom sheet only this window flag is cleared; none of the sheet setup
            // applies.
            dialog?.window?.clearFlags(2)
        }
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        // The footer hook runs last, after the list and scroll listener are in place.
        setupFooter()
    }

    /**
     * Hands the view model back as the tracking listener, which creates it if it does not exist
     * yet.
     */
    final override fun createViewHolder(): CommonsKitTrackingListener? = viewModel

    companion object {
        /**
         * The cart for [initModel] under the commons kit [tag]: the same arguments the dining cart
         * screen hands its own cart fragment ("init_model" and the kit tag).
         */
        fun getInstance(initModel: GenericCartInitModel?, tag: String?): GenericCartFragment =
            GenericCartFragment().apply {
                // onCreateView reads "init_model" back from these arguments; the kit tag is stored
                // through the base class's helper.
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                    CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, tag)
                }
            }
    }

    /**
     * Implemented by a host activity; of its two methods, only onCartDismissed is called here.
     */
    interface CartActionListener {
        fun handleClickAction(actionItemData: ActionItemData?)

        fun onCartDismissed()
    }
}
