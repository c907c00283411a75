/*
 * Binds one horizontal list row that scrolls over a decorative layer, which is one of six
 * background layout variants or a type 4 footer. bind stores the row data and cancels any pending
 * Lottie start. It sizes the header and footer spacer decorations from card gaps or width ratios,
 * then shows the matching overlay views and hides the rest. After that it feeds the shared adapter
 * and sets up the scroll indicator, header and background image. onAttachToWindow reads the stored
 * data to add fade scroll listeners, restore the scroll position and start shimmer, flipping and
 * video. onDetachFromWindow clears every scroll listener, saves the position and releases the
 * video, so bind has to run before attach for the attach work to find its data.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewFlipper

import androidx.camera.core.d0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.zomato.sushilib.utils.theme.getThemeAttrColor
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.Shimmer
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.molecules.CustomHorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.applyColorSpan
import com.zomato.ui.atomiclib.utils.applyFontSpan
import com.zomato.ui.atomiclib.utils.applyLayoutConfigData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.getSuffixIconText
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setSpannableText
import com.zomato.ui.atomiclib.utils.setStartEndMargins
import com.zomato.ui.atomiclib.utils.setZImageData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.atomiclib.utils.updateNullableMargins
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.getPagingType
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.FooterSpaceItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.HeaderSpaceItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfiguration
import com.zomato.ui.lib.organisms.snippets.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAttachListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.DefaultCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.DefaultPlayerSelector
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType2Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType5Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import com.zomato.ui.lib.utils.applyDimenOnImage
import com.zomato.ui.lib.utils.applyImageDimensions
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.SnippetWidthHelper

import kotlin.math.roundToInt

import ticketnew.android.ui.R

/**
 * Holds one horizontal row and its overlay views, built over a fixed set of renderers passed to
 * its adapter. actionListener receives the click actions of the overlay buttons and of the type 6
 * container; when it is null, clicks are only tracked. As a WindowAttachListener, it starts
 * per-row behaviour on attach and undoes it on detach.
 */
class HorizontalOverlayViewHolder(
    view: View,
    list: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    val actionListener: BGActionButtonListener? = null
) : RecyclerView.ViewHolder(view), WindowAttachListener {

    /**
     * Set during bind to the flipper inside the type 4 container, then replaced by the footer's
     * flipper whenever bindFooter runs afterwards; onAttachToWindow starts and onDetachFromWindow
     * stops whichever flipper was stored last.
     */
    var viewFlipper: ViewFlipper? = null
    /**
     * Data from the most recent bind; read again by attach, detach, setupScrollIndicator,
     * bindType6 and trackVideoCompleted, so those calls act on stale or null data if bind has not
     * run.
     */
    var horizontalOverlayData: HorizontalOverlayRvData? = null
    /**
     * Video-capable list container; the cache manager and player selector applied in init depend
     * on this type.
     */
    val recyclerView: Container = itemView.findViewById(R.id.recyclerView)
    val listHeaderTitle: StaticTextView? = itemView.findViewById(R.id.list_header_title)
    val type3Container: LinearLayout? = itemView.findViewById(R.id.type_3_container)
    val type4Container: LinearLayout? = itemView.findViewById(R.id.type_4_container)
    val type4FooterContainer: LinearLayout? = itemView.findViewById(R.id.type_4_footer_container)
    val type6Container: FrameLayout? = itemView.findViewById(R.id.type_6_container)
    val listHeaderTitleShimmer: AnimatedShimmerFrameLayout? = itemView.findViewById(R.id.list_header_title_shimmer)
    val listHeaderPrefixImage: ZRoundedImageView? = itemView.findViewById(R.id.list_header_prefix_image)
    val listHeaderSubtitle: StaticTextView? = itemView.findViewById(R.id.list_header_subtitle)
    val listBgImage: ZRoundedImageView? = itemView.findViewById(R.id.list_bg_image)
    val bgLottie: ZLottieAnimationView? = itemView.findViewById(R.id.bg_lottie)
    val featureSetText: ZTextView? = itemView.findViewById(R.id.tv_feature_set)
    val overlayImage: ImageView? = itemView.findViewById(R.id.overlay_image)
    val rootContainer: ConstraintLayout? = itemView.findViewById(R.id.root_container)
    /**
     * Looked up without a nullable type and then used without null checks in most bind branches,
     * so the inflated layout is expected to contain this view.
     */
    val lottieAnimationView = itemView.findViewById<ZLottieAnimationView>(R.id.lottie_animation_view)
    /**
     * Also dereferenced directly in bind when reading its visibility, so the layout is expected to
     * contain the indicator as well.
     */
    val scrollableIndicator = itemView.findViewById<CustomHorizontalScrollIndicator>(R.id.scroll_indicator)

    /**
     * Exists only while a type 6 overlay with network video is bound; bindType6 releases and
     * replaces it on every rebind, and detach releases it.
     */
    var videoViewModel: VideoVM? = null

    /**
     * Main-thread handler used only for the delayed type 5 Lottie start; bind clears its queue
     * first so a recycled holder never starts an animation queued for an earlier item.
     */
    private val lottieHandler = Handler(Looper.getMainLooper())

    /**
     * A single adapter kept for the holder's lifetime; each bind swaps its items instead of
     * creating a new adapter.
     */
    val adapter: UniversalAdapter
    /**
     * The item touch listener added by the latest setupTouchListener call; bind removes it before
     * anything else can add a new one, so gesture detectors do not pile up across rebinds.
     */
    var touchDetectorListener: TouchDetectorListener? = null

    // Fallback aspect ratio of the type 6 media when the data does not provide one.
    val defaultAspectRatio: Float = 0.6132f

    /**
     * Pixel sizes read once in init; spacingMicro is the gap to the right of every card, and both
     * are reused as the padding of the type 4 bottom tag.
     */
    val spacingMini: Int
    val spacingMicro: Int

    /**
     * Last header width computed from the layout's width ratio; 0 means no ratio. Caching it lets
     * bind skip layout param writes when a rebind produces the same width.
     */
    var containerWidth: Int = 0
    /**
     * Last footer width computed from the footer's width ratio, cached and reset the same way as
     * containerWidth.
     */
    var footerWidth: Int = 0

    /**
     * Adds leading space before the first card so the cards begin beside the overlay; extraSpace
     * is recomputed on each bind.
     */
    val headerSpacingDecoration: HeaderSpaceItemDecoration
    /**
     * Adds trailing space sized from the footer width ratio; it also receives the adapter.
     */
    val footerSpacingDecoration: FooterSpaceItemDecoration

    /**
     * Builds the adapter before the layout manager, because the item provider reads adapter items
     * and the footer decoration takes the adapter.
     */
    init {
        adapter = UniversalAdapter(list)
        spacingMini = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        spacingMicro = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        // Both spacer decorations start at half the width from SnippetWidthHelper, and bind
        // overwrites extraSpace from the data.
        headerSpacingDecoration = HeaderSpaceItemDecoration(SnippetWidthHelper.getWidthFromPercentage(50, itemView.context))
        footerSpacingDecoration = FooterSpaceItemDecoration(SnippetWidthHelper.getWidthFromPercentage(50, itemView.context), adapter)
        recyclerView.apply {
            // Orientation 0 is the RecyclerView horizontal constant, so the grid scrolls sideways.
            layoutManager = SpanLayoutConfigGridLayoutManager(
                itemView.context,
                orientation = 0,
                itemProvider = object : SpanLayoutConfigGridLayoutManager.ItemProvider {
                    // Gives the layout manager per-position access to the bound items so it can
                    // read each item's span configuration.
                    override fun getItemAtPosition(position: Int): Any? =
                        this@HorizontalOverlayViewHolder.adapter.getItem(position)
                }
            ).apply { recycleChildrenOnDetach = true }
            // Header, footer and per-card spacing are separate decorations, so bind can resize the
            // first two without touching the card gap.
            addItemDecoration(headerSpacingDecoration)
            addItemDecoration(footerSpacingDecoration)
            addItemDecoration(
                SpacingItemDecoration(
                    // Every card of the alpha, mu and omega layouts alike keeps micro spacing on its right.
                    object : ItemDecorationWrapper.SpacingConfigurationProvider {
                        override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration =
                            BaseSpacingConfigurationProvider.SimpleSpacingConfiguration(0, spacingMicro, 0, 0)
                    }
                )
            )
            // Lets children and their animations draw outside the list's bounds instead of being
            // clipped.
            clipChildren = false
            // Cache manager and player selector used by the Container for video children;
            // stopVideosOnScroll is switched off.
            setCacheManager(DefaultCacheManager)
            setPlayerSelector(DefaultPlayerSelector)
            stopVideosOnScroll = false
        }
    }

    /**
     * Steps run in a fixed order: store the data, cancel the queued Lottie work, work out spacing,
     * remove the old touch listener, bind the matching overlay variant, then set the items, layout
     * config, scroll indicator, header and background. The background margins at the end read the
     * indicator's visibility, so setupScrollIndicator has to run before them.
     */
    fun bind(data: HorizontalOverlayRvData) {
        horizontalOverlayData = data
        // Clears every pending runnable and message on the handler, including a type 5 delayed
        // start from the previous item.
        lottieHandler.removeCallbacksAndMessages(null)

        // An explicit marginStart wins. Otherwise a type 2 overlay whose first card is an image
        // text type 18 gets screen width divided by items per screen, e.g. 1080 / 2.5 = 432. That
        // value is also written into imageWidth so the type 2 image later gets the same width. A
        // type 6 overlay over a v2 type 16 card gets the same formula without storing it, and
        // every other case gives null.
        val cardGap: Int? = data.marginStart ?: run {
            val bgType2Config = data.bgLayoutModel?.getData() as? BGLayoutType2Data
            if (bgType2Config != null && getListItemOrNull(0, data.horizontalListItems) is ImageTextSnippetDataType18) {
                // A null context makes the let return null, so cardGap falls back to null rather
                // than to a partial value.
                return@run itemView.context?.let { context ->
                    val items = getDimenFloat(R.dimen.items_per_screen_image_text_type_18, context)
                    bgType2Config.imageWidth = (getScreenWidth(context) / items).toInt()
                    bgType2Config.imageWidth
                }
            }
            val bgType6Config = data.bgLayoutModel?.getData() as? BGLayoutType6Data
            if (bgType6Config != null) {
                val context = itemView.context
                if (getListItemOrNull(0, data.horizontalListItems) is ZV2ImageTextSnippetDataType16 && context != null) {
                    val items = getDimenFloat(R.dimen.items_per_screen_image_text_v2_type_16, context)
                    (getScreenWidth(context) / items).toInt()
                } else {
                    null
                }
            } else {
                null
            }
        }

        // With a card gap, the header space is that gap directly. Otherwise a positive width ratio
        // becomes a percentage of the width, e.g. 0.355 * 100 = 35.5, rounded to 36. A missing,
        // zero or negative ratio resets both the cache and the header space to 0.
        headerSpacingDecoration.apply {
            if (cardGap != null) {
                extraSpace = cardGap
            } else {
                data
                    .bgLayoutModel
                    ?.getBgCardWidthRatio()
                    ?.takeIf { it.toFloat() > 0 }
                    ?.toFloat()
                    ?.let {
                        val newWidth = SnippetWidthHelper.getWidthFromPercentage((it * 100).roundToInt(), itemView.context)
                        // Writes layout params only when the width changes. The feature text and
                        // the type 3 and type 4 containers all share the header's width so the
                        // overlay content lines up with the leading space.
                        if (newWidth != containerWidth) {
                            containerWidth = newWidth
                            featureSetText?.layoutParams?.apply {
                                width = containerWidth
                            }
                            itemView.findViewById<LinearLayout?>(R.id.type_3_container)?.layoutParams?.apply {
                                width = containerWidth
                            }
                            itemView.findViewById<LinearLayout?>(R.id.type_4_container)?.layoutParams?.width = containerWidth
                            extraSpace = containerWidth
                        }
                    } ?: run {
                    containerWidth = 0
                    extraSpace = 0
                }
            }
        }

        // Works like the header branch but has no positive-ratio filter, so a ratio of 0 still
        // goes through the percentage computation; a missing footer or ratio resets the footer
        // space to 0.
        footerSpacingDecoration.apply {
            data
                .footerData
                ?.getBgCardWidthRatio()
                ?.toFloat()
                ?.let {
                    val newWidth = SnippetWidthHelper.getWidthFromPercentage((it * 100).roundToInt(), itemView.context)
                    if (footerWidth != newWidth) {
                        footerWidth = newWidth
                        itemView.findViewById<LinearLayout?>(R.id.type_4_footer_container)?.apply {
                            layoutParams.width = footerWidth
                        }?.run {
                            findViewById<LinearLayout?>(R.id.type_4_footer_container)?.layoutParams?.width = footerWidth
                        }
                        extraSpace = footerWidth
                    }
                } ?: run {
                footerWidth = 0
                extraSpace = 0
            }
        }

        // Removes the listener registered by the previous bind; setupTouchListener may add a new
        // one further down.
        touchDetectorListener?.let {
            recyclerView.removeOnItemTouchListener(it)
        }

        // The main layout wins and the footer payload is the fallback. A row with only a type 4
        // footer therefore takes the type 4 branch, where the main container is hidden because the
        // main layout is null, and only the footer is bound.
        val bgLayoutData = data.bgLayoutModel?.getData() ?: data.footerData?.getData()
        if (bgLayoutData is BGLayoutType1Data) {
            val multiLines = bgLayoutData.getMultiLinesTextList()
            // Type 1: each text line gets its own color and font spans and is followed by a
            // newline. The button text, if any, is appended last with one clickable span over its
            // whole length. An empty or null list leaves the previous text in place.
            if (!multiLines.isNullOrEmpty()) {
                val finalTitleDataList: SpannableStringBuilder? = featureSetText?.context?.let { context ->
                    val buttonData = bgLayoutData.getButtonData()
                    val clickableSpan = LayoutClickableSpan(this, bgLayoutData)
                    var titleBuilder = SpannableStringBuilder("")
                    multiLines.forEach { multiTextItem ->
                        val textData = multiTextItem.textData
                        val currentItemText = textData?.text ?: ""
                        val currentIcon = textData?.prefixIcon
                        var currentFinalText = SpannableStringBuilder(currentItemText)
                        currentIcon?.code?.let { code ->
                            val iconArr = ArrayList<String>()
                            // The line is prefixed with "$ " and passed with the single icon code
                            // to applyIconSpans, which sizes it at sushi_textsize_300 and tints it
                            // sushi_yellow_600.
                            val iconText = "\$ " + currentItemText
                            iconArr.add(code)
                            currentFinalText = SpannableStringBuilder(
                                TextIconSupportUtils.applyIconSpans(
                                    context,
                                    iconText,
                                    iconArr.toTypedArray(),
                                    null,
                                    null,
                                    getDimenPixelOffset(R.dimen.sushi_textsize_300, context).toFloat(),
                                    ContextCompat.getColor(context, R.color.sushi_yellow_600),
                                    false
                                )
                            )
                        }
                        currentFinalText.applyColorSpan(context, textData?.color)
                        currentFinalText.applyFontSpan(context, textData?.font)

                        val appended = titleBuilder.append(currentFinalText)

                        val lineLimit = multiTextItem.getLineLimit()
                        if (lineLimit != null && lineLimit !in 0..4) {
                            0..8
                        }
                        // The newline follows every line, so the button text starts on its own
                        // line, and a row without a button ends with a trailing newline.
                        titleBuilder = appended.append("\n")
                    }

                    buttonData?.let { button ->
                        val newSpan = SpannableStringBuilder(button.text).apply {
                            setSpan(clickableSpan, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        titleBuilder = titleBuilder.append(newSpan)
                    }
                    titleBuilder
                }
                featureSetText.setSpannableText(finalTitleDataList)
            }
            // LinkMovementMethod is needed for the ClickableSpan on the button text to receive
            // taps; without it the text is inert.
            if (bgLayoutData.getButtonData() != null) {
                featureSetText?.movementMethod = LinkMovementMethod.getInstance()
            }
            featureSetText?.visibility = View.VISIBLE
            overlayImage?.visibility = View.GONE
            lottieAnimationView.visibility = View.GONE
            // Alpha is reset to fully opaque on each bind whatever value the recycled view held
            // before.
            featureSetText?.alpha = 1f
        } else if (bgLayoutData is BGLayoutType2Data) {
            // Type 2: shows the image with the window background theme attribute passed as its
            // placeholder. Int.MIN_VALUE in imageWidth is treated as no width, which keeps the
            // existing layout width; otherwise the width computed for cardGap applies.
            overlayImage.setZImageData(ZImageData.create(bgLayoutData.image, android.R.attr.windowBackground))
            if (bgLayoutData.imageWidth != Int.MIN_VALUE && overlayImage != null) {
                overlayImage.layoutParams = overlayImage.layoutParams.apply {
                    width = bgLayoutData.imageWidth
                }
            }
            featureSetText?.visibility = View.GONE
            overlayImage?.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
            overlayImage?.alpha = 1f
        } else if (bgLayoutData is BGLayoutType3Data) {
            // Type 3: the image is hidden when its URL is blank and the button when its text is
            // blank. The button stays clickable only when it has a click action. The top tag's
            // data object is edited in place to clip both ends with a corner radius of 4.
            type3Container?.apply {
                findViewById<ZRoundedImageView?>(R.id.image)?.apply {
                    setImageData(bgLayoutData.getImageData())
                    visibility = if (bgLayoutData.getImageData()?.url.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                findViewById<ZTextView?>(R.id.title)?.apply {
                    setZTextData(ZTextData.create(12, bgLayoutData.title))
                }
                findViewById<ZTextView?>(R.id.header_title)?.apply {
                    setZTextData(ZTextData.create(22, bgLayoutData.getHeaderTitle()))
                }
                findViewById<ZButton?>(R.id.action_button)?.apply {
                    setButtonData(bgLayoutData.getButtonData())
                    visibility = if (bgLayoutData.getButtonData()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    setOnClickListener {
                        onActionButtonClicked(bgLayoutData.getButtonData())
                    }
                    isClickable = bgLayoutData.getButtonData()?.clickAction != null
                }
                findViewById<ImageBottomContainerView?>(R.id.top_tag)?.apply {
                    if (bgLayoutData.topTag != null) {
                        visibility = View.VISIBLE
                        bgLayoutData
                            .topTag
                            ?.apply {
                                shouldClipEnd = true
                                shouldClipStart = true
                                cornerRadius = 4
                            }
                            ?.let { topTag ->
                                setData(topTag)
                            }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            // A v2 type 69 first card moves the page-side margin to the top of the type 3
            // container; any other card puts it at the bottom.
            if (horizontalOverlayData?.horizontalListItems?.firstOrNull() is V2ImageTextSnippetDataType69) {
                (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = 0
            } else {
                (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
                (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                    itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
            // A v2 type 19 first card gets extra top and bottom list padding. bindHeader later
            // overwrites the padding, so bind applies the same padding again after bindHeader.
            if (horizontalOverlayData?.horizontalListItems?.firstOrNull() is V2ImageTextSnippetDataType19) {
                val topPadding = getDimenPixelOffset(R.dimen.sushi_spacing_extra, recyclerView.context)
                val bottomPadding = getDimenPixelOffset(R.dimen.sushi_spacing_extra, recyclerView.context)
                recyclerView.setPadding(recyclerView.paddingLeft, topPadding, recyclerView.paddingRight, bottomPadding)
            } else {
                recyclerView.setPadding(recyclerView.paddingLeft, 0, recyclerView.paddingRight, 0)
            }
            featureSetText?.visibility = View.GONE
            overlayImage?.visibility = View.GONE
            lottieAnimationView.visibility = View.GONE
            type3Container?.visibility = View.VISIBLE
            type3Container?.alpha = 1f
        } else if (bgLayoutData is BGLayoutType4Data) {
            // Type 4 reads the main layout only; when the branch was reached through the footer
            // fallback, this is null and the main container is hidden.
            val bgType4Config = data.bgLayoutModel?.getData() as? BGLayoutType4Data
            val context = itemView.context
            val bgWidthRatio = data.bgLayoutModel?.getBgCardWidthRatio()
            if (bgType4Config != null) {
                type4Container?.visibility = View.VISIBLE
                // The width ratio is truncated here instead of rounded, e.g. 0.355 gives 35
                // percent. Without a ratio the width goes back to WRAP_CONTENT, and the params are
                // rewritten only when they hold another value.
                if (bgWidthRatio != null) {
                    type4Container?.let { container ->
                        val params = container.layoutParams
                        params?.width = SnippetWidthHelper.getWidthFromPercentage((bgWidthRatio * 100).toInt(), context)
                        container.layoutParams = params
                    }
                } else if (type4Container != null && type4Container.layoutParams?.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    val params = type4Container.layoutParams
                    params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    type4Container.layoutParams = params
                }
                rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
                viewFlipper = type4Container?.findViewById(R.id.viewFlipper)
                setupFlipper(bgType4Config.getFlipperTexts(), viewFlipper, context)
                type4Container?.findViewById<ZRoundedImageView?>(R.id.top_image)?.apply {
                    applyDimenOnImage(bgType4Config.getTopImage(), 1.75f, R.dimen.size_35)
                    setImageData(bgType4Config.getTopImage())
                }
                type4Container?.findViewById<ZRoundedImageView?>(R.id.bottom_image1)?.apply {
                    applyDimenOnImage(bgType4Config.getBottomImage(), 1.75f, R.dimen.size_35)
                    // The leading offset in dp is converted to pixels, with sushi_spacing_femto as
                    // the fallback when the image data has none.
                    val imageMargin = bgType4Config.getBottomImage()?.imageLeadingOffset?.let { dpToPx(it) }
                        ?: getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                    updateMargins(imageMargin)
                    setImageData(bgType4Config.getBottomImage())
                }
                type4Container?.findViewById<ZTag?>(R.id.bottom_tag)?.apply {
                    setTagData(bgType4Config.getBottomTag())
                    setBackgroundColorOrGradient(bgType4Config.getBottomTag())
                    setPadding(spacingMini, spacingMicro, spacingMini, spacingMicro)
                }
                type4Container?.findViewById<ZButton?>(R.id.bottom_button)?.apply {
                    setButtonElevation(context, this, bgType4Config.getBottomButton())
                    setButtonData(bgType4Config.getBottomButton())
                    // The bottom button is hidden only when its data is null and is clickable only
                    // with a click action; tapping the whole container triggers the same button
                    // action.
                    visibility = if (bgType4Config.getBottomButton() == null) View.GONE else View.VISIBLE
                    setOnClickListener {
                        onActionButtonClicked(bgType4Config.getBottomButton())
                    }
                    isClickable = bgType4Config.getBottomButton()?.clickAction != null
                }
                type4Container?.findViewById<ZTextView?>(R.id.title)?.apply {
                    setZTextData(
                        ZTextData.create(14, bgType4Config.getTitle(), colorAttr = R.attr.color_text_default)
                    )
                    visibility = if (bgType4Config.getTitle()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                val subtitlePrefixImage = type4Container?.findViewById<ZRoundedImageView?>(R.id.subtitle_prefix_image)
                if (bgType4Config.getSubtitle()?.prefixImage != null) {
                    subtitlePrefixImage?.visibility = View.VISIBLE
                    subtitlePrefixImage.applyDimenOnImage(bgType4Config.getSubtitle()?.prefixImage, 1f, R.dimen.dimen_14)
                    subtitlePrefixImage.loadImageData(bgType4Config.getSubtitle()?.prefixImage)
                } else {
                    subtitlePrefixImage?.visibility = View.GONE
                }
                type4Container?.findViewById<ZTextView?>(R.id.subtitle)?.apply {
                    setZTextData(
                        ZTextData.create(
                            36,
                            bgType4Config.getSubtitle(),
                            colorAttr = R.attr.brandColor,
                            colorRes = R.color.sushi_zred
                        )
                    )
                    visibility = if (bgType4Config.getSubtitle()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                type4Container?.setOnClickListener {
                    onActionButtonClicked(bgType4Config.getBottomButton())
                }

                featureSetText?.visibility = View.GONE
                overlayImage?.visibility = View.GONE
                lottieAnimationView.visibility = View.GONE

                type4Container?.visibility = View.VISIBLE
                type4Container?.post(d0(this, 4))

                // The flag lives on the data object, so an impression fires once per data instance
                // no matter how many times it is rebound.
                if (!bgType4Config.isImpressionTracked) {
                    bgType4Config.isImpressionTracked = true
                    AtomicInitConfig.initProvider?.trackingProvider?.trackImpression(bgType4Config)
                }
            } else {
                type4Container?.visibility = View.GONE
            }

            // The gesture listener is added only when the main or the footer bottom button has an
            // action to forward.
            if (bgLayoutData.getBottomButton()?.clickAction != null || (data.footerData?.getData() as? BGLayoutType4Data)?.getBottomButton()?.clickAction != null) {
                setupTouchListener(itemView.context, bgLayoutData.getBottomButton(), (data.footerData?.getData() as? BGLayoutType4Data)?.getBottomButton())
            }
            // Any non-null footer payload is cast straight to BGLayoutType4Data, so footers are
            // required to be that type.
            if (horizontalOverlayData?.footerData?.getData() != null) {
                bindFooter(horizontalOverlayData?.footerData?.getData() as BGLayoutType4Data, itemView.context)
            } else {
                itemView.findViewById<LinearLayout?>(R.id.type_4_footer_container)?.visibility = View.GONE
            }
        } else if (bgLayoutData is BGLayoutType5Data) {
            rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
            // Lottie height is the layout width divided by the aspect ratio, defaulting to 1.33;
            // e.g. a width of 300 gives 225.56, rounded to 226.
            lottieAnimationView?.layoutParams?.apply {
                val widthDimension = width.toFloat()
                val ratio = bgLayoutData.image?.aspectRatio ?: 1.33f
                val calculatedHeight = widthDimension / ratio
                height = calculatedHeight.roundToInt()
            }
            val animationData = bgLayoutData.image?.animationData?.takeIf { !it.url.isNullOrEmpty() }
            if (animationData != null) {
                // An explicit false shows the animation's final frame with no playback. Null or
                // true hides the list and the view, resets repeat count, state and listeners, and
                // then starts the animation after getAnimationDelay milliseconds, or at once when
                // that is null.
                if (bgLayoutData.shouldPlayLottie == false) {
                    lottieAnimationView?.apply {
                        visibility = View.VISIBLE
                        setAnimationFromUrl(animationData.url)
                        progress = 1.0f
                    }
                } else {
                    recyclerView.alpha = 0f
                    lottieAnimationView.apply {
                        visibility = View.INVISIBLE
                        repeatCount = animationData.repeatCount ?: 0
                        cancelAnimation()
                        clearAnimation()
                        // Listeners are removed before one is added, so every bind leaves exactly
                        // one OverlayLottieAnimatorListener on the view.
                        removeAllAnimatorListeners()
                        addAnimatorListener(OverlayLottieAnimatorListener(this@HorizontalOverlayViewHolder))
                    }
                    lottieHandler.postDelayed({
                        // the delayed start: shows the animation view and plays the animation
                        lottieAnimationView.visibility = View.VISIBLE
                        lottieAnimationView.setAnimationFromUrl(animationData.url)
                        lottieAnimationView.playAnimation()
                    }, bgLayoutData.getAnimationDelay() ?: 0L)
                }
            } else {
                lottieAnimationView.visibility = View.GONE
            }
            featureSetText?.visibility = View.GONE
            overlayImage?.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else if (bgLayoutData is BGLayoutType6Data) {
            // Type 6: the gesture listener depends only on the footer's bottom button having an
            // action; the footer is then bound or hidden as in type 4.
            bindType6(bgLayoutData, itemView.context)
            if ((data.footerData?.getData() as? BGLayoutType4Data)?.getBottomButton()?.clickAction != null) {
                setupTouchListener(
                    itemView.context,
                    (bgLayoutData as? BGLayoutType4Data)?.getBottomButton(),
                    (data.footerData?.getData() as? BGLayoutType4Data)?.getBottomButton()
                )
            }
            if (horizontalOverlayData?.footerData?.getData() != null) {
                bindFooter(horizontalOverlayData?.footerData?.getData() as BGLayoutType4Data, itemView.context)
            } else {
                itemView.findViewById<LinearLayout>(R.id.type_4_footer_container).visibility = View.GONE
            }
        }
        (adapter as HelperAdapter<UniversalRvData>).run {
            recyclerView.adapter = this
            setItems(data.horizontalListItems ?: ArrayList())
        }
        itemView.applyLayoutConfigData(data.layoutConfigData)

        setupScrollIndicator()

        bindHeader(data)
        // Applied again here because bindHeader has just reset the list padding to the femto or
        // header values.
        if (bgLayoutData is BGLayoutType3Data && data.horizontalListItems?.firstOrNull() is V2ImageTextSnippetDataType19) {
            val extraPadding = getDimenPixelOffset(R.dimen.sushi_spacing_extra, recyclerView.context)
            recyclerView.setPadding(recyclerView.paddingLeft, extraPadding, recyclerView.paddingRight, extraPadding)
        }

        listBgImage.setImageData(data.imageData)
        bgLottie?.applyAnimationData(data.imageData?.animationData, 0)
        // Reads the visibility that setupScrollIndicator just set. A visible indicator pulls the
        // background image and Lottie 18 down by negative_dimen_18; otherwise they use the
        // negative macro spacing.
        if (scrollableIndicator.visibility == View.VISIBLE) {
            bgLottie.updateNullableMargins(bottom = getDimenPixelOffset(R.dimen.negative_dimen_18, AtomicInitConfig.context))
            listBgImage.updateNullableMargins(bottom = getDimenPixelOffset(R.dimen.negative_dimen_18, AtomicInitConfig.context))
        } else {
            listBgImage.updateNullableMargins(bottom = getDimenPixelOffset(R.dimen.sushi_spacing_macro_negative, AtomicInitConfig.context))
            bgLottie.updateNullableMargins(bottom = getDimenPixelOffset(R.dimen.sushi_spacing_macro_negative, AtomicInitConfig.context))
        }
    }

    /**
     * Binds the type 6 overlay: media image or video, title and start margin, plus a runnable that
     * sizes the container from the aspect ratio. A video gets a fresh VideoVM; without one the
     * player views are hidden. It also sets the bottom margin, the container click and touch
     * forwarding, and tracks one impression per data object.
     */
    fun bindType6(bgType6Config: BGLayoutType6Data, context: Context) {
        val playerView = type6Container?.findViewById<ZVideoSelectiveControlsType2?>(R.id.videoSelectiveControlsType2)
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))

        type6Container?.apply {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        }
        val imageData = bgType6Config.getMedia()?.mediaData as? ImageData
        val videoData = bgType6Config.getMedia()?.mediaData as? NetworkVideoData

        // The image ratio wins, then the video ratio, then defaultAspectRatio; e.g. no image and a
        // video ratio of 1.78 give 1.78.
        val aspectRatio = imageData?.aspectRatio ?: videoData?.aspectRatio ?: defaultAspectRatio
        // A start spacing in dp is converted to pixels; without one the margin is
        // sushi_spacing_extra.
        val widthRatio = bgType6Config.getStartSpacing()?.let { floatDpToPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        setStartEndMargins(widthRatio, 0, type6Container)

        type6Container?.findViewById<ZRoundedImageView?>(R.id.bg_image)?.apply {
            setImageData(imageData)
        }

        type6Container?.findViewById<ZTextView?>(R.id.title)?.apply {
            val suffixIconCode = bgType6Config.getTitle()?.suffixIcon?.code
            // With a suffix icon, the title text and icon are combined by getSuffixIconText in
            // sushi_grey_200; otherwise the title data is used as is with the same color.
            if (suffixIconCode != null) {
                setZTextData(
                    ZTextData.create(
                        34,
                        text = getSuffixIconText(
                            context,
                            bgType6Config.getTitle()?.text,
                            context.resources.getColor(R.color.sushi_grey_200),
                            suffixIconCode,
                            null,
                            null,
                            null
                        ),
                        colorRes = R.color.sushi_grey_200
                    )
                )
            } else {
                setZTextData(
                    ZTextData.create(34, bgType6Config.getTitle(), colorRes = R.color.sushi_grey_200)
                )
            }
        }
        // The selective-controls player's show/hide area, control group and share button are
        // hidden, so only the video surface remains.
        playerView?.findViewById<View?>(R.id.controlsShowHideView)?.visibility = View.GONE
        playerView?.findViewById<View?>(R.id.controlsViewGroup)?.visibility = View.GONE
        playerView?.findViewById<View?>(R.id.shareButton)?.visibility = View.GONE

        // Posted rather than run inline, so the sizing code runs on the UI thread after bindType6
        // and the current bind have returned.
        type6Container?.post(OverlayWidthRunnable(this, aspectRatio))

        playerView?.findViewById<PlayerView?>(R.id.playerView)?.apply {
            // The previous model is released before being replaced, so a recycled holder does not
            // keep the earlier item's player.
            videoViewModel?.release()
            videoViewModel = null
            videoData?.let {
                val videoData = VideoAllControlsType1Data(it)
                val playbackInfo = PlaybackInfo()
                videoViewModel = VideoVM(this, videoData, context, this@HorizontalOverlayViewHolder, playbackInfo)
                videoViewModel?.bindVideo(hardResetPlayerOnBinding = false)
                videoViewModel?.let {
                    playerView?.setupVideoVMInteraction(it)
                }
                playerView?.visibility = View.VISIBLE
                this.visibility = View.VISIBLE
                playerView?.setData(VideoSelectiveControlsType1Data(videoData))
            } ?: run {
                this.visibility = View.GONE
                playerView?.visibility = View.GONE
            }
        }
        val overlayData = horizontalOverlayData
        val type6Data = overlayData?.bgLayoutModel?.getData() as? BGLayoutType6Data
        // A v2 type 16 first card gets a bottom margin of dimen_20; every other case passes null
        // to updateNullableMargins.
        val bottomMargin: Int? = if (overlayData != null && type6Data != null) {
            if (getListItemOrNull(0, overlayData.horizontalListItems) is ZV2ImageTextSnippetDataType16) {
                itemView.context?.let { getDimenPixelOffset(R.dimen.dimen_20, it) }
            } else {
                itemView.context?.let { getDimenPixelOffset(R.dimen.dimen_10, it) }
                null
            }
        } else {
            null
        }

        type6Container.updateNullableMargins(bottom = bottomMargin)

        // The container click goes straight to actionListener without trackClick, unlike the
        // button paths that use onActionButtonClicked.
        type6Container?.setOnClickListener {
            actionListener?.onBGActionButtonClicked(bgType6Config.getClickAction())
        }
        // Touches on the player are handed to TouchForwardListener together with this holder.
        playerView?.setOnTouchListener(TouchForwardListener(this))
        if (!bgType6Config.isImpressionTracked) {
            bgType6Config.isImpressionTracked = true
            AtomicInitConfig.initProvider?.trackingProvider?.trackImpression(bgType6Config)
        }

        featureSetText?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieAnimationView.visibility = View.GONE
        type6Container?.visibility = View.VISIBLE
    }

    /**
     * Tracks the click before forwarding the action; null button data still reaches the listener,
     * as a null action.
     */
    fun onActionButtonClicked(buttonData: ButtonData?) {
        AtomicInitConfig.initProvider?.trackingProvider?.trackClick(buttonData)
        actionListener?.onBGActionButtonClicked(buttonData?.clickAction)
    }

    /**
     * Plays only when the helper reports paused. A missing model or helper counts as not paused,
     * so the call does nothing.
     */
    fun resumeVideo() {
        videoViewModel?.takeIf {
            it.playerHelper?.isPaused() ?: false
        }
            ?.play()
    }

    /**
     * Pauses only when the helper exists and reports not paused. It calls pause on the model and
     * then pausePlayback on its helper.
     */
    fun pauseVideo() {
        videoViewModel?.takeIf {
            it.playerHelper?.isPaused() == false
        }
            ?.run {
                pause()
                videoViewModel?.playerHelper?.pausePlayback()
            }
    }

    /**
     * Progress is the offset divided by the scrollable distance, e.g. range 3000, extent 1000 and
     * offset 500 give 500 / 2000 = 0.25; content that fits gives 0.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val totalScrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
            val scrollX = recyclerView.computeHorizontalScrollOffset()
            val scrollProgress = if (totalScrollRange > 0) scrollX.toFloat() / totalScrollRange else 0f
            scrollableIndicator.setProgress(scrollProgress)
        }
    }

    /**
     * Paging type 3 styles the indicator with the theme color and an inverse-surface track at 10
     * percent alpha, or color_black_alpha_ten when that color cannot be resolved. It is sized 16
     * by 5, and the listener is removed before being added so repeated binds register it once. Any
     * other paging removes the listener and hides the indicator.
     */
    fun setupScrollIndicator() {
        val pageConfig = horizontalOverlayData?.pageConfig
        if (pageConfig != null && getPagingType(pageConfig) == 3) {
            scrollableIndicator?.setIndicatorColor(getThemeAttrColor(R.attr.themeColor500, itemView.context))
            scrollableIndicator?.setTrackColor(
                getColorFromColorData(
                    itemView.context,
                    ColorData(
                        bucket = BucketData(ColorToken.COLOR_SURFACE_INVERSE),
                        alpha = 0.1
                    )
                ) ?: ContextCompat.getColor(itemView.context, R.color.color_black_alpha_ten)
            )
            scrollableIndicator?.apply {
                indicatorWidth = getDimenPixelOffset(R.dimen.dimen_16, AtomicInitConfig.context)
                indicatorHeight = getDimenPixelOffset(R.dimen.size_5, AtomicInitConfig.context)
                indicatorRect = RectF(0f, 0f, currentIndicatorWidth.toFloat(), indicatorHeight.toFloat())
                refreshIndicator()
            }
            recyclerView.removeOnScrollListener(scrollListener)
            recyclerView.addOnScrollListener(scrollListener)
            scrollableIndicator?.visibility = View.VISIBLE
            return
        }
        recyclerView.removeOnScrollListener(scrollListener)
        scrollableIndicator?.visibility = View.GONE
    }

    /**
     * Builds a gesture detector whose tap callbacks run the main and footer button actions and
     * stores its listener for the next bind to remove. The type 4 container is looked up as
     * non-null, so the layout has to contain it even for type 6 rows.
     */
    fun setupTouchListener(context: Context, type4Data: ButtonData?, footerData: ButtonData?) {
        val bgType4Config = itemView.findViewById<LinearLayout>(R.id.type_4_container)
        val bgType4FooterConfig = itemView.findViewById<LinearLayout?>(R.id.type_4_footer_container)
        val type4Button = bgType4Config.findViewById<View>(R.id.bottom_button)
        val type4FooterButton = bgType4FooterConfig?.findViewById<ZButton?>(R.id.bottom_button)

        val tapListener = OverlayTapListener(
            recyclerView,
            type4Button,
            type4FooterButton,
            bgType4Config,
            bgType4FooterConfig,
            { onActionButtonClicked(type4Data) },
            { onActionButtonClicked(footerData) }
        )
        val gestureDetector = GestureDetector(context, tapListener)
        val touchListener = TouchDetectorListener(gestureDetector)
        touchDetectorListener = touchListener
        recyclerView.addOnItemTouchListener(touchListener)
    }

    /**
     * Fills the type 4 footer: flipper, button, top image and texts. The root background is
     * cleared before the early return, so it turns transparent even when the layout has no footer
     * container.
     */
    fun bindFooter(bgType4Config: BGLayoutType4Data, context: Context) {
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
        val footer = type4FooterContainer ?: return
        footer.apply {
            visibility = View.VISIBLE
            // Replaces the stored flipper with the footer's, which is the one attach starts and
            // detach stops.
            viewFlipper = footer.findViewById(R.id.viewFlipper)
            setupFlipper(bgType4Config.getFlipperTexts(), viewFlipper, context)
            footer.findViewById<ZButton?>(R.id.bottom_button)?.apply {
                setButtonElevation(context, this, bgType4Config.getBottomButton())
                setButtonData(bgType4Config.getBottomButton())
                visibility = if (bgType4Config.getBottomButton() == null) View.GONE else View.VISIBLE
                setOnClickListener {
                    onActionButtonClicked(bgType4Config.getBottomButton())
                }
                isClickable = bgType4Config.getBottomButton()?.clickAction != null
            }
            footer.findViewById<ZRoundedImageView?>(R.id.top_image)?.apply {
                applyDimenOnImage(bgType4Config.getTopImage(), 1.5f, R.dimen.size_56)
                setImageData(bgType4Config.getTopImage())
                setLayoutGravity(Gravity.CENTER_HORIZONTAL)
            }
            footer.findViewById<ZTextView?>(R.id.title)?.apply {
                setZTextData(
                    ZTextData.create(12, bgType4Config.getTitle(), colorAttr = R.attr.color_text_default)
                )
                (layoutParams as? LinearLayout.LayoutParams)?.gravity = bgType4Config.getTitle()?.alignment?.let {
                    getGravityFromAlignment(it)
                } ?: Gravity.START
                gravity = bgType4Config.getTitle()?.alignment?.let {
                    getGravityFromAlignment(it)
                } ?: Gravity.START
                visibility = if (bgType4Config.getTitle()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            footer.findViewById<ZTextView?>(R.id.subtitle)?.apply {
                setZTextData(
                    ZTextData.create(
                        36,
                        bgType4Config.getSubtitle(),
                        colorAttr = R.attr.brandColor,
                        colorRes = R.color.sushi_zred
                    )
                )
                visibility =
                    if (
                        bgType4Config.getSubtitle()?.text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            footer.setOnClickListener {
                onActionButtonClicked(bgType4Config.getBottomButton())
            }
        }

        featureSetText?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieAnimationView.visibility = View.GONE
    }

    /**
     * Shows the header only when showAsSingleSnippet is true; null and false both hide it and
     * leave the shimmer untouched. When shown, every container animation entry of type "shimmer"
     * configures the title shimmer, and the list gets extra top padding below the header.
     */
    fun bindHeader(horizontalOverlayRvData: HorizontalOverlayRvData) {
        val showHeader = horizontalOverlayRvData.showAsSingleSnippet == true
        val defPadding = R.dimen.sushi_spacing_femto

        if (showHeader) {
            listHeaderPrefixImage.setImageData(horizontalOverlayRvData.titleData?.prefixImage)
            listHeaderPrefixImage.applyImageDimensions(
                horizontalOverlayRvData.titleData?.prefixImage,
                R.dimen.dimen_18,
                R.dimen.dimen_18
            )

            listHeaderTitle.setStaticTextData(
                ZTextData.create(15, horizontalOverlayRvData.titleData, colorRes = R.color.sushi_grey_700)
            )
            listHeaderSubtitle.setStaticTextData(
                ZTextData.create(14, horizontalOverlayRvData.subtitleData, colorRes = R.color.sushi_grey_400)
            )

            val shimmerLayout = listHeaderTitleShimmer
            horizontalOverlayRvData.titleData
                ?.containerAnimation
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    forEach {
                        if (it.containerAnimationType == "shimmer" && shimmerLayout != null) {
                            val builder = Shimmer.ColorHighlightBuilder()
                            // Durations arrive in seconds and become milliseconds, e.g. 2.5 gives
                            // 2500; the defaults are 3500 ms for duration, 3 repeats and 2000 ms
                            // between repeats.
                            builder.setDuration(
                                it.containerAnimationConfig?.duration?.let { duration ->
                                    (duration * 1000f).toLong()
                                } ?: 3500L
                            )
                            val repeatCount = it.containerAnimationConfig?.repeatCount ?: 3
                            val shimmer = builder.shimmer
                            shimmer.repeatCount = repeatCount
                            builder.setRepeatDelay(
                                it.containerAnimationConfig?.repeatInterval?.let { interval ->
                                    (interval * 1000f).toLong()
                                } ?: 2000L
                            )
                            builder.setHeight(getDimenPixelOffset(R.dimen.size_330, AtomicInitConfig.context))
                            shimmer.direction = 0
                            builder.setBaseAlpha(1f)

                            // The base color follows the title color and falls back to
                            // sushi_indigo_700; the highlight follows the ShimmerData color and
                            // falls back to sushi_purple_400.
                            val color = getColorOrNull(AtomicInitConfig.context, horizontalOverlayData?.titleData?.color)
                                ?: ContextCompat.getColor(AtomicInitConfig.context, R.color.sushi_indigo_700)
                            builder.setBaseColor(color)
                            builder.setHighlightAlpha(1f)
                            val shimmerColor =
                                getColorOrNull(AtomicInitConfig.context, (it.containerAnimationData as? ShimmerData)?.color)
                                    ?: ContextCompat.getColor(AtomicInitConfig.context, R.color.sushi_purple_400)
                            shimmer.highlightColor = shimmerColor
                            shimmerLayout.setShimmer(builder.build())
                        }
                    }
                } ?: run {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.hide()
            }
            recyclerView.setPaddingDimens(defPadding, R.dimen.sushi_spacing_extra, defPadding, defPadding)
        } else {
            listHeaderPrefixImage?.visibility = View.GONE
            listHeaderTitle?.visibility = View.GONE
            listHeaderSubtitle?.visibility = View.GONE
            recyclerView.setPaddingDimens(defPadding, defPadding, defPadding, defPadding)
        }
    }

    /**
     * Fires the "completed" event at most once per type 6 data object, and only when the recorded
     * position is positive and within the duration. For example, position 12000 and duration 30000
     * send var4 = 12000.
     */
    fun trackVideoCompleted() {
        (horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType6Data)?.run {
            val completedVideoSeconds = videoViewModel?.progressData?.currentPosition ?: 0L
            val totalVideoSeconds = videoViewModel?.progressData?.duration ?: 0L
            if (!isCompletionTracked && completedVideoSeconds > 0L && completedVideoSeconds <= totalVideoSeconds) {
                isCompletionTracked = true
                AtomicInitConfig.initProvider?.trackingProvider?.trackEvent(
                    this,
                    "completed",
                    mapOf(Pair("var4", completedVideoSeconds))
                )
            }
        }
    }

    /**
     * Adds one fade scroll listener per overlay view of the bound variant, and type 4 and type 6
     * add a second one for the footer. It then restores the saved scroll position, attaches the
     * video, adds the indicator listener for paging type 3 and starts shimmer and the background
     * Lottie. Detach clears all scroll listeners, so these additions are made again on every
     * attach.
     */
    override fun onAttachToWindow() {
        val bgLayoutData = horizontalOverlayData?.bgLayoutModel?.getData() ?: horizontalOverlayData?.footerData?.getData()
        if (bgLayoutData is BGLayoutType1Data) {
            val type1Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType1Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type1Data, featureSetText, true))
        } else if (bgLayoutData is BGLayoutType2Data) {
            val type2Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType2Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type2Data, overlayImage, false))
        } else if (bgLayoutData is BGLayoutType3Data) {
            val container = itemView.findViewById<View>(R.id.type_3_container)
            val type3Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType3Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type3Data, container, true))
        } else if (bgLayoutData is BGLayoutType4Data) {
            val container = itemView.findViewById<View>(R.id.type_4_container)
            val type4Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType4Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type4Data, container, true))
            val footerContainer = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
            val footerType4Data = horizontalOverlayData?.footerData?.getData() as? BGLayoutType4Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, footerType4Data, footerContainer, true))
            // Auto-flipping depends on the footer's text count being above 1, not on the main
            // container's.
            val flipperTextCount = (horizontalOverlayData?.footerData?.getData() as? BGLayoutType4Data)
                ?.getFlipperTexts()?.size ?: 0
            if (flipperTextCount > 1) {
                viewFlipper?.setAutoStart(true)
                viewFlipper?.startFlipping()
            }
        } else if (bgLayoutData is BGLayoutType5Data) {
            val type5Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType5Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type5Data, lottieAnimationView, true))
        } else if (bgLayoutData is BGLayoutType6Data) {
            val footerContainer = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
            val container = itemView.findViewById<View>(R.id.type_6_container)
            val type6Data = horizontalOverlayData?.bgLayoutModel?.getData() as? BGLayoutType6Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, type6Data, container, true))
            val footerType4Data = horizontalOverlayData?.footerData?.getData() as? BGLayoutType4Data
            recyclerView.addOnScrollListener(OverlayFadeScrollListener(this, footerType4Data, footerContainer, true))
        }
        ScrollDataHelper.applyScrollData(recyclerView, horizontalOverlayData?.scrollData)
        videoViewModel?.onViewAttached()

        val shouldShowIndicator = horizontalOverlayData?.pageConfig?.let { getPagingType(it) } == 3
        if (shouldShowIndicator) {
            recyclerView.addOnScrollListener(scrollListener)
        } else {
            recyclerView.removeOnScrollListener(scrollListener)
        }

        val shimmerLayout = listHeaderTitleShimmer
        horizontalOverlayData?.titleData
            ?.containerAnimation
            ?.takeIf { it.isNotEmpty() }
            ?.forEach {
                if (it.containerAnimationType == "shimmer" && shimmerLayout != null) {
                    shimmerLayout.startShimmer()
                }
            } ?: run {
            shimmerLayout?.stopShimmer()
            shimmerLayout?.hide()
        }
        bgLottie?.resumeAnimation()
    }

    /**
     * Clearing every scroll listener also drops the fade and indicator listeners that attach adds.
     * Completion is tracked before release because it reads the model's progress data.
     */
    override fun onDetachFromWindow() {
        recyclerView.clearOnScrollListeners()
        ScrollDataHelper.saveScrollData(recyclerView, horizontalOverlayData?.scrollData)
        viewFlipper?.stopFlipping()
        trackVideoCompleted()
        videoViewModel?.release()
        listHeaderTitleShimmer?.stopShimmer()
        listHeaderTitleShimmer?.hide()
        bgLottie?.pauseAnimation()
    }

    /**
     * Turns single taps on empty list space into button clicks on the overlay beneath. Taps that
     * land on a card are ignored. A faded-out container, one with alpha 0, is never matched.
     */
    class OverlayTapListener(
        val parent: RecyclerView,
        val type4Button: View? = null,
        val type4FooterButton: View? = null,
        val bgType4Config: View? = null,
        val bgType4FooterConfig: View? = null,
        val onRateClicked: (() -> Unit)? = null,
        val onRateAgainClicked: (() -> Unit)? = null
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * The main container is checked first, and a hit there returns before the footer is
         * checked, so one tap triggers at most one callback. The method returns false in every
         * case.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val childElement = parent.findChildViewUnder(e.x, e.y)
            if (childElement == null) {
                if (bgType4Config != null && bgType4Config.alpha > 0f &&
                    isTouchInside(e, type4Button, bgType4Config)) {
                    onRateClicked?.invoke()
                    return false
                }
            }

            if (childElement == null) {
                if (bgType4FooterConfig != null && bgType4FooterConfig.alpha > 0f &&
                    isTouchInside(e, type4FooterButton, bgType4FooterConfig)) {
                    onRateAgainClicked?.invoke()
                }
            }

            return false
        }

        companion object {
            // The button's bounds are relative to its container, so they are shifted by the container's offset.
            fun isTouchInside(event: MotionEvent, view: View?, container: View?): Boolean {
                if (view == null) {
                    return false
                }
                if (container == null) {
                    return false
                }
                // For example, a container at left 40 and top 100 with a button spanning x 10 to
                // 110 and y 20 to 60 accepts taps with x from 50 to 150 and y from 120 to 160,
                // edges included.
                return event.x >= view.left + container.left &&
                    event.x <= view.right + container.left &&
                    event.y >= view.top + container.top &&
                    event.y <= view.bottom + container.top
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Solid buttons get elevation_micro; every other type, including null data, gets dimen_0.
         */
        fun setButtonElevation(context: Context, button: ZButton, buttonData: ButtonData?) {
            val elevation =
                if (buttonData?.type == "solid") context.resources.getDimensionPixelOffset(R.dimen.elevation_micro)
                else context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
            button.setElevation(elevation.toFloat())
        }

        /**
         * A null list hides the flipper. Otherwise its children are rebuilt as one start-aligned
         * text view per entry, and it auto-flips only with more than one entry. An empty list
         * leaves the flipper visible with no children.
         */
        fun setupFlipper(subtitle: List<TextData>?, flipper: ViewFlipper?, context: Context) {
            subtitle?.run {
                flipper?.visibility = View.VISIBLE
                flipper?.removeAllViews()
                forEach {
                    val textView = (ZTextView(context)).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        gravity = Gravity.START
                    }
                    textView.setLayoutGravity(Gravity.START)
                    textView.setZTextData(
                        ZTextData.create(37, it, colorAttr = R.attr.color_text_default)
                    )
                    flipper?.addView(textView)
                }
                if (size > 1) {
                    flipper?.setAutoStart(true)
                    flipper?.startFlipping()
                } else {
                    flipper?.setAutoStart(false)
                    flipper?.stopFlipping()
                }
            } ?: kotlin.run {
                flipper?.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the click action of the overlay buttons and the type 6 container, which may be
     * null.
     */
    interface BGActionButtonListener {
        fun onBGActionButtonClicked(clickAction: ActionItemData?)
    }
}
