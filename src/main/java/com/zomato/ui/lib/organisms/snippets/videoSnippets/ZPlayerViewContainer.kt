/*
 * Shows a video inside a ConstraintLayout. The view inflates the video layout, finds the player,
 * thumbnail, progress, overlay, error and retry views, and on each setData styles them from state
 * read off viewModelInteraction. That view model must be assigned before setData. Otherwise the
 * radius falls back to a dimen, no ratio or thumbnail color is applied, and every visibility falls
 * to GONE.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.h_2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.utils.ViewModelBindings
import ticketnew.android.ui.R

class ZPlayerViewContainer @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<BaseVideoData> {

    var videoData: BaseVideoData ?= null
    /**
     * Supplies the radius, aspect ratio, visibilities and thumbnail data that setData reads, and
     * receives retry clicks.
     */
    var viewModelInteraction: BaseVideoVM ?= null
    private val playerView: PlayerView
    private val thumbnailView: ImageView?
    private val progressBar: ProgressBar?
    private val overlayView: View?
    private val errorDescription: ZTextView?
    private val retryButton: ZButton?
    var videoViewVMInteraction: VideoViewVMInteraction?= null

    init {
        inflate(context, R.layout.layout_video_base, this)
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        playerView = findViewById(R.id.playerView)
        thumbnailView = findViewById(R.id.thumbnailView)
        progressBar = findViewById(R.id.progress_bar)
        overlayView = findViewById(R.id.view)
        findViewById<LinearLayout>(R.id.errorParent)
        errorDescription = findViewById(R.id.errorDesc)
        retryButton = findViewById(R.id.retryButton)
        // The lambda reads viewModelInteraction when the button is clicked, so a view model
        // assigned after init is still used.
        retryButton?.setOnClickListener { viewModelInteraction?.restartPlayback() }

        videoViewVMInteraction= ViewInteractionHandler(this)
    }

    override fun setData(data: BaseVideoData?) {
        videoData= data
        // A null value is stored but returns early, so the views keep whatever the last bind set.
        if(videoData == null)
            return
        // In landscape, the bottom of this view is pinned to the parent's bottom by cloning,
        // editing and reapplying the parent's constraints. This only happens when the parent is a
        // ConstraintLayout.
        if(viewModelInteraction?.isInLandscape()==true){
            (parent as? ConstraintLayout)?.run {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.connect(this@ZPlayerViewContainer.id ,ConstraintSet.BOTTOM,this.id,ConstraintSet.BOTTOM,0)
                constraintSet.applyTo(this)
            }
        }
        ViewModelBindings.bindRadius(this,viewModelInteraction?.videoHeightRatio()?: resources.getDimension(R.dimen.sushi_spacing_femto))
        // dimensionRatio takes ConstraintLayout ratio strings such as "16:9". A null ratio leaves
        // the current one unchanged on both the container and the player view.
        val videoRatio = viewModelInteraction?.getAspectRatioString()
        if (videoRatio != null) {
            (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = videoRatio
        }
        val videoRatio2 = viewModelInteraction?.getAspectRatioString()
        (playerView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            if (videoRatio2 != null) {
                it.dimensionRatio = videoRatio2
            }
        }
        (thumbnailView)?.run {
            // The thumbnail uses controlsVisibility only while overlayVisibility is GONE. For
            // example, with the overlay VISIBLE the thumbnail is GONE, and with the overlay GONE
            // and controls VISIBLE the thumbnail shows.
            visibility =
                viewModelInteraction?.takeIf { it.overlayVisibility == GONE }?.controlsVisibility ?: GONE
            viewModelInteraction?.let {
                setBackgroundColor(
                    it.videoData?.thumbBackgroundColor ?: ContextCompat.getColor(context, R.color.z_color_background)
                )
            }
            ViewModelBindings.bindRadius(this,viewModelInteraction?.videoHeightRatio()?: this.resources.getDimension(R.dimen.sushi_spacing_femto))
            // A missing thumbnail URL becomes "". The two scale types swap with isLandscape:
            // landscape passes FIT_XY then FIT_CENTER, and portrait passes CENTER_CROP then
            // FIT_XY.
            ViewModelBindings.bindImage(
                this,
                viewModelInteraction?.let { it.videoData?.thumbnail?.url ?: "" },
                viewModelInteraction?.getThumbnailBitmap(),
                viewModelInteraction?.let { if(it.isLandscape()) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP },
                viewModelInteraction?.let { if(it.isLandscape())ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY })
        }

        (progressBar)?.run {
            // The progress bar, error text, retry button and overlay all take overlayVisibility,
            // so they show and hide together.
            visibility = viewModelInteraction?.overlayVisibility ?: GONE
        }

        (errorDescription)?.run {
            text = viewModelInteraction?.run { h_2.b?.let { "" } ?: "" }
            visibility = viewModelInteraction?.overlayVisibility ?: GONE
        }

        retryButton?.run {
            visibility = viewModelInteraction?.overlayVisibility ?: GONE
        }
        (overlayView)?.run {
            visibility = viewModelInteraction?.overlayVisibility ?: GONE
        }
    }
}
