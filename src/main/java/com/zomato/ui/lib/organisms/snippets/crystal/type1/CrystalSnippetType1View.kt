package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.zomato.eduikit.toast.MultiTypeClickListener
import com.zomato.dining.search.view.DiningSearchClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

import ticketnew.android.ui.R

/**
 * Type-1 crystal snippet: a tap on the snippet goes to onCrystalSnippet1Clicked, a tap on the left
 * image to onLeftImageClicked; the renderer resets [ratingBar] through a ResetRatingPayload.
 */
class CrystalSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: CrystalSnippetType1Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType1> {

    private val leftImage: ZRoundedImageView
    val ratingBar: ZStarRatingBar
    var currentData: CrystalSnippetDataType1? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type_1, this, true)
        leftImage = findViewById(R.id.left_image)
        ratingBar = findViewById(R.id.rating_bar)
    }

    override fun setData(data: CrystalSnippetDataType1?) {
        // Null data is ignored, so the view keeps whatever was bound before.
        data ?: return
        currentData = data
        setOnClickListener(DiningSearchClickListener(this, data, 1))
        leftImage.setOnClickListener(MultiTypeClickListener(2, this, data))
    }
}
