/*
 * Renders up to five images from a grid payload in two rows, two on top and three below, and
 * forwards taps to a listener. setData stores the payload in currentData before loading images,
 * and each click listener set up at construction reads its cell from currentData at tap time, so
 * taps act on the most recently set data. The fifth cell, at row 1 column 2, also gets a tinted
 * overlay with a text label and reports its tap as a multi-image click, while the other four
 * report single-image clicks.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.RECTANGLE
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setLayoutConfig
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

/**
 * JvmOverloads lets layout inflation call the two- and three-argument forms; interaction stays
 * null then and must be set afterwards for taps to reach a listener.
 */
class TabularSnippetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TabularSnippetInteraction? = null
) : LinearLayout(context, attributeSet, defStyle), DataBindable<TabularSnippetDataType2> {

    private val imageCountView: ZTextView
    private val imageForeground: FrameLayout
    private val lastImageContainer: FrameLayout
    private val row1Image: ZRoundedImageView
    private val row1Image2: ZRoundedImageView
    private val row2Image: ZRoundedImageView
    private val row2Image2: ZRoundedImageView
    private val row2Image3: ZRoundedImageView

    init {
        // Inflation attaches the layout's children to this view, which must happen before the
        // findViewById calls below or they would find nothing.
        View.inflate(context, R.layout.tabular_snippet_type_2, this)
        imageCountView = findViewById(R.id.image_count)
        imageForeground = findViewById(R.id.image_foreground)
        lastImageContainer = findViewById(R.id.last_image_container)
        row1Image = findViewById(R.id.row1_image)
        row1Image2 = findViewById(R.id.row1_image2)
        row2Image = findViewById(R.id.row2_image)
        row2Image2 = findViewById(R.id.row2_image2)
        row2Image3 = findViewById(R.id.row2_image3)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // Each listener looks up its cell by fixed row and column; if the data, the row or the
        // column is missing, getOrNull yields null and the tap does nothing.
        row1Image.setOnClickListener {
            currentData?.items?.getOrNull(0)?.getOrNull(0)?.let { item ->
                interaction?.onSingleImageClicked(item.actionItemData)
            }
        }

        row1Image2.setOnClickListener {
            currentData?.items?.getOrNull(0)?.getOrNull(1)?.let { item ->
                interaction?.onSingleImageClicked(item.actionItemData)
            }
        }

        row2Image.setOnClickListener {
            currentData?.items?.getOrNull(1)?.getOrNull(0)?.let { item ->
                interaction?.onSingleImageClicked(item.actionItemData)
            }
        }

        row2Image2.setOnClickListener {
            currentData?.items?.getOrNull(1)?.getOrNull(1)?.let { item ->
                interaction?.onSingleImageClicked(item.actionItemData)
            }
        }

        // Unlike the other four cells, this one reports onMultiImageClicked.
        row2Image3.setOnClickListener {
            currentData?.items?.getOrNull(1)?.getOrNull(2)?.let { item ->
                interaction?.onMultiImageClicked(item.actionItemData)
            }
        }
    }

    /**
     * Set by setData, including to null, which turns every click listener into a no-op.
     */
    var currentData: TabularSnippetDataType2? = null

    override fun setData(data: TabularSnippetDataType2?) {
        this.currentData = data
        // currentData is stored before this return, so a null payload clears what taps act on
        // while the views keep whatever they last showed.
        data ?: return

        setLayoutConfig(data.layoutConfigData)
        val items = data.items

        loadImage(
            imageView = row1Image,
            imageData = items?.getOrNull(0)?.getOrNull(0)?.imageData
        )

        loadImage(
            imageView = row1Image2,
            imageData = items?.getOrNull(0)?.getOrNull(1)?.imageData
        )

        loadImage(
            imageView = row2Image,
            imageData = items?.getOrNull(1)?.getOrNull(0)?.imageData
        )

        loadImage(
            imageView = row2Image2,
            imageData = items?.getOrNull(1)?.getOrNull(1)?.imageData
        )
        // The third image of the second row carries the count overlay
        items?.getOrNull(1)?.getOrNull(2)?.let {
            loadImage(
                imageView = row2Image3,
                imageData = it.imageData,
            )
            // The colour comes from the cell's bgColor through getColor; if that yields null,
            // transparent is used instead.
            val color = context?.let { ctx -> getColor(ctx, it.bgColor) }
                ?: ContextCompat.getColor(context, R.color.color_transparent)
            val radius = resources.getDimension(R.dimen.size_4)
            // The overlay background is built from the size_4 radius and the fill colour through
            // the RECTANGLE helper.
            imageForeground.background = radius.RECTANGLE(fillColor = color, view = imageForeground)

            row2Image3.visibility = View.VISIBLE
            lastImageContainer.visibility = View.VISIBLE
            imageCountView.setTextData(
                ZTextData.createFromTextData(
                    type = 46,
                    textData = it.title,
                    colorRes = R.color.sushi_white
                )
            )
        } ?: run {
            // Hidden when the third cell is absent; the branch above shows it again when later
            // data supplies one.
            lastImageContainer.visibility = View.GONE
        }
    }

    /**
     * Taps pass the cell's action item, which may be null, to these callbacks.
     */
    interface TabularSnippetInteraction {
        fun onSingleImageClicked(actionItemData: ActionItemData?)
        fun onMultiImageClicked(actionItemData: ActionItemData?)
    }
}
