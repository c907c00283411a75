/*
 * Renders a restaurant card as an asynchronously inflated cell and binds it from a
 * ZV2ResCardData11, with an optional expandable strip of image-and-text rows. onViewInflated must
 * run before setBaseData, because every lateinit view is assigned there. setBaseData copies the
 * data into the views and rebuilds the expandable strip as alternating rows and dividers.
 * toggleExpandableContainer flips the data's isExpanded flag, runs a ChangeBounds transition on
 * the root and starts staggered fade and slide animators for the revealed rows. The border is
 * painted in onDrawForeground; it reads borderAnimYFactor, which onSizeChanged keeps up to date,
 * and shouldAnimateBorder, which the transition listener switches on and off, so the data object
 * holds state that the view writes back to.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.Shimmer
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.atom.staticviews.bindZIcon
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.FadeInSlideUpItemAnimator
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import ticketnew.android.ui.R
import java.util.ArrayList
import java.util.LinkedList
import kotlin.math.max

/**
 * interaction is used for toggle clicks only when it also implements ToggleInteraction; otherwise
 * the toggle handler receives null.
 */
open class RescardV2Type11Snippet(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var interaction: RescardInteraction? = null) : AsyncCell(ctx, attrs, defStyleAttr) {
    lateinit var title: StaticTextView
    lateinit var subtitle: StaticTextView
    lateinit var ratingSnippet: RatingSnippetItem
    lateinit var tag1: ZTag
    /**
     * The view writes back into this object (border animation fields, isExpanded, isTracked,
     * currentAnimationState), so that state travels with the data across rebinds rather than
     * living in the view.
     */
    var currentData: ZV2ResCardData11? = null
    /**
     * path, bounds and paint are handed to ViewUtils2.drawBorder on every foreground draw and
     * reused instead of being created per frame.
     */
    private val path = Path()
    private val bounds = Rect()
    private val paint = Paint().apply { style = Paint.Style.STROKE }
    private val borderWidth = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)
    private val bgCornerRadius = resources.getDimension(R.dimen.dimen_20)
    /**
     * Eight equal entries give each of the four corners an x and a y radius of bgCornerRadius.
     */
    private val radii = floatArrayOf(
        bgCornerRadius, bgCornerRadius,
        bgCornerRadius, bgCornerRadius,
        bgCornerRadius, bgCornerRadius,
        bgCornerRadius, bgCornerRadius
    )
    /**
     * drawBorder receives the previous shader as currentShader and returns the one to keep;
     * setBaseData clears it so a new border is built for new data.
     */
    private var shader: LinearGradient? = null

    /**
     * Expanding uses the longer duration and collapsing the shorter one; their difference of 150
     * ms is also spread across the revealed rows as start staggering.
     */
    private val durationExpand = 300L
    private val durationCollapse = 150L
    private val rightIconRotationDuration = 300L
    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.dimen_10)
    private val imageMinSize = resources.getDimensionPixelSize(R.dimen.dimen_20)
    private val extraPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    /**
     * Fallback five-stop left-to-right gradient for the expandable strip when the data supplies no
     * bgGradient.
     */
    private val mapEnabledAppearances: ArrayList<ColorData> = arrayListOf(
        ColorData(
            "blue",
            "500"
        ),
        ColorData(
            "blue",
            "500"
        ),
        ColorData(
            "blue",
            "400"
        ),
        ColorData(
            "blue",
            "400"
        ),
        ColorData(
            "blue",
            "400"
        )
    )
    /**
     * Exposes the same radius used for the shimmer placeholder and the border corners.
     */
    val cornerRadius: Float
        get() = bgCornerRadius

    private lateinit var subtitle2: StaticTextView
    private lateinit var verticalSubtitleView: VerticalSubtitleView
    private lateinit var verticalSubtitlesLl: LinearLayout
    private lateinit var topRightLottie: ZLottieAnimationView
    private lateinit var expandableContainer: LinearLayout
    private lateinit var rightIcon: StaticIconView
    private lateinit var rightTitle: StaticTextView
    private lateinit var rightContainer: LinearLayout
    private lateinit var subtitle3Container: AnimatedShimmerFrameLayout
    private lateinit var subtitle3: StaticTextView
    private lateinit var bottomVerticalSubtitle: VerticalSubtitleView


    /**
     * Held so onDetachedFromWindow can cancel a rotation that is still running.
     */
    private var rightIconRotateAnimator: ViewPropertyAnimator? = null


    /**
     * ChangeBounds animates the layout change of the whole root when rows appear or disappear; its
     * interpolator eases both ends.
     */
    private val transition =
        TransitionSet().apply {
            addTransition(ChangeBounds())
            interpolator = FastOutSlowInInterpolator()
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    // Once bounds stop moving, invalidate repaints the border at the full measured
                    // height instead of the animated one.
                    currentData?.shouldAnimateBorder = false
                    invalidate()

                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                    // A cancelled transition is handled like a finished one so the border never
                    // stays in its animated mode.
                    currentData?.shouldAnimateBorder = false
                    invalidate()

                }

                override fun onTransitionStart(transition: Transition) {
                    // The animated border mode is turned on only when there is a border to draw.
                    currentData?.shouldAnimateBorder = currentData?.border != null
                }

            })
        }

    /**
     * Icon font code for the chevron in the right container; it is passed unchanged to IconData.
     */
    private val rightIconFont = "e821"

    override fun getLayoutId(): Int = 0

    /**
     * Placeholder shown before inflation finishes: a rounded grey block 60% of the screen height
     * (2000 px screen gives 1200 px), with a shadow and mini-spacing elevation.
     */
    override fun getShimmerView(): View {
        val view = View(context)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ViewUtils2.getScreenHeight() * 0.6).toInt()
        )
        view.id = R.id.ghost_view
        val bgColor = ContextCompat.getColor(view.context, R.color.sushi_grey_100)
        view.background = ViewUtils2.getRoundedDrawable(bgCornerRadius, bgColor, view)
        ViewUtils2.setShadowColors(
            view,
            ContextCompat.getColor(view.context, R.color.color_transparent),
            ContextCompat.getColor(view.context, R.color.sushi_grey_600)
        )
        view.elevation = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        return view
    }

    /**
     * Looks up the child views and sets up the shadows, corner clipping, state animator and click
     * listeners once per inflation; setBaseData relies on all of this.
     */
    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        title = v.findViewById(R.id.title)
        subtitle = v.findViewById(R.id.subtitle1)
        subtitle2 = v.findViewById(R.id.subtitle2)
        subtitle3 = v.findViewById(R.id.subtitle3)
        ratingSnippet = v.findViewById(R.id.rating_snippet)
        tag1 = v.findViewById(R.id.tag1)
        verticalSubtitleView = v.findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLl = v.findViewById(R.id.verticalSubtitles)
        val topLeftImage: ZRoundedImageView = v.findViewById(R.id.top_left_image)
        topRightLottie = v.findViewById(R.id.top_right_lottie)
        // These lookups go through the cell itself rather than through v; both search the inflated
        // hierarchy.
        expandableContainer = findViewById(R.id.expandable_container)
        rightIcon = findViewById(R.id.right_icon)
        rightTitle = findViewById(R.id.right_title)
        rightContainer = findViewById(R.id.right_container)
        subtitle3Container = findViewById(R.id.subtitle3_container)
        bottomVerticalSubtitle = findViewById(R.id.bottom_subtitle)
        ViewUtils2.setElevationWithShadow(
            expandableContainer,
            resources.getDimension(R.dimen.sushi_spacing_micro),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
        )
        ViewUtils2.clipToRoundedCorners(
            this,
            context.resources.getDimension(R.dimen.sushi_action_item_drawable_size)
        )
        ViewUtils2.setElevationWithShadow(
            this,
            resources.getDimension(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
        )
        // Loads a state-driven scale animation from resources that runs when the cell's drawable
        // state changes.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        subtitle.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context)
        // Debounced so rapid taps on the lottie produce one toggle; nothing happens when the data
        // has no rightToggleButton.
        topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                currentData?.rightToggleButton?.let { toggleButton ->
                    SnippetHelper.handleToggleButtonClick(
                        toggleButton,
                        interaction as? ToggleInteraction,
                        toggleButton.uniqueId
                    )
                }
            }
        })
        // Both the right chevron area and the strip itself toggle expansion; the tracking payload
        // is read lazily, so it reflects whatever data is bound at click time.
        ViewUtils2.setClickWithTracking(
            rightContainer,
            { toggleExpandableContainer() },
            { currentData?.expandableContainerData }
        )
        ViewUtils2.setClickWithTracking(
            expandableContainer,
            { toggleExpandableContainer() },
            { currentData?.expandableContainerData }
        )
        // Records a numeric animation state on the bound data at start, end and cancel, so the
        // lottie's progress is kept on the data object.
        topRightLottie.setAnimatorListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
               currentData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * The isInitialized guard keeps detach from throwing when the layout was never inflated, since
     * this cell inflates asynchronously.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rightIconRotateAnimator?.cancel()
        if (::subtitle3Container.isInitialized) {
            subtitle3Container.stopShimmer()
            subtitle3Container.hideShimmer()
        }
    }


    /**
     * The border is drawn before super so any foreground drawable paints over it. While a
     * transition runs, yFactor follows borderAnimYFactor, which onSizeChanged updates with each
     * new height, so the border tracks the moving bounds. A null factor gives 0. Otherwise the
     * full measuredHeight is used.
     */
    final override fun onDrawForeground(canvas: Canvas) {
        currentData?.let {
            it.border?.let {border ->
                shader = ViewUtils2.drawBorder(
                    target = this,
                    c = canvas,
                    borderData = border,
                    paint = paint,
                    path = path,
                    rect = bounds,
                    currentShader = shader,
                    borderWidth = borderWidth,
                    radii = radii,
                    yFactor = if(currentData?.shouldAnimateBorder == true) currentData?.borderAnimYFactor?:0 else measuredHeight,
                )
            }
        }
        super.onDrawForeground(canvas)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Feeds the animated border height; each size change during a transition raises or lowers
        // it.
        currentData?.borderAnimYFactor = h
    }

    /**
     * Binds new data. Null data is stored and nothing else changes, so the views keep their old
     * content. For non-null data the cached shader and border animation state are reset before
     * binding.
     */
    fun setBaseData(v: ZV2ResCardData11?) {
        currentData = v
        if (v == null) return
        shader = null
        currentData?.shouldAnimateBorder = false
        currentData?.borderAnimYFactor = null


        title.bindText(currentData?.titleData)
        subtitle.bindText(currentData?.subtitleData)
        subtitle2.bindText(currentData?.subtitle2Data)
        subtitle3.bindText(currentData?.subtitle3Data)
        // Shimmer runs only when animate is exactly true. Its duration defaults to 3000 ms and its
        // repeat count to 0, and its base colour is grey 500 at full alpha.
        val animData = currentData?.subtitle3Data?.animationData?.takeIf { it.animate == true }
        if(animData!=null){
            val builder = Shimmer.ColorHighlightBuilder()
            builder.setDuration(animData.durationPerStep?.toLong() ?: 3000)
            builder.shimmer.repeatCount = animData.repeatCount ?: 0
            builder.setBaseAlpha(1f)
            builder.shimmer.baseColor = ContextCompat.getColor(context, R.color.sushi_grey_500)
            subtitle3Container.setShimmer(builder.build())
        }else{
            if (::subtitle3Container.isInitialized) {
                subtitle3Container.stopShimmer()
                subtitle3Container.hideShimmer()
            }

        }
        tag1.setTagData(
            currentData?.topLeftTag,
            R.color.color_black_alpha_eighty,
            R.color.sushi_grey_200,
            R.color.sushi_grey_400
        )
        // Tag opacity is the inverse of transparency: 0.3 gives alpha 0.7, and a missing value
        // gives 1.
        tag1.alpha = 1 - (currentData?.topLeftTag?.transparency?.toFloat() ?: 0f)
        val list = currentData?.expandableContainerData?.expandableSubtitles

        // An identity check against null, which here means the same as a plain null check.
        if (list !== null) {
            currentData?.let {
                // Tracks the strip once per data object, and only when isTracked is exactly false.
                // The flag is set before the h_2.b check, so a skipped report is not retried on a
                // later bind.
                if(it.expandableContainerData?.isTracked==false) {
                    currentData?.expandableContainerData?.isTracked=true
                    if (h_2.b != null) {
                        AtomicInitConfig.trackView(currentData?.expandableContainerData)
                    }
                }
            }
            expandableContainer.visibility = View.VISIBLE
            // The chevron area only appears when there are at least two subtitles to expand into.
            rightContainer.visibility = if (list.size > 1) View.VISIBLE else View.GONE
            rightTitle.bindText(
                ZTextData.createFromTextData(
                    type = 33,
                    textData = currentData?.expandableContainerData?.rightTitle,
                    maxLines = 1,
                    colorResId = R.color.sushi_white
                )
            )
            rightIcon.bindZIcon(
                ZIconData.create(
                    iconData = IconData(code = rightIconFont),
                    size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_050),
                    colorId = R.color.sushi_white
                )
            )
            ViewUtils2.setGradientBackground(
                expandableContainer,
                currentData?.expandableContainerData?.bgGradient
                    ?: GradientColorData(colors = mapEnabledAppearances),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            // Sizes derive from the first row's image, using its height, or its width when the
            // height is missing, or verticalMargin when there is no image. For example, if dpToPx
            // gives 48 and extraPadding is 16, mainImageSize is 64 and focusedImageSize 32, which
            // becomes the strip's corner radius. size is then 20.8, the chevron area height is 41,
            // and the margins are (32 - 20.8).toInt() = 11.
            val firstTitleImage = ViewUtils3.getListItemOrNull(0, list)?.titleImage
            val firstImageHeight = firstTitleImage?.height ?: firstTitleImage?.width
            val mainImageSize = (
                    firstImageHeight?.let { ViewUtils2.dpToPx(it) } ?: verticalMargin
                    ) + extraPadding
            val focusedImageSize = mainImageSize / 2f
            ViewUtils2.setCornerRadius(focusedImageSize, 0, expandableContainer)
            val size = focusedImageSize * 0.65F
            val unFocusedImageSize = size * 2
            // Only changes the existing layout params; if none are set yet, the block exits and
            // the height is left alone.
            rightContainer.run {
                layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = unFocusedImageSize.toInt()
                } ?: return@run

            }
            ViewUtils2.setRoundedBackground(
                size,
                ContextCompat.getColor(context, R.color.color_black_alpha_twenty_five),
                rightContainer
            )

            val padding = (focusedImageSize - size).toInt()
            ViewUtils2.setMargins(
                rightContainer,
                padding,
                padding,
                padding,
                padding
            )


            // Subtitles are consumed front to back as rows are bound or created.
            val subtitleQueue = LinkedList<TitleRvData>()
            subtitleQueue.addAll(list)

            // Children alternate: even indices hold LinearLayout rows and odd indices hold
            // dividers. The loop both reuses existing children and appends missing ones. For 3
            // subtitles, requiredSize is 6 and 5 children are needed: rows at 0, 2 and 4 and
            // dividers at 1 and 3. Dividers are visible only where i < 4, so both show. A rebind
            // from 4 subtitles (7 children) to 3 loops to 7, hides row 6 because the queue is
            // empty, and hides divider 5.
            val childCount = expandableContainer.childCount
            val requiredSize = list.size * 2

            for (i in 0 until max(requiredSize - 1, childCount)) {
                if (i < childCount) {
                    val existingChild = expandableContainer.getChildAt(i) ?: continue
                    if (existingChild is LinearLayout) {
                        val nextSbtl = subtitleQueue.poll()
                        if (nextSbtl === null) {
                            existingChild.visibility = View.GONE
                        } else {
                            bindExpandableSubtitle(existingChild,nextSbtl)
                            // Every row except the first is visible only while the strip is
                            // expanded.
                            existingChild.visibility = if (currentData?.expandableContainerData?.isExpanded==true || i == 0) View.VISIBLE else View.GONE
                        }
                    } else {
                        // Any non-LinearLayout child is treated as a divider.
                        existingChild.visibility = if (i < requiredSize - 2 && list.size > 1) View.VISIBLE else View.GONE
                    }
                } else {

                    // Appended children follow the same parity: a new row when the queue still has
                    // a subtitle, otherwise a divider.
                    if (i % 2 == 0) {
                        subtitleQueue.poll()?.let { titleRvData ->
                            val container = LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            ZRoundedImageView(context).apply {
                                // The image takes the loop index as its id and the text takes
                                // R.id.title; bindExpandableSubtitle finds them by type, not by
                                // id.
                                id = i
                                layoutParams = LinearLayout.LayoutParams(imageMinSize, imageMinSize)
                                container.addView(this)
                            }
                            StaticTextView(context).apply {
                                id = R.id.title
                                container.addView(this)
                                compoundDrawablePadding =
                                    ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)
                                // After addView, the text view carries LinearLayout.LayoutParams
                                // generated by the container, so this cast succeeds and the
                                // margins apply.
                                layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                                    marginStart =
                                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                                        marginEnd = resources.getDimensionPixelSize(R.dimen.size_40)
                                }
                            }
                            container.setPadding(
                                0,
                                context.resources.getDimensionPixelSize(R.dimen.dimen_5),
                                0,
                                context.resources.getDimensionPixelSize(R.dimen.dimen_5),
                            )
                            expandableContainer.addView(container)
                            container.visibility = if (currentData?.expandableContainerData?.isExpanded == true || i == 0) View.VISIBLE else View.GONE
                            bindExpandableSubtitle(container, titleRvData)
                        }
                    } else {
                       // creating divider view
                        View(context).apply {
                            // A thin full-width line whose colour is resolved from black 500 at
                            // 0.8 alpha, falling back to the black alpha-25 resource when
                            // resolution returns null.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                            )
                            setBackgroundColor(
                                (ViewUtils2.resolveColor(
                                    context,
                                    ColorData(
                                        colorType = "black",
                                        colorShade = "500",
                                        alpha = 0.8
                                    )
                                ) ?: ContextCompat.getColor(
                                    context,
                                    R.color.color_black_alpha_twenty_five)
                                )
                        )
                           // width is this new view's own width, which is 0 before layout, so the
                           // start margin comes to sushi_spacing_micro.
                           ViewUtils2.setMargins(
                               this,
                               width + context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),0 ,0 , 0)
                            if(i==0){
                                visibility = View.GONE
                            }
                            expandableContainer.addView(this)
                        }.visibility = if (i < requiredSize - 2 && list.size > 1) View.VISIBLE else View.GONE
                    }
                }
            }
            // Only multi-row strips have a chevron. Its rotation is set without animation to match
            // the stored state. A null isExpanded leaves the icon at 0 degrees but takes the else
            // branch, so rightTitle is hidden.
            if(list.size>1){
                rotateRightIcon(rightIcon, currentData?.expandableContainerData?.isExpanded==true,false)
                if(currentData?.expandableContainerData?.isExpanded==false) {
                    rightTitle.visibility = View.VISIBLE
                    hideExpandedSubtitles()
                }
                else {
                    rightTitle.visibility = View.GONE
                }
            }
        } else {
            expandableContainer.visibility = View.GONE
            rightContainer.visibility = View.GONE
        }
        // Shows only the first rating item; an empty or missing list, or a null first item, hides
        // the rating view.
        currentData?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet.visibility = View.VISIBLE
            val item = it.firstOrNull()
            if (item != null) {
                ratingSnippet.setRatingSnippetItem(item)
            }else{
                ratingSnippet.visibility =View.GONE
            }
        } ?: kotlin.run {
            ratingSnippet.visibility =View.GONE
        }
        // The list is read only when the bound data is also a RescardsSnippetData.
        val verticalSubtitleList =
            (currentData as? RescardsSnippetData)?.verticalSubtitles
        // All but the last subtitle go to the top list, the last one to the bottom view.
        val splitIndex = verticalSubtitleList?.lastIndex?.coerceAtLeast(0)
        // For 3 items, splitIndex is 2, so items 0 and 1 go on top and item 2 goes to the bottom.
        // A single item leaves the top empty and goes to the bottom. An empty list gives index -1,
        // which is raised to 0, so both parts are empty.
        val firstSubList = verticalSubtitleList?.subList(0, splitIndex ?: 0)
        val lastItem = verticalSubtitleList?.subList(splitIndex ?: 0, verticalSubtitleList.size)

        if (firstSubList.isNullOrEmpty()) {
            verticalSubtitlesLl.visibility = GONE
            verticalSubtitleView.visibility = GONE

        } else {
            firstSubList?.let {


                // At most two texts are shown. A single subtitle gets the femto separator margin,
                // and more get the base margin.
                GradientUtils.setupVerticalSubtitles(
                    context = verticalSubtitlesLl.context,
                    subtitleList = it,
                    parentView = verticalSubtitlesLl,
                    textType = 23,
                    textColorAttr = R.attr.color_text_primary,
                    endMarginDimen = R.dimen.sushi_spacing_macro,
                    seperatorMarginDimen = if (it.size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                    maxTexts = 2,
                    endSubtitle = verticalSubtitleView,
                    verticalMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    showDivider = false,
                    showEndArrowImage = true
                )
            }
        }

        if (lastItem.isNullOrEmpty()) {
            bottomVerticalSubtitle.visibility = GONE
        } else {
            lastItem?.let {


                // parentView is a new LinearLayout that is never added to this cell, so only
                // bottomVerticalSubtitle in the visible hierarchy shows this content.
                GradientUtils.setupVerticalSubtitles(
                    context = bottomVerticalSubtitle.context,
                    subtitleList = it,
                    parentView = LinearLayout(context),
                    textType = 23,
                    textColorAttr = R.attr.color_text_primary,
                    endMarginDimen = R.dimen.sushi_spacing_macro,
                    seperatorMarginDimen = if (it.size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                    maxTexts = 2,
                    endSubtitle = bottomVerticalSubtitle,
                    verticalMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    showDivider = false,
                    showEndArrowImage = true
                )
                bottomVerticalSubtitle.setBackgroundColor(
                    ViewUtils2.getColorFromAttr(R.attr.color_surface_primary, context)
                )
            }
        }

        // Binds the top-right toggle lottie from the same data that the click listener reads
        // rightToggleButton from.
        SnippetHelper.setupToggleLottie(
            topRightLottie,
            currentData
        )

    }

    /**
     * Hides every child after the first row, dividers included, so only row 0 stays visible.
     */
    fun hideExpandedSubtitles() {
        expandableContainer.children.drop(1).forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Binds one row by child type: image views get size and image, text views get text and
     * margins, and any other child is hidden.
     */
    fun bindExpandableSubtitle(container: LinearLayout, nextSbtl: TitleRvData) {
        for (child in container.children) {
            if (child is ZRoundedImageView) {
                var w = nextSbtl.titleImage?.width?.let {
                    ViewUtils2.dpToPx(it)
                } ?: imageMinSize
                var h = nextSbtl.titleImage?.height?.let {
                    ViewUtils2.dpToPx(it)
                } ?: imageMinSize
                // Keep the image's aspect ratio when its current size differs from the requested one.
                val needsResize = when {
                    child.width != w -> {
                        h = (w.toFloat() / (nextSbtl.titleImage?.aspectRatio ?: 1f)).toInt()
                        true
                    }
                    child.height != h -> {
                        w = ((nextSbtl.titleImage?.aspectRatio ?: 1f) * h).toInt()
                        true
                    }
                    else -> false
                }
                if (needsResize) {
                    child.layoutParams =
                        LinearLayout.LayoutParams(w, h)
                }
                ViewUtils2.loadImage(
                    child as ImageView,
                    ZImageData.create(
                        imageData = nextSbtl.titleImage,
                        scaleType = ImageView.ScaleType.FIT_XY
                    )
                )
            } else if (child is StaticTextView) {
                child.bindText(
                    ZTextData.createFromTextData(
                        type = 34,
                        textData = nextSbtl.titleData,
                        maxLines = nextSbtl.titleData?.maxLines ?: 1,
                        colorResId = R.color.sushi_white
                    )
                )
                child.layoutParams = (child.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // Without an image the text sits almost flush to the start; with one it keeps
                    // mini spacing from the image.
                    marginStart = if (nextSbtl.titleImage != null) {
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                    } else {
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    }
                    marginEnd = resources.getDimensionPixelSize(R.dimen.size_40)
                }
            } else {
                child.visibility = GONE
            }
        }
    }

    /**
     * Flips the expansion state, rotates the chevron with animation, animates the layout change
     * and then reveals or hides the rows.
     */
    fun toggleExpandableContainer() {
        // A single subtitle or an empty list has nothing to expand, which matches the right
        // container being hidden for that case.
        if (currentData?.expandableContainerData?.expandableSubtitles?.size?.let { it <= 1 } == true) {
            return
        }
        // false becomes true, while true or null becomes false, so an unset state collapses.
        currentData?.expandableContainerData?.isExpanded = currentData?.expandableContainerData?.isExpanded == false
        rotateRightIcon(rightIcon, currentData?.expandableContainerData?.isExpanded==true, true)
        transition.duration =
            if (currentData?.expandableContainerData?.isExpanded == true) durationExpand else durationCollapse
        (rootView as? FrameLayout)?.let {
            TransitionManager.beginDelayedTransition(it, transition)
        }
        // Spread the start of each revealed row over the extra time the expand takes.
        val durDiff = durationExpand - durationCollapse
        // One fewer than the subtitle count, because the first row is always visible. This is only
        // reached with two or more subtitles (or a missing list), since a single subtitle or an
        // empty list returns early above.
        val count = (currentData?.expandableContainerData?.expandableSubtitles?.size ?: 0) - 1
        // Example: durDiff is 300 - 150 = 150. With 4 subtitles, count is 3 and delayMillis is 50,
        // so rows animate over 150, 200 and 250 ms. With a missing list, count is -1 and
        // the value goes negative.
        val delayMillis = durDiff / count

        // Reveals children 1 through 2n-2, dividers included. For 3 subtitles, delayMillis is 150
        // / 2 = 75 and subList(1, 5) covers indices 1 to 4, so the durations are 150, 225, 300 and
        // 375 ms. A missing list gives size 1 and an empty range.
        if (currentData?.expandableContainerData?.isExpanded==true) {
            val size = currentData?.expandableContainerData?.expandableSubtitles?.size?.let { it * 2 - 1 } ?: 1
            expandableContainer.children.toList().subList(1, size).forEachIndexed { index, view ->
                val animator = FadeInSlideUpItemAnimator(
                    animDuration = delayMillis.toLong() * index + durationCollapse
                )
                val fadeInAnimator =
                    AnimatorUtil.fadeIn(view, animator.animDuration)
                // Each child slides down from half its height above its place while fading in.
                val slideInAnimator = AnimatorUtil.slideVertically(
                    view,
                    animator.animDuration,
                    AnimatorUtil.linearInterpolator,
                    -view.height.toFloat() / 2,
                    0f
                )
                AnimatorSet().apply {
                    playTogether(fadeInAnimator, slideInAnimator)
                    duration = animator.animDuration
                    start()
                }
            }
            rightTitle.visibility=View.GONE
        }else{
            hideExpandedSubtitles()
            // On collapse the rows are hidden at once, and the label fades back in over the
            // chevron rotation time.
            AnimatorUtil.fadeIn(rightTitle, rightIconRotationDuration).start()
        }
    }

    /**
     * Rotates the chevron to 180 degrees when predicate is true and to 0 otherwise. The animated
     * path keeps the animator so detach can cancel it; the other path sets the rotation directly.
     */
    fun rotateRightIcon(view: StaticIconView?, predicate: Boolean, needAnim:Boolean) {
        if(needAnim){
            rightIconRotateAnimator = view?.animate()?.rotation(if(predicate) 180f else 0f)?.setDuration(rightIconRotationDuration)
            rightIconRotateAnimator?.start()
        }else {
            view?.rotation = if (predicate) 180f else 0f
        }

    }


    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Marker interaction for this card; implementations that also implement ToggleInteraction
     * receive the lottie toggle clicks.
     */
    interface RescardInteraction: SnippetInteraction2
}
