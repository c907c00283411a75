package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An action fired once the snippet has stayed on screen for [delay] seconds; read by Gson. */
class ImpressionActionData(
    @SerializedName("delay")
    @Expose
    var delay: Long? = null,
) : ActionItemData()
