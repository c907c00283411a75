/*
 * Stateless helpers that timeline snippets use to bind their views. They parse a JSON string into
 * a map, build and size the vertical connector between timeline steps, format a count of seconds
 * as minutes and seconds, size and load images, choose between a Lottie animation and a static
 * image for a media slot, and rotate an expand arrow. Each function works only on the views and
 * data passed to it and keeps nothing between calls. The connector helpers go together:
 * createConnectorDrawable builds the drawable that applyConnectorStyle then sets as the view's
 * background.
 */
package com.zomato.ui.lib.organisms.snippets.timeline

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

object TimelineUtils {
    /**
     * A new empty LinkedHashMap comes back when json is null, when the logger or its edition Gson
     * is absent, or when fromJson yields null. When parsing throws, the exception goes to
     * logException and the empty map is returned instead.
     */
    fun parseToMap(json: String?): MutableMap<Any, Any> {
        if (json != null) {
            try {
                return AtomicContextHolder.logger
                    ?.getEditionGson()
                    ?.fromJson<MutableMap<Any, Any>>(json, object : TypeToken<HashMap<Any, Any>>() {}.type)
                    ?: LinkedHashMap()
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
            }
        }
        return LinkedHashMap()
    }

    fun createConnectorDrawable(context: Context, connectingLink: ConnectingLink): Drawable {
        // The match is exact and case-sensitive, so only "dash" gets the dashed line resource. Any
        // other type, including "Dash" or null, gets a plain rectangular GradientDrawable.
        val drawable = if (connectingLink.type.equals("dash", ignoreCase = false)) {
            context.resources.getDrawable(R.drawable.timeline_line_dashed)!!
        } else {
            GradientDrawable()
                .apply { shape = GradientDrawable.RECTANGLE }
        }

        // Both kinds of drawable are tinted, so the line colour always comes from
        // connectingLink.color resolved through ZColorData's defaults.
        drawable.setTint(
            ZColorData.createWithDefaults(connectingLink.color).getColor(context)
        )

        return drawable
    }

    /**
     * Splits a count of seconds into zero-padded minutes and seconds without carrying into hours.
     * For example, 125 gives "02:05" and 3725 gives "62:05".
     */
    fun formatDuration(duration: Long): String {
        val minutes = duration / 60
        val seconds = duration % 60
        val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsText = if (seconds < 10) "0$seconds" else "$seconds"
        return "$minutesText:$secondsText"
    }

    fun applyConnectorStyle(
        context: Context,
        view: View,
        connectorDrawable: Drawable?,
        connectingLink: ConnectingLink
    ) {
        // A null drawable clears the background. The view must already have layout params, because
        // they are edited in place below.
        view.background = connectorDrawable

        val layoutParams = view.layoutParams
        // connectingLink.width is in dp and is converted to pixels. Without it, the mini spacing
        // dimension is used.
        layoutParams.width = connectingLink.width?.let { ViewUtils2.dpToPx(it) }
            ?: context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        // A height of 0 leaves the connector's length to the parent's constraints rather than to
        // its content.
        layoutParams.height = 0
    }

    /**
     * i is the pixel size used for height or width whenever the data leaves that dimension unset,
     * so i = 120 with only data.width = 40 gives a height of 120 px and a width of 40 dp
     * converted.
     */
    fun bindImage(i: Int, image: ZRoundedImageView, data: ImageData?) {
        if (data == null) {
            image.visibility = View.GONE
            return
        }

        image.visibility = View.VISIBLE

        val dataType = data.type
        // The corner radius is resolved from the image data's type.
        val radius = GradientUtils.getCornerRadius(image, dataType, null)

        image.layoutParams.let {
            // Only a ConstraintLayout parent has its size applied. With any other parent the image
            // keeps its current size but is still shown, rounded and loaded.
            val layoutParams = it as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.height = data.height?.let { height -> ViewUtils2.dpToPx(height) } ?: i
                layoutParams.width = data.width?.let { width -> ViewUtils2.dpToPx(width) } ?: i
            }
        }

        image.requestLayout()
        image.setCornerRadius(radius)
        ViewUtils2.loadImage(image, data)
    }

    /**
     * Picks one of three displays by precedence: an animation URL wins over a static image URL,
     * and with neither, both views are hidden. width is the pixel size used for the lottie view
     * when the data gives no height or width.
     */
    fun bindMedia(
        context: Context,
        imageData: ImageData?,
        lottie: ZLottieAnimationView?,
        image: ZRoundedImageView?,
        containerView: FrameLayout,
        width: Int,
    ) {
        // Case 1: Animation
        if (!imageData?.animationData?.url.isNullOrEmpty()) {
            lottie?.applyConfiguredAnimation(imageData?.animationData)
            lottie?.removeAnimatorListener(null)
            image?.visibility = View.GONE
            lottie?.visibility = View.VISIBLE

            if (lottie!=null) {
                // A white background with a size_40 radius and a stroke is drawn around the
                // animation. The stroke width is the border width in dp, or pico spacing. The
                // stroke colour is the first border colour, or grey 200 when there is none or it
                // can't be resolved.
                ViewUtils2.setBackgroundWithStroke(
                    lottie,
                    context.resources.getColor(R.color.sushi_white),
                    context.resources.getDimensionPixelOffset(R.dimen.size_40)
                        .toFloat(),
                    imageData?.border?.width?.let { ViewUtils2.dpToPx(it.toInt()) }
                        ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    ViewUtils2.resolveColor(
                        context,
                        imageData?.border?.colors?.let { ViewUtils3.getSafely(0, it) }
                    ) ?: context.resources.getColor(R.color.sushi_grey_200)
                )
            }

            // Only FrameLayout params are resized, so under any other parent the lottie view keeps
            // its size.
            lottie?.layoutParams?.let {
                (it as? FrameLayout.LayoutParams)?.let { params ->
                    params.height = imageData?.height?.let { height -> ViewUtils2.dpToPx(height) } ?: width
                    params.width = imageData?.width?.let { imageWidth -> ViewUtils2.dpToPx(imageWidth) } ?: width
                }
            }

            // Macro padding insets the animation inside its stroked background, and femto padding
            // insets the lottie view inside the container.
            val spacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            lottie?.setPadding(spacing, spacing, spacing, spacing)

            val innerContainerSpacing =
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            containerView.setPadding(
                innerContainerSpacing,
                innerContainerSpacing,
                innerContainerSpacing,
                innerContainerSpacing
            )

            // The container gets a white rounded background whose radius is femto spacing.
            ViewUtils2.setRoundedBackground(
                context.resources.getDimension(R.dimen.sushi_spacing_femto),
                context.resources.getColor(R.color.sushi_white),
                containerView
            )
        }
        // Case 2: Static Image
        else if (!imageData?.url.isNullOrEmpty()) {
            // If no image view is passed, this case changes nothing, and the lottie view stays as
            // it was.
            if (image != null) {
                GradientUtils.bindImageInContainer(
                    image,
                    containerView,
                    imageData,
                    R.dimen.size_48
                )
                lottie?.visibility = View.GONE
            }
        }
        // Case 3: Nothing to show
        else {
            // Clears both views so stale media from an earlier bind isn't left showing.
            image?.visibility = View.GONE
            lottie?.visibility = View.GONE
        }
    }

    fun animateRightIcon(rightIconView: ZIconFontTextView, isExpanded: Boolean) {
        // The rotation is first reset to the opposite end, so every call plays a full 180 degree
        // turn over 300 ms. Expanding goes from 0 to 180 and collapsing from 180 to 0, even when
        // the icon already sits at the target.
        val targetRotation = if (isExpanded) 180f else 0f

        if (isExpanded) {
            rightIconView.rotation = 0f
        } else {
            rightIconView.rotation = 180f
        }

        rightIconView.animate()
            .rotation(targetRotation)
            .setDuration(300)
            .start()
    }

    /**
     * Passes the three nullable arguments unchanged into a TimelineButtonInput.
     */
    fun buildTimelineButtonInput(
        data: V2ImageTextSnippetType60Data?,
        button: ZButton?,
        loader: ZProgressView?,
    ): TimelineButtonInput = TimelineButtonInput(data, button, loader)
}
