/*
 * Renders a tooltip snippet from TooltipDataType4 as a title, a list of radio rows and a bottom
 * button. init inflates the layout and caches titleView, bottomButton and containerLayout. setData
 * fills them, and RadioButtonClickListener later reads them back through these public fields. Each
 * row is a horizontal LinearLayout holding a RadioButton and a ZTextView. Single selection comes
 * from RadioButtonClickListener unchecking the other rows, not from a RadioGroup.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.filters.ModalFilterDeferredFactory
import com.application.zomato.eduikit.base.callbacks.DispatchingFunction0
import com.zomato.android.zcommons.zStories.Type4MoreClickListener
import com.zomato.dining.maps.view.MapsClickListener2
import com.zomato.sushilib.utils.theme.getThemeColor
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setOnClickWithTracking
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class TooltipType4SnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TooltipDataType4> {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    var interaction: OnTooltipActionListener? = null
    val titleView: ZTextView
    val bottomButton: ZButton
    val containerLayout: LinearLayout

    /**
     * The layout is inflated with attachToRoot set to true, so its views are children of this
     * ConstraintLayout before findViewById runs. The same macro spacing is then applied on all
     * four sides of both this view and the bottom button.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.tooltip_type_4_snippet, this, true)
        titleView = findViewById(R.id.title)
        bottomButton = findViewById(R.id.bottom_button)
        containerLayout = findViewById(R.id.container_layout)
        setPadding(getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
        bottomButton.setPadding(getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
    }

    /**
     * Null data leaves the current views as they are; any non-null data replaces all rows.
     */
    override fun setData(data: TooltipDataType4?) {
        if (data == null) {
            return
        }
        // Clearing first keeps rows from piling up when setData runs again on the same view.
        containerLayout.removeAllViews()
        val create = ZTextData.Companion.create(23, data.title, null, null, null, null, null, R.attr.color_text_secondary)
        titleView.setTextData(create)
        ZButton.bindButtonData(bottomButton, data.bottomButton)
        // This handler is built from the whole data. RadioButtonClickListener may later replace it
        // with one built from a single row's item.
        setOnClickWithTracking(bottomButton, DispatchingFunction0(data, 13), Type4MoreClickListener(this, data, 2))
        val radioButtonItems = data.radioButtonItems
        if (radioButtonItems != null) {
            for (radioButtonItem in radioButtonItems) {
                val linearLayout = LinearLayout(getContext())
                // -2 is WRAP_CONTENT for both width and height; the bottom margin spaces the rows
                // apart.
                val layoutParams = LinearLayout.LayoutParams(-2, -2)
                layoutParams.bottomMargin = linearLayout.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                linearLayout.setLayoutParams(layoutParams)
                // 0 is LinearLayout.HORIZONTAL, which places the radio button before its label.
                linearLayout.setOrientation(0)
                val radioButton = RadioButton(getContext())
                // Every row reuses this id, because RadioButtonClickListener looks up each row's
                // button by it.
                radioButton.setId(R.id.radio_button)
                radioButton.setLayoutParams(ConstraintLayout.LayoutParams(-2, -2))
                setOnClickWithTracking(radioButton, ModalFilterDeferredFactory(radioButtonItem, 9), RadioButtonClickListener(this, linearLayout, radioButtonItem))
                val checkBox = radioButtonItem.checkBox
                val bgColor = checkBox?.bgColor
                // Tint only when the check box has a background color: grey when unchecked, that color (or the theme color) when checked
                val tintList = if (bgColor != null) {
                    // The minus sign on state_checked matches the unchecked state. The first
                    // matching state set wins, so index 0 supplies the grey and index 1 the
                    // checked color.
                    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
                    val colors = intArrayOf(
                        ContextCompat.getColor(getContext(), R.color.z_color_button_grey),
                        getColorFromData(getContext(), bgColor) ?: getThemeColor(R.attr.themeColor500, getContext())
                    )
                    ColorStateList(states, colors)
                } else {
                    null
                }
                radioButton.setButtonTintList(tintList)
                // isSelected is nullable; both null and false start unchecked.
                radioButton.setChecked(radioButtonItem.isSelected == true)
                val zTextView = ZTextView(getContext())
                zTextView.setLayoutParams(ConstraintLayout.LayoutParams(-2, -2))
                zTextView.setTextData(ZTextData.Companion.create(23, radioButtonItem.title, null, null, null, null, null, R.attr.color_text_secondary))
                linearLayout.addView(radioButton)
                linearLayout.addView(zTextView)
                // The whole row, including its label, gets its own tracked click handler, separate
                // from the one on the radio button.
                setOnClickWithTracking(linearLayout, ModalFilterDeferredFactory(radioButtonItem, 9), MapsClickListener2(5, this, radioButtonItem))
                containerLayout.addView(linearLayout)
            }
        }
    }
}
