/*
 * Renders a snackbar row from SnackbarSnippetDataType3, with an image, a Lottie view, a title,
 * subtitles, a button and a right icon. When the data carries an expandedState, it plays an
 * expand-then-collapse animation. setData cancels any running transition, resets view transforms
 * and binds the collapsed state through bindData, then posts runEntranceSequence.
 * runEntranceSequence measures the expanded subtitle, derives the heights and plays
 * getEnterAnimation followed by getExitAnimation. While the height value animates,
 * updateBackground swaps the background once per phase, latched by backgroundApplied.
 * onDrawForeground strokes a gradient border along only the sides enabled in a partial border
 * config, and taps on the row, button or icon go to Interaction with the matching action.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextDataWithDefaults
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.countTextLines
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.gravityFromString
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setGradientBackgroundDefault
import com.zomato.ui.atomiclib.utils.setImageWithDefaults
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTrackingData
import com.zomato.ui.atomiclib.utils.setOvalBackground
import com.zomato.ui.atomiclib.utils.setSolidBackgroundWithRadii
import com.zomato.ui.lib.utils.setGradientDrawable
import com.zomato.ui.lib.utils.sizeLottieView
import ticketnew.android.ui.R

class SnackbarSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType3> {
    
    /**
     * Subtracted from the screen width in getLineCountForTitle, together with spacing14,
     * spacingBase and spacing22, to estimate the width available to the title.
     */
    private val leftInset = getDimensionPixelOffset(R.dimen.size_36, context)
    /**
     * Reused on every border draw; onDrawForeground resets it before adding segments.
     */
    private val borderPath = Path()
    /**
     * Built on the first border draw and then reused for later draws until setData sets it back to
     * null.
     */
    private var borderGradient: LinearGradient? = null

    /**
     * Set to 0,0 through measuredWidth,measuredHeight on each border draw; both the gradient and
     * the path use these coordinates.
     */
    private val boundsRect = Rect()
    /**
     * STROKE style makes drawPath outline the path instead of filling the area it encloses.
     */
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    /**
     * Most binding code and all three click handlers read this field rather than their parameters,
     * so it must be assigned before bindData runs.
     */
    var currentData: SnackbarSnippetDataType3? = null
    var itemContainer: LinearLayout? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var subtitle1: ZTextView? = null
    var image: ZCircularImageView? = null
    var overlayImage: ZRoundedImageView? = null
    var button: ZTextView? = null
    var rightIcon: ZIconFontTextView? = null
    var leftAnimationView: ZLottieAnimationView? = null
    var bottomSeparator: ZSeparator? = null

    private val spacingBase = getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
    private val spacingPico = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val spacing14 = getDimensionPixelOffset(R.dimen.size14, context)
    private val spacing22 = getDimensionPixelOffset(R.dimen.size22, context)
    private val cornerRadiusLarge = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
    private val cornerRadiusSmall = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one).toFloat()
    /**
     * Title container height for two or fewer title lines; expandedTitleHeight is used for three
     * or more.
     */
    private val collapsedTitleHeight = resources.getDimensionPixelOffset(R.dimen.size_44)
    private val expandedTitleHeight = resources.getDimensionPixelOffset(R.dimen.size_64)
    /**
     * Replaced on each runEntranceSequence so that the next setData can cancel the sequence that
     * is running.
     */
    private var transitionSet = AnimatorSet()
    /**
     * Defaults that hold until runEntranceSequence recomputes them; expandedHeight keeps its
     * default only when subtitle1 is null.
     */
    private var collapsedHeight = collapsedTitleHeight          
    private var expandedHeight = collapsedTitleHeight * 3       
    /**
     * Multiplied by the image's measured height to get the vertical shift. For example, a 40px
     * image with -0.5 moves up by 20px.
     */
    private var slideFraction = -0.5f
    /**
     * Laid out in x/y pairs for the top-left, top-right, bottom-right and bottom-left corners:
     * large top corners and small bottom corners. The partial-border background uses this array,
     * and onDrawForeground reads indexes 0 and 4 as fallback radii.
     */
    private val cornerRadii = floatArrayOf(
        cornerRadiusLarge, cornerRadiusLarge,
        cornerRadiusLarge, cornerRadiusLarge,
        cornerRadiusSmall, cornerRadiusSmall,
        cornerRadiusSmall, cornerRadiusSmall
    )
    /**
     * Compared in setData with the incoming bgColor to decide whether the collapsed state must be
     * rebound.
     */
    private var lastBgColor: ColorData? = null
    /**
     * Latch so that each animation phase applies its background only once; both phases clear it in
     * onAnimationStart.
     */
    private var backgroundApplied = false

    interface Interaction {
        fun onAction(action: ActionItemData)
    }

    init {
        // Inflates the layout directly into this ConstraintLayout, so the findViewById calls below
        // search its children.
        View.inflate(context, R.layout.layout_snackbar_snippet_type_3, this)
        itemContainer = findViewById(R.id.itemcontainer)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        image = findViewById(R.id.image)
        button = findViewById(R.id.right_button)
        rightIcon = findViewById(R.id.right_icon)
        leftAnimationView = findViewById(R.id.left_animation_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        overlayImage = findViewById(R.id.overlay_image)

        // Does nothing when the button has no clickAction; the second lambda supplies tracking
        // data, read from currentData when it is called.
        button?.setOnClickListenerWithTrackingData( {
            interaction?.onAction(currentData?.button?.clickAction ?: return@setOnClickListenerWithTrackingData)
        }, {
            currentData?.button?.clickActionTrackingData
        })

        button?.compoundDrawablePadding = getDimensionPixelOffset(R.dimen.dimen_2, context)

        // Same pattern for the right icon, using iconData's action and tracking data.
        rightIcon?.setClickListeners( clickAction = {
            interaction?.onAction(currentData?.iconData?.clickAction ?: return@setClickListeners)
        }, trackingDataProvider = {
            currentData?.iconData?.clickActionTrackingData
        })

        // The whole row is clickable and forwards the snippet-level clickAction, if one is
        // present.
        isClickable = true
        setClickListeners( clickAction = {
            interaction?.onAction(currentData?.clickAction ?: return@setClickListeners) 
        }) {
            currentData?.clickActionTrackingData
        }
        // Fills the parent's width and wraps its height.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Disabling clipping lets the image and Lottie view draw outside their bounds when they
        // are scaled by 1.7 and shifted upward during the enter animation.
        clipChildren = false
        clipToPadding = false
        // Transparent until setSnackbarBackground installs the real drawable.
        setBackgroundColor(resources.getColor(R.color.color_transparent))
    }
    

    // Swaps in the background of the given state once the height animation passes its midpoint.
    fun updateBackground(progress: Int, data: SnackbarSnippetDataType3?, isExpanding: Boolean) {
        // Midpoint of the two heights. For example, with collapsed 120 and expanded 360 the
        // threshold is 240: expanding applies at progress 240 or more, collapsing at 240 or less.
        val threshold = (collapsedHeight + expandedHeight) / 2
        val shouldApply = if (isExpanding) {
            progress >= threshold
        } else {
            progress <= threshold
        }

        // Runs at most once per phase; null data leaves the latch unset, so a later tick can still
        // apply the background.
        if (!backgroundApplied && shouldApply && data != null) {
            backgroundApplied = true
            setSnackbarBackground(data)
        }
    }

    private fun getEnterAnimation(): AnimatorSet {
        // Shown at alpha 0 before the animators are built, so the fade-in starts from invisible
        // instead of flashing the full text.
        subtitle1?.visibility = VISIBLE
        subtitle1?.alpha = 0f
        val fadeInSubtitle = ObjectAnimator.ofFloat(subtitle1, ALPHA, 0f, 1f)
        val fadeOutContainer = ObjectAnimator.ofFloat(itemContainer, ALPHA, 1f, 0f)
        // The animated integers are only passed to updateBackground; no view's size is set from
        // them in this listener.
        val heightAnim = ValueAnimator.ofInt(collapsedHeight, expandedHeight).apply {
            addUpdateListener { updateBackground(it.animatedValue as Int, currentData, isExpanding = true) }
        }
        // Horizontal travel is half the view width, minus the image width, plus macro spacing. For
        // example, width 1000, image 100 and macro 8 give 408.
        val midScreenX = (measuredWidth / 2f) - (image?.measuredWidth ?: ZERO_VALUE) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        val imageTranslateX = ObjectAnimator.ofFloat(image, View.TRANSLATION_X, 0f, midScreenX)
        val imageTranslateY = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f, (image?.measuredHeight?.times(slideFraction) ?: 0f))
        val imageScaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1f, 1.7f)
        val imageScaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1f, 1.7f)

        // The Lottie view follows the same translation and scale as the image, using the image's
        // height, so the two stay aligned.
        val overlayTranslateX = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_X, 0f, midScreenX)
        val overlayTranslateY = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_Y, 0f, (image?.measuredHeight?.times(slideFraction) ?: 0f))
        val overlayScaleX = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_X, 1f, 1.7f)
        val overlayScaleY = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_Y, 1f, 1.7f)

        return AnimatorSet().apply {
            // The set's duration applies to every child animator; the whole enter phase starts
            // 500ms after the sequence begins.
            startDelay = 500L
            duration = 700L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    backgroundApplied = false
                }

                // Rebinds with expandedState as the current data, so setSnackbarBackground takes
                // its gradient from the expanded state; the other views are still read from
                // currentData.
                override fun onAnimationEnd(animation: Animator) {
                    val finalData = currentData
                    if (finalData != null) {
                        bindData(finalData, finalData.expandedState ?: finalData)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(
                fadeInSubtitle, fadeOutContainer, heightAnim,
                imageTranslateX, imageTranslateY,
                overlayTranslateX, overlayTranslateY,
                imageScaleX, imageScaleY,
                overlayScaleX, overlayScaleY
            )
        }
    }
    /**
     * Mirror of getEnterAnimation: every property returns from its expanded value to rest.
     */
    private fun getExitAnimation(): AnimatorSet {
        val fadeOutSubtitle = ObjectAnimator.ofFloat(subtitle1, ALPHA, 1f, 0f)
        val fadeInContainer = ObjectAnimator.ofFloat(itemContainer, ALPHA, 0f, 1f)
        val heightAnim = ValueAnimator.ofInt(expandedHeight, collapsedHeight).apply {
            addUpdateListener { updateBackground(it.animatedValue as Int, currentData, isExpanding = false) }
        }
        val midScreenX = (measuredWidth / 2f) - (image?.measuredWidth ?: ZERO_VALUE) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        val imageTranslateX = ObjectAnimator.ofFloat(image, View.TRANSLATION_X, midScreenX, 0f)
        val imageTranslateY = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, (image?.measuredHeight?.times(slideFraction) ?: 0f), 0f)
        val imageScaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.7f, 1f)
        val imageScaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.7f, 1f)
        val overlayTranslateX = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_X, midScreenX, 0f)
        val overlayTranslateY = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_Y, (image?.measuredHeight?.times(slideFraction) ?: 0f), 0f)
        val overlayScaleX = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_X, 1.7f, 1f)
        val overlayScaleY = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_Y, 1.7f, 1f)

        return AnimatorSet().apply {
            // Because the two sets play in sequence, the expanded layout stays on screen for
            // 2000ms after the enter phase ends, before collapsing.
            startDelay = 2000L
            duration = 700L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    backgroundApplied = false
                }
                override fun onAnimationEnd(animation: Animator) {
                    // Hidden only after the fade-out has finished, so the text is never removed
                    // while it is still visible.
                    subtitle1?.visibility = GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(
                fadeOutSubtitle, fadeInContainer, heightAnim,
                imageTranslateX, imageTranslateY,
                overlayTranslateX, overlayTranslateY,
                imageScaleX, imageScaleY,
                overlayScaleX, overlayScaleY
            )
        }
    }

    /**
     * Estimates how many lines the title wraps to, using the screen width minus fixed insets
     * rather than the view's measured width; title must be non-null or the !! throws.
     */
    private fun getLineCountForTitle(): Int {
        val titleText = "${currentData?.titleData?.text}"
        val width = getScreenWidth(context).toFloat() -
                leftInset -
                spacing14 -
                spacingBase -
                spacing22
        val paint = title!!.paint
        return countTextLines(titleText, width, paint)
    }

    /**
     * Takes two paths. A partial border gets a fill only, because its stroke is drawn in
     * onDrawForeground. A full or absent border gets the stroke built into the drawable. The
     * gradient comes from the data argument, while the border and bgColor come from currentData.
     */
    private fun setSnackbarBackground(data: SnackbarSnippetDataType3) {
        val cornerRadius = cornerRadiusSmall
        val cornerRadius1 = cornerRadiusLarge
        
        if (currentData?.border != null && hasPartialBorder(currentData?.border?.config)) {
            // The separator is hidden only when config.bottom is explicitly false; null counts as
            // shown.
            bottomSeparator?.visibility = if (currentData?.border?.config?.bottom == false) GONE else VISIBLE

            val gradientData = data.gradientColorData
            if (gradientData != null) {
                setGradientDrawable(gradientData, cornerRadii, GradientDrawable.Orientation.TOP_BOTTOM)
            } else {
                val bgColor = resolveColor(context, currentData?.bgColor
                )
                // Blue 500 is used whenever bgColor cannot be resolved.
                setSolidBackgroundWithRadii(this,bgColor ?: resources.getColor(R.color.sushi_blue_500), cornerRadii)
            }

            return
        }

        // This branch changes the caller's gradientColorData in place, setting its radii, its
        // stroke color from the first border color and its stroke width truncated to Int, or 0
        // when there is no border.
        bottomSeparator?.visibility = VISIBLE
        val gradientData = data.gradientColorData
        if (gradientData != null) {
            gradientData.cornerRadiusArray = arrayListOf(
                cornerRadius1,cornerRadius1,cornerRadius1,cornerRadius1,
                cornerRadius,cornerRadius,cornerRadius,cornerRadius
            )
            gradientData.strokeColor = ZColorData.createWithDefaults(getListItemOrNull(0,data.border?.colors))
            gradientData.strokeWidth = data.border?.width?.toInt() ?: 0
            setGradientBackgroundDefault(gradientData)
        } else {
            val bgColor = resolveColor(context, currentData?.bgColor)
                ?: resources.getColor(R.color.sushi_blue_500)
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bgColor)
                // Always true for a positive small radius; when it is false, the drawable keeps
                // square corners.
                if (cornerRadius > 0f) {
                    cornerRadii = floatArrayOf(
                        cornerRadius1,cornerRadius1,cornerRadius1,cornerRadius1,
                        cornerRadius,cornerRadius,cornerRadius,cornerRadius
                    )
                }
            }
            background = backgroundDrawable
        }
    }

    /**
     * Only partial borders are stroked here; every exit path still calls super so the framework's
     * foreground drawing happens.
     */
    override fun onDrawForeground(canvas: Canvas) {
        // takeIf yields null unless some side is explicitly off, and that case draws only super.
        val border = currentData?.border.takeIf { hasPartialBorder(it?.config) } ?: run {
            super.onDrawForeground(canvas)
            return
        }
        val borderPaint = borderPaint
        val path = borderPath
        var gradient = borderGradient
        val radii = cornerRadii

        // With no colors, nothing is stroked and execution falls through to super.
        val colorCount = border.colors?.size ?: 0
        if (colorCount >= 1) {
            // A linear gradient needs at least two colors
            if (colorCount < 2) {
                // Appends to the data's own list, so [red] becomes [red, red]; later draws then
                // see two colors and skip this step.
                border.colors?.let { colors -> colors.add(colors[0]) }
            }
            path.reset()
            boundsRect.set(0, 0, measuredWidth, measuredHeight)
            // A diagonal gradient from the top-left to the bottom-right of the current bounds.
            // Colors that fail to resolve are dropped by mapNotNull.
            if (gradient == null) {
                val gradientColors = border.colors?.mapNotNull { resolveColor(context, it) }
                    ?.toIntArray() ?: IntArray(0)
                gradient = LinearGradient(
                    boundsRect.left.toFloat(), boundsRect.top.toFloat(),
                    boundsRect.right.toFloat(), boundsRect.bottom.toFloat(),
                    gradientColors, null, Shader.TileMode.CLAMP
                )
            }
            borderPaint.isAntiAlias = true
            // border.width is in dp; without it, the stroke uses the pico spacing, already in
            // pixels.
            borderPaint.strokeWidth = border.width?.dpToPxFloat() ?: spacingPico.toFloat()
            borderPaint.shader = gradient
            // Both radii take border.radius when it is set, otherwise the top-left and
            // bottom-right x entries of cornerRadii. The side-by-side path below uses topRadius
            // for every corner.
            val topRadius = (border.radius?.dpToPxFloat() ?: (radii.getOrNull(0) ?: ZERO_VALUE.toFloat()))
            val bottomRadius = (border.radius?.dpToPxFloat() ?: (radii.getOrNull(4) ?: ZERO_VALUE.toFloat()))

            // Each enabled side adds a straight segment. An arc joins two adjacent enabled sides
            // when the radius is positive; otherwise moveTo starts a new contour, so disabled
            // sides leave gaps.
            border.config?.let { config ->
                if (config.top == true) {
                    if (config.left == true && topRadius > 0f) {
                        // Starts one diameter below the top. arcTo with forceMoveTo false connects
                        // to the arc's start with a line, which covers the left edge between 2r
                        // and r.
                        path.moveTo(boundsRect.left.toFloat(), boundsRect.top + topRadius * 2)
                        path.arcTo(boundsRect.left.toFloat(), boundsRect.top.toFloat(), boundsRect.left + topRadius * 2, boundsRect.top + topRadius * 2, 180f, 90f, false)
                    } else {
                        path.moveTo(boundsRect.left + if (config.left == true) topRadius else 0f, boundsRect.top.toFloat())
                    }
                    // Stops r short of the right edge only when the right side is on, leaving room
                    // for that corner's arc.
                    path.lineTo(boundsRect.right - if (config.right == true) topRadius else 0f, boundsRect.top.toFloat())
                }

                if (config.right == true) {
                    if (config.top == true && topRadius > 0f) {
                        path.arcTo(boundsRect.right - topRadius * 2, boundsRect.top.toFloat(), boundsRect.right.toFloat(), boundsRect.top + topRadius * 2, 270f, 90f, false)
                    } else {
                        path.moveTo(boundsRect.right.toFloat(), boundsRect.top + if (config.top == true) topRadius else 0f)
                    }
                    // Ends r above the bottom only when the bottom is on, so the bottom-right arc
                    // can continue from there.
                    path.lineTo(boundsRect.right.toFloat(), boundsRect.bottom - if (config.bottom == true) topRadius else 0f)
                }

                if (config.bottom == true) {
                    if (config.right == true && topRadius > 0f) {
                        path.arcTo(boundsRect.right - topRadius * 2, boundsRect.bottom - topRadius * 2, boundsRect.right.toFloat(), boundsRect.bottom.toFloat(), 0f, 90f, false)
                    } else {
                        path.moveTo(boundsRect.right - if (config.right == true) topRadius else 0f, boundsRect.bottom.toFloat())
                    }
                    // Ends r short of the left edge only when the left side is on, leaving room
                    // for the bottom-left arc.
                    path.lineTo(boundsRect.left + if (config.left == true) topRadius else 0f, boundsRect.bottom.toFloat())
                }

                if (config.left == true) {
                    if (config.bottom == true && topRadius > 0f) {
                        path.arcTo(boundsRect.left.toFloat(), boundsRect.bottom - topRadius * 2, boundsRect.left + topRadius * 2, boundsRect.bottom.toFloat(), 90f, 90f, false)
                    } else {
                        path.moveTo(boundsRect.left.toFloat(), boundsRect.bottom - if (config.bottom == true) topRadius else 0f)
                    }
                    // Runs up to r below the top when the top is on, meeting the arc drawn for the
                    // top-left corner.
                    path.lineTo(boundsRect.left.toFloat(), boundsRect.top + if (config.top == true) topRadius else 0f)
                }

            } ?: run {
                for (i in 0 until 4) {
                    radii[i] = topRadius
                    radii[i + 4] = bottomRadius
                }

                path.addRoundRect(RectF(boundsRect), radii, Path.Direction.CW)
            }

            // Drawn before super.onDrawForeground, so the framework's foreground layer is painted
            // over the border.
            canvas.drawPath(path, borderPaint)
        }
        // Stores the gradient so later draws skip rebuilding it until setData clears the cache.
        borderGradient = gradient
        super.onDrawForeground(canvas)
    }



    /**
     * Null data is ignored, and the previous binding and any running animation stay as they are.
     */
    override fun setData(data: SnackbarSnippetDataType3?) {
        data ?: return
        currentData = data
        // Forces the next border draw to rebuild the gradient from the new colors and bounds.
        borderGradient = null
        transitionSet.apply {
            // Child listeners are removed before cancel, so the enter phase's end rebind and the
            // exit phase's hiding of subtitle1 do not fire. The set's own listeners are removed
            // after cancel, so they still receive its callbacks.
            childAnimations.forEach { it.removeAllListeners() }
            cancel()
            removeAllListeners()
        }
        // Returns the image and Lottie view to rest so that a new sequence starts from
        // untransformed positions.
        image?.apply { translationX = 0f; translationY = 0f; scaleX = 1f; scaleY = 1f }
        leftAnimationView?.apply { translationX = 0f; translationY = 0f; scaleX = 1f; scaleY = 1f }
        itemContainer?.alpha = 1f
        // Expanded path: prepares subtitle1 with the expanded title text, binds the collapsed
        // state and schedules the animation.
        if (currentData?.expandedState != null) {
            subtitle1?.apply {
                applyTextDataWithDefaults(ZTextData.createFromTextData(
                    sizeType = 34,
                    textData = this@SnackbarSnippetType3.currentData?.expandedState?.titleData,
                    defaultColor = R.color.sushi_blue_500)
                )               }
                // An alignment missing from the expanded title centers the text.
                subtitle1?.gravity = gravityFromString(currentData?.expandedState?.titleData?.alignment ?: "center")


                // Kept gone until getEnterAnimation makes it visible at alpha 0.
                subtitle1?.visibility = GONE
            // Rebinds only when the title is empty or not visible, or when bgColor differs from
            // the previous setData. Otherwise the views keep their earlier binding, although
            // currentData already points at the new data.
            if (title?.text.isNullOrEmpty() || title?.visibility != VISIBLE || currentData?.bgColor != lastBgColor) {
                bindData(data, data)
            }


            // post queues the sequence on the view's message queue, so it runs after setData
            // returns rather than inside it.
            post { runEntranceSequence() }
        } else {
            subtitle1?.visibility = GONE
            bindData(data, data)
        }
        // Recorded after binding, for the comparison in the next setData.
        lastBgColor = currentData?.bgColor
    }

    /**
     * previous supplies only overlayImage and iconData, and current supplies only the background;
     * every other view is bound from currentData.
     */
    fun bindData(previous: SnackbarSnippetDataType3, current: SnackbarSnippetDataType3) {

        setSnackbarBackground(current)
        
        // The image gets an oval background; the resolved bgColor, or blue 500 as a fallback, is
        // passed for both color arguments.
        if ((currentData?.image != null)) {
            image?.setImageWithDefaults(currentData?.image  )
            image?.let {
                setOvalBackground(
                    resolveColor(context, currentData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_blue_500),
                    it,
                    resolveColor(context, currentData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_blue_500),
                    getDimensionPixelOffset(R.dimen.dimen_20, context)
                )
            }
        } else {
            image?.visibility = GONE
        }
        overlayImage?.setImageWithDefaults(previous.overlayImage)
        title?.applyTextDataWithDefaults(ZTextData.createFromTextData(
            sizeType = 22,
            textData = currentData?.titleData,
            defaultColor = R.color.sushi_blue_500)
        )
        title?.gravity = gravityFromString(currentData?.titleData?.alignment)

        subtitle?.applyTextDataWithDefaults(ZTextData.createFromTextData(
            sizeType = 22,
            textData = currentData?.subtitleData,
            defaultColor = R.color.sushi_blue_500)
        )
        subtitle?.gravity = gravityFromString(currentData?.subtitleData?.alignment)

        if(button != null && currentData?.button?.suffixIcon != null) {
            // Writes the size into the data's suffixIcon object itself before it is copied into
            // the TextData below.
            currentData?.button?.suffixIcon?.size = resources.getDimensionPixelOffset(R.dimen.size_8)
        }
        button?.applyTextDataWithDefaults(ZTextData.createFromTextData(
            sizeType = 41,
            textData = TextData(
                text = currentData?.button?.text,
                suffixIcon = currentData?.button?.suffixIcon

                ),
            defaultColor = R.color.sushi_white)
        )
        
        bindIconData(rightIcon, previous.iconData)
        
        // Stops any playing composition and drops old load listeners, so listeners do not pile up
        // across binds.
        leftAnimationView?.apply {
            cancelAnimation()
            removeAllLottieOnCompositionLoadedListener()
        }
        // Only a non-empty URL loads an animation; otherwise the Lottie view is hidden.
        currentData?.image?.animationData?.takeIf { it -> !it.url.isNullOrEmpty() }?.let  {
            sizeLottieView(leftAnimationView, it, R.dimen.size_36, R.dimen.size_36)

            leftAnimationView?.apply {
                visibility = VISIBLE
                // Without a repeatCount in the data the value is 0, which plays the animation
                // once.
                repeatCount = currentData?.image?.animationData?.repeatCount ?: 0
                addLottieOnCompositionLoadedListener(SnackbarType3CompositionListener(this@SnackbarSnippetType3))
                setAnimationFromUrl(it.url)
            }
        } ?: run { leftAnimationView?.visibility = GONE }

        // Fixed container height chosen from the estimated title lines; for example, 3 lines pick
        // size_64. The layout params are reassigned only when the measured height differs from the
        // target.
        if(currentData?.shouldComputeTitleContainerHeight == true){
            val height = if (getLineCountForTitle() <= 2) collapsedTitleHeight else expandedTitleHeight
            if (itemContainer?.measuredHeight != height) {
                itemContainer?.layoutParams = itemContainer?.layoutParams?.apply {
                    this.height = height
                }
            }
        } else {
            // Already wrap content, so there is nothing to change.
            if (itemContainer?.layoutParams?.height == LayoutParams.WRAP_CONTENT) return
            itemContainer?.layoutParams = itemContainer?.layoutParams?.apply {
                height = LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Sides left null count as enabled, so a border is partial only when at least one side is
     * explicitly false. For example, top=true with bottom=false gives true, all null gives false,
     * and a null config gives false.
     */
    private fun hasPartialBorder(config: Border.Config?): Boolean {
        return config != null && !(config.top ?: true && config.bottom ?: true &&
                config.left ?: true && config.right ?: true)
    }

    // The task setData posts (androidx/camera/view/H case 6).
    fun handlePostedRun() = runEntranceSequence()

    /**
     * Nested inside the class, so the extension below can read and write its private fields and
     * call its private methods.
     */
    companion object{
        const val ZERO_VALUE = 0

        private fun SnackbarSnippetType3.runEntranceSequence() {

            // This flag skips the whole sequence, leaving subtitle1 gone and the collapsed layout
            // in place.
            if (currentData?.shouldNotAnimationSnackbar == true) {
                return
            }
            // Measures subtitle1 while it is still gone: the width is at most the screen width
            // minus two base spacings, and the height is unbounded. Its measuredHeight and
            // lineCount then reflect the expanded text.
            subtitle1?.let {
                val padding = spacingBase * 2
                val width = getScreenWidth(context) - padding
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.UNSPECIFIED
                )
            }
            // For example, a 60px subtitle with a 16px base spacing gives an expanded height of 60
            // + 128 = 188.
            collapsedHeight = if (getLineCountForTitle() <= 2) collapsedTitleHeight else expandedTitleHeight
            expandedHeight = (subtitle1?.measuredHeight?.plus(spacingBase * 8) ?: expandedHeight)
            slideFraction = if ((subtitle1?.lineCount ?: 2) <= 2) -0.5f else -0.75f


            // Both phases are built now, so they capture the same measured width, image size and
            // slideFraction.
            val animator = getEnterAnimation()
            val animator1 = getExitAnimation()
            // Stored in the field so setData can cancel it; the local copy shadows the field for
            // the calls below.
            transitionSet = AnimatorSet()
            val transitionSet = transitionSet
            // Enter then exit: 500ms delay plus 700ms, then 2000ms delay plus 700ms, about 3.9
            // seconds in total.
            transitionSet.playSequentially(animator, animator1)
            transitionSet.addListener(SnackbarAnimationListener(this))
            transitionSet.start()
        }
    }


}
