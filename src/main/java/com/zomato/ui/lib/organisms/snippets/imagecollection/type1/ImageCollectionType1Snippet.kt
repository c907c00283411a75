/*
 * Lays out up to five image tiles, each with a title: one tile on the left and a two-by-two grid
 * on the right, with a vertical guideline setting the split. The click listeners are installed
 * once in init and read the stored data field only when a tile is tapped, so they follow whatever
 * setData last stored. setData first stores the data, then places the vertical guideline, then
 * shows and binds or hides each tile. Only after that does it size the rows, because the row
 * layout depends on the bottom tiles' visibility it has just set.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDataClickListener
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class ImageCollectionType1Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageCollectionType1Listener? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageCollectionSnippetType1Data> {

    private val microSpacing = getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
    private val defaultWidthRatio = 0.5f
    private val leftContainer: ConstraintLayout
    private val topLeftContainer: ConstraintLayout
    private val bottomLeftContainer: ConstraintLayout
    private val topRightContainer: ConstraintLayout
    private val bottomRightContainer: ConstraintLayout
    private val verticalGuideline: Guideline
    private val horizontalGuideline: Guideline

    /**
     * Kept internal and mutable so the init click lambdas can read it at tap time; while it is
     * null, every tile's action lookup yields null.
     */
    @JvmField internal var data: ImageCollectionSnippetType1Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_text_collection_type_1, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        leftContainer = findViewById(R.id.left_container)
        topLeftContainer = findViewById(R.id.top_left_container)
        bottomLeftContainer = findViewById(R.id.bottom_left_container)
        topRightContainer = findViewById(R.id.top_right_container)
        bottomRightContainer = findViewById(R.id.bottom_right_container)

        verticalGuideline = findViewById(R.id.vertical_guideline)
        horizontalGuideline = findViewById(R.id.horizontal_guideline)

        // The left tile's tap action comes from leftContainerData.actionData, while its content is
        // bound from leftContainerData.containerData in setData.
        leftContainer.setDataClickListener(
            { data?.leftContainerData?.actionData },
            {
                interaction?.onImageClicked(it)
            }
        )

        // Despite its name, the top-left tile is the first tile in the top row of the right-hand
        // grid, so it takes container1Data of topContainerData.
        topLeftContainer.setDataClickListener(
            { data?.rightContainerData?.topContainerData?.container1Data?.actionData },
            {
                interaction?.onImageClicked(it)
            }
        )

        bottomLeftContainer.setDataClickListener(
            { data?.rightContainerData?.bottomContainerData?.container1Data?.actionData },
            {
                interaction?.onImageClicked(it)
            }
        )

        topRightContainer.setDataClickListener(
            { data?.rightContainerData?.topContainerData?.container2Data?.actionData },
            {
                interaction?.onImageClicked(it)
            }
        )

        bottomRightContainer.setDataClickListener(
            { data?.rightContainerData?.bottomContainerData?.container2Data?.actionData },
            {
                interaction?.onImageClicked(it)
            }
        )
    }

    /**
     * Fills one tile from its ContainerData: the title text in white, the image, and the corner
     * rounding. A cornerRadius given in the data is treated as dp and converted to pixels; without
     * one, the sushi_spacing_extra dimension, already in pixels, is used.
     */
    private fun bindContainer(container: ConstraintLayout, data: ContainerData) {
        val title: ZTextView = container.findViewById(R.id.title)
        title.setTextData(
            ZTextData.Companion.createFromTextData(
                type = 42,
                textData = data.titleData,
                colorToApply = R.color.sushi_white
            )
        )

        val image: ImageView = container.findViewById(R.id.image)
        image.setImageData(data.imageData)

        setRoundedCorners(
            data.cornerRadius?.let { dpToPx(it) } ?: context.resources.getDimension(R.dimen.sushi_spacing_extra),
            0,
            container
        )
    }

    override fun setData(data: ImageCollectionSnippetType1Data?) {
        this@ImageCollectionType1Snippet.data = data

        // On null, only the stored field changes; the tiles keep their previous visibility and
        // content.
        data ?: return

        // widthRatio is the fraction of the width given to the left tile. Null gives 0.5, so the
        // guideline sits mid-width; 0.6 would put it at 60 percent.
        val widthRatio = data.widthRatio ?: defaultWidthRatio

        verticalGuideline.setGuidelinePercent(widthRatio)

        data.leftContainerData?.containerData?.let {
            leftContainer.visibility = View.VISIBLE
            bindContainer(leftContainer, it)
        } ?: run {
            leftContainer.visibility = View.GONE
        }

        // Each tile is bound only when its nested data exists and is set GONE otherwise, so a null
        // rightContainerData hides all four grid tiles at once.
        data.rightContainerData?.topContainerData?.container1Data?.let {
            topLeftContainer.visibility = View.VISIBLE
            bindContainer(topLeftContainer, it)
        } ?: run {
            topLeftContainer.visibility = View.GONE
        }

        data.rightContainerData?.topContainerData?.container2Data?.let {
            topRightContainer.visibility = View.VISIBLE
            bindContainer(topRightContainer, it)
        } ?: run {
            topRightContainer.visibility = View.GONE
        }

        data.rightContainerData?.bottomContainerData?.container1Data?.let {
            bottomLeftContainer.visibility = View.VISIBLE
            bindContainer(bottomLeftContainer, it)
        } ?: run {
            bottomLeftContainer.visibility = View.GONE
        }

        data.rightContainerData?.bottomContainerData?.container2Data?.let {
            bottomRightContainer.visibility = View.VISIBLE
            bindContainer(bottomRightContainer, it)
        } ?: run {
            bottomRightContainer.visibility = View.GONE
        }

        // Without a visible bottom row, the top row fills the whole height.
        if (bottomLeftContainer.visibility == View.VISIBLE ||
            bottomRightContainer.visibility == View.VISIBLE
        ) {
            // With a bottom row, the height is split at 50 percent, reusing defaultWidthRatio's
            // value, and the top-left tile keeps microSpacing as its last margin.
            horizontalGuideline.setGuidelinePercent(defaultWidthRatio)
            topLeftContainer.setMargins(microSpacing, null, null, microSpacing)
        } else {
            // The top-left tile's last margin drops to 0, while its first margin stays at
            // microSpacing.
            horizontalGuideline.setGuidelinePercent(1f)
            topLeftContainer.setMargins(microSpacing, null, null, 0)
        }
    }
}
