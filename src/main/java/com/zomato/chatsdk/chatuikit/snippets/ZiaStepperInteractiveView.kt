package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A stepper child of an interactive options bubble: the child's first label beside a stepper that
 * counts up to the child's maximum. Every step is reported to [stepperListener] as +1 or -1.
 */
class ZiaStepperInteractiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val data: ZiaInteractiveChildData? = null,
    val stepperListener: ChatStepperListener? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told of every step of a stepper child. */
    interface ChatStepperListener {
        fun updateEnabledState(delta: Int)
    }

    private val labelView = ZTextView(context)
    private val stepper = ZStepper(context)

    /** How many the user has picked so far. */
    var count = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(stepper)
        ViewUtils2.setTextData(labelView, data?.content?.labels?.firstOrNull()?.textData)
        (data?.type as? ZiaStepperInteractiveType)?.maxValue?.let { stepper.setMaxCount(it.toInt()) }
        stepper.stepperListener = object : ZStepper.StepperListener {
            override fun onAddClicked() {
                count++
                stepper.setCount(count)
                stepperListener?.updateEnabledState(1)
            }

            override fun onRemoveClicked() {
                if (count == 0) return
                count--
                stepper.setCount(count)
                stepperListener?.updateEnabledState(-1)
            }

            // The stepper stays at its maximum.
            override fun onMaxCountReached() {}
        }
    }
}
