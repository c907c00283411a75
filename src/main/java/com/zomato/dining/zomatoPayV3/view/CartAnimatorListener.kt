/*
 * When the animation being watched ends, this raises the fragment's tooltip by setting its
 * translationZ to the sushi_spacing_nano dimension in pixels, as a float.
 */
package com.zomato.dining.zomatoPayV3.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

class CartAnimatorListener (val fragment: ZomatoPayV3CartFragment):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.tooltip.translationZ =
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano).toFloat()
    }
}
