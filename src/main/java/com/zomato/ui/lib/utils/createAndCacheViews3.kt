/*
 * Pre-builds video showcase view holders for VideoShowcasePool.cachedViews. Each pass inflates
 * layout_video_showcase and builds a VideoShowcaseVM from the control group and the rewind and
 * forward icons. It wraps the PlayerView in a VideoPlayerWrapper and bundles the view, the VM and
 * the wrapper into a VideoShowcaseViewHolder. That holder is then registered as the wrapper's
 * position source.
 */
package com.zomato.ui.lib.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.form.FormValueSupplier
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseVM
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcasePool
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

internal suspend fun createAndCacheViews3(containerView: ViewGroup, viewsCount: Int) {
    VideoShowcasePool.cachedViews
    val contextRef = WeakReference(containerView.context)
    contextRef.get() ?: return

    if (containerView == null) {
        return
    }

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Video cards - Started"))
    // The range is inclusive, so viewsCount + 1 holders are pooled.
    for (index in 0..viewsCount) {
        // containerView supplies layout params for the inflated root, while attachToRoot = false
        // keeps the view detached so it can be pooled.
        val view = LayoutInflater.from(contextRef.get())
            .inflate(R.layout.layout_video_showcase, containerView, false)
        val videoSelectiveControlsType1 = view
            .findViewById<View>(R.id.videoSelectiveControlsType1) as ZVideoSelectiveControlsType1
        val parent: View = videoSelectiveControlsType1.findViewById(R.id.controlsViewGroup)
        val rewIcon: View = videoSelectiveControlsType1.findViewById(R.id.rewindIcon)
        val forwardIcon: View = videoSelectiveControlsType1.findViewById(R.id.forwardIcon)
        // The same VM instance is given to the wrapper, the holder and the controls view below, so
        // all three share one control state.
        val videoShowcaseControls = VideoShowcaseVM(parent, rewIcon, forwardIcon)
        val playerView = videoSelectiveControlsType1.findViewById<View>(R.id.playerView) as PlayerView
        val videoPlayerWrapper = VideoPlayerWrapper(
            playerView,
            videoShowcaseControls,
            false,
            false
        )
        val videoShowcaseViewHolder =
            VideoShowcaseViewHolder(view, videoShowcaseControls, videoPlayerWrapper)
        // This runs after the VM exists, which hooks the controls view to that same VM.
        videoSelectiveControlsType1.setupVideoVMInteraction(videoShowcaseControls)
        // The lambda runs when the wrapper asks for a position, not now. Its result must be an
        // Int, or the cast throws.
        videoPlayerWrapper.positionProvider = { FormValueSupplier(videoShowcaseViewHolder, 18).invoke() as Int }
        VideoShowcasePool.cachedViews.add(videoShowcaseViewHolder)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Video cards - Ended"))
}
