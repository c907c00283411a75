/*
 * Holds optional cross-fade settings: on/off, duration and a forced flag.
 */
package com.zomato.zimageloader

data class CrossFadeConfig(
    val isEnabled: Boolean? = null,
    val duration: Int? = null,
    val isForced: Boolean? = null,
)
