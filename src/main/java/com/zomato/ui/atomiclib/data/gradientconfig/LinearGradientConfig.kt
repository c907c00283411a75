/*
 * Linear gradient data parsed from "start_y" and "height_factor", each null when absent.
 */
package com.zomato.ui.atomiclib.data.gradientconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinearGradientConfig(
		@SerializedName("start_y")
		@Expose
		val startY: Float? = null,
		@SerializedName("height_factor")
		@Expose
		val heightFactor: Float? = null
) : Serializable, GradientData
