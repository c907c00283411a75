/*
 * Gson-parsed date picker action: type, date format, preselected date and minimum and maximum year
 * counts, plus a field not mapped to JSON.
 */
package com.zomato.android.zcommons.datePicker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class DatePickerActionData(
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("date_format")
    @Expose
    val dateFormat: String? = null,

    @SerializedName("selected_date")
    @Expose
    val selectedData: String? = null,

    @SerializedName("minimum_year_count")
    @Expose
    val minimumYearCount: Int? = null,

    @SerializedName("maximum_year_count")
    @Expose
    val maximumYearCount: Int? = null

): ActionData {
    var dateSelectedByUser: String? = null

    companion object {
        const val SPINNER: String = "spinner"
    }
}
