/*
 * Exposes optional, read-only separator data for the left and right sides.
 */
package com.application.zomato.eduikit.base

import com.quavaren.snippetregistrykt.protos.SeparatorData

interface SeparatorProvider {
    val leftSeparator: SeparatorData?
    val rightSeparator: SeparatorData?
}
