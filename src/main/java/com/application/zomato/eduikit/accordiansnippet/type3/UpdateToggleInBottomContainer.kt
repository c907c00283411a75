/*
 * Wraps an arbitrary nullable payload in a single-field data class.
 */
package com.application.zomato.eduikit.accordiansnippet.type3

data class UpdateToggleInBottomContainer(
    val payload: Any?,
)
