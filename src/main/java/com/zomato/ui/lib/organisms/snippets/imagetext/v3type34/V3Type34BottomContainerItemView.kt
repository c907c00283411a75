/*
 * Renders one item of a bottom container as a card-like ConstraintLayout: a title, several
 * subtitles, a right title, an optional top image or Lottie animation with a right icon, a
 * separator and a bottom tag. The constructor inflates the layout, caches child views and wires
 * click listeners once. The listeners read currentData when a click happens, so they always act on
 * whatever setData bound last. setData binds every child, then sets the selected or unselected
 * border, the snippet height and the title's END constraint.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.airbnb.lottie.LottieListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.getColorData
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getValueOrDefault
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBgColor
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.setAspectRatio
import ticketnew.android.ui.R

/**
 * Binds V3Type34BottomContainerItemData through DataBindable. When interaction is null, every
 * click is a no-op because each callback goes through interaction?.
 */
class V3Type34BottomContainerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3Type34BottomContainerItemData> {

    var title: ZTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle1: ZTextView? = null
    var subtitle1Image: ZRoundedImageView? = null
    var subtitle2: StaticTextView? = null
    var rightTitle: ZTextView? = null
    var topImage: ZRoundedImageView? = null
    var topLottie: ZLottieAnimationView? = null
    var topRightIcon: ZIconFontTextView? = null
    var topSeparator: NitroZSeparator? = null
    var bottomTag: StaticTextView? = null

    /**
     * The last item passed to setData, including null. The click lambdas and applyContainerStyle
     * read this field, so it must be assigned before they run.
     */
    var currentData: V3Type34BottomContainerItemData? = null
    /**
     * Placeholder text set on an invisible subtitle so that it still takes up its measured height.
     */
    private val subtitleText = "subtitle"

    init {
        inflate(context, R.layout.layout_v3_type34_bottom_container_item, this)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle2 = findViewById(R.id.subtitle2)
        rightTitle = findViewById(R.id.rightTitle)
        topImage = findViewById(R.id.top_image)
        topLottie = findViewById(R.id.top_lottie)
        topRightIcon = findViewById(R.id.top_right_icon)
        topSeparator = findViewById(R.id.top_separator)
        bottomTag = findViewById(R.id.bottom_tag)

        // Fills the parent's width and wraps its height. setData may later replace this height
        // with snippetHeight.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Femto padding on the start, top and end, and base padding at the bottom.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        )

        // The data supplier is evaluated at click time, not at construction time. A recycled view
        // therefore reports the item it currently shows.
        this.setClickListenerWithData({ currentData }, {
            interaction?.performV3Type34BottomContainerItemViewClick(
                currentData,
                currentData?.passthroughObject
            )
        })

        // The icon forwards a click only when the bound item has a rightClickAction. Otherwise the
        // tap is swallowed here.
        topRightIcon?.setClickListenerWithData({ currentData }, {
            currentData?.let {
                if (it.topContainerData?.rightClickAction != null) {
                    interaction?.performActionClick(
                        it,
                        it.topContainerData.rightClickAction,
                        it.passthroughObject
                    )
                }
            }
        })

        GradientUtils.applyBackground(topRightIcon)

        // Reads the visibility the inflated layout gives topImage at construction time. setData
        // never changes it, so this rounding is decided once per view.
        if (topImage?.visibility == VISIBLE) {
            applyCornerRadius(
                resources.getDimension(R.dimen.sushi_spacing_extra),
                resources.getDimension(R.dimen.sushi_spacing_pico).toInt(),
                topImage
            )
        }

        applyCornerRadius(
            resources.getDimension(R.dimen.sushi_spacing_extra),
            resources.getDimension(R.dimen.sushi_spacing_pico).toInt(),
            topLottie
        )
    }

    /**
     * Both branches keep the same surface colour and corner radius and differ only in the stroke.
     * A selected item gets the theme 500 colour at corner_stroke_one width. An unselected item
     * gets COLOR_BORDER_INTENSE at dimen_point_seven width.
     */
    private fun applyContainerStyle() {
        if (currentData?.isSelected == true) {
            this.setBgColor(
                this.context.getColorData(ColorToken.COLOR_SURFACE_SECONDARY),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                strokeColor = getColorFromAttr(R.attr.themeColor500, this.context),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
                shadow = null
            )
        } else {
            this.setBgColor(
                this.context.getColorData(ColorToken.COLOR_SURFACE_SECONDARY),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                strokeColor = this.context.getColorData(ColorToken.COLOR_BORDER_INTENSE),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_seven),
                shadow = null
            )
        }
    }

    /**
     * Stops any running Lottie animation when the view leaves the window, so it does not keep
     * playing off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topLottie?.cancelAnimation()
    }

    /**
     * Binds every child from data. Each call overwrites size, padding, visibility and constraints,
     * so a recycled view carries no state from a previous item.
     */
    override fun setData(data: V3Type34BottomContainerItemData?) {
        currentData = data

        // With null data, currentData becomes null but the children keep their previous content.
        // Clicks then report a null item.
        if (data == null) return

        title?.setData(
            ZTextData.createFromTextData(
                33,
                data.title,
                resId = R.color.sushi_grey_900
            )
        )

        subtitle?.setTextData(
            ZTextData.createFromTextData(
                30,
                data.subtitle,
            )
        )
        // Keeps the subtitle's space reserved with an invisible placeholder text
        if (subtitle?.visibility != VISIBLE) {
            // This runs only after the real subtitle binding has left the view not visible. If
            // isSubtitlePresent is false, the view keeps whatever state that binding gave it.
            if (data.isSubtitlePresent) {
                subtitle?.setTextData(ZTextData.createFromTextData(
                    type = 30,
                    data = TextData(subtitleText)
                ))
                subtitle?.visibility = View.INVISIBLE
            }
        }

        // A positive or negative topContainerHeight is used as the title's height in pixels, with
        // femto top padding. Null or 0 falls to the wrap-content branch, which uses base top
        // padding. For example, topContainerHeight 120 gives a 120 px tall title.
        if (data.topContainerHeight != null && data.topContainerHeight != 0) {
            title?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = data.topContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
            title?.setPaddingDimens(
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto
            )
        } else {
            title?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            title?.setPaddingDimens(
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto
            )
        }

        // Sizes the prefix image with setAspectRatio before loading it, so the image view has its
        // dimensions before the image arrives.
        subtitle1Image?.setAspectRatio(data.subtitle1?.prefixImage, 1f, R.dimen.dimen_12)
        subtitle1Image?.setImageData(data.subtitle1?.prefixImage)
        subtitle1?.setData(
            ZTextData.createFromTextData(
                11,
                data.subtitle1,
                resId = R.color.sushi_grey_600,
            )
        )

        // Plain text binding is used when there is no suffix icon. Otherwise bindText draws the
        // icon aligned to the end of the text.
        if (data.subtitle2?.suffixIcon == null) {
            subtitle2.setTextData(
                ZTextData.createFromTextData(
                    14,
                    data.subtitle2,
                    textColorAttr = R.attr.color_text_default,
                )
            )
        } else {
            StaticViewUtils.bindText(
                textView = subtitle2,
                data = ZTextData.createFromTextData(
                    14,
                    data.subtitle2,
                    textColorAttr = R.attr.color_text_default,
                ),
                withIcons = true,
                isIconAlignedEnd = true,
            )
        }

        // The top image takes this view's current width, and its height is that width divided by
        // the data's aspectRatio. For example, width 1080 with aspectRatio 2 gives 540, and a null
        // ratio falls back to 1, giving a square. Before the first layout pass, width is 0, so
        // both dimensions become 0.
        topImage?.layoutParams?.apply {
            width = this@V3Type34BottomContainerItemView.width
        }
        topImage?.layoutParams?.apply {
            height = (this@V3Type34BottomContainerItemView.width.toFloat() / (data.topImage?.aspectRatio ?: 1).toFloat()).toInt()
        }
        // With no topImage data, the view keeps whatever image it already had.
        data.topImage?.let { topImage?.setImageData(it) }
        topRightIcon?.setIconData(data.topContainerData?.rightIcon)

        // Only an explicit true shows the separator; null and false both hide it. A null
        // separatorTopMargin becomes -1 before it passes through getValueOrDefault.
        if (data.shouldShowSeparator == true) {
            topSeparator?.visibility = View.VISIBLE
            topSeparator?.updateMargins(
                top = (data.separatorTopMargin ?: -1).getValueOrDefault()
            )
        } else {
            topSeparator?.visibility = View.GONE
        }

        topLottie?.apply {
            // The first cancelAnimation stops an animation left from a previous bind before the
            // view is reconfigured. The height follows topContainerHeight, or wraps when that is
            // null.
            if (data.topContainerData?.animationData != null) {
                cancelAnimation()
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, data.topContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
                visibility = VISIBLE
                setAnimationFromUrl(data.topContainerData.animationData.url)
                applyAnimationData(data.topContainerData.animationData)
                // A null repeatCount becomes 0, which in Lottie means the animation plays once
                // without repeating.
                repeatCount = data.topContainerData.animationData.repeatCount ?: 0
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                cancelAnimation()
                // A load failure from setAnimationFromUrl is routed to LottieResultHandler for
                // this view.
                setFailureListener(LottieResultHandler(this@V3Type34BottomContainerItemView, 0) as LottieListener<Throwable>)
            } else {
                visibility = GONE
            }
        }

        rightTitle?.setData(
            ZTextData.createFromTextData(
                33,
                data.rightTitle,
                resId = R.color.sushi_grey_900
            )
        )

        // When getColorInt yields null for the fill or the border colour, that colour falls back
        // to COLOR_BASE_TRANSPARENT. A tag without colours therefore draws no visible background
        // or stroke.
        bottomTag?.let { tag ->
            tag.setTextData(
                ZTextData.createFromTextData(
                    type = 21,
                    data = data.bottomTag?.tagText
                )
            )
            tag.setBgColor(
                tag.context.getColorInt(data.bottomTag?.tagColorData)
                    ?: tag.context.getColorData(
                        ColorToken.COLOR_BASE_TRANSPARENT
                    ),
                cornerRadius = tag.resources.getDimension(R.dimen.sushi_spacing_micro),
                strokeColor = tag.context.getColorInt(data.bottomTag?.borderColor)
                    ?: tag.context.getColorData(
                        ColorToken.COLOR_BASE_TRANSPARENT
                    ),
                strokeWidth = tag.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
                shadow = null
            )
        }
        // Runs after currentData is set, because isSelected is read from that field.
        applyContainerStyle()

        // layoutParams is reassigned only when the height actually changes. Reassigning it through
        // the setter makes the new height take effect, and skipping unchanged heights avoids extra
        // layout passes.
        layoutParams?.height?.let { layoutParamsHeight ->
            if (layoutParamsHeight != data.snippetHeight) {
                layoutParams?.height = data.snippetHeight
                layoutParams = layoutParams
            }
        }

        // The title stretches up to the right icon only when it is the sole top content
        title?.let {
            // The constraints are cloned from the live layout, so only this view's END connection
            // and width change before applyTo writes them back.
            val constraintSet = ConstraintSet()
            val currentConstraintLayout = this
            constraintSet.clone(currentConstraintLayout)
            val currentViewId = it.id
            if (data.topImage == null) {
                if (data.topContainerData?.animationData == null) {
                    if (data.title != null) {
                        if (data.topContainerData?.rightIcon != null) {
                            if (topRightIcon != null) {
                                constraintSet.connect(
                                    currentViewId,
                                    ConstraintSet.END,
                                    (topRightIcon?.id)!!,
                                    ConstraintSet.START
                                )
                                // A width of 0 is a match-constraint width, so the title fills the
                                // space between its start and the icon's START edge.
                                constraintSet.getConstraint(currentViewId).layout.mWidth = 0
                            } else {
                                // In every fallback branch, clearing END and using WRAP_CONTENT
                                // undoes a stretch left by a previous bind of this recycled view.
                                constraintSet.clear(currentViewId, ConstraintSet.END)
                                constraintSet.getConstraint(currentViewId).layout.mWidth =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        } else {
                            constraintSet.clear(currentViewId, ConstraintSet.END)
                            constraintSet.getConstraint(currentViewId).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    } else {
                        constraintSet.clear(currentViewId, ConstraintSet.END)
                        constraintSet.getConstraint(currentViewId).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    constraintSet.clear(currentViewId, ConstraintSet.END)
                    constraintSet.getConstraint(currentViewId).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                constraintSet.clear(currentViewId, ConstraintSet.END)
                constraintSet.getConstraint(currentViewId).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Applies the edited constraints to this layout. Without this call, the clone changes
            // would have no effect.
            constraintSet.applyTo(currentConstraintLayout)
        }
    }
}
