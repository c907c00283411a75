/*
 * Builds a rounded, inset video card from an inflated controls layout and connects it to a
 * MediaSnippetType1VideoViewModel. The constructor sets up margins, padding, corner radius and the
 * child views. setupVideoVMInteraction then stores the view model and links it to the player
 * container. After that, setData pushes the video data into the container and reads the timer text
 * and the seekbar and mute visibility from the view model.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView

import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.zomato.gooutandroid.home.search.SearchBarAndVideoListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.utils.ViewModelBindings

import ticketnew.android.ui.R

/**
 * The radius and margin dimension resources are read only once, in init, so changing these
 * properties afterwards has no effect until applyCornerRadius or setRadius is called.
 */
class MediaSnippetType1VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var videoVM: MediaSnippetType1VideoViewModel? = null,
    var radiusDimenRes: Int = R.dimen.sushi_corner_radius_large,
    var marginPageSideDimenRes: Int = R.dimen.sushi_spacing_page_side
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<MediaSnippetType1VideoData> {

    val playerViewContainer: ZPlayerViewContainer
    val playerView: PlayerView
    val pausePlayRewindForward: View
    val leftBottomControlsContainer: LinearLayout
    val muteButton: ZIconFontTextView
    val exoPlay: ZIconFontTextView
    val thumbnailView: ImageView
    val seekbarTime: ZTextView

    /**
     * Returns false when there is no view model or the view model has no playerHelper.
     */
    fun isVideoPlaying(): Boolean =
        videoVM?.playerHelper?.run { videoVM?.playerHelper?.isPlaying() ?: false } ?: false

    init {
        val radius = resources.getDimension(radiusDimenRes)
        val smallRadius = resources.getDimension(R.dimen.sushi_corner_radius_huge)
        val color = resources.getColor(R.color.color_black_alpha_fifty)
        // The layout must be inflated into this view before the findViewById calls below, since
        // every child reference comes from it.
        inflate(context, R.layout.layout_video_selective_controls_type3, this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The last argument is the default-argument mask.
        ViewUtils2.setMarginDimensWithDefaults(
            this,
            marginPageSideDimenRes,
            null,
            marginPageSideDimenRes,
            null,
            10
        )
        // Applies sushi_spacing_base padding in the same two slots as the page-side margins above,
        // and leaves the other two slots null.
        val integer = R.dimen.sushi_spacing_base
        val integer1 = integer
        ViewUtils2.setPaddingDimensWithDefaults(this, integer, null, integer1, null, 10)
        playerViewContainer = findViewById(R.id.layoutVideoBase)
        playerView = findViewById(R.id.playerView)
        pausePlayRewindForward = findViewById(R.id.pausePlayRewindForward)
        leftBottomControlsContainer = findViewById(R.id.leftBottomControlsContainer)
        muteButton = findViewById(R.id.muteButton)
        exoPlay = findViewById(R.id.exo_play)
        thumbnailView = findViewById(R.id.thumbnailView)
        seekbarTime = findViewById(R.id.seekbarTime)
        // The player and this container get the same radius, so the video is clipped to the card's
        // rounded corners.
        ViewModelBindings.setCornerRadius(playerView, radius)
        ViewModelBindings.setCornerRadius(this, radius)
        ViewUtils2.setRoundedBackground(smallRadius, color, leftBottomControlsContainer)
        ViewUtils2.setRoundedBackground(smallRadius, color, muteButton)
        // The mute button's click handler is set once here, and setupVideoVMInteraction does not
        // replace it.
        muteButton.setOnClickListener(FormSheetClickListener(this, 19))
    }

    /**
     * Sets all four margins and both corner radii to dimen_0, which removes the page-side inset
     * and the large rounding applied in init.
     */
    fun applyCornerRadius() {
        ViewUtils2.setMarginDimens(
            this,
            R.dimen.dimen_0,
            R.dimen.dimen_0,
            R.dimen.dimen_0,
            R.dimen.dimen_0
        )
        val radiusSmall = resources.getDimension(R.dimen.dimen_0)
        ViewModelBindings.setCornerRadius(playerView, radiusSmall)
        ViewModelBindings.setCornerRadius(this, radiusSmall)
    }

    fun setRadius(radius: Float) {
        ViewModelBindings.setCornerRadius(playerView, radius)
        ViewModelBindings.setCornerRadius(this, radius)
    }

    /**
     * Should run before setData, because setData reads timer text and visibility from the stored
     * view model.
     */
    fun setupVideoVMInteraction(videoVM: MediaSnippetType1VideoViewModel) {
        this.videoVM = videoVM
        // Touches on the play, pause, rewind and forward overlay are handed to the view model's
        // touch listener.
        pausePlayRewindForward.setOnTouchListener(videoVM.touchListener)
        playerViewContainer.apply {
            // The view listener depends on the container: if it exposes a videoViewVMInteraction,
            // that is wrapped together with this view, and otherwise a search-bar listener around
            // this view is used.
            videoViewVMInteraction?.let { viewsInteraction ->
                videoVM.viewListener = MediaSnippetType1VideoUiHelper(viewsInteraction, this@MediaSnippetType1VideoView)
            } ?: run {
                videoVM.viewListener = SearchBarAndVideoListener(this@MediaSnippetType1VideoView)
            }
            viewModelInteraction = videoVM
        }
    }

    override fun setData(data: MediaSnippetType1VideoData?) {
        // Null data changes nothing, so the views keep whatever an earlier bind set.
        data ?: return
        playerViewContainer.setData(data)
        seekbarTime.apply {
            text = videoVM?.timeText
            // Without a view model, isSeekbarVisible is false and the timer is hidden; otherwise
            // it is shown only when the view model reports View.VISIBLE.
            val isSeekbarVisible =
                videoVM?.run { videoVM?.getSeekbarVisibility() == View.VISIBLE } ?: false
            visibility = if (isSeekbarVisible) View.VISIBLE else View.GONE
        }
        // The icon comes from the shared VideoPlayerViewModel.soundIconFont and is set only when a
        // view model exists, so the button text is null otherwise.
        val icon = videoVM?.run { VideoPlayerViewModel.soundIconFont }
        muteButton.apply {
            text = icon
            val isSoundVisible =
                videoVM?.run { videoVM?.getMuteVisibility() == View.VISIBLE } ?: false
            visibility = if (isSoundVisible) View.VISIBLE else View.GONE
        }
    }
}
