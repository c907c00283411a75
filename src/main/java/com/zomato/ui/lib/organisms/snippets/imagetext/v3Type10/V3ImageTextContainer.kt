package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import ticketnew.android.ui.R

/**
 * Type 10 image-text snippet: a video on the left (played by the shared [V3ImageTextPlaybackPolicy]
 * through the player wrapper the renderer builds) and the right container's icon, title, subtitle
 * and button. Taps on the video and on the button send their click action to the listener.
 */
class V3ImageTextContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackPolicy: V3ImageTextPlaybackPolicy? = null,
    @JvmField val listener: V3ImageTextSnippetType10Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType10> {

    @JvmField
    var data: V3ImageTextSnippetDataType10? = null

    val viewModel: V3ImageTextPlaybackPolicy? = playbackPolicy

    private var toroImplementation: VideoPlayerWrapper? = null

    private val leftContainer: View
    private val rightContainer: View
    private val iconView: ZIconFontTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val button: ZButton

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_10, this, true)
        leftContainer = findViewById(R.id.left_container)
        rightContainer = findViewById(R.id.right_container)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        button = findViewById(R.id.button)
        // Listeners read the bound data when tapped, so they are set once here.
        leftContainer.setOnClickListener {
            listener?.onZV3ImageTextSnippetType10Clicked(data?.leftContainer?.clickAction)
        }
        button.setOnClickListener {
            listener?.onZV3ImageTextSnippetType10Clicked(data?.rightContainerData?.buttonData?.clickAction)
        }
    }

    /** The wrapper is built after this view (it needs the inflated PlayerView) and handed back here. */
    fun setToroImplementation(toroImplementation: VideoPlayerWrapper) {
        this.toroImplementation = toroImplementation
    }

    fun onAttachToWindow() {
        toroImplementation?.onAttachToWindow()
    }

    fun onDetachFromWindow() {
        toroImplementation?.onDetachFromWindow()
    }

    override fun setData(data: V3ImageTextSnippetDataType10?) {
        this.data = data
        // The shared view model plays the left container's video; anything that is not a video
        // leaves it without one, so the wrapper skips binding a player.
        viewModel?.setItem(data?.leftContainer?.media?.mediaData as? BaseVideoData)
        if (data == null) return

        val rightData = data.rightContainerData
        ViewUtils.setIconData(iconView, rightData?.iconData)
        ViewUtils.setTextData(titleView, rightData?.title)
        ViewUtils.setTextData(subtitleView, rightData?.subtitle)
        button.setButtonData(rightData?.buttonData)
        button.visibility = if (rightData?.buttonData == null) View.GONE else View.VISIBLE
        rightContainer.visibility = if (rightData == null) View.GONE else View.VISIBLE

        ViewUtils.setBackgroundColorData(
            this,
            data.bgColor,
            data.gradientColorData,
            ViewUtils.dpToPx(data.cornerRadius ?: 0).toFloat()
        )
    }

    interface V3ImageTextSnippetType10Listener {
        fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?)
    }
}
