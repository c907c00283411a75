/*
 * Renders one filter pill as a tappable frame with a title, a trailing icon and a prefix icon, all
 * styled from FilterPillData. setData stores the data and binds the title, then updateSelection
 * picks the icon and the active or inactive colours. Clicks go to a FilterClickListener in mode 0,
 * which may call updateSelection again before forwarding filterPill to the interaction. filterPill
 * is the state both paths share, so a click before setData forwards null.
 */
package com.application.zomato.eduikit.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.bindTextData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class FilterPillView : FrameLayout, DataBindable<FilterPillData> {
    /**
     * Public and mutable so the click listener can read it. updateSelection writes isSelected back
     * into this same object.
     */
    var filterPill: FilterPillData? = null

    /**
     * Nullable because findViewById gives null if the inflated layout lacks the id, so every use
     * goes through a safe call.
     */
    private val titleView: ZTextView?
    private val iconView: ZIconFontTextView?
    private val prefixIconView: ZIconFontTextView?

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttribute: Int = 0,
                interaction: FilterPillInteraction? = null): super(context, attributeSet, defStyleAttribute){
        LayoutInflater.from(context).inflate(R.layout.layout_filter_pill_view, this, true)

        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)
        prefixIconView = findViewById(R.id.prefixIcon)
        // Passing this lets the listener read filterPill and call updateSelection when the click
        // happens, instead of capturing data now.
        setOnClickListener(FilterClickListener(0, this, interaction))
    }

    fun updateSelection(isSelected: Boolean) {
        filterPill?.isSelected = isSelected
        // A non-empty modalKey always shows the e92d glyph. Otherwise only a selected pill whose
        // isNonDismissible is exactly false shows e921. Every other case, including a null flag,
        // hides the icon.
        if(filterPill?.modalKey.isNullOrEmpty().not()) {
            ViewUtils2.setIconData(iconView, IconData("e92d"))
        } else {
            if(filterPill?.isSelected == true && filterPill?.isNonDismissible == false){
                ViewUtils2.setIconData(iconView, IconData("e921"))
            } else {
                iconView?.visibility = GONE
            }
        }
        // Both branches set background, stroke, title colour and both icon colours, so a pill
        // always ends fully in the active or the inactive token set. Corner radius and stroke
        // width are the same in both.
        if(filterPill?.isSelected == true) {
            ViewUtils2.setRoundedRectBackground(this, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_BACKGROUND_ACTIVE),
                context.resources.getDimension(R.dimen.sushi_spacing_macro),
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_STROKE_ACTIVE),
                context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one))
            titleView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_LABEL_ACTIVE))
            iconView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_ICON_ACTIVE))
            prefixIconView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_ICON_ACTIVE))
        } else {
            ViewUtils2.setRoundedRectBackground(this, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_BACKGROUND),
                context.resources.getDimension(R.dimen.sushi_spacing_macro),
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_STROKE),
                context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one))
            titleView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_LABEL))
            iconView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_ICON))
            prefixIconView?.setTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_FILTER_ICON))
        }
    }


    override fun setData(data: FilterPillData?) {
        // Null data is ignored, so the previously bound pill stays on screen.
        if(data == null){
            return
        }
        filterPill = data
        titleView?.bindTextData(data.title)
        titleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_4)
        // A null isSelected counts as false. Calling this on every bind resets the icon and
        // colours a recycled view kept from its earlier pill.
        updateSelection(data.isSelected ?: false)
    }

    /**
     * Receives the pill after any local toggle, so for pills without a modal key isSelected
     * already holds the new state.
     */
    interface FilterPillInteraction {
        fun onPillClicked(filterPillData: FilterPillData?)
    }
}
