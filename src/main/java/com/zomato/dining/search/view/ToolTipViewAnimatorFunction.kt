/*
 * A two-argument function returning AnimatorUtil's default-duration fade-in for the given view.
 * The config argument is ignored, so every tooltip gets the same animation.
 */
package com.zomato.dining.search.view

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ToolTipViewAnimatorFunction : Function2<View, ToolTipConfigData?, Animator?> {
    override fun invoke(view: View, data: ToolTipConfigData?): Animator? {
        return AnimatorUtil.fadeInDefaultDuration(view)
    }
}
