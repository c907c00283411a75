/*
 * Holds a nullable theme string together with its Rive data as a Serializable value.
 */
package com.application.zomato.eduikit.custom.rive

import java.io.Serializable

data class RiveThemedConfig(
    val theme: String? = null,
    val themeData: DTRiveData? = null
) : Serializable
