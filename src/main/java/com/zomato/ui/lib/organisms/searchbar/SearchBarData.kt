/*
 * Models one search bar row in a RecyclerView list. The constructor gives the hint, outer margins,
 * a color and a background color. The annotated fields are filled from the JSON keys named in
 * their @SerializedName tags. The background color is a plain constructor parameter so it can back
 * the overriding var that BgColorHolder requires.
 */
package com.zomato.ui.lib.organisms.searchbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * The default margin config uses the same 3dp spacing resource on all four sides. Passing null
 * gives no margin config at all.
 */
class SearchBarData(
    val hint: String, 
    val marginLayoutConfigData: LayoutConfigData? = LayoutConfigData(
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp  
    ),
    val colorData: ColorData? = null,
    bgColor: ColorData? = null
) : UniversalRvData, BgColorHolder {
    /**
     * Holds the background color
     */
    override var bgColor: ColorData? = bgColor

    /** The server's search bar: its icons, placeholder, prefilled text, and the search it runs. */
    @Expose
    @SerializedName("leading_icon")
    var leadingIcon: IconData? = null

    @Expose
    @SerializedName("placeholder")
    var placeHolder: String? = null

    @Expose
    @SerializedName("search_text")
    var searchText: TextData? = null

    @Expose
    @SerializedName("trailing_icon")
    var trailingIconData: IconData? = null

    /** The action a submitted query runs. */
    @Expose
    @SerializedName("click_action")
    var actionItemData: ActionItemData? = null

    /**
     * This is a list, so several tracking payloads can be attached. It stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("tracking_data")
    var trackingDataList: List<TrackingData>? = null

}
