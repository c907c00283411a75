/*
 * Renders a card-style snippet: a rounded image filling the frame, a bottom-aligned vertical stack
 * of title, separator and subtitle, a top-right icon inside a gradient container, and a
 * bottom-right overlay icon for selection. The init block builds the view hierarchy once, and
 * setData rebinds it for each ImageTextSnippetDataType5. setData calls setSelectionIfCheckable,
 * which stores the snippet in snippetData, so the border styling later in setData reads the
 * snippet being bound. Taps on the card and on the top-right container read snippetData when they
 * fire and pass the matching clickAction to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.alignment
import com.zomato.ui.atomiclib.utils.applyRoundedOutline
import com.zomato.ui.atomiclib.utils.dimen
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setItemsPerScreenWidth
import com.zomato.ui.atomiclib.utils.toDimension
import com.zomato.ui.atomiclib.utils.toGravity
import com.zomato.ui.atomiclib.utils.toPixel
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setGradientBackground

import ticketnew.android.ui.R

/**
 * The constructor's interaction is copied into the mutable property in init, so a value passed
 * here and a value assigned later both reach the click handlers.
 */
class ImageTextType5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextType5Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType5> {

    /**
     * Last bound snippet. Click listeners read it when they fire, so they act on the current
     * binding. While it is null, taps do nothing.
     */
    internal var snippetData : ImageTextSnippetDataType5? = null
    var interaction : ImageTextType5Interaction? = null
    private val imageView = ZRoundedImageView(context)
    private val titleView =  ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val overlayIconView = ZIconFontTextView(context)
    private val topRightIconView = ZIconFontTextView(context)
    private val topRightContainer = FrameLayout(context)
    private val separatorView = View(context)
    /**
     * Base spacing in pixels, used for the text stack's margins, the title and subtitle start
     * margins, and the top-right container's outline radius. It is the same dimension as the
     * image's default corner radius.
     */
    private val contentMargin = dimen(R.dimen.sushi_spacing_base, context)
    /**
     * Vertical stack anchored to the frame's bottom. Init adds title, separator and subtitle in
     * that order, which is the on-screen order.
     */
    val linearLayout : LinearLayout = LinearLayout(context)

    init {
        this.interaction = interaction
        setOnClickListener {
            snippetData?.clickAction?.let {
                this.interaction?.onClick(it)
            }
        }
        // Press-scale animation by default. setData removes it for checkable snippets and reloads
        // it otherwise.
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator))
        addView(imageView.apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The same 0.84 ratio is passed again to setImageData when binding, so the image keeps
            // one shape across bindings.
            aspectRatio = 0.84F
        })
        topRightContainer.setBackgroundResource(R.drawable.gradient_top_right_drawable)

        addView(overlayIconView.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // Overlay icon sits in the bottom-right corner, inset by macro spacing
                        // from the right and bottom edges. It stays visible until
                        // setSelectionIfCheckable first hides it.
                        gravity = Gravity.BOTTOM or Gravity.RIGHT
                        setMargins(0, 0, overlayIconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro), overlayIconView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
                    }
            setTextColor(overlayIconView.context.resources.getColor(R.color.sushi_white))
        })

        topRightContainer.apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP or Gravity.END
                }
                setBackgroundResource(R.drawable.gradient_top_right_drawable)
                // The left and bottom padding use size_20, while the top and right use macro
                // spacing. This pushes the icon toward the corner and leaves more background area
                // on its left and below it.
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.size_20),
                    resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    resources.getDimensionPixelSize(R.dimen.size_20),
                )
        }

        // The first lambda supplies the top-right icon as the data tied to the click. The second
        // forwards only that icon's clickAction, not the card's.
        topRightContainer.setClickListenerWithData(
            { snippetData?.topRightIcon },
            {
                snippetData?.topRightIcon?.clickAction?.let {
                    this.interaction?.onClick(it)
                }
            }
        )
        // Rounds the top-right container with contentMargin, the same base spacing as the image's
        // default corner radius.
        applyRoundedOutline(contentMargin.toFloat(), 0, topRightContainer)

        topRightIconView.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextColor(ContextCompat.getColor(context, R.color.sushi_black))
        }
        AccessibilityUtils.setContentDescriptionWithState(
            topRightIconView,
            snippetData?.topRightIcon?.contentDescription?.accessibilityTextToRead)

        topRightContainer.addView(topRightIconView)
        addView(topRightContainer)

        linearLayout.apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    contentMargin,
                    contentMargin,
                    contentMargin,
                )
                // setData rewrites these margins on every bind according to
                // shouldRemoveBottomSpacing. The values here match its default branch.
                gravity = Gravity.BOTTOM
            }
            orientation = LinearLayout.VERTICAL
            clipChildren = false
            clipToPadding = false
        }
        setTitleView(linearLayout)
        setSeparator(linearLayout)
        setDescription(linearLayout)

        addView(linearLayout)
    }

    /**
     * Subtitle in grey at type 12, with micro spacing between any compound drawable and its text.
     */
    private fun setDescription(linearLayout: LinearLayout){
        subtitleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_300))
            setTextViewType(12)
            val leftPadding = dimen(R.dimen.sushi_spacing_micro, context)
            compoundDrawablePadding = leftPadding
        }
        val subtitleParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMarginStart(contentMargin)
        }
        linearLayout.addView(subtitleView, subtitleParams)
    }

    /**
     * Separator fill is a white gradient whose stops have opacity 1, 0.7 and 0.3. The view alpha
     * of 0.4 multiplies each stop, so the middle stop ends near 0.28 (0.7 × 0.4).
     */
    private fun setSeparator(linearLayout: LinearLayout) {
        separatorView.apply {
            val color = listOf(
                ColorData(
                    "white",
                    "500",
                ),
                ColorData(
                    "white",
                    "500",
                    opacity = 0.7
                ),
                ColorData(
                    "white",
                    "500",
                    opacity = 0.3
                ),
            )
            val radii = floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
            val defaultColor = resources.getColor(R.color.color_transparent)
            setGradientBackground(
                this,
                GradientColorData(color),
                radii,
                defaultColor,
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
        }
        val separatorParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Height comes from dimen_point_five, which gives a thin line as wide as the stack.
        separatorParam.height = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        separatorView.alpha = 0.4f
        separatorView.layoutParams = separatorParam
        separatorView.updateMargins(
            dimen(R.dimen.sushi_spacing_femto, context),
            dimen(R.dimen.sushi_spacing_macro, context),
            dimen(R.dimen.sushi_spacing_femto, context),
            dimen(R.dimen.sushi_spacing_macro, context)
        )
        linearLayout.addView(separatorView, separatorParam)
        invalidate()
    }

    /**
     * Title in white at type 25. These match the defaults that setData passes to
     * createFromTextData.
     */
    private fun setTitleView(linearLayout: LinearLayout){
        titleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
            setTextViewType(25)
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMarginStart(contentMargin)
        }
        linearLayout.addView(titleView, layoutParams)
    }

    //Dependency on Overlay Icon and Checkable
    fun setSelectionIfCheckable(snippet: ImageTextSnippetDataType5?) {
        // A null snippet leaves the overlay, image, foreground and snippetData unchanged.
        if (snippet == null) { return }
        // Non-null only when the snippet has image data, is checkable and is selected. If any of
        // these is missing, the overlay is set to GONE.
        val visibleImageData = snippet.imageData?.takeIf { snippet.isSelected && snippet.checkable }
        if (visibleImageData != null) {
            // Without an overlayIcon, a default white icon is built. Its size converts the loose
            // spacing from pixels back to scaled units: for example, 72 px at scaledDensity 3
            // gives 24.
            val iconData = snippet.imageData?.overlayIcon ?: IconData(
                    code = "e93b",
                    size = (resources.getDimension(R.dimen.sushi_spacing_loose) / resources.displayMetrics.scaledDensity).toInt(),
                    color = ColorData("white", "500"))
            overlayIconView.visibility = View.VISIBLE
            overlayIconView.setIconData(iconData)
        } else { overlayIconView.visibility = View.GONE }

        imageView.apply {
            // A snippet cornerRadius, converted to pixels, takes precedence. Otherwise base
            // spacing is used, as in init.
            cornerRadius = snippet.cornerRadius?.toPixel()?.toFloat() ?: resources.getDimension(R.dimen.sushi_spacing_base)
        }
        imageView.setImageData(snippet.imageData, 0.84F)

        // A snippet gradient becomes the image foreground. Without one, the bottom gradient
        // drawable is used when there is a title, a subtitle or a selected check, and is cleared
        // otherwise. Foreground is only assigned on API 23 and later, so older versions show no
        // overlay.
        snippet.gradient?.let { gradientBackgroundColor ->
            val gradientDrawable = gradientBackgroundColor.getLinearGradientColorDrawable(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { imageView.foreground = gradientDrawable }
            applyRoundedOutline(
                resources.getDimension(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.dimen_0),
                imageView)
        }?: run {
            if (snippet.titleData != null || snippet.subtitleData != null || (snippet.checkable && snippet.isSelected)) {
                val gradient = context.getDrawable(R.drawable.gradient_bottom_rounded)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { imageView.foreground = gradient }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { imageView.foreground = null }
            }
        }
        // setData reads snippetData for the border right after calling this method, so this
        // assignment must stay here.
        snippetData = snippet
    }

    override fun setData(snippet: ImageTextSnippetDataType5?) {
        if (snippet == null) { return }
        // Clickable when there is a clickAction or the snippet is checkable. A checkable snippet
        // without a clickAction still accepts taps, but the card listener forwards nothing.
        isClickable = snippet.clickAction != null || snippet.checkable
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            snippet.contentDescription?.accessibilityTextToRead ?: snippet.titleData?.text)
        // When noOfItemsPerScreen is set, the width is sized to fit that many items per screen. A
        // height of Int.MIN_VALUE means unset and becomes WRAP_CONTENT.
        snippet.noOfItemsPerScreen?.toFloat()?.let { noOfItem ->
            this.setItemsPerScreenWidth(
                noOfItem,
                2,
                height = if (snippet.height != Int.MIN_VALUE) snippet.height else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Checkable cards drop the press-scale animation. Others get it back, because a recycled
        // view may have had it removed.
        if (snippet.checkable) {
            stateListAnimator = null
        } else {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        }

        titleView.setData(ZTextData.createFromTextData(
            defaultFontSize = 25,
            textData = snippet.titleData,
            defaultColor = R.color.sushi_white
        ))
        titleView.gravity = snippet.titleData?.alignment.toGravity()
        titleView.alignment = snippet.titleData?.alignment.toGravity()
        subtitleView.setData(ZTextData.createFromTextData(
            defaultFontSize = 12,
            textData = snippet.subtitleData,
            defaultColor = R.color.sushi_grey_300,
        ))
        // With an icon, both the icon and its container are shown. shouldRemoveTopGradient decides
        // whether the gradient background is restored. Without an icon, both are set to GONE.
        snippet.topRightIcon?.let {
            topRightIconView.setIconData(it)
            AccessibilityUtils.setContentDescriptionWithState(
                topRightIconView,
                it.contentDescription?.accessibilityTextToRead)
            topRightIconView.visibility = View.VISIBLE
            topRightContainer.visibility = View.VISIBLE
            if (snippet.shouldRemoveTopGradient == true) {
                topRightContainer.background = null
            } else {
                topRightContainer.setBackgroundResource(R.drawable.gradient_top_right_drawable)
            }
        }?: run {
            topRightIconView.visibility = View.GONE
            topRightContainer.visibility = View.GONE
        }
        // Text alignment is applied both as view gravity and through the alignment property, as it
        // is for the title.
        subtitleView.gravity = snippet.subtitleData?.alignment.toGravity()
        subtitleView.alignment = snippet.subtitleData?.alignment.toGravity()

        // Must run before the border block below, because it sets snippetData to this snippet.
        setSelectionIfCheckable(snippet)

        // Border radius in pixels, falling back to base spacing when no radius is given.
        val cornerRadius = snippetData?.border?.radius?.toDimension() ?: resources.getDimension(R.dimen.sushi_spacing_base)
        // With a border, the card background becomes a primary-background fill with rounded
        // corners and a stroke. The stroke color is the first border color, or the moderate border
        // token, and its width defaults to 1 dp. Without a border the background is cleared, so a
        // recycled view drops an earlier border.
        snippetData?.border?.let {
            setGradientBackground(
                this,
                GradientColorData(colors = listOf(ColorData(
                    "white",
                    "500",
                    bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                ))),
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                getColorFromData(context, snippetData?.border?.colors?.firstOrNull())
                    ?: getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                snippetData?.border?.width?.toPixel() ?: dpToPx(1)
            )

            // The top-right container and the image are outlined with the border's radius and a 1
            // dp offset, so their corners line up with the border.
            applyRoundedOutline(cornerRadius, dpToPx(1), topRightContainer)
            applyRoundedOutline(cornerRadius, dpToPx(1), imageView)
        } ?: run {
            background = null
        }
        snippetData = snippet

        // The start margin stays femto and the top and end margins stay contentMargin. The bottom
        // margin shrinks to mini spacing only when shouldRemoveBottomSpacing is true.
        linearLayout.layoutParams = (linearLayout.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.BOTTOM
            if (snippetData?.shouldRemoveBottomSpacing == true) {
                setMargins(
                    dimen(R.dimen.sushi_spacing_femto, context),
                    contentMargin,
                    contentMargin,
                    dimen(R.dimen.sushi_spacing_mini, context),
                )
            } else {
                setMargins(
                    dimen(R.dimen.sushi_spacing_femto, context),
                    contentMargin,
                    contentMargin,
                    contentMargin,
                )
            }
        }

        // With neither title nor subtitle, the whole stack is set to GONE, and the separator with
        // it.
        if (snippetData?.titleData != null || snippetData?.subtitleData != null) {
            linearLayout.visibility = View.VISIBLE
        } else {
            linearLayout.visibility = View.GONE
        }

        // The separator shows only when shouldShowSeparator is exactly true. Null or false hides
        // it.
        if (snippetData?.shouldShowSeparator == true) {
            separatorView.visibility = View.VISIBLE
        } else {
            separatorView.visibility = View.GONE
        }
    }

    companion object
}
