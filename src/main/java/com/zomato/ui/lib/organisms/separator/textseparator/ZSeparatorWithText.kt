/*
 * Lays out a title between two separators in a horizontal row. The child views come from an
 * inflated layout and are looked up once at construction. Each bind sets the title from the
 * separator data's title in a fixed grey colour and hands the same separator data to both sides,
 * so the left and right separators always match.
 */
package com.zomato.ui.lib.organisms.separator.textseparator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setSeparatorConfig
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class ZSeparatorWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZSeparatorWithTextData> {

    val leftSeparator: ZSeparator
    val rightSeparator: ZSeparator
    val title: ZTextView

    init {
        View.inflate(context, R.layout.layout_separator_with_text, this)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)
        title = findViewById(R.id.title)
        orientation = HORIZONTAL
    }

    /**
     * Null data or a null separator passes null to all three helpers rather than returning early.
     */
    override fun setData(data: ZSeparatorWithTextData?) {
        title?.setTextData(
            ZTextData.create(33, data?.separator?.title, textColor = R.color.sushi_grey_900)
        )
        leftSeparator?.setSeparatorConfig(data?.separator)
        rightSeparator?.setSeparatorConfig(data?.separator)
    }
}
