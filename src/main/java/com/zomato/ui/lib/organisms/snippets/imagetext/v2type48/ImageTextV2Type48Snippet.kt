package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 48 snippet: its image, title, subtitle and button are the children ButtonImageBinding
 * keeps. Binding rounds the snippet by the data's corner radius (dp) and draws the inside border
 * (its first colour, width in dp) as the stroke. The config is only kept.
 */
class ImageTextV2Type48Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val config: V2ImageTextSnippetConfigType48? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType48> {

    var currentData: V2ImageTextSnippetDataType48? = null

    override fun setData(data: V2ImageTextSnippetDataType48?) {
        currentData = data
        data ?: return
        val cornerRadius = ViewUtils2.dpToPx(data.cornerRadius ?: 0f)
        val border = data.insideborder
        ViewUtils2.setRoundedOutline(cornerRadius, 0, this)
        ViewUtils2.setRoundedBackground(
            view = this,
            bgColor = null,
            cornerRadius = cornerRadius,
            borderColor = ViewUtils2.getColorOrNull(context, border?.colors?.firstOrNull()),
            borderWidth = border?.width?.let { ViewUtils2.dpToPx(it) }
        )
    }

    companion object {
        /** Only read by the edition click dispatcher (case 9); its value is not known from callers. */
        const val constantValue = 0
    }
}
