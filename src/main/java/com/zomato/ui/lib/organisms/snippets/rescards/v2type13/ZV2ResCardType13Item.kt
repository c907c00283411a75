/*
 * Builds a two-line column in code, with no layout file: the title sits above the subtitle, and
 * both are centred. setData fills both views on every call, so the column always reflects the
 * latest item, or no item at all.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** One info column of [V2ResCardType13View]: a centred title over a subtitle. */
class ZV2ResCardType13Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created with the view and added in init, so both exist before the first setData.
     */
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Wrap-content children let gravity CENTER centre each line within the column, whatever
        // the column's width.
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The title uses 35 and the subtitle 12. With null data, both calls receive null TextData, and
     * create and setTextData decide what is shown.
     */
    fun setData(data: ZInfoItemData?) {
        ViewUtils2.setTextData(title, ZTextData.create(35, data?.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.create(12, data?.subtitleData))
    }
}
