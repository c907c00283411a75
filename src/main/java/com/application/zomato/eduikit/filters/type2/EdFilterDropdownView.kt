/*
 * Defines a rounded, bordered dropdown chip that shows a title and a right icon for one
 * EdFilterDataType2Item. Tapping the chip reports the bound item's dropdown data to the
 * Interaction. EdDropdownSelectionListener relies on the public titleView, interaction and
 * popupWindow to update the title and close whatever popup is stored here once an entry is picked.
 */
package com.application.zomato.eduikit.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdFilterDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<EdFilterDataType2Item> {

    /**
     * The click listener reads this field when a click happens, so it always reports the item that
     * is bound at that moment.
     */
    private var item: EdFilterDataType2Item? = null
    val titleView: StaticTextView
    private val iconView: StaticIconView
    var popupWindow: PopupWindow? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_filter_dropdown_view, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)
        // A click before any data is bound passes null to the interaction.
        setOnClickListener {
            interaction?.onDropdownItemSelected(item?.dropDownData)
        }
        // Padding is given as dimension resource ids
        ViewUtils2.setPaddingDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
        ViewUtils2.setRoundedStrokeBackground(
            view = this,
            bgColor = ThemeUtils.resolveAttrData(R.attr.color_surface_primary, context),
            cornerRadius = ResourceUtils.getDimenOffset(R.dimen.dimen_12),
            strokeColor = ThemeUtils.resolveAttrData(R.attr.color_border_intense, context),
            strokeWidth = ResourceUtils.getDimenOffset(R.dimen.dimen_point_five)
        )
        // Weight 1 on each dropdown lets the rail's horizontal row divide its width among them.
        ViewUtils2.setLayoutWeight(this, 1f)
    }

    override fun setData(data: EdFilterDataType2Item?) {
        item = data
        // The item is stored before the null check, so binding null makes later clicks report
        // null, while the title and icon keep their old content.
        if (data == null) return
        AtomicViewBinder.setTextData(titleView, data.titleData)
        StaticViewUtils.setIconData(iconView, data.rightIconData)
    }

    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Both the chip's click and EdDropdownSelectionListener call this. It receives the whole
     * dropdown data, so the chosen entry is visible only through the entries' isSelected flags.
     */
    interface Interaction {
        fun onDropdownItemSelected(item: EdDropdownData?)
    }


}
