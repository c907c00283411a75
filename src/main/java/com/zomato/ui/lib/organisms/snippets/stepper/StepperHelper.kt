package com.zomato.ui.lib.organisms.snippets.stepper

import android.view.View
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import ticketnew.android.ui.R

/**
 * Binds the dish stepper (R.id.dish_stepper) of a snippet view to its stepper data. The helper is
 * built after the view's layout is inflated; a view without a stepper makes every bind a no-op.
 *
 * A tap on + or − writes the stepper's new count back into the bound [ZStepperData], so a rebind of
 * the same item shows it, and is then passed on to the listener the view set on the stepper itself
 * or, when it set none, to the interaction if that listens to steppers.
 */
class StepperHelper(view: View) {

    private val stepper: ZStepper? = view.findViewById(R.id.dish_stepper)

    // The snippet data and the handler that reads the latest one are only kept from the last bind:
    // no listener in the tree asks for them yet.
    private var stepperData: ZStepperData? = null
    private var interaction: Any? = null
    private var viewListener: ZStepper.StepperListener? = null
    private var listenerInstalled = false

    private val stepperListener = object : ZStepper.StepperListener {
        override fun onAddClicked() {
            syncCount()
            listener()?.onAddClicked()
        }

        override fun onRemoveClicked() {
            syncCount()
            listener()?.onRemoveClicked()
        }

        override fun onMaxCountReached() {
            listener()?.onMaxCountReached()
        }
    }

    /** Binds a server stepper block; it is turned into the UI model with its defaults first. */
    fun bindStepper(snippetData: Any?, stepperData: StepperData?, interaction: Any?) =
        bindStepper(snippetData, ZStepperData.fromStepperDataDefault(stepperData), interaction)

    /**
     * Shows the stepper for [stepperData] (hidden when null): its size, count type, count, title and
     * state, in [colorConfig] while enabled, [nonZeroColorConfig] once the count is above zero and
     * [disabledColorConfig] while disabled (each left as it is when null). [clickAction] runs on a
     * tap on the stepper itself. [snippetData] and [changeHandler] are taken as the callers pass them;
     * nothing here reads them.
     */
    fun bindStepper(
        snippetData: Any?,
        stepperData: ZStepperData?,
        interaction: Any?,
        colorConfig: ZStepperV2.ColorConfig2? = null,
        nonZeroColorConfig: ZStepperV2.ColorConfig2? = null,
        disabledColorConfig: ZStepperV2.ColorConfig2? = null,
        clickAction: (() -> Any?)? = null,
        changeHandler: (() -> Any?)? = null
    ) {
        val stepper = stepper ?: return
        this.stepperData = stepperData
        this.interaction = interaction
        if (stepperData == null) {
            stepper.visibility = View.GONE
            return
        }
        stepper.visibility = View.VISIBLE
        installListener(stepper)

        colorConfig?.let {
            stepper.setEnabledColors(it.textColor, it.negativeButtonColor, it.strokeColor, it.bgColor, it.rippleColor)
        }
        nonZeroColorConfig?.let {
            stepper.setNonZeroTextColor(it.textColor)
            stepper.setNonZeroNegativeButtonColor(it.negativeButtonColor)
            stepper.setNonZeroPositiveButtonColor(it.positiveButtonColor)
            stepper.setNonZeroStrokeColor(it.strokeColor)
            stepper.setNonZeroBgColor(it.bgColor)
        }
        disabledColorConfig?.let {
            stepper.setDisabledTextColor(it.textColor)
            stepper.setDisabledNegativeButtonColor(it.negativeButtonColor)
            stepper.setDisabledPositiveButtonColor(it.positiveButtonColor)
            stepper.setDisabledStrokeColor(it.strokeColor)
            stepper.setDisabledBgColor(it.bgColor)
        }

        stepper.setZStepperSizeType(
            when (stepperData.size) {
                StepperData.SIZE_SMALL, StepperData.SIZE_MINI -> 2
                StepperData.SIZE_LARGE -> 3
                else -> 1
            }
        )
        // The count type goes before the maximum, which a single-add stepper caps at 1.
        stepper.setCountType(stepperData.countType)
        stepper.setCount(stepperData.count)
        stepperData.title?.let { stepper.setStepperTitle(it.text) }
        stepper.setActiveState(
            if (stepperData.activeState is StepperState.DisabledState) 1 else ZStepper.DEFAULT_STATE
        )
        stepper.stepperV2?.stepperClickInterface =
            clickAction?.let { action -> ZStepperV2.StepperClickInterface { action() } }
    }

    /**
     * Installed once, at the first bind, so that a listener the view set on the stepper after
     * building this helper is kept and still told of every change.
     */
    private fun installListener(stepper: ZStepper) {
        if (listenerInstalled) return
        listenerInstalled = true
        viewListener = stepper.stepperInterface
        stepper.setStepperInterface(stepperListener)
    }

    private fun listener(): ZStepper.StepperListener? =
        viewListener ?: interaction as? ZStepper.StepperListener

    private fun syncCount() {
        val count = stepper?.count ?: return
        stepperData?.count = count
    }
}
