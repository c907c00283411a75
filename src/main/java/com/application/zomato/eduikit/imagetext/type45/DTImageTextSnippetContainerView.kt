/*
 * Renders one row of a type 45 image-text snippet. Construction inflates the row layout into this
 * ConstraintLayout and caches its five child views. setData then binds one container data item
 * onto those views. DTImageTextSnippetView creates one of these for each container entry and calls
 * setData once before adding it.
 */
package com.application.zomato.eduikit.imagetext.type45

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class DTImageTextSnippetContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val leftIconView: StaticIconView
    val leftImageView: ZRoundedImageView
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val separatorView: DTSeparator

    init {
        // Inflating with attachToRoot set to true makes the layout's views children of this view,
        // so the findViewById lookups below must run after this step to find them.
        LayoutInflater.from(context).inflate(
            R.layout.dt_image_text_snippet_type_45_container,
            this,
            true
        )
        leftIconView = findViewById(R.id.leftIcon)
        leftImageView = findViewById(R.id.leftImage)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        separatorView = findViewById(R.id.separator)
    }

    fun setData(data: DTImageTextSnippetDataType45.DTImageTextSnippetType45ContainerData) {
        StaticViewUtils.bindIcon(leftIconView, data.leftIcon)
        // The icon and the image are bound independently, so a row can show both, and the image
        // uses the size_24 dimension for both width and height.
        leftImageView.bindRoundedImageWithDefaults(
            imageData = data.leftImage,
            width = ViewUtils2.getDimensionPixelSize(R.dimen.size_24, context),
            height = ViewUtils2.getDimensionPixelSize(R.dimen.size_24, context)
        )
        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        AtomicViewBinder.bindStaticTextView(subtitleView, data.subtitle)
        separatorView.bindDTSeparator(data.separator)
    }
}
