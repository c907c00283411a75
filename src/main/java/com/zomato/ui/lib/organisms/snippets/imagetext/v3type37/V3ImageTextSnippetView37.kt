/*
 * Shows a V3ImageTextSnippetDataType37 as a vertical column with a media image, a centred title,
 * an invisible copy of the title that reserves height, and left and right images. init inflates
 * the layout, caches the child views and installs one click handler. That handler reads
 * currentData at click time, so it keeps working across rebinds. setData refreshes every child
 * from the given data. V3ImageTextViewRendererType37 later changes bottomContainer's alpha when
 * the item becomes completely visible.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageSize
import ticketnew.android.ui.R

class V3ImageTextSnippetView37 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: ItemClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType37>{

    private val titleView: StaticTextView
    private val imageView: ZRoundedImageView
    private val leftImageView: ZRoundedImageView
    private val rightImageView: ZRoundedImageView
    /**
     * This is public so that the renderer can set its alpha.
     */
    val bottomContainer : LinearLayout
    private val dummyTitleView : StaticTextView

    /**
     * Set by setData, and read by the click handler and by the renderer's fade step.
     */
    var currentData: V3ImageTextSnippetDataType37? = null

    init {
        inflate(ctx, R.layout.layout_v3_image_text_snippet_type_37, this)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        leftImageView = findViewById(R.id.left_image)
        rightImageView = findViewById(R.id.right_image)
        bottomContainer = findViewById(R.id.bottom_container)
        dummyTitleView = findViewById(R.id.dummy_title)

        orientation = VERTICAL
        // A click before the first non-null setData, or with no listener, does nothing.
        setOnClickListener {
            currentData?.let { clickListener?.onZV3ImageTextSnippetType37Click(it) }
        }
    }

    override fun setData(data: V3ImageTextSnippetDataType37?) {
        // A null item returns early and leaves the previous content in place.
        data ?: return
        currentData = data

        // The media is used only when its mediaData is an ImageData. Missing media or any other
        // type yields null here.
        val imageData = data.media?.mediaData as? ImageData
        imageView.setImageSize(imageData, R.dimen.size_152, R.dimen.size_152)
        imageView.loadImage(imageData)

        // The title text takes the theme attribute color_text_default and centre alignment. The
        // same object feeds the dummy title below, so both are styled the same way.
        val titleTextData = ZTextData.createFromTextData(
            24, data.titleData,
            colorA = R.attr.color_text_default,
            textAlignment = "center"
        )

        titleView.bindText(titleTextData)

        // The invisible dummy title reserves the height of the minimum title lines
        if(data.titleData?.text?.isEmpty()==false || data.titleMinLines > 0){
            dummyTitleView.bindText(titleTextData, data.titleMinLines)

            dummyTitleView.visibility = View.INVISIBLE
        }else {
            dummyTitleView.visibility = View.GONE
        }

        // The left and right images are sized with the same two dimensions and loaded the same
        // way; either may be null.
        leftImageView.setImageSize(data.leftImage, R.dimen.size22, R.dimen.size_20)
        leftImageView.loadImage(data.leftImage)

        rightImageView.setImageSize(data.rightImage, R.dimen.size22, R.dimen.size_20)
        rightImageView.loadImage(data.rightImage)

    }

    /**
     * Receives the whole bound item, taken from currentData when the view is clicked.
     */
    interface ItemClickListener{
        fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37)
    }
}
