/*
 * Describes one row inside Section.items: a title, tag, click action and icon, each mapped by Gson
 * from its JSON key.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The parameters have no defaults, so Kotlin callers must pass all four, though any may be null;
 * tracking fields come from BaseTrackingData.
 */
data class SideBarItem(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("tag") @Expose val tag: TagData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
    @SerializedName("icon") @Expose val iconData: IconData?
) : BaseTrackingData()
