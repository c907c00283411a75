/*
 * Loads one gallery photo through Glide into a custom target, shrinks oversized bitmaps on a
 * background dispatcher and then fades the result into the image view. The caller must set
 * photoImage.tag to the data url before calling loadImage, because the Glide callbacks and the
 * coroutine both drop any result whose url no longer matches the tag. On failure,
 * showImageOrFallback shows the no-content view, and its refresh button calls loadImage again. The
 * image height is reported once through setHeight after the first layout, and onViewRecycled
 * clears the pending Glide request.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.databinding.DiningEmptyStateBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.GalleryInteraction
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R
import kotlin.coroutines.CoroutineContext

class PhotoViewHolder(
    val binding: DiningEmptyStateBinding,
    private val getImageViewHeight: () -> Int,
    private val setHeight: (Int) -> Unit,
    private val parentCoroutineContext: CoroutineContext,
    val interaction: GalleryInteraction,
) : RecyclerView.ViewHolder(binding.rootView), ViewRenderer, CoroutineScope {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Launched coroutines take their Job from the parent context, so cancelling that context also
     * cancels any decode still pending in handleResourceReady.
     */
    override val coroutineContext: CoroutineContext
        get() = parentCoroutineContext

    init {
        with(binding.photoImage) {

            val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // The listener removes itself on the first call, so setHeight gets one call,
                    // carrying the height measured at the first layout.
                    binding.photoImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = binding.photoImage.height
                    setHeight(height)
                }
            }

            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

            setOnTouchListener(ViewPagerTouchListener(0, this, this@PhotoViewHolder))
        }
    }

    /**
     * The first value is the bitmap to show, or null when the resource was not a BitmapDrawable or
     * scaling threw; the second is true when the bitmap was downscaled. It is set only when the
     * tag still matches.
     */
    var resolvedImage: Pair<Bitmap?, Boolean>? = null

    /**
     * Kept so that onViewRecycled can cancel this request through Glide.
     */
    private var imageTarget: CustomTarget<Drawable>? = null

    private val networkErrorType = 1

    var imageLoaded = false

    private val placeholderColor =
        ResourceUtils.getColorFromContext(binding.rootView.context, R.color.sushi_night_100)

    fun showImageOrFallback(
        data: ZGalleryImageData,
        drawable: Drawable?,
    ) {
        binding.apply {
            progressLoader.visibility = View.GONE
            // The loader is hidden before this check, so even a stale failure removes the spinner,
            // but a stale failure never changes the image or the error view.
            if (photoImage.tag != data.url) {
                return
            }
            photoImage.setImageDrawable(drawable)
            noContentView.apply {
                setBackgroundColor(placeholderColor)
                visibility = View.VISIBLE
                // The view type is networkErrorType (1) when a network is available, and 0 when
                // there is none.
                setNoContentViewType(if (NetworkUtils.isNetworkAvailable()) networkErrorType else 0)
                setOnRefreshClickListener {
                    data.apply {
                        binding.apply {
                            loadImage(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Scaling runs on Dispatchers.Default. The view is only touched after withContext returns to
     * this scope's dispatcher.
     */
    private fun handleResourceReady(imageData: ZGalleryImageData, resource: Drawable) = launch {
        val result = withContext(Dispatchers.Default) {
            val decoded: Pair<Bitmap?, Boolean> = try {
                var scaled = false

                val resolvedImage = if (resource is BitmapDrawable) {
                    var scaledBitmap: Bitmap? = resource.bitmap

                    if (scaledBitmap != null) {
                        val screenWidth = ViewUtils2.getScreenWidth()

                        // Height the bitmap would have when fitted to the screen width
                        val newHeight =
                            screenWidth.toFloat() / scaledBitmap.width * scaledBitmap.height

                        // Example with a screen width of 1080: a 2160x1440 bitmap gives a
                        // newHeight of 1080/2160*1440 = 720, so it is scaled to 1080x720. A
                        // 540x360 bitmap gives a newHeight of 720, so neither test passes and it
                        // is never upscaled.
                        if (scaledBitmap.height > newHeight || scaledBitmap.width > screenWidth) {
                            scaled = true
                            scaledBitmap =
                                Bitmap.createScaledBitmap(
                                    scaledBitmap,
                                    screenWidth,
                                    newHeight.toInt(),
                                    false
                                )
                        }
                    }

                    scaledBitmap
                } else {
                    // Drawables that are not bitmaps produce (null, false), which leads the code
                    // below to show the original resource.
                    null
                }

                Pair(resolvedImage, scaled)
            } catch (e: Exception) {
                // Any exception while scaling is only logged. Returning (null, false) falls back
                // to showing the unscaled drawable.
                AtomicContextHolder.logWarning(
                    e.message ?: ResourceUtils.getString4(R.string.something_went_wrong_generic)
                )
                Pair(null, false)
            }

            decoded
        }

        val resolvedImage = result.first
        val isImageCropped = result.second

        // This check runs again after the background work, because the holder may have been
        // rebound to another url while scaling was running.
        if (binding.photoImage.tag != imageData.url) {
            return@launch
        }
        this@PhotoViewHolder.resolvedImage = result

        binding.apply {
            val keyword = imageData.keyword

            // The keyword is used once. After onImageAction receives the bitmap, which may be
            // null, the keyword is cleared so a later load of the same data does not fire the
            // action again.
            if (keyword != null) {
                interaction.onImageAction(
                    this@PhotoViewHolder.resolvedImage?.first,
                    keyword,
                    imageData
                )
                imageData.keyword = null
            }

            // The drawable is used only when no bitmap was resolved. When scaling did happen, a
            // bitmap is always present.
            val image = if (isImageCropped) {
                null
            } else {
                resource
            }

            photoImage.apply {
                // The image starts fully transparent and fades in over 400 ms. setZoom(1f) resets
                // any zoom carried over from the previous image.
                alpha = 0f
                resolvedImage?.let {
                    setImageBitmap(it)
                } ?: run {
                    setImageDrawable(image)
                }
                setZoom(1f)
                animate().alpha(1f).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).setDuration(400).start()
            }
        }
    }

    fun loadImage(imageData: ZGalleryImageData) {
        binding.apply {
            try {
                noContentView.visibility = View.GONE

                // fitCenter and the dark placeholder apply to each load. The returned target is
                // stored so that recycling can clear it.
                imageTarget = Glide.with(photoImage.context)
                    .load(imageData.url)
                    .fitCenter()
                    .placeholder(R.drawable.image_placeholder_dark)
                    .into(
                        object : CustomTarget<Drawable>() {

                            override fun onLoadStarted(placeholder: Drawable?) {
                                photoImage.setImageDrawable(placeholder)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                // The loader is hidden on every ready resource, but processing
                                // only goes ahead when the tag still matches this url.
                                progressLoader.visibility = View.GONE
                                if (photoImage.tag == imageData.url) {
                                    handleResourceReady(imageData, resource)
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                showImageOrFallback(imageData, errorDrawable)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        }
                    )

            } catch (e: Throwable) {
                AtomicContextHolder.logWarning(
                    e.message ?: ResourceUtils.getString4(R.string.something_went_wrong_generic)
                )
                // This handles errors thrown while the Glide request is being built. They get the
                // same fallback as a failed load, but with no error drawable.
                showImageOrFallback(imageData, null)
            }
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The Glide request into the custom target is cleared on every recycle; the view request
        // is also cleared below API 26.
        imageTarget?.let { Glide.with(binding.photoImage.context).clear(it) }
        imageTarget = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.apply {
                val loader = Glide.with(photoImage.context)
                loader.clear(photoImage)
            }
        }
    }
}
