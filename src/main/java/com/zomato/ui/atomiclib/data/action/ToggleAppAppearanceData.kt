/*
 * Action payload whose only field, a mutable nullable string, comes from the JSON key type.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ToggleAppAppearanceData(
    @SerializedName("type") @Expose var type: String? = null
) : ActionData
