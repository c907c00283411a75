package com.application.zomato.gooutandroid.mdp.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * CoordinatorLayout whose [i] check always passes for every child.
 */
class BottomSheetBehaviourCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Returning true for every child lets each child take part in nested scrolling whatever the
     * axes or type.
     */
    override fun i(child: View, axes: Int, type: Int) = true
}
