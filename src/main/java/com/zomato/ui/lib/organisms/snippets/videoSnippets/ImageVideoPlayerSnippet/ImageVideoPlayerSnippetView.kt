package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.views.SnippetClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A page of the gallery that shows an image or a video. It is laid out at [mediaWidth], the screen
 * width less a size_40 inset on each side, and a tap on it reports its data to [interaction].
 */
class ImageVideoPlayerSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageVideoPlayerListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageVideoPlayerSnippetData> {

    var currentData: ImageVideoPlayerSnippetData? = null
        private set

    /** Computed on first use, once the view has a context to read the screen and dimensions from. */
    private val mediaWidth: Int by lazy { createLazyValue(this) }

    init {
        setOnClickListener(SnippetClickListener(this, 13))
    }

    /** Keeps the data the taps report; a null item is kept too, so a tap then reports null. */
    override fun setData(data: ImageVideoPlayerSnippetData?) {
        currentData = data
        layoutParams?.let {
            it.width = mediaWidth
            layoutParams = it
        }
    }

    /** A tap on the snippet from a shared click handler: handled as a tap on the view itself. */
    fun handleClick() {
        onSnippetClicked(this)
    }

    companion object {
        /** Reports the view's current data to its interaction. */
        @JvmStatic
        fun onSnippetClicked(view: ImageVideoPlayerSnippetView) {
            view.interaction?.onImageVideoSnippetSnippetClick(view.currentData)
        }

        /** The width the view's media is laid out at: the screen width less size_40 on each side. */
        @JvmStatic
        fun createLazyValue(view: ImageVideoPlayerSnippetView): Int =
            ViewUtils2.screenWidth(view.context) - ViewUtils2.dimenToPx(R.dimen.size_40, view.context) * 2
    }
}
