/*
 * Shows a V3ImageTextSnippetDataType36 as a right-aligned row of an image and a title. init
 * inflates the layout and looks up the two child views once. Each setData call then refills them
 * from the given data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type36

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextAndManageVisibility
import com.zomato.ui.lib.utils.loadImageData
import ticketnew.android.ui.R

class V3ImageTextSnippetView36 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType36> {

    private val imageView: ZRoundedImageView
    private val titleView: ZTextView

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_36, this)
        // Gravity.RIGHT pushes the inflated children to the right edge of this LinearLayout.
        gravity = Gravity.RIGHT
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
    }

    /**
     * Holds the last item bound; it stays null until setData first receives non-null data.
     */
    var currentData: V3ImageTextSnippetDataType36? = null

    override fun setData(data: V3ImageTextSnippetDataType36?) {
        // A null item returns early, so the views and currentData keep showing the previous item.
        data ?: return
        currentData = data

        imageView.loadImageData(data.imageData)

        // The title is built with the sushi_grey_500 colour resource passed along with the server
        // title data.
        val titleTextData = ZTextData.createFromTextData(
            1, data.titleData,
            colorRes = R.color.sushi_grey_500
        )
        titleView.setTextAndManageVisibility(titleTextData)
    }
}
