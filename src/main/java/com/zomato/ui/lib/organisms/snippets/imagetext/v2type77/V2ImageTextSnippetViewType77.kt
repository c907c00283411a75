package com.zomato.ui.lib.organisms.snippets.imagetext.v2type77

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A card of a horizontal rail: the image with a title and subtitle under it. A tap on the card is
 * handed to [config] with the bound data (GalleryClickListener type 12).
 */
class V2ImageTextSnippetViewType77 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val config: V2ImageTextSnippetConfigType77? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType77> {

    /** Told of taps on the card; the renderer passes it to every card it creates. */
    interface V2ImageTextSnippetConfigType77 {
        fun handleV2ImageTextSnippetType77Interaction(type: V2ImageTextSnippetDataType77?)
    }

    @JvmField
    var data: V2ImageTextSnippetDataType77? = null

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = spacing })
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(GalleryClickListener(this, 12))
    }

    override fun setData(data: V2ImageTextSnippetDataType77?) {
        this.data = data
        ViewUtils2.setImageData(image, data?.imageData)
        ViewUtils2.setTextData(title, data?.titleData)
        ViewUtils2.setTextData(subtitle, data?.subtitleData)
    }
}
