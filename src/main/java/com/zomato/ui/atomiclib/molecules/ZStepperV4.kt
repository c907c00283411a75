package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet

/**
 * The version-4 stepper: a ZStepperV2 whose enabled state is set through activeState (and
 * optional activeStateConfig colors), applied by refreshView.
 */
open class ZStepperV4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZStepperV2(context, attrs, defStyleAttr) {

    enum class StepperActiveState { ENABLED, DISABLED }

    @JvmField
    var activeState: StepperActiveState = StepperActiveState.ENABLED

    @JvmField
    var activeStateConfig: ColorConfig2? = null

    override fun refreshView() {
        // ZStepperV2's init calls this before activeState is assigned; it is null then.
        @Suppress("SENSELESS_COMPARISON")
        if (activeState != null) {
            activeStateConfig?.let { colorConfig = it }
            isStepperEnabled = activeState == StepperActiveState.ENABLED
        }
        super.refreshView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read by edition's ScratchCardProvider before it resolves the large stepper height; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
