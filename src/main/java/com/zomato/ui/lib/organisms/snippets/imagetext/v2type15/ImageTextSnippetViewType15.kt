/*
 * Shows one list item built from V2ImageTextSnippetDataType15: title, two subtitles, an optional
 * font icon, a left image, right and bottom buttons, two separators and a checkbox, with an
 * optional repeating scale-in animation on the left image. setData does all the binding: it stores
 * currentData, sets margins, padding, text, buttons and separators, rebuilds the left image
 * constraints, then shows the first image of imageContainer (and starts the animation) or falls
 * back to leftImageData. The animation's play count is kept on the data's imageContainer, not in
 * the view. After a run, onAnimationFinished queues the next one on the main-thread handler, and
 * detaching the view drops anything still queued.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zcommons.filters.viewholders.FilterCheckedChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveTextSize
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateMargins
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ImageTextSnippetViewType15 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType15>, AnimationFinishListener {
    /**
     * Written only by setData. The button listeners set up in init and the animation methods read
     * it when they run, so they always act on the most recently bound item.
     */
    var currentData: V2ImageTextSnippetDataType15? = null
        private set
    /**
     * Runs on the main looper, so queued replays touch views on the UI thread. It is shared by
     * onAnimationFinished and onDetachedFromWindow, and removeCallbacksAndMessages(null) drops
     * everything it has queued.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Fallback for both the width and the height of a bound image that has no size of its own; it
     * also sets the corner radius of circle images.
     */
    private val imageWidth = context.resources.getDimensionPixelSize(R.dimen.size_20)
    private val bottomButton: ZButton
    private val bottomSeparator: ZSeparator
    private val iconFontView: ZIconFontTextView
    private val leftImage: ZRoundedImageView
    private val rightButton: ZButton
    private val rightContainer: LinearLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val topSeparator: ZSeparator
    internal val checkBox: ZCheckBox
    /**
     * Wraps this view in a WeakReference and is passed to each AnimationEndAdapter. It is declared
     * nullable but is always assigned at the end of init.
     */
    private val animationHolder: CallbackHolder?
    private fun setupCheckbox(data: CheckBoxData?) {
        // The old listener is removed before setCheckBoxData, so any check change that call makes
        // is not reported to a listener built for earlier data.
        checkBox.setOnCheckedChangeListener(null)
        if (data != null) {
            checkBox.visibility = VISIBLE
            val checkBoxData = ZCheckboxData.Companion.create(data)
            checkBox.setCheckBoxData(checkBoxData)
            checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(1, data, this))
        } else {
            checkBox.visibility = GONE
        }
    }

    /**
     * Moves the four top-row views together so they stay aligned under the top separator: base
     * spacing when it is shown, femto spacing when it is hidden.
     */
    private fun setupMarginForTopSeparator(topMargin: Int) {
        title.updateMargins(top = topMargin)
        rightContainer.updateMargins(top = topMargin)
        leftImage.updateMargins(top = topMargin)
        iconFontView.updateMargins(top = topMargin)
    }

    fun bindImage(position: Int, data: ImageData?) {
        // With no url the view keeps whatever image, size and scale type it had before.
        if (data?.url == null) return
        // Sizes are given in dp and converted to px. For example, width 32 and a null height give
        // 32.dpToPx() by imageWidth.
        var width = data.width?.let { it.dpToPx() } ?: imageWidth
        var height = data.height?.let { it.dpToPx() } ?: imageWidth
        val imageType = data.type
        if (imageType != null && imageType == ImageType.CIRCLE) {
            leftImage.scaleType = ImageView.ScaleType.CENTER
            // The radius is half of imageWidth whatever size the image resolves to, so a circle
            // only comes out exact at the default size.
            leftImage.cornerRadius = imageWidth / 2F
        } else {
            leftImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            leftImage.cornerRadius = 0F
        }
        val layoutParams = leftImage?.layoutParams as? ConstraintLayout.LayoutParams
        // The params are written only when the size differs from the current one.
        if (layoutParams != null && (layoutParams.width != width || layoutParams.height != height)) {
            layoutParams.width = width
            layoutParams.height = height
        }
        leftImage.loadImage(data)
        data?.let {
            // The position is stored on the bound item's imageContainer, not on the data passed
            // in, so it is kept only while currentData is set.
            this.currentData?.imageContainer?.animationCurrentImagePosition = position
        }
    }

    fun startImageAnimation() {
        currentData?.let { data ->
            data.imageContainer?.let {
                // A null repeatCount means no limit. With repeatCount 2, calls at counts 0 and 1
                // animate; the call at count 2 skips the animation and only makes the image
                // visible.
                if (it.shouldAnimate == true && (it.animationPlayedCurrentCount) < (it.repeatCount
                        ?: Int.MAX_VALUE)
                ) {
                    animationHolder?.let { animationHolder ->
                        val duration = it.animationDuration ?: 1000L
                        leftImage?.let { leftImage ->
                            try {
                                // Grows from 30% to full size around the image centre,
                                // decelerating, over animationDuration ms or 1000 ms if that is
                                // null.
                                val animation: Animation =
                                    ScaleAnimation(
                                        0.3F,
                                        1F,
                                        0.3F,
                                        1F,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5F,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5F
                                    )
                                animation.interpolator = DecelerateInterpolator()
                                animation.duration = duration
                                animation.setAnimationListener(
                                    AnimationEndAdapter(
                                        animationHolder,
                                        leftImage
                                    )
                                )
                                leftImage.startAnimation(animation)
                            } catch (e: Exception) {
                                // The exception is logged only when h_2.b is non-null; otherwise
                                // it is dropped.
                                h_2.b?.let {
                                    CrashLogger.logException(e)
                                }
                            }
                        }
                    }
                    // The count goes up even when no animation started, for example when
                    // animationHolder is null or an exception was thrown.
                    it.animationPlayedCurrentCount += 1
                    return@let
                }
                // Reached only when no animation is played, so the image ends up visible once the
                // animation is off or its runs are used up.
                leftImage?.visibility = VISIBLE
            }
        }
    }

    override fun onAnimationFinished() {
        handler.apply {
            // Clearing first keeps at most one replay queued, even if the finish callback fires
            // more than once. The replay calls startImageAnimation again, which checks the count,
            // so the chain stops by itself.
            removeCallbacksAndMessages(null)
            // Replays the image animation after a one second pause
            postDelayed({
                startImageAnimation()
            }, 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued replays so none runs on a detached view. Nothing here restarts them; only a
        // later setData or another finish callback does.
        handler.removeCallbacksAndMessages(null)
    }

    override fun setData(item: V2ImageTextSnippetDataType15?) {
        // A null item returns at once and leaves the earlier binding, listeners included, in
        // place.
        currentData = item ?: return
        // Without a clickAction the listener is cleared, so a reused view does not keep the
        // previous item's action.
        item.clickAction?.run {
            setOnClickListener {
                interaction?.onActionItemClick(this)
            }
        } ?: setOnClickListener(null)
        setMargins(
            item.layoutConfig?.marginStart,
            item.layoutConfig?.marginTop,
            item.layoutConfig?.marginEnd,
            item.layoutConfig?.marginBottom
        )
        // Each padding value is a dimension resource id and defaults to dimen_0 when the
        // layoutConfig or field is missing.
        val paddingStart =
            getDimenPixelSize(item.layoutConfig?.paddingStart ?: R.dimen.dimen_0, context)
        val paddingTop =
            getDimenPixelSize(item.layoutConfig?.paddingTop ?: R.dimen.dimen_0, context)
        val paddingEnd =
            getDimenPixelSize(item.layoutConfig?.paddingEnd ?: R.dimen.dimen_0, context)
        val paddingBottom =
            getDimenPixelSize(item.layoutConfig?.paddingBottom ?: R.dimen.dimen_0, context)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        title.setTextData(ZTextData.Companion.create(23, textData = item.titleData))
        subtitle1.setTextData(ZTextData.Companion.create(22, textData = item.subtitleData, color = R.color.sushi_grey_600))
        subtitle2.setTextData(ZTextData.Companion.create(23, textData = item.subtitle2Data, color = R.color.sushi_blue_500))
        val bottomButtonData = item.bottomButton
        bottomButton.setButtonData(bottomButtonData)
        // Only the "underlined" button type gets the larger mini bottom margin; every other type,
        // null included, gets femto spacing.
        if (bottomButtonData?.type == "underlined") {
            bottomButton.setMarginsFromDimens(marginBottom = R.dimen.sushi_spacing_mini)
        } else {
            bottomButton.setMarginsFromDimens(marginBottom = R.dimen.sushi_spacing_femto)
        }
        val leftIconData = item.leftIconData
        iconFontView.let { iconFont ->
            val iconCode = leftIconData?.code
            // The icon is shown only for a non-empty code. Its size is resolved with the title
            // font's weight (16 sp if none is given), and its colour falls back to sushi_blue_500.
            if (!iconCode.isNullOrEmpty()) {
                iconFont.visibility = VISIBLE
                iconFont.text = iconCode
                val fontSize = leftIconData?.fontSize
                if (fontSize != null) {
                    iconFont.textSize = resolveTextSize(
                        TextSizeData(
                            item.titleData?.font?.weight,
                            fontSize
                        )
                    ).toFloat()
                } else {
                    iconFont.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
                iconFont.setTextColor(
                    iconFont.context.resolveColor(leftIconData?.color) ?: ContextCompat.getColor(context,
                        R.color.sushi_blue_500
                    )
                )
            } else {
                iconFont.visibility = GONE
            }
        }
        rightButton.setButtonData(item.button)
        // True when there is a leftImageData url or at least one container image, before either
        // has been bound.
        val hasLeftImage =
            !item.leftImageData?.url.isNullOrEmpty() || (item.imageContainer?.images?.size
                ?: 0) > 0
        title.apply {
            // This reads the icon visibility set above, so the icon must be bound first. Text
            // starts flush only when there is neither an image nor an icon.
            val paddingLeft = if (!hasLeftImage && iconFontView.visibility == GONE) {
                getDimenPixelSize(R.dimen.dimen_0, context)
            } else {
                item.textStartingPadding
                    ?: getDimenPixelSize(R.dimen.sushi_spacing_base, context)
            }
            setPadding(paddingLeft, this.paddingTop, paddingRight, this.paddingBottom)
        }
        subtitle1.apply {
            val paddingLeft =
                if (!hasLeftImage && iconFontView.visibility == GONE) {
                    getDimenPixelSize(R.dimen.dimen_0, context)
                } else {
                    item.textStartingPadding
                        ?: getDimenPixelSize(R.dimen.sushi_spacing_base, context)
                }
            setPadding(paddingLeft, this.paddingTop, paddingRight, this.paddingBottom)
        }
        bottomSeparator?.run {
            if (item.shouldShowBottomSeparator == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        topSeparator?.run {
            // Only an explicit true shows a separator; null counts as false.
            if (item.shouldShowTopSeparator == true) {
                visibility = View.VISIBLE
                setupMarginForTopSeparator(getDimenPixelSize(R.dimen.sushi_spacing_base, context))
            } else {
                visibility = View.GONE
                setupMarginForTopSeparator(getDimenPixelSize(R.dimen.sushi_spacing_femto, context))
            }
        }
        // The current constraints are cloned and the left image's bottom link is cleared each
        // time, so the layout from a previous bind does not carry over. TOP gravity pins only the
        // top to topBarrier; any other value links both edges, so the image sits between the two
        // barriers.
        ConstraintSet().apply {
            clone(this@ImageTextSnippetViewType15)
            clear(R.id.leftImage, ConstraintSet.BOTTOM)
            if (item.leftImageGravity == Gravity.TOP) {
                connect(R.id.leftImage, ConstraintSet.TOP, R.id.topBarrier, ConstraintSet.BOTTOM, 0)
            } else {
                connect(R.id.leftImage, ConstraintSet.BOTTOM, R.id.imageViewsBottomBarrier, ConstraintSet.BOTTOM, 0)
                connect(R.id.leftImage, ConstraintSet.TOP, R.id.topBarrier, ConstraintSet.BOTTOM, 0)
            }
            applyTo(this@ImageTextSnippetViewType15)
        }
        // Container images take priority over leftImageData, and only the first one is bound, at
        // position 0. If that element is not an ImageData, leftImage's visibility stays as the
        // earlier bind left it.
        if ((item.imageContainer?.images?.size ?: 0) > 0) {
            (item.imageContainer?.images?.let { getItemAtIndex(0, it) } as? ImageData)?.run {
                leftImage.visibility = VISIBLE
                bindImage(0, this)
                startImageAnimation()
            }
        } else {
            if (!item.leftImageData?.url.isNullOrEmpty()) {
                leftImage.visibility = VISIBLE
                bindImage(0, item.leftImageData)
            } else {
                // The image is hidden only here. The branches above show it again when a later
                // bind of a reused view has an image.
                leftImage.visibility = GONE
            }
        }
        // Bound last; this replaces the checkbox listener on every bind.
        setupCheckbox(item.checkboxData)
    }

    companion object Factory {
        const val DEFAULT_POSITION = 0
    }

    init {
        // The layout must be inflated before the findViewById calls below can find their views.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_15, this)
        bottomButton = findViewById(R.id.bottom_button)
        bottomSeparator = findViewById(R.id.bottom_separator)
        iconFontView = findViewById(R.id.iconFont)
        leftImage = findViewById(R.id.leftImage)
        rightButton = findViewById(R.id.rightButton)
        rightContainer = findViewById(R.id.rightContainer)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        topSeparator = findViewById(R.id.top_separator)
        checkBox = findViewById(R.id.checkbox)
        // The view fills its parent's width and wraps its content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Both button listeners read currentData when tapped, so they are set once here and follow
        // every later setData.
        rightButton.setOnClickListener {
            interaction?.onActionItemClick(currentData?.button?.clickAction)
        }
        bottomButton.setOnClickListener {
            interaction?.onActionItemClick(currentData?.bottomButton?.clickAction)
        }
        // Assigned last, after every view has been found.
        animationHolder = CallbackHolder(WeakReference(this))
    }
}
