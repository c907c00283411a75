/*
 * Shows the no-CVV screen by inflating its layout, reading a NoCvvDetailsData from the fragment
 * arguments under ARG_INIT_DATA, playing a Lottie animation from a URL and filling the title and
 * subtitle text. The view fields are set only in onViewCreated, so they stay null until the view
 * exists. The arguments must be set before the fragment reaches that point, or nothing is shown.
 * When there is no usable URL, the animation view is hidden.
 */
package payments.zomato.paymentkit.nocvvflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.models.NoCvvDetailsData
import ticketnew.android.ui.R

class NoCvvFragment : Fragment() {

    var lottieAnimationView: ZLottieAnimationView? = null
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    /**
     * Stays null if the arguments are missing or hold another type, and then the title and
     * subtitle get null data.
     */
    var detailsData: NoCvvDetailsData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.payments_no_cvv_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieAnimationView  = view.findViewById(R.id.lottie_animation_view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        // The safe cast gives null instead of throwing when the stored value is not a
        // NoCvvDetailsData.
        detailsData = arguments?.getSerializable(ARG_INIT_DATA) as? NoCvvDetailsData
        val animationData = detailsData?.animationData?.themedAnimationData


        lottieAnimationView?.apply {
            // A blank or missing URL yields null here and falls through to the run block below.
            animationData?.url?.takeIf { it.isNotBlank() }?.let { url ->
                lottieAnimationView?.resetAnimation()
                // Reset first so that state from an earlier animation does not carry over before
                // the new listeners and URL are applied.
                lottieAnimationView?.setAnimatorListener(NoCvvAnimationListener2())
                setFailureListener(NoCvvAnimationListener() as LottieListener<Throwable>)
                visibility = View.VISIBLE
                setAnimationFromUrl(url)
                // When no repeat count is given, the default of -1 is Lottie's infinite value, so
                // the animation loops.
                setRepeatCount(animationData?.repeatCount ?:-1)
                playAnimationSafely()
            } ?: kotlin.run {
                // No animation URL available, hide the view
                visibility = View.GONE
            }
        }

        titleView?.let {
            ViewUtils2.setZTextData(
                it,
                ZTextData.createFromTextData(
                    45,
                     detailsData?.titleData,
                    textColorAttr = R.attr.color_text_default,
                    textColorResId = R.color.sushi_grey_900,
                )
            )
        }

        subtitleView?.let {
            ViewUtils2.setZTextData(
                it,
                ZTextData.createFromTextData(
                    23,
                    detailsData?.subtitleData,
                    textColorAttr = R.attr.color_text_secondary,
                    textColorResId = R.color.sushi_grey_700,
                )
            )
        }
    }

    companion object {
        /**
         * This key must match the one the caller uses when putting the data into the fragment
         * arguments.
         */
        const val ARG_INIT_DATA = "init_data"
    }
}
