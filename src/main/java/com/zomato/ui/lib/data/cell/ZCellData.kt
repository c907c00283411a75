/*
 * Wraps a parsed CellData with the settings a list needs to draw it: layout and span config, a
 * width, a CellState that starts Idle, and three CellUI style sets. The default styles are built
 * from resource ids and ZColorData, and every property is var, so callers can swap a whole style
 * per cell.
 */
package com.zomato.ui.lib.data.cell

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataProvider
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import ticketnew.android.ui.R

open class ZCellData(val cellData: CellData?, val cellGroupID: String? = null) :
    BaseSnippetData(), UniversalRvData, LayoutConfigDataProvider, ItemSpanProvider {

    /**
     * The empty companion object gives callers a receiver for extension functions on ZCellData.
     */
    companion object;

    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    override var spanLayoutConfig: SpanLayoutConfig? = null

    /**
     * Holds a dimension resource id, not a pixel count, so it has to be resolved through resources
     * before use.
     */
    var width: Int = R.dimen.cell_width
    var disableSelectAnimation = false

    var state: CellState = CellState.Idle

    var unselectedStateUI: CellUI = CellUI(
        strokeColor = R.color.sushi_grey_300,
        strokeWidth = R.dimen.dimen_point_five,
        bgColor = R.color.sushi_white,
        textColor = ZColorData.createWithDefaults(ColorData(color = "black", shade = "100")),
        cornerRadius = R.dimen.corner_radius_base
    )

    /**
     * Stroke and fill both use sushi_red_500 here, so the border blends into the background in
     * this style.
     */
    var selectedStateUI: CellUI = CellUI(
        strokeColor = R.color.sushi_red_500,
        strokeWidth = R.dimen.dimen_point_five,
        bgColor = R.color.sushi_red_500,
        textColor = ZColorData.createWithDefaults(ColorData(color = "white", shade = "100")),
        cornerRadius = R.dimen.corner_radius_base
    )

    var disabledStateUI: CellUI = CellUI(
        strokeColor = R.color.sushi_grey_300,
        strokeWidth = R.dimen.dimen_point_five,
        bgColor = R.color.sushi_grey_200,
        textColor = ZColorData.createWithDefaults(ColorData(color = "black", shade = "100")),
        cornerRadius = R.dimen.corner_radius_base
    )

    /**
     * The defaults fill each Int with a color or dimen resource id, while the text color is a
     * ZColorData.
     */
    data class CellUI(
        val strokeColor: Int,
        val strokeWidth: Int,
        val bgColor: Int,
        val textColor: ZColorData,
        val cornerRadius: Int
    )

}
