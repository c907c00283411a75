/*
 * Wraps a batch of per-item cooking instructions in one request, together with overall text and a
 * postback_params string, each optional.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object needs each CrystalCookingInstructionRequestData entry in
 * itemInstructions to be Serializable, which that class is.
 */
data class CrystalCookingInstructionsRequestData(
    @SerializedName("text")
    @Expose
    val text: String? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("item_instructions")
    @Expose
    val itemInstructions: ArrayList<CrystalCookingInstructionRequestData>? = null
) : Serializable
