/*
 * Shows a horizontally scrolling list as one row of an outer RecyclerView, with optional title,
 * subtitle, edge gradients, background image or Lottie, scroll progress indicator and bottom tag.
 * The constructor wires the inner RecyclerView once: a grid layout manager, a spacing decoration,
 * video cache and player selection, and a touch listener that reports taps and mostly horizontal
 * swipes. bind then restyles every part from a HorizontalRvData, swaps the layout manager when the
 * data asks for another kind, and submits the items to a lazily created UniversalAdapter. The
 * bound data is kept in horizontalRvData, which the touch listener, the bottom tag click and the
 * window attach and detach callbacks read later. Shimmer on the title is configured in bind but
 * only started in onAttachToWindow.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.animation.AnimatorInflater
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zomato.sushilib.utils.theme.Theme
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.Shimmer
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiInitializer
import com.zomato.ui.atomiclib.molecules.HorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromHex
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDefaultGradientDrawable
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getDimensionPixelSize
import com.zomato.ui.atomiclib.utils.gone
import com.zomato.ui.atomiclib.utils.marginConfig
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setCombinedRadiiWithMask
import com.zomato.ui.atomiclib.utils.setDataClickListener
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMarginFromLayoutConfig
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsByRes
import com.zomato.ui.atomiclib.utils.setPaddingFromLayoutConfig
import com.zomato.ui.atomiclib.utils.setRadiusWithMask
import com.zomato.ui.atomiclib.utils.setViewWidth
import com.zomato.ui.atomiclib.utils.setupSize
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.getPagingType
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.AttachToWindowListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListener
import com.zomato.ui.atomiclib.utils.video.toro.DefaultCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.DefaultPlayerSelector
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import ticketnew.android.ui.R
import kotlin.math.abs

/**
 * The list passed in backs the adapter that createAdapter builds by default, and
 * interactionListener receives the row id and data when the list is tapped or swiped sideways or
 * the bottom tag is clicked.
 */
open class HorizontalListViewHolder(
    view: View,
    private val list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    listener: ViewRendererListener<HorizontalListData>? = null,
    val interactionListener: HorizontalListVR.HorizontalListInteractionListener? = null,
) : RecyclerView.ViewHolder(view), AttachToWindowListener {

    /**
     * Lazy, so the overridable createAdapter runs on the first getAdapter call; the constructor
     * itself reaches getAdapter only through lambdas handed to the layout manager and the spacing
     * provider.
     */
    private val adapterLazy =
        lazy { createAdapter(list) }

    fun getAdapter(): UniversalAdapter = adapterLazy.value

    open fun createAdapter(list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>): UniversalAdapter =
        UniversalAdapter(list)

    /**
     * Returns the same list instance that the default createAdapter hands to UniversalAdapter.
     */
    open fun getItems() = list

    val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    private val titleView: StaticTextView = itemView.findViewById(R.id.title)
    private val titleShimmer: AnimatedShimmerFrameLayout = itemView.findViewById(R.id.title_shimmer)
    private val prefixImage: ZRoundedImageView = itemView.findViewById(R.id.prefix_image)
    private val subtitleView: StaticTextView = itemView.findViewById(R.id.subtitle)
    private val bgImage: ZRoundedImageView = itemView.findViewById(R.id.bg_image)
    private val bgLottie = itemView.findViewById<ZLottieAnimationView>(R.id.bg_lottie)
    private val leftGradientView: View = itemView.findViewById(R.id.left_gradient)
    private val rightGradientView: View = itemView.findViewById(R.id.right_gradient)
    private val scrollIndicator: HorizontalScrollIndicator =
        itemView.findViewById(R.id.scroll_indicator)
    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id, so every use goes through a safe call.
     */
    private val bottomTag: ZTag? = itemView.findViewById(R.id.bottom_tag)

    private val rootView: View = itemView.findViewById(R.id.root)
    val footerTitle: StaticTextView = itemView.findViewById(R.id.footer_title)

    /**
     * Holds the decoration supplied by the last bound data, so the next bind can remove it before
     * taking the new one.
     */
    private var internalSpacingDecoration: ItemDecorationWrapper? = null
    /**
     * Written at the start of bind and read afterwards by the touch listener, the bottom tag
     * click, the shimmer base color and the attach and detach callbacks; null until the first
     * bind.
     */
    var horizontalRvData: HorizontalRvData? = null

    /**
     * Can hold a manager not yet attached to recyclerView; bind chooses it first and attaches it
     * later in the same call.
     */
    var layoutManager: RecyclerView.LayoutManager

    private val gradientWidthDefault: Int = AtomicUiInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    val radiusDefault: Int = AtomicUiInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    /**
     * Turns the inner list's scroll position into a 0 to 100 value for the indicator. The range is
     * total content width minus visible width, so with a range of 1000, an extent of 400 and an
     * offset of 300 the progress is 300 / 600 * 100 = 50. When offset and range are both 0 the
     * float quotient is NaN, which toInt turns into 0.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
            val horizontalScrollRange =
                recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()

            scrollIndicator.setProgress(((horizontalScrollOffset.toFloat() / horizontalScrollRange) * 100).toInt())
        }
    }
    /**
     * Its first lambda gives every position the same default spacing, and the second accepts a
     * position only while it lies inside the adapter's current item count, so it follows the list
     * as items change.
     */
    protected val spacingDecoration = ItemDecorationWrapper(
        BaseSpacingConfigurationProvider(
            { _: Int -> gradientWidthDefault },
            { position: Int -> position in 0 until getAdapter().itemCount }
        )
    )

    init {
        // recyclerView is cast to Container here and in bind, so the layout must supply a
        // Container for R.id.recyclerView.
        val container = recyclerView as Container
        // layoutManager has no initializer and must be assigned here before anything reads it.
        val layoutManagerInitailizer = getSpanLayoutConfigGridLayoutManager()
        layoutManager = layoutManagerInitailizer
        container.apply {
            setLayoutManager(layoutManagerInitailizer)
            addItemDecoration(spacingDecoration)
            setCacheManager(DefaultCacheManager)
            setPlayerSelector(DefaultPlayerSelector)
            // Reports taps and horizontal swipes on the list to the interaction listener
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

                private var downX: Float = 0f
                private var downY: Float = 0f

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                // Always returns false, so the list keeps all touch events and still scrolls
                // normally; this only watches DOWN and UP. On UP it reports when the horizontal
                // move is at least as large as the vertical one, or when both are under 2 pixels.
                // With dx 10 and dy 3 it reports, with dx 1 and dy 1.5 it counts as a tap and
                // reports, and with dx 3 and dy 8 the vertical move wins and nothing is reported.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = e.x
                            downY = e.y
                        }
                        MotionEvent.ACTION_UP -> {

                            val dx = abs(e.x - downX)
                            val dy = abs(e.y - downY)

                            if (dx > dy || dx == dy || (dx < 2 && dy < 2)) {
                                interactionListener?.onHorizontalRVItemInteraction(
                                    horizontalRvData?.id,
                                    horizontalRvData
                                )
                            }
                        }
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        // The click lambdas read horizontalRvData when they run, not when they are set, so each
        // click uses the most recently bound data.
        bottomTag?.run {
            setDataClickListener(
                { horizontalRvData?.bottomTag },
                { interactionListener?.onHorizontalRVItemInteraction(horizontalRvData?.id, horizontalRvData) }
            )
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
            compoundDrawablePadding =
                getDimensionPixelSize(R.dimen.sushi_spacing_mini, context)
        }
    }

    /**
     * Builds the default horizontal grid manager, whose span layout config comes from the adapter,
     * looked up each time through a lambda. recycleChildrenOnDetach makes the manager recycle its
     * children when the RecyclerView is detached from the window.
     */
    private fun getSpanLayoutConfigGridLayoutManager(): SpanLayoutConfigGridLayoutManager {
        val manager = object : SpanLayoutConfigGridLayoutManager(
            itemView.context,
            orientation = RecyclerView.HORIZONTAL,
            spanLayoutConfigProvider = { getAdapter() }
        ) {}
        manager.recycleChildrenOnDetach = true
        return manager
    }

    /**
     * Restyles every part of the row from data and must fully reset what an earlier bind set,
     * because the view holder is recycled. Later steps depend on earlier ones: the bottom margins
     * of the background image read the visibility that the scroll indicator and bottom tag got
     * above them.
     */
    open fun bind(data: HorizontalRvData) {
        horizontalRvData = data
        getAdapter().useContainerWidthForVisibleCards = data.shouldUseContainerWidthForVisibleCards ?: false
        getAdapter().loadMoreRequestState = data.lastRequestLoadMoreRequestState

        // Takes the previous data's decoration off the list before the reference is replaced;
        // otherwise it would stay attached with nothing left to remove it later.
        internalSpacingDecoration?.let { recyclerView.removeItemDecoration(it) }
        internalSpacingDecoration = data.internalSpacingDecoration
        rootView.apply {
            if (this is ViewGroup){
                clipChildren = data.shouldContainerClipChildren
            }
        }

        // When border gradient config is present both edge gradients are styled and shown;
        // otherwise both are hidden. Each side falls back to a default left-to-right or
        // right-to-left gradient, to radiusDefault for both top and bottom radius, and to
        // gradientWidthDefault for its width.
        data.snippetBorderGradientConfigData?.apply {

            leftGradientView.apply {

                background = leftGradient?.getLinearGradientColorDrawable(context)
                    ?: getDefaultGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, context)
                setRadiusWithMask(data.topRadius ?: radiusDefault.toFloat(), 0, leftGradientView)
                leftGradientView.setCombinedRadiiWithMask(data.bottomRadius ?: radiusDefault.toFloat(), null)
                setViewWidth(gradientWidth?.getDimenPx() ?: gradientWidthDefault)
                leftGradientView.marginConfig(marginConfigData)
                visibility = View.VISIBLE

            }
            rightGradientView.apply {

                background = rightGradient?.getLinearGradientColorDrawable(rightGradientView.context)
                    ?: getDefaultGradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, rightGradientView.context)
                setRadiusWithMask(data.topRadius ?: radiusDefault.toFloat(), 0, rightGradientView)
                rightGradientView.setCombinedRadiiWithMask(data.bottomRadius ?: radiusDefault.toFloat(), null)
                setViewWidth(gradientWidth?.getDimenPx() ?: gradientWidthDefault)
                rightGradientView.marginConfig(marginConfigData)
                visibility = View.VISIBLE

            }
        } ?: run {
            leftGradientView.visibility = View.GONE
            rightGradientView.visibility = View.GONE
        }

        // The manager is replaced only when the kind changes, or for a staggered grid when the
        // span count changes; the non-null assertion runs only after the first check found a
        // StaggeredGridLayoutManager. Example: a staggered manager with 2 spans bound to data
        // asking for 3 gets a new manager, while the same span count reuses the old one. A flexbox
        // manager is reused whatever the data, and leaving the staggered or flexbox modes builds a
        // fresh grid manager.
        if (data.shouldUseStaggeredGridLayoutManager) {
            if (layoutManager !is StaggeredGridLayoutManager ||
                (layoutManager as? StaggeredGridLayoutManager)!!.spanCount != data.totalStaggeredGridLayoutManagerSpan) {
                layoutManager = StaggeredGridLayoutManager(
                    data.totalStaggeredGridLayoutManagerSpan,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
            }
        } else if (data.shouldUseFlexBoxLayoutManager) {
            if (layoutManager !is FlexboxLayoutManager) {
                layoutManager =
                    FlexboxLayoutManager(itemView.context, FlexDirection.ROW, FlexWrap.WRAP)
            }
        } else if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
            layoutManager = getSpanLayoutConfigGridLayoutManager()
        }

        // Background priority is bgGradient, then snippetBackgroundConfigData, then bgColorHex,
        // then none; clearing to null stops a recycled row from keeping an earlier background.
        val bgGradient = data.bgGradient
        if (bgGradient != null) {
            rootView.background = bgGradient.getLinearGradientColorDrawable(
                itemView.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            val snippetBackgroundConfigData = data.snippetBackgroundConfigData
            if (snippetBackgroundConfigData != null) {
                val radius = snippetBackgroundConfigData.topRadius ?: 0f
                val bottomRadius = snippetBackgroundConfigData.bottomRadius ?: 0f
                // The first four values carry the top radius and the last four the bottom radius;
                // topRadius 12 with no bottom radius gives [12, 12, 12, 12, 0, 0, 0, 0].
                val shapeRadius = floatArrayOf(radius, radius, radius, radius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
                val bgColor = snippetBackgroundConfigData.bgColor
                // A bgColor that cannot be resolved falls back to the primary background color
                // token.
                val color =
                    getColorFromData(rootView.context, bgColor)
                        ?: getColorFromToken(AtomicUiInitializer.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                rootView.setBackground(color, shapeRadius)
            } else {
                data.bgColorHex?.let {
                    rootView.setBackgroundColor(getColorFromHex(getColorFromToken(AtomicUiInitializer.context, ColorToken.COLOR_BACKGROUND_PRIMARY), it))
                } ?: run {
                    rootView.background = null
                }
            }
        }

        AccessibilityUtils.setAccessibilityMode(
            rootView,
            data.viewAccessibilityMode
        )
        AccessibilityUtils.setAccessibilityHeading(
            rootView,
            data.allowViewAccessibilityHeading
        )
        AccessibilityUtils.setContentDescription(
            rootView,
            data.contentDescription?.accessibilityTextToRead
        )

        // The manager and adapter are set on every bind, which attaches a manager chosen above; a
        // null item list submits an empty one so the items from an earlier bind are cleared.
        val container = recyclerView as Container
        container.run {
            layoutManager = this@HorizontalListViewHolder.layoutManager
            adapter = this@HorizontalListViewHolder.getAdapter()
            clipToPadding = data.shouldClipToPadding
            this@HorizontalListViewHolder.getAdapter().submitList(data.horizontalListItems ?: arrayListOf())

            // Removing the decoration before adding it means a rebind of the same data does not
            // add it twice, and also guards against a copy left from an earlier bind. A null
            // shouldAddDecoration changes nothing.
            if (data.shouldAddDecoration == true) {
                removeItemDecoration(internalSpacingDecoration ?: spacingDecoration)
                addItemDecoration(internalSpacingDecoration ?: spacingDecoration)
                data.isDecorationAdded = true
            } else {
                if (data.shouldAddDecoration == false) {
                    removeItemDecoration(internalSpacingDecoration ?: spacingDecoration)
                    data.isDecorationAdded = false
                }
            }

            if (!data.isOverScrollModeEnabled) {
                overScrollMode = View.OVER_SCROLL_NEVER
            } else {
                overScrollMode = View.OVER_SCROLL_ALWAYS
            }
            // Posted so the progress is computed after the new items have been laid out and the
            // scroll range reflects them; the zero deltas are unused by the listener.
            itemView.post { scrollListener.onScrolled(this, 0, 0) }
            // Copies the data's flag onto the Container's stopVideosOnScroll property on every
            // bind.
            stopVideosOnScroll = data.shouldStopVideosOnScroll
        }

        // Padding and margin both come from the same layoutConfigData.
        rootView.setPaddingFromLayoutConfig(data.layoutConfigData)
        rootView.setMarginFromLayoutConfig(data.layoutConfigData)

        // Only the "squeeze_add_remove" type selects SqueezeItemAnimator. Any other value puts
        // back a DefaultItemAnimator when another kind is set, which replaces a squeeze animator
        // left from an earlier bind, and keeps an existing default animator as it is.
        val itemAnimator =
            if (data.itemAnimatorType == "squeeze_add_remove") {
                SqueezeItemAnimator()
            } else {
                null
            }
        itemAnimator?.let {
            container.itemAnimator = it
        } ?: run {
            if (recyclerView.itemAnimator !is DefaultItemAnimator) {
                recyclerView.itemAnimator = DefaultItemAnimator()
            }
        }

        val pageConfig = data.pageConfig

        // The indicator is configured and shown only when the data has a page config whose paging
        // type is 3; in every other case its scroll listener is removed and it is hidden.
        if (null != pageConfig && getPagingType(pageConfig) == 3) {
            scrollIndicator.apply {
                setIndicatorColor(
                    Theme.getColorFromAttr(
                        R.attr.themeColor500,
                        itemView.context
                    )
                )
                setTrackColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_black_alpha_ten
                    )
                )

                val thumbSize =
                    getDimensionPixelSize(
                        R.dimen.dimen_16,
                        AtomicUiInitializer.context
                    )
                val trackHeight = getDimensionPixelSize(
                    R.dimen.size_5,
                    AtomicUiInitializer.context
                )
                this.thumbSize = thumbSize
                this.trackHeight = trackHeight

                // The thumb drawable is sized thumbSize wide and trackHeight tall, but only when
                // it is a GradientDrawable.
                val thumb = scrollIndicator.thumb
                if (thumb is GradientDrawable) {
                    thumb.setSize(thumbSize, trackHeight)
                }
            }

            container.apply {
                // Removing before adding keeps exactly one copy of the listener across repeated
                // binds of the same holder.
                removeOnScrollListener(scrollListener)
                addOnScrollListener(scrollListener)
            }
            scrollIndicator.visibility = View.VISIBLE
        } else {
            container.removeOnScrollListener(scrollListener)
            scrollIndicator.visibility = View.GONE
        }

        // Only a true showAsSingleSnippet shows the title block and pushes the list down by the
        // extra spacing at the top; false or null hides prefix image, title and subtitle and uses
        // the small margin on all four sides.
        if (data.showAsSingleSnippet == true) {
            prefixImage.setImageData(data.titleData?.prefixImage)
            prefixImage.setupSize(data.titleData?.prefixImage, R.dimen.dimen_18, R.dimen.dimen_18)

            ZTextData.createFromTextData(15, data.titleData, textColorResId = R.color.sushi_grey_700).apply {
                titleView.setTextData(this)
            }

            ZTextData.createFromTextData(14, data.subtitleData, textColorResId = R.color.sushi_grey_400).apply {
                subtitleView.setTextData(this)
            }

            // Config values are in seconds and are multiplied by 1000 into milliseconds, so a
            // duration of 1.5 becomes 1500 ms. Without config the shimmer lasts 3500 ms, repeats 3
            // times and waits 2000 ms between runs. Only entries of type "shimmer" change the
            // title shimmer, and this only configures it; onAttachToWindow shows and starts it.
            if (data.titleData?.containerAnimation != null) {
                val animation = data.titleData?.containerAnimation
                val list = if (animation.isNullOrEmpty()) null else animation
                list?.forEach { animationData ->
                    if (animationData.containerAnimationType == "shimmer") {
                        val builder = Shimmer.ColorHighlightBuilder()
                        builder.setDuration(
                            animationData.containerAnimationConfig?.duration?.let { (it * 1000f).toLong() } ?: 3500L
                        )
                        val shimmer = builder.shimmer
                        shimmer.repeatCount = animationData.containerAnimationConfig?.repeatCount ?: 3
                        builder.setRepeatDelay(
                            animationData.containerAnimationConfig?.repeatInterval?.let { (it * 1000f).toLong() } ?: 2000L
                        )
                        builder.setFixedWidth(getDimensionPixelSize(R.dimen.size_330, AtomicUiInitializer.context))
                        shimmer.shape = 0
                        builder.setBaseAlpha(1f)
                        // The base color is the bound title color, falling back to indigo 700, and
                        // the highlight is the entry's ShimmerData color, falling back to purple
                        // 400.
                        builder.setBaseColor(
                            resolveColor(
                                AtomicUiInitializer.context,
                                horizontalRvData?.titleData?.color
                            ) ?: ContextCompat.getColor(
                                AtomicUiInitializer.context,
                                R.color.sushi_indigo_700
                            )
                        )
                        builder.setHighlightAlpha(1f)
                        shimmer.highlightColor = resolveColor(
                            AtomicUiInitializer.context,
                            (animationData.containerAnimationData as? ShimmerData)?.color
                        ) ?: ContextCompat.getColor(
                            AtomicUiInitializer.context,
                            R.color.sushi_purple_400
                        )
                        titleShimmer.setShimmer(builder.build())
                    }
                } ?: run {
                    titleShimmer.stopShimmer()
                    titleShimmer.gone()
                }
            } else {
                titleShimmer.stopShimmer()
                titleShimmer.gone()
            }

            recyclerView.setMarginsByRes(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
            )
        } else {
            prefixImage.visibility = View.GONE
            titleView.visibility = View.GONE
            subtitleView.visibility = View.GONE
            recyclerView.setMarginsByRes(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
            )
        }

        val bottomTagData = data.bottomTag
        // The tag's data is applied first; then, before the background is drawn, a missing
        // cornerRadius is written into the data object itself as 12.
        bottomTag?.run {
            setZTagDataWithVisibility(ZTagData.create(bottomTagData))
            bottomTagData?.let { it.cornerRadius = it.cornerRadius ?: 12f }
            setBackgroundColorOrGradient(bottomTagData)
        }

        bgImage.setImageData(data.imageData)
        ZLottieAnimationView.setAnimationData(bgLottie, data.imageData?.animationData)
        // With the scroll indicator or bottom tag showing, the background image and Lottie extend
        // further below the row than without them.
        if (scrollIndicator.visibility == View.VISIBLE || bottomTag?.visibility == View.VISIBLE) {
            bgImage.setMargins(bottom = getDimensionPixelSize(R.dimen.negative_dimen_18, AtomicUiInitializer.context))
            bgLottie.setMargins(bottom = getDimensionPixelSize(R.dimen.negative_dimen_18, AtomicUiInitializer.context))
        } else {
            bgImage.setMargins(bottom = getDimensionPixelSize(R.dimen.sushi_spacing_macro_negative, AtomicUiInitializer.context))
            bgLottie.setMargins(bottom = getDimensionPixelSize(R.dimen.sushi_spacing_macro_negative, AtomicUiInitializer.context))
        }
    }

    /**
     * Resumes or pauses video playback in the inner list; does nothing if recyclerView is not a
     * Container.
     */
    fun setVideoPlaybackEnabled(shouldPlayVideos: Boolean) {
        (recyclerView as? Container)?.run {
            if (shouldPlayVideos) {
                resumePlayback()
            } else {
                pausePlayback()
            }
        }
    }

    /**
     * Hands the bound scroll data to ScrollHelper, resumes the background Lottie and starts the
     * title shimmer if the bound title has a shimmer entry. With no bound data, or an empty or
     * missing animation list, the shimmer is stopped and hidden, so a recycled row never keeps a
     * previous shimmer running.
     */
    override fun onAttachToWindow() {
        ScrollHelper.onViewAttached(
            recyclerView,
            horizontalRvData?.scrollData)

        bgLottie?.resumeAnimation()
        horizontalRvData?.run {
            if (titleData?.containerAnimation != null) {
                val animation = titleData?.containerAnimation
                val list = if (animation.isNullOrEmpty()) null else animation
                list?.forEach { animationData ->
                    if (animationData.containerAnimationType == "shimmer") {
                        titleShimmer.visibility = View.VISIBLE
                        titleShimmer.startShimmer()
                    }
                } ?: run {
                    titleShimmer.stopShimmer()
                    titleShimmer.gone()
                }
            } else {
                titleShimmer.stopShimmer()
                titleShimmer.gone()
            }
        } ?: run {
            titleShimmer.stopShimmer()
            titleShimmer.gone()
        }
    }

    /**
     * Undoes onAttachToWindow: passes the same scroll data to ScrollHelper, pauses the Lottie and
     * stops and hides the shimmer whatever the data says.
     */
    override fun onDetachFromWindow() {
        ScrollHelper.onViewDetached(
            recyclerView,
            horizontalRvData?.scrollData)

        bgLottie?.pauseAnimation()
        titleShimmer.stopShimmer()
        titleShimmer.gone()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
