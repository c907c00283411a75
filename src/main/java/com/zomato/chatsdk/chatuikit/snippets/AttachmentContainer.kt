/*
 * Builds one clickable horizontal row per attachment option inside a vertical LinearLayout.
 * setList rebuilds every row from scratch. Each row's click reads interaction at tap time, so it
 * can be set either before or after setList.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * The attachment options of the add-attachment sheet, one row per option with its icon and name;
 * a tap on a row tells [interaction] which option was picked.
 */
class AttachmentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onAttachmentIconSelected(icon: AttachmentIcon)
    }

    /**
     * This value is read on each tap, not when rows are built, so replacing it changes the target
     * for rows that already exist.
     */
    var interaction: Interaction? = null

    init {
        orientation = VERTICAL
    }

    fun setList(items: List<AttachmentIconData>?) {
        // Old rows are removed first so that repeated calls replace the list instead of adding to
        // it; a null list leaves the container empty.
        removeAllViews()
        // One base spacing value pads each row on every side and also separates the name from the
        // icon.
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        items?.forEach { item ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            val iconView = ZIconFontTextView(context)
            ViewUtils2.setIconData(iconView, item.iconData)
            val nameView = ZTextView(context).apply {
                // Only the plain text of iconName is used; a null name leaves the label empty.
                text = item.iconName?.text
                setPadding(padding, 0, 0, 0)
            }
            row.addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            row.addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Each listener captures its own item, so a tap reports that row's icon and not the
            // last one built.
            row.setOnClickListener { interaction?.onAttachmentIconSelected(item.icon) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
