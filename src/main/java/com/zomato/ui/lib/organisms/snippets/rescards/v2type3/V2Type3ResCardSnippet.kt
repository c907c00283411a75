/*
 * Builds a card view that binds one ZV2ResCardData3 into a header, title, subtitles, a
 * media-carousel tag, a bookmark-style toggle animation, a rating snippet, a tooltip and a
 * horizontal info rail. onViewInflated must run first: it looks up every child view, wires the
 * click, animation and rating listeners and creates the ResCardSnippet helper. setBaseData is the
 * main entry point; it stores the data in currentData, hands it to the helper, then shows, hides
 * and styles each region in turn. Listeners, applyPayload, updateBookmarkState and
 * updateMediaCarouselPage read and sometimes write currentData, so all of them act on whichever
 * data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.SnippetClickListener
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener
import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.application.edition.commons.genericListing.GenericListingPredicate
import com.application.edition.commons.genericListing.GenericSupplier
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.crystal.ui.CrystalUiProvider
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener as BillboardSnippetType1ClickListener
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.ToggleRatingData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.action.ToggleRatingSnippetActionData
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4ViewRenderer
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardDefaultConfigData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2
import com.zomato.ui.lib.snippets.ZIconWithTextView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import kotlin.math.abs
import ticketnew.android.ui.R

/**
 * Asynchronously inflated card cell. Subclasses can hook into binding through onDataBindStart,
 * onDataBindEnd, setBottomSeparatorMarginOnRatingToggle and applyPayload.
 */
open class V2Type3ResCardSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AsyncCell(ctx, attrs, defStyle) {

    lateinit var bottomSeparator: ZSeparator
    private lateinit var progressBar: ZProgressLoader
    private lateinit var headerPrefix: ZRoundedImageView
    private lateinit var headerTitle: ZTextView
    private lateinit var headerTitleTrailingText: StaticTextView
    private lateinit var headerRightIcon: ZIconWithTextView
    private lateinit var headerLeftImages: ZMultipleStackedImageView
    private lateinit var topOverlayView: View
    private lateinit var subtitle3: StaticTextView
    private var subtitle4: StaticTextView? = null
    private lateinit var bottomOverlayView: View
    lateinit var helper: ResCardSnippet
    private lateinit var resCardHeader: ConstraintLayout
    lateinit var topRightLottie: ZLottieAnimationView
    private lateinit var topContainerTitle: StaticTextView
    private lateinit var topContainer: FrameLayout
    private lateinit var bottomSubtitle1Container: LinearLayout
    private lateinit var bottomSubtitle1: StaticTextView
    private lateinit var bottomSubtitle1PrefixImage: ZRoundedImageView
    private lateinit var topRightButton: ZButton
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerPrefixImage: ZRoundedImageView
    private lateinit var topLeftContainerRightTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView
    private lateinit var topTagContainer: LinearLayout
    lateinit var circularIconView: StaticIconView
    private lateinit var circularIconClickableView: View
    private lateinit var bottomLeftTag: ZImageTagView
    /**
     * Set through setHelperInteraction. It is cast to ToggleInteraction,
     * UILibBaseSnippetInteractionProvider or ResCardType3Interaction where needed, and each
     * feature is skipped when the cast fails.
     */
    var restaurantInteraction: InteractionsHandler? = null
    /**
     * Data from the last setBaseData call. Listeners and later updates read it and return early or
     * skip work when it is null.
     */
    var currentData: ZV2ResCardData3? = null
    var accessibilityManager: AccessibilityManager? = null
    lateinit var highlightedLabel: StaticTextView
    var horizontalSubtitle: ZTextView? = null
    var horizontalSubtitleLL: LinearLayout? = null
    var ratingSnippetItem: RatingSnippetItem? = null
    lateinit var container: ConstraintLayout
    lateinit var topLeftMediaContainer: View
    lateinit var title: StaticTextView
    private var bottomSubtitle2: StaticTextView? = null
    lateinit var curvedTv: CurvedTextViewType1
    lateinit var curvedTv2: CurvedTextViewType2
    private lateinit var highlightItemsContainer: LinearLayout
    private var tooltipTitle: StaticTextView? = null
    private var tooltipTriangle: ZTriangle? = null
    var infoRailContainer: FrameLayout? = null
    private var infoRailRecyclerView: ZTouchInterceptRecyclerView? = null
    private var infoRailLeftGradient: View? = null
    private var infoRailRightGradient: View? = null
    /**
     * Compared with the recycler's current adapter in setBaseData to decide whether the info rail
     * needs a new adapter.
     */
    open var infoAdapter: UniversalAdapter? = null
    /**
     * Rebuilt on every read from currentData, so it reflects whatever data is bound at that
     * moment.
     */
    val resCardDefaultConfigData: ResCardDefaultConfigData
        get() {
            // Card width is the screen width minus the page-side spacing on both sides. Height
            // divides that width by the image aspect ratio, or by 1.65 when no ratio is set.
            // Example: a width of 1000 px with no ratio gives 1000 / 1.65 ≈ 606.06, which toInt
            // truncates to 606.
            val width = ViewUtils2.getScreenWidth() - 2 * ViewUtils2.getDimenPx(R.dimen.sushi_spacing_page_side, context)
            val height = width / (currentData?.imageData?.aspectRatio ?: 1.65f)
            return ResCardDefaultConfigData(
                titleTextData = ZTextData.createFromTextData(
                    type = 36,
                    textData = currentData?.title,
                    maxLines = 1
                ),
                subtitleTextData = ZTextData.createFromTextData(
                    type = 23,
                    textData = currentData?.subtitle,
                    textColor = R.color.sushi_grey_800,
                    maxLines = 2
                ),
                subtitle2TextData = ZTextData.createFromTextData(
                    type = 23,
                    textData = currentData?.subtitle2,
                    textColor = R.color.sushi_grey_800
                ),
                containerMinHeight = resources.getDimension(R.dimen.dimen_20),
                simpleImageDimension = SimpleImageDimension(width.toInt(), height.toInt())
            )
        }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Resolves all child views and wires listeners once per inflation. Views held in nullable
     * fields (subtitle4, bottom subtitle 2, tooltip parts, info rail parts, horizontal subtitles)
     * are only used through safe calls afterwards.
     */
    override fun onViewInflated(view: View) {
        resCardHeader = findViewById(R.id.res_card_header)
        headerTitle = findViewById(R.id.header_title)
        headerTitleTrailingText = findViewById(R.id.title_trailing_text)
        headerPrefix = findViewById(R.id.header_prefix)
        headerRightIcon = findViewById(R.id.header_right_icon)
        highlightedLabel = findViewById(R.id.highlighted_labal)
        headerLeftImages = findViewById(R.id.header_left_images)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        bottomOverlayView = findViewById(R.id.bottom_overlay_view)
        topOverlayView = findViewById(R.id.top_overlay_view)
        curvedTv = findViewById(R.id.curved_tv)
        title = findViewById(R.id.title)
        container = findViewById(R.id.container)
        circularIconView = findViewById(R.id.right_circle_icon)
        circularIconClickableView = findViewById(R.id.right_circle_icon_clickable_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        // These tag views are searched inside the media container, not the whole card, so their
        // ids only need to be unique within that container.
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerPrefixImage =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_prefix_image)
        topLeftContainerRightTitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)
        topRightLottie = view.findViewById(R.id.top_right_lottie)
        ratingSnippetItem = view.findViewById(R.id.ratingSnippet)
        topRightButton = view.findViewById(R.id.top_right_button)
        progressBar = view.findViewById(R.id.v2_3_progress_bar)
        bottomSubtitle1Container = view.findViewById(R.id.bottom_subtitle_1_container)
        bottomSubtitle1 = view.findViewById(R.id.bottom_subtitle_1)
        bottomSubtitle2 = view.findViewById(R.id.bottom_subtitle_2)
        bottomSubtitle1PrefixImage = view.findViewById(R.id.bottom_subtitle_1_prefix_image)
        curvedTv2 = view.findViewById(R.id.curved_tv_2)
        highlightItemsContainer = view.findViewById(R.id.highlight_items_container)
        bottomLeftTag = view.findViewById(R.id.bottom_left_tag)
        tooltipTitle = view.findViewById(R.id.tooltip_title)
        tooltipTriangle = view.findViewById(R.id.tooltip_triangle)
        infoRailContainer = view.findViewById(R.id.info_rail)
        infoRailRecyclerView = infoRailContainer?.findViewById(R.id.infoRailRv)
        infoRailLeftGradient = infoRailContainer?.findViewById(R.id.infoRailLeftGradient)
        infoRailRightGradient = infoRailContainer?.findViewById(R.id.infoRailRightGradient)
        horizontalSubtitle = view.findViewById(R.id.horizontal_subtitles)
        horizontalSubtitleLL = view.findViewById(R.id.horizontal_subtitle_layout)
        // Draws a shadow under the card container with a mini-spacing elevation, a transparent
        // fill and a grey shadow colour.
        ViewUtils2.applyShadow(
            container,
            container.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(container.context, R.color.color_transparent),
            ContextCompat.getColor(container.context, R.color.sushi_grey_600)
        )
        ViewUtils2.attachListeners(resCardHeader, CrystalUiProvider(this, 15), AccordionSnippetType4ClickListener(this, 14))
        ViewUtils2.attachListeners(headerRightIcon, CollectionsLambda(this, 12), ImageTextClickListener(this, 18))
        topRightButton.setOnClickListener(SnippetClickListener(this, 21))
        // Clicks are debounced. Nothing happens unless data and a right toggle button are bound.
        // The interaction is passed as null when it is not a ToggleInteraction.
        topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val currentData = currentData ?: return
                val toggleButton = currentData.rightToggleButton ?: return
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                SnippetHelper.handleToggleClick(
                    toggleButton,
                    restaurantInteraction as? ToggleInteraction,
                    toggleButton.uniqueId
                )
            }
        })
        // Keeps currentAnimationState in step with the lottie: 3 on start, 2 on end, 0 on cancel.
        topRightLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
                val isSelected = currentData?.rightToggleButton?.isSelected == true
                // After an unselected forward play (speed > 0), the animation is replayed
                // backwards from the end. When that reverse play ends (speed no longer positive),
                // it is reset to frame 0 at forward speed, so an unselected toggle returns to its
                // resting look.
                if (!isSelected && topRightLottie.speed > 0) {
                    topRightLottie.progress = 1f
                    topRightLottie.speed = -1f
                    topRightLottie.playAnimationSafely()
                } else if (!isSelected) {
                    topRightLottie.progress = 0f
                    topRightLottie.speed = 1f
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }
        })
        circularIconClickableView.setOnClickListener(BillboardSnippetType1ClickListener(this, 24))
        // The helper must exist before setBaseData, setHelperInteraction or
        // getAnimationPauserListener use it. Here it is created only after all child views are
        // resolved.
        helper = ResCardSnippet(this)
        // The scale state-list animator reacts to the view's pressed and other states. Turning
        // clipChildren off lets children draw outside this view's bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
        // The toolkit reads the screen size when asked (getScreenWidth), so there is none to set up here.
        // The same int value is applied to this view, its container and the lottie; the rating
        // snippet uses 1 instead.
        AccessibilityUtils.setImportantForAccessibility(this, 934890)
        AccessibilityUtils.setImportantForAccessibility(container, 934890)
        AccessibilityUtils.setImportantForAccessibility(topRightLottie, 934890)
        ratingSnippetItem?.let { AccessibilityUtils.setImportantForAccessibility(it, 1) }
        ratingSnippetItem?.interaction = object : RatingSnippetCallbacks.RatingToggleListener {
            override fun onToggleDataReceived(data: ToggleRatingData?) = Unit

            // Converts the boolean into a ToggleRatingState, refreshes the rating's TalkBack text,
            // then calls the separator hook, which does nothing in this class.
            override fun onToggleChanged(isOn: Boolean) {
                val prevState = if (isOn) ToggleRatingState.ON else ToggleRatingState.OFF
                setToggleRatingTalkBackText(prevState)
                setBottomSeparatorMarginOnRatingToggle(isOn)
            }
        }
    }

    open fun setBottomSeparatorMarginOnRatingToggle(showRating: Boolean) {

    }

    /**
     * Placeholder shown while the cell is not yet inflated. It fills the width and is 0.6 of the
     * screen width tall (1080 px gives 648 px), with rounded grey background, shadow and base side
     * margins.
     */
    override fun getShimmerView(): View {
        val view = View(context)
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            (ViewUtils2.getScreenWidth() * 0.6).toInt())
        view.id = R.id.ghost_view
        val color = ContextCompat.getColor(view.context, R.color.sushi_grey_100)
        view.background = ViewUtils2.getRoundedDrawable(view.resources.getDimension(R.dimen.dimen_20), color, view)
        ViewUtils2.applyShadow(view,
            view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(view.context, R.color.color_transparent),
            ContextCompat.getColor(view.context, R.color.sushi_grey_600))
        ViewUtils2.updateMargins(view, R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_base, null)
        return view
    }

    /**
     * Returns null before onViewInflated has created the helper, so callers must handle a missing
     * listener.
     */
    open fun getAnimationPauserListener(): AnimationPauserListener? {
        if (!::helper.isInitialized) {
            return null
        }
        return helper.viewSwitcher.value.getPauserListener()
    }

    /**
     * Main bind method. currentData is assigned before anything else, even for null input, because
     * the resCardDefaultConfigData getter and the listeners read it. Passing null clears the
     * stored data and binds nothing.
     */
    fun setBaseData(data: ZV2ResCardData3?) {
        currentData = data
        if (data == null) return
        // Overwrites any rating size on the incoming data, so this card always uses the default
        // rating dimensions.
        data.ratingSize = RATING_DIMEN_TYPES.defaultDimenType
        // The helper binds the shared card parts first. Everything after this call adjusts or adds
        // to the views for this card type.
        helper.setData(
            data,
            secondaryClickAction = data.secondaryClickAction,
            defaultConfigData = resCardDefaultConfigData,
            forceUpdate = false
        )
        ViewUtils2.setSeparatorData(bottomSeparator, data.bottomSeparator)
        // Fixed at two lines here, whatever the default title config (one line) says.
        title.maxLines = 2
        setHeaderData(data)

        ViewUtils2.setCornerRadius(context.resources.getDimension(R.dimen.dimen_20), 0, topOverlayView)
        val topContainerTitleData = currentData?.topContainer?.titleData
        if (topContainerTitleData != null) {
            topContainer.visibility = View.VISIBLE
            ViewUtils2.setCornerRadius(ViewUtils2.getDimenPx(R.dimen.dimen_20, context).toFloat(), 0, topContainer)
            // Falls back to no background when the container colour cannot be parsed.
            val topColor = ViewUtils2.parseColorData(context, currentData?.topContainer?.bgColor)
            if (topColor != null) topContainer.setBackgroundColor(topColor)
            else topContainer.background = null
            // Transparency is subtracted from full opacity. For example, 0.3 gives an alpha of
            // 0.7, and no value gives 1.
            topContainer.alpha = 1 - (currentData?.topContainer?.transparency ?: 0f)
            val actionText = ZTextData.createFromTextData(
                type = 32,
                textData = topContainerTitleData,
                textColor = R.color.sushi_white
            )
            StaticViewUtils.bindText(topContainerTitle, actionText)
            topContainerTitle.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context)
        } else {
            topContainer.visibility = View.GONE
        }

        StaticViewUtils.bindText(highlightedLabel,
            ZTextData.createFromTextData(
                type = 21,
                textData = data.highlightedLabel,
                textColor = R.color.sushi_green_600,
                textColor2 = R.color.sushi_green_600
            ))
        ViewUtils2.addHorizontalSubtitles(context,
            currentData?.highlightedLabelItems?.horizontalSubtitles,
            highlightItemsContainer,
            21,
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
        StaticViewUtils.bindText(subtitle3,
            ZTextData.createFromTextData(
                type = 2, textData = data.subtitle3, textColor = R.color.sushi_white
            ))
        StaticViewUtils.bindText(subtitle4,
            ZTextData.createFromTextData(
                type = 12, textData = data.subtitle4, textColorAttr = R.attr.color_text_primary
            ))
        // The overlay mirrors whatever visibility bindText left on subtitle3, so it appears only
        // alongside that text.
        bottomOverlayView.visibility = subtitle3.visibility
        highlightedLabel.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.dimen_4, context)
        // The title's margin depends on the rating snippet: page-side spacing without rating data,
        // and a small negative spacing when a rating is present.
        if (data.ratingSnippetItemData == null) {
            ViewUtils2.updateMargins(title, null, R.dimen.sushi_spacing_page_side, null, null)
        } else {
            ViewUtils2.updateMargins(title, null, R.dimen.sushi_spacing_micro_negative, null, null)
        }
        highlightedLabel.translationY = resources.getDimension(R.dimen.sushi_spacing_nano)
        // Passes the stored page so the difference check inside updateMediaCarouselPage is zero,
        // and the tag for that page is always bound.
        updateMediaCarouselPage(currentData?.currentSelectedPage, false)
        val iconData = data.circularIconData
        if (iconData != null) {
            StaticViewUtils.bindIcon(circularIconView, iconData, ContextCompat.getColor(circularIconView.context,
                R.color.sushi_white))
            // A missing background or border colour becomes 0. A missing border width falls back
            // to nano spacing.
            val bgColor = ViewUtils2.getColorFromData(circularIconView.context, iconData.bgColor) ?: 0
            val radiiData = iconData.border
            // Uses the border radius from data, converted from dp, when present. Otherwise it uses
            // half the icon's layout height, which rounds the icon fully. A 40 px tall icon gets a
            // 20 px radius.
            val radii =
                radiiData?.radius?.let { ViewUtils2.dpToPxFloat(it) }
                    ?: (circularIconView.layoutParams.height / 2f)
            val borderColor =
                ViewUtils2.getColorFromData(circularIconView.context, radiiData?.colors?.firstOrNull())
                    ?: 0
            val borderWidth =
                radiiData?.width?.toInt() ?: ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, circularIconView.context)
            ViewUtils2.setRoundedBackground(circularIconView, bgColor, radii, borderColor, borderWidth, null)
            AccessibilityUtils.setAccessibilityText(
                circularIconClickableView,
                iconData.contentDescription?.accessibilityTextToRead
            )
        } else {
            circularIconView.visibility = View.GONE
        }
        // The clickable overlay copies the icon's visibility at this point, before
        // setProgressLoaderVisible below recomputes the icon's visibility.
        circularIconClickableView.visibility = circularIconView.visibility
        // Restores the loader state saved by applyPayload, so a rebind during an ongoing request
        // still shows the loader.
        setProgressLoaderVisible(currentData?.showProgressLoader == true)
        val toggle = currentData?.rightToggleButton
        // The accessibility label reads as removing or adding a bookmark, depending on whether the
        // toggle is selected. Both strings are formatted with the card title.
        val hintText = (if (toggle?.isSelected == true) resources.getString(
            R.string.accessibility_bookmark_remove,
            currentData?.title?.text
        )
        else resources.getString(R.string.accessibility_bookmark_add, currentData?.title?.text))
        AccessibilityUtils.setAccessibilityText(topRightLottie, hintText)
        SnippetHelper.bindToggleLottie(topRightLottie, currentData)
        // A button type of null is replaced with "solid" on the data object itself, so later binds
        // of the same data already carry that type.
        topRightButton.setButtonData(currentData?.topRightButton?.also {
            it.type = it.type ?: "solid"
        }, R.dimen.sushi_spacing_mini)
        ViewUtils2.setMarginsRes(
            topRightButton,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini
        )
        accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        val subtitle1 = data.bottomSubtitle1

        // The prefix image is sized to 16 dimen in both directions before its data is applied. A
        // null subtitle hides the whole container.
        if (subtitle1 != null) {
            bottomSubtitle1Container.visibility = View.VISIBLE
            GradientUtils.setImageSize(bottomSubtitle1PrefixImage, subtitle1.prefixImage, R.dimen.dimen_16, R.dimen.dimen_16)
            ViewUtils2.setImageData(bottomSubtitle1PrefixImage, subtitle1.prefixImage)
            StaticViewUtils.bindText(bottomSubtitle1, ZTextData.createFromTextData(
                type = 11, textData = subtitle1, textColor = R.color.sushi_grey_600
            ))
        } else {
            bottomSubtitle1Container.visibility = View.GONE
        }
        bottomSubtitle2?.let { StaticViewUtils.bindText(it, currentData?.bottomSubtitle2) }
        val tag = currentData?.bottomLeftTag
        if (tag != null) {
            bottomLeftTag.bindTagStyle(tag)
            // Text size, padding and drawable padding are applied only when the tag has non-empty
            // text. For a tag without text, only bindTagStyle runs.
            if (tag.tagText?.text.isNullOrEmpty().not()) {
                // Default font value is 31
                val textSizeType = tag.tagText?.font?.let { fontData ->
                    ViewUtils2.getTextViewType(fontData)
                } ?: 31
                bottomLeftTag.setTextViewType(textSizeType)
                val paddingH = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                val paddingV = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                bottomLeftTag.setPadding(paddingH, paddingV, paddingH, paddingV)
                bottomLeftTag.text.compoundDrawablePadding =
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            }
        } else {
            bottomLeftTag.visibility = View.GONE
        }
        // When the tooltip has data but no triangle view, the tooltip is hidden as well
        currentData?.bottomLeftTooltip?.let { bottomLeftTooltip ->
            val tooltipBackgroundColor =
                ViewUtils2.parseColorData(context, bottomLeftTooltip.bgColor) ?: ThemeUtils.getColorFromAttr(
                    R.attr.color_surface_accent_yellow,
                    context
                )
            val radius = ViewUtils2.dpToPx(
                context,
                bottomLeftTooltip.radius ?: 8f
            )
            StaticViewUtils.bindText(tooltipTitle, ZTextData.createFromTextData(
                type = 20, textData = bottomLeftTooltip.titleData
            ))
            tooltipTitle?.let { ViewUtils2.setRoundedBackground(radius, tooltipBackgroundColor, it) }
            tooltipTriangle?.setColor(tooltipBackgroundColor)
            tooltipTriangle?.let { ViewVisibilityUtils.makeVisible(it) }
        } ?: run {
            tooltipTriangle?.let { ViewVisibilityUtils.makeGone(it) }
            tooltipTitle?.let { ViewVisibilityUtils.makeGone(it) }
        }

        // An empty list is treated like null, so the rail is hidden rather than shown empty.
        val infoItems = currentData?.infoItems?.takeIf { it.isNotEmpty() }
        if (infoItems != null) {
            // The adapter and its item decoration are set up only when the recycler has no adapter
            // or a different one. Reusing the existing adapter on later binds avoids stacking
            // another decoration on each bind.
            if (infoRailRecyclerView?.adapter == null || infoRailRecyclerView?.adapter != infoAdapter) {
                infoRailContainer?.let { AccessibilityUtils.setImportantForAccessibility(it, 4) }
                infoAdapter = getUniversalAdapter()
                infoRailRecyclerView?.apply {
                    addItemDecoration(
                        ItemDecorationWrapper(
                            BaseSpacingConfigurationProvider(
                                spacingConfigProvider = CrystalUiAction(this, 9),
                                shouldDrawItemDecorations = GenericListingPredicate(2)
                            )
                        )
                    )
                    clipChildren = false
                    clipToPadding = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    adapter = infoAdapter
                    // Orientation 0 is passed to the grid layout manager for this horizontally
                    // scrolling rail.
                    layoutManager = SpanLayoutConfigGridLayoutManager(context, orientation = 0)
                }
            }
            // Info items of type InfoRailType4Data that have no click action inherit the card's
            // click action. This changes the data objects in place.
            currentData?.infoItems?.filterIsInstance<InfoRailType4Data>()?.forEach { infoItem ->
                infoItem.clickAction = infoItem.clickAction ?: currentData?.clickAction
            }
            infoRailContainer?.let {
                ViewUtils2.attachListeners(it, GenericSupplier(this, 9), AppThemeClickListener(this, 21))
            }
            infoAdapter?.updateItems(infoItems)
            setInfoRailGradient(true)
            // Child clipping on the card container is turned on only while the info rail is
            // visible, and off otherwise.
            container.clipChildren = true
            infoRailRecyclerView?.visibility = View.VISIBLE
            infoRailContainer?.visibility = View.VISIBLE
        } else {
            setInfoRailGradient(false)
            container.clipChildren = false
            infoRailRecyclerView?.visibility = View.GONE
            infoRailContainer?.visibility = View.GONE
        }
        // Reads the rating data of the first rating item only, and only if it is a
        // ToggleRatingData. Otherwise the result is null.
        val dataToggleRating =
            (data.ratingSnippetItemData?.let { ListUtils.getItemAt(0, it) }?.ratingData as? ToggleRatingData)
        // The card's spoken label is the content-description text, with the personalised-for-you
        // string appended only when the toggle rating is ON. If there is no description text, a
        // null label is passed.
        AccessibilityUtils.setAccessibilityText(
            this,
            data.contentDescription?.accessibilityTextToRead?.let { StringBuilder(it)
                .append(
                if (dataToggleRating?.state == ToggleRatingState.ON) resources.getString(R.string.accessibility_personalised_for_you) else ""
            )
                .toString()
            }
        )
        val hint = data.contentDescription?.accessibilityHintToRead
        // stateDescription exists only from API 30. It is set only while accessibility is enabled.
        if (AccessibilityUtils.isAccessibilityEnabled && Build.VERSION.SDK_INT >= 30) {
            stateDescription = hint
        }
        // For a "collection" toggle, this sets the same add/remove label as above. For any other
        // toggle type, the label set earlier is replaced.
        if (currentData?.rightToggleButton?.toggleType == "collection") {
            AccessibilityUtils.setAccessibilityText(
                topRightLottie,
                if (currentData?.rightToggleButton?.isSelected == true) {
                    resources.getString(
                        R.string.accessibility_bookmark_remove,
                        currentData?.title?.text
                    )
                } else {
                    resources.getString(
                        R.string.accessibility_bookmark_add,
                        currentData?.title?.text
                    )
                }
            )
        } else {
            AccessibilityUtils.setAccessibilityText(topRightLottie, "")
        }
        setToggleRatingTalkBackText(dataToggleRating?.state)
        // Both hooks run after all binding above, the start hook first. They are empty in this
        // class.
        onDataBindStart()
        onDataBindEnd()
    }

    open fun onDataBindStart() {

    }

    open fun onDataBindEnd() {

    }

    /**
     * The loader and the circular icon are never shown together. The icon appears only when not
     * loading and icon data exists, and the icon's tap target stops taking clicks while loading.
     */
    fun setProgressLoaderVisible(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        val iconVisibility = !isVisible && currentData?.circularIconData != null
        circularIconView.visibility = if (iconVisibility) View.VISIBLE else View.GONE
        circularIconClickableView.isClickable = !isVisible
    }

    /**
     * Creates an adapter with a single renderer slot. That slot is null when the interaction is
     * not a UILibBaseSnippetInteractionProvider.
     */
    private fun getUniversalAdapter(): UniversalAdapter {
        return UniversalAdapter(arrayListOf<ViewRenderer<*, *>?>(
            (restaurantInteraction as? UILibBaseSnippetInteractionProvider)?.let { evProvider ->
                InfoRailType4ViewRenderer(
                    evProvider,
                    2
                )
            }))
    }

    /**
     * Shows the header only when header data exists. The trailing text is bound either way, and
     * the title is bound only when both header and title data exist.
     */
    fun setHeaderData(data: ZV2ResCardData3) {
        resCardHeader.visibility = if (data.headerData != null) View.VISIBLE else View.GONE
        val headerData = data.headerData
        StaticViewUtils.bindText(headerTitleTrailingText,
            ZTextData.createFromTextData(type = 21, textData = data.headerData?.titleTrailingLabel))
        val headerPrefixTextData = headerData?.titleData
        if (headerData != null && headerPrefixTextData != null) {
            ViewUtils2.setTextData(
                headerTitle,
                ZTextData.createFromTextData(
                    type = 21, textData = headerPrefixTextData, textColor = R.color.sushi_green_600,
                    textColor2 = R.color.sushi_green_600
                )
            )
            GradientUtils.setImageSize(headerPrefix, headerPrefixTextData.prefixImage, R.dimen.dimen_16, R.dimen.dimen_16)
            ViewUtils2.setImageData(headerPrefix, headerPrefixTextData.prefixImage)
        } else {
            headerTitle.visibility = View.GONE
        }
        // The right icon uses the header title's colour and a 16 dimen size.
        headerRightIcon.setIconData(
            headerData?.rightIcon,
            data.headerData?.titleData?.color,
            context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
        )
        // The stacked images use 16 dimen for width, height and spacing.
        if (headerData != null && headerData.images != null) {
            headerLeftImages.visibility = View.VISIBLE
            val imageDimenWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
            val imageDimenHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
            val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
            headerLeftImages.imageWidth = imageDimenWidth
            headerLeftImages.imageHeight = imageDimenHeight
            headerLeftImages.imageSpacing = spacing
            headerLeftImages.setData(data.headerData)
        } else {
            headerLeftImages.visibility = View.GONE
        }

        val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
        // The corner radii array rounds the two top corners and leaves the bottom ones square,
        // matching the header's place at the top of the card. Without a gradient, the header
        // background is cleared.
        headerData?.bgGradient?.let {
            GradientUtils.setGradientBackground(
                resCardHeader, it, floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0f, 0f, 0f, 0f
                )
            )
        } ?: run {
            resCardHeader.background = null
        }
    }

    /**
     * Passes the new toggle state to the inflated rating view. Nothing happens when that view is
     * absent or does not implement RatingSnippetCallbacks.
     */
    fun handleToggleRatingAction(data: ToggleRatingSnippetActionData) {
        (ratingSnippetItem?.inflatedRatingView?.get() as? RatingSnippetCallbacks)?.setToggleState(data.state)
    }

    /**
     * Can be called before inflation, in which case it returns without doing anything. Otherwise
     * it updates the spoken label and, if data is bound, the toggle state and animation.
     */
    fun updateBookmarkState(isSelected: Boolean) {
        if (!::topRightLottie.isInitialized) return
        val hintText = (if (isSelected) resources.getString(
            R.string.accessibility_bookmark_remove,
            currentData?.title?.text
        )
        else resources.getString(R.string.accessibility_bookmark_add, currentData?.title?.text))
        AccessibilityUtils.setAccessibilityText(topRightLottie, hintText)
        currentData?.let { SnippetHelper.updateToggleState(it, topRightLottie, isSelected) }
    }


    /**
     * Stores the request flag in the data as well as showing it, so the next setBaseData (via
     * showProgressLoader) keeps the same loader state.
     */
    open fun applyPayload(payload: ApiRequestPayload) {
        currentData?.showProgressLoader = payload.isRequestOngoing
        setProgressLoaderVisible(payload.isRequestOngoing)
    }

    /**
     * Binds the top-left media tag for the given carousel page. The animate flag only adds a final
     * layout request.
     */
    fun updateMediaCarouselPage(newPage: Int?, animate: Boolean) {

        // Ignores jumps of more than one page from the stored page, with null treated as 0. With a
        // stored page of 2, a new page of 5 gives a difference of 3 and returns; a new page of 3
        // goes ahead.
        if (abs((newPage ?: 0) - (currentData?.currentSelectedPage ?: 0)) > 1) {
            return
        }

        val carousel: MediaSnippetType1Data? =
            currentData?.mediaCarousel?.let { ListUtils.getItemAt(getCarouselPosition(newPage ?: 0), it) }
        if (carousel != null) {
            topLeftMediaContainer.visibility = View.VISIBLE

            val topRightContainer = carousel.topRightContainer
            if (topRightContainer != null) {
                topTagContainer.visibility = View.VISIBLE
                val containerTitleData = ZTextData.createFromTextData(
                    type = 11, textData = topRightContainer.titleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColor = R.color.sushi_grey_050, maxLines = topRightContainer.titleData?.maxLines ?: 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
                val textData2 = ZTextData.createFromTextData(
                    type = 11, textData = topRightContainer.rightTitleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColor = R.color.sushi_grey_050, maxLines = topRightContainer.rightTitleData?.maxLines ?: 1
                )
                val subtitleTextData3 = ZTextData.createFromTextData(
                    type = 1, textData = topRightContainer.subtitleData,
                    textColorAttr = R.attr.color_base_grey_050,
                    textColor = R.color.sushi_grey_050, maxLines = topRightContainer.subtitleData?.maxLines ?: 1
                )
                // All eight corner radii use mini spacing. The background falls back from data, to
                // black at 0.3 alpha, to a translucent resource colour; the border does the same
                // with white at 0.8 alpha, then grey 500.
                val radius = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context).toFloat()
                ViewUtils2.setBackgroundWithRadii(
                    topTagContainer,
                    ViewUtils2.getColorFromData(context, topRightContainer.bgColor)
                        ?: ViewUtils2.getColorFromData(
                            context, ColorData("black", "500", alpha = 0.3)
                        )
                        ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                    ViewUtils2.getColorFromData(context, topRightContainer.borderColor)
                        ?: ViewUtils2.getColorFromData(
                            context, ColorData("white", "500", alpha = 0.8)
                        )
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context),
                    null,
                    null
                )
                topTagContainer.setPadding(
                    ViewUtils2.getDimenPx(R.dimen.dimen_5, context), ViewUtils2.getDimenPx(R.dimen.size_3, context),
                    ViewUtils2.getDimenPx(R.dimen.dimen_5, context), ViewUtils2.getDimenPx(R.dimen.size_3, context)
                )
                StaticViewUtils.bindText(topLeftContainerTitle, containerTitleData)
                topLeftContainerTitle.compoundDrawablePadding =
                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, topLeftContainerTitle.context)
                GradientUtils.setImageSize(
                    topLeftContainerPrefixImage,
                    topRightContainer.titleData?.prefixImage,
                    R.dimen.dimen_16,
                    R.dimen.dimen_16
                )
                ViewUtils2.setImageData(topLeftContainerPrefixImage, topRightContainer.titleData?.prefixImage)
                StaticViewUtils.bindText(topLeftContainerRightTitle, textData2)
                StaticViewUtils.bindText(topLeftContainerSubtitle, subtitleTextData3)
            } else {
                topTagContainer.visibility = View.GONE
            }
        }
        // A null or empty carousel hides both the media container and the tag, whatever the code
        // above did.
        if (currentData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }
        if (animate) topTagContainer.requestLayout()
    }

    /**
     * Wraps the page number into the carousel size. Size falls back to 1 when the list is missing
     * or empty, which avoids modulo by zero. With 3 items, page 7 maps to 1.
     */
    fun getCarouselPosition(newPage: Int): Int {
        val size: Int = currentData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return newPage % size
    }

    /**
     * The content description comes from the data bound at call time, so call this after
     * setBaseData. It also needs the helper, so it must run after onViewInflated.
     */
    fun setHelperInteraction(restaurantInteraction: InteractionsHandler?) {
        val description = currentData?.contentDescription
        contentDescription = description?.accessibilityTextToRead
        this.restaurantInteraction = restaurantInteraction
        helper.setInteraction(restaurantInteraction)
    }

    /**
     * Formats the personalised-rating string with the state's enum name and gives it to the
     * inflated rating view, if that view implements RatingSnippetCallbacks.
     */
    fun setToggleRatingTalkBackText(toggleRatingState: ToggleRatingState?) {
        (ratingSnippetItem?.inflatedRatingView?.get() as? RatingSnippetCallbacks)?.setAccessibilityText(
            resources.getString(R.string.accessibility_personalised_rating, toggleRatingState?.name)
        )
    }

    /**
     * Needs tooltip data and a ResCardType3Interaction. When the anchor id equals
     * "top_right_lottie", the tooltip anchors to the lottie with a ResCardTooltipInteraction. Any
     * other anchor id, including null, anchors it to the circular icon with no interaction.
     */
    fun showTooltipIfNeeded() {
        val toolTipDataContainer = currentData?.toolTipDataContainer ?: return
        if (toolTipDataContainer.config?.anchorViewId == topRightLottieViewId)
            (restaurantInteraction as? ResCardType3Interaction)
                ?.showToolTip(
                    currentData?.id,
                    topRightLottie,
                    toolTipDataContainer,
                    ResCardTooltipInteraction(this)
                )
        else
            (restaurantInteraction as? ResCardType3Interaction)
                ?.showToolTip(
                    currentData?.id,
                    circularIconView,
                    toolTipDataContainer,
                    null
                )
    }

    /**
     * Each side gets a gradient from the primary surface colour at the outer edge to transparent,
     * so rail items fade out at both ends.
     */
    private fun setInfoRailGradient(shouldShowGradient: Boolean) {
        if(shouldShowGradient) {
            val color1 = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val color2 = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            infoRailLeftGradient?.background =  GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color1, color2))
            infoRailRightGradient?.background = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(color1, color2))
            infoRailLeftGradient?.visibility = View.VISIBLE
            infoRailRightGradient?.visibility = View.VISIBLE
        } else {
            infoRailLeftGradient?.visibility = View.GONE
            infoRailRightGradient?.visibility = View.GONE
        }
    }

    private val topRightLottieViewId = "top_right_lottie"

    /**
     * Callbacks the host implements for this card type: click actions, the circular icon, the
     * top-right button and tooltip display.
     */
    interface ResCardType3Interaction :
        SnippetInteraction2 {
        fun handleResCardType3ClickActions(actionData: ActionItemData?)
        fun onTopRightCircularIconClicked(itemId: String?, view: View, data: IconData?)
        fun onTopRightButtonClicked(buttonData: ButtonData?)
        fun showToolTip(
            itemId: String?,
            view: View?,
            tooltipDataContainer: ZTooltipDataContainer,
            interaction: TooltipView.TooltipInteraction?
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
