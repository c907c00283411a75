/*
 * Renders the search screen's billboard header whenever an update arrives, choosing between an
 * inline video, an animation or a static image, then filling the title, subtitle and bottom
 * overlay. The media kind is picked in priority order: a NetworkVideoData in media wins, then a
 * non-empty animation url, then an image url. Every media view is sized to the full screen width
 * divided by the billboard's aspect ratio. A null update, a null billboardInfo or a billboard with
 * no usable media all fall through to one branch that hides the whole container.
 */
package com.zomato.dining.search.view

import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.zimageloader.ZImageLoader

import com.zomato.lifecycle.TypedObserver

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ticketnew.android.ui.R

/**
 * Reads and writes the fragment's views directly, so every view reference is null-checked and the
 * observer does nothing visible for views that are not inflated.
 */
class BillboardObserver(private val fragment: DiningSearchV14Fragment) : TypedObserver<DiningSearchViewModel.BillboardUpdate?> {
    override fun onChanged(item: DiningSearchViewModel.BillboardUpdate?) {
        item?.billboardInfo?.let {
            // A billboard without image url, media and animation url is treated as empty
            val billboardInfo = if ((it.image?.themedImageData?.url.isNullOrEmpty() && it.media == null) &&
                it.image?.animationData?.themedAnimationData?.url.isNullOrEmpty()
            ) {
                null
            } else it
            // Returning null from let makes the trailing ?: run branch execute, so an empty
            // billboard is hidden exactly like a null update.
            if (billboardInfo == null) return@let null

            fragment.billboardOverlayView?.visibility = View.GONE

            fragment.billBoardContainer?.background = null

            // The image's aspect ratio takes precedence over the video's, with 1.5 as the default;
            // for example, a 1080 px wide screen with no ratio gives a height of 1080 / 1.5 = 720
            // px.
            val aspectRatio = (billboardInfo.image?.aspectRatio
                ?: (billboardInfo.media?.mediaData as? NetworkVideoData)?.aspectRatio ?: 1.5f)
            val calculatedHeight = (ViewUtils.getScreenWidth() / aspectRatio).toInt()

            // The transition has to start before the height and visibility changes below so that
            // those changes fade in rather than snapping.
            fragment.billBoardContainer?.let { TransitionManager.beginDelayedTransition(it, Fade(Fade.IN)) }
            fragment.billboardImage?.layoutParams?.height = calculatedHeight
            fragment.billboardLottie?.layoutParams?.height = calculatedHeight
            fragment.billBoardContainer?.visibility = View.VISIBLE

            val video = (billboardInfo.media?.mediaData as? NetworkVideoData)
            if (video != null) {
                // The label lets a failed stub inflation leave only the video setup, while the
                // title, subtitle and overlay code after the if still runs.
                run setupVideo@{
                    fragment.billboardImage?.visibility = View.GONE
                    // The stub is inflated only once; later updates reuse the stored videoView,
                    // and if inflation does not yield a MediaSnippetType1VideoView the video part
                    // is skipped with the image already hidden.
                    if (fragment.videoView == null)
                        fragment.videoView = fragment.billboardVideoStub?.inflate() as? MediaSnippetType1VideoView
                            ?: return@setupVideo
                    val videoView = fragment.videoView

                    videoView?.let { view ->
                        view.visibility = View.VISIBLE

                        view.applyCornerRadius()

                        val params = view.layoutParams
                        params.height = calculatedHeight
                        view.layoutParams = params

                        view.leftBottomControlsContainer.visibility = View.GONE
                        view.pausePlayRewindForward.visibility = View.GONE

                        val videoSnippet = MediaSnippetType1VideoData()
                        // The billboard video neither keeps the screen awake nor takes audio
                        // focus, and showMute is cleared after setFrom so that the copied config
                        // cannot turn the mute control back on.
                        videoSnippet.shouldKeepScreenOn = false
                        videoSnippet.shouldTakeAudioFocus = false
                        videoSnippet.setFrom(video)
                        videoSnippet.snippetVideoConfig?.showMute = 0

                        // The view model is created with the same snippet that is then set on it
                        // and on the view, and resumeVideo is called only after this wiring is in
                        // place.
                        val vm = MediaSnippetType1VideoViewModel(view, videoSnippet, SearchV14VideoListener(fragment))
                        vm.setItem(videoSnippet)
                        view.setupVideoVMInteraction(vm)
                        view.setData(videoSnippet)
                        fragment.resumeVideo()

                        if (co.touchlab.kermit.h_2.b != null)
                            GoOutAtomicProvider.onVideoSetup(video)
                    }
                }
            } else {
                // When the new billboard is not a video, the previous player is released and
                // hidden so that it stops playing behind the image or animation.
                fragment.videoView?.videoVM?.release()
                fragment.videoView?.visibility = View.GONE
                val themedImageData = billboardInfo.image?.themedImageData

                if (!billboardInfo.image?.animationData?.themedAnimationData?.url.isNullOrEmpty()) {
                    // The error handler only resets the left action background, so a failure while
                    // setting up the animation does not crash; setup runs on the main dispatcher
                    // because it touches views.
                    fragment.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                        fragment.setLeftActionBackground(false)
                    } + Dispatchers.Main) {
                        fragment.setupBillboardImageView(billboardInfo)
                    }
                } else {
                    // The url falls back to an ImageData held in media when the billboard image
                    // has no themed url.
                    var imageUrl = themedImageData?.url
                    if (themedImageData == null || imageUrl == null) {
                        val imageData = billboardInfo.media?.mediaData as? ImageData
                        imageUrl = imageData?.themedImageData?.url
                    }
                    fragment.billboardImage?.visibility = View.VISIBLE
                    fragment.billboardLottie?.visibility = View.GONE
                    ZImageLoader.loadImage(
                        fragment.billboardImage,
                        imageUrl,
                        ViewUtils.getRoundedPlaceholderDrawableFromImagePanel(billboardInfo.image?.placeHolderColor, fragment.billboardImage, false),
                        null
                    )
                }
            }


            // This runs for every non-empty billboard, whichever media branch was taken; the empty
            // branch makes the same call.
            fragment.setLeftActionBackground(false)
            ViewUtils.setTextData(fragment.billBoardTitle, ZTextData.create(26, billboardInfo.title, textColorAttr = R.attr.color_text_default))
            ViewUtils.setTextData(fragment.billBoardSubTitle, ZTextData.create(13, billboardInfo.subtitle, textColorAttr = R.attr.color_text_secondary))

            fragment.billBoardTitle?.gravity = billboardInfo.title?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.START
            fragment.billBoardSubTitle?.gravity = billboardInfo.subtitle?.alignment?.let { ViewUtils.getGravityFromAlignment(it) } ?: Gravity.START

            // The text block is shown only if at least one of title or subtitle has text; its
            // background uses the billboard's bgColor and falls back to sushi_grey_050 when that
            // lookup gives null, for instance when the fragment has no context.
            if (billboardInfo.title?.text.isNullOrEmpty() && billboardInfo.subtitle?.text.isNullOrEmpty()) {
                fragment.billBoardLayout?.visibility = View.GONE
            } else {
                fragment.billBoardLayout?.visibility = View.VISIBLE
                fragment.billBoardLayout?.setBackgroundColor(
                    fragment.context?.let { ctx -> ViewUtils.getColorFromData(ctx, billboardInfo.bgColor) } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_050)
                )
            }

            billboardInfo.overlayData?.let { overlayData ->
                fragment.bottomOverlay?.visibility = View.VISIBLE
                fragment.bottomStartOverlayImage?.let { imageView ->
                    GradientUtils.setImageWithSize(
                        R.dimen.size24, imageView,
                        overlayData.bottomStartImage
                    )
                }

                ViewUtils.setTextData(fragment.bottomStartOverlayTitle, ZTextData.create(58, overlayData.bottomStartTitle, textColorRes = R.color.sushi_white))

                // Only a suffix icon triggers the rebuild, so a prefix icon on its own is not
                // drawn. The text set just above is reused with the icons added. Text takes the
                // title color and otherwise white; the icon takes its own color, then the title
                // color, then white.
                if (!overlayData.bottomStartTitle?.suffixIcon?.code.isNullOrEmpty() && fragment.bottomStartOverlayTitle?.context != null) {
                    // Clear existing drawables before setting the text with icons
                    fragment.bottomStartOverlayTitle?.setTextDrawableStart(null)
                    fragment.bottomStartOverlayTitle?.setTextDrawableEnd(null)

                    fragment.bottomStartOverlayTitle?.text = ViewUtils.getTextWithIcons(fragment.bottomStartOverlayTitle?.context!!, fragment.bottomStartOverlayTitle?.text,
                        ViewUtils.getColorIntOrNull(fragment.bottomStartOverlayTitle?.context!!, overlayData.bottomStartTitle?.color)
                            ?: ContextCompat.getColor(fragment.bottomStartOverlayTitle?.context!!, R.color.sushi_white),
                        overlayData.bottomStartTitle?.suffixIcon?.code, overlayData.bottomStartTitle?.prefixIcon?.code, fragment.bottomStartOverlayTitle?.textSize!!, true,
                        intArrayOf(
                            ViewUtils.getColorIntOrNull(fragment.bottomStartOverlayTitle?.context!!, overlayData.bottomStartTitle?.suffixIcon?.color)
                                ?: ViewUtils.getColorIntOrNull(fragment.bottomStartOverlayTitle?.context!!, overlayData.bottomStartTitle?.color)
                                ?: ContextCompat.getColor(fragment.bottomStartOverlayTitle?.context!!, R.color.sushi_white)
                        ))
                }

                ViewUtils.setTextData(fragment.bottomStartOverlaySubtitle1, ZTextData.create(58, overlayData.bottomStartSubtitle1, textColorRes = R.color.sushi_white))

                fragment.bottomStartOverlayTitle?.gravity = ViewUtils.getGravityFromAlignment(overlayData.bottomStartTitle?.alignment) ?: Gravity.START
                fragment.bottomStartOverlaySubtitle1?.gravity = ViewUtils.getGravityFromAlignment(overlayData.bottomStartSubtitle1?.alignment) ?: Gravity.START

                // An empty alignment, or one that cannot be mapped to a gravity, pins the overlay
                // to the bottom-start corner.
                if (overlayData.alignment.isNullOrEmpty())
                    fragment.bottomOverlay?.gravity = Gravity.START or Gravity.BOTTOM
                else
                    fragment.bottomOverlay?.gravity = ViewUtils.getGravityFromAlignment(overlayData.alignment) ?: (Gravity.START or Gravity.BOTTOM)
            } ?: run {
                // A billboard without overlayData hides any overlay left over from an earlier
                // update.
                fragment.bottomOverlay?.visibility = View.GONE
            }
        } ?: run {
            // A null transition makes TransitionManager use its default transition for the hide.
            fragment.billBoardContainer?.let { TransitionManager.beginDelayedTransition(it, null) }
            fragment.billBoardContainer?.visibility = View.GONE
            fragment.setLeftActionBackground(false)
        }
    }
}
