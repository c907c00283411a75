/*
 * Shows one captured photo or video full-screen. onCreateView inflates the layout. onViewCreated
 * then finds the close icon and the media container, reads a CameraPreviewItemData from the
 * fragment arguments, and adds a video player or a rounded image view that fills the container,
 * depending on the item's preview type. The close icon passes control to the host activity's back
 * handling.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.PreviewItemDataType
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.model.ZVideoConfig
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class MediaPreviewFragment : Fragment() {
    private var closeIcon: ZIconFontTextView? = null
    private var mediaContainer: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_media_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups go through this.view, which is only set after onCreateView returns, so
        // they belong in onViewCreated or later; every later use of the two fields is a safe call.
        closeIcon = this.view?.findViewById<ZIconFontTextView>(R.id.close_icon)
        mediaContainer = this.view?.findViewById<LinearLayout>(R.id.media_container)
        closeIcon?.setOnClickListener {
            activity?.onBackPressed()
        }

        // If the argument is missing or of another type, the safe cast gives null and nothing is
        // added to the container.
        val cameraModel =
            arguments?.getSerializable("media_bubble_data_key") as? CameraPreviewItemData?
        cameraModel?.apply {
            MediaKitCommunicatorHolder.communicator.apply {
                getMimeType(cameraModel.uri)
                // Inside run, this is the fragment's Context, and both views are built with it;
                // with no context, nothing is shown.
                this@MediaPreviewFragment.context?.run {
                    // Only VIDEO gets a player; every other preview type falls through to the
                    // image branch.
                    when (cameraModel.previewItemDataType) {
                        PreviewItemDataType.VIDEO -> {
                            val videoPlayer = ZomatoVideoPlayerView(this)
                            mediaContainer?.addView(
                                videoPlayer,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )

                            val videoData = ZBaseVideoData()
                            videoData.url = cameraModel.uri
                            // getInt returns 0 when primary_color_key is absent; the colour is
                            // null only when the fragment has no arguments at all.
                            videoData.videoConfig = ZVideoConfig(
                                arguments?.getInt("primary_color_key"),
                                true
                            )

                            videoPlayer.setData(videoData)
                        }
                        else -> {
                            val imageView = ZRoundedImageView(this)
                            ZImageLoader.loadImage(
                                imageView, cameraModel.uri,
                                5,
                                null
                            )
                            mediaContainer?.addView(
                                imageView,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
