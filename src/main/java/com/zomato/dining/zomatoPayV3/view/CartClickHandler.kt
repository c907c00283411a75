package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2View

/**
 * One click listener for several views; [kind] fixes what [first] and [second] are, so a mismatched
 * pair throws ClassCastException when clicked.
 * Kind 0: a cart header icon ([first] its IconData, [second] the ZomatoPayV3CartFragment).
 * Kind 3: a timeline container button ([first] the TimelineType2View interaction, [second] the ButtonData).
 */
class CartClickHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The icon's click action goes to the cart view model, as the cart's button taps do.
            0 -> ZomatoPayV3CartViewModel.ViewModelDefaults.performActionWithDefaults(
                (second as ZomatoPayV3CartFragment).viewModel,
                (first as IconData?)?.clickAction,
            )

            3 -> (first as TimelineType2View.Interaction?)?.onTimelineContainerButtonClicked(second as ButtonData?)
        }
    }
}
