package com.zomato.android.zcommons.tabbed.home.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.molecules.toolbar.ZToolBarInteraction
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * An action bar toolbar with the header's left icon and a row of toggle actions (bookmark,
 * collection and the like) on its right, one icon per toggle in the order of the list. Taps on the
 * icon and the toggles go to the toolbar interaction set on it.
 */
class RightToggleActionsToolbar(
    var rightToggleActionsData: RightToggleActionsToolbarData?,
    context: Context,
    attrs: AttributeSet?,
    @Suppress("UNUSED_PARAMETER") defStyleAttr: Int,
) : ZToolBar(context, attrs, ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION) {

    /** The row of toggle icons; its children follow the order of the toggle actions. */
    var rightToggleActionsContainer: LinearLayout? = null

    private var zToolBarInteraction: ZToolBarInteraction? = null

    fun setzToolBarInteraction(interaction: ZToolBarInteraction?) {
        zToolBarInteraction = interaction
    }

    /** Builds the left icon and the toggle row from [rightToggleActionsData]. */
    fun setupViews() {
        val data = rightToggleActionsData
        val leftIcon = data?.leftIcon
        setLeftIconVisible(leftIcon != null)
        setOnLeftIconClickListener { zToolBarInteraction?.onLeftIconClicked(leftIcon, it) }

        rightToggleActionsContainer?.let { removeView(it) }
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        data?.rightToggleActions?.forEach { toggleButtonData ->
            val iconView = StaticIconView(context)
            container.addView(
                iconView,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            ViewUtils2.applyLayoutConfig(iconView, toggleButtonData.layoutConfigData)
            SnippetHelper.updateToggleButton(
                null,
                toggleButtonData.isSelected,
                toggleButtonData.toggleType ?: "collection",
                false,
                ViewUtils2.getColorFromData(context, toggleButtonData.selectedBgColor),
                ViewUtils2.getColorFromData(context, toggleButtonData.unselectedBgColor),
                null,
                null,
                toggleButtonData,
                iconView
            )
            iconView.setOnClickListener { zToolBarInteraction?.onToggleClicked(toggleButtonData, null, it) }
        }
        addView(container, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        rightToggleActionsContainer = container
    }
}
