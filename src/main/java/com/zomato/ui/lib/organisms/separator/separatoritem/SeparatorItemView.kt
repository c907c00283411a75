/*
 * Binds SeparatorItemData to a full-width, wrap-height separator row. setData resolves the
 * background and line colors, preferring ColorData and falling back to resource colors, then
 * applies margins, horizontal padding and the separator type. Null data leaves the previous
 * binding in place.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import ticketnew.android.ui.R

class SeparatorItemView(
    context: Context, 
    attrs: AttributeSet? = null
) : 
    NitroZSeparator(context, attrs),
    DataBindable<SeparatorItemData> {

    init {
        layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun setData(data: SeparatorItemData?) {
        if (data == null) return

        // bgColorData wins when it resolves. Otherwise the itemBackgroundColor resource is used,
        // which is white by default.
        setBackgroundColor(
            ViewUtils2.getColor(context, data.bgColorData)
                ?: ThemeUtils.getColor(context, data.itemBackgroundColor)
        )

        setSeparatorColor(
            ViewUtils2.getColor(context, data.colorData)
                ?: ThemeUtils.getColor(context, R.color.z_color_separator)
        )

        // sidePadding is used for the left and right margins here and again as padding below. For
        // example, 16px gives 16px margin plus 16px padding on each side.
        ViewUtils2.setMargins(
            this, 
            data.sidePadding,
            data.topPadding,
            data.sidePadding, 
            data.bottomPadding
        )
        // Keeps the existing vertical padding and changes only the horizontal sides.
        setPadding(data.sidePadding, paddingTop, data.sidePadding, paddingBottom)
        setZSeparatorType(data.separatorType)
    }
}
