package com.zomato.ui.atomiclib.data.action.triggershake

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * Shakes a view to draw the eye to it, outlined with [borderData] while it shakes.
 */
class ShakeAnimationType1Data(
    @Expose
    @SerializedName("border")
    val borderData: Border? = null,
) : ActionData
