/*
 * Gson-mapped holder of optional scallop position and radius, both left null when their JSON keys
 * are absent.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScallopConfig(
    @SerializedName("position") @Expose val position: Float? = null,
    @SerializedName("radius") @Expose val radius: Float? = null
) : Serializable
