/*
 * Draws a play button whose background, icon, loading spinner and progress bar follow the
 * AudioState in an AudioPlayData. Callers pass data to setData or setDataWithVisibility, which
 * store it in playData and call updateAudioViews. Other code can also change playData's audioState
 * or currentProgress and call updateAudioViews again to redraw. The child views are looked up
 * once, at construction, so each redraw only changes their backgrounds, icons, alpha, visibility
 * and progress.
 */
package com.application.zomato.eduikit.custom.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AudioPlayView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: EdSnippetContract? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<AudioPlayData> {

    /**
     * These are nullable because findViewById returns null when an id is absent from the inflated
     * layout, and every use goes through ?. so a missing view is skipped.
     */
    private val bgView: View?
    internal val progressBar: ProgressBar?
    private val downloadingProgressBar: ProgressBar?
    private val iconView: StaticIconView?

    init {
        // Transparent top-to-bottom gradient; built but never used
        GradientColorData(
            arrayListOf(
                ColorData(bucket = BucketData(ColorToken.COLOR_BASE_TRANSPARENT)),
                ColorData(bucket = BucketData(ColorToken.COLOR_BASE_TRANSPARENT))
            ),
            orientation = "TOP_BOTTOM"
        )
    }

    /**
     * Used when the current state's config or its bgColorData is null, so
     * applyBackgroundWithDefaults still receives a color in every state.
     */
    private val fallbackBgColorData: ColorData = ColorData(
        bucket = BucketData(ColorToken.COLOR_BASE_TRANSPARENT)
    )

    /**
     * Stays null until setData receives non-null data; with null here every state check fails, so
     * updateAudioViews takes all the else branches: playing background, the "ea17" icon and a
     * visible bar at 0.
     */
    internal var playData: AudioPlayData? = null

    init {
        // attachToRoot is true, so the layout's children become direct children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_audio_play, this, true)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // These lookups must run after the inflate above, or they would find nothing.
        bgView = findViewById(R.id.bg_view)
        progressBar = findViewById(R.id.progress)
        downloadingProgressBar = findViewById(R.id.downloading_progress)
        iconView = findViewById(R.id.icon)

        ViewUtils2.m(resources.getDimension(R.dimen.size_100), 0, bgView)
    }

    /**
     * Works in three independent passes: background, then icon and spinner, then progress bar. For
     * DOWNLOADING, for example, it applies the downloading config, sets the icon's alpha to 0,
     * shows the spinner and shows the bar at currentProgress.
     */
    fun updateAudioViews() {
        if (playData?.audioState == AudioState.AUDIO_STATE_DEFAULT || playData?.audioState == AudioState.AUDIO_STATE_ENDED) {
            bgView?.applyBackgroundWithDefaults(
                colorData = playData?.defaultButtonConfig?.bgColorData ?: fallbackBgColorData,
                gradientColorData = playData?.defaultButtonConfig?.gradientColorData
            )
        } else if (playData?.audioState == AudioState.AUDIO_STATE_DOWNLOADING) {
            bgView?.applyBackgroundWithDefaults(
                colorData = playData?.downloadingButtonConfig?.bgColorData ?: fallbackBgColorData,
                gradientColorData = playData?.downloadingButtonConfig?.gradientColorData
            )
        } else {
            // Every state except default, ended and downloading, including paused, takes the
            // playing config.
            bgView?.applyBackgroundWithDefaults(
                colorData = playData?.playingButtonConfig?.bgColorData ?: fallbackBgColorData,
                gradientColorData = playData?.playingButtonConfig?.gradientColorData
            )
        }

        // The default/ended branch and the paused branch bind the same icon; only the final else
        // binds "ea17".
        if (playData?.audioState == AudioState.AUDIO_STATE_DEFAULT || playData?.audioState == AudioState.AUDIO_STATE_ENDED) {
            iconView?.let {
                StaticViewUtils.bindIcon(
                    it,
                    iconData = IconData("e89c"),
                    colorOverride = null,
                    sizeOverride = resources.getDimensionPixelSize(R.dimen.sushi_iconsize_200)
                )
            }
            iconView?.alpha = 1f
            downloadingProgressBar?.visibility = View.GONE
        } else if (playData?.audioState == AudioState.AUDIO_STATE_PAUSED) {
            iconView?.let {
                StaticViewUtils.bindIcon(
                    it,
                    iconData = IconData("e89c"),
                    colorOverride = null,
                    sizeOverride = resources.getDimensionPixelSize(R.dimen.sushi_iconsize_200)
                )
            }
            iconView?.alpha = 1f
            downloadingProgressBar?.visibility = View.GONE
        } else if (playData?.audioState == AudioState.AUDIO_STATE_DOWNLOADING) {
            // Alpha 0 rather than GONE keeps the icon in the layout while the spinner shows.
            iconView?.alpha = 0f
            downloadingProgressBar?.visibility = View.VISIBLE
        } else {
            iconView?.let {
                StaticViewUtils.bindIcon(
                    it,
                    iconData = IconData("ea17"),
                    colorOverride = null,
                    sizeOverride = resources.getDimensionPixelSize(R.dimen.sushi_iconsize_200)
                )
            }
            iconView?.alpha = 1f
            downloadingProgressBar?.visibility = View.GONE
        }

        // The bar is hidden only in default and ended, so a paused clip still shows its progress.
        if (playData?.audioState == AudioState.AUDIO_STATE_DEFAULT || playData?.audioState == AudioState.AUDIO_STATE_ENDED) {
            progressBar?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.VISIBLE
        }

        // With no playData the bar is reset to 0 instead of keeping an earlier value.
        val progress = playData?.currentProgress ?: 0
        playData?.currentProgress = progress
        progressBar?.progress = progress
    }

    /**
     * Null hides the whole view and leaves playData and the drawing unchanged; non-null shows the
     * view and redraws.
     */
    fun setDataWithVisibility(data: AudioPlayData?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setData(data)
        }
    }

    /**
     * Null returns early, so the previous data and drawing stay as they were.
     */
    override fun setData(data: AudioPlayData?) {
        if (data == null) {
            return
        }
        playData = data
        updateAudioViews()
    }
}
