/*
 * Routes a click to one of many unrelated handlers, chosen by the integer kind given at
 * construction, with target cast to the matching owner class inside each branch. One listener
 * class serves bottom sheets, snippet views, a custom alert dialog and payment screens. The caller
 * must pair each kind with a target of the right type, because every branch uses an unchecked cast
 * that throws on a mismatch. Most branches read the owner's current data at click time and pass it
 * to the owner's interaction or listener callback, and some first send a click tracking event when
 * a global config value is set.
 */
package com.application.edition.commons.bottomsheet.offers

import android.content.Intent
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * Neither property is checked: a null target or a target of the wrong class fails at the cast
 * inside the chosen branch when the click happens, not at construction.
 */
class ClickActionDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheet).dismiss()
            }
            1 -> {
                val autoItem = target as com.application.zomato.eduikit.app_theme.AppThemeItemView

                // Clicking an already selected item does nothing. When itemData is null,
                // isSelected != true still holds, but the let that follows skips the callback.
                if (autoItem.itemData?.isSelected != true) {
                    autoItem.itemData?.let { autoItem.interaction?.onItemSelected(it) }
                }
            }
            2 -> {
                val autoItem = target as com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View
                // The player stub is inflated on the first click only
                if (((autoItem.binding?.stubView?.parent) != null)) {
                    // Inflating a ViewStub removes it from its parent, so on later clicks parent
                    // is null and this block is skipped. The player view is looked up and its two
                    // listeners are attached only once.
                    autoItem.binding?.stubView?.inflate()
                    autoItem.youTubePlayerView = autoItem.binding?.root?.findViewById(R.id.ytPlayerView)
                    autoItem.youTubePlayerView?.addYouTubePlayerListener(autoItem.playerListener)
                    autoItem.youTubePlayerView?.addFullscreenListener(autoItem.fullscreenListener)
                }
                // Video data is bound only when a player instance already exists; otherwise this
                // step is skipped and playback is still requested below.
                autoItem.youTubePlayer?.let {
                    YouTubeDataBinder.bind(it,  autoItem.snippetData?.youTubeData)
                }
                autoItem.youTubePlayerView?.visibility = android.view.View.VISIBLE
                autoItem.play2()
                // Both placeholder images are hidden once the player view has been made visible.
                autoItem.binding?.imageOne?.visibility = android.view.View.GONE
                autoItem.binding?.imageTwo?.visibility = android.view.View.GONE
            }
            4 -> {
                val viewModel = (target as com.zomato.android.zcommons.dialogs.ZCustomAlertDialog).viewModel
                val callback = viewModel?.eventListener
                // With no event listener nothing happens, and the dialog stays open.
                if (callback != null) {
                    val dialog = callback.dialog
                    val accessibilityHelper = dialog.listener
                    if (accessibilityHelper != null) {
                        val activity = accessibilityHelper.activity
                        // Only open the accessibility settings while the activity is still alive
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // The dialog is dismissed before the settings screen is launched. If
                            // activityLauncher is null, the dialog still closes but nothing is
                            // opened.
                            dialog.dismissDialog(false, false)
                            accessibilityHelper.fragment.activityLauncher?.launch(Intent("android.settings.ACCESSIBILITY_SETTINGS"))
                        }
                    } else {
                        // Without a helper the dialog is still dismissed, but no settings screen
                        // is opened.
                        dialog.dismissDialog(false, false)
                    }
                }
            }
            5 -> {
                val autoItem = target as com.zomato.chatsdk.chatuikit.snippets.QuickPillView
                autoItem.data?.let {
                    autoItem.interaction.onPillClick(it)
                }
            }
            6 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
                autoItem.interaction?.onType14ItemClicked(autoItem.currentData)
            }
            7 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetView
                // Tracking runs only when h_2.b is non-null. The interaction callback runs either
                // way and receives a ButtonActionCallback wrapping this view.
                if (h_2.b != null) {
                    GoOutTrackingProvider.trackClick(autoItem.data?.rightButton)
                }
                autoItem.interaction?.onType39RightButtonClicked(
                    autoItem.data,
                    com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetView.ButtonActionCallback(autoItem)
                )
            }
            8 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
                val imageData = autoItem.data?.imageData
                // trackingDataList is null whenever data or its imageData is null.
                val trackingDataList = if (autoItem.data == null || imageData == null) {
                    null
                } else {
                    imageData.trackingDataList
                }

                // An empty or null list sends the whole data object to tracking, while a non-empty
                // list sends imageData instead. Both paths track only when initConfig is set.
                if (trackingDataList.isNullOrEmpty<com.zomato.ui.atomiclib.uitracking.TrackingData>()) {
                    if (AtomicContextHolder.initConfig != null) {
                        GoOutTrackingProvider.trackClick(autoItem.data)
                    }
                } else if (AtomicContextHolder.initConfig != null) {
                    GoOutTrackingProvider.trackClick(autoItem.data?.imageData)
                }
                // The image's own clickAction takes priority, and the snippet's clickAction is
                // used only when the image has none.
                autoItem.interaction?.onZV2ImageTextSnippetType19ImageClicked(if (autoItem.data?.imageData?.clickAction != null) {
                    autoItem.data?.imageData?.clickAction
                } else {
                    autoItem.data?.clickAction
                }, autoItem.data)
            }
            9 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextType62Holder
                // Tracking needs both a non-null data and a non-null h_2.b. The listener is called
                // even when data is null.
                if (autoItem.data != null && h_2.b != null) {
                    GoOutTrackingProvider.trackClick(autoItem.data?.buttonData)
                }
                autoItem.listener?.v2ImageTextSnippetType62ButtonClick(autoItem.data)
            }
            10 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3VideoTextType45Holder
                autoItem.listener?.onZV3VideoTextSnippetType45Clicked(autoItem.data)
            }
            11 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81
                // A missing rightButton passes a null action to the interaction.
                autoItem.interaction?.onV3ImageTextSnippetType81ButtonClicked(autoItem.data?.rightButton?.clickAction)
            }
            12 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetType1View
                autoItem.interaction?.onMultilineButtonClicked(autoItem.currentData?.bottomButtonData?.clickAction, autoItem.currentData)
            }
            13 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2View
                autoItem.callback?.onTickerType2ButtonTapped(autoItem.snippetData)
            }
            14 -> {
                val autoItem = target as com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
                autoItem.interaction?.onTipsSnippetType3SuffixIconClicked(autoItem.snippetData?.topContainerData?.titleData?.suffixIcon?.clickAction)
            }
            15 -> {
                val autoItem = target as payments.zomato.paymentkit.banksv2.BankOptionsActivity
                // Clicking reloads the bank options through the activity's view model.
                autoItem.viewModel.fetchData()
            }
            else -> {
                (target as payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment).let {
                    // Every other kind value lands in this branch. The steps run in order: the
                    // view model's dismissSheet, then the cancel action, then the fragment's own
                    // dismiss.
                    it.viewModel?.dismissSheet()
                    it.dismissWithCancelAction()
                    it.dismiss()
                }
            }
        }
    }
}
