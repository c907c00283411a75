/*
 * Describes one tip limit parsed by Gson from snake_case JSON keys; it carries tracking data and
 * can be Java-serialized.
 */
package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class TipLimitData(
    @SerializedName("amount")
    @Expose
    val amount: Int? = null,
    @SerializedName("error_text")
    @Expose
    val errorText: TextData? = null,
    @SerializedName("max_value_char_limit")
    @Expose
    val maxValueCharLimit: Int? = null): BaseTrackingData(), Serializable
