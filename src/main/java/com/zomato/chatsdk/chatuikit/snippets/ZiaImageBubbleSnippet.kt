/*
 * Shows an image or video message inside the bubble provided by InteractiveOptionsBubbleView. The
 * init block inflates its own image layout, inserts it at the top of the base's placeholder
 * layout, and wires a click on the image container. setData keeps the bubble data, sizes the
 * container and image from the image dimensions, and then either starts loading the image or shows
 * a download placeholder. A later tap opens a downloaded image or requests a download, depending
 * on the stored network state.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView.ImageBubbleActions
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.CrossFadeConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class ZiaImageBubbleSnippet @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0, interaction: ZiaImageBubbleInteraction? = null) : InteractiveOptionsBubbleView(ctx, attributeSet, defStyle, defStyleRes, interaction) {

    /**
     * The interaction is kept here as well as passed to the base, so the click handlers can call
     * the image-specific onImageOpen and onDownloadClick.
     */
    val interaction: ZiaImageBubbleInteraction? = interaction
    val chatImage: ZRoundedImageView
    val progressBar: ImageBubbleProgressBar
    val placeholderImage: ZRoundedImageView
    val playButton: ZCircleIconView
    private val rootContainer: FrameLayout
    private val videoInfoView: VideoInfoView
    /**
     * Holds the last image data accepted by setData; the container click handler reads it and
     * bindImage uses its key as the loader tag. Other data types passed to setData leave it
     * unchanged.
     */
    @JvmField var bubbleData3: ZiaImageChatBubbleData? = null
    private val imageLoadListener: ImageLoadListener

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // The bubble layout is inflated without a root and added at the top of the placeholder layout.
        val imageBubbleLayout = inflate(ctx, R.layout.chat_zia_image_bubble, null)
        val placeHolderLayout = findViewById<LinearLayout>(R.id.layout_placeholder)
        chatImage = imageBubbleLayout.findViewById(R.id.chat_image)
        progressBar = imageBubbleLayout.findViewById(R.id.image_bubble_progress_bar)
        placeholderImage = imageBubbleLayout.findViewById(R.id.placeholder_image)
        playButton = imageBubbleLayout.findViewById(R.id.play_button)
        rootContainer = imageBubbleLayout.findViewById(R.id.root_container)
        videoInfoView = imageBubbleLayout.findViewById(R.id.video_info)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Adds a micro-spacing gap below the image block.
        layoutParams.setMargins(0, 0, 0, AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro))
        placeHolderLayout.addView(
            imageBubbleLayout,
            0,
            layoutParams
        )

        // Does nothing when no data is bound or the state is neither DOWNLOADED nor
        // TO_BE_DOWNLOADED. For a downloaded image, the transition name is set to the message id
        // before onImageOpen so a shared-element transition can match the opened view.
        rootContainer.setOnClickListener {
            bubbleData3?.run bubbleTag@{
                if (bubbleData3?.imageNetworkState == ImageNetworkState.DOWNLOADED) {
                    chatImage.transitionName = messageId
                    this@ZiaImageBubbleSnippet.interaction?.onImageOpen(chatImage, this@bubbleTag, messageId)
                } else if (bubbleData3?.imageNetworkState == ImageNetworkState.TO_BE_DOWNLOADED) {
                    this@ZiaImageBubbleSnippet.interaction?.onDownloadClick(this@bubbleTag)
                }
            }
        }

        imageLoadListener = ImageLoadListener(this)
    }

    private fun setRoundedCorners(cornerRadius: Float) {
        ViewUtils2.setRoundedCornersOutline(cornerRadius, 0, rootContainer)
        ViewUtils2.setRoundedCornersOutline(cornerRadius, 0, chatImage)
    }

    /**
     * Applies the bounds computed in setData to both the container and the image, along with a
     * placeholder background, the default placeholder drawable, rounded corners from the
     * corner-radius dimension and a translucent black fill on the play button.
     */
    private fun setupViews(bounds: Pair<Int, Int>) {
        rootContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_bg_color))
        rootContainer.layoutParams?.apply {
            width = bounds.first
        }
        rootContainer.layoutParams?.apply {
            height = bounds.second
        }
        placeholderImage.apply {
            setImageDrawable(context.getDrawable(R.drawable.default_placeholder_image))
        }
        chatImage.apply {
            if (layoutParams?.width != bounds.first) {
                layoutParams?.width = bounds.first
            }
            if (layoutParams?.height != bounds.second) {
                layoutParams?.height = bounds.second
            }
        }
        setRoundedCorners(cornerRadius = ViewUtils2.getDimenFloat(R.dimen.sushi_corner_radius, context))

        val color = ContextCompat.getColor(context, R.color.color_black_alpha_sixty)
        playButton.applyFillAndStroke(color, 0, 0)
    }

    fun bindImage(bubbleData: ZiaImageChatBubbleData) {
        // Loading starts when the state is DOWNLOADED, or TO_BE_DOWNLOADED with shouldDownload true;
        // every other case, including a null shouldDownload, shows the placeholder with a download icon.
        if (bubbleData.imageNetworkState == ImageNetworkState.DOWNLOADED ||
            (bubbleData.imageNetworkState == ImageNetworkState.TO_BE_DOWNLOADED &&
                bubbleData.shouldDownload == true)
        ) {
            val imageUrl = bubbleData.image.url
            // The tag comes from the stored bubbleData3 rather than the argument; setData stores
            // the data before calling here, so on that path both are the same object.
            val imageTag = this.bubbleData3?.key

            val crossFadeConfig: CrossFadeConfig? = bubbleData.image.crossFadeConfig
            val imageLoaderCrossFadeConfig =
                crossFadeConfig?.toImageLoaderCrossFadeConfig()

            ZImageLoader.loadImage(
                chatImage,
                null,
                imageUrl,
                5,
                imageLoadListener,
                -2147483647,
                -2147483647,
                null,
                imageTag,
                imageLoaderCrossFadeConfig,
                true
            )
        } else {
            // When not loading, the image is hidden and a download is offered through the progress
            // bar, whose click reports this bubble's data to onDownloadClick.
            chatImage.visibility = View.GONE
            placeholderImage.visibility = View.VISIBLE
            progressBar.apply {
                visibility = View.VISIBLE
                setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
                setOnClickListener { this@ZiaImageBubbleSnippet.interaction?.onDownloadClick(bubbleData) }
            }
            playButton.visibility = View.GONE
        }
    }

    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        super.setData(data)
        if (data is ZiaImageChatBubbleData) {
            bubbleData3 = data

            // Worked example with a max width of 500, giving a 60% floor of 300. A 200x400 image
            // is narrow, so its width becomes 300 and its scaled height is 400/200*300 = 600,
            // which is over 500 and so capped at 500. A 1000x500 image gets width 500 and scaled
            // height 250, which is raised to the 300 floor. Missing or zero dimensions fall back
            // to 500, giving a 500x500 square.
            val maxPlaceholderWidth = getMaxPlaceholderWidthInPixels()
            val imageWidth = data.image.width?.toInt()?.takeIf { it != 0 } ?: maxPlaceholderWidth
            val imageHeight = data.image.height?.toInt()?.takeIf { it != 0 } ?: maxPlaceholderWidth
            // Narrow images get a placeholder of 60% of the max width, others take the full width
            val minPlaceholderSize = maxPlaceholderWidth * 0.6f
            val placeholderWidth = if (imageWidth <= minPlaceholderSize) minPlaceholderSize.toInt() else maxPlaceholderWidth
            val scaledHeight = (imageHeight.toFloat() / imageWidth * placeholderWidth).toInt()
            // Height always stays between the 60% floor and the max width, so very tall or very
            // flat images cannot stretch or flatten the bubble beyond those limits.
            val placeholderHeight = if (scaledHeight <= maxPlaceholderWidth) {
                maxOf(minPlaceholderSize.toInt(), scaledHeight)
            } else {
                maxPlaceholderWidth
            }
            val calculatedBounds = Pair(placeholderWidth, placeholderHeight)

            setupViews(calculatedBounds)
            bindImage(data)
            ViewCompat.setTransitionName(chatImage, data.messageId)

            // Only video data shows the duration overlay, and missing metadata or duration passes
            // null.
            if (data.localMediaType == LocalMediaType.VIDEO) {
                videoInfoView.setVideoDuration(data.imageBubbleMetaData?.duration?.toLong())
                videoInfoView.visibility = View.VISIBLE
            } else {
                videoInfoView.visibility = View.GONE
            }
        }
    }

    /**
     * Hosts implement this to receive child events plus the image actions used by the click
     * handlers above.
     */
    interface ZiaImageBubbleInteraction : ChildEventListener, ImageBubbleActions
}
