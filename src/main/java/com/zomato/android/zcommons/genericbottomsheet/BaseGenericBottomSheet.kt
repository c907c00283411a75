/*
 * Shows a bottom-sheet dialog that renders a list of snippets described by a
 * GenericBottomSheetData object passed in as a serialized argument. onCreate reads that object and
 * picks a dialog style, and createViewHolder builds the view model only when the data has items or
 * an API url. onViewCreated then binds the layout's views, subscribes to the view model's
 * LiveData, and builds the adapter and its item decorations. After that it either downloads a
 * themed top image or calls setupSheet directly. Clicks go through handleClickAction, which
 * handles some action types here and forwards the rest to the listener or the registry's click
 * handler. A download-complete receiver is registered in onResume and unregistered in onPause, and
 * the share callbacks clear the loading state on the bottom buttons.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PathEffect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.cart.base.CartEventHandler
import com.application.edition.cart.base.ActionDispatcher
import com.application.edition.commons.base.BottomSheetConfigCallback
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.activity.LoginUiCallback
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener as CommonsCrossListener
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker as CrossButtonCallback
import com.application.zomato.eduikit.tabsnippet.type3.MultiActionRunner as DismissCallback
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetOffsetCalculator
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.bottomsheets.BottomSheetHost
import com.zomato.android.zcommons.bottomsheets.BottomSheetUtils
import com.zomato.android.zcommons.clickAction.DownloadFileAndShareHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.faq.views.FaqActionObserver
import com.zomato.android.zcommons.genericForm.GenericFormEventHandler
import com.zomato.android.zcommons.genericForm.GenericFormResultHandler
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.android.zcommons.genericHeaderFragmentComponents.RvMarginObserver
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.CanonicalKeyOne
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver
import com.zomato.android.zcommons.utils.applyPayloads
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.CommonsEventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.lifecycle.observeSafely
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AtomicUiUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SnippetDecorationData
import com.zomato.ui.lib.data.action.AddRemoveDonationData
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.ResetSnippetActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.SpacingConfigProvider
import com.zomato.ui.lib.utils.ViewSizeUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Acts as a SuspendableSnapHandler by passing snapping and child scaling to animController. Acts
 * as a DownloadCallback through onShareIntentReady and onFinished, which DownloadCompleteReceiver
 * calls back into.
 */
open class BaseGenericBottomSheet :
    CommonsKitBottomSheetProviderFragment(),
    SuspendableSnapHandler,
    DownloadCompleteReceiver.DownloadCallback {

    /**
     * Looked up from gbs_overlay in onViewCreated, so it stays null until the view exists.
     */
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null

    /**
     * Starts at 0.8. setupSheet raises it to 0.9 for gift_card and to 1.0 for gold and
     * location_city, but only when a view model exists.
     */
    var heightRatio = 0.8

    /**
     * Assigned in createViewHolder. It stays null when the data has neither items nor an API url,
     * and then every LiveData observer and the adapter are skipped.
     */
    var viewModel: BaseGenericBottomSheetVM? = null

    /**
     * Gets its click listener in setupSheet. Whenever shouldShowCross is set to either value, it
     * is hidden in favour of the header cross button.
     */
    protected lateinit var overlayCrossButton: ZIconFontTextView

    /**
     * Holds the scaling, snapping and per-lifecycle dispatch logic that getChildScale, snapToView,
     * onPause and onResume pass through to it.
     */
    private val animController = CommonsBaseAnimControllerImpl()

    protected lateinit var container: FrameLayout

    protected lateinit var title: ZTextView

    lateinit var bottomText1: ZTextView

    /**
     * Shown only when the cross is visible and no background image or separator flag suppresses it
     * (see setupSheet).
     */
    private lateinit var nitroZSeparator: NitroZSeparator

    var bottomNitroSeparator: NitroZSeparator? = null

    lateinit var genericHeaderContainer: FrameLayout

    lateinit var headerLayout: View

    lateinit var bottomText: ZTextView

    var bottomSheetSnackbar: ZTextView? = null

    lateinit var recyclerView: RecyclerView

    /**
     * Created in onViewCreated only when a view model exists. The decoration providers read items
     * through it with getOrNull, so a null adapter or an out-of-range position yields null.
     */
    var universalAdapter: UniversalAdapter? = null

    lateinit var bottomBgImage: ZRoundedImageView

    lateinit var bottomContainer: LinearLayout

    private lateinit var bgImage: ZRoundedImageView

    lateinit var topBgImage: ZRoundedImageView

    private lateinit var crossButton: ZIconFontTextView

    lateinit var crossButtonContainer: FrameLayout

    var snackBarContainer: FrameLayout? = null

    lateinit var bottomButton: View

    lateinit var bottomButton2: View

    lateinit var leftBottomButton: View

    lateinit var rightBottomButton: View

    lateinit var horizontalButtonsLayout: LinearLayout

    var bottomButtonData: ButtonData? = null

    private lateinit var rootContainer: FrameLayout

    lateinit var rvOverlayBGView: View

    lateinit var rvOverlayBgImageView: ZRoundedImageView

    /**
     * Keeps insertion order, so the map sent back in send_back_result lists fields in the order
     * they were added.
     */
    private val formFields = LinkedHashMap<String, FormFieldData>()

    protected lateinit var subtitle: ZTextView

    protected lateinit var root: ConstraintLayout

    private lateinit var dataContainer: LinearLayout

    /**
     * Read back from the ARG_INIT_MODEL argument in onCreate. Every later step treats a null value
     * as no data.
     */
    var genericBottomSheetData: GenericBottomSheetData? = null

    /**
     * Resolved in onAttach, preferring the parent fragment over the activity. It is null when
     * neither implements BottomSheetActionListener.
     */
    private var listener: BottomSheetActionListener? = null

    /**
     * Used only by the dismiss action. Its removeCallbacksAndMessages(null) drops every pending
     * delayed dismiss, so a newer delay replaces an older one.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /** Main-thread handler that ImageLoadCallback uses for the delayed reveal of the sheet. */
    val hideSheetRunnable: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built in onViewCreated from the RecyclerView's context.
     */
    var scrollListener: BottomSheetScrollListener? = null

    companion object {
        /**
         * Converted to pixels once, when the companion is initialised, using the application
         * context rather than the fragment's.
         */
        private const val FIXED_MIN_HEIGHT_DP = 30
        private val minHeight = AtomicUiUtils.dpToPx(ViewUtils.getAppContext(), FIXED_MIN_HEIGHT_DP)
        /**
         * Peek height, in dp, applied to the wrapped_content sheet type in setupSheet.
         */
        private const val PEEK_HEIGHT_DEFAULT = 90
        private val peekHeight = AtomicUiUtils.dpToPx(ViewUtils.getAppContext(), PEEK_HEIGHT_DEFAULT)
        private const val ARG_INIT_MODEL = "init_model"

        /**
         * setupSheet compares the sheet type against these names. Most of them opt the list out of
         * the minimum height, and gift_card and gold change heightRatio.
         */
        const val CALL_MASKING_TYPE = "call_masking_bottom_sheet"
        const val CUSTOMER_NUMBER_SHARING_TYPE = "customer_number_sharing"
        const val OFFER_INFO_TYPE = "offer_info"
        const val UNLOCK_PRO_PLUS_INTERSTITIAL_TYPE = "UNLOCK_PRO_PLUS_INTERSTITIAL"
        const val GIFT_CARD_TYPE = "gift_card"
        const val GOLD_TYPE = "gold"
        const val WALLET_AUTOPAY_CANCEL_TYPE = "wallet_autopay_cancel"
        const val DYNAMIC_TYPE = "dynamic"
        /** The sheet type whose bottom button keeps a macro spacing above it (the server's name is not in the tree: this one is the constant's own). */
        const val TYPE_WITH_TOP_MARGIN = "with_top_margin"

        /** The view's height while it is shown, else 0. */
        fun getVisibleHeight(view: View?): Int = if (view?.visibility == View.VISIBLE) view.height else 0

        /**
         * Stores the data under ARG_INIT_MODEL and the tag under "KeyCommonsTag" as serializable
         * arguments, so both survive fragment recreation. onCreate reads the data back.
         */
        fun newInstance(
            genericBottomSheetData: GenericBottomSheetData,
            commonsTag: String?
        ): BaseGenericBottomSheet {
            val fragment = BaseGenericBottomSheet()
            val args = Bundle()
            args.putSerializable(ARG_INIT_MODEL, genericBottomSheetData)
            args.putSerializable("KeyCommonsTag", commonsTag)
            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike getVisibleHeight, takes a non-null view and gets the height from
         * ViewUtils.getViewHeight instead of the view's current height field.
         */
        @JvmStatic
        fun getViewHeightIfVisible(view: View): Int {
            return if (view.visibility == View.VISIBLE) {
                ViewUtils.getViewHeight(view)
            } else {
                0
            }
        }
    }

    /**
     * Does nothing when there is no activity or the activity is finishing or destroyed. Passing
     * true uses dismissAllowingStateLoss, so a user action after the state is saved still closes
     * the sheet. Passing false or null uses plain dismiss.
     */
    fun dismissIfAlive(isCallFromUserActions: Boolean? = false) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            if (isCallFromUserActions == true) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onSheetDismissed() {
    }

    /** The sheet's scrolling part (its list), which the height fitting sizes. */
    fun getScrollContainer(): View = recyclerView

    /**
     * Subscribed to THEME_CONFIG in onViewCreated and unsubscribed in onDestroy.
     */
    private val eventSubscriber = BottomSheetEventObserver(this, 1)

    /**
     * Posts through the fragment's view, so nothing happens when the view is gone. The wait is 250
     * ms with a transparent background and 100 ms otherwise.
     */
    fun notifyVisibleAfterDelay() {
        view?.postDelayed(
            { notifyCompletelyVisibleItems() },
            if (useTransparentBackground) 250L else 100L
        )
    }

    /**
     * Besides the delay above, it makes setupSheet give the cross button a transparent background
     * instead of the page colour.
     */
    var useTransparentBackground = false

    /**
     * Each provider callback looks up the adapter item at the given position and reads one
     * property from it when the item implements the matching interface. Otherwise the callback
     * returns null.
     */
    protected open fun createSnippetHelper(): SnippetSpacingDecoration {
        return SnippetSpacingDecoration(
            object : SnippetSpacingDecoration.Provider {
                override fun getGradientColorHolder(position: Int): GradientColorHolder? {
                    return AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? GradientColorHolder
                }

                override fun getConfig(): SnippetSpacingDecoration.Config {
                    return SnippetMarginProvider(this@BaseGenericBottomSheet)
                }

                override fun getTopRadius(position: Int): Float? {
                    val item = AtomicUiUtils.getOrNull(position, universalAdapter?.items)
                    return (item as? HighlightDataHolder)?.topRadius
                }

                override fun shouldDrawDecoration(position: Int): Boolean? = null

                override fun getHighlightAlignment(position: Int): String? {
                    val item = AtomicUiUtils.getOrNull(position, universalAdapter?.items)
                    return (item as? RvItemStateHolder)?.highlightData?.highlightAlignment
                }

                override fun getBottomRadius(position: Int): Float? {
                    val item = AtomicUiUtils.getOrNull(position, universalAdapter?.items)
                    return (item as? HighlightDataHolder)?.bottomRadius
                }

                override fun getDecorationData(position: Int): SnippetDecorationData? = null

                // Returns null either when the item has no highlight colour or when there is no
                // context to resolve it.
                override fun getHighlightColor(position: Int): Int? {
                    val item = AtomicUiUtils.getOrNull(position, universalAdapter?.items)
                    val highlightColor = (item as? RvItemStateHolder)?.highlightData?.highlightColor ?: return null
                    return context?.let { context ->
                        ViewUtils.getColor(context, highlightColor)
                    }
                }

                override fun getItemBinder(position: Int): ItemBinder<*>? = null

                // Example: an item with a bgColor that is not a type-32 snippet gets that colour
                // resolved. A type-32 snippet with shouldIgnoreDecoration true skips its colour.
                // It then gets transparent when it has no gradient data, and null when it has one,
                // so that the gradient is not painted over.
                override fun getBgColor(position: Int): Int? {
                    val item = universalAdapter?.items?.let { AtomicUiUtils.getOrNull(position, it) as UniversalRvData? }
                    if ((item as? BgColorHolder)?.bgColor != null) {
                        val type32 = item as? V2ImageTextSnippetDataType32
                        if (type32 == null || type32.shouldIgnoreDecoration != true) {
                            // Looks up the same position again, so current is the same item as
                            // item.
                            val current = universalAdapter?.items?.let { AtomicUiUtils.getOrNull(position, it) as UniversalRvData? }
                            val bgColor = (current as? BgColorHolder)?.bgColor
                            return context?.let { ViewUtils.getColor(it, bgColor) }
                        }
                    }
                    return if ((item as? GradientColorHolder)?.gradientColorData == null) {
                        ResourceUtils.getColor(context, R.color.color_transparent)
                    } else {
                        null
                    }
                }

                override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
            },
        )
    }

    /**
     * Reads the border settings of BorderedData items. Radius and width are given in dp and
     * converted to pixels here.
     */
    protected open fun createBorderHelper(): SnippetBorderDecoration {
        return BorderHelper(
            object : BorderHelper.Provider {
                override fun getBorderRadius(position: Int): Float? {
                    return (AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? BorderedData)
                        ?.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() }
                }

                override fun getPathEffect(position: Int): PathEffect? {
                    return null
                }

                override fun getItemBinder(position: Int): ItemBinder<*>? {
                    return null
                }

                // Uses only the first colour of the border. The result falls back to transparent
                // when no colour resolves.
                override fun getBorderColor(position: Int): Int {
                    val color = context?.let { context ->
                        val colors = (AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? BorderedData)?.border?.colors
                        val colorData = colors?.let { AtomicUiUtils.getOrNull(0, it) as ColorData? }
                        ViewUtils.getColor(context, colorData)
                    }
                    return color ?: ResourceUtils.getColor(context, R.color.color_transparent)
                }

                override fun getCornerProvider(): BorderHelper.CornerProvider {
                    return SnippetMarginProvider(this@BaseGenericBottomSheet)
                }

                // Returns a list only when the border has two or more colours. For example, two
                // colours give two resolved ints, while one colour gives null and is drawn through
                // getBorderColor. Colours that cannot be resolved, or a missing context, drop out
                // of the list.
                override fun getBorderColors(position: Int): List<Int>? {
                    return (AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? BorderedData)
                        ?.border?.colors?.takeIf { it.size > 1 }
                        ?.mapNotNull { colorData -> context?.let { context -> ViewUtils.getColor(context, colorData) } }
                        ?.toList()
                }

                override fun getBorderConfig(position: Int): Border.Config? {
                    return (AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? BorderedData)
                        ?.border?.config
                }

                override fun getBorderWidth(position: Int): Float? {
                    return (AtomicUiUtils.getOrNull(position, universalAdapter?.items) as? BorderedData)
                        ?.border?.width?.let { ViewUtils.dpToPx(it).toFloat() }
                }
            },
        )
    }

    val defaultCornerRadius = 90.0f

    val defaultScale = 1.0f

    /**
     * Corner radius that onCreateView and onViewCreated pass to setRoundedCorners for the content
     * view and the root container.
     */
    val spacingBase = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

    /**
     * Lazy, so the receiver is built at the first onResume. The same instance is then unregistered
     * in onPause.
     */
    private val broadcastReceiver = lazy { DownloadCompleteReceiver(this) }

    /**
     * Empty hook that subclasses may override to react to new items.
     */
    open fun onItemsUpdated(list: List<UniversalRvData>) {
        // For override in sub class
    }

    /**
     * onCreateView inflates the sheet layout with this themed context, so a subclass can change
     * the theme by overriding it.
     */
    protected open fun getThemeWrapper(): ContextThemeWrapper {
        return AppThemeUtils.getThemedContext(R.style.AppTheme, activity)
    }

    /**
     * Falls back to the primary background colour token when there is no context or when
     * pageBgColor does not resolve to a colour.
     */
    fun getPageBackgroundColor(): Int {
        return context?.let { context ->
            ViewUtils.getColor(context, genericBottomSheetData?.pageBgColor)
        }
            ?: run {
                ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY,
                )
            }
    }

    override fun getChildScale(child: View): Float {
        return animController.getChildScale(child)
    }

    /**
     * Resolved here so that listener is set before any click can be handled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = ((parentFragment as? BottomSheetActionListener) ?: (activity as? BottomSheetActionListener))
    }

    /**
     * Example: useDarkBackground set to false picks EditTextBottomSheet. Both true and null pick
     * EditTextDarkBottomSheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        genericBottomSheetData = arguments?.getSerializable(ARG_INIT_MODEL) as? GenericBottomSheetData
        val bottomSheetStyle = if (genericBottomSheetData?.useDarkBackground == false) R.style.EditTextBottomSheet else R.style.EditTextDarkBottomSheet
        setStyle(STYLE_NORMAL, bottomSheetStyle)
    }

    /**
     * Inflates with the themed context from getThemeWrapper and rounds the result by spacingBase
     * before returning it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themeContext = getThemeWrapper()
        val contentView = View.inflate(themeContext, R.layout.layout_generic_bottomsheet, container)
        ViewUtils.setRoundedCorners(spacingBase, 0, contentView)
        return contentView
    }

    /**
     * Tells a BottomSheetHost context before the fragment tears down, then drops the theme-config
     * subscription.
     */
    override fun onDestroy() {
        (context as? BottomSheetHost)?.onAction()
        super.onDestroy()
        CommonsEventBus.unsubscribe(CanonicalKeyOne.THEME_CONFIG, eventSubscriber)
    }

    /**
     * deregister receiver for the download process
     */
    override fun onPause() {
        // Unregistering comes before super.onPause, matching the registration that onResume makes
        // after super.onResume.
        context?.unregisterReceiver(broadcastReceiver.value)
        super.onPause()
        animController.dispatchLifecycleState(universalAdapter, Lifecycle.State.STARTED)
    }

    /**
     * register receiver for the download process
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            // Passes RECEIVER_EXPORTED so that the system DownloadManager's completion broadcast
            // can reach this receiver on Android versions that require an explicit export flag.
            ContextCompat.registerReceiver(
                it,
                broadcastReceiver.value,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                null,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
        animController.dispatchLifecycleState(universalAdapter, Lifecycle.State.RESUMED)
    }

    /**
     * Holds the latest snapping job so a newer request can cancel it.
     */
    private var notifyJob: Job? = null

    /**
     * Cancels a still-running earlier job so only the latest snap runs. It launches on
     * Dispatchers.Default within the fragment's lifecycle scope and swallows any failure through
     * an empty exception handler. The list and adapter are captured when the job starts, and
     * nothing happens when the adapter is null.
     */
    fun notifyCompletelyVisibleItems() {
        notifyJob?.takeIf { it.isActive }?.cancel(null)
        notifyJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            val recyclerView = recyclerView
            val adapter = universalAdapter
            if (adapter != null) {
                snapToView(recyclerView, adapter)
            }
        }
    }

    /**
     * Needs onViewCreated to have run, because it uses the lateinit views and requireView. With
     * neither items nor an API url it requests a dismiss and returns before touching any view,
     * which is the same test createViewHolder applies.
     */
    fun setupSheet() {
        if (genericBottomSheetData?.items == null && genericBottomSheetData?.apiData?.url == null) {
            dismissIfAlive()
            if (co.touchlab.kermit.h_2.b != null) {
                CrashLogger.logException(Throwable("Generic bottom sheet opened with no data where type is ${genericBottomSheetData?.type} and header title is ${genericBottomSheetData?.header?.title?.text}"))
            }
            return
        }

        genericBottomSheetData?.dimAmount?.let { dimAmount ->
            dialog?.window?.setDimAmount(dimAmount.toFloat())
        }

        // Runs before the background and separator logic below. Those read root's background and
        // visibility as set by bindHeader.
        bindHeader(genericBottomSheetData?.header)

        // Set bg color on the root view
        context?.let {
            // Replaces the rounded background that bindHeader put on root with a plain colour, but
            // only when the header colour resolves.
            val bgColor = ViewUtils.getColor(it, genericBottomSheetData?.header?.bgColor)
            if (bgColor != null) {
                root.setBackgroundColor(bgColor)
            }
        }

        overlayCrossButton.setOnClickListener(CommonsCrossListener(this, 4))

        // The sizing, cross button, underlay colour and impression block runs only when a view
        // model was created.
        if (viewModel != null) {
            val type =
                genericBottomSheetData?.type
                    ?: ""
            // A null type becomes "", which is not in this list, so the minimum height applies.
            // Example: "gold" is not excluded, so it gets the 30 dp minimum and a ratio of 1.0.
            if (type != OFFER_INFO_TYPE && type != CALL_MASKING_TYPE &&
                type != UNLOCK_PRO_PLUS_INTERSTITIAL_TYPE && type != CUSTOMER_NUMBER_SHARING_TYPE &&
                type != WALLET_AUTOPAY_CANCEL_TYPE &&
                type != DYNAMIC_TYPE && type != "wrapped_height_sheet"
            ) {
                recyclerView.minimumHeight = minHeight
            }

            if (type == GIFT_CARD_TYPE) {
                heightRatio = 0.9
            } else if (type == GOLD_TYPE) {
                heightRatio = 1.00
            } else if (type == "location_city") {
                heightRatio = 1.0
            }

            if (type == "wrapped_content") {
                // Gets the behaviour from the sheet container, which is the parent of this
                // fragment's view. It skips collapsing and uses the 90 dp peek height.
                val bottomSheet = requireView().parent as? View
                val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                behavior?.apply {
                    setState(3)
                    skipCollapsed = true
                    peekHeight = BaseGenericBottomSheet.peekHeight
                }
            }
            BottomSheetUtils.setupCrossButton(
                dialog,
                dataContainer,
                crossButtonContainer,
                crossButton,
                if (useTransparentBackground) {
                    ResourceUtils.getColor(
                        context,
                        R.color.color_transparent,
                    )
                } else {
                    getPageBackgroundColor()
                },
                CrossButtonCallback(this, 3),
                80,
            )
            // Uses pageUnderlayBgColor when it resolves, and transparent otherwise.
            rootContainer.setBackgroundColor(
                context?.let { context ->
                    ViewUtils.getColor(context, genericBottomSheetData?.pageUnderlayBgColor)
                }
                    ?: ResourceUtils.getColor(
                        context,
                        R.color.color_transparent,
                    ),
            )
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackBottomSheetImpression(genericBottomSheetData)
            }
        }

        // Runs whether or not the block above ran. With no view model the safe call simply does
        // nothing.
        viewModel?.loadBottomSheetContent((genericBottomSheetData))

        // When shouldShowCross is null, none of the cross or separator views change. When it is
        // set to either value, the overlay cross is hidden.
        genericBottomSheetData?.shouldShowCross?.let {
            val shouldNotShowHeaderSeparator = genericBottomSheetData?.shouldShowHeaderSeparator == false
            val shouldHideHeaderSeparator = genericBottomSheetData?.shouldHideHeaderSeparator
            overlayCrossButton.visibility = View.GONE

            if (it) {
                crossButtonContainer.visibility = View.VISIBLE
                crossButton.visibility = View.VISIBLE
                // The separator is shown only when all of the following hold: there is no top
                // background image, there is no header background image, shouldShowHeaderSeparator
                // is not false, the header root is visible, and shouldHideHeaderSeparator is not
                // true.
                nitroZSeparator.visibility =
                    if (genericBottomSheetData?.topBgImage == null && genericBottomSheetData?.header?.bgImage == null && !shouldNotShowHeaderSeparator && root.visibility == View.VISIBLE && shouldHideHeaderSeparator != true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                container.setPadding(0, 0, 0, 0)
            } else {
                crossButtonContainer.visibility = View.GONE
                crossButton.visibility = View.GONE

                nitroZSeparator.visibility = View.GONE
            }
        }

        // The page-load action runs only while the fragment is added and its activity is neither
        // finishing nor destroyed.
        genericBottomSheetData?.pageLoadAction?.let { pageLoadAction ->
            if (isAdded) {
                (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let {
                    handleClickAction(pageLoadAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                }
            }
        }
    }

    /**
     * When the button data has no click action, no listener is set, so any existing listener stays
     * in place.
     */
    fun bindButtonClick(
        data: ButtonData,
        button: View,
    ) {
        data.clickAction?.let { clickAction ->
            button.setOnClickListener(ButtonClickListener(this, data, clickAction, button))
        }
    }

    /**
     * Also decides the header's visibility, which setupSheet then reads for the separator.
     */
    fun bindHeader(header: GenericBottomSheetData.Header?) {
        title.apply {
            ViewUtils.setTextData(
                this,
                ZTextData.create(
                    26,
                    header?.title,
                ),
            )
        }
        subtitle.apply {
            ViewUtils.setTextData(
                this,
                ZTextData.create(
                    13,
                    header?.subtitle,
                    colorResId = R.color.sushi_grey_700,
                ),
            )
        }

        // Example: on a 1080 px wide screen, the default ratio 4.2 gives a 257 px tall image, and
        // a ratio of 2 gives 540 px.
        val bgImageHeight =
            (
                ViewUtils.getScreenWidth() / (header?.bgImage?.aspectRatio ?: 4.2f)
            ).toInt()
        ViewSizeUtils.setHeight(bgImage, bgImageHeight)
        ViewUtils.setImageData(bgImage, header?.bgImage)

        val bgColor = context?.let { context -> ViewUtils.getColor(context, header?.bgColor) }
        if (bgColor != null) {
            root.background = ViewUtils.getRoundedDrawable(0f, bgColor, root)
        } else {
            root.background = ViewUtils.getRoundedDrawable(
                0f,
                ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY,
                ),
                root,
            )
        }

        // The header is hidden only when both the title and the background image are missing. A
        // subtitle alone does not keep it visible.
        root.visibility = if (header?.title == null && header?.bgImage == null) View.GONE else View.VISIBLE
    }

    /**
     * The offset calculator reads the same adapter, with a 16 dp offset resource.
     */
    open fun createSpacingConfigProvider(): ItemDecorationWrapper.SpacingConfigProvider {
        return SpacingConfigProvider(
            adapter = universalAdapter,
            spacingConfig = SnippetOffsetCalculator(universalAdapter, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)),
        )
    }

    /**
     * Chooses the handling by actionType. The action types that are not handled here go to the
     * registry's click handler for commonsKitTag, and only while the fragment is added and its
     * activity is alive.
     */
    open fun handleClickAction(
        clickAction: ActionItemData,
        view: View?,
    ) {
        when (clickAction.actionType) {
            "send_back_result" -> {
                val listener = listener
                if (listener != null) {
                    val actionItemData = clickAction.actionData as? ActionItemData
                    listener.onFormValues(
                        formFields.mapValues { map ->
                            when (map.value) {
                                is TextFieldData -> {
                                    (map.value as? TextFieldData)?.text?.text
                                }

                                is ImageTextSnippetDataType5 -> {
                                    (map.value as? ImageTextSnippetDataType5)?.value
                                }

                                else -> ""
                            }
                        },
                    )
                    listener.handleActionItem(actionItemData)
                } else {
                    if (isAdded) {
                        (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let { activity ->
                            CommonsRegistry.getClickActionHandler(commonsKitTag)?.handleClickAction(
                                clickAction.actionData as? ActionItemData,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            )
                        }
                    }
                }
                if ((clickAction.actionData as? ActionItemData)?.actionType != "change_app_location") {
                    dismissIfAlive(isCallFromUserActions = true)
                }
            }

            "reset_snippet" -> {
                val resetSnippetActionData = (clickAction.actionData as? ResetSnippetActionData)
                // indexOfFirst gives -1 when no id matches. When the adapter or its items are
                // null, the method returns here.
                val matchId = universalAdapter?.items?.indexOfFirst {
                    (it as? Identifiable)?.id == resetSnippetActionData?.id
                } ?: return
                if (matchId == -1 || matchId < 0 || matchId >= (universalAdapter?.items?.size ?: 0)) {
                    return
                }
                // Only InteractiveSnippetDataType7 items are reset. The work waits until the list
                // is idle, so it does not run during a scroll or layout pass.
                if (universalAdapter?.getItem(matchId) is InteractiveSnippetDataType7) {
                    ViewUtils.runWhenIdle(
                        recyclerView,
                        BottomSheetPositionAction(this, matchId),
                    )
                }
            }

            "download_and_share" -> {
                val downloadAndShareData = (clickAction.actionData as? DownloadFileAndShareActionData)
                downloadAndShareData?.let { data ->
                    val progressView = view?.findViewById<ZProgressView>(R.id.progress_view)
                    // While the progress view inside the clicked view is visible, a second tap
                    // does nothing, so a download already in progress is not restarted.
                    if (progressView == null || progressView.visibility != View.VISIBLE) {
                        CommonsUiUtils.setLoading(view, true)
                        val context = context
                        // Sets shouldHandleDownloadCompleted on the action data object itself
                        // before handing it over. onShareIntentReady and onFinished later clear
                        // the loading state on the two bottom buttons.
                        DownloadFileAndShareHandler.downloadAndShare(context, data.apply {
                            shouldHandleDownloadCompleted = true
                        })
                    }
                }
            }

            "mask_call" -> {
                // Forwards the whole action, not its nested data, using the crystal resolver flow
                // type.
                if (isAdded) {
                    (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let { activity ->
                        CommonsRegistry.getClickActionHandler(commonsKitTag)?.handleClickAction(
                            clickAction,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                        )
                    }
                }
            }

            "dismiss_page" -> {
                // Dismisses first, then handles the nested action. A mask_call sends the outer
                // action on, open_time_slot_selector goes to the listener, and anything else is
                // handled again through this method. The type comparisons are case-sensitive, and
                // a null type matches neither of the first two.
                dismissIfAlive(isCallFromUserActions = true)
                val actionItemData = clickAction.actionData as? ActionItemData
                if (actionItemData?.actionType.equals("mask_call", false)) {
                    if (isAdded) {
                        (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let { activity ->
                            CommonsRegistry.getClickActionHandler(commonsKitTag)?.handleClickAction(
                                clickAction,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                            )
                        }
                    }
                } else if (actionItemData?.actionType.equals("open_time_slot_selector", false)) {
                    listener?.handleActionItem(actionItemData)
                } else {
                    (clickAction.actionData as? ActionItemData)?.let { actionItemData ->
                        handleClickAction(actionItemData, view)
                    }
                }
            }

            "add_remove_donation" -> {
                (clickAction.actionData as? AddRemoveDonationData)?.let { addRemoveDonationData ->
                    val matchId = universalAdapter?.items?.indexOfFirst {
                        (it as? Identifiable)?.id == addRemoveDonationData.id
                    } ?: return
                    // Uses the same lookup as reset_snippet. When a matching
                    // InteractiveSnippetDataType7 is found, it runs the outer action against that
                    // position once the list is idle.
                    if (matchId == -1 || matchId < 0 || matchId >= (universalAdapter?.items?.size ?: 0)) {
                        return
                    }
                    if (universalAdapter?.getItem(matchId) is InteractiveSnippetDataType7) {
                        ViewUtils.runWhenIdle(
                            recyclerView,
                            BottomSheetItemAction(this, matchId, clickAction),
                        )
                    }
                } ?: return
            }

            "dismiss" -> {
                // Example: a delay of 2 posts the dismiss 2000 ms later. With no delay it runs at
                // once.
                val data = clickAction.actionData as? DismissActionData
                val callback = DismissCallback(1, this, data)
                if (data?.delay != null) {
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.postDelayed({ callback.invoke() }, (data.delay?.times(1000)?.toLong() ?: 0L))
                } else {
                    callback.invoke()
                }
            }

            else -> {
                if (isAdded) {
                    (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let { activity ->
                        CommonsRegistry.getClickActionHandler(commonsKitTag)?.handleClickAction(
                            clickAction,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the loading state on both bottom buttons and starts the share intent. When the
     * fragment is detached or its activity is finishing, the intent is dropped.
     */
    override fun onShareIntentReady(intent: Intent) {
        if (isAdded) {
            (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let {
                CommonsUiUtils.setLoading(bottomButton, false)
                CommonsUiUtils.setLoading(bottomButton2, false)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Called when the download ends without a share intent. It only clears the loading state on
     * the bottom buttons.
     */
    override fun onFinished() {
        if (isAdded) {
            (activity?.takeIf { !it.isFinishing && !it.isDestroyed })?.let {
                CommonsUiUtils.setLoading(bottomButton, false)
                CommonsUiUtils.setLoading(bottomButton2, false)
            }
        }
    }

    /**
     * Calls requireActivity, so it may only run while the fragment is attached, as it is in
     * createViewHolder.
     */
    protected open fun createInteractionProvider(): IBaseCommonSnippetInteractionProvider = CommonsSnippetInteractionProvider(
        commonsKitTag,
        requireActivity(),
        "key_interaction_source_generic_bottomsheet",
    )

    /**
     * With neither items nor an API url, it requests a dismiss and returns the still-null view
     * model. Otherwise ViewModelProvider scopes the view model to this fragment, so an instance
     * already in the store is returned and the factory is not used again.
     */
    override fun createViewHolder(): CommonsKitTrackingListener? {
        if (genericBottomSheetData?.items == null && genericBottomSheetData?.apiData?.url == null) {
            dismissIfAlive()
            return viewModel
        }
        val factory = BaseGenericBottomSheetVMImpl.Factory(genericBottomSheetData, createInteractionProvider())
        viewModel = ViewModelProvider(this, factory).get(
            BaseGenericBottomSheetVMImpl::class.java,
        )
        return viewModel
    }

    /**
     * All lateinit views must be bound before bindHeader and setupSheet run, so these lookups come
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetSnackbar = view.findViewById(R.id.bottomSheetSnackbar)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomButton2 = view.findViewById(R.id.bottom_button_2)
        bottomText1 = view.findViewById(R.id.bottom_text_1)
        bottomText = view.findViewById(R.id.bottom_text)
        container = view.findViewById(R.id.container)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        dataContainer = view.findViewById(R.id.dataContainer)
        overlay = view.findViewById(R.id.gbs_overlay)
        nitroZSeparator = view.findViewById(R.id.nitro_seperator_seperator)
        bottomNitroSeparator = view.findViewById(R.id.bottom_nitro_separator)
        overlayCrossButton = view.findViewById(R.id.overlay_cross_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        snackBarContainer = view.findViewById(R.id.snackBarContainer)
        root = view.findViewById(R.id.header_layout)
        subtitle = root.findViewById(R.id.subtitle)
        title = root.findViewById(R.id.title)
        bgImage = root.findViewById(R.id.bg_image)
        genericHeaderContainer = view.findViewById(R.id.generic_header_container)
        // R.id.header_layout is root's own id and findViewById matches the view itself, so
        // headerLayout refers to root.
        headerLayout = root.findViewById(R.id.header_layout)
        topBgImage = view.findViewById(R.id.top_bg_image)
        bottomBgImage = view.findViewById(R.id.bottom_bg_image)
        horizontalButtonsLayout = view.findViewById(R.id.horizontal_buttons_ll)
        leftBottomButton = view.findViewById(R.id.left_bottom_button)
        rightBottomButton = view.findViewById(R.id.right_bottom_button)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rootContainer = view.findViewById(R.id.root_container)
        rvOverlayBGView = view.findViewById(R.id.rv_overlay_bg_view)
        rvOverlayBgImageView = view.findViewById(R.id.rv_overlay_bg_image_view)

        ViewUtils.setRoundedCorners(spacingBase, 0, rootContainer)

        // Uses headerElevation as given, and falls back to the pico spacing dimension.
        root.elevation = genericBottomSheetData?.headerElevation?.toFloat() ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)

        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so form fields in the list
        // can stay reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel?.apply {
            pageContent?.observeSafely(viewLifecycleOwner, DispatchingCallback(this@BaseGenericBottomSheet, 0))
            pageRvPayload?.observeSafely(viewLifecycleOwner) { payloads ->
                universalAdapter?.let { applyPayloads(it, payloads) }
            }
            overlayLiveData?.observeSafely(viewLifecycleOwner, GenericFormEventHandler(this@BaseGenericBottomSheet, 1))
            headerDataLD?.observeSafely(viewLifecycleOwner, GenericFormResultHandler(this@BaseGenericBottomSheet, 1))
            pageOverlayDataLD?.let { pageOverlayDataLD ->
                val overlayDataCallback = LoginUiCallback(this@BaseGenericBottomSheet, 1)
                pageOverlayDataLD.observe(viewLifecycleOwner, Observer { overlayDataCallback.invoke(it) })
            }
            bottomSheetConfigLD?.observeSafely(
                viewLifecycleOwner,
                RvMarginObserver(BottomSheetConfigCallback(this@BaseGenericBottomSheet, 3), 0),
            )
            bottomsheetHeightRatioLD?.observeSafely(viewLifecycleOwner, GenericFormUpdateHandler(this@BaseGenericBottomSheet, 1))
            // bottom button VisibilityLiveData
            bottomButtonLD?.observeSafely(viewLifecycleOwner, FaqActionObserver(this@BaseGenericBottomSheet, 1))
            bottomButton2LD?.observeSafely(viewLifecycleOwner, UiUpdateCallback(this@BaseGenericBottomSheet, 0))
            // Horizontal Bottom Buttons Visibility Livedata
            horizontalBottomButtons?.observeSafely(viewLifecycleOwner, BottomSheetDataObserver(this@BaseGenericBottomSheet, 0))
            snackBarDataLD?.observeSafely(
                viewLifecycleOwner,
                RvMarginObserver(ActionDispatcher(this@BaseGenericBottomSheet, 5), 0),
            )
            bottomTextLD?.observeSafely(viewLifecycleOwner, BottomSheetConsumer(this@BaseGenericBottomSheet, 0))
            bottomTextLD1?.observeSafely(viewLifecycleOwner, BottomSheetActionConsumer(this@BaseGenericBottomSheet, 0))
            fixRvMargin?.observeSafely(
                viewLifecycleOwner,
                RvMarginObserver(CartEventHandler(this@BaseGenericBottomSheet, 3), 1),
            )
            scrollToLd?.observeSafely(viewLifecycleOwner, ObserverDispatcher(this@BaseGenericBottomSheet, 0))
        }

        // Paired with the unsubscribe in onDestroy.
        CommonsEventBus.subscribe(CanonicalKeyOne.THEME_CONFIG, eventSubscriber)

        // The renderers are built from viewModel, so the adapter is created only when
        // createViewHolder has already produced a view model.
        universalAdapter = viewModel?.let { vm -> UniversalAdapter(
            RendererUtils.createRenderers(
                vm,
                listOf(
                    EmptySnippetVR(),
                ),
            ),
        ) }

        scrollListener = BottomSheetScrollListener(this, recyclerView.context)

        recyclerView.apply {
            // With recycleChildrenOnDetach, the layout manager hands its children back to the view
            // pool when the list is detached from the window.
            val manager: LinearLayoutManager = SheetGridLayoutManager(LayoutManagerCallback(this@BaseGenericBottomSheet), this@BaseGenericBottomSheet, this@BaseGenericBottomSheet.context)
            manager.recycleChildrenOnDetach = true
            layoutManager = manager

            addOnScrollListener(ScrollCallback(this@BaseGenericBottomSheet))
            // Decorations are applied in the order they are added. Spacing offsets come first,
            // then background, border and item decorations are drawn over one another in this
            // order.
            addItemDecoration(ItemDecorationWrapper(ItemDecorationCallback(this@BaseGenericBottomSheet)))
            addItemDecoration(ItemDecorationWrapper(createSpacingConfigProvider()))
            addItemDecoration(createSnippetHelper())
            addItemDecoration(createBorderHelper())
            addItemDecoration(
                SnippetItemDecoration(
                    DecorationCallback(this@BaseGenericBottomSheet),
                ),
            )

            adapter = universalAdapter
            // The slide-in animation is skipped for wrapped_content, which setupSheet opens
            // straight away.
            if (genericBottomSheetData?.type != "wrapped_content") {
                LayoutAnimationHelper.runLayoutAnimation(R.anim.layout_animation_slide_from_bottom, this)
            }
        }
        // When a themed top image exists, the peek height is set to zero and the header and cross
        // are hidden before the image download starts. The method then returns without calling
        // setupSheet.
        val themedImageData = genericBottomSheetData?.topBgImage?.themedImageData
        if (themedImageData != null) {
            if (this.view != null) {
                val bottomSheet = requireView().parent as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setPeekHeight(0, false)
            }
            root.visibility = View.GONE
            crossButtonContainer.visibility = View.GONE
            // Example: a 1080 px screen with aspect ratio 1.5 requests a 1080 × 720 bitmap. A
            // missing ratio gives a square.
            ZImageLoader.downloadBitmap(
                context,
                themedImageData.url,
                8,
                ViewUtils.getScreenWidth(),
                (ViewUtils.getScreenWidth() / (themedImageData.aspectRatio ?: 1f)).toInt(),
                ImageLoadCallback(this),
                null,
            )
            return
        }
        setupSheet()
    }

    /**
     * Passes every argument straight to animController.
     */
    override suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        view: View?,
        onSnapCompleted: (View) -> Boolean,
        onSnapRestored: (View) -> Float,
        onAbort: (Int) -> Unit,
        onBlocked: ((Int) -> Unit)?,
    ): Unit {
        return animController.snapToView(
            recyclerView,
            adapter,
            view,
            onSnapCompleted,
            onSnapRestored,
            onAbort,
            onBlocked,
        )
    }

    /**
     * In a single transaction, removes any fragment tagged "GenericBottomSheetV2" and adds this
     * one under the given tag. commitAllowingStateLoss lets it be shown even after the host's
     * state is saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        manager.findFragmentByTag("GenericBottomSheetV2")?.let {
            transaction.remove(it)
        }
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only the page colour types black and night give the night bar. Every other type, including
     * none, gives the white bar.
     */
    override fun getNavigationBarConfig(): NavigationBarConfig {
        return if ((genericBottomSheetData?.pageBgColor?.type == "black" || genericBottomSheetData?.pageBgColor?.type == "night")) {
            NavigationBarConfig.NIGHT
        } else {
            NavigationBarConfig.WHITE
        }
    }
}
