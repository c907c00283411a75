/*
 * Runs one of eighteen click behaviours, picked by an integer index fixed when the listener is
 * built, against a target object also captured at that time. The listener keeps no other state.
 * Each branch casts the target to the type it expects and reads that object's current data,
 * binding or interaction at click time. It then forwards the click to a callback or calls a UI
 * method on the target. The cast runs on every click, so pairing an index with a target of another
 * type fails with a ClassCastException on the first click, not when the listener is created.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type51.ImageTextSnippetType51View
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.qrscan.view.AppSettingsClickListener
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaViewHolder
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxSnippetType1View
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ImageTextSnippetV3Type42View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Click listener shared by several screens: [actionIndex] selects the action
 * that is run on the captured [target].
 */
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionIndex: Int
) : View.OnClickListener {

    public override fun onClick(view: View) {
        // Any index outside 0 through 16, negatives included, falls to the else branch, so an
        // unknown index is treated as a back navigation on a ZomatoMoneyIntroPageFragment rather
        // than being ignored.
        when (actionIndex) {
            0 -> {
                val loginFragment = target as LoginFragment
                val deepLinkProvider = h_2.b
                // When h_2.b is null the click does nothing; otherwise the fixed deeplink string
                // is opened with the fragment's context.
                if (deepLinkProvider != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this branch relies on the click arriving while the login screen is
                    // attached.
                    val ctx = loginFragment.requireContext()
                    val data = "edition://dt_webview?url=https://cdn3.example/tn/tnc-v5.html"
                    deepLinkProvider.openDeeplink(ctx, data)
                }
            }
            1 -> {
                val snippetView = target as ImageTextSnippetType51View
                // The interaction is read at click time, so a callback set after the listener was
                // attached still gets the event; a null interaction drops the click, while a null
                // button action is passed through as null.
                var interaction = snippetView.interaction
                if (interaction != null) {
                    val snippetData = snippetView.snippetData
                    val buttonData = snippetData?.bottomBtn?.clickAction
                    interaction.onPrimaryAction(buttonData)
                }
            }
            2 -> {
                val headerView = target as NavigationHeaderSnippetType4View
                val data = headerView.data
                // The toggle only runs from the expanded state, after focus is cleared; a click
                // while collapsed or with null data does nothing.
                if (data != null && data.isSearchExpanded) {
                    val editText = headerView.binding.searchEditText
                    editText.clearFocus()
                    headerView.toggleSearch()
                }
            }
            3 -> {
                val separatorView = target as EdSeparatorSnippetType2
                var interaction = separatorView.interaction
                if (interaction != null) {
                    val data = separatorView.snippetData
                    // The tag's action may be null and is then forwarded as null.
                    val buttonData = data?.tagData?.clickAction
                    interaction.onAction(buttonData)
                }
            }
            4 -> {
                // The target is any zero-argument function; its return value is discarded.
                val action = target as Function0<*>
                action.invoke()
            }
            5 -> {
                val homeListFragment = target as HomeListFragment
                val binding = homeListFragment.binding
                // All three view changes happen together or not at all, depending only on binding
                // being non-null.
                if (binding != null) {
                    binding.container.visibility = View.GONE
                    SpanUtils.setTopMargin(binding.videoList, 0)
                    binding.appBar.setExpanded(true, true)
                }
            }
            6 -> {
                val qrScanFragment = target as QRScanFragment
                // The snackbar needs four things: the fragment is added, its activity exists and
                // is neither finishing nor destroyed, and the binding is present. If any check
                // fails, the click is dropped.
                val fragment = if (qrScanFragment.isAdded) qrScanFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && (activity.isFinishing.not() && activity.isDestroyed.not())) {
                        val b = qrScanFragment.binding
                        if (b != null) {
                            val view = b.closeIcon
                            val string = AtomicContextHolder.getString5(R.string.permission_camera_rationale)
                            // -2 is Snackbar.LENGTH_INDEFINITE, so the rationale message stays
                            // until dismissed or its action is tapped; it is anchored to the close
                            // icon view.
                            val duration = Snackbar.make(view, string, -2)
                            // The OK action hands the current activity to
                            // AppSettingsClickListener.
                            duration.setAction(android.R.string.ok, AppSettingsClickListener(activity))
                            duration.show()
                        }
                    }
                }
            }
            7 -> {
                val webViewActivity = target as WebViewActivity
                webViewActivity.onBackPressed()
            }
            8 -> {
                val viewHolder = target as FeedbackMediaViewHolder
                val data = viewHolder.snippetData
                if (data != null) {
                    // The photo request fires only with snippet data. The selected photos are
                    // copied into a new ArrayList, and extraData is sent only if it is
                    // Serializable; otherwise the string "-1" takes its place.
                    viewHolder.addPhotoButton.performHapticFeedback(1)
                    viewHolder.listener?.onAddPhotosRequested(
                        ArrayList(data.selectedPhotoList),
                        data.extraData as? Serializable ?: "-1"
                    )
                }
                // Tracking does not depend on snippet data being present; it needs only a non-null
                // logger, after which the shared config is used, and addPhotosBtnData may be null.
                val cfg = if (AtomicContextHolder.logger != null) AtomicInitConfig.config else null
                if (cfg != null) {
                    // 14 is the default-argument mask of the tracking call
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        cfg, viewHolder.snippetData?.addPhotosBtnData, null, 14
                    )
                }
            }
            9 -> {
                val expandedImageActivity = target as ExpandedImageActivity
                ExpandedImageActivity.invokeSuperBackPress(expandedImageActivity)
            }
            10 -> {
                val checkBoxView = target as CheckBoxSnippetType1View
                // Each checkbox is flipped on its own, so if the two start out of step they stay
                // out of step.
                checkBoxView.checkBox.setChecked(checkBoxView.checkBox.isChecked().not())
                checkBoxView.trailingCheckBox.setChecked(checkBoxView.trailingCheckBox.isChecked().not())
            }
            // Forwards the click to the pill so its own click handling runs.
            11 -> {
                (target as PillView).performClick()
            }
            12 -> {
                val snippetView = target as ZV3ImageTextSnippetType22
                val buttonData = snippetView.interaction
                if (buttonData != null) {
                    val data = snippetView.snippetData
                    // Nothing happens unless both the interaction and the snippet's button are
                    // non-null.
                    data?.button?.let { buttonData.onV3ImageTextSnippetType22ButtonClick(it) }
                }
            }
            13 -> {
                val snippetView = target as ImageTextSnippetV3Type42View
                val invoke = snippetView.interaction
                // The click is forwarded only when data, its right tag action and the interaction
                // are all non-null; a null interaction silently drops it through the safe call.
                snippetView.data?.rightTagClickAction?.let { invoke?.onSnippetClicked(it) }
            }
            14 -> {
                val snippetView = target as V4ImageTextSnippetView
                val data = snippetView.data
                if (data != null) {
                    var interaction = snippetView.interaction
                    if (interaction != null) {
                        val buttonData = data.bottomTag?.clickAction
                        // A null bottom tag or click action skips the callback, unlike branch 16,
                        // which forwards a nullable action.
                        buttonData?.let { interaction.onV4ImageTextSnippetDataType20BottomTagClicked(it) }
                    }
                }
            }
            15 -> {
                val instructionsSnippet = target as InstructionsV4Snippet
                instructionsSnippet.toggleInstructions()
            }
            16 -> {
                val resCardView = target as V2ResCardType13View
                val snippetData = resCardView.cardData
                if (snippetData != null) {
                    var interaction = resCardView.interaction
                    if (interaction != null) {
                        // The right button's click action is passed even when null, as long as
                        // card data and interaction exist.
                        interaction.onZV2ResType13RightButtonClicked(snippetData.ratingContainerData?.rightButton?.clickAction)
                    }
                }
            }
            17 -> {
                val videoSnippetView = target as VideoTextSnippetView
                val snippetData = videoSnippetView.snippetData
                // Only a deeplink action is handled; any other action type makes the safe cast
                // yield null, and the click is dropped.
                val data = snippetData?.restaurant?.clickAction?.actionData as? DeeplinkActionData
                if (data != null) {
                    val url = data.url
                    if (url != null) {
                        val listener = videoSnippetView.listener
                        // With a listener, the deeplink fires first and onTitleClicked follows;
                        // with no listener neither runs.
                        listener?.fireDeeplink(url)
                        if (listener != null) {
                            listener.onTitleClicked()
                        }
                    }
                }
            }
            else -> {
                // The fallback for every index not matched above treats the target as a
                // ZomatoMoneyIntroPageFragment and navigates back from it.
                CommonsUiUtils.goBack(target as ZomatoMoneyIntroPageFragment)
            }
        }
    }
}
