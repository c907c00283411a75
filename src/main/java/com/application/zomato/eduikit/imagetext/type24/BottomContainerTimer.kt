/*
 * A one-second countdown that refreshes the view's bottom-container timer subtitle on each tick
 * and, when the total time runs out, rebinds that bottom container.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.os.CountDownTimer

class BottomContainerTimer(val view: ImageTextType24View, totalTime: Long) :
    CountDownTimer(totalTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        view.updateBottomTimerSubtitle(view.data?.rightContainerData?.bottomContainer)
    }

    override fun onFinish() {
        val field = view.data?.rightContainerData?.bottomContainer
        view.setRCBottomContainerData(field)
    }
}
