/*
 * Groups three optional page-name strings into one Serializable value.
 */
package com.jalmevel.dining.reviews.feedback.data

import java.io.Serializable

data class ScreenInfo(
    val pageName: String? = null,
    val childPageName: String? = null,
    val pageNamePlatformLevel: String? = null
) : Serializable
