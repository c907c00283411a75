/*
 * Shows a video player with a close button for a video passed in through the fragment arguments.
 * newInstance stores the URL, an optional cache key and the duration in a bundle. onViewCreated
 * reads them back, logs the duration as a tracking event, and gives the URL and cache key to the
 * player with a config based on the accent color. Closing goes through the activity's back-pressed
 * dispatcher, so the host decides how the preview is dismissed.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.model.ZVideoConfig
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import ticketnew.android.ui.R

class VideoPreviewFragment : BaseFragment() {
    /**
     * Both views are assigned in onViewCreated, and reading them before that throws.
     */
    private lateinit var closeIcon: ZIconFontTextView
    private lateinit var videoPreview: ZomatoVideoPlayerView

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_video_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeIcon = view.findViewById(R.id.close_icon)
        videoPreview = view.findViewById(R.id.video_preview)
        closeIcon.setOnClickListener { _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // getInt returns 0 for a missing key, so the event is logged whenever arguments exist,
        // with "0" when no duration was stored.
        arguments?.getInt(DURATION_EXTRA_KEY)?.let { ChatEventTracker.trackEvent("VIDEO_PREVIEW_DIALOG", it.toString()) }
        // May be null when newInstance got no key; it is passed to the player as null in that
        // case.
        val videoKey = arguments?.getString(CACHE_KEY_EXTRA_KEY)
        // Without a URL the player is left without data and shows nothing.
        arguments?.getString(VIDEO_URI_EXTRA_KEY)?.let { videoUrl ->
            videoPreview.setData(
                ZBaseVideoData().apply {
                    setUrl(videoUrl)
                    setCacheKey(videoKey)
                    setVideoConfig(
                        ZVideoConfig(
                            ChatUiKitInitializer.resolveAccentColor(context),
                            true,
                        )
                    )
                }
            )
        }
    }

    companion object {
        private const val VIDEO_URI_EXTRA_KEY = "video_uri_extra_key"
        private const val CACHE_KEY_EXTRA_KEY = "cache_key_extra_key"
        private const val DURATION_EXTRA_KEY = "duration_extra_key"

        /**
         * Use this instead of the constructor so the arguments are present when onViewCreated
         * reads them back under the same keys. A null videoKey is stored as null.
         */
        fun newInstance(
            duration: Int,
            videoUri: String,
            videoKey: String?,
        ): VideoPreviewFragment {
            val fragment = VideoPreviewFragment()
            val bundle =
                Bundle().apply {
                    putString(VIDEO_URI_EXTRA_KEY, videoUri)
                    putString(CACHE_KEY_EXTRA_KEY, videoKey)
                    putInt(DURATION_EXTRA_KEY, duration)
                }
            fragment.arguments = bundle
            return fragment
        }
    }
}
