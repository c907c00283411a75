/*
 * Chooses one of sixteen branches by an integer fixed at construction; each casts the stored
 * object to its expected type and returns something derived from it. Several branches read a
 * nested, possibly null field. Others build new objects on every call: adapters, a payment helper,
 * a gallery fetcher, or a view model obtained through the fragment's ViewModelProvider. Case 8
 * stamps a resolve time on a call metric. As with d_2, the object and the code must be paired
 * correctly, because a mismatch fails only at the cast when invoke runs.
 */
package app.rive.runtime.kotlin.core

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.audio.type1.AudioSnippetView
import com.application.zomato.eduikit.imagetext.type42.ImageTextType42ViewHolder
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackCheckboxSnippetVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackItemRateVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackPOSectionSnippetVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackRatingSnippetVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackReviewInputV2VR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackReviewTagsSnippetVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackSectionButtonVR
import com.jalmevel.dining.reviews.feedback.snippets.viewrender.FeedbackSectionSeparatorVR
import com.jalmevel.dining.reviews.snippets.inputreview.DTFeedbackReviewInputVR
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetRenderer
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment as CartKitOfferWallFragment
import com.zomato.cartkit.genericOfferWall.viewmodel.GenericOfferWallViewModel
import com.zomato.commons.network.CallMetricsTracker
import com.zomato.commons.network.models.CallMetric
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherActionHolder
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12View
import com.zomato.ui.lib.utils.RendererUtils
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6View
import ticketnew.android.ui.R

/**
 * Zero-argument function whose result is selected by [a]; [b] is the object it reads from.
 */
class e_2(o: Any?, i: Int) : Function0<Any?> {
    /**
     * Set once from the constructor; codes outside 1 to 15 take the last branch.
     */
    @JvmField
    val a: Int = i

    /**
     * Never reassigned; a null or wrongly typed object fails at the cast inside invoke rather than
     * at construction.
     */
    @JvmField
    val b: Any? = o

    override fun invoke(): Any? {
        return when (a) {
            1 -> {
                val context: Context? = (b as GenericOfferWallFragment).context
                // The helper gets the context only through a weak reference, so it does not keep
                // that context alive. A detached fragment passes a null context into the
                // reference.
                GenericCartPaymentHelperImpl(WeakReference(context))
            }
            2 -> (b as AudioSnippetView).data?.buttonData
            3 -> (b as ImageTextType42ViewHolder).data?.rightContainer
            4 -> (b as PopupType1View).popupData?.buttonData
            5 -> UniversalAdapter((b as EDPFragment).viewRenderers)
            6 -> {
                val fragment = b as DTFeedbackFragment
                // requireActivity throws if the fragment is not attached, so this branch must run
                // only while it is.
                val activity: FragmentActivity = fragment.requireActivity()
                val provider = DiningSnippetInteractionProvider(activity)
                // The renderer list has ten entries. All but the review input v2 and the separator
                // renderers take the fragment's view model. The list is combined with the
                // interaction provider, and the two nulls and the final integer are passed to
                // RendererUtils as they are.
                val renderers = RendererUtils.buildRendererList(
                    provider,
                    listOf(
                        FeedbackRatingSnippetVR(fragment.viewModel),
                        FeedbackPOSectionSnippetVR(fragment.viewModel),
                        FeedbackItemRateVR(fragment.viewModel),
                        DTFeedbackReviewInputVR(fragment.viewModel),
                        MediaSnippetRenderer(fragment.viewModel),
                        FeedbackReviewInputV2VR(),
                        FeedbackReviewTagsSnippetVR(fragment.viewModel),
                        FeedbackCheckboxSnippetVR(fragment.viewModel),
                        FeedbackSectionSeparatorVR(),
                        FeedbackSectionButtonVR(fragment.viewModel)
                    ),
                    null,
                    null,
                    252
                )
                // Each call builds a new adapter over a new renderer list, so callers should keep
                // the result rather than invoke repeatedly.
                UniversalAdapter(renderers)
            }
            7 -> {
                val fragment = b as CartKitOfferWallFragment
                // ViewModelProvider returns the instance already stored for this fragment if there
                // is one, so the factory and the lazy repository value are used only on the
                // first request.
                ViewModelProvider(fragment, GenericOfferWallViewModel.Factory(fragment.repository))
                    .get(GenericOfferWallViewModel::class.java)
            }
            8 -> {
                val tracker = b as CallMetricsTracker
                val currentTime = System.currentTimeMillis()
                // Same per-key rule as the connect-time stamp in d_2, but it writes resolveTime.
                // An existing metric keeps its other fields, a missing key gets a new metric with
                // only this time, and a key mapped to null is left unchanged.
                if (tracker.callMetrics.containsKey(tracker.callKey)) {
                    val metric = tracker.callMetrics[tracker.callKey]
                    if (metric != null) {
                        metric.resolveTime = currentTime
                    }
                } else {
                    tracker.callMetrics[tracker.callKey] = CallMetric(resolveTime = currentTime)
                }

                Unit
            }
            // Reads the fragment's adapter source on every call and wraps it in a new fetcher.
            9 -> ZGalleryTabFetcherImpl((b as ZPhotoFragment).lazyAdapterSource.value)
            10 -> ViewUtils2.getDimensionPixelSize(R.dimen.stepper_v2_text_size_medium, b as Context)
            // Delegates to the stepper class for the default config. Case 12 in d_2 instead builds
            // one from padding and corner radius.
            11 -> ZStepperV4.createDefaultConfig(b as ZStepperV4)
            12 -> (b as AccordionSnippetType17View).expandCollapseButton.currentData
            13 -> (b as V3ImageTextSnippetType34View).currentData
            // The holder is itself the controller over its data, container and switcher view.
            14 -> b as ViewSwitcherActionHolder
            // Any code other than 1 to 15, including 0 and negatives, falls to the final branch,
            // which expects a PaymentSnippetType6View and reads its icon data through two nullable
            // levels.
            15 -> (b as TicketSnippetType12View).data?.rightTag
            else -> (b as PaymentSnippetType6View).data?.bottomContainer2Data?.iconData
        }
    }
}
