/*
 * Shows one vertical accordion item with a title, two subtitles and a small top-left image. The
 * constructor inflates the layout and caches the four child views once. After that, setData only
 * rebinds text and image, so it can run again for each new item. A null item leaves the views as
 * they were.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class AccordionSnippetType17VerticalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<AccordionSnippetType17VerticalItemData> {

    /**
     * Each child view is found once in init and exposed as a plain Java field.
     */
    @JvmField
    val titleView: StaticTextView
    @JvmField
    val subtitleView: StaticTextView
    @JvmField
    val subtitle2View: StaticTextView
    @JvmField
    val topLeftImageView: ZRoundedImageView

    init {
        // Read before inflation and then set as the gap between each subtitle's compound drawable
        // and its text.
        val drawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
        View.inflate(context, R.layout.accordian_snippet_type_17_vertical_item, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        topLeftImageView = findViewById(R.id.top_left_image)
        subtitleView?.let { it.compoundDrawablePadding = drawablePadding }
        subtitle2View?.let { it.compoundDrawablePadding = drawablePadding }
    }

    /**
     * Returns early on null, so the previous binding stays. Otherwise each text slot passes its
     * own fixed integer to createFromTextData, and the image comes from leftContainer.imageData,
     * which may be null.
     */
    override fun setData(data: AccordionSnippetType17VerticalItemData?) {
        data ?: return

        StaticViewUtils.bindText(titleView, ZTextData.Companion.createFromTextData(23, data.titleData))
        StaticViewUtils.bindText(
            staticTextView = subtitleView,
            textData = ZTextData.Companion.createFromTextData(12, data.subtitleData)
        )
        StaticViewUtils.bindText(
            staticTextView = subtitle2View,
            textData = ZTextData.Companion.createFromTextData(11, data.subtitle2Data))
        ViewUtils2.setImageData(topLeftImageView, data.leftContainer?.imageData)
        // Sizes the image from its data, falling back to the given dimensions
        GradientUtils.applyImageDimensions(topLeftImageView, data.leftContainer?.imageData, R.dimen.size_12, R.dimen.size_12)

    }

}
