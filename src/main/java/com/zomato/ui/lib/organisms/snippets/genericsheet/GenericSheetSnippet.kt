/*
 * init inflates the layout and looks up the icon and title once; each setData then replaces the
 * tap listener and both texts from the given button data. Binding null sets a null listener, so a
 * reused row with no data runs no click action.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.views.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.ActionSheetButtonData
import ticketnew.android.ui.R

/**
 * One button row of an action sheet: the button's prefix icon and title. A tap goes through
 * ClickActionListener type 2, which hands the button's click action to [listener].
 */
class GenericSheetSnippet @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    @JvmField val listener: GenericSheetListener? = null
) : LinearLayout(ctx, set, i), DataBindable<ActionSheetButtonData> {
    private val prefixIcon: ZIconFontTextView
    private val title: ZTextView

    companion object {
        const val UNSET = 0
    }

    interface GenericSheetListener {
        fun onActionItemClicked(actionItemData: ActionItemData)
    }

    init {
        // Inflates into this view itself, so the lookups below find its children; they must come
        // after the inflate.
        inflate(context, R.layout.layout_generic_sheet_snippet, this)
        prefixIcon = findViewById(R.id.prefix_icon)
        title = findViewById(R.id.title)
    }

    override fun setData(data: ActionSheetButtonData?) {
        // A new listener per bind holds the current button data, so a recycled row reports its new
        // button rather than the previous one.
        setOnClickListener(data?.let { ClickActionListener(2, it, this) })
        ViewUtils2.setIconData(prefixIcon, data?.prefixIcon)
        ViewUtils2.setTextData(title, data?.title)
    }
}
