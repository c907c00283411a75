package payments.zomato.paymentkit.ui.fragments

import androidx.fragment.app.Fragment

/** Base of the SDK's fragments; the hosting activity tells the fragment about back presses. */
open class ZomatoFragment : Fragment() {

    /** Called before the host handles a back press. */
    open fun onBackPressed() {}
}
