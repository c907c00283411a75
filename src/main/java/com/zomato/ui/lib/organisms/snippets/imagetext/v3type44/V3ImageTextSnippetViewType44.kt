/*
 * Binds a V3ImageTextSnippetDataType44 into one snippet cell: a rounded image inside a frame that
 * can carry a border, an optional bottom gradient, three white text views, an overlay box with its
 * own title and icon, a center icon and a top-left tag. getLayoutId supplies the layout,
 * onViewInflated looks up the lateinit views, and setData then writes to them, so setData before
 * inflation would throw UninitializedPropertyAccessException. The outer corner radius and border
 * width are resolved once per bind and shared by the frame, image, gradient and overlay so their
 * corners line up. Clicks report whatever data the latest setData call stored.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import ticketnew.android.ui.R

/**
 * The optional interaction is the only receiver of clicks; with none passed, taps are consumed but
 * do nothing.
 */
class V3ImageTextSnippetViewType44 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType44> {

    lateinit var title: StaticTextView
    lateinit var subtitle: StaticTextView
    lateinit var topLeftTag: ZImageTagView
    lateinit var image: ZRoundedImageView
    lateinit var bottomGradientView: View
    lateinit var frameLayout: FrameLayout
    lateinit var topRightTitle: StaticTextView
    lateinit var overlayFrameLayout: FrameLayout
    lateinit var overlayTitle: StaticTextView
    lateinit var overlayIcon: ZIconFontTextView
    lateinit var centerIcon: ZIconFontTextView
    /**
     * Fallback outer radius, used when neither borderData.radius nor cornerRadius is set.
     */
    val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Kept so the click listener reads the current item at tap time; null means taps are ignored.
     */
    var snippetData: V3ImageTextSnippetDataType44? = null

    val layoutRes: Int = R.layout.layout_v3_image_text_snippet_type_44

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onViewInflated(view: View) {
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topLeftTag = findViewById(R.id.top_left_tag)
        image = findViewById(R.id.image)
        bottomGradientView = findViewById(R.id.gradient)
        frameLayout = findViewById(R.id.dummy_frame)
        topRightTitle = findViewById(R.id.top_right_title)
        overlayFrameLayout = findViewById(R.id.overlay_frame)
        overlayTitle = findViewById(R.id.overlay_title)
        overlayIcon = findViewById(R.id.overlay_icon)
        centerIcon = findViewById(R.id.centerIcon)
        val parent: ConstraintLayout = findViewById(R.id.parent_container)
        // Set once on the whole cell rather than per bind, so a rebind changes what a later tap
        // reports without touching the listener.
        setOnClickListener {
            snippetData?.let {
                interaction?.onImageTextSnippetClicked(
                    cellClickAction = it.clickAction,
                    imageTextSnippetData = it,
                    tag = it.trackingDataList
                )
            }
        }
    }

    /**
     * A null argument clears snippetData, so later taps do nothing, but it leaves every view
     * showing the previously bound item.
     */
    override fun setData(type: V3ImageTextSnippetDataType44?) {
        snippetData = type
        type?.let {
            val borderData = it.borderData
            // Radius precedence is borderData.radius, then the card's cornerRadius, then
            // defaultCornerRadius.
            val radius: Float =
                borderData?.radius?.let { radius -> ViewUtils2.resolveRadius(radius) } ?: it.cornerRadius?.let { cardRadius ->
                        ViewUtils2.resolveRadius(cardRadius)
                    } ?: defaultCornerRadius

            // The width falls back to dimen_2 even when borderData is null; it is drawn as stroke
            // and padding only when borderData exists, yet it is still subtracted from the image
            // radius below.
            val borderWidth: Int =
                snippetData?.borderData?.width?.let { width -> ViewUtils2.resolveWidth(width) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_2)

            // The image sits inside the stroke, so its corners use the inner edge: an outer radius
            // of 12px with a 2px border gives the image a 10px radius.
            val imageCornerRadius: Float = radius - borderWidth
            image.setCornerRadius(imageCornerRadius)

            if (snippetData?.borderData != null) {
                val transparentColor = resources.getColor(R.color.color_transparent)
                // Only the first border color is used; if it does not resolve, the stroke is drawn
                // transparent while keeping its width.
                val strokeColor: ColorData? = snippetData?.borderData?.colors?.let { colors ->
                    ViewUtils3.getSafely(0, colors)
                }
                ViewUtils2.setBorderBackground(
                    view = frameLayout,
                    backgroundColor = transparentColor,
                    cornerRadius = radius,
                    strokeColor = ViewUtils2.resolveColor(context, strokeColor)
                        ?: resources.getColor(R.color.color_transparent),
                    strokeWidth = borderWidth
                )
            } else {
                // Without borderData the frame is still reset to transparent with zero stroke, so
                // a recycled cell does not keep an earlier item's border.
                ViewUtils2.setBorderBackground(
                    view = frameLayout,
                    backgroundColor = resources.getColor(R.color.color_transparent),
                    cornerRadius = radius,
                    strokeColor = resources.getColor(R.color.color_transparent),
                    strokeWidth = 0
                )
            }

            if (snippetData?.borderData != null) {
                // Padding equal to the stroke width insets the image so the border drawn on
                // frameLayout stays visible around it.
                ViewUtils2.setImagePadding(
                    nitrozSimpleDraweeView = image,
                    left = borderWidth,
                    top = borderWidth,
                    right = borderWidth,
                    bottom = borderWidth
                )
            } else {
                // Padding goes back to zero so an inset from an earlier bordered item does not
                // carry over.
                ViewUtils2.setImagePadding(
                    nitrozSimpleDraweeView = image,
                    left = 0,
                    top = 0,
                    right = 0,
                    bottom = 0
                )
            }

            ViewUtils2.setImageData(
                data = snippetData?.imageData,
                view = image
            )
            // Images with no scale type are center-cropped.
            val scaleType = snippetData?.imageData?.scaleType ?: ScaleType.CENTER_CROP
            ViewUtils2.setImageScaleType(
                simpleDraweeView = image,
                scaleType = scaleType
            )

            // The gradient is shown only when gradientColorData exists, and it takes the outer
            // radius so it follows the card's corners.
            snippetData?.gradientColorData?.let { gradientColorData ->
                bottomGradientView.visibility = View.VISIBLE
                ViewUtils2.setGradientBackground(bottomGradientView, gradientColorData)
                ViewUtils2.setBackgroundRadius(
                    view = bottomGradientView,
                    backgroundCornerRadius = radius
                )
            } ?: run {
                bottomGradientView.visibility = View.GONE
            }

            // All three texts default to white when the data gives no color.
            StaticViewUtils.bindText(
                staticTextView = title,
                zTextData = ZTextData.createFromTextData(
                    textSize = 54,
                    textData = snippetData?.titleData,
                    textColor = R.color.sushi_white
                )
            )
            // Title and subtitle are centered unless their data carries an alignment.
            val titleGravity = snippetData?.titleData?.alignment?.let { alignment ->
                ViewUtils2.getGravity(alignment)
            } ?: Gravity.CENTER
            title.gravity = titleGravity

            StaticViewUtils.bindText(
                staticTextView = subtitle,
                zTextData = ZTextData.createFromTextData(
                    textSize = 11,
                    textData = snippetData?.subtitleData,
                    textColor = R.color.sushi_white
                )
            )
            val subtitleGravity = snippetData?.subtitleData?.alignment?.let { alignment ->
                ViewUtils2.getGravity(alignment)
            } ?: Gravity.CENTER
            subtitle.gravity = subtitleGravity

            // Bound from subtitle2Data; its gravity is left as the layout sets it.
            StaticViewUtils.bindText(
                staticTextView = topRightTitle,
                zTextData = ZTextData.createFromTextData(
                    textSize = 11,
                    textData = snippetData?.subtitle2Data,
                    textColor = R.color.sushi_white
                )
            )

            // Resolved with the same precedence as radius, so the overlay corners match the card's
            // outer corners.
            val overlayCornerRadius: Float = snippetData?.borderData?.radius?.let { radius -> ViewUtils2.resolveRadius(radius) } ?: snippetData?.cornerRadius?.let { cardRadius ->
                    ViewUtils2.resolveRadius(cardRadius)
                } ?: defaultCornerRadius

            val bannerWidth: Int = snippetData?.borderData?.width?.let { width -> ViewUtils2.resolveWidth(width) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_2)

            StaticViewUtils.bindText(
                staticTextView = overlayTitle,
                zTextData = ZTextData.createFromTextData(
                    textSize = 34,
                    textData = snippetData?.overlayContainer?.titleData,
                    textColor = R.color.sushi_white
                )
            )

            // The overlay icon's visibility is decided here from iconData, not by setIconData.
            val overlayIconData = snippetData?.overlayContainer?.iconData
            if (overlayIconData != null) {
                overlayIcon.visibility = View.VISIBLE
                ViewUtils2.setIconData(overlayIcon, overlayIconData)
            } else {
                overlayIcon.visibility = View.GONE
            }

            // The overlay box is shown only when bgColorData exists; if that color does not
            // resolve, the box stays visible with a transparent background.
            val overlayColor = snippetData?.overlayContainer?.bgColorData
            if (overlayColor != null) {
                overlayFrameLayout.visibility = View.VISIBLE
                val backgroundColor = ViewUtils2.resolveColor(context, overlayColor)
                    ?: resources.getColor(R.color.color_transparent)
                ViewUtils2.setOverlayBackground(
                    cornerRadius = overlayCornerRadius,
                    backgroundColor = backgroundColor,
                    viewGroup = overlayFrameLayout,
                )
            } else {
                overlayFrameLayout.visibility = View.GONE
                // Clearing the background along with hiding keeps an earlier item's overlay
                // drawable from persisting on a recycled cell.
                overlayFrameLayout.setBackground(null)
            }

            // Unlike the overlay icon, the center icon and the tag are passed possibly-null data
            // directly, so any hiding is left to setIconData and bindTagStyle.
            ViewUtils2.setIconData(centerIcon, snippetData?.centerIcon)
            ZImageTagView.bindTagStyle(topLeftTag, snippetData?.topLeftTag)
        }
    }
}
