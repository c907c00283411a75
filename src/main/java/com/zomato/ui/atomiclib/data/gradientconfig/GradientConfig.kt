/*
 * Gradient description read from JSON as a type string plus type-specific data.
 */
package com.zomato.ui.atomiclib.data.gradientconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation routes Gson through GradientConfigDeserializer, which reads CONFIG_TYPE to choose
 * the data class.
 */
@JsonAdapter(GradientConfigDeserializer::class)
data class GradientConfig(
		@SerializedName("type")
		@Expose
		val type: String? = null,
		@SerializedName("data")
		@Expose
		val data: GradientData? = null
)  : Serializable {
	companion object {
		const val CONFIG_TYPE = "type"
	}
}
