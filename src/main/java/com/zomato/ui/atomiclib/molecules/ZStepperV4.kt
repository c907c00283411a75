package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import ticketnew.android.ui.R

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

    /** The box's padding (its start padding, used on every side) and corner radius, as ZStepperV2 draws it. */
    val padding: Int
        get() = paddingStart
    val cornerRadius: Float
        get() = resources.getDimension(R.dimen.stepper_height) / 4

    /** Paddings (start, top, end, bottom) and corner radius of the stepper's box. */
    data class DimensionConfig(
        val startPadding: Int,
        val topPadding: Int,
        val endPadding: Int,
        val bottomPadding: Int,
        val cornerRadius: Float
    )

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

        /** The stepper's own paddings and corner radius. */
        @JvmStatic
        fun createDefaultConfig(stepper: ZStepperV4): DimensionConfig = DimensionConfig(
            stepper.paddingStart, stepper.paddingTop, stepper.paddingEnd, stepper.paddingBottom, stepper.cornerRadius
        )

        /** Read by edition's ScratchCardProvider before it resolves the large stepper height; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
