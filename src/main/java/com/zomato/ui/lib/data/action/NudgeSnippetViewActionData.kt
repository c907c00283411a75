package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Shakes the named parts of a snippet (for example "title", "subtitle1") to draw attention. */
data class NudgeSnippetViewActionData(
    @SerializedName("views") @Expose val views: List<String>? = null
) : Serializable
