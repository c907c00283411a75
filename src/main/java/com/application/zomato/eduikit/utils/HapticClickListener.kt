/*
 * Click listener that plays the given haptic feedback on the clicked view, then runs the supplied
 * action with that view.
 */
package com.application.zomato.eduikit.utils

import android.view.View

class HapticClickListener(
    private val feedbackType: Int,
    private val onClickAction: (View) -> Unit,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.apply { performHapticFeedback(feedbackType) }
        onClickAction(v)
    }
}
