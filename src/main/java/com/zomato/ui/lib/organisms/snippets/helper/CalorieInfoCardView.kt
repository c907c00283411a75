package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.molecules.TextImageTagData

/**
 * Calorie info card of image-text snippet type 39, in a small or a medium [type]; it shows only
 * while it has tag data.
 */
class CalorieInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextImageTagData> {

    enum class Size { SMALL, MEDIUM }

    var type: Size = Size.SMALL

    var currentData: TextImageTagData? = null

    override fun setData(data: TextImageTagData?) {
        currentData = data
        visibility = if (data != null) View.VISIBLE else View.GONE
    }
}
