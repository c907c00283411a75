/*
 * Models a tabular bottom sheet with a header, column cells and rows of cells that share
 * TableColumnRowData, plus an optional bottom button.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TabularBottomSheetData(
    @Expose @SerializedName("header") val header: TableHeaderData? = null,
    @Expose @SerializedName("table_columns") val tableColumnData: List<TableColumnRowData>? = null,
    @Expose @SerializedName("table_rows") val tableRowData: List<TableRowsData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
) : UniversalRvData
