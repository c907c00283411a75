/*
 * Holds optional carousel auto-scroll settings, serializable so they travel with snippet data.
 */
package com.application.zomato.eduikit.imagetext.type21

import java.io.Serializable

data class AutoScrollConfig(val shouldAutoScroll: Boolean? = null, val animationDuration: Long? = null, val progressBarDuration: List<Float>? = null) : Serializable
