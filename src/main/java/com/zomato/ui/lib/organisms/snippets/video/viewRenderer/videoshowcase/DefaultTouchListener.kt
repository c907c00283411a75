package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a showcase video until its holder sets its own: it leaves every touch to the
 * view.
 */
class DefaultTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
