package com.zomato.ui.lib.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType

/** Image sizing and vertical-subtitle helpers of the UI library. */
object UiLibUtils {

    /** Sizes [view] from [data] ([defaultHeight] dimen at [aspectRatio] by default) and loads the image. */
    @JvmStatic
    fun setImageDataWithRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) {
        GradientUtils.setImageSize(view, data, aspectRatio, defaultHeight)
        GradientUtils.loadImage(view, data)
    }

    /** Shows [container] only while there is an image, and loads it sized to [defaultHeight]. */
    @JvmStatic
    fun setImageWithContainer(view: ImageView?, container: View?, data: ImageData?, @DimenRes defaultHeight: Int) =
        GradientUtils.bindImageInContainer(view, container, data, defaultHeight)

    @JvmStatic
    fun getImageScaleType(scaleType: ScaleType?): ImageView.ScaleType = GradientUtils.getImageViewScaleType(scaleType)

    /** Makes the animation view [height] px high and [widthRatio] times as wide (square when null). */
    @JvmStatic
    fun setAnimationViewSize(view: View?, animationData: AnimationData?, widthRatio: Float?, height: Int) =
        GradientUtils.setLottieDimensions(view, animationData, widthRatio ?: 1f, height)

    @JvmStatic
    fun setHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    /** One row per subtitle in [layout] (see GradientUtils); [dividerView] is hidden. */
    @JvmStatic
    @JvmOverloads
    fun addVerticalSubtitles(
        context: Context?,
        subtitles: List<*>?,
        layout: ViewGroup?,
        textType: Int,
        @AttrRes textColorAttr: Int,
        @DimenRes imageSize: Int? = null,
        @DimenRes spacing: Int? = null,
        maxLines: Int? = null,
        dividerView: View? = null,
        vSubTitleDividerBottomMargin: Int = 0
    ) = GradientUtils.addVerticalSubtitleViews(context, subtitles, layout, textType, textColorAttr, imageSize, spacing, maxLines, dividerView)

    /** Appends the subtitles to [builder], joined by [separator]. */
    @JvmStatic
    fun addVerticalSubtitles(
        builder: SpannableStringBuilder?,
        context: Context?,
        subtitles: List<*>?,
        textSize: Float,
        iconColor: Int?,
        separator: String,
        shouldSetSuffixIconSize: Boolean
    ) = GradientUtils.appendSubtitles(builder, context, subtitles, separator)
}
