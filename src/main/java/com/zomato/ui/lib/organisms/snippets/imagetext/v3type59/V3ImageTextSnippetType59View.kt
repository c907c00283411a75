/*
 * Renders a snippet with a title, a left image, a middle image and button, a bottom button and an
 * optional rating, and forwards taps to an optional interaction. Construction inflates the layout
 * into this view, looks up the child views, then wires click handlers. setData later stores the
 * data and fills the children. The click handlers read the stored data only at tap time, so they
 * report whatever setData last stored rather than what existed when they were registered.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class V3ImageTextSnippetType59View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: V3ImageTextSnippetInteraction? = null
) :
    ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<V3ImageTextSnippetDataType59> {

    // The layout has to be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_v3_image_text_snippet_type_59,
            this,
            true
        )
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the snippet fills its parent's width and
        // sizes its height to its content.
        layoutParams=ConstraintLayout.LayoutParams(-1,-2)
    }

    private val titleView: ZTextView? = findViewById(R.id.title)
    private val leftImage: ZRoundedImageView? = findViewById(R.id.left_image)
    private val middleButton: ZButton? = findViewById(R.id.middle_container_button)
    private val middleImage: ZRoundedImageView? = findViewById(R.id.middle_container_image)
    private val bottomButton: ZButton? = findViewById(R.id.bottom_button)
    private val ratingItem: RatingSnippetItem? = findViewById(R.id.rating)
    /**
     * Shared between setData, which writes it, and the click lambdas, which read it when a tap
     * happens.
     */
    internal var snippetData: V3ImageTextSnippetDataType59? = null

    /**
     * Must come after the findViewById properties, since initializers run in declaration order and
     * the buttons would still be null here otherwise.
     */
    init {
        if (bottomButton != null) {
            ViewUtils2.setClickWithTracking(bottomButton, { snippetData?.bottomButton }) {
                interaction?.onV3ImageTextSnippetType59BottomButtonClicked(snippetData?.bottomButton)
            }
        }
        if (middleButton != null) {
            ViewUtils2.setClickWithTracking(middleButton, { snippetData?.middleContainer?.button }) {
                interaction?.onV3ImageTextSnippetType59MiddleButtonClicked(snippetData?.middleContainer?.button)
            }
        }
        setOnClickListener { interaction?.onV3ImageTextSnippetType59Clicked(snippetData) }
    }

    override fun setData(data: V3ImageTextSnippetDataType59?) {
        val v3ImageTypeView: ZRoundedImageView? = leftImage
        // Stored before the null check, so binding null clears what clicks report while the child
        // views keep their previous content.
        snippetData = data

        data ?:return

        if (titleView != null) {
            // maxLines falls back to 1 when either titleData or its maxLines is null.
            ViewUtils2.setTextData(
                titleView,
                ZTextData.createFromTextData(
                    24, data.titleData, maxLines = snippetData?.titleData?.maxLines ?: 1
                )
            )
        }
        ViewUtils2.setImageData(v3ImageTypeView, snippetData?.imageData)
        ViewUtils2.setImageSize(v3ImageTypeView, snippetData?.imageData, 1f, R.dimen.size_30)
        ViewUtils2.setImageData(middleImage, snippetData?.middleContainer?.imageData)
        middleButton?.setButtonData(snippetData?.middleContainer?.button, R.dimen.dimen_0)
        bottomButton?.setButtonData(snippetData?.bottomButton, R.dimen.dimen_0)
        bottomButton?.compoundDrawablePadding = context.resources.getDimension(R.dimen.size_6).toInt()

        val ratingData = snippetData?.rating
        // The rating row is shown only when rating data exists and is removed from the layout
        // otherwise.
        if (ratingData != null) {
            ratingItem?.updateRatingViews(null, ratingData)
            ratingItem?.visibility = View.VISIBLE
        } else {
            ratingItem?.visibility = View.GONE
        }

    }
}
