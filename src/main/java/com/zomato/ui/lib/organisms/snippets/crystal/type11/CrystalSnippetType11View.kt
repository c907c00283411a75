/*
 * Renders a selectable snippet with a title, a subtitle, a right icon that shows selection, and an
 * optional list of horizontal strips. setData seeds the selection flag on the data object, binds
 * the texts and separator, picks the icon, rebuilds the strips and applies the layout config.
 * setSelection, reached through payload rebinds, changes only that flag and the icon. The flag
 * lives on the data rather than on the view, so a toggled state survives rebinding the same data
 * object.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils.bindText
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.setSeparator
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class CrystalSnippetType11View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
    val crystalSnippetType11Interaction: CrystalSnippetType11Interaction? = null
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), DataBindable<CrystalSnippetType11Data> {

    interface CrystalSnippetType11Interaction {
        fun onCrystalSnippetType11Clicked(data : CrystalSnippetType11Data)
    }

    /**
     * Last bound data. It stays null until the first non-null setData, so clicks and selection
     * changes before then leave no data changed.
     */
    var currentData: CrystalSnippetType11Data? = null

    private val rootView = LayoutInflater.from(context).inflate(
        R.layout.layout_crystal_snippet_type_11,
        this,
        true
    )

    private val titleView = rootView.findViewById(R.id.title) as StaticTextView

    private val subtitleView = rootView.findViewById(R.id.subtitle) as StaticTextView

    private val rightIconView = rootView.findViewById(R.id.right_icon) as StaticIconView

    private val stripsSeparator = rootView.findViewById(R.id.strips_container_separator) as ZSeparator

    private val stripsContainer = rootView.findViewById(R.id.strips_container) as LinearLayout

    init {
        setOnClickListener {
            currentData?.let { crystalSnippetType11Interaction?.onCrystalSnippetType11Clicked(it) }
        }
    }

    fun setSelection(selected: Boolean?) {
        // A null selection toggles the current state
        currentData?.hasDataActiveSelection = selected ?: currentData?.hasDataActiveSelection?.not()
        updateSelectedIcon()
    }

    fun updateSelectedIcon() {
        // Any value other than true, including null, picks the non-selected icon config. With no
        // rightIconConfig, the icon is bound with null.
        val selectedIconData = currentData?.let {
            if(it.hasDataActiveSelection == true) it.rightIconConfig?.selectedSnippetIconConfig
            else it.rightIconConfig?.nonSelectedSnippetIconConfig
        }
        bindIcon(rightIconView, selectedIconData)
    }

    override fun setData(data: CrystalSnippetType11Data?) {
        // A null item is ignored, so the previous binding and currentData stay in place.
        data ?: return
        currentData = data
        // An existing flag wins over isSelected, so a flag set earlier by setSelection on this
        // same object is kept. A fresh object with isSelected true starts out selected.
        currentData?.hasDataActiveSelection =  currentData?.hasDataActiveSelection ?: (currentData?.isSelected == true)
        bindText(
            titleView,
            ZTextData.create(11, data.titleData, textColorAttr = R.attr.color_text_default),
            hideIfEmpty = true,
            isMarkdown = true
        )
        bindText(
            subtitleView,
            ZTextData.create(11, data.subtitleData, textColorAttr = R.attr.color_text_default),
            hideIfEmpty = true,
            isMarkdown = true
        )
        stripsSeparator.setSeparator(data.listItemsSeparator)
        // Runs after currentData and its flag are set, because the icon choice reads both.
        updateSelectedIcon()
        val strips = currentData?.listItems?.takeIf { it.isNotEmpty() }
        stripsContainer.apply {
            if (strips != null) {
                // Old strips are cleared before each rebuild, so a recycled view does not append
                // to a previous item's rows.
                removeAllViews()
                currentData?.listItems?.forEach {
                    // Inflated without attaching, so addView below adds each row once, in
                    // listItems order.
                    val view = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_strip, this, false)
                    bindText(
                        view.findViewById<StaticTextView>(R.id.title),
                        ZTextData.create(11, it.titleData, textColorAttr = R.attr.color_text_default),
                        hideIfEmpty = true,
                        isMarkdown = true
                    )
                    bindText(
                        view.findViewById<StaticTextView>(R.id.subtitle),
                        ZTextData.create(11, it.subtitleData, textColorAttr = R.attr.color_text_default),
                        hideIfEmpty = true,
                        isMarkdown = true
                    )
                    addView(view)
                }
                visibility = VISIBLE
            } else visibility = GONE
        }
        // When the data has no layout config, this falls back to one that sets an end margin from
        // dimen_12.
        applyLayoutConfig(
            currentData?.layoutConfigData ?: LayoutConfigData(
                marginEnd = R.dimen.dimen_12
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
