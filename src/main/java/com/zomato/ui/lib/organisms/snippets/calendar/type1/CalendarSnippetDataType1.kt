/*
 * Holds the server-sent setup for a calendar snippet: the date range, the date selected at first,
 * the first day of the week, a separator and a bottom container. It also carries the id, click
 * actions and background color that its supertypes and interfaces declare. Every property defaults
 * to null, so an absent JSON key leaves it null.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class CalendarSnippetDataType1(
    @Expose @SerializedName("initial_selected_date") val initialSelectedDate: String? = null,
    @Expose @SerializedName("calendar_start_date") val startDate: String? = null,
    @Expose @SerializedName("calendar_end_date") val endDate: String? = null,
    @Expose @SerializedName("first_day_of_week") val firstDayOfWeek: String? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerResponse: SnippetResponseData? = null,
    var bottomContainer: List<UniversalRvData>? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, Identifiable, BgColorHolder
