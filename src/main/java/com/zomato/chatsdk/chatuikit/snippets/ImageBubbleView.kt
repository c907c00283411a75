/*
 * Renders a chat bubble that shows an image or video preview above the text bubble it extends.
 * setData sizes the bubble from the image's reported dimensions and the available width, styles
 * the container, then passes the data to loadImage. loadImage either fetches the image or shows a
 * download control, depending on the network state. The loader callbacks and updateDeliveryStatus
 * all switch visibility, icon and click listener on the same child views, so whichever runs last
 * decides what is shown. Taps are forwarded to the optional interaction listener.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R
import kotlin.math.max

/**
 * Extends the text bubble so its behaviour still runs around the image; interaction may be null,
 * in which case every tap callback here is skipped.
 */
class ImageBubbleView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ImageBubbleInteraction? = null
) : TextBubbleView(ctx, set, defStyleAttr, defStyleRes, interaction) {

    /**
     * Last image payload accepted by setData; some click listeners read it when they fire, so they
     * see the latest bound data.
     */
    var data: ImageBubbleDataInterface? = null

    val chatImage: ZRoundedImageView
    private val progressBar: ImageBubbleProgressBar
    private val placeholderImage: ZRoundedImageView
    private val playButton: ZCircleIconView
    private val rootContainer: FrameLayout
    private val videoInfoView: VideoInfoView

    init {
        // Inflated without a parent so it can be inserted into the placeholder container below at
        // a chosen index with its own params.
        val layout = inflate(ctx, R.layout.chat_image_bubble, null)
        val layoutPlaceholder = findViewById<LinearLayout>(R.id.layout_placeholder)
        chatImage = layout.findViewById(R.id.chat_image)
        progressBar = layout.findViewById(R.id.image_bubble_progress_bar)
        placeholderImage = layout.findViewById(R.id.placeholder_image)
        playButton = layout.findViewById(R.id.play_button)
        rootContainer = layout.findViewById(R.id.root_container)
        videoInfoView = layout.findViewById(R.id.video_info)

        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .let { params ->
                params.setMargins(0, 0, 0, AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro))
                // Index 0 places the image before the container's other children, with a small
                // bottom margin under it.
                layoutPlaceholder.addView(layout, defaultIndex, params)
            }
    }

    /**
     * Both the container and the image get the same radius so their corners line up.
     */
    private fun setRoundedCorners(cornerRadius: Float) {
        ViewUtils2.applyCornerRadius(cornerRadius, 0, rootContainer)
        ViewUtils2.applyCornerRadius(cornerRadius, 0, chatImage)
    }

    /**
     * Sizes the container and image to the (width, height) pixel pair, then reapplies the
     * placeholder background and drawable, corner radius and translucent play-button fill. Layout
     * params are edited in place only when present.
     */
    private fun setupViews(bitmapDimensions: Pair<Int, Int>) {
        rootContainer.apply {
            setBackgroundColor(ContextCompat.getColor(this@ImageBubbleView.context, R.color.placeholder_bg_color))
            layoutParams?.apply {
                width = bitmapDimensions.first
                height = bitmapDimensions.second
            }
        }
        placeholderImage.setImageDrawable(placeholderImage.getContext().getDrawable(R.drawable.default_placeholder_image))
        chatImage.apply {
            layoutParams?.apply {
                width = bitmapDimensions.first
                height = bitmapDimensions.second
            }
        }
        setRoundedCorners(ViewUtils2.getDimenValue(R.dimen.sushi_corner_radius, context).toFloat())
        // The image width is also handed to the parent bubble, tying its width to the image.
        setPlaceholderWidthInPixels(bitmapDimensions.first)
        playButton.applyFillAndStroke(ContextCompat.getColor(context, R.color.color_black_alpha_sixty), 0, 0)
    }

    /**
     * The parent rebinds first; only delivery-status and message-body events refresh the overlay
     * from the stored data.
     */
    override fun rebind(event: BaseBubbleRebindEvent) {
        super.rebind(event)
        when(event) {
            BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS,
            BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY -> updateDeliveryStatus(data?.deliveryStatus)
            else -> {}
        }
    }

    /**
     * UPLOADING shows a stop control wired to onStopClick, UPLOADED shows an upload control wired
     * to onUploadClick, and any other status hides the control, clears its listener and shows the
     * play button only for video. A null status changes nothing.
     */
    fun updateDeliveryStatus(deliveryStatus: DeliveryStatus?) {
        deliveryStatus?.apply {
            when (this) {
                DeliveryStatus.UPLOADING -> {
                    progressBar.visibility = View.VISIBLE
                    progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                    progressBar.setOnClickListener {
                        // If no data has been bound yet, the tap is ignored.
                        interaction?.onStopClick(data ?: return@setOnClickListener)
                    }
                    playButton.visibility = View.GONE
                }
                DeliveryStatus.UPLOADED -> {
                    progressBar.visibility = View.VISIBLE
                    progressBar.setIcon(ImageBubbleProgressBar.Icon.UPLOAD_ICON)
                    progressBar.setOnClickListener {
                        interaction?.onUploadClick(data ?: return@setOnClickListener)
                    }
                    playButton.visibility = View.GONE
                }
                else -> {
                    progressBar.visibility = View.GONE
                    progressBar.setOnClickListener(null)
                    // Null data or a non-video media type counts as not video.
                    val shouldPlayButtonBeVisible = data?.localMediaType == LocalMediaType.VIDEO
                    playButton.visibility = if (shouldPlayButtonBeVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Once a fetch starts, the loader drives the overlay through three callbacks: onLoadStarted
     * shows the placeholder with a stop control, onBitmapLoaded reveals the image, and
     * onLoadFailed falls back to the placeholder.
     */
    fun loadImage(b: ImageBubbleDataInterface) {
        // Only location images, downloaded images, pending uploads and downloads already approved
        // through shouldDownload are fetched. Every other state shows a download button without
        // touching the network.
        if (b.imageNetworkState == ImageNetworkState.LOCATION ||
            b.imageNetworkState == ImageNetworkState.DOWNLOADED ||
            b.imageNetworkState == ImageNetworkState.TO_BE_UPLOADED ||
            (b.imageNetworkState == ImageNetworkState.TO_BE_DOWNLOADED && b.shouldDownload == true)
        ) {
            // Besides the URL, the loader receives the bound data's key and the image's cross-fade
            // settings; the other fixed arguments are forwarded as given.
            val url = b.image.url
            ZImageLoader.loadImage(
                chatImage,
                null,
                url,
                5,
                object : ZImageLoader.ImageLoadListener {
                    override fun onLoadFailed(e: java.lang.Exception?, errorList: List<*>?) {
                        // Keeps only the Throwable entries of the loosely typed list; null stays
                        // null.
                        val errors = errorList?.filterIsInstance<Throwable>()
                        chatImage.visibility = View.GONE
                        placeholderImage.visibility = View.VISIBLE
                        playButton.visibility = View.GONE
                        // LOCATION and DOWNLOADED report the failure and show no control.
                        // TO_BE_UPLOADED offers an upload instead of reporting. TO_BE_DOWNLOADED
                        // reports the failure, then offers a manual download.
                        when(b.imageNetworkState) {
                            ImageNetworkState.LOCATION,
                            ImageNetworkState.DOWNLOADED -> {
                                progressBar.visibility = View.GONE
                                interaction?.onImageLoadFailed(
                                    b,
                                    e,
                                    errors
                                )
                            }
                            ImageNetworkState.TO_BE_UPLOADED -> {
                                progressBar.visibility = View.VISIBLE
                                progressBar.setIcon(ImageBubbleProgressBar.Icon.UPLOAD_ICON)
                                progressBar.setOnClickListener {
                                    interaction?.onUploadClick(b)
                                }
                            }
                            ImageNetworkState.TO_BE_DOWNLOADED -> {
                                progressBar.visibility = View.VISIBLE
                                interaction?.onImageLoadFailed(
                                    b,
                                    e,
                                    errors
                                )
                                progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
                                // The tap switches to the stop icon and placeholder before asking
                                // the listener to download, so the user sees progress right away.
                                progressBar.setOnClickListener {
                                    progressBar.visibility = View.VISIBLE
                                    progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                                    chatImage.visibility = View.GONE
                                    placeholderImage.visibility = View.VISIBLE
                                    interaction?.onDownloadClick(b)
                                }
                            }
                        }
                    }

                    override fun onBitmapLoaded(resource: Bitmap?) {
                        chatImage.visibility = View.VISIBLE
                        placeholderImage.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        // The play button follows the media type, except for pending uploads,
                        // where the branch below hides it and lets the delivery status decide.
                        playButton.visibility = if(b.localMediaType == LocalMediaType.VIDEO) View.VISIBLE else View.GONE
                        when(b.imageNetworkState) {
                            ImageNetworkState.LOCATION,
                            ImageNetworkState.DOWNLOADED,
                            ImageNetworkState.TO_BE_DOWNLOADED ->
                                progressBar.visibility = View.GONE
                            ImageNetworkState.TO_BE_UPLOADED -> {
                                playButton.visibility = View.GONE
                                // The delivery status can override the overlay here; for example,
                                // UPLOADING puts the stop control over the loaded preview.
                                updateDeliveryStatus(b.deliveryStatus)
                            }
                        }
                    }

                    // Until a bitmap or a failure arrives, the placeholder is shown with a stop
                    // control that reports onStopClick for this data.
                    override fun onLoadStarted() {
                        progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                        progressBar.setOnClickListener {
                            interaction?.onStopClick(b)
                        }
                        chatImage.visibility = View.GONE
                        placeholderImage.visibility = View.VISIBLE
                        progressBar.visibility = View.VISIBLE
                        playButton.visibility = View.GONE
                    }

                },
                -2147483647,
                -2147483647,
                null,
                data?.key,
                b.image.crossFadeConfig?.toImageLoaderCrossFadeConfig(),
                false
            )
        } else {
            // States that are not fetched show the placeholder with a download control whose tap
            // behaves like the one offered after a failed download.
            chatImage.visibility = View.GONE
            placeholderImage.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
            progressBar.setOnClickListener {
                progressBar.visibility = View.VISIBLE
                progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                chatImage.visibility = View.GONE
                placeholderImage.visibility = View.VISIBLE
                interaction?.onDownloadClick(b)
            }
            playButton.visibility = View.GONE
        }
    }

    /**
     * Only image payloads are handled here. The bubble is sized, the image loaded, the transition
     * name and open click set, and the duration strip shown for videos.
     */
    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        if (data is ImageBubbleDataInterface) {
            this.data = data
            var currentWidth = data.image.width?.toInt()
            var currentHeight = data.image.height?.toInt()
            // Available width in pixels, chosen by whether the V2 chat template is in use; the
            // provider must be a ChatSdkUiConfigProvider or the cast throws.
            val providerDimen = getAvailableWidth((ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).isChatV2Template())
            // Zero is treated as missing, and a missing side falls back to the available width, so
            // an image with both sides missing is drawn as a square.
            if (currentWidth == 0) currentWidth = null
            if (currentHeight == 0) currentHeight = null
            currentWidth = currentWidth ?: providerDimen
            currentHeight = currentHeight ?: providerDimen
            // Bubble width is 60% of the available width for narrow images or headers; height keeps the aspect ratio
            val finalHeight: Int
            val finalWidth: Int
            // With an available width of 1000: a 400x300 image is at most 600 wide, so it becomes
            // 600x450. A 2000x1000 image is wider, so it becomes 1000x500. A header always forces
            // width 600.
            if(this.data?.shouldShowHeader == true) {
                finalWidth = (providerDimen * 0.6f).toInt()
                finalHeight = (currentHeight.toFloat() / currentWidth * finalWidth).toInt()
            } else if(currentWidth <= providerDimen * 0.6f) {
                finalWidth = (providerDimen * 0.6f).toInt()
                finalHeight = (currentHeight.toFloat() / currentWidth * finalWidth).toInt()
            } else {
                finalWidth = providerDimen
                finalHeight = (currentHeight.toFloat() / currentWidth * finalWidth).toInt()
            }
            // Height is clamped to between 0.6 times and 1 times the available width: 450 and 500
            // both rise to 600, and a 600x2400 image keeps width 600 with height capped at 1000.
            // Width is not adjusted, so clamping changes the aspect ratio.
            val heightToBeSet = if(finalHeight <= providerDimen) {
                val min = (providerDimen * 0.6f).toInt()
                max(min, finalHeight)
            }
            else providerDimen
            setupViews(Pair(finalWidth, heightToBeSet))
            // Sizing runs first, so the placeholder already has its final size while the fetch
            // runs.
            loadImage(data)
            val url = data.image.url
            // The URL doubles as the shared-element transition name and is passed to onImageOpen
            // as the same id; a null URL becomes an empty id there.
            val animId = url
            ViewCompat.setTransitionName(chatImage, animId)
            rootContainer.setOnClickListener {
                interaction?.onImageOpen(chatImage, data, animId.orEmpty())
            }
            // Pending uploads take their overlay from the delivery status right away, without
            // waiting for the loader's callbacks.
            if(data.imageNetworkState == ImageNetworkState.TO_BE_UPLOADED) {
                updateDeliveryStatus(data.deliveryStatus)
            }
            if(data.localMediaType == LocalMediaType.VIDEO) {
                // The duration comes from the metadata as a Long; missing metadata passes null.
                videoInfoView.setVideoDuration(data.imageBubbleMetaData?.duration?.toLong())
                videoInfoView.visibility = View.VISIBLE
            } else videoInfoView.visibility = View.GONE
        }
    }

    /**
     * Callbacks the host implements for image taps and load failures, on top of the base bubble
     * listener.
     */
    interface ImageBubbleActions : ChatBubbleView.BubbleListener {
        fun onImageOpen(view: View?, data: ImageBubbleCommonDataInterface, animationId: String)
        fun onImageLoadFailed(data: ImageBubbleCommonDataInterface, e: java.lang.Exception?, exceptions: List<Throwable>?)
        fun onRetryClick(data: ImageBubbleCommonDataInterface)
        fun onUploadClick(data: ImageBubbleCommonDataInterface)
        fun onStopClick(data: ImageBubbleCommonDataInterface)
        fun onDownloadClick(data: ImageBubbleCommonDataInterface)
    }

    /**
     * Combined listener type accepted by the constructor, covering the text bubble callbacks and
     * the image actions.
     */
    interface ImageBubbleInteraction : TextBubbleView.TextBubbleInteraction, ImageBubbleActions {

    }

    companion object {
        /**
         * Insertion index for the image layout inside the placeholder container.
         */
        const val defaultIndex = 0
    }

}
