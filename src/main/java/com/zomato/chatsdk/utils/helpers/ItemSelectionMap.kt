/*
 * Gson-mapped, Serializable record of one selected item: its id, a stepper count and up to three
 * TextData lines. Every field is nullable and defaults to null.
 */
package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ItemSelectionMap(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("stepper_count") @Expose val stepperCount: Int? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null
) : Serializable
