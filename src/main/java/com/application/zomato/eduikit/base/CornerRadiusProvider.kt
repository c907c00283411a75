/*
 * Lets a component hold optional corner radius data that callers can read and replace.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.CornerRadiusData

interface CornerRadiusProvider {
    var cornerRadiusData: CornerRadiusData?
}
