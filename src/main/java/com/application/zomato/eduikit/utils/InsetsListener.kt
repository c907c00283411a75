/*
 * A callback interface that receives window insets as WindowInsetsCompat.
 */
package com.application.zomato.eduikit.utils

import androidx.core.view.WindowInsetsCompat

interface InsetsListener {
    fun onApplyWindowInsets(insets: WindowInsetsCompat)
}
