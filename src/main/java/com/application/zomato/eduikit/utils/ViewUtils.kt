/*
 * Converts protobuf snippet models (images, colors, gradients, text, buttons, icons, tags,
 * separators, animations, switches and toggles) into the UI library's data classes, and binds
 * those data classes onto views. Most mappers resolve each field the same way: use the proto's own
 * value when it is set (a positive number, a non-unspecified enum, a non-empty collection),
 * otherwise use the same field of an optional fallback proto. Image, Rive, gradient and animation
 * theme_config entries are mapped recursively with the current proto as their fallback, so a
 * themed variant only needs to carry the fields it changes. The binding functions resolve colors
 * through ViewUtils, size images from dp dimensions and aspect ratios, and set up RecyclerView
 * decorations; several of them set the view to GONE when given null data. The Flow helpers tie
 * collection to a LifecycleOwner.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.base.atoms.SwitchConfig
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.custom.rive.DTRiveData
import com.application.zomato.eduikit.custom.rive.RiveEventActionItem
import com.application.zomato.eduikit.custom.rive.RiveThemedConfig
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.decoration.DividerDecoration
import com.application.zomato.eduikit.decoration.SpacingDecoration
import com.application.zomato.eduikit.text.FontTokenUtils
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.quavaren.snippetregistrykt.protos.Animation
import com.quavaren.snippetregistrykt.protos.Border
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Gradient
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.Rive
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.quavaren.snippetregistrykt.protos.SnippetConfig
import com.quavaren.snippetregistrykt.protos.SwitchData
import com.quavaren.snippetregistrykt.protos.Tag
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextAnimation
import com.quavaren.snippetregistrykt.protos.Theme
import com.quavaren.snippetregistrykt.protos.ToggleButton
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.quavaren.snippetregistrykt.protos.ToggleIcon
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.widgets.DrawableIconUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.LinearGradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.Border as ImageBorder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.GridUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SpacingConfigItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderItemDecoration
import com.zomato.zimageloader.ZImageLoader

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ticketnew.android.ui.R

/**
 * Walks the wrapper chain through baseContext until it reaches an AppCompatActivity. It returns
 * null for a null receiver, for a chain that ends in a context that is not a ContextWrapper, and
 * for a chain that contains no AppCompatActivity.
 */
fun Context?.findAppCompatActivity(): AppCompatActivity? {
    var context = this
    // AppCompatActivity is itself a ContextWrapper, so the activity check runs inside the loop. A
    // null context fails the `is` test, so the loop never runs.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * On API 31 and above, sets a clamped blur with the same x and y radius as the view's
 * RenderEffect. Below 31 the view is left untouched.
 */
fun View.applyBlur(radius: Float) {
    if (Build.VERSION.SDK_INT >= 31) {
        // A radius of zero clears any existing effect instead of creating a blur.
        if (radius == 0f) {
            this.setRenderEffect(null)
        } else {
            this.setRenderEffect(
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            )
        }
    }
}

/**
 * Applies the blur natively on API 31+, otherwise asks the image CDN for a blurred image.
 * Returns false when neither is possible.
 */
fun applyBlurOrFallback(radius: Float, view: ZRoundedImageView?, data: ImageData?): Boolean {
    // On the native path this returns true for any radius, even when view is null and nothing is
    // applied.
    if (Build.VERSION.SDK_INT >= 31) {
        if (radius == 0f) {
            if (view != null) {
                // Clearing goes through ImageRenderEffectReset, not through setRenderEffect(null)
                // directly.
                ImageRenderEffectReset.clearRenderEffect(view)
            }
        } else {
            view?.setRenderEffect(
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            )
        }
        return true
    }
    val url = data?.url
    // The url-parameter fallback applies only to urls containing this host substring. For any
    // other url, or for null data, the function returns false and the caller must handle the image
    // unblurred.
    if (data != null && url != null && url.contains("cdn.example")) {
        // Integer division truncates: radius 10 gives blur 3, and radius 2 gives blur 0, which
        // leaves every url unchanged.
        val blur = (radius / 3).toInt()
        val blurData = data.takeIf { blur > 0 }
        if (blurData != null) {
            // This mutates the passed ImageData in place and appends the blur parameter to any
            // existing query, skipping urls that already carry one.
            blurData.url = blurData.url + blurQuery(blurData.url, blur)
            // Every themed ImageData receives the same parameter, so switching themes keeps the
            // image blurred.
            blurData.themedConfig?.forEach { themedConfig ->
                (themedConfig.themedData as? ImageData)?.let { themedImage ->
                    themedImage.url = themedImage.url + blurQuery(themedImage.url, blur)
                }
            }
        }
        // Returns true even when the blur rounded to zero and no url was changed.
        return true
    }
    return false
}

/**
 * Examples with blur 4: a null url gives "?blur=4", "a.png" gives "?blur=4", "a.png?w=2" gives
 * "&blur=4", and "a.png?blur=2" gives an empty suffix.
 */
internal fun blurQuery(url: String?, blur: Int): String {
    if (url == null) return "?blur=$blur"
    // Returning an empty suffix for urls that already have the parameter keeps repeated calls on
    // the same ImageData from stacking blur parameters.
    if (url.contains("?blur=") || url.contains("&blur=")) return ""
    return (if (url.contains('?')) "&blur=" else "?blur=") + blur
}

/**
 * THEME_LIGHT maps to "light", and every other value, including an unspecified theme, maps to
 * "dark". The result is the theme key stored in each ThemedConfigData built below.
 */
fun Theme.themeName(): String =
    when (this) {
        Theme.THEME_LIGHT -> "light"
        else -> "dark"
    }

/**
 * On the JVM, the extension below also compiles to a static method taking (Image, Image). The
 * distinct JvmName keeps the two signatures from clashing.
 */
@JvmName("toImageDataOf")
fun toImageData(image: Image, fallbackImage: Image?): ImageData = image.toImageData(fallbackImage)

/**
 * Builds ImageData field by field, taking the fallback image's value only when this image's value
 * is unset. Numbers count as set only when greater than zero, so aspect_ratio 0 with a fallback of
 * 1.5 gives 1.5f. Width 120.7 becomes 120 because toInt truncates. The corner radius passes
 * through cornerRadiusOrNull, so zero means unset and any other value becomes pixels. Grayscale
 * applies when either image asks for it. The click action, tracking data and theme_config come
 * only from this image. Each themed entry uses this image as its fallback, so a dark variant that
 * sets only a url inherits size, type and border.
 */
fun Image.toImageData(
    fallbackImage: Image? = null
): ImageData {
    return ImageData(
        url = url,
        aspectRatio = (aspect_ratio
            .takeIf { it > 0f }
            ?: fallbackImage?.aspect_ratio
                ?.takeIf { it > 0f })
            ?.toFloat(),
        width = width
            .takeIf { it > 0f }
            ?.toInt()
            ?: fallbackImage?.width
                ?.takeIf { it > 0f }
                ?.toInt(),
        height = height
            .takeIf { it > 0f }
            ?.toInt()
            ?: fallbackImage?.height
                ?.takeIf { it > 0f }
                ?.toInt(),
        type = image_type
            .toImageType()
            ?: fallbackImage?.image_type
                ?.toImageType(),
        clickAction = click_action
            ?.let { ActionItemMapper.toActionItemData(it) },
        border = border
            ?.toImageBorder()
            ?: fallbackImage?.border
                ?.toImageBorder(),
        cornerRadius =
            corner_radius.cornerRadiusOrNull()
                ?: fallbackImage?.corner_radius
                    ?.cornerRadiusOrNull(),
        animationData = animation
            ?.toAnimationData(null)
            ?: fallbackImage?.animation
                ?.toAnimationData(null),
        imageFilter =
            (if (should_greyscale) ImageFilter("grayscale", null) else null)
                ?: (if (fallbackImage?.should_greyscale == true)
                    ImageFilter("grayscale", null) else null),
        themedConfig = theme_config.map { themedConfig ->
            ThemedConfigData(
                themedConfig.theme.themeName(),
                "image",
                themedConfig
                    .theme_object
                    ?.toImageData(this)
            )
        }
    ).also {
        // encodedData is a body field of ImageData, not a constructor parameter.
        it.encodedData =
            data_.base64()
                ?: fallbackImage?.data_
                    ?.base64()
        // Tracking data is applied to the finished ImageData, and only from this image, never from
        // the fallback.
        TrackingHelper.applyTrackingData(it, tracking_data)
    }
}

/**
 * Uses no fallback, so unset fields stay null.
 */
fun Image.toImageDataNoFallback(): ImageData =
    toImageData(fallbackImage = null)

/**
 * Each side goes through toInt before being passed, in left, right, top, bottom order.
 */
fun com.quavaren.snippetregistrykt.protos.ItemSpacing.toItemSpacing(): ItemSpacing =
    ItemSpacing(
        left.toInt(),
        right.toInt(),
        top.toInt(),
        bottom.toInt()
    )

/**
 * Lets zero stand for "unset" in nullable chains. Since -0f == 0f, negative zero also gives null.
 */
fun Float.zeroToNull(): Float? =
    if (this == 0f) null else this

/**
 * Maps a Rive proto. Each event_action_map entry becomes a RiveEventActionItem carrying its mapped
 * click action and tracking data. The fallback's whole map is used only when this map is empty. If
 * both maps are empty the result is an empty map, and with no fallback it is null. The aspect
 * ratio must be positive, otherwise the fallback's positive value is used. The url has no
 * fallback. Themed entries are mapped with this Rive as their fallback.
 */
fun Rive.toRiveData(
    fallbackRive: Rive?
): DTRiveData {
    return DTRiveData(
        url = url,
        eventActionMap =
            event_action_map.entries.associate { (key, action) ->
                key to RiveEventActionItem(
                    clickAction = action
                        .click_action
                        ?.let { clickAction ->
                            ActionItemMapper.toActionItemData(clickAction)
                        }
                ).also { TrackingHelper.applyTrackingData(it, action.tracking_data) }
            }.takeIf { it.isNotEmpty() }
                ?: fallbackRive?.event_action_map
                    ?.mapValues { (_, action) ->
                        RiveEventActionItem(
                            clickAction = action
                                .click_action
                                ?.let { clickAction ->
                                    ActionItemMapper.toActionItemData(clickAction)
                                }
                        ).also { TrackingHelper.applyTrackingData(it, action.tracking_data) }
                    },
        aspectRatio =
            aspect_ratio
                .takeIf { it > 0.0 }
                ?: fallbackRive?.aspect_ratio
                    ?.takeIf { it > 0.0 },
        themedConfig = theme_config.map { themedConfig ->
            RiveThemedConfig(
                theme = themedConfig.theme.themeName(),
                themeData = themedConfig.theme_object?.toRiveData(this)
            )
        },
    )
}

/**
 * Copies type, tint and transparency unchanged, and finds the ColorToken whose enum name equals
 * the proto token's name. A token with no matching entry, such as an unspecified one, gives a
 * BucketData with a null token. Themed colors are mapped without any fallback, unlike images and
 * gradients.
 */
fun Color.toColorData(): ColorData =
    ColorData(
        type = type,
        tint = tint,
        transparency = transparency,
        bucketData =
            BucketData(
                ColorToken.entries.firstOrNull { colorToken ->
                    colorToken.name == token.name
                }
            ),
        themedConfig = theme_config.map { themedConfig ->
            ThemedConfigData(
                themedConfig.theme.themeName(),
                "color",
                themedConfig
                    .theme_object
                    ?.toColorData()
            )
        }
    )

/**
 * Lossy reverse mapping: null fields become "" and 0.0, and the bucket token and themed config are
 * dropped. So toColorProto().toColorData() comes back without a token.
 */
fun ColorData.toColorProto(): Color =
    Color(
        tint = tint ?: "",
        type = type ?: "",
        transparency = transparency ?: 0.0
    )

/**
 * Both values arrive as strings. A null or unparsable start_y becomes 0f and a null or unparsable
 * height_factor becomes 1f, so "0.25" gives 0.25f and "abc" gives 0f.
 */
fun Gradient.LinearGradientData.toLinearGradientConfig(): LinearGradientConfig =
    LinearGradientConfig(
        startY = start_y
            ?.toFloatOrNull()
            ?: 0f,
        heightFactor = height_factor
            ?.toFloatOrNull()
            ?: 1f
    )

/**
 * Maps the six supported proto orientations. Any other value returns null, so toGradientColorData
 * can try the fallback and then LEFT_RIGHT.
 */
fun Gradient.LinearGradientData.Orientation.toDrawableOrientation():
        GradientDrawable.Orientation? =
    when (this) {
        Gradient.LinearGradientData.Orientation.ORIENTATION_L_TO_R -> GradientDrawable.Orientation.LEFT_RIGHT
        Gradient.LinearGradientData.Orientation.ORIENTATION_R_TO_L -> GradientDrawable.Orientation.RIGHT_LEFT
        Gradient.LinearGradientData.Orientation.ORIENTATION_T_TO_B -> GradientDrawable.Orientation.TOP_BOTTOM
        Gradient.LinearGradientData.Orientation.ORIENTATION_B_TO_T -> GradientDrawable.Orientation.BOTTOM_TOP
        Gradient.LinearGradientData.Orientation.ORIENTATION_TR_TO_BL -> GradientDrawable.Orientation.TR_BL
        Gradient.LinearGradientData.Orientation.ORIENTATION_TL_TO_BR -> GradientDrawable.Orientation.TL_BR
        else -> null
    }

/**
 * An explicit center_x or center_y string wins over the position-based offset, so "0.3" overrides
 * the position's x. The radius is parsed as an Int, so "12.5" gives a null radius, while both
 * factors are parsed as Floats.
 */
fun Gradient.RadialGradientData.toRadialGradientConfig(
    radialOffsets: Pair<Float, Float>?
): RadialGradientConfig =
    RadialGradientConfig(
        centerX = center_x?.toFloatOrNull()
            ?: radialOffsets?.first,
        centerY = center_y?.toFloatOrNull()
            ?: radialOffsets?.second,
        radius = radius?.toIntOrNull(),
        radiusHeightFactor = radius_height_factor?.toFloatOrNull(),
        radiusWidthFactor = radius_width_factor?.toFloatOrNull()
    )

/**
 * The pairs place the center at (0, 0) and each edge at ±0.5, with negative x toward the left and
 * negative y toward the top. For example, TOP_RIGHT gives (0.5, -0.5). Unlisted positions give
 * null.
 */
fun Gradient.RadialGradientData.Position.toRadialOffsets(): Pair<Float, Float>? =
    when (this) {
        Gradient.RadialGradientData.Position.POSITION_CENTER ->
            Pair(0f, 0f)

        Gradient.RadialGradientData.Position.POSITION_LEFT_CENTER ->
            Pair(-0.5f, 0f)

        Gradient.RadialGradientData.Position.POSITION_RIGHT_CENTER ->
            Pair(0.5f, 0f)

        Gradient.RadialGradientData.Position.POSITION_TOP_CENTER ->
            Pair(0f, -0.5f)

        Gradient.RadialGradientData.Position.POSITION_TOP_LEFT ->
            Pair(-0.5f, -0.5f)

        Gradient.RadialGradientData.Position.POSITION_TOP_RIGHT ->
            Pair(0.5f, -0.5f)

        Gradient.RadialGradientData.Position.POSITION_BOTTOM_CENTER ->
            Pair(0f, 0.5f)

        Gradient.RadialGradientData.Position.POSITION_BOTTOM_LEFT ->
            Pair(-0.5f, 0.5f)

        Gradient.RadialGradientData.Position.POSITION_BOTTOM_RIGHT ->
            Pair(0.5f, 0.5f)

        else -> null
    }

/**
 * Only linear and radial are named. Other values give null, so the caller can look at the fallback
 * gradient.
 */
fun Gradient.GradientType.toGradientTypeOrNull(): String? =
    when (this) {
        Gradient.GradientType.GRADIENT_TYPE_LINEAR -> "linear"
        Gradient.GradientType.GRADIENT_TYPE_RADIAL -> "radial"
        else -> null
    }

/**
 * Resolves the orientation, radial offsets and gradient type from this gradient first and the
 * fallback second, then builds the sub-config matching the resolved type. A caller-supplied
 * gradientConfig replaces the computed config entirely and is also passed to every themed entry.
 * Themed entries use this gradient as their fallback, so they inherit its type and orientation
 * when they leave them unset.
 */
fun Gradient.toGradientColorData(
    gradientConfig: GradientConfig? = null,
    fallbackGradient: Gradient? = null
): GradientColorData {
    // The orientation is stored as the enum's name string, such as "TOP_BOTTOM". It defaults to
    // "LEFT_RIGHT" when neither gradient sets a supported orientation.
    val orientation =
        linear_gradient_data
            ?.orientation
            ?.toDrawableOrientation()
            ?.toString() ?: fallbackGradient
            ?.linear_gradient_data
            ?.orientation
            ?.toDrawableOrientation()
            ?.toString()
        ?: GradientDrawable.Orientation.LEFT_RIGHT.toString()
    // The offsets feed only the radial sub-config, where an explicit center string still overrides
    // them.
    val radialOffsets =
        radial_gradient_data
            ?.position
            ?.toRadialOffsets() ?: fallbackGradient
            ?.radial_gradient_data
            ?.position
            ?.toRadialOffsets()
    val gradientType =
        gradient_type.toGradientTypeOrNull()
            ?: fallbackGradient
                ?.gradient_type
                ?.toGradientTypeOrNull()
    // The sub-config data can come from the fallback even when this gradient set the type. For
    // example, type radial, with no own radial_gradient_data and a fallback with center_x "0.2",
    // gives a radial config centred at x 0.2. An unresolved type gives no sub-config.
    val subConfig =
        when (gradientType) {
            "linear" ->
                (linear_gradient_data ?: fallbackGradient?.linear_gradient_data)
                    ?.toLinearGradientConfig()

            "radial" ->
                (radial_gradient_data ?: fallbackGradient?.radial_gradient_data)
                    ?.toRadialGradientConfig(radialOffsets)

            else -> null
        }
    // Without a caller config, a GradientConfig is always built, and it holds null type and null
    // sub-config when no type resolved.
    return GradientColorData(
        colors = colors.map { it.toColorData() },
        orientation = orientation,
        themedConfig = theme_config.map { themedConfig ->
            ThemedConfigData(
                themedConfig.theme.themeName(),
                "gradient",
                themedConfig
                    .theme_object
                    ?.toGradientColorData(
                        gradientConfig = gradientConfig,
                        fallbackGradient = this
                    )
            )
        },
        config =
            gradientConfig
                ?: GradientConfig(gradientType, subConfig)
    )
}

/**
 * Maps with no fallback gradient.
 */
fun Gradient.toGradientColorDataSimple(
    gradientConfig: GradientConfig? = null
): GradientColorData =
    toGradientColorData(
        gradientConfig = gradientConfig,
        fallbackGradient = null
    )

/**
 * A null list gives an empty ArrayList. Each tag gets a default radius of 8, which applies only
 * when the tag's own corner_radius string does not parse as an Int.
 */
fun List<Tag>?.toTagDataList(): ArrayList<TagData> =
    ArrayList<TagData>().also {
        this?.forEach { tag ->
            it.add(tag.toTagData(borderRadius = 8))
        }
    }

/**
 * Takes the border color from the first entry of border colors, falling back to the single border
 * color. The click action is mapped from the proto.
 */
fun Tag.toTagData(
    borderRadius: Int = 8
): TagData =
    TagData(
        tagText = title.toTextData(),
        tagColorData = bg_color?.toColorData(),
        borderColor =
            (border?.colors?.firstOrNull() ?: border?.color)
                ?.toColorData(),
        gradientColorData = gradient?.toGradientColorDataSimple()
    ).also {
        it.tagColorData = bg_color?.toColorData()
        // The radius string is parsed as an Int and is not converted from dp here: "12" gives 12f,
        // while "" or "4.5" gives the borderRadius default.
        it.cornerRadius = (corner_radius.toIntOrNull() ?: borderRadius).toFloat()
        it.clickAction =
            click_action?.let { clickAction ->
                ActionItemMapper.toActionItemData(clickAction)
            }
    }

fun Int?.orZero(): Int = this ?: 0

/**
 * Each token maps to a weight word and a size code. Tokens not listed here, such as the caps
 * tokens, return null, so toTextData falls back to the font's explicit weight and size.
 */
fun Font.Token.toTextSize(): TextSizeData? =
    when (this) {
        Font.Token.TOKEN_TYPE_HEADLINE_2 -> TextSizeData("bold", "900")
        Font.Token.TOKEN_TYPE_HEADLINE_3 -> TextSizeData("bold", "800")
        Font.Token.TOKEN_TYPE_TITLE_1 -> TextSizeData("semibold", "700")
        Font.Token.TOKEN_TYPE_TITLE_2 -> TextSizeData("semibold", "500")
        Font.Token.TOKEN_TYPE_TITLE_3 -> TextSizeData("semibold", "400")
        Font.Token.TOKEN_TYPE_TITLE_4 -> TextSizeData("semibold", "300")
        Font.Token.TOKEN_TYPE_BODY_1 -> TextSizeData("regular", "400")
        Font.Token.TOKEN_TYPE_BODY_2 -> TextSizeData("regular", "300")
        Font.Token.TOKEN_TYPE_BODY_3 -> TextSizeData("regular", "100")
        Font.Token.TOKEN_TYPE_LABEL_1 -> TextSizeData("medium", "300")
        Font.Token.TOKEN_TYPE_LABEL_2 -> TextSizeData("medium", "100")
        Font.Token.TOKEN_TYPE_LABEL_3 -> TextSizeData("medium", "050")
        else -> null
    }

/**
 * Only CAPS_TITLE_1 carries a kerning of 1.2f. Every other token gives null, so the text's own
 * kerning field is used instead.
 */
fun Font.Token.toKerning(): Float? =
    when (this) {
        Font.Token.TOKEN_TYPE_CAPS_TITLE_1 -> 1.2f
        else -> null
    }

/**
 * Only DASHED becomes "dashed"; dotted, gradient and unspecified separators all become "line". A
 * missing separator color defaults to the moderate border color token.
 */
fun SeparatorData.toSeparatorConfigType(): SnippetConfigSeparatorType =
    SnippetConfigSeparatorType(
        type =
            when (separator_type) {
                SeparatorType.SEPARATOR_TYPE_DASHED ->
                    "dashed"

                else ->
                    "line"
            },
        colorData = separator_color
            ?.toColorData()
            ?: ColorData(
                bucketData = BucketData(
                    ColorToken.COLOR_BORDER_MODERATE
                )
            ),
        bgColor = bg_color
            ?.toColorData()
    )

/**
 * Unlike toSeparatorConfigType, this keeps the dotted and gradient kinds and maps unspecified to
 * straight. The color stays null when unset, and the binders then supply a default.
 */
fun SeparatorData.toDTSeparatorData(): DTSeparatorData =
    DTSeparatorData(
        color = separator_color?.toColorData(),
        bgColor = bg_color?.toColorData(),
        type = when (separator_type) {
            SeparatorType.SEPARATOR_TYPE_DOTTED -> DTSeparatorData.DTSeparatorType.DOTTED
            SeparatorType.SEPARATOR_TYPE_STRAIGHT -> DTSeparatorData.DTSeparatorType.STRAIGHT
            SeparatorType.SEPARATOR_TYPE_DASHED -> DTSeparatorData.DTSeparatorType.DASHED
            SeparatorType.SEPARATOR_TYPE_UNSPECIFIED -> DTSeparatorData.DTSeparatorType.STRAIGHT
            SeparatorType.SEPARATOR_TYPE_GRADIENT -> DTSeparatorData.DTSeparatorType.GRADIENT
            else -> DTSeparatorData.DTSeparatorType.STRAIGHT
        },
        gradient = gradient?.toGradientColorDataSimple(),
    )

/**
 * Maps the icon's variation to a font size string, using [fallbackType] when the icon's own
 * variation is unspecified.
 */
fun variationToWeight(
    fontSize: VariationType,
    fallbackType: VariationType?
): String {
    // The fallback replaces only an unspecified variation. For example, unspecified with a 300
    // fallback gives "300", while unspecified with no fallback, or any unlisted value, gives
    // "050".
    val variation =
        if (fontSize == VariationType.VARIATION_TYPE_UNSPECIFIED && fallbackType != null) fallbackType else fontSize
    return when (variation) {
        VariationType.VARIATION_TYPE_100 -> "100"
        VariationType.VARIATION_TYPE_200 -> "200"
        VariationType.VARIATION_TYPE_300 -> "300"
        VariationType.VARIATION_TYPE_400 -> "400"
        VariationType.VARIATION_TYPE_500 -> "500"
        VariationType.VARIATION_TYPE_600 -> "600"
        VariationType.VARIATION_TYPE_700 -> "700"
        VariationType.VARIATION_TYPE_800 -> "800"
        VariationType.VARIATION_TYPE_900 -> "900"
        else -> "050"
    }
}

/**
 * Builds IconData from the icon code, the caller's size, and the mapped color and click action.
 * The font size comes from variationToWeight, with variationType used only when the icon's own
 * font_size is unspecified. Tracking data is attached after construction with setTrackingData.
 */
fun Icon.toIconData(
    variationType: VariationType? = null,
    size: Int? = null
): IconData =
    IconData(
        code = code,
        size = size,
        color = color
            ?.toColorData(),
        clickAction = click_action
            ?.let { clickAction ->
                ActionItemMapper.toActionItemData(clickAction)
            }
    ).apply {
        // border, font size and background colour are body fields of IconData, not constructor
        // parameters.
        border = this@toIconData.border
            ?.toImageBorder()
        fontSize = variationToWeight(
            fontSize = font_size,
            fallbackType = variationType
        )
        bgColor = bg_color
            ?.toColorData()
    }.also {
        TrackingHelper.setTrackingData(it, tracking_data)
    }

/**
 * Copies id, entity data and parent id. comparisonHash is not taken from the proto.
 */
fun Identity.toEdIdentificationData(): EdIdentificationData =
    EdIdentificationData(
        id = id,
        comparisonHash = "",
        entityData = entity_data,
        parentId = parent_id,
    )

/**
 * A null Text produces a TextData with every field null and isMarkdown 0. The font size comes from
 * the token table when the token is listed, otherwise from the font's explicit weight and size.
 * maxLines is parsed from the number_of_lines string, so a non-numeric value gives null. Prefix
 * and suffix icons are mapped with no variation fallback.
 */
fun Text?.toTextData(): TextData {
    val textSizeData = this?.font?.let { font ->
        font.token.toTextSize()
            ?: TextSizeData(font.weight, font.size)
    }
    // Token kerning beats the explicit field. For example, CAPS_TITLE_1 with kerning 2 yields
    // 1.2f.
    val kerning = this?.font?.token?.toKerning()
        ?: this?.kerning?.toFloat()
    return TextData(
        text = this?.text,
        color = this?.color?.toColorData(),
        font = textSizeData,
        maxLines = this?.number_of_lines?.toIntOrNull(),
        isMarkdown = if (this != null && this.is_markdown) 1 else 0
    ).also {
        // letterSpacing and both icons are assigned on the built object, not passed to the
        // constructor.
        it.letterSpacing = kerning
        it.suffixIcon = this?.suffix_icon
            ?.toIconData()
        it.prefixIcon =
            this?.prefix_icon?.toIconData()
    }
}

/**
 * The constructor arguments are positional: click action, background color, icon color, then
 * post_key. Tracking data is set afterwards.
 */
fun SwitchData.Config.toSwitchConfig(): SwitchConfig =
    SwitchConfig(
        click_action?.let { clickAction ->
            ActionItemMapper.toActionItemData(clickAction)
        },
        bg_color?.toColorData(),
        icon_color?.toColorData(),
        post_key
    ).also {
        TrackingHelper.setTrackingData(it, tracking_data)
    }

/**
 * A null SwitchData yields an unselected, disabled switch with no configs and no icon.
 */
fun SwitchData?.toEdSwitchData(): EdSwitchData =
    EdSwitchData(
        this?.is_selected ?: false,
        this?.is_enabled ?: false,
        this?.selected_config?.toSwitchConfig(),
        this?.unselected_config?.toSwitchConfig(),
        this?.icon?.toIconData()
    )

/**
 * The same buttonType and buttonSize defaults go to both states. Each state's own proto type and
 * size still win inside toButtonData.
 */
fun ToggleButton.toEdToggleButtonData(
    buttonType: Button.ButtonType? = null,
    buttonSize: String? = null
): EdToggleButtonData =
    EdToggleButtonData(
        currentState = current_state,
        stateSelected =
            state_selected?.toButtonData(
                buttonType = buttonType,
                buttonSize = buttonSize
            ),
        stateUnselected =
            state_unselected?.toButtonData(
                buttonType = buttonType,
                buttonSize = buttonSize
            )
    )

/**
 * Both state icons are mapped without a variation fallback. Background and border colors are
 * mapped only when present.
 */
fun ToggleIcon.toEdToggleIconData(): EdToggleIconData =
    EdToggleIconData(
        currentState = current_state,
        stateSelected =
            state_selected
                ?.toIconData(),
        stateUnselected =
            state_unselected
                ?.toIconData(),
        iconType = type,
        bgColor = bg_color?.toColorData(),
        borderColor = border_color?.toColorData(),
        shouldShowLoader = should_show_loader
    )

/**
 * Like toIconData, but the size is always null and there is no variation fallback, so an
 * unspecified font_size becomes "050".
 */
fun Icon.toEdIconDataWithBg(): EdIconDataWithBg =
    EdIconDataWithBg(
        text = code,
        size = null,
        color = color
            ?.toColorData(),
        action = click_action
            ?.let { clickAction ->
                ActionItemMapper.toActionItemData(clickAction)
            },
        border = border
            ?.toImageBorder(),
        fontSize = variationToWeight(
            fontSize = font_size,
            fallbackType = null
        ),
        bgColor = bg_color
            ?.toColorData()
    ).also {
        TrackingHelper.setTrackingData(it, tracking_data)
    }

/**
 * The selected and unselected configs go through DTToggleImageData's companion fromProto. The
 * integer corner radius is converted to Float and then to pixels, and zero gives null. identity is
 * assigned after construction.
 */
fun ToggleImage.toToggleImageData(): DTToggleImageData =
    DTToggleImageData(
        currentState = current_state,
        selectedConfig = selected_config?.let { with(DTToggleImageData) { it.fromProto() } },
        unselectedConfig = unselected_config?.let { with(DTToggleImageData) { it.fromProto() } },
        bgColor = bg_color?.toColorData(),
        borderData = border?.toImageBorder(),
        cornerRadius = corner_radius.toFloat().cornerRadiusOrNull(),
        animationData = animation_data?.toAnimationData(null),
        tooltipData = tooltip_data?.let { DTTooltipData.toDTTooltipData(it) }
    ).also {
        it.identity = identity?.toEdIdentificationData()
    }

/**
 * The border colors list is used when it is non-empty. Otherwise the single color becomes a
 * one-element list, and with neither the list is empty. The width is passed as given. The corner
 * radius defaults to 0f, and the last argument is always null.
 */
fun Border.toImageBorder(
    borderCornerRadius: Float? = null
): ImageBorder =
    ImageBorder(
        width,
        colors
            .takeIf { it.isNotEmpty() }
            ?.map { color ->
                color
                    .toColorData()
            }
            ?.let {
                ArrayList<ColorData>().also { colorList ->
                    colorList.addAll(it)
                }
            }
            ?: color?.toColorData()
                ?.let { colorData ->
                    arrayListOf(colorData)
                } ?: arrayListOf(),
        borderCornerRadius ?: 0f,
        null
    )

/**
 * Each side is kept only when its flag is true. Note that the constructor receives left, top,
 * right, bottom, which is not the parameter order.
 */
fun SnippetConfig.BorderConfig.toBorderConfig(
    showLeft: Boolean,
    showRight: Boolean,
    showTop: Boolean,
    showBottom: Boolean
): ImageBorder.Config =
    ImageBorder.Config(
        if (showLeft) left else null,
        if (showTop) top else null,
        if (showRight) right else null,
        if (showBottom) bottom else null
    )

/**
 * Zero means unset and returns null. Any other value is treated as dp and converted, so 8f becomes
 * 24f at density 3.
 */
fun Float.cornerRadiusOrNull(): Float? =
    if (this == 0f) {
        null
    } else {
        ViewUtils.dpToPxFloat(this)
    }

/**
 * The button type is the proto's own unless UNSPECIFIED, then the caller's, then UNSPECIFIED,
 * which maps to a null type name. Each named type takes the first entry of the matching ZButton
 * list. Only DASHED underlines get a type; other underline kinds keep only their color.
 * is_disabled becomes 1 or 0. The proto id becomes the identification data, and tracking data is
 * set last.
 */
fun Button.toButtonData(
    buttonType: Button.ButtonType? = null,
    buttonSize: String? = null,
    suffixIconSize: Int? = null
): ButtonData {
    val resolvedType =
        type.takeIf { it != Button.ButtonType.UNSPECIFIED } ?: buttonType ?: Button.ButtonType.UNSPECIFIED
    val typeName = when (resolvedType) {
        Button.ButtonType.OUTLINE -> ZButton.OUTLINE_BUTTON_TYPES[0]
        Button.ButtonType.TEXT -> ZButton.TEXT_BUTTON_TYPES[0]
        Button.ButtonType.SOLID -> ZButton.SOLID_BUTTON_TYPES[0]
        Button.ButtonType.UNDERLINE -> "underline"
        Button.ButtonType.TONAL -> ZButton.TONAL_BUTTON_TYPES[0]
        else -> null
    }
    // The proto size wins, then the caller's, then "medium". For example, unspecified with "large"
    // gives "large", but SMALL with "large" gives "small".
    val resolvedSize = when (button_size) {
        Button.ButtonSize.BUTTON_SIZE_SMALL -> "small"
        Button.ButtonSize.BUTTON_SIZE_MEDIUM -> "medium"
        Button.ButtonSize.BUTTON_SIZE_LARGE -> "large"
        else -> null
    } ?: buttonSize ?: "medium"
    return ButtonData().also {
        it.text = text
        it.type = typeName
        it.color = color?.toColorData()
        it.bgColor = bg_color?.toColorData()
        it.borderColor = border_color?.toColorData()
        it.size = resolvedSize
        it.clickAction = click_action?.let { clickAction ->
            ActionItemMapper.toActionItemData(clickAction)
        }
        it.prefixIcon = prefix_icon?.toIconData()
        // Only the suffix icon receives the caller's size; the prefix icon is mapped without one.
        it.suffixIcon = suffix_icon?.toIconData(
            size = suffixIconSize
        )
        it.underlineData = underline?.let { underlineProto ->
            UnderlineButtonData().also { underlineData ->
                underlineData.type = when (underlineProto.type) {
                    Button.Underline.UnderlineType.DASHED -> "dashed"
                    else -> null
                }
                underlineData.color = underlineProto.color
                    ?.toColorData()
            }
        }
        it.isActionDisabled = if (is_disabled) 1 else 0
        it.identificationData = IdentificationData(id, null)
        TrackingHelper.setTrackingData(it, tracking_data)
    }
}

/**
 * Unspecified and unknown types give null, so toImageData can try the fallback image's type.
 */
fun Image.ImageType.toImageType(): ImageType? =
    when (this) {
        Image.ImageType.IMAGE_TYPE_RECTANGLE -> ImageType.RECTANGLE
        Image.ImageType.IMAGE_TYPE_ROUNDED -> ImageType.ROUNDED
        Image.ImageType.IMAGE_TYPE_CIRCULAR -> ImageType.CIRCLE
        else -> null
    }

/**
 * Parses the repeat count from its string, taking this animation's value and then the fallback's;
 * a non-numeric count gives null. The height ratio uses the first positive aspect ratio and
 * defaults to 1f. The fallback image comes from this animation or the fallback animation and is
 * mapped without a further fallback. The success action is taken only from this animation. Themed
 * entries are mapped with this animation as their fallback.
 */
fun Animation.toAnimationData(fallbackAnimation: Animation?): AnimationData =

    AnimationData(
        url = url,
        repeatCount = try {
            repeat_count.toIntOrNull()
                ?: fallbackAnimation?.repeat_count?.toIntOrNull()
        } catch (_: Exception) {
            null
        },
        heightRatio = (aspect_ratio
            .takeIf { it > 0.0 }
            ?: fallbackAnimation?.aspect_ratio
                ?.takeIf { it > 0.0 })
            ?.toFloat() ?: 1f,
        successActionData = success_action?.let { successAction ->
            ActionItemMapper.toActionItemData(successAction)
        },
        fallbackImage = (fallback_image ?: fallbackAnimation?.fallback_image)
            ?.toImageDataNoFallback(),
        themedConfig = theme_config.map { themedConfig ->
            ThemedConfigData(
                themedConfig.theme.themeName(),
                "animation",
                themedConfig
                    .theme_object
                    ?.toAnimationData(this)
            )
        }
    )

/**
 * Launches in the owner's lifecycleScope, so the job ends when that scope is cancelled.
 * flowWithLifecycle collects only while the lifecycle is at least minActiveState and restarts the
 * upstream flow each time it returns to that state. collectLatest cancels a still-running
 * collector call when a newer value arrives, so collector must tolerate cancellation. No Job is
 * returned, so the caller cannot stop this collection on its own.
 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    collector: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        this@collectWithLifecycle
            .flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = minActiveState
            )
            .collectLatest { value ->
                collector(value)
            }
    }
}

/**
 * Shorthand that fixes the minimum state at STARTED.
 */
fun <T> Flow<T>.collectWithLifecycleStarted(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit
) {
    collectWithLifecycle(
        lifecycleOwner = lifecycleOwner,
        minActiveState = Lifecycle.State.STARTED,
        collector = collector
    )
}

/**
 * Argument-order overload of the same STARTED collection.
 */
fun <T> collectWithLifecycleStarted(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit,
    flow: Flow<T>
) = flow.collectWithLifecycleStarted(lifecycleOwner, collector)

/**
 * On the JVM this compiles to (LifecycleOwner, collector, Flow), the same signature as the
 * top-level overload above. The JvmName keeps the two from clashing.
 */
@JvmName("collectWithLifecycleStartedOf")
fun <T> LifecycleOwner.collectWithLifecycleStarted(
    collector: suspend (T) -> Unit,
    flow: Flow<T>
) = flow.collectWithLifecycleStarted(this, collector)

/**
 * Receiver form with the flow first, so a trailing lambda can serve as the collector.
 */
fun <T> LifecycleOwner.collectWithLifecycleStarted(
    flow: Flow<T>,
    collector: suspend (T) -> Unit
) = flow.collectWithLifecycleStarted(this, collector)

/**
 * A null or empty list calls clearItems rather than passing an empty list to updateItems.
 */
fun UniversalAdapter.submitItems(
    items: List<UniversalRvData>?
) {
    val safeItems =
        items?.takeIf { list ->
            list.isNotEmpty()
        }
    if (safeItems != null) {
        updateItems(safeItems)
    } else {
        clearItems()
    }
}

/**
 * Mutates itemsList directly. It removes everything from startPosition to the end, notifies that
 * removal, appends items, and notifies the insertion at startPosition. Items before startPosition
 * are untouched. For example, with 10 items, a start of 6 and 3 new items, positions 6 to 9 are
 * removed and 6 to 8 are inserted, leaving 9 items.
 */
fun UniversalAdapter.replaceAdapterItems(
    items: List<UniversalRvData>,
    startPosition: Int
) {
    itemsList.let {
        val previousItemCount = it.size - startPosition

        // When startPosition is at or past the end, nothing is removed and no removal is notified.
        if (previousItemCount > 0) {
            it.subList(startPosition, it.size).clear()
            notifyItemRangeRemoved(startPosition, previousItemCount)
        }

        it.addAll(items)

        notifyItemRangeInserted(startPosition, items.size)
    }

}

/**
 * Replaces both the view's padding, equally on all sides, and its background. The corner radius is
 * applied only when positive, so zero or negative values give square corners.
 */
fun applyRoundedBackground(
    view: View,
    colorValue: Int,
    cornerRadius: Float,
    padding: Int
) {
    view.setPadding(padding, padding, padding, padding)
    val background =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorValue)
            if (cornerRadius > 0f) {
                this.cornerRadius = cornerRadius
            }
        }
    view.background = background
}

/**
 * Replaces the text with a dashed underlined spannable whose stroke comes from dimen_4. Null text
 * is treated as an empty string.
 */
fun ZTextView.underlineText() {
    val text = text?.toString() ?: ""

    val underlinedText = context?.let { ctx ->
        ViewUtils.getUnderlinedText(
            ctx,
            text,
            UnderlineButtonData().apply {
                type = "dashed"
                strokeSize = R.dimen.dimen_4
            }
        )
    }
    setText(underlinedText, TextView.BufferType.SPANNABLE)
}

/**
 * With an ImageData that has a border, draws a rounded background with that border, then pads the
 * container by the border width plus padding. Otherwise it draws a plain rounded background and
 * uses the femto spacing dimension as padding, ignoring the padding argument. Missing background
 * or border colors become transparent.
 */
fun applyImageContainerBackground(
    context: Context,
    imageData: ImageData?,
    containerView: ViewGroup,
    cornerRadius: Float,
    padding: Int
) {
    val border = imageData?.border
    if (imageData != null && border != null) {
        // The border width is converted from dp to pixels; a missing width counts as 0 for radius
        // and padding.
        val borderWidth = border.width?.let { ViewUtils.dpToPxFloat(it) } ?: 0f
        // The outer radius grows by half the border width. For example, a 2dp border at density 3
        // is 6px, so a cornerRadius of 12 gives 15.
        val radius = borderWidth / 2f + cornerRadius
        val bgColor = ViewUtils.resolveColor(context, imageData.bgColor)
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        // Only the first border color is used.
        val borderColorData = border.colors?.let { ListUtils.safeGet(0, it) }
        val borderColor = ViewUtils.resolveThemedColor(context, borderColorData)
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        // The stroke uses the border width in pixels, or the femto spacing dimension when the
        // width is missing.
        ViewUtils.setRoundedBackground(
            containerView,
            bgColor,
            radius,
            borderColor,
            border.width?.let { ViewUtils.dpToPx(it) }
                ?: ViewUtils.getDimenPx(R.dimen.sushi_spacing_femto, context)
        )
        // Keeps the content inside the drawn border
        val borderPadding = borderWidth.toInt() + padding
        ViewUtils.setViewPadding(containerView, borderPadding, borderPadding, borderPadding, borderPadding)
        return
    }
    val bgColor = ViewUtils.resolveColor(context, imageData?.bgColor)
    ViewUtils.setRoundedBackground(
        cornerRadius,
        bgColor ?: ContextCompat.getColor(context, R.color.color_transparent),
        containerView
    )
    // This branch always uses the femto spacing dimension for padding.
    val femtoPadding = ViewUtils.getDimenPx(R.dimen.sushi_spacing_femto, context)
    containerView.setPadding(femtoPadding, femtoPadding, femtoPadding, femtoPadding)
}

/**
 * For null data the separator is set to GONE. Otherwise it uses the themed color, or the subtle
 * border color attribute when that resolves to null. The type defaults to STRAIGHT, and a gradient
 * is set only when themed gradient data is present.
 */
fun DTSeparator.setDTSeparatorData(data: DTSeparatorData?) {
    if (data != null) {
        val color = ViewUtils.resolveThemedColor(context, data.color)
        if (color != null) {
            separatorColor = color
        } else {
            separatorColor = ResourceUtils.getColorAttr(R.attr.color_border_subtle)
        }
        setDTSeparatorType(data.type ?: DTSeparatorData.DTSeparatorType.STRAIGHT)
        data.gradient?.themedGradientData?.let { setGradient(it) }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Unlike the DTSeparator binder, this resolves the color without theming and applies no gradient.
 * A null type maps to separator type 0.
 */
fun ZSeparator.setSeparatorData(data: DTSeparatorData?) {
    if (data != null) {
        val color = ViewUtils.resolveColor(context, data.color)
        if (color != null) {
            setSeparatorColor(color)
        } else {
            setSeparatorColor(ResourceUtils.getColorAttr(R.attr.color_border_subtle))
        }
        setZSeparatorType(data.type?.toZSeparatorType() ?: 0)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Binds straight from the proto without building DTSeparatorData. Dotted maps to type 1, dashed to
 * 4, and every other kind to 0. A gradient, when present, is applied on top through
 * GradientBackgroundUtils.
 */
fun ZSeparator.setProtoSeparatorData(data: SeparatorData?) {
    if (data != null) {
        val color = ViewUtils.resolveThemedColor(context, data.separator_color?.toColorData())
        if (color != null) {
            setSeparatorColor(color)
        } else {
            setSeparatorColor(ResourceUtils.getColorAttr(R.attr.color_border_subtle))
        }
        val separatorType = when (data.separator_type) {
            SeparatorType.SEPARATOR_TYPE_DOTTED -> 1
            SeparatorType.SEPARATOR_TYPE_DASHED -> 4
            else -> 0
        }
        setZSeparatorType(separatorType)
        data.gradient?.let { gradient ->
            GradientBackgroundUtils.applyGradient(this, gradient.toGradientColorDataSimple())
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * A gradient with themed data wins over the color. A color that resolves to null clears the
 * background entirely, so an earlier background does not linger.
 */
fun View.setColorOrGradientBackground(
    colorData: ColorData? = null,
    gradientColorData: GradientColorData? = null,
    cornerRadius: Float = 0f
) {
    val themedGradientData = gradientColorData?.themedGradientData
    if (themedGradientData != null) {
        // This writes into the passed gradient object: its own nonzero corner radius is kept, and
        // a zero radius is replaced by the cornerRadius argument.
        themedGradientData.cornerRadius =
            if (themedGradientData.cornerRadius != 0f) themedGradientData.cornerRadius else cornerRadius
        background = themedGradientData.getLinearGradientColorDrawable(context)
        return
    }
    val color = ViewUtils.resolveThemedColor(context, colorData)
    if (color != null) {
        ViewUtils.setRoundedBackground(cornerRadius, color, this)
    } else {
        background = null
    }
}

/**
 * Chooses the radius by image type. ROUNDED uses the image's radius, then defaultRadius, then
 * dimen_16. CIRCLE uses the image's radius, then size_100, and ignores defaultRadius. RECTANGLE
 * always uses dimen_0, even if the image set a radius. A null type or null data uses
 * defaultRadius, then dimen_0.
 */
fun getImageCornerRadius(data: ImageData?, defaultRadius: Float?): Float =
    when (data?.type) {
        ImageType.ROUNDED ->
            data?.cornerRadius
                ?: defaultRadius
                ?: AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_16).toFloat()

        ImageType.CIRCLE ->
            data?.cornerRadius
                ?: AtomicContextHolder.getDimensionPixelSize(R.dimen.size_100).toFloat()

        ImageType.RECTANGLE ->
            AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_0).toFloat()

        else ->
            defaultRadius
                ?: AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
    }

/**
 * The same radius goes into all eight slots of the corner array. The border is applied before the
 * image is bound, with a width of -1 (MATCH_PARENT) and a height of -2 (WRAP_CONTENT) as layout
 * defaults.
 */
fun ZVariableCornersImageView?.setImageDataWithCorners(data: ImageData?) {
    val radius = getImageCornerRadius(data, ResourceUtils.getDimension(R.dimen.size_8))
    this?.setCornersFloatArray(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
    this?.setBorder(data?.border)
    this.setImageDataWithDimensions(data, 1f, 1f, -1, -2, null, null)
}

/**
 * Hides the view when there is neither a url nor encoded data. A url is loaded through the image
 * loader, while encoded data is decoded in place. In both paths the final size comes from dp width
 * and height, and a missing side is derived from the aspect ratio or defaultAspectRatio. The
 * corner radius is applied last.
 */
fun ZRoundedImageView?.setImageDataWithDimensions(
    data: ImageData?,
    widthRatio: Float = 1f,
    defaultAspectRatio: Float = 1f,
    defaultWidth: Int = -1,
    defaultHeight: Int = -2,
    listener: ZImageLoader.ImageLoadListener? = null,
    defaultCornerRadius: Float? = null
) {
    if (data == null || (data.url.isNullOrEmpty() && data.encodedData.isNullOrBlank())) {
        this?.visibility = View.GONE
        return
    }
    if (!data.url.isNullOrEmpty()) {
        // Sets up imageDimensionInterface, including on themed images, before the load request is
        // made.
        data.ensureImageDimensions(widthRatio)
        this?.setAspectRatio(-1f)
        // The defaults here are -1 (MATCH_PARENT) and -2 (WRAP_CONTENT), and they are reset before
        // any explicit size is applied.
        this?.layoutParams?.width = defaultWidth
        this?.layoutParams?.height = defaultHeight
        // A whitespace-only url passes the empty check above but is blank, so this call hides the
        // view even though sizing continues below.
        this.setImageDataOrHide(data, listener = listener)
        if (this != null && !data.url.isNullOrEmpty()) {
            val height = data.height
            val width = data.width
            if (height != null && width != null) {
                layoutParams.width = ViewUtils.dpToPx(width)
                layoutParams.height = ViewUtils.dpToPx(height)
            } else if (height != null) {
                val heightPx = ViewUtils.dpToPx(height)
                layoutParams.height = heightPx
                // Only the height is known, so width = height × ratio. For example, 50dp at
                // density 2 is 100px, and a ratio of 1.5 gives a width of 150px.
                layoutParams.width = (heightPx * (data.aspectRatio ?: defaultAspectRatio)).toInt()
            } else if (width != null) {
                val widthPx = ViewUtils.dpToPx(width)
                layoutParams.width = widthPx
                // Only the width is known, so height = width ÷ ratio. For example, 200px with a
                // ratio of 2 gives 100px.
                layoutParams.height = (widthPx / (data.aspectRatio ?: defaultAspectRatio)).toInt()
            } else {
                layoutParams.width = defaultWidth
                layoutParams.height = defaultHeight
            }
        }
    } else {
        val encodedData = data.encodedData
        if (!encodedData.isNullOrBlank() && this != null) {
            // Prefers the themed image when it carries its own encoded data
            val themedImageData = data.getThemedDataFromConfig()
                ?.themedData
                ?.takeIf { !(it as? ImageData)?.encodedData.isNullOrBlank() } as? ImageData
            // The themed image is chosen only when it carries its own non-blank encoded data;
            // otherwise the base data is decoded.
            val imageData = themedImageData ?: data
            layoutParams?.width = defaultWidth
            layoutParams?.height = defaultHeight
            try {
                // Base64.decode throws IllegalArgumentException on bad base64, and that path hides
                // the view. decodeByteArray returns null for bytes that are not an image, so the
                // view is cleared but stays visible.
                val bytes = Base64.decode(imageData.encodedData, Base64.DEFAULT)
                setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                visibility = View.VISIBLE
            } catch (e: Exception) {
                visibility = View.GONE
            }
            // Sizes come from whichever ImageData was decoded, so a chosen themed image uses its
            // own dimensions.
            val height = imageData.height
            val width = imageData.width
            if (height != null && width != null) {
                layoutParams.width = ViewUtils.dpToPx(width)
                layoutParams.height = ViewUtils.dpToPx(height)
            } else if (height != null) {
                val heightPx = ViewUtils.dpToPx(height)
                layoutParams.height = heightPx
                layoutParams.width = (heightPx * (imageData.aspectRatio ?: defaultAspectRatio)).toInt()
            } else if (width != null) {
                val widthPx = ViewUtils.dpToPx(width)
                layoutParams.width = widthPx
                layoutParams.height = (widthPx / (imageData.aspectRatio ?: defaultAspectRatio)).toInt()
            } else {
                layoutParams.width = defaultWidth
                layoutParams.height = defaultHeight
            }
        }
    }
    // The radius is taken from the original data, not from a chosen themed image.
    this?.setCornerRadius(getImageCornerRadius(data, defaultCornerRadius))
}

/**
 * A null view is ignored. A null or blank url hides the view. Otherwise ViewUtils.loadImage
 * receives the corner radius and listener, and the view is made visible.
 */
fun ImageView?.setImageDataOrHide(
    data: ImageData?,
    cornerRadius: Float? = null,
    listener: ZImageLoader.ImageLoadListener? = null
) {
    if (this != null) {
        val url = data?.url
        val imageVisibility =
            if (!url.isNullOrBlank()) {
                ViewUtils.loadImage(this, data, cornerRadius, listener)
                View.VISIBLE
            } else {
                View.GONE
            }
        visibility = imageVisibility
    }
}

/**
 * Fills imageDimensionInterface only when it is still null, so earlier dimensions are kept. Zero
 * dimensions count as unset. The width is the dp width in pixels, or aspectRatio × pixel height,
 * or a two-column grid item width scaled by widthRatio. The height is the pixel height, or width ÷
 * ratio, or Int.MIN_VALUE when there is no ratio. For example, height 50dp at density 3 is 150px,
 * and ratio 2 gives a width of 300px.
 */
fun ImageData.ensureImageDimensions(widthRatio: Float) {
    if (imageDimensionInterface == null) {
        val heightPx = height?.let { dpToPx(it) }?.takeIf { it != 0 }
        val widthPx = width?.let { dpToPx(it) }?.takeIf { it != 0 }
        val ratio = aspectRatio
        val targetWidth =
            widthPx
                ?: if (heightPx != null && ratio != null) {
                    (ratio * heightPx).toInt()
                } else {
                    GridUtils.getItemWidth(ResourceUtils.getContext(), 2, widthRatio)
                }
        val targetHeight =
            heightPx
                ?: if (ratio != null) (targetWidth / ratio).toInt() else Int.MIN_VALUE
        imageDimensionInterface = SimpleImageDimension(targetWidth, targetHeight)
    }

    // Themed images are always visited, even when this image already had dimensions.
    themedConfig?.forEach {
        (it.themedData as? ImageData)?.ensureImageDimensions(widthRatio)
    }
}

/**
 * Binds TagData onto a ZTag, hiding it for null data. Text is rendered as markdown when flagged,
 * and missing text shows "-". Per-side padding comes from spacingConfigData when set, otherwise
 * size_6 horizontally and size_3 vertically. Text size and typeface change only when the tag text
 * has a font.
 */
fun ZTag.setTagData(data: TagData?, spacingConfigData: SpacingConfigData?) {
    if (data != null) {
        visibility = View.VISIBLE
        setTagSize(1)
        if (data.tagText?.isMarkdown == 1) {
            val markdownText = data.tagText?.text
            text = ViewUtils.getMarkdownText(context, markdownText, true, 1)
        } else {
            text = data.tagText?.text ?: "-"
        }
        DrawableIconUtils.setSuffixIcon(this, this, data.tagText?.suffixIcon?.code)
        DrawableIconUtils.setPrefixIcon(this, this, data.tagText?.prefixIcon?.code)
        val textSize = data.tagText?.font?.let { ViewUtils.getTextSize(it) }
        val fontFamily = FontFamily.VIETNAM
        // The tag color is resolved from the themed color data, then from the tagColor string
        // parsed with default 0, then transparent.
        tagColor = data.tagColorData?.let { ViewUtils.resolveThemedColor(context, it) }
            ?: data.tagColor?.let { ViewUtils.parseColorOrDefault(0, it) }
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        // Without its own border color, the border takes the tag color so that it blends in.
        setBorderColor(
            data.borderColor?.let { ViewUtils.resolveThemedColor(context, it) } ?: tagColor
        )
        val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
        val verticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.size_3)
        setPadding(
            spacingConfigData?.startPadding ?: horizontalPadding,
            spacingConfigData?.topPadding ?: verticalPadding,
            spacingConfigData?.endPadding ?: horizontalPadding,
            spacingConfigData?.bottomPadding ?: verticalPadding
        )
        setBackgroundColorOrGradient(data)
        if (textSize != null && fontFamily != null) {
            setTextSize(textSize.toFloat())
            val fontType = ZTextView.getFontWeight(ViewUtils.getFontType(data.tagText?.font))
            typeface = StaticViewUtils.getTypeface(fontType, context)
        }
        // Divides the letter spacing by ten, so a kerning of 1.2 becomes 0.12. A missing value
        // means no spacing.
        letterSpacing = data.tagText?.letterSpacing?.let { it / 10 } ?: 0f
        // The icon tint prefers the prefix icon color, then the suffix icon color, then the text
        // color, then white.
        setCompoundDrawableColor(
            ViewUtils.resolveThemedColor(context, data.tagText?.prefixIcon?.color)
                ?: ViewUtils.resolveThemedColor(context, data.tagText?.suffixIcon?.color)
                ?: ViewUtils.resolveThemedColor(context, data.tagText?.color)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
        )
        setTextColor(
            ViewUtils.resolveThemedColor(context, data.tagText?.color)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
        )
    } else {
        visibility = View.GONE
    }
}

/**
 * Shows the toggle's current state button, or defaultButtonData when the toggle is null or has
 * none. The loader shows only when the data exists and isLoading is true.
 */
fun ZButtonWithLoader.setToggleButtonData(data: EdToggleButtonData?, defaultButtonData: ButtonData?) {
    val buttonData = data?.currentButtonData ?: defaultButtonData
    AtomicViewBinder.setButtonData(this, buttonData)
    if (data != null && data.isLoading) {
        setLoadingState(null, true)
    } else {
        setLoadingState(null, false)
    }
}

/**
 * Sets up the adapter, a new view pool, a vertical grid with spanCount columns, and four item
 * decorations. Each call adds another full set of decorations, so it should run once per
 * RecyclerView. The default spacing provider is built from dimen_16 and this adapter.
 */
fun RecyclerView.setupRV(
    context: Context,
    universalAdapter: UniversalAdapter,
    spacingConfigurationProvider: BaseSpacingConfigurationProvider =
        DefaultSpacingProvider(resources.getDimensionPixelSize(R.dimen.dimen_16), universalAdapter),
    spanCount: Int = 1
) {
    // This provider feeds the border provider used by SpacingDecoration, while the nullable
    // variant feeds the snippet border decoration.
    val spacingMarginProvider = SpacingMarginProvider(universalAdapter)
    val borderMarginLookup = NullableSpacingMarginProvider(universalAdapter)
    adapter = universalAdapter
    universalAdapter.setRecyclerViewPool(RecyclerView.RecycledViewPool())
    val spanItemLookup = SpanItemLookup(universalAdapter)
    // The anonymous subclass creates a new instance of the open SpanLayoutConfigGridLayoutManager, a
    // vertical list of spanCount columns.
    layoutManager = object : SpanLayoutConfigGridLayoutManager(context, orientation = RecyclerView.VERTICAL, spanCount = spanCount, spanLookup = spanItemLookup) {}
    // Decorations apply in the order they are added: spacing config, spacing with borders and
    // highlights, snippet borders, then dividers.
    addItemDecoration(SpacingConfigItemDecoration(spacingConfigurationProvider))
    addItemDecoration(
        SpacingDecoration(
            BorderProvider(context, universalAdapter, spacingMarginProvider),
            HighlightDataProvider(universalAdapter),
            context = context
        )
    )
    addItemDecoration(
        SnippetBorderItemDecoration(AdapterItemDataSource(universalAdapter, context, borderMarginLookup))
    )
    addItemDecoration(DividerDecoration(universalAdapter, context))
}

/**
 * SELECTED reads stateSelected, while every other state, including unspecified, reads
 * stateUnselected. The result is true only when that state's click action has a non-null
 * actionType.
 */
fun EdToggleButtonData.hasToggleAction(): Boolean {
    val buttonData =
        if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) stateSelected else stateUnselected
    return buttonData?.clickAction?.actionType != null
}

/**
 * Draws the view at its current pixel size into an ARGB_8888 bitmap and encodes it as JPEG at
 * quality 100. A view that has not been laid out (zero width or height) returns null without
 * drawing.
 */
fun View.captureViewAsJpeg(): ByteArray? {
    return if (width > 0 && height > 0) {
        try {
            val bitmap =
                Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
            draw(Canvas(bitmap))
            val stream = ByteArrayOutputStream()
            bitmap
                .compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )
            stream.toByteArray()
        } catch (e: Exception) {
            // The exception is logged only when this reference is non-null, and the function
            // returns null in either case.
            if (co.touchlab.kermit.h_2.b != null) {
                CrashLogger.logException(e)
            }
            null
        }
    } else {
        null
    }
}

/**
 * The same value is passed for both radius arguments.
 */
fun Color?.toItemBackground(cornerRadius: Float): ItemBackground =
    ItemBackground(this?.toColorData(), cornerRadius, cornerRadius)

/**
 * The stroke width comes from the corner_stroke_one dimension, whatever the color.
 */
fun Color?.toItemBorder(cornerRadius: Float): ItemBorder =
    ItemBorder(
        this?.toColorData(),
        cornerRadius,
        ResourceUtils.getDimension(R.dimen.corner_stroke_one)
    )

/**
 * An empty string gives null. Otherwise the string is parsed as whole dp with Integer.parseInt,
 * which throws NumberFormatException for "12.5" or "abc". For example, "12" gives 36 at density 3.
 */
fun String.parsePixelSize(): Int? =
    if (TextUtils.isEmpty(this)) {
        null
    } else {
        ViewUtils.dpToPx(Integer.parseInt(this))
    }

/**
 * Integer division drops the milliseconds, so 1999 ms past a second still counts as that second.
 */
fun currentEpochSeconds(): Long =
    System.currentTimeMillis() / 1000

/**
 * Builds ZTextData from a possibly null Text, falling back to the parameters. A font replaces
 * textSize with the view type derived from its weight and size. number_of_lines replaces maxLines
 * when numeric. The truncation limit is kept only when positive. Alignment falls back to
 * defaultAlignment. Kerning goes from the token, to the explicit field, to 0f. Tracking data is
 * attached only when present.
 */
fun Text?.toZTextData(
    textSize: Int = 12,
    defaultToken: Font.Token? = null,
    colorAttr: Int = Int.MIN_VALUE,
    colorResId: Int = Int.MIN_VALUE,
    maxLines: Int = Int.MIN_VALUE,
    defaultAlignment: String? = null
): ZTextData {
    var resolvedTextSize = textSize
    this?.font?.let { font ->
        val builder = TextSizeBuilder()
        font.weight?.let { builder.weight = it }
        try {
            // A non-numeric size leaves the builder's size unchanged, since toIntOrNull returns
            // null rather than throwing.
            font.size.toIntOrNull()?.let { builder.size = it }
        } catch (e: NumberFormatException) {
            AtomicContextHolder.logException(e)
        }
        resolvedTextSize = ViewUtils.getTextViewType(builder.build())
    }
    val isMarkdown = if (this != null && this.is_markdown) 1 else 0
    var lines = maxLines
    this?.number_of_lines?.toIntOrNull()?.let { lines = it }
    val maxTruncationLineLimit = this?.max_truncation_line_limit?.takeIf { it > 0 }
    val textAlignment =
        this?.alignment?.let { alignment ->
            when (alignment) {
                Text.Alignment.ALIGNMENT_TYPE_CENTER -> "center"
                Text.Alignment.ALIGNMENT_TYPE_LEFT -> "left"
                Text.Alignment.ALIGNMENT_TYPE_RIGHT -> "right"
                else -> null
            }
        } ?: defaultAlignment
    val kerning =
        this?.font?.token?.toKerning()
            ?: this?.kerning?.toFloat()
            ?: 0f
    // The font's own token is resolved first. defaultToken is used when there is no font or when
    // the font's token resolves to null; the font weight follows the same order.
    val tokenValue =
        this?.font?.let { font -> FontTokenUtils.resolveToken(ResourceUtils.getContext(), font.token) }
            ?: FontTokenUtils.resolveToken(ResourceUtils.getContext(), defaultToken)
    val fontWeight =
        this?.font?.let { font -> FontTokenUtils.getFontWeight(font.token) }
            ?: FontTokenUtils.getFontWeight(defaultToken)
    // Only the shimmer type gets ShimmerData, with a count that defaults to 1. Other types still
    // produce container animation data, with no shimmer.
    val containerAnimationData = this?.text_animation?.let { textAnimation ->
        val shimmerData = when (textAnimation.type) {
            TextAnimation.AnimationType.ANIMATION_TYPE_SHIMMER ->
                ShimmerData(
                    textAnimation.shimmer_animation_data?.count ?: 1,
                    color = textAnimation.shimmer_animation_data?.color?.toColorData()
                )

            else -> null
        }
        // The animation type is passed as its enum name string, for example
        // "ANIMATION_TYPE_SHIMMER".
        ContainerAnimationData(textAnimation.type.name, containerAnimationData = shimmerData)
    }
    // The arguments are positional, so inserting or reordering one shifts every later value. Text
    // size, text, color, icons, markdown flag, gradient, truncation limit, suffix button and
    // kerning come first. The line count, alignment, token, weight, animation and click action
    // come near the end.
    val zTextData = ZTextData.createFromColorData(
        resolvedTextSize,
        this?.text,
        this?.color?.toColorData(),
        this?.prefix_icon?.toIconData(),
        this?.suffix_icon?.toIconData(),
        isMarkdown,
        this?.gradient_color?.toGradientColorDataSimple(),
        maxTruncationLineLimit,
        this?.suffix_button?.toButtonData(),
        kerning,
        null,
        null,
        0,
        null,
        colorAttr,
        colorResId,
        "",
        Int.MIN_VALUE,
        Int.MIN_VALUE,
        null,
        "",
        Int.MIN_VALUE,
        Int.MIN_VALUE,
        null,
        0,
        null,
        1,
        lines,
        textAlignment,
        null,
        false,
        null,
        null,
        tokenValue,
        fontWeight,
        containerAnimationData,
        this?.click_action?.let { clickAction -> ActionItemMapper.toActionItemData(clickAction) }
    )
    this?.tracking_data?.let { trackingData ->
        TrackingHelper.setTrackingData(zTextData, trackingData)
    }
    return zTextData
}
