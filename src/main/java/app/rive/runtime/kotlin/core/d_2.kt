/*
 * Chooses one of eighteen small actions by an integer fixed at construction; each casts the stored
 * object to the type that branch expects and reads, builds or triggers something from it. A caller
 * pairs the object with its matching code once, and every later call to invoke reruns the same
 * branch, keeping no state of its own between calls. A mismatched pair fails only at the cast
 * inside invoke. Most branches are null-safe reads that return null when nested data is absent.
 * The rest have side effects: launching a settings screen, stamping a network connect time or
 * finishing an activity.
 */
package app.rive.runtime.kotlin.core

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.button.type2.ButtonSnippetType2View
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.quavaren.locationsearch.SearchLocationFragment
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.commons.network.CallMetricsTracker
import com.zomato.commons.network.models.CallMetric
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.mqtt.MqttClient
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetType47View
import com.zomato.ui.lib.organisms.snippets.inforail.type17.InfoRailType17View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineType12SnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardData16
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag
import payments.zomato.paymentkit.verification.viewmodel.VerificationStatusViewModel
import ticketnew.android.ui.R

/**
 * Zero-argument function whose result is selected by [a]; [b] is the object it reads from.
 */
class d_2(o: Any?, i: Int) : Function0<Any?> {
    /**
     * Set once from the constructor, so every call takes the same branch; any value outside 1 to
     * 17 falls to the last branch.
     */
    @JvmField
    val a: Int = i

    /**
     * Never reassigned; a null or wrongly typed object is only detected when a branch casts it.
     */
    @JvmField
    val b: Any? = o

    /**
     * The result is typed Any?, so callers must know what their code yields: Unit for cases 4 and
     * 8, true for case 9, otherwise a value or null.
     */
    override fun invoke(): Any? {
        return when (a) {
            1 -> (b as ButtonSnippetType2View).data?.button
            2 -> (b as ImageTextType25View).data?.button
            3 -> {
                val fragment = b as EDPFragment
                SnippetListBuilder.buildSnippetList(fragment.actionHandler, null, fragment)
            }
            4 -> {
                // The action string opens the platform's location source settings, and the launch
                // goes through the fragment's own launcher.
                val gpsIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                (b as SearchLocationFragment).enableGpsLauncher.launch(gpsIntent)
                Unit
            }
            5 -> LiveDataTransforms.map((b as GenericFaqViewModel).repo.faqLiveData, androidx.camera.video.internal.encoder.DataMapper(1))
            6 -> {
                val data: CartLocationData? = (b as CartLocationViewHolder).cartLocationData
                data?.infoContainerV2?.checkBoxData
            }
            7 -> b as ButtonData
            8 -> {
                val tracker = b as CallMetricsTracker
                val currentTime = System.currentTimeMillis()
                // Keeps one CallMetric per call key. An existing entry gets only its connect time
                // overwritten, so any other timings stored on it stay as they were. A missing key
                // gets a new metric holding just this time. A key present but mapped to null is
                // left unchanged.
                if (tracker.callMetrics.containsKey(tracker.callKey)) {
                    val metric = tracker.callMetrics[tracker.callKey]
                    if (metric != null) {
                        metric.connectTime = currentTime
                    }
                } else {
                    tracker.callMetrics[tracker.callKey] = CallMetric(connectTime = currentTime)
                }

                Unit
            }
            9 -> {
                val fragment = b as DiningSearchV14Fragment
                val data: ActionItemData? = fragment.searchActionItemData
                // The click is handled only when there is both an action and an attached context;
                // in every other case handled stays null.
                val handled = if (data != null && fragment.context != null) {
                    DiningClickActions.handleClickAction(
                        actionData = data, activity = fragment.activity,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                } else {
                    null
                }
                // With no action, or a null result from the click handler, the hosting activity is
                // finished instead, provided the fragment still has one.
                if (data == null || handled == null) {
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        ViewUtils3.finishActivity(activity)
                    }
                }

                // Returned on every path, whether the click was handled, the activity was finished
                // or nothing happened.
                true
            }
            10 -> androidx.camera.core.processing.concurrent.d_2(b as MqttClient, 2)
            11 -> ViewUtils2.getDimensionPixelSize(R.dimen.stepper_v2_text_size_small, b as Context)
            12 -> {
                val stepper = b as ZStepperV4
                val padding = stepper.padding
                // The stepper's single padding value is used for all four sides, so padding 8
                // gives 8, 8, 8, 8, followed by its corner radius.
                ZStepperV4.DimensionConfig(padding, padding, padding, padding, stepper.cornerRadius)
            }
            13 -> (b as ImageTextSnippetType47View).data?.buttonData
            14 -> {
                val items = (b as InfoRailType17View).items
                // A null item list becomes an empty ArrayList, so the adapter is always built over
                // a list.
                UniversalAdapter(items ?: ArrayList<Any?>())
            }
            15 -> (b as MultilineType12SnippetView).snippetData
            16 -> (b as ZV2RestaurantCardType10).currentData?.bottomButton
            17 -> {
                val cardData: ZV2ResCardData16? = (b as ResCardV2Type16Holder).cardData
                cardData?.titleContainerData
            }
            else -> {
                // Every code other than 1 to 17 reaches this branch, including 0 and negative
                // values, and expects a BankTransferVerificationFrag.
                val frag = b as BankTransferVerificationFrag
                VerificationStatusViewModel(frag.activityCommunicator.verificationRepository, frag.resources)
            }
        }
    }
}
