/*
 * Binds optional button data to the popup's bottom button and wires its click to the fragment. The
 * bottom container is shown only when the data is present.
 */
package com.application.edition.commons.scratchCard

import com.application.edition.commons.databinding.PopupScratchBinding
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

class ScratchCardButtonBinder(
    private val binding: PopupScratchBinding,
    private val fragment: ScratchCardFragment
) :
    Function1<ButtonData?, Unit > {
    override fun invoke(buttonData: ButtonData?) {
        binding.apply {
            bottomBtn.setData(buttonData, R.dimen.dimen_0)
            // Both lambdas capture this call's buttonData, so when it is null the fragment
            // receives a null click action.
            setTrackedClickListener(
                bottomBtn,
                { buttonData },
                { fragment.executeAction(buttonData?.clickAction) }
            )
        }
        if (buttonData != null) {
            binding.bottomContainer.show()
        } else {
            binding.bottomContainer.hide()
        }
    }

    }
