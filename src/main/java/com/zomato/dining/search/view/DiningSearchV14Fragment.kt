/*
 * Runs the dining search results screen: a collapsing app bar with location toolbar and search
 * bar, a 12-span grid list of snippets fed by DiningSearchViewModel, sticky headers, a gold mode
 * toggle, a billboard and an aero bar. onCreate reads the init model and registers preference,
 * location and login listeners, and onViewCreated2 sets up the list, subscribes to the view
 * model's LiveData and the EventBus, and starts the first fetch. handleDataResource maps each
 * Resource status to loading, result or error handling, and each of those chooses its work by the
 * view model's current requestType, so one list, overlay and load-more row serve normal loads,
 * pull to refresh, paging, filters and tab refreshes. Scroll callbacks slide the sticky rail and
 * trigger visible-item animations, and the app bar state decides whether the billboard video
 * plays. What onCreate and onViewCreated2 register is removed again in onDestroy and
 * onDestroyView.
 */
package com.zomato.dining.search.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.SnippetClickListener
import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.edition.commons.base.ViewActionHandler
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.filters.FunctionDispatcher
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.application.edition.commons.scratchCard.ScratchCardSupplier
import com.application.edition.crystal.ui.CrystalUiCallback
import com.application.edition.login.ui.fragment.SwitchedFragmentFunction
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsDispatchSupplier
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.application.zomato.eduikit.imagetext.type18.SwitchFunction
import com.application.zomato.eduikit.tooltip.tooltipType2.TooltipClickListener
import com.application.zomato.eduikit.viewpager.basegallery.GalleryTaskRunnable
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.quavaren.snippetregistrykt.protos.ViewDimensions
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarScrollListener
import com.zomato.android.zcommons.aerobar.AeroBarStatus
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.dialogs.DialogActionRouter
import com.zomato.android.zcommons.dialogs.DialogCallbackRouter
import com.zomato.android.zcommons.faq.views.GenericFaqEventObserver
import com.zomato.android.zcommons.faq.views.UiCallbackDispatcher
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentHelperListener
import com.zomato.android.zcommons.genericForm.EventDispatcher
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.genericbottomsheet.DispatchingCallback
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.genericformbottomsheet.DispatchingObserver
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormObserver
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormSheetDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.ResultDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.SheetEventObserver2
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.android.zcommons.genericlisting.view.ListingStateConsumer
import com.zomato.android.zcommons.nocontentview.NoContentButtonTypes
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.otpBottomSheet.OtpSheetObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDispatcher
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.search.goldtoggle.ToggleCheckedListener
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.sticky.BaseStickyHead
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.android.zcommons.sticky.StickyHeadTypeFilter
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zcommons.utils.FormActionEvent
import com.zomato.android.zcommons.utils.ItemActionEvent
import com.zomato.android.zcommons.utils.PageRefreshEvent
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.ZStoriesUpdater
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zmediakit.photos.photos.view.ResultObserver
import com.zomato.cartkit.basecart.CartEventHandler
import com.zomato.chatsdk.activities.ValueDispatcher
import com.zomato.chatsdk.activities.fragments.CallbackDispatcher
import com.zomato.chatsdk.activities.fragments.SwitchingObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.databinding.FourViewBinding
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder.PayloadLoadingView
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.dining.home.VisibleRangeHelper
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.DiningSearchSheetResizer
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.dining.utils.BaseAnimControllerImpl
import com.zomato.dining.utils.LifecycleVisibleItemsUpdater
import com.zomato.kits.zcommonscore.base.login.UserLoginRegistry
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.lifecycle.LiveDataUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.UniqueIdProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.snippets.FloatingToastDialog
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.RecyclerViewScrollHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.TypedListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.video.toro.ToroCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.SnippetBorderData
import com.zomato.ui.lib.data.SnippetSpacingData
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11
import com.zomato.ui.lib.data.tab.AppBarScrollStateListener
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBackgroundDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopData
import com.zomato.ui.lib.organisms.snippets.helper.StickyViewDataProvider
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.snippets.stickyAnimhelper.AnimType
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import ticketnew.android.ui.R

/**
 * Besides the screen itself, the fragment is its own CoroutineScope, the sticky head config for
 * StickyHeadTypeFilter, the voice result listener and the snap handler, so helpers built in
 * setupRecyclerView call back into it directly.
 */
open class DiningSearchV14Fragment : DiningLocationFragment(), DiningSearchViewModel.FragmentCallbacks,
    LocationCommunicator, SharedPreferences.OnSharedPreferenceChangeListener, FragmentHelperListener,
    SuspendableSnapHandler, CoroutineScope, BaseStickyHead.StickyHeadConfig, VoiceListeningBottomsheet.ResultListener,
    AutoScrollListener {

    /**
     * Child scaling and snapping are both handed to this controller through getChildScale and
     * snapToView.
     */
    val animController = BaseAnimControllerImpl()

    /**
     * Work launched in this scope runs on the main thread; the SupervisorJob keeps one failing
     * child from cancelling the others, and onDestroy cancels the whole scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * This and the two dispatchers below are kept as fields because onViewCreated2 subscribes them
     * to the EventBus and onDestroyView must unsubscribe the same instances; a fresh object there
     * would leave the old subscription in place.
     */
    val sheetEventObserver = GenericFormSheetDispatcher(this, 4)

    val callbackDispatcher = CallbackDispatcher(this, 1)

    /**
     * Built on first access by the supplier and cast; the cast throws if the supplier returns
     * anything but a DiningSearchViewModel.
     */
    val viewModel: DiningSearchViewModel by lazy { ScratchCardSupplier(this, 5).invoke() as DiningSearchViewModel }

    /**
     * Lazy on the fragment, not the view, so the same adapter and its items outlive onDestroyView
     * and are attached again when setupRecyclerView runs for a new view.
     */
    val adapter: UniversalAdapter by lazy { IndexedInvoker(this, 3).invoke() as UniversalAdapter }

    val valueDispatcher = ValueDispatcher(this, 1)

    val argbEvaluator: ArgbEvaluator by lazy { SwitchedFragmentFunction(3).invoke() as ArgbEvaluator }

    val initialActionColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    var firstActionColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    var titleColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    var collapsedTitleColor = ResourceUtils.getColorFromContext(context, R.color.sushi_black)
    var fallbackColor = ResourceUtils.getColorFromContext(context, R.color.sushi_grey_100)
    var statusColor = ResourceUtils.getColorFromContext(context, R.color.sushi_grey_100)
    val transparentColor = ResourceUtils.getColorFromContext(context, R.color.color_transparent)
    val collapsedTransparentColor = ResourceUtils.getColorFromContext(context, R.color.color_transparent)
    private var currentBgColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    var fallbackBgColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    // Expanded-end colours of the back button and its icon background; ListingStateConsumer stores
    // them from the header's back button config and AppBarOffsetListener blends them on scroll.
    var leftActionStartColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    var leftIconStartColor = ResourceUtils.getColorFromContext(context, R.color.color_transparent)
    // Page colour that SheetEventObserver2 resolves and applies to the header containers.
    var backgroundColor: Int = ViewUtils2.getColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    /**
     * The status bar style in use; onViewCreated2 and refreshStatusBar apply the light style for
     * non-event searches.
     */
    var expandedStatusBar: CurrentStatusBar = CurrentStatusBar.DARK
    var collapsedStatusBar: CurrentStatusBar = CurrentStatusBar.LIGHT
    var currentStatusBar: CurrentStatusBar = CurrentStatusBar.LIGHT

    var stickyHeaderOffset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

    /**
     * Replaced with a fresh main-thread handler in onViewCreated2; onDestroy drops everything
     * still posted on it, including the delayed visible-items runnable from onSearchResultsLoaded.
     */
    var uiHandler = Handler(Looper.getMainLooper())

    /**
     * When false, openLocationSearch ignores the request instead of passing it to the base class.
     */
    var canOpenLocationSearch: Boolean = true

    val stickyHeaderLogicHandler = DiningSearchStickyHeaderLogicHandler()

    val notifyVisibleItemsRunnable = GalleryTaskRunnable(this, 2)

    val headerAlphaThreshold = 0.15f

    /**
     * Default position for updateStickyHeaderVisibility; -1 matches any tab index that is absent,
     * which hides the header (see that method).
     */
    var pendingTabIndex: Int = -1

    /**
     * Keeps isAeroBarAnimating true from start to end or cancel, so animateAeroBar drops new
     * requests while a slide is running.
     */
    val aeroBarAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            isAeroBarAnimating = false
        }

        override fun onAnimationEnd(animation: Animator) {
            isAeroBarAnimating = false
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            isAeroBarAnimating = true
        }
    }

    /**
     * Added to the app bar in onViewCreated2 and removed in onDestroyView.
     */
    val appBarOffsetListener = AppBarOffsetListener(this)

    val scrollThreshold = 10f

    val snippetBindings: HashMap<Type, () -> Unit> = hashMapOf(
        TabSnippetType6Data::class.java to SwitchFunction(this, 4)
    )

    // Slides the sticky header in and out while the app bar is fully collapsed.
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // State 0 is RecyclerView's idle state, so visible-item animations refresh once each
        // scroll settles rather than on every frame.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == 0) {
                notifyCompletelyVisibleItemEvent()
            }
        }

        // Works only on the rail inside expandCollapseLayout. With the app bar fully collapsed and
        // the view model allowing the rail to hide, it either restores the rail on a fast upward
        // scroll or moves it with the scroll; with the app bar not fully collapsed it snaps a
        // shifted rail back. Collapsed but not allowed to hide leaves the rail untouched, since
        // neither branch matches.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            tooltipPopup?.dismiss()
            // Full collapse is read as abs(appBarOffset) == maxScrollRange, so the sign of the
            // offset does not matter.
            if (abs(appBarOffset) == maxScrollRange && viewModel.shouldHideRailOnScrollDown(false)) {
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                // A missing layout manager gives -1, which counts as "at top". The first visible position is
                // compared only against 1.
                val isAtTop = (layoutManager?.findFirstVisibleItemPosition() ?: -1) < 1
                val layout = expandCollapseLayout
                if (layout != null) {
                    val helper = layout.animHelper
                    // Negative dy is a scroll toward the top of the list. A single step larger
                    // than half the rail, or an upward total of at least the rail height within
                    // restoreTimeWindow of the last reset, counts as a fast return: with
                    // viewHeight 120, dy -70 qualifies alone, and an upScrollDistance of -80 plus
                    // dy -40 reaches -120 and qualifies too.
                    if (dy < 0) {
                        val halfHeight = helper.viewHeight / 2
                        val elapsed = System.currentTimeMillis() - helper.lastResetTime
                        val upScroll = helper.upScrollDistance + dy
                        if (abs(dy) > halfHeight || (elapsed < helper.restoreTimeWindow && abs(upScroll) >= helper.viewHeight)) {
                            val currentLayout = expandCollapseLayout
                            if (currentLayout != null) {
                                val anim = currentLayout.animHelper
                                // Any running show or hide animation is stopped first so the
                                // restore can start; a restore already running is left alone.
                                if (anim.animType != AnimType.RESTORE) {
                                    anim.animator?.cancel()
                                    anim.isAnimating = false
                                }
                                if (abs(anim.translation) != 0 && !anim.isAnimating) {
                                    anim.animType = AnimType.RESTORE
                                    // Uses the same hidden-to-zero arguments as the SHOW branch
                                    // below, but over 150 ms with a decelerating interpolator; the
                                    // accumulators are cleared so the next scroll starts counting
                                    // afresh.
                                    anim.animateTo(-anim.viewHeight, 150L, 0, LinearOutSlowInInterpolator())
                                    anim.shouldScroll = null
                                    anim.scrollDelta = 0
                                }
                                // Returns even when no restore started (rail already at 0 or still
                                // animating), so a fast upward step never feeds the accumulators
                                // below.
                                return
                            }
                        }
                    }
                }
                val currentLayout = expandCollapseLayout
                if (currentLayout != null) {
                    val anim = currentLayout.animHelper
                    // A change of direction against the accumulated delta clears both running
                    // totals, stamps the reset time that the fast-return window above measures
                    // from, and stops any animation.
                    if ((dy > 0 && anim.scrollDelta < 0) || (dy < 0 && anim.scrollDelta > 0)) {
                        anim.scrollDelta = 0
                        anim.upScrollDistance = 0
                        anim.lastResetTime = System.currentTimeMillis()
                        anim.animator?.cancel()
                    }
                    // Once true, shouldScroll stays latched until a clamp or an animation clears
                    // it to null; while null or false it follows whether the list is at its first
                    // row.
                    if (anim.shouldScroll != true) {
                        anim.shouldScroll = isAtTop
                    }
                    if (dy < 0) {
                        anim.upScrollDistance += dy
                    }
                    anim.scrollDelta += dy
                    val animatedView = anim.view
                    anim.viewHeight = animatedView.height
                    if (anim.shouldScroll == true && !anim.isAnimating) {
                        // In follow mode the rail moves half the scroll distance, with integer
                        // division: dy 30 moves it by -15, and dy 31 also by -15. The result is
                        // clamped to the range from -viewHeight to 0, and reaching either end ends
                        // follow mode.
                        val translation = -dy / 2 + anim.translation
                        anim.translation = translation
                        if (translation > 0) {
                            anim.translation = 0
                            anim.shouldScroll = null
                        } else {
                            val minTranslation = -anim.viewHeight
                            if (translation < minTranslation) {
                                anim.translation = minTranslation
                                anim.shouldScroll = null
                            }
                        }
                        animatedView.translationY = anim.translation.toFloat()
                    } else {
                        // Away from the top the rail moves only by whole animations. With a rail
                        // height of 100, more than 100 px of total upward scroll shows it again,
                        // while 200 px or more downward hides it; in both cases the totals reset.
                        val scrollDelta = anim.scrollDelta
                        val height = anim.viewHeight
                        val hiddenTranslation = -height
                        if (scrollDelta < hiddenTranslation && anim.translation != 0 && !anim.isAnimating) {
                            anim.animType = AnimType.SHOW
                            anim.animateTo(hiddenTranslation, 450L, 0, null)
                            anim.scrollDelta = 0
                            anim.shouldScroll = null
                        } else if (scrollDelta >= height * 2 && anim.translation != hiddenTranslation && !anim.isAnimating) {
                            anim.animType = AnimType.HIDE
                            anim.animateTo(0, 450L, hiddenTranslation, null)
                            anim.scrollDelta = 0
                            anim.shouldScroll = null
                        }
                    }
                }
            } else if (abs(appBarOffset) != maxScrollRange) {
                val layout = expandCollapseLayout
                if (layout != null) {
                    val anim = layout.animHelper
                    if (anim.translation < 0) {
                        anim.animator?.cancel()
                        anim.translation = 0
                        anim.scrollDelta = 0
                        anim.shouldScroll = null
                        anim.isAnimating = false
                        anim.view.translationY = 0f
                    }
                }
            }
        }
    }

    /**
     * Not posted to here; onDestroy clears anything left on it before the base class tears down.
     */
    val timerHandler = Handler(Looper.getMainLooper())

    /** Holds the trigger animation's pending hide (the interaction provider posts on it). */
    val animationHandler = Handler(Looper.getMainLooper())

    /** Hides the trigger animation when its time is up (posted on animationHandler). */
    val hideAnimationAction = Runnable { triggerAnimationView?.visibility = View.GONE }

    val billboardRunnable = HubsDispatchSupplier(this, 6)

    /**
     * The trigger animation hides itself whether it finishes or is cancelled; hideAnimationAction
     * does the same on a timer.
     */
    val triggerAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            triggerAnimationView?.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator) {
            triggerAnimationView?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    var scrollState: Int = 0
    /**
     * Set after the first billboard video completion is reported, so trackVideoCompletion sends at
     * most one event per fragment instance.
     */
    var hasReportedCompletion = false
    var snippetResponse: SnippetResponseData? = null
    /**
     * Read by scrollListener together with maxScrollRange to decide whether the app bar is fully
     * collapsed.
     */
    var appBarOffset: Int = 0
    var maxScrollRange: Int = 0
    /** Top system window inset, stored by the insets listeners; the header shrinks to it when hidden. */
    var statusBarHeight: Int = 0
    /** From the header data: the toolbar title shows only past half collapse. */
    var showHeaderOnScroll: Boolean = false
    /** From the header data: the third right icon shows only when the app bar is almost collapsed. */
    var shouldShowIconOnScroll: Boolean = false
    /** Click action of the header data's left icon. */
    var leftIconAction: ActionItemData? = null
    /** Whether the header data came without a title (false while the location is hidden). */
    var isTitleMissing: Boolean = false
    @JvmField
    var searchBarData: SearchBarData? = null
    var searchActionItemData: ActionItemData? = null
    var billboardCurrentEnabled: Boolean = false
    var lastScrollOffsetRatio: Float? = null
    /** App bar collapse fraction at the last aero bar animation (AppBarOffsetListener); null before the first. */
    var lastFraction: Float? = null
    var lastBackgroundInterpolatePosition: Float? = null
    var isDataLoaded: Boolean = false
    /**
     * Set and cleared only by aeroBarAnimatorListener; while true, animateAeroBar does nothing.
     */
    var isAeroBarAnimating = false
    /**
     * The aero bar's position as last requested by animateAeroBar, flipped before its slide starts
     * so a repeat request does not restart the same slide.
     */
    var isAeroBarShown: Boolean = false
    /** Set once the aero bar has been shown through the view model's showAeroBarEvent; hiding does not clear it. */
    var hasShownAeroBar: Boolean = false
    /**
     * The latest aero bar slide; onPause cancels it, which through the listener also clears
     * isAeroBarAnimating.
     */
    var aeroBarAnimator: ViewPropertyAnimator? = null
    /**
     * Created in setupRecyclerView; updateFilterPills turns its sticky behaviour off and back on
     * around a scroll.
     */
    var stickyTypeFilter: StickyHeadTypeFilter? = null
    /**
     * Created in setupRecyclerView; its one-shot settle listener is used by updateFilterPills, and
     * onFiltersApplied scrolls to top through it.
     */
    var scrollHelper: RecyclerViewScrollHelper? = null
    /**
     * Created in onViewCreated2 only when toolbarBottomSeparator exists; its EXPANDED state
     * decides whether the video plays on resume and pauses on pause.
     */
    var appBarListener: AppBarScrollStateListener? = null
    /**
     * A new helper is built on every handleGoldToggle call; onSharedPreferenceChanged reads it and
     * does nothing while it is null.
     */
    var goldToggle: GoldToggleHelper? = null
    var isVisibleToUser = false
    /**
     * Dismissed on every scroll event and in onPause.
     */
    var tooltipPopup: TooltipPopup? = null
    var accordionJob: Job? = null
    /**
     * The latest visible-items refresh; notifyCompletelyVisibleItemEvent cancels a still active
     * one before launching the next.
     */
    var notifyVisibleItemsJob: Job? = null
    /** The pending tooltip of the list (TooltipVisibilityInvoker); a new position cancels it. */
    var tooltipJob: Job? = null
    var storyPiggybacks: List<ZStoryPiggybackData>? = null
    var storyData: V2ImageTextSnippetDataType17? = null
    var storySnippets: List<StorySnippet>? = null
    /**
     * Read from the fragment arguments in onCreate; null when the argument is missing or of
     * another type, in which case every initModel check falls to its default branch.
     */
    var initModel: DiningSearchV14Activity.InitModel? = null
    var videoView: MediaSnippetType1VideoView? = null

    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    /**
     * The sticky rail that scrollListener slides and updateStickyHeaderVisibility shows or hides.
     */
    var expandCollapseLayout: ZExpandCollapseLayout? = null
    var bannerHeaderSnippet: GenericHeaderSnippet? = null
    var bannerSnippet: ZV2ImageTextSnippetType53? = null
    var billBoardLayout: LinearLayout? = null
    var billBoardSubTitle: ZTextView? = null
    var billBoardTitle: ZTextView? = null
    var billBoardContainer: FrameLayout? = null
    var billboardVideoStub: ViewStub? = null
    var billboardImage: AppCompatImageView? = null
    var billboardLottie: ZLottieAnimationView? = null
    var billboardOverlayView: View? = null
    /** The view billboardRunnable hides once the billboard is shown. */
    var loadingView: View? = null
    /** The search app bar's elevation while its shadow shows; nothing sets it yet. */
    var appBarElevation: Float = 0f
    /** Whether a bookmark success action also updates the bookmarked snippet in the list; nothing turns it on yet. */
    var isBookmarkSyncEnabled: Boolean = false
    var goldToggleContainer: View? = null
    var recyclerViewLayout: FrameLayout? = null
    var root: CoordinatorLayout? = null
    var searchBar: VSearchBar? = null
    var searchAppBarLayout: com.google.android.material.appbar.AppBarLayout? = null
    var searchRecyclerView: Container? = null
    /**
     * Another name for searchRecyclerView.
     */
    val recyclerContainer: Container? get() = searchRecyclerView
    var searchToolbar: Toolbar? = null
    var stickyHeaderItemContainer: LinearLayout? = null
    var stickyHeaderContainer: StickyHeadContainer? = null
    var stickyPillView: HorizontalPillView? = null
    var stickyTabType4View: ZTabSnippetType4? = null
    var stickyTabType6View: ZTabSnippetType6? = null
    var stickyTabType5View: ZTabSnippetType5? = null
    var stickyTabType5AbovePillsView: ZTabSnippetType5? = null
    var extraStickyViewDivider: View? = null
    var stickyType59View: ZV2ImageTextSnippetType59? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var titleContainer: LinearLayout? = null
    var toolbarBottomSeparator: View? = null
    var topLocationSearchContainer: LinearLayout? = null
    var locationSearchRoot: View? = null
    /**
     * Private so only initLocationViews assigns it; the base class reaches it through
     * getLocationContainer.
     */
    private var locationContainer: FrameLayout? = null
    var searchBarTopSpacing: Space? = null
    var searchEditText: VSearchBar? = null
    var bottomOverlay: LinearLayout? = null
    var bottomStartOverlayImage: ZRoundedImageView? = null
    var bottomStartOverlayTitle: ZTextView? = null
    var bottomStartOverlaySubtitle1: ZTextView? = null
    var flBelowSearchBar: FrameLayout? = null
    var triggerAnimationView: ZLottieAnimationView? = null
    var aeroBarContainer: FrameLayout? = null
    var headerContainer: View? = null
    var headerView: View? = null
    var bottomView: View? = null
    var backgroundView: View? = null
    var filterRailContainer: View? = null
    // The window's own status bar background view, looked up on each read.
    val statusBarBackground: View? get() = activity?.findViewById(android.R.id.statusBarBackground)
    var v14CtaContainer: ViewGroup? = null
    var defaultHeaderView: View? = null
    var defaultToolbarView: View? = null

    override fun getLocationContainer(): FrameLayout? = locationContainer

    /**
     * Builds a new toggle helper over goldToggleContainer and binds toggleData to it. With no
     * container nothing is bound, and null data hides the toggle. Otherwise the switch, its drawn
     * thumb and track, its icon and an optional toast are set up, the stored gold mode flag is
     * brought in line with the data, and the toggle slides into place.
     */
    fun handleGoldToggle(toggleData: ToggleData?) {
        val helper = goldToggleContainer?.let { GoldToggleHelper(it) }
        goldToggle = helper
        if (helper != null) {
            val checkedListener = GoldToggleCheckListener(toggleData, this)
            val toggleRoot = helper.rootView
            if (toggleData == null) {
                toggleRoot.visibility = View.GONE
            } else {
                helper.toggleData = toggleData
                val goldSwitch = helper.goldSwitch
                goldSwitch.isChecked = toggleData.isSelected ?: false
                // The stored flag is written only when it differs from the data; a null isSelected
                // compares unequal to any stored value and is stored as false. This write is what
                // onSharedPreferenceChanged sees.
                if (BasePreferencesManager.getBoolean("gold_mode_status", false) != toggleData.isSelected) {
                    BasePreferencesManager.putBoolean("gold_mode_status", toggleData.isSelected ?: false)
                }
                helper.bindTitle(toggleData)
                // The change listener is attached after isChecked is set above, so restoring the
                // state from data does not count as a user change.
                goldSwitch.setOnCheckedChangeListener(ToggleCheckedListener(toggleData, checkedListener, helper))
                goldSwitch.contentDescription = toggleData.accessibilityText?.text
                val uiConfig = toggleData.uiConfig
                val thumbSize = ViewDimensions.getDimensionPixelSize(toggleRoot, R.dimen.sushi_spacing_extra)
                val thumbStrokeColor = toggleRoot.context.resources.getColor(R.color.sushi_white)
                val thumbStrokeWidth = ViewDimensions.getDimensionPixelSize(toggleRoot, R.dimen.sushi_spacing_pico)
                val selectedTint = ViewUtils2.getColorFromColorData(toggleRoot.context, uiConfig?.switchTintColor)
                val unselectedTint = ViewUtils2.getColorFromColorData(toggleRoot.context, uiConfig?.unSelectedSwitchTintColor)
                val thumbDrawable = StateListDrawable()
                val checkedThumb = ViewUtils2.createGradientDrawable(1, thumbSize, thumbSize, selectedTint, thumbStrokeWidth, thumbStrokeColor)
                val uncheckedThumb = ViewUtils2.createGradientDrawable(1, thumbSize, thumbSize, unselectedTint, thumbStrokeWidth, thumbStrokeColor)
                // A negative attribute id means "not in this state" to StateListDrawable, so the
                // first entry matches an unchecked switch and the second a checked one. The
                // multiplier sets the drawable's current state to the same rule: +state_checked
                // when on, -state_checked when off.
                thumbDrawable.addState(intArrayOf(-android.R.attr.state_checked), uncheckedThumb)
                thumbDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedThumb)
                thumbDrawable.state = intArrayOf((if (goldSwitch.isChecked) 1 else -1) * android.R.attr.state_checked)
                goldSwitch.thumbDrawable = thumbDrawable
                toggleData.uiConfig
                // The track follows the same checked/unchecked pattern as the thumb but uses fixed
                // grey stroke colours instead of the data's tints.
                val trackSize = ViewDimensions.getDimensionPixelSize(toggleRoot, R.dimen.sushi_spacing_extra)
                val trackRadius = ViewDimensions.getDimensionPixelSize(toggleRoot, R.dimen.size_100).toFloat()
                val uncheckedTrackColor = toggleRoot.context.resources.getColor(R.color.sushi_grey_300)
                val checkedTrackColor = toggleRoot.context.resources.getColor(R.color.sushi_grey_100)
                val trackDrawable = StateListDrawable()
                val uncheckedTrack = ViewUtils2.createGradientDrawable(0, trackSize, trackSize, strokeColor = uncheckedTrackColor, cornerRadius = trackRadius)
                val checkedTrack = ViewUtils2.createGradientDrawable(0, trackSize, trackSize, strokeColor = checkedTrackColor, cornerRadius = trackRadius)
                trackDrawable.addState(intArrayOf(-android.R.attr.state_checked), uncheckedTrack)
                trackDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedTrack)
                trackDrawable.state = intArrayOf((if (goldSwitch.isChecked) 1 else -1) * android.R.attr.state_checked)
                goldSwitch.trackDrawable = trackDrawable
                helper.bindIcon(toggleData)
                // A toast with no tagText counts as no toast, and the else branch fades the toast
                // and its pointer out.
                val toast = toggleData.toast?.takeIf { it.tagText != null }
                val triangle = helper.triangleView
                val toastContainer = helper.toastContainer
                if (toast != null) {
                    // Both fades run over 500 ms; the toast background, pointer and rounded shape
                    // all take the data's tag colour and fall back to the accent colour.
                    toastContainer.animate().alpha(1.0f).setDuration(500L)
                    triangle.animate().alpha(1.0f).setDuration(500L)
                    toastContainer.visibility = View.VISIBLE
                    triangle.visibility = View.VISIBLE
                    val titleData = ZTextData.create(33, toast.tagText, textColor = R.color.sushi_white)
                    ViewUtils2.setTextData(helper.toastTitle, titleData)
                    val subtitleData = ZTextData.create(11, toast.subtitle, textColor = R.color.sushi_white)
                    ViewUtils2.setTextData(helper.toastSubtitle, subtitleData)
                    toastContainer.setBackgroundColor(
                        ViewUtils2.getColorFromColorData(toggleRoot.context, toast.tagColorData)
                            ?: ResourceUtils.getColorFromContext(toggleRoot.context, R.color.color_accent)
                    )
                    triangle.setColor(
                        ViewUtils2.getColorFromColorData(toggleRoot.context, toast.tagColorData)
                            ?: ResourceUtils.getColorFromContext(toggleRoot.context, R.color.color_accent)
                    )
                    val radius = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, toggleRoot.context).toFloat()
                    val toastColor = ViewUtils2.getColorFromColorData(toggleRoot.context, toast.tagColorData)
                        ?: ResourceUtils.getColorFromContext(toggleRoot.context, R.color.color_accent)
                    val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                    val strokeColor = ResourceUtils.getColorFromContext(toggleRoot.context, R.color.color_transparent)
                    val strokeWidth = androidx.camera.core.impl.ViewTextHelpers.dimensionPixelOffset(toggleRoot, R.dimen.sushi_spacing_femto, "getContext(...)")
                    ViewUtils2.setRoundedBackground(helper.toastContainer, toastColor, radii, strokeColor, strokeWidth, null, null)
                    // The runnable built from the helper runs 9000 ms later on a handler of the
                    // calling thread.
                    Handler().postDelayed(androidx.camera.view.H(helper, 3), 9000L)
                } else {
                    toastContainer.animate().alpha(0.0f).setDuration(500L)
                    triangle.animate().alpha(0.0f).setDuration(500L)
                }
            }
        }
        // Whenever data is present the toggle is made visible and slid to translationX 0 over 300
        // ms, after cancelling any slide still running.
        if (toggleData != null) {
            goldToggle?.let { toggle ->
                toggle.rootView.visibility = View.VISIBLE
                toggle.animator?.cancel()
                val shiftAnimator = toggle.rootView.animate().translationX(0f).setDuration(300L)
                toggle.animator = shiftAnimator
                shiftAnimator?.start()
            }
        }
        // Always set to "search"; onSharedPreferenceChanged sends its analytics event only for
        // this value.
        goldToggle?.pageSource = "search"
    }

    override fun getChildScale(child: View): Float = animController.getChildScale(child)

    /**
     * Configures the list for a new view: optional height from the init model, grid layout,
     * adapter, decorations, shimmer overlay, sticky header and scroll listeners. Decorations are
     * cleared first so a repeated call does not stack them.
     */
    open fun setupRecyclerView() {
        // The init model's fixed height is applied only when no bottom sheet height ratio is set;
        // a null height keeps the current one.
        if (initModel?.fixHeightRatioForBottomSheet == null) {
            searchRecyclerView?.let { recyclerView ->
                val layoutParams = recyclerView.layoutParams
                layoutParams?.let { it.height = initModel?.height ?: it.height }
                recyclerView.layoutParams = layoutParams
            }
        }
        // Removing index 0 until none remain clears every decoration, including the sticky filter
        // added last time.
        while ((searchRecyclerView?.itemDecorationCount ?: 0) > 0) {
            searchRecyclerView?.removeItemDecorationAt(0)
        }
        // Video playback in the list goes through this container; playback starts only for videos
        // picked by the visible-video selector, after a delay.
        searchRecyclerView?.let { container ->
            container.setCacheManager(ToroCacheManager.DEFAULT)
            container.setPlayerSelector(VideoUtils.visibleVideoSelector)
            container.shouldDelayPlayback = true
        }
        val adapter = adapter
        // 12 spans per row; SpanLayoutProvider decides how many each item takes.
        val layoutManager = object : SpanLayoutConfigGridLayoutManager(context, 12, spanProvider = SpanLayoutProvider(this@DiningSearchV14Fragment)) {}
        layoutManager.recycleChildrenOnDetach = true
        searchRecyclerView?.layoutManager = layoutManager
        searchRecyclerView?.adapter = adapter
        searchRecyclerView?.setHasFixedSize(true)
        // Each setup gives the adapter a new, unshared view pool.
        val recyclerViewPool = RecyclerView.RecycledViewPool()
        adapter.setRecycledViewPool(recyclerViewPool)
        adapter.setLoadMoreProvider(LoadMoreProvider())
        adapter.registerAdapterDataObserver(SearchAdapterListener(this))

        // Called after the layout manager and adapter are set because its providers read
        // adapter.items per position.
        setupRecyclerDecorations()

        // The overlay starts with type 3, the same value showLoadingState sets for a normal load,
        // and the page's shimmer background; result and error handling later switch it to 0 or 1.
        nitroOverlay?.setItem(
            NitroOverlayData().apply {
                overlayType = 3
                overlayLogo = 1
                scrollOffset = R.layout.shimmer_home_order
                backgroundColor = getShimmerBackgroundColor()
            }
        )
        nitroOverlay?.setOverlayClickInterface(androidx.camera.camera2.internal.a0(this))

        stickyHeaderContainer?.setDataCallback(StickyDataProvider(this))

        // Only rows of these five data types can be pinned by the sticky filter, which is also
        // added as a decoration so it draws over the list.
        stickyTypeFilter = stickyHeaderContainer?.let { container ->
            StickyHeadTypeFilter(
                container,
                "MIXED_PILLS",
                false,
                listOf(
                    HorizontalPillRvData::class.java,
                    V2ImageTextSnippetDataType59::class.java,
                    InfoRailType5Data::class.java,
                    TabSnippetType6Data::class.java,
                    TabSnippetDataType4::class.java
                ),
                this
            ).also { searchRecyclerView?.addItemDecoration(it) }
        }

        scrollHelper = searchRecyclerView?.let { RecyclerViewScrollHelper(it) }
        // SearchScrollListener is added before scrollListener, so it sees each scroll event first.
        searchRecyclerView?.addOnScrollListener(SearchScrollListener(this))
        searchRecyclerView?.addOnScrollListener(scrollListener)
    }

    override val searchSource: LocationSearchSource
        get() = LocationSearchSource.CONSUMER_SEARCH

    /**
     * Adds three decorations in order: item spacing from DiningHomeSpacingProvider, a per-row
     * background colour, and a background drawn from each row's own spacing data. RecyclerView
     * draws decorations in the order they are added.
     */
    open fun setupRecyclerDecorations() {
        // default spacing decorator
        searchRecyclerView?.addItemDecoration(
            ItemDecorationWrapper(
                DiningHomeSpacingProvider(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra), adapter)
            )
        )

        // Every provider method but getBackgroundColor returns null, so this decoration only
        // colours rows.
        searchRecyclerView?.addItemDecoration(
            SnippetSpacingDecoration(
                object : SnippetSpacingDecoration.SpacingProvider {
                    override fun getSpacingData(position: Int): SnippetSpacingData? {
                        return null
                    }

                    override fun getDefaultConfig(): SnippetSpacingDecoration.Config? {
                        return null
                    }

                    override fun getElevation(position: Int): Float? {
                        return null
                    }

                    override fun shouldClip(position: Int): Boolean? {
                        return null
                    }

                    override fun getBgColorHex(position: Int): String? {
                        return null
                    }

                    override fun getBorderWidth(position: Int): Float? {
                        return null
                    }

                    override fun getBorderData(position: Int): SnippetBorderData? {
                        return null
                    }

                    override fun getBorderColor(position: Int): Int? {
                        return null
                    }

                    override fun getSpacingConfig(position: Int): SpacingConfiguration? {
                        return null
                    }

                    // Only items implementing BgColorHolder get a colour. Any other item, or
                    // a missing context, returns null, which leaves that row undecorated.
                    override fun getBackgroundColor(position: Int): Int? {
                        val data = ViewUtils3.getItemAt(position, adapter.items) as? BgColorHolder
                        val bgColor = data?.bgColor ?: return null
                        val context = context ?: return null
                        return ViewUtils2.getColor(context, bgColor)
                    }

                    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
                        return null
                    }
                }
            )
        )

        // Rows whose data is not SnippetSpacingData get null and no background here.
        searchRecyclerView?.addItemDecoration(
            SnippetBackgroundDecoration(
                object : SnippetBackgroundDecoration.DataProvider {
                    override fun getSpacingData(position: Int): SnippetSpacingData? {
                        return ViewUtils3.getItemAt(position, adapter.items) as? SnippetSpacingData
                    }
                }
            )
        )
    }

    /**
     * Only the layout manager's scroll state is saved; list data lives in the lazy adapter and the
     * view model.
     */
    override fun onSaveInstanceState2(): Parcelable? {
        return searchRecyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Looks up every view this fragment drives; if getView() is null all fields become null, and
     * every user reads them with ?. so a missing view just turns that feature off.
     */
    override fun initLocationViews() {
        bannerHeaderSnippet = view?.findViewById(R.id.bannerGenericHeaderSnippet)
        bannerSnippet = view?.findViewById(R.id.bannerSnipppet)
        billBoardLayout = view?.findViewById(R.id.billBoardLayout)
        billBoardSubTitle = view?.findViewById(R.id.billBoardSubTitle)
        billBoardTitle = view?.findViewById(R.id.billBoardTitle)
        billBoardContainer = view?.findViewById(R.id.bill_board_container)
        billboardVideoStub = view?.findViewById(R.id.billboardVideoStub)
        billboardImage = view?.findViewById(R.id.billboard_image)
        billboardLottie = view?.findViewById(R.id.billboard_lottie)
        billboardOverlayView = view?.findViewById(R.id.billboard_overlay_view)
        goldToggleContainer = view?.findViewById(R.id.gold_toggle_container)
        recyclerViewLayout = view?.findViewById(R.id.recycler_view_layout)
        root = view?.findViewById(R.id.root)
        searchBar = view?.findViewById(R.id.searchBar)
        searchAppBarLayout = view?.findViewById(R.id.search_app_bar_layout)
        searchRecyclerView = view?.findViewById(R.id.search_recyclerview)
        searchToolbar = view?.findViewById(R.id.search_toolbar)
        stickyHeaderItemContainer = view?.findViewById(R.id.stickHeaderItemContainer)
        stickyHeaderContainer = view?.findViewById(R.id.stickyHeaderContainer)
        stickyPillView = view?.findViewById(R.id.stickyPillView)
        stickyTabType4View = view?.findViewById<ZTabSnippetType4>(R.id.stickyTabType4View)
        stickyTabType6View = view?.findViewById<ZTabSnippetType6>(R.id.stickyTabType6View)
        stickyTabType5View = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5View)
        stickyType59View = view?.findViewById(R.id.stickyType59View)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout)
        titleContainer = view?.findViewById(R.id.titleContainer)
        toolbarBottomSeparator = view?.findViewById(R.id.toolbarBottomSeparator)
        topLocationSearchContainer = view?.findViewById(R.id.top_location_search_container)
        locationSearchRoot = view?.findViewById<View>(R.id.location_search_root)
        // These three are searched under the location search root, not the whole view.
        locationContainer = locationSearchRoot?.findViewById<FrameLayout>(R.id.location_container)
        searchBarTopSpacing = locationSearchRoot?.findViewById<Space>(R.id.search_bar_top_spacing)
        searchEditText = locationSearchRoot?.findViewById<VSearchBar>(R.id.search_edit_text)
        bottomOverlay = view?.findViewById(R.id.bottom_overlay)
        bottomStartOverlayImage = view?.findViewById(R.id.bottom_start_overlay_image)
        bottomStartOverlayTitle = view?.findViewById(R.id.bottom_start_overlay_title)
        bottomStartOverlaySubtitle1 = view?.findViewById(R.id.bottom_start_overlay_subtitle1)
        flBelowSearchBar = view?.findViewById(R.id.flBelowSearchBar)
        nitroOverlay = view?.findViewById(R.id.searchNitroOverlay)
        expandCollapseLayout = view?.findViewById(R.id.stickyHeaderExpandCollapseUi)
        stickyTabType5AbovePillsView = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5AbovePillsView)
        triggerAnimationView = view?.findViewById(R.id.trigger_animation_view)
        extraStickyViewDivider = view?.findViewById(R.id.extraStickyViewDivider)
        aeroBarContainer = view?.findViewById(R.id.dining_search_aerobar_container)
        headerContainer = view?.findViewById(R.id.header_container)
        headerView = view?.findViewById(R.id.header_view)
        bottomView = view?.findViewById(R.id.bottom_view)
        backgroundView = view?.findViewById(R.id.background_view)
        filterRailContainer = view?.findViewById(R.id.filter_rail_container)
        v14CtaContainer = view?.findViewById(R.id.v14_cta_container)
        defaultHeaderView = view?.findViewById(R.id.default_header_view)
        defaultToolbarView = view?.findViewById(R.id.default_toolbar_view)
    }

    /**
     * Pull to refresh starts disabled with its spinner off; the listener only takes effect if
     * something enables the layout later.
     */
    open fun initSwipeRefresh() {
        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.setOnRefreshListener { viewModel.getPullToRefreshData() }
    }

    /**
     * Caches the story for later use and marks its snippet as loading, keeping the clicked flavour
     * if the user tapped it, then tells the view model.
     */
    override fun onStoryDataChanged(
        storyData: V2ImageTextSnippetDataType17,
        storySnippets: List<StorySnippet>,
        storyPiggybackData: List<ZStoryPiggybackData>?
    ) {
        this.storySnippets = storySnippets
        this.storyPiggybacks = storyPiggybackData
        this.storyData = storyData
        if (storyData.progressiveImageData?.loadingState == ProgressiveImageView.Status.CLICKED) {
            ZStoriesUpdater.updateStoryStatus(adapter, ProgressiveImageView.Status.LOADING_CLICKED, storyData.id)
        } else {
            ZStoriesUpdater.updateStoryStatus(adapter, ProgressiveImageView.Status.LOADING, storyData.id)
        }
        if (co.touchlab.kermit.h_2.b != null) {
            AtomicInitConfig.trackClick(storyData)
        }
        viewModel.onUpdateStoryState(storyData)
    }

    override fun getLeftActionClickListener(): () -> Boolean = { app.rive.runtime.kotlin.core.d_2(this, 9).invoke() as Boolean }

    override fun getLeftActionText(): String? = ResourceUtils.getString(R.string.icon_font_back)

    /**
     * Pins the filter pills only after the scroll settles. With pills below the first row, no
     * reload below the rail and no eligible type 6 tab, sticky pinning is turned off and the
     * sticky view hidden, then turned back on by a one-shot settle listener. onFiltersApplied
     * calls this just before scrolling to top.
     */
    fun updateFilterPills(pillsPosition: Int) {
        val tabData = getTabSnippetType6Data()
        val isStickyTabEligible = tabData is TabSnippetType6Data &&
            stickyHeaderLogicHandler.checkTabSnippetType6Eligibility(tabData)

        if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail != true && pillsPosition > 0 && !isStickyTabEligible) {
            stickyTypeFilter?.let {
                it.isStickyEnabled = false
                // INVISIBLE keeps the sticky view's space in the layout while hiding it.
                it.stickyView.visibility = View.INVISIBLE
            }
            // The listener clears itself after its first call, so later settles do not touch the
            // filter.
            scrollHelper?.listener = object : RecyclerViewScrollHelper.ScrollSettleListener {
                override fun onScrollSettled() {
                    stickyTypeFilter?.isStickyEnabled = true
                    scrollHelper?.listener = null
                }
            }
        }
    }

    /**
     * The base class opens location search only while canOpenLocationSearch is true.
     */
    override fun openLocationSearch(isEnabled: Boolean) {
        if (canOpenLocationSearch) {
            super.openLocationSearch(isEnabled)
        }
    }

    fun getSearchSource(): String = ""

    /**
     * Reports billboard video completion once; called from onPause. Only a billboard whose media
     * is a network video counts, and only when the player's resume position is above 0 and no more
     * than the video's duration (missing values read as 0).
     */
    fun trackVideoCompletion() {
        val billBoardData = viewModel.billBoardProvider.value as DiningSearchViewModel.BillBoardData?
        val videoData = billBoardData?.billBoardInfo?.media?.mediaData as? NetworkVideoData ?: return

        val videoPlayed = videoView?.videoVM?.getPlaybackInfo()?.resumePosition ?: 0L
        val totalDuration = videoView?.videoVM?.getVideoDuration() ?: 0L

        if (!hasReportedCompletion && videoPlayed > 0L && videoPlayed <= totalDuration) {
            hasReportedCompletion = true
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackVideoEvent(videoData, "completed", mapOf("var4" to videoPlayed))
            }
        }
    }

    /**
     * Slides the aero bar found in the activity's aero bar container by its tag. Nothing happens
     * when the feature is off, a slide is running, or the container or tagged view is missing.
     * onResume routes scroll-driven show/hide requests here through
     * AeroBarHelper.integrationSource.
     */
    fun animateAeroBar(show: Boolean) {
        if (AeroBarStatus.isEnabled() && !isAeroBarAnimating) {
            val container = AeroBarHelper.getAeroBarContainer(activity as? BaseAppCompactActivity) ?: return
            val aeroBar = container.findViewWithTag<View>((activity as? BaseAppCompactActivity).hashCode()) ?: return
            if (show) {
                // A show request while already shown, or a hide while hidden, does nothing.
                if (!isAeroBarShown) {
                    isAeroBarShown = true
                    val animator = aeroBar.animate()?.translationY(0f)?.setDuration(100L)?.setListener(aeroBarAnimatorListener)
                    aeroBarAnimator = animator
                    animator?.start()
                }
            } else if (isAeroBarShown) {
                // Hiding moves the bar down by its own height over 100 ms; showing moves it back
                // to translationY 0.
                val height = aeroBar.height
                isAeroBarShown = false
                val animator = aeroBar.animate()?.translationY(height.toFloat())?.setDuration(100L)?.setListener(aeroBarAnimatorListener)
                aeroBarAnimator = animator
                animator?.start()
            }
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onOffsetChanged(offset: Float) {
    }

    /**
     * Styles the toolbar's first action icon from navigationIconData, with a search icon and
     * transparent fill and border by default. The background is a rounded rect whose radius is
     * half the action's height, which makes a pill; the border takes the first colour in the
     * border colour list and the data's width, or pico spacing when none is given.
     */
    fun updateLocationIcon(showFirstAction: Boolean, navigationIconData: NavigationIconData?) {
        val toolbar = locationToolbar ?: return
        val code = navigationIconData?.code ?: ResourceUtils.getString(R.string.icon_font_search)
        val icon = toolbar.firstActionIcon
        icon.background = null
        icon.text = code
        val bgColor = navigationIconData?.bgColor
        val border = navigationIconData?.border
        val container = toolbar.action1
        val fillColor = ViewUtils2.getColor(toolbar.context, bgColor)
            ?: ContextCompat.getColor(toolbar.context, R.color.color_transparent)
        val cornerRadius = ViewUtils2.getViewHeight(toolbar.action1, toolbar.context) / 2.0f
        val borderColor = ViewUtils2.getColorFromColorData(toolbar.context, ViewUtils3.getItemAt(0, border?.colors) as ColorData?)
            ?: ContextCompat.getColor(toolbar.context, R.color.color_transparent)
        val borderWidth = border?.width?.let { ViewUtils2.toPx(it) }
            ?: ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_pico, toolbar.context)
        ViewUtils2.setRoundedRectBackground(container, fillColor, cornerRadius, borderColor, borderWidth)
        // Only colours the data actually provides update the stored statusColor and
        // firstActionColor; missing ones keep the previous values.
        ViewUtils2.getColor(toolbar.context, navigationIconData?.bgColor)?.let {
            statusColor = it
        }
        ViewUtils2.getColor(toolbar.context, navigationIconData?.color)?.let {
            firstActionColor = it
            toolbar.setFirstActionColor(it)
        }
        toolbar.setFirstActionVisibility(showFirstAction)
    }

    /**
     * Index of the first MIXED_PILLS typed list, or -1; reloadResults and onFiltersApplied branch
     * on that -1.
     */
    fun indexOfMixedPills(): Int {
        return adapter.items.indexOfFirst {
            it is TypedListData && it.listType == "MIXED_PILLS"
        }
    }

    /**
     * With a gradient present the page colour is transparent so the gradient behind it shows;
     * otherwise fallbackBgColor is used.
     */
    open fun getPageBackgroundColor(): Int {
        return if (viewModel.pageBgGradientLD.value == null) fallbackBgColor
        else ResourceUtils.getColorFromContext(context, R.color.color_transparent)
    }

    /**
     * A row counts as a sticky snippet only when it asks to stick on top and is either a type 59
     * snippet or carries sticky view data with snippet content.
     */
    override fun hasNoStickySnippet(): Boolean {
        val stickyIndex = adapter.items.indexOfFirst { data ->
            data is StickOnTopData && data.shouldStickOnTop == true &&
                (data is V2ImageTextSnippetDataType59 ||
                    (data as? StickyViewDataProvider)?.stickyViewData?.snippetData != null)
        }
        return stickyIndex == -1
    }

    open fun getShimmerBackgroundColor(): Int {
        return ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }

    override fun scrollToInfoRail(data: InfoRailType5Data?) {
        // An item that is not in the list gives index -1, and then nothing scrolls.
        val position = adapter.items.indexOf<UniversalRvData?>(data)
        if (position < 0) return
        searchRecyclerView?.smoothScrollToPosition(position)
    }

    /**
     * Voice search results are passed on with the same action, tracking and auto-complete flag as
     * a typed search.
     */
    override fun onResult(input: String) {
        handleSearchAction(
            searchBarData?.actionItemData,
            searchBarData?.trackingDataList,
            input,
            viewModel.enableAutoCompleteFlag
        )
    }

    /**
     * These index helpers return the first match only, or -1 when the list has none.
     */
    fun indexOfTabSnippetType4(): Int {
        return adapter.items.indexOfFirst { it is TabSnippetDataType4 }
    }

    fun indexOfTabSnippetType5(): Int {
        return adapter.items.indexOfFirst { it is TabSnippetType5Data }
    }

    fun getTabSnippetType6Data(): TabSnippetType6Data? {
        return ViewUtils3.getItemAt(indexOfTabSnippetType6(), adapter.items) as? TabSnippetType6Data
    }

    fun indexOfTabSnippetType6(): Int {
        return adapter.items.indexOfFirst { it is TabSnippetType6Data }
    }

    open fun getCurrentBgColor(): Int = currentBgColor

    open fun setCurrentBgColor(color: Int) {
        currentBgColor = color
    }

    /**
     * Shows an error in the place matching the view model's current requestType: the full-page
     * overlay for pull to refresh, normal loads and filter reloads below the rail, and the
     * load-more row for paging, other filter loads and tab refreshes. Each branch also resizes a
     * parent bottom sheet.
     */
    open fun handleRequestError(errorMessage: String?) {
        when (viewModel.requestType) {
            // The overlay keeps its existing data with type 1 and no-content content; when the
            // overlay has no data, setItem receives null.
            RequestType.PULL_TO_REFRESH -> {
                swipeRefreshLayout?.isRefreshing = false
                nitroOverlay?.let { overlay ->
                    val data = overlay.data?.apply {
                        overlayType = 1
                        overlayLogo = 5
                        noContentData = buildNoContentViewData(errorMessage)
                    }
                    overlay.setItem(data)
                }
            }

            // When filters reload only below the rail, the shimmers that showLoadingState appended
            // are removed before the error row appears.
            RequestType.LOAD_MORE -> {
                if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail == true) {
                    val shimmerStartPos = adapter.items.indexOfFirst { it is ShimmerSnippetV2ResCardType11 }
                    val sourceList = adapter.items
                    if (shimmerStartPos != -1) {
                        try {
                            // The sub-list is a view of the same list, so it is copied before
                            // removeAll; removing a live view of itself from a list fails with a
                            // concurrent modification error.
                            val shimmersToRemove = sourceList.subList(shimmerStartPos, sourceList.size)
                            sourceList.removeAll(shimmersToRemove.toList())
                            adapter.notifyItemRangeChanged(shimmerStartPos, adapter.itemCount)
                        } catch (error: Exception) {
                            if (co.touchlab.kermit.h_2.b != null) {
                                CrashLogger.logException(error)
                            }
                        }
                    }
                }
                // The error payload carries fallbackBgColor; retry on this row falls to the
                // load-more branch of LoadMoreProvider.
                adapter.updateLoadMoreState(
                    LoadMoreRequestState.ERROR,
                    PayloadLoadingView.SHIMMER(fallbackBgColor),
                    errorMessage
                )
            }

            RequestType.NORMAL -> {
                nitroOverlay?.let { overlay ->
                    val data = overlay.data?.apply {
                        overlayType = 1
                        overlayLogo = 5
                        noContentData = buildNoContentViewData(errorMessage)
                        backgroundColor = getPageBackgroundColor()
                    }
                    overlay.setItem(data)
                }
            }

            // A reload below the rail errors over the whole page, and retry re-runs the filtered
            // fetch; a normal filter error shows in the load-more row, whose FILTER_ERROR payload
            // LoadMoreProvider maps to the same fetch.
            RequestType.FILTERS -> {
                if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail == true) {
                    nitroOverlay?.let { overlay ->
                        val data = overlay.data?.apply {
                            overlayType = 1
                            overlayLogo = 5
                            noContentData = buildNoContentViewData(errorMessage)
                            backgroundColor = getPageBackgroundColor()
                        }
                        overlay.setItem(data)
                    }
                    nitroOverlay?.setOverlayClickInterface(BaseNitroOverlay.RetryListener<NitroOverlayData> { viewModel.getDataWithAppliedFilters() })
                } else {
                    adapter.updateLoadMoreState(
                        LoadMoreRequestState.ERROR,
                        PayloadLoadingView.FILTER_ERROR(errorMessage, getPageBackgroundColor())
                    )
                }
            }

            // Text and retry colours come from the view model's refresh error config; with no
            // context, or a colour that does not resolve, null is passed.
            RequestType.TAB_REFRESH -> {
                adapter.updateLoadMoreState(
                    LoadMoreRequestState.ERROR,
                    PayloadLoadingView.TAB_REFRESH_ERROR(
                        errorMessage,
                        getPageBackgroundColor(),
                        context?.let { ViewUtils2.getColor(it, viewModel.refreshErrorConfig?.message?.color) },
                        context?.let { ViewUtils2.getColor(it, viewModel.refreshErrorConfig?.retryButton?.color) }
                    )
                )
            }

            else -> {}
        }

        // Inside DiningSearchBottomSheetFragment the sheet is resized after the current frame. The
        // list height is read now, before the posted resize runs.
        searchRecyclerView?.let { recyclerView ->
            (parentFragment as? DiningSearchBottomSheetFragment)?.let { bottomSheetFragment ->
                val measuredHeight = recyclerView.measuredHeight
                bottomSheetFragment.view?.post(
                    DiningSearchSheetResizer(bottomSheetFragment, measuredHeight, true)
                )
            }
        }
    }

    /**
     * Shows a loading state matching the current requestType. Pull to refresh only hides the
     * overlay and relies on the swipe spinner; paging and filter or tab loads use the load-more
     * row; a normal load clears the list and sticky pills and shows the full overlay.
     */
    open fun showLoadingState() {
        when (viewModel.requestType) {
            RequestType.PULL_TO_REFRESH -> {
                nitroOverlay?.overlayType = 0
            }

            RequestType.LOAD_MORE -> {
                adapter.updateLoadMoreState(
                    LoadMoreRequestState.STARTED,
                    PayloadLoadingView.PROGRESS(fallbackBgColor)
                )
            }

            RequestType.NORMAL -> {
                stickyPillView?.adapter?.clearData()
                adapter.clearData()
                // Overlay type 3 here matches the value set in setupRecyclerView for the first
                // load.
                nitroOverlay?.overlayType = 3
                nitroOverlay?.setBackgroundColor(getPageBackgroundColor())
            }

            RequestType.FILTERS -> {
                // Filter reloads below the rail keep the pills row and everything above it and
                // replace the rows after it with four shimmer cards.
                if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail == true) {
                    val mixedPillsIndex = adapter.items.indexOfFirst { data ->
                        data is TypedListData && data.listType == "MIXED_PILLS"
                    }
                    // With no pills row the index is -1, so startIndex is 0 and every row is
                    // swapped for the four shimmer cards.
                    val startIndex = mixedPillsIndex + 1
                    try {
                        val sourceList = adapter.items
                        val itemsToRemove = sourceList.subList(startIndex, adapter.itemCount)
                        sourceList.removeAll(itemsToRemove.toList())
                        val shimmerList = ArrayList<ShimmerSnippetV2ResCardType11>(4)
                        for (i in 0 until 4) {
                            shimmerList.add(ShimmerSnippetV2ResCardType11())
                        }
                        sourceList.addAll(shimmerList)
                        adapter.notifyItemRangeChanged(startIndex, adapter.itemCount - startIndex)
                    } catch (e: Exception) {
                        if (co.touchlab.kermit.h_2.b != null) {
                            CrashLogger.logException(e)
                        }
                        adapter.updateLoadMoreState(
                            LoadMoreRequestState.STARTED,
                            PayloadLoadingView.SHIMMER(fallbackBgColor)
                        )
                    }
                } else {
                    adapter.updateLoadMoreState(
                        LoadMoreRequestState.STARTED,
                        PayloadLoadingView.SHIMMER(fallbackBgColor)
                    )
                }
            }

            RequestType.TAB_REFRESH -> {
                adapter.updateLoadMoreState(
                    LoadMoreRequestState.STARTED,
                    PayloadLoadingView.SHIMMER(getPageBackgroundColor())
                )
            }

            else -> {}
        }
    }

    /**
     * Applies a successful load: hides the overlay, ends the load-more state, sets top paddings
     * for the active tab snippet type, then inserts results according to requestType and sends a
     * SearchResultRendered analytics event. The when blocks run in order, so the type 59 padding
     * at the end overrides the earlier padding.
     */
    open fun onSearchResultsLoaded(results: List<UniversalRvData>) {
        nitroOverlay?.overlayType = 0

        // Event searches hide the location container in onViewCreated2 and reveal it once results
        // arrive.
        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            locationContainer?.visibility = View.VISIBLE
        }
        adapter.updateLoadMoreState(LoadMoreRequestState.FINISHED)

        val hasTabSnippet = viewModel.hasTabSnippetActive()
        val isTabSnippetType6 = viewModel.baseTabSnippet is TabSnippetType6Data
        val isTabSnippetType4 = viewModel.baseTabSnippet is TabSnippetDataType4
        val isTabSnippetType5 = viewModel.baseTabSnippet is TabSnippetType5Data
        val isTabSnippetType3 = viewModel.baseTabSnippet is TabSnippetType3Data
        val spacingExtra = R.dimen.sushi_spacing_extra
        val spacingBase = R.dimen.sushi_spacing_base
        val spacingMacro = R.dimen.sushi_spacing_macro

        // Only the first matching branch applies. A type 5 tab changes the padding only when its
        // tab config sticks to top on scroll; any other case uses the default paddings.
        when {
            hasTabSnippet && isTabSnippetType6 -> {
                searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingExtra) }
                stickyPillView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingMacro) }
                stickyTabType6View?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingBase) }
            }

            hasTabSnippet && isTabSnippetType4 -> {
                searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingMacro) }
                stickyPillView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingBase) }
                stickyTabType4View?.let { ViewUtils2.updateMarginsWithDimens(it, top = spacingBase) }
            }

            hasTabSnippet && isTabSnippetType5 &&
                viewModel.baseTabSnippet?.tabConfig?.shouldStickToTopOnScroll == true -> {
                searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingMacro) }
                stickyPillView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingBase) }
                stickyTabType5View?.let { ViewUtils2.updateMarginsWithDimens(it, top = spacingBase) }
            }

            hasTabSnippet && isTabSnippetType3 -> {
                searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = R.dimen.sushi_spacing_femto) }
                stickyPillView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingMacro) }
            }

            else -> {
                searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingExtra) }
                stickyPillView?.let { ViewUtils2.updatePaddingWithDimens(it, top = spacingMacro) }
            }
        }

        // Pull to refresh and filter loads replace the list and paging appends to it, each with
        // the default item animator set first. Normal loads and tab refreshes replace the list
        // without setting that animator.
        when (viewModel.requestType) {
            RequestType.PULL_TO_REFRESH -> {
                ensureDefaultItemAnimator()
                swipeRefreshLayout?.isRefreshing = false
                adapter.setData(results)
            }

            RequestType.LOAD_MORE -> {
                ensureDefaultItemAnimator()
                adapter.addItems(results)
            }

            RequestType.NORMAL, RequestType.TAB_REFRESH -> {
                // The layout callback is registered before setData so it fires once the new rows
                // are laid out; the view model's prefetched scroll state is then restored onto the
                // layout manager.
                searchRecyclerView?.let { ViewUtils2.onLayoutComplete(it, SwitchLambda(this, 6)) }
                adapter.setData(results)
                searchRecyclerView?.layoutManager?.onRestoreInstanceState(viewModel.preFetchedResultCurrentState)
                // Visible-item animations refresh 600 ms later on uiHandler, which onDestroy
                // clears.
                uiHandler.postDelayed(notifyVisibleItemsRunnable, 600L)
            }

            // With a reload below the rail, everything from the pills row on (the pills row and
            // the shimmers after it) is dropped and the results are appended in its place; with no
            // pills row, or if the edit fails, the whole list is replaced instead.
            RequestType.FILTERS -> {
                ensureDefaultItemAnimator()
                if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail == true) {
                    val mixedPillsIndex = adapter.items.indexOfFirst { data ->
                        data is TypedListData && data.listType == "MIXED_PILLS"
                    }
                    if (mixedPillsIndex != -1) {
                        try {
                            val sourceList = adapter.items
                            // The range is copied before removeAll for the same reason as in
                            // handleRequestError.
                            val itemsToRemove = sourceList.subList(mixedPillsIndex, adapter.itemCount)
                            sourceList.removeAll(itemsToRemove.toList())
                            sourceList.addAll(results)
                            adapter.notifyItemRangeChanged(mixedPillsIndex, adapter.itemCount)
                        } catch (error: Exception) {
                            if (co.touchlab.kermit.h_2.b != null) {
                                CrashLogger.logException(error)
                            }
                            adapter.setData(results)
                        }
                    } else {
                        adapter.setData(results)
                    }
                } else {
                    adapter.setData(results)
                }
            }

            else -> {}
        }

        // The result count sent is the size of this batch, not of the whole list.
        val searchId = viewModel.searchID
        val searchKeyword = viewModel.searchKeyword
        val resultsSize = results.size
        val builder = JumboEventFactory.builder()
        builder.eventName = "SearchResultRendered"
        builder.var1 = searchId
        builder.var2 = searchKeyword
        builder.var3 = "SEARCH"
        builder.var4 = resultsSize.toString()
        Jumbo.sendEvent(builder.build())

        // A sticky type 59 snippet with a second button shrinks the list's top padding and removes
        // the sticky view's padding.
        val type59Data = adapter.items.firstOrNull { it is V2ImageTextSnippetDataType59 } as? V2ImageTextSnippetDataType59
        if (type59Data?.shouldStickOnTop == true && type59Data.button2Data != null) {
            searchRecyclerView?.let { ViewUtils2.updatePaddingWithDimens(it, top = R.dimen.sushi_spacing_femto) }
            stickyType59View?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Stories open only while the fragment is added and its activity is neither finishing nor
     * destroyed.
     */
    override fun openStories(data: ZStoriesPiggybackWrapper) {
        val fragment = if (isAdded) this else null
        val activity = fragment?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            ZStoriesActivity.start(activity, data, "DiningSdk")
        }
    }

    /**
     * Refreshes visible-item animations on each scroll stop. Only the newest request runs; an
     * older one still active is cancelled first.
     */
    fun notifyCompletelyVisibleItemEvent() {
        val job = notifyVisibleItemsJob
        if (job != null && job.isActive) {
            notifyVisibleItemsJob?.cancel()
        }
        // The empty handler swallows any failure of the refresh. The job belongs to the fragment's
        // lifecycle scope and hops to the main thread before touching views.
        notifyVisibleItemsJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                updateLifecycleAnimations(Lifecycle.State.RESUMED)
            }
        }
    }

    override fun hideAeroBar() {
        val activity = activity as? BaseAppCompactActivity ?: return
        aeroBarContainer?.visibility = View.GONE
        AeroBarHelper.hideAeroBar(activity)
    }

    override fun showAeroBar() {
        val activity = activity as? BaseAppCompactActivity ?: return
        aeroBarContainer?.visibility = View.VISIBLE
        AeroBarHelper.showAeroBar(activity, false, false)
    }

    /**
     * Sends a CompletelyVisiblePayload(false) to the first row whose id equals the given id; if
     * none matches, the index is -1 and nothing is notified.
     */
    fun notifyCompletelyVisibleItem(adapter: UniversalAdapter, id: String?) {
        val index = adapter.items.indexOfFirst { it is UniqueIdProvider && it.id == id }
        if (index >= 0 && index < adapter.items.size) {
            adapter.notifyItemChanged(index, CompletelyVisiblePayload(false))
        }
    }

    /**
     * Moves visible rows to the given lifecycle state; RESUMED is used on resume and scroll stop,
     * STARTED on pause. The rail is passed along with the two area callbacks, whose results are
     * read as numbers. Nothing happens without a list.
     */
    fun updateLifecycleAnimations(lifecycleState: Lifecycle.State) {
        val container = searchRecyclerView ?: return
        val excludeArea = FunctionDispatcher(3)
        val minVisibilityRange = BottomSheetActionHandler(this, 11)
        VisibleRangeHelper.invokeWithVisibleRange(
            container,
            LifecycleVisibleItemsUpdater(lifecycleState, adapter, container, expandCollapseLayout, { excludeArea(it) as Number }, { minVisibilityRange(it) as Number })
        )
    }

    /**
     * Open so subclasses can change which page-level LiveData is observed; onViewCreated2 calls it
     * after its own observers and before observeSearchBarData.
     */
    open fun observeLiveData() {
        LiveDataUtils.observe(viewModel.pageBgColorLD, viewLifecycleOwner, SheetEventObserver2(this, 4))
        LiveDataUtils.observe(
            viewModel.pageBgGradientLD,
            viewLifecycleOwner,
            GenericBottomSheetObserver(ViewActionHandler(this, 9), 4)
        )
        LiveDataUtils.observe(viewModel.shouldShowElevation, viewLifecycleOwner, DispatchingCallback(com.application.edition.commons.bottomsheet.remindme.SwitchLambda(this, 8), 8))
        LiveDataUtils.observe(viewModel.shouldHideGradient, viewLifecycleOwner, OtpSheetObserver(MultiCaseCallback(this, 6), 3))
        LiveDataUtils.observe(
            viewModel.triggerBookmarkSuccessActionLiveData,
            viewLifecycleOwner,
            GenericFaqEventObserver(MdpActionHandler(this, 6), 3)
        )
        LiveDataUtils.observe(viewModel.headerDataLD, viewLifecycleOwner, ListingStateConsumer(this, 5))
    }

    /**
     * Open hook for the search bar and the sticky snippet below it; all observers use the view
     * lifecycle, so they stop with the view.
     */
    open fun observeSearchBarData() {
        LiveDataUtils.observe(viewModel.searchBarData, viewLifecycleOwner, SwitchingObserver(this, 2))
        LiveDataUtils.observe(viewModel.stickySnippetDataBelowSearchBar, viewLifecycleOwner, GenericFormObserver(this, 4))
    }

    /**
     * Ignored once the fragment is detached, since binding sticky views then has no host.
     */
    open fun refreshStickyHeader(scrollPos: Int, isLoadMore: Boolean) {
        if (!isAdded) return
        // The row at scrollPos is bound into the sticky view of its type, as the pinned header does.
        StickyDataProvider(this).onDataChange(scrollPos)
    }

    /**
     * Takes the search bar action, tracking and query, as typed or spoken.
     */
    fun handleSearchAction(
        actionItemData: ActionItemData?,
        trackData: List<TrackingData>?,
        query: String?,
        enableAutoComplete: Boolean?
    ) {
        val openSearchData = actionItemData?.actionData as? OpenSearchClickActionData
        openSearchData?.placeHolder?.text
        val navigationIconData = NavigationIconData()
        navigationIconData.clickAction = ActionItemData(actionData = actionItemData?.actionData)
        AutoSuggestionStateProviderData(arrayListOf(navigationIconData))
        // Click tracking fires only for a non-empty tracking list.
        if (trackData != null && trackData.isNotEmpty()) {
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackClick(BaseTrackingData.from(trackData))
            }
        }
        // Nothing after this runs without an activity that is still alive.
        val activity: Activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (query.isNullOrEmpty()) {
            androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
        }
        if (DiningCommunicatorUtils.communicator != null) {
            viewModel.searchID
            viewModel.extraQueryParamsMap?.get("page_type")
            viewModel.createStrippedFilter()
        }
    }

    /**
     * Without a pills row the whole page reloads; with one, the current filters are applied again
     * through onFiltersApplied.
     */
    override fun reloadResults() {
        if (indexOfMixedPills() == -1) {
            viewModel.getInitialData()
        } else {
            onFiltersApplied()
        }
    }

    /**
     * Pauses only a visible, playing billboard video. Only a detached view (true) also drops the
     * translucent back-button background; onPause passes false.
     */
    fun pauseVideo(isViewDetached: Boolean) {
        if (videoView?.visibility == View.VISIBLE && videoView?.videoVM?.playerHelper?.isPlaying() == true) {
            videoView?.videoVM?.pause()
        }
        if (isViewDetached) {
            setLeftActionBackground(withTranslucentBackground = false)
        }
    }

    override fun createViewBinding(inflatedView: View): ViewBinding {
        return FourViewBinding.bind(inflatedView)
    }

    /**
     * Plays a visible, paused billboard video only while the app bar is fully expanded, and always
     * gives the back button its translucent background when the video view is visible.
     */
    fun resumeVideo() {
        if (videoView?.visibility == View.VISIBLE) {
            if (videoView?.videoVM?.playerHelper?.isPlaying() == false &&
                appBarListener?.currentState == AppBarStateChangeListener.State.EXPANDED
            ) {
                videoView?.videoVM?.play()
            }
            setLeftActionBackground(withTranslucentBackground = true)
        }
    }

    /**
     * The ?. inside the results lookup leaves null as the query when the recognizer list is
     * missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only an OK result with data for request code 7; the first entry of the
        // recognizer's EXTRA_RESULTS list becomes the query.
        if (requestCode == 7 && data != null && resultCode == Activity.RESULT_OK) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            handleSearchAction(
                searchBarData?.actionItemData,
                searchBarData?.trackingDataList,
                results?.let { ViewUtils3.getItemAt(0, it) as String? },
                viewModel.enableAutoCompleteFlag
            )
        }
    }

    /**
     * Registers for gold mode preference changes, location updates and login changes; onDestroy
     * removes all three, so they live for the fragment, not its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated2, which reads initModel for insets, location visibility
        // and status bar colour.
        initModel = arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? DiningSearchV14Activity.InitModel
        BasePreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(this)
        ZomatoLocationManager.getInstance().addObserver(this)
        UserLoginRegistry.getInstance().listeners.add(this)
    }

    /**
     * Handlers are cleared first so nothing posted runs during teardown, then the fragment's own
     * scope and the billboard animation are stopped and the onCreate registrations removed.
     */
    override fun onDestroy() {
        timerHandler.removeCallbacksAndMessages(null)
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // The fragment's own coroutine scope is cancelled, which stops any work launched in it.
        coroutineContext.cancel()
        billboardLottie?.cancelAnimation()
        billboardLottie?.setFailureListener(null)
        FloatingToastDialog.dismiss()
        BasePreferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(this)
        ZomatoLocationManager.getInstance().removeObserver(this)
        UserLoginRegistry.getInstance().listeners.remove(this)
    }

    /**
     * Undoes the view-scoped registrations from onViewCreated2 before the view goes, and releases
     * the video player.
     */
    override fun onDestroyView() {
        searchAppBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        searchAppBarLayout?.removeOnOffsetChangedListener(appBarListener)
        EventBus.unsubscribe(PageRefreshEvent, valueDispatcher)
        EventBus.unsubscribe(FormActionEvent, sheetEventObserver)
        EventBus.unsubscribe(ItemActionEvent, callbackDispatcher)
        videoView?.videoVM?.release()
        super.onDestroyView()
    }

    /**
     * Reports video completion while playback state is still available, then dismisses the
     * tooltip, moves visible rows to STARTED, pauses an expanded billboard video and stops aero
     * bar handling.
     */
    override fun onPause() {
        trackVideoCompletion()
        super.onPause()
        tooltipPopup?.dismiss()
        updateLifecycleAnimations(Lifecycle.State.STARTED)
        if (appBarListener?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            pauseVideo(false)
        }
        // Cancelling the slide also clears isAeroBarAnimating, and clearing the integration source
        // stops scroll-driven aero bar calls until onResume sets it again.
        aeroBarAnimator?.cancel()
        AeroBarHelper.integrationSource = null
    }

    /**
     * Mirrors onPause: rows back to RESUMED, video resumed if the app bar is expanded, aero bar
     * handling restored, status bar refreshed.
     */
    override fun onResume() {
        super.onResume()
        updateLifecycleAnimations(Lifecycle.State.RESUMED)
        if (appBarListener?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            resumeVideo()
        }
        AeroBarHelper.integrationSource = object : AeroBarScrollListener {
            override fun onScrollStateChanged(show: Boolean) {
                animateAeroBar(show)
            }
        }
        refreshStatusBar()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Preference changes count only while this screen is resumed and visible. The reload
        // happens only when the stored value disagrees with the toggle data, which skips the sync
        // write made in handleGoldToggle.
        if (key == "gold_mode_status" && isResumed && userVisibleHint) {
            val toggle = goldToggle ?: return
            val isGoldMode = sharedPreferences?.getBoolean("gold_mode_status", false) == true
            if (toggle.toggleData?.isSelected != isGoldMode) {
                viewModel.getInitialData()
                goldToggle?.let {
                    val searchId = viewModel.searchID
                    // Only a toggle set up by handleGoldToggle, which always sets pageSource to
                    // "search", sends the state change event.
                    if ("search" == it.pageSource) {
                        val isChecked = it.goldSwitch.isChecked
                        val body = LocationPostBodyBuilder.buildLocationPostBody()
                        val builder = JumboEventFactory.builder()
                        builder.eventName = "GoldToggleStateChanged"
                        // The event reports the switch as "1" or "0" plus the search id and place
                        // and entity fields of the current location body; missing values are sent
                        // as empty strings.
                        builder.var1 = if (isChecked) "1" else "0"
                        builder.var2 = "search"
                        builder.var3 = searchId ?: ""
                        builder.var4 = body.placeType ?: ""
                        builder.var5 = body.placeId ?: ""
                        builder.var6 = body.placeName ?: ""
                        builder.setVar(7, body.entityType ?: "")
                        builder.setVar(8, body.entityId ?: "")
                        Jumbo.sendEvent(builder.build())
                    }
                }
            }
        }
    }

    /**
     * Re-runs the search with the current filters. With an active tab snippet the refresh is
     * posted to a TabLayoutRefresher and the method returns early. Otherwise the list is cut down
     * around the pills row, or cleared if there is none, before the filtered fetch starts.
     */
    override fun onFiltersApplied() {
        if (viewModel.hasTabSnippetActive()) {
            val dontPropagateFilters = viewModel.dontPropagateFilters
            // Posting runs the tab refresh after the list's current layout pass.
            searchRecyclerView?.post(TabLayoutRefresher(this, false, false, dontPropagateFilters, true))
            return
        }
        val mixedPillsIndex = indexOfMixedPills()
        val adapter = adapter
        if (mixedPillsIndex != -1) {
            // Called with the pills index before the removals below move the pills row to index 0,
            // since updateFilterPills only acts for an index above 0.
            updateFilterPills(mixedPillsIndex)
            adapter.notifyItemChanged(mixedPillsIndex)
            // The rows before the pills go first, so the pills row sits at index 0; the second
            // call then takes every row after it.
            adapter.removeItems(0, mixedPillsIndex)
            adapter.removeItems(1, adapter.itemCount - 1)
            updateStickyHeaderVisibility()
            scrollHelper?.scrollToTop()
        } else {
            adapter.clearData()
        }
        // The filtered fetch starts only after the list has been trimmed, so its loading and
        // results work on the shortened list.
        viewModel.getDataWithAppliedFilters()
    }

    /**
     * Only forwards to animController with the same arguments.
     */
    override suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        stickyView: View?,
        isItemAnimatable: (View) -> Boolean,
        excludeArea: (View) -> Float,
        minVisibilityRange: (Int) -> Unit,
        onAnimationEnd: ((Int) -> Unit)?
    ) {
        animController.snapToView(
            recyclerView, adapter, stickyView, isItemAnimatable, excludeArea, minVisibilityRange, onAnimationEnd
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_dining_search_v_fourteen
    }

    /**
     * A SUCCESS resource must carry data, as the !! throws on null. Success and error both stop
     * the pull-to-refresh spinner after their own handling.
     */
    fun handleDataResource(resource: Resource<out List<UniversalRvData>>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                onSearchResultsLoaded(resource.data!!)
                swipeRefreshLayout?.isRefreshing = false
            }

            Resource.Status.LOADING -> showLoadingState()

            Resource.Status.ERROR -> {
                handleRequestError(resource.message)
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Replaces the item animator only when it is not already a DefaultItemAnimator, so repeated
     * calls keep the same instance.
     */
    fun ensureDefaultItemAnimator() {
        if (searchRecyclerView?.itemAnimator !is DefaultItemAnimator) {
            searchRecyclerView?.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * LIGHT sets the light status bar style and DARK the dark one; event searches also paint the
     * bar white or black. Nothing happens once the activity is finishing or gone.
     */
    open fun updateStatusBarStyle(statusBar: CurrentStatusBar) {
        val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (statusBar == CurrentStatusBar.LIGHT) {
            if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                CommonsUiUtils.setStatusBarColor(
                    ResourceUtils.getColorFromContext(context, R.color.sushi_white),
                    getActivity()
                )
            }
            CommonsKitUtils.setLightStatusBar(activity)
        } else {
            if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                CommonsUiUtils.setStatusBarColor(
                    ResourceUtils.getColorFromContext(context, R.color.sushi_black),
                    getActivity()
                )
            }
            CommonsKitUtils.setDarkStatusBar(activity)
        }
    }

    open fun applyStatusBarTheme() {
        // Empty: this page styles its status bar in updateStatusBarStyle; pages with a host theme override it.
    }

    // Empty: LazyStubFragment starts/stops the host's helper; no line says what this page runs then.
    override fun onHelperStart() {}

    override fun onHelperStop() {}

    /**
     * The billboard animation plays only while the page is visible to the user and pauses
     * otherwise.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            billboardLottie?.playAnimation()
        } else {
            billboardLottie?.pauseAnimation()
        }
    }

    /**
     * Sets up the animated billboard; BillboardObserver runs it in a coroutine when the billboard has
     * an animation url, and BillboardDelayedAnimation is the step that takes this fragment and info.
     */
    suspend fun setupBillboardImageView(billBoardInfo: com.zomato.android.zcommons.filters.data.SearchData.BillBoardInfo) {
        BillboardDelayedAnimation(this, billBoardInfo).run()
    }

    /**
     * The translucent variant puts a rounded dark background behind the back button with micro
     * padding; the plain one removes both. Nothing happens without a left action view.
     */
    fun setLeftActionBackground(withTranslucentBackground: Boolean) {
        val leftAction = locationToolbar?.findViewById<View>(R.id.left_action) ?: return
        if (withTranslucentBackground) {
            ViewUtils2.setBackgroundWithRadius(
                ResourceUtils.getColorFromContext(context, R.color.color_black_trans_fifty),
                leftAction,
                null,
                null
            )
            val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            leftAction.setPadding(padding, padding, padding, padding)
        } else {
            leftAction.background = null
            leftAction.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Builds the view-level state in order: handler and swipe refresh, status bar and insets, app
     * bar listeners, list setup, search bar and toolbar, LiveData and EventBus observers, then the
     * first fetch and toolbar spacing.
     */
    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        // A new handler per view; onDestroy clears whichever instance is current.
        uiHandler = Handler(Looper.getMainLooper())
        initSwipeRefresh()
        updateStatusBarStyle(CurrentStatusBar.LIGHT)

        // Only an explicit false picks RootInsetsTopListener; true or a missing init model both
        // use InsetsPaddingListener.
        if (initModel?.shouldApplyInsets == false) {
            getView()?.setOnApplyWindowInsetsListener(RootInsetsTopListener(this))
        } else {
            getView()?.setOnApplyWindowInsetsListener(InsetsPaddingListener(this))
        }

        // The separator view is needed; without it appBarListener stays null and the video play
        // and pause checks on the app bar state never pass.
        appBarListener = toolbarBottomSeparator?.let {
            AppBarScrollStateListener(it, adapter, ::resumeVideo, ::pauseVideo)
        }
        searchAppBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
        searchAppBarLayout?.addOnOffsetChangedListener(appBarListener)

        // Runs after the app bar listeners are attached and before any observer can push data into
        // the adapter.
        setupRecyclerView()

        // The search bar inside the location root is hidden; this page uses searchBar instead.
        searchBarTopSpacing?.visibility = View.GONE
        searchEditText?.visibility = View.GONE

        locationToolbar?.setBottomSpaceHeight(R.dimen.sushi_spacing_micro)
        context?.let { ctx ->
            searchBar?.setIconColor(ThemeUtils.getColorFromAttr(R.attr.brandColor, ctx))
        }

        // The mic shows only when the stored micSearch string is not empty.
        if (BasePreferencesManager.getString("micSearch", "") != "") {
            searchBar?.setEnableMic(true)
            searchBar?.setMic { CollectionsLambda(this, 7).invoke() }
        } else {
            searchBar?.setEnableMic(false)
        }

        // The bar starts disabled with a click listener and no query; setSearchText rebuilds this
        // listener with the current query.
        searchBar?.setDisabledWithClickListener(DiningSearchClickListener(this, null, 0))
        searchBar?.setOnTextChangeListener(SearchBarCallback(this))

        // When the init model asks, the back button, location block, underline and search toolbar
        // are all hidden and location clicks go to a different listener.
        if (initModel?.disableAndHideLocationSnippet == true) {
            locationToolbar?.findViewById<View>(R.id.left_action)?.visibility = View.GONE
            locationToolbar?.findViewById<View>(R.id.location_inner_container)?.visibility = View.GONE
            locationToolbar?.findViewById<View>(R.id.location_dashed_underline)?.visibility = View.GONE
            searchToolbar?.visibility = View.GONE
            locationToolbar?.setLocationClickListener(TooltipClickListener(1))
        }
        locationToolbar?.setFirstActionClickListener(SnippetClickListener(this, 11))

        // INVISIBLE keeps the container's space; onSearchResultsLoaded makes it visible again.
        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            locationContainer?.visibility = View.INVISIBLE
        }

        // All these observers are tied to viewLifecycleOwner, so they stop with the view while the
        // lazy view model and adapter remain.
        LiveDataUtils.observe(viewModel.goldToggleProvider, viewLifecycleOwner, UiCallbackDispatcher(this, 5))
        LiveDataUtils.observe(viewModel.billBoardProvider, viewLifecycleOwner, BillboardObserver(this))
        LiveDataUtils.observe(viewModel.shouldHideSearchIcon, viewLifecycleOwner, DialogCallbackRouter(this, 7))
        LiveDataUtils.observe(
            viewModel.shouldAddDummyBottomSpace,
            viewLifecycleOwner,
            DialogActionRouter(app.rive.runtime.kotlin.a_2(this, 14), 7)
        )
        LiveDataUtils.observe(viewModel.bannerSnippetData, viewLifecycleOwner, ObserverDispatcher(this, 8))
        LiveDataUtils.observe(
            viewModel.bannerHeaderSnippetData,
            viewLifecycleOwner,
            BottomSheetEventObserver({ data: Any? -> bannerHeaderSnippet?.setHeaderData(data as SnippetResponseData?) }, 6)
        )
        LiveDataUtils.observe(viewModel.dataProvider, viewLifecycleOwner, ReferralScratchCardDispatcher(this, 4))
        LiveDataUtils.observe(viewModel.cachedSearchResponseLiveData, viewLifecycleOwner, com.zomato.android.zcommons.dialogs.CallbackDispatcher(this, 6))
        LiveDataUtils.observe(
            viewModel.universalListUpdateEvent,
            viewLifecycleOwner,
            EventDispatcher(AerobarActionHandler(this, 10), 6)
        )
        LiveDataUtils.observe(viewModel.updateItemEvent, viewLifecycleOwner, ItemUpdateObserver(this))

        // The open hooks run after the observers above; a subclass override changes only what they
        // register.
        observeLiveData()
        observeSearchBarData()

        LiveDataUtils.observe(viewModel.currentAppliedFiltersCountLD, viewLifecycleOwner, ResultObserver(this, 4))

        // The empty handler swallows failures of the collection; each accordion action re-runs
        // updateStickyHeaderVisibility with the pending tab index.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewModel.accordionSnippetActionDataChannel.collect {
                updateStickyHeaderVisibility()
            }
        }

        LiveDataUtils.observe(viewModel.updateFilterPillsTextEvent, viewLifecycleOwner, ResultDispatcher(this, 6))
        LiveDataUtils.observe(viewModel.showAeroBarEvent, viewLifecycleOwner, SheetLifecycleObserver(this, 4))
        viewModel.searchTabHeaderSnippets?.let { searchTabHeaderSnippets ->
            LiveDataUtils.observe(
                searchTabHeaderSnippets,
                viewLifecycleOwner,
                com.zomato.android.zcommons.genericformbottomsheet.CallbackDispatcher(ActionDispatcher(this, 9), 7)
            )
        }

        // The same field instances are unsubscribed in onDestroyView.
        EventBus.subscribe(PageRefreshEvent, valueDispatcher)
        EventBus.subscribe(FormActionEvent, sheetEventObserver)
        EventBus.subscribe(ItemActionEvent, callbackDispatcher)

        LiveDataUtils.observe(viewModel.openLoginPageEvent, viewLifecycleOwner, CartEventHandler(this, 2))
        LiveDataUtils.observe(
            viewModel.itemToAddWithDelayLD,
            viewLifecycleOwner,
            DispatchingObserver(CrystalUiCallback(this, 3), 3)
        )
        LiveDataUtils.observe(viewModel.zStories, viewLifecycleOwner, SheetEventObserver2(StoriesDataObserver(this), 4))

        // The toolbar starts transparent with its first action hidden and black text;
        // setToolbarColor affects only the title, underline and right actions.
        locationToolbar?.setBackGroundColor(0)
        locationToolbar?.setFirstActionVisibility(false)
        setToolbarColor(ResourceUtils.getColorFromContext(context, R.color.sushi_black))

        // The first fetch starts only after every observer above is registered.
        viewModel.getInitialData()

        // DEFAULT_BG_COLOR sets both fallbackColor and statusColor when the colour resolves;
        // otherwise they keep their earlier values.
        context?.let { ctx ->
            ViewUtils2.getColor(ctx, DEFAULT_BG_COLOR)?.let {
                fallbackColor = it
                statusColor = it
            }
        }

        // Adjusts the margins and padding of the back icon and first action so both sit within the
        // toolbar's height.
        locationToolbar?.let { toolbar ->
            ViewUtils2.updateMarginsWithDimens(
                toolbar.leftActionIconFontView,
                R.dimen.sushi_spacing_micro_negative,
                R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            ViewUtils2.updateMarginsWithDimens(
                toolbar.action1,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_micro_negative,
                bottom = R.dimen.sushi_spacing_femto
            )
            toolbar.leftActionIconFontView.setPadding(
                toolbar.resources.getDimensionPixelOffset(R.dimen.size9),
                toolbar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                toolbar.resources.getDimensionPixelOffset(R.dimen.size9),
                toolbar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            )
            toolbar.action1.setPadding(
                toolbar.resources.getDimensionPixelOffset(R.dimen.size_5),
                toolbar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                toolbar.resources.getDimensionPixelOffset(R.dimen.size_5),
                toolbar.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            )
        }

        // Taps on the sticky copies of the pills, tab and type 59 snippets go to the view model,
        // the same handler the list rows use.
        stickyPillView?.listener = viewModel
        stickyType59View?.setInteraction(viewModel)
        stickyTabType6View?.setInteraction(viewModel)
        stickyTabType4View?.setInteraction(viewModel)
        stickyTabType5View?.setInteraction(viewModel)
        stickyTabType5AbovePillsView?.setInteraction(viewModel)
    }

    override fun showsDefaultToolbar(): Boolean {
        return false
    }

    /**
     * The title, underline and third action always take the colour; the second right icon takes it
     * only when its header data asks to change colour on scroll. Without a location toolbar
     * nothing changes.
     */
    fun setToolbarColor(toolbarColor: Int) {
        val toolbar = locationToolbar ?: return
        // Reads the header data currently held; with none, or fewer than two right icons, the
        // second icon is left alone.
        val headerData = viewModel.headerDataLD.value as AutoSuggestionStateProviderData?
        val secondIcon = ViewUtils3.getItemAt(1, headerData?.rightIcons) as NavigationIconData?
        if (secondIcon?.shouldChangeColorOnScroll == true) {
            toolbar.setSecondActionColor(toolbarColor)
        }
        toolbar.setTitleColor(toolbarColor)
        toolbar.setUnderlineColor(toolbarColor)
        toolbar.setThirdActionColor(toolbarColor)
    }

    /**
     * Event searches always get a black bar with the dark style; other searches get the light
     * style.
     */
    override fun refreshStatusBar() {
        super.refreshStatusBar()
        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            CommonsUiUtils.setStatusBarColor(ResourceUtils.getColorFromContext(context, R.color.sushi_black), activity)
            activity?.let { CommonsKitUtils.setDarkStatusBar(it) }
        } else {
            updateStatusBarStyle(CurrentStatusBar.LIGHT)
        }
    }

    /**
     * Binds the search bar from data, or hides it when data is null; the data is stored first so
     * voice and text search can reuse its action and tracking.
     */
    open fun setSearchBarData(data: SearchBarData?) {
        searchBarData = data
        if (data == null) {
            searchBar?.visibility = View.GONE
        } else {
            searchBar?.visibility = View.VISIBLE

            data.leadingIcon?.let { searchBar?.setupLeftIcon(it) }

            searchBar?.let { bar ->
                val drawable = ResourceUtils.getContext().resources.getDrawable(R.drawable.nitro_toolbar_feedback)
                bar.setLeftIconBackground(drawable)
            }

            // A missing placeholder falls back to the default search hint.
            searchBar?.setHint(data.placeHolder ?: ResourceUtils.getString(R.string.tabbed_order_search_hint))

            // Goes through setSearchText so setting the text does not trigger the text change
            // listener.
            setSearchText(data.searchText?.text ?: "")

            data.trackingDataList?.let { list ->
                if (co.touchlab.kermit.h_2.b != null) {
                    AtomicInitConfig.trackImpression(BaseTrackingData.from(list))
                }
            }
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackImpression(data.trailingIconData)
            }

            searchBar?.let { bar ->
                val trailingIconData = data.trailingIconData
                val trailingIconContainer = bar.trailingIconContainer
                // The trailing icon and its tag show only when the data has a trailing icon; the
                // tag shows only when that icon has tag data.
                if (trailingIconData != null) {
                    trailingIconContainer.visibility = View.VISIBLE
                    ViewUtils2.setIconData(bar.trailingIcon, trailingIconData)
                    bar.trailingTag.setTagData(
                        trailingIconData.tagData,
                        R.color.sushi_red_500,
                        R.attr.themeColor500,
                        R.color.sushi_white,
                        R.color.sushi_white
                    )
                    bar.setTagVisibility(trailingIconData.tagData != null)
                } else {
                    bar.setTagVisibility(false)
                    trailingIconContainer.visibility = View.GONE
                }
            }

            // The filter click listener gets the trailing icon's FilterActionData, or null when
            // the click action is of another type.
            val filterActionData = data.trailingIconData?.clickAction?.actionData as? FilterActionData
            searchBar?.setRightFilterClickListener(FilterPillClickListener(data, this, filterActionData))
        }
    }

    /**
     * Updates the bar text unless results are being appended to the current query, then posts a
     * TabLayoutRefresher carrying the auto-suggestion and system flags.
     */
    override fun updateSearchQuery(
        newQuery: String?,
        isAutoSuggestion: Boolean,
        isAutoSuggestionUpdate: Boolean,
        isSystemGenerated: Boolean?,
        appendResultsOfCurrentQuery: Boolean?
    ) {
        // A null query falls back to the search bar data's text, then to an empty string.
        if (appendResultsOfCurrentQuery != true) {
            val query = newQuery ?: searchBarData?.searchText?.text ?: ""
            setSearchText(query)
        }
        searchRecyclerView?.post(
            TabLayoutRefresher(this, isAutoSuggestion, isAutoSuggestionUpdate, isSystemGenerated, false)
        )
    }

    override fun getPageTitle(): String = ""

    /**
     * Both listeners are detached while the text is set so SearchBarCallback does not see the
     * change, then attached again with a click listener that carries the new query.
     */
    fun setSearchText(query: String?) {
        searchBar?.setDisabledWithClickListener(null)
        searchBar?.setOnTextChangeListener(null)
        searchBar?.text = query.orEmpty()
        searchBar?.setDisabledWithClickListener(DiningSearchClickListener(this, query, 0))
        searchBar?.setOnTextChangeListener(SearchBarCallback(this))
    }

    /**
     * Shows the sticky rail unless position is a tab snippet index that is not an eligible first
     * row. When position equals a tab type's index, the rail shows only if position is 0 and that
     * tab passes the eligibility check; any other position shows it and refreshes the sticky
     * header there.
     */
    fun updateStickyHeaderVisibility(position: Int = pendingTabIndex) {
        // Branches are tried in order and compare against each index, including -1 for an absent
        // type. So with pendingTabIndex at -1 and no type 6 tab, the first branch matches,
        // position == 0 is false and the rail hides.
        val shouldShow = when (position) {
            indexOfTabSnippetType6() ->
                position == 0 && stickyHeaderLogicHandler.checkTabSnippetType6Eligibility(getTabSnippetType6Data())

            indexOfTabSnippetType4() ->
                position == 0 && stickyHeaderLogicHandler.checkTabSnippetType6Eligibility(
                    adapter.getItem(indexOfTabSnippetType4()) as? TabSnippetDataType4
                )

            indexOfTabSnippetType5() ->
                position == 0 && stickyHeaderLogicHandler.checkTabSnippetType6Eligibility(
                    ViewUtils3.getItemAt(indexOfTabSnippetType5(), adapter.items) as? TabSnippetType5Data
                )

            else -> true
        }
        // The hidden path returns before refreshStickyHeader, so no sticky binding happens for it.
        if (!shouldShow) {
            expandCollapseLayout?.visibility = View.GONE
            return
        }
        expandCollapseLayout?.visibility = View.VISIBLE
        refreshStickyHeader(position, false)
    }

    /**
     * Supplies the list's load-more row and decides whether paging continues.
     */
    inner class LoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun createLoadMoreView(context: Context): BaseLoadMoreViewHolder =
            DiningHomeLoadMoreViewHolder(context, this)

        /**
         * Filter errors retry the filtered fetch and tab refresh errors retry the tab refresh;
         * every other payload, including the load-more and shimmer errors, retries paging.
         */
        override fun onRetryClicked(payload: Any?) {
            when (payload) {
                is PayloadLoadingView.FILTER_ERROR -> viewModel.getDataWithAppliedFilters()
                is PayloadLoadingView.TAB_REFRESH_ERROR -> viewModel.refreshPageWithTabAndFilter(false)
                else -> viewModel.getLoadMoreData()
            }
        }

        /**
         * Paging continues only while the view model reports more data.
         */
        override fun hasMoreData(): Boolean {
            return viewModel.hasMore
        }
    }

    /**
     * Shared colour, factory and error-view helpers.
     */
    companion object {
        val DEFAULT_BG_COLOR = ColorData(type = "black", tint = "100", transparency = 0.6)

        fun newInstance(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // A page config of type "v18" returns the DiningSearchV18Fragment subclass; any other
            // or missing config returns this class. Both get the init model under the same
            // argument key that onCreate reads.
            val fragment: DiningSearchV14Fragment = if (model.pageConfig?.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }
            val bundle = Bundle()
            bundle.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the error view content from the network state and message.
         */
        fun buildNoContentViewData(errorMessage: String?): NoContentViewData {
            return NoContentViewData().apply {
                // Online with no message gives showRetry 1; online with a message gives -1 and a
                // text button labelled with that message; offline gives 0. In every case
                // errorMessage is set, empty when null.
                if (NetworkUtils.isNetworkAvailable()) {
                    if (TextUtils.isEmpty(errorMessage)) {
                        showRetry = 1
                    } else {
                        showRetry = -1
                        buttonType = NoContentButtonTypes.TEXT_BUTTON
                        buttonText = errorMessage ?: ""
                    }
                } else {
                    showRetry = 0
                }
                this.errorMessage = errorMessage ?: ""
            }
        }
    }
}
