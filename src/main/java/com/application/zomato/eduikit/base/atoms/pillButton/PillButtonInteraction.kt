/*
 * The host supplies the view group blurred behind the pill; null skips the blur.
 */
package com.application.zomato.eduikit.base.atoms.pillButton

import android.view.ViewGroup

interface PillButtonInteraction {
    fun getBlurRoot(): ViewGroup?
}
