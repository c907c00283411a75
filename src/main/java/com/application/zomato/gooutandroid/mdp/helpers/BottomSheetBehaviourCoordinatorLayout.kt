package com.application.zomato.gooutandroid.mdp.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * CoordinatorLayout whose [isPointInChildBounds] check always passes for every child.
 */
class BottomSheetBehaviourCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Returning true for every child and point makes every touch count as inside the child, so
     * the behaviours attached to it see every gesture.
     */
    override fun isPointInChildBounds(child: View, x: Int, y: Int) = true
}
