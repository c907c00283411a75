package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet

/**
 * A ZStepperV2 that reports its taps to a ZStepperV3Listener.
 */
open class ZStepperV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZStepperV2(context, attrs, defStyleAttr) {

    interface ZStepperV3Listener {
        fun onIncrementClicked()
        fun onDecrementClicked()
        fun onMaxCountReached()
    }

    @JvmField
    var listener: ZStepperV3Listener? = null

    init {
        setStepperInterface(object : ZStepperInterface {
            override fun onAddClicked() {
                listener?.onIncrementClicked()
            }

            override fun onRemoveClicked() {
                listener?.onDecrementClicked()
            }

            override fun onMaxCountReached() {
                listener?.onMaxCountReached()
            }
        })
    }

    /** The width the stepper keeps at least, as the crystal snippets' right container reads it (CrystalUiProvider kind 11). */
    fun getRightContainerMinWidth(): Int = minimumWidth

    companion object {
        /** Read by eduikit's billboard hubs functions before their colour lookup; it carries no meaning. */
        const val initMarker = 0

        /** Lazy initialisers of the stepper that mix arms call (GenericListingSupplier kind 8, AppThemeSwitchFunction kind 7); nothing creates those kinds, and this stepper keeps no value for them. */
        @JvmStatic
        fun createLazyValue(stepper: ZStepperV3): Any? = null

        @JvmStatic
        fun getViewModel(stepper: ZStepperV3): Any? = null
    }
}
