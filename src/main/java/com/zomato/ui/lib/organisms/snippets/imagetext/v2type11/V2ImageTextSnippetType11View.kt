/*
 * Shows a type 11 snippet: a top image with a title over a rounded, stroked background. The layout
 * is inflated and the background is styled once at construction, so setData only pushes the two
 * values from V2ImageTextSnippetDataType11 into the two child views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type11

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getResDimension
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke

import ticketnew.android.ui.R

class V2ImageTextSnippetType11View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType11> {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * come before the findViewById properties below, because it inflates the layout they search.
     */
    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_11, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val imageView = findViewById<ImageView>(R.id.topImage)
    private val titleView = findViewById<ZTextView>(R.id.title)

    init {

        // The two colors and two spacing dimensions are resolved once here, so repeated setData
        // calls never restyle the background.
        setRoundedBackgroundWithStroke(
            ContextCompat.getColor(context, R.color.sushi_grey_900),
            getResDimension(R.dimen.sushi_spacing_micro, context),
            ContextCompat.getColor(context, R.color.sushi_grey_700),
            getResDimension(R.dimen.sushi_spacing_pico, context),
        )
    }

    /**
     * A null argument is not checked here: null image and title data go straight into loadImage
     * and createFromTextData.
     */
    override fun setData(p0: V2ImageTextSnippetDataType11?) {
        imageView.loadImage(p0?.imageData)
        // The title color is forced to sushi_white through configColor, whatever color the
        // TextData brings.
        titleView.setData(
            ZTextData.createFromTextData(
                23,
                p0?.titleData,
                configColor = R.color.sushi_white
            )
        )
    }
}
