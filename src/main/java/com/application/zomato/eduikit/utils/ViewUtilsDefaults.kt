package com.application.zomato.eduikit.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

// The helpers of ViewUtils.kt under the names their callers use, with the same defaults.

/** [setImageDataWithDimensions]: the image sized from its data, else [width] x [height]. */
fun ZRoundedImageView?.bindRoundedImageWithDefaults(
    imageData: ImageData?,
    widthRatio: Float = 1f,
    defaultAspectRatio: Float = 1f,
    width: Int = -1,
    height: Int = -2,
    listener: ZImageLoader.ImageLoadListener? = null,
    cornerRadius: Number? = null,
    circularRadius: Number? = null
) {
    setImageDataWithDimensions(imageData, widthRatio, defaultAspectRatio, width, height, listener, cornerRadius?.toFloat())
    // A circle image without a radius of its own is rounded with circularRadius when one is given.
    if (circularRadius != null && imageData?.type == ImageType.CIRCLE && imageData.cornerRadius == null) {
        this?.setCornerRadius(circularRadius.toFloat())
    }
}

fun bindRoundedImageWithDefaults(
    imageView: ZRoundedImageView?,
    imageData: ImageData?,
    widthRatio: Float = 1f,
    defaultAspectRatio: Float = 1f,
    width: Int = -1,
    height: Int = -2,
    listener: ZImageLoader.ImageLoadListener? = null,
    cornerRadius: Float? = null
) = imageView.setImageDataWithDimensions(imageData, widthRatio, defaultAspectRatio, width, height, listener, cornerRadius)

/** [setupRV]: the snippet list's layout manager, spacing, borders and dividers; no context -> the list's own, a null spacing provider -> the default one. */
@JvmName("setupRecyclerViewExt")
fun RecyclerView.setupRecyclerView(
    context: Context?,
    adapter: UniversalAdapter,
    spacingConfigurationProvider: BaseSpacingConfigurationProvider? =
        DefaultSpacingProvider(resources.getDimensionPixelSize(R.dimen.dimen_16), adapter),
    spanCount: Int = 1
) = setupRV(context ?: this.context, adapter,
    spacingConfigurationProvider ?: DefaultSpacingProvider(resources.getDimensionPixelSize(R.dimen.dimen_16), adapter), spanCount)

fun setupRecyclerView(
    recyclerView: RecyclerView,
    context: Context?,
    adapter: UniversalAdapter,
    spacingConfigurationProvider: BaseSpacingConfigurationProvider =
        DefaultSpacingProvider(recyclerView.resources.getDimensionPixelSize(R.dimen.dimen_16), adapter),
    spanCount: Int = 1
) = recyclerView.setupRV(context ?: recyclerView.context, adapter, spacingConfigurationProvider, spanCount)

/** [AtomicViewBinder.bindStaticTextView] on the receiver. */
@JvmName("bindStaticTextViewExt")
fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.bindStaticTextView(
    data: com.zomato.ui.atomiclib.data.text.ZTextData?,
    defaultVisibility: Int = android.view.View.GONE,
    handleIcon: Boolean = true,
    defaultTextAlignGravity: Int = android.view.Gravity.START
) = AtomicViewBinder.bindStaticTextView(this, data, defaultVisibility, handleIcon, defaultTextAlignGravity, 0)

fun bindStaticTextView(
    view: com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?,
    data: com.zomato.ui.atomiclib.data.text.ZTextData?,
    defaultVisibility: Int = android.view.View.GONE,
    handleIcon: Boolean = true,
    defaultTextAlignGravity: Int = android.view.Gravity.START
) = AtomicViewBinder.bindStaticTextView(view, data, defaultVisibility, handleIcon, defaultTextAlignGravity, 0)

/** Null as zero. */
fun Int?.intOrZero(): Int = this ?: 0

/** [setTagData]: the tag's text, colours and image, with [spacing] as its padding. */
@JvmName("bindTagExt")
fun com.zomato.ui.atomiclib.atom.ZTag?.bindTag(
    data: com.zomato.ui.atomiclib.data.TagData?,
    spacing: com.zomato.ui.atomiclib.data.config.SpacingConfigData? = null
) {
    this?.setTagData(data, spacing)
}

fun bindTag(
    view: com.zomato.ui.atomiclib.atom.ZTag?,
    data: com.zomato.ui.atomiclib.data.TagData?,
    spacing: com.zomato.ui.atomiclib.data.config.SpacingConfigData? = null
) = view.bindTag(data, spacing)

/** [setDTSeparatorData]: null hides the separator. */
@JvmName("bindDTSeparatorExt")
fun com.application.zomato.eduikit.base.DTSeparator?.bindDTSeparator(
    data: com.application.zomato.eduikit.custom.separator.DTSeparatorData?
) {
    this?.setDTSeparatorData(data)
}

/** [setProtoSeparatorData]: null hides the separator. */
@JvmName("bindZSeparatorExt")
fun com.zomato.ui.atomiclib.atom.ZSeparator?.bindZSeparator(data: com.quavaren.snippetregistrykt.protos.SeparatorData?) {
    this?.setProtoSeparatorData(data)
}

fun bindZSeparator(view: com.zomato.ui.atomiclib.atom.ZSeparator?, data: com.quavaren.snippetregistrykt.protos.SeparatorData?) =
    view.bindZSeparator(data)

/** [setSeparatorData]: null hides the separator. */
fun com.zomato.ui.atomiclib.atom.ZSeparator?.bindZSeparatorData(
    data: com.application.zomato.eduikit.custom.separator.DTSeparatorData?
) {
    this?.setSeparatorData(data)
}

/** [setColorOrGradientBackground]: the gradient when there is one, else the colour, else none. */
@JvmName("applyBackgroundWithDefaultsExt")
fun android.view.View.applyBackgroundWithDefaults(
    colorData: com.zomato.ui.atomiclib.data.ColorData? = null,
    gradientColorData: com.zomato.ui.atomiclib.data.GradientColorData? = null,
    cornerRadius: Float? = 0f
) = setColorOrGradientBackground(colorData, gradientColorData, cornerRadius ?: 0f)

fun applyBackgroundWithDefaults(
    view: android.view.View?,
    colorData: com.zomato.ui.atomiclib.data.ColorData? = null,
    gradientColorData: com.zomato.ui.atomiclib.data.GradientColorData? = null,
    cornerRadius: Float? = 0f
) {
    view?.applyBackgroundWithDefaults(colorData, gradientColorData, cornerRadius)
}

/** [setImageDataOrHide]: the image is loaded when it has a url, else the view is hidden. */
@JvmName("bindImageVisibilityExt")
fun android.widget.ImageView?.bindImageVisibility(imageData: ImageData?) = setImageDataOrHide(imageData)

fun bindImageVisibility(zRoundedImageView: android.widget.ImageView?, imageData: ImageData?) =
    zRoundedImageView.setImageDataOrHide(imageData)

fun bindDTSeparator(
    view: com.application.zomato.eduikit.base.DTSeparator?,
    data: com.application.zomato.eduikit.custom.separator.DTSeparatorData?
) = view.bindDTSeparator(data)

/** [parsePixelSize] on [value]. */
fun parsePixelSize(value: String): Int? = value.parsePixelSize()

/** [setColorOrGradientBackground] with the colour first: the gradient wins when both are set. */
fun android.view.View.applyBackground(
    bgColor: com.zomato.ui.atomiclib.data.ColorData? = null,
    gradientColor: com.zomato.ui.atomiclib.data.GradientColorData? = null,
    cornerRadius: Float = 0f
) = setColorOrGradientBackground(bgColor, gradientColor, cornerRadius)

// Text binders under the names their callers use: a null or empty text hides the view.

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.bindTextData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.bindTextData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.setTextData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.setTextData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.setData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.setData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.bindData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.bindData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.bindViewData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.bindViewData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.setText2(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.setText2(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?.bindTextViewWithDefaults(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindStaticTextView(this, data)

fun com.zomato.ui.atomiclib.atom.ZTextView?.bindTextViewWithDefaults(data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    AtomicViewBinder.bindTextView(this, data, android.view.View.GONE, null)

@JvmName("bindTextDataOf")
fun bindTextData(view: com.zomato.ui.atomiclib.atom.staticviews.StaticTextView?, data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    view.bindTextData(data)

@JvmName("bindTextDataOf")
fun bindTextData(view: com.zomato.ui.atomiclib.atom.ZTextView?, data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
    view.bindTextData(data)

/** [setImageDataWithCorners]: the image with its corner radius and border. */
fun bindCornersAndBorder(view: com.zomato.ui.atomiclib.atom.ZVariableCornersImageView?, data: ImageData?) =
    view.setImageDataWithCorners(data)

/** [Text.toZTextData] for callers that pass the text as the first argument. */
fun toZTextData(text: com.quavaren.snippetregistrykt.protos.Text?, textSize: Int = 12): com.zomato.ui.atomiclib.data.text.ZTextData =
    text.toZTextData(textSize)

/** [Float.cornerRadiusOrNull] for proto radii held as doubles. */
fun Double.cornerRadiusOrNull(): Float? = toFloat().cornerRadiusOrNull()

/** [Float.cornerRadiusOrNull] for callers that pass the radius as the argument. */
fun cornerRadiusOrNull(radius: Number): Float? = radius.toFloat().cornerRadiusOrNull()

/** [Text.toTextData] for callers that pass the text as the argument. */
fun toTextData(text: com.quavaren.snippetregistrykt.protos.Text?): com.zomato.ui.atomiclib.data.text.TextData = text.toTextData()
