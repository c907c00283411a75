package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-26 snippet as a card with two faces: [invisibleView], the overlay shown
 * first, and [visibleView], the face a tap flips in (AccordionSnippetClickListener kind 9, which
 * marks the data as interacted and reports it to [interaction]).
 */
class ImageTextSnippetType26View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType26> {

    /** A tap on the overlay of an image-text type-26 snippet. */
    interface Interaction {
        fun onOverlayAnimationClick(data: UniversalRvData?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType26? = null

    /** The face the flip brings in; hidden until the first tap. */
    val visibleView: View = FrameLayout(context).apply { visibility = View.GONE }

    /** The overlay face the flip takes out. */
    val invisibleView: View = FrameLayout(context)

    init {
        addView(visibleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(invisibleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener(AccordionSnippetClickListener(this, 9))
    }

    override fun setData(data: ImageTextSnippetDataType26?) {
        this.data = data
    }
}
