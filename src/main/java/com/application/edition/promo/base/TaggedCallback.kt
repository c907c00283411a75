/*
 * Routes one argument to one of twelve branches, picked by the integer kind fixed at construction.
 * Each branch casts the stored target and the incoming value to the types it expects, then updates
 * a fragment, activity, bottom sheet, view model, live data or SQL statement. Pairing a kind with
 * the wrong target or value type fails at the first cast. Kind 5 fills every optional section of a
 * callback screen and hides each section the session leaves out.
 */
package com.application.edition.promo.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.os.Handler
import android.view.View
import androidx.camera.core.r0
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import app.cash.sqldelight.db.SqlPreparedStatement
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.molecules.data.AgentDetailsViewData
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.chatsdk.chatuikit.molecules.data.MessageCountData
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerData
import com.zomato.commons.network.Resource
import com.zomato.kmm.jumbo.cache.sql.ProtoCacheQueries
import com.zomato.mqtt.MqttClient
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentStatusResponse
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.promoforward.viewmodels.PromoBottomSheetViewModel

// Shared callback whose behaviour is selected by kind; always returns Unit
class TaggedCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch ends at the same return, so callers get no result beyond the side effects.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A null lambda target is skipped, and a null string is still passed through.
            0 -> { val s = value as String?; val f = target as ((String?) -> Unit)?; f?.invoke(s) }
            // A null list leaves the adapter's current items untouched.
            1 -> { val list = value as List<UniversalRvData>?
                if (list != null) (target as GenericListingFragment).adapter.updateItems(list)
            }
            2 -> { val d = value as ActionItemData?; (target as DTFeedbackFragment).handleAction(d) }
            // Span count is forced to 5 before animating, with 450 ms fades in both directions;
            // nothing happens when the fragment has no overlay.
            3 -> { val data = value as NitroOverlayData?
                with(target as GenericFaqFragment) { overlay?.let { natiroOverlay -> data?.spanCount = 5; natiroOverlay.setItemAnimated(data, AnimatorUtil.fadeIn(natiroOverlay, 450L), AnimatorUtil.fadeOut(natiroOverlay, 450L)) } }
            }
            // Posting to the root view defers the resize until the view's queue runs, and the peek
            // height is read only at that moment.
            4 -> { val v = value as View?; val sheet = target as GenericFormBottomSheet; sheet.getSheetRootView().post { v?.let { sheet.modifySheetHeightLayout(it, sheet.getSheetPeekHeightInPixels()) } } }
            5 -> {
                val session = value as CallbackSession
                val activity = target as CallbackActivity
                ChatEventTracker.trackEvent("CALLBACK_STATUS", session.callbackStatus)
                // Header, banner, timer, status, agent, restart CTA, footer and top image all
                // follow one pattern: fill and show the view when the session field is present,
                // otherwise hide it.
                session.headerData?.let { activity.updateChatHeader(it); activity.updateHeaderVisibility(true) } ?: activity.updateHeaderVisibility(false)
                // A banner without a title sets the snippet data to null but still shows the
                // section.
                session.topBanner?.let { activity.topDetailsSnippet?.data = it.title?.let { t -> TopInfoBannerData(it.id, t, it.image, it.icon, it.backgroundColor) }; activity.setTopDetailsVisible(true) } ?: activity.setTopDetailsVisible(false)
                session.timerData?.let { td ->
                    val data = CircularTimerViewData(td.middleHeaderText, td.middleTimeText, td.totalTime ?: 0, td.remainingTime ?: 0, td.trackColor, td.indicatorColor, td.bgColor, td.endTrackColor, td.endBgColor, td.transitionTime ?: 0)
                    activity.timerView?.setData(data); activity.setTimerVisible(true)
                } ?: activity.setTimerVisible(false)
                // Assigned even when null, replacing any earlier end text.
                activity.statusText = session.callbackStatusEndText
                session.callbackStatusText?.let { activity.setStatusMessage(it); activity.setStatusMessageVisible(true) } ?: activity.setStatusMessageVisible(false)
                session.agentDetailsData?.let { agent ->
                    activity.agentDetailsView?.setData(AgentDetailsViewData(agent.agentImage, agent.agentName, agent.subtitle, agent.leftActionButton, agent.rightActionButton, agent.subtitleLottieUrl, agent.messageCount?.count?.toInt()?.let { MessageCountData(it, agent.messageCount?.color, agent.messageCount?.bgColor) }))
                    activity.setAgentDetailsVisible(true)
                } ?: activity.setAgentDetailsVisible(false)
                session.callbackResolvedCta?.let { cta ->
                    activity.restartCallbackText?.applyTextData(ZTextData.Companion.createFromTextData(23, cta.message, colorRes = ticketnew.android.ui.R.color.sushi_grey_800), isMarkdown = true)
                    activity.restartCallbackLink?.applyTextData(ZTextData.Companion.createFromTextData(23, cta.link, colorRes = ticketnew.android.ui.R.color.sushi_green_500), isMarkdown = true)
                    activity.setRestartCtaVisible(true)
                } ?: activity.setRestartCtaVisible(false)
                session.footerButton?.let { fb ->
                    activity.footerButton?.let { it.setButtonData(fb.button?.apply { type = type ?: "outline"; size = size ?: "large" }) }
                    // Green 500 is used when the view has no context or the resolved colour is
                    // null.
                    activity.footerButton?.let { btn -> btn.setButtonColor(btn.context?.let { c -> resolveColor(c, fb.button?.color) } ?: ContextCompat.getColor(activity, ticketnew.android.ui.R.color.sushi_green_500)) }
                    activity.footerActionButton = fb
                    // The template turns a missing action type into the text "null" under key
                    // var1.
                    activity.setFooterButtonVisible(hashMapOf("var1" to "${fb.buttonAction?.type}"), true)
                } ?: activity.setFooterButtonVisible(null, false)
                session.topImage?.let { activity.topImageView?.loadImageData(it); activity.setTopImageVisible(true) } ?: activity.setTopImageVisible(false)
                // Both popup fields are overwritten on every update, including with null.
                activity.primaryAlertData = session.cancelPopup
                activity.secondaryAlertData = session.callbackResolvedPopup
            }
            // The sync time binds to parameter index 0 and the sync status to index 1.
            6 -> { val s = value as SqlPreparedStatement; with(target as ProtoCacheQueries.GetCacheSizeQuery<*>) { s.bindLong(0, syncTime); s.bindLong(1, syncStatus) } }
            7 -> {
                // The message is not used; only the argument types are checked
                value as String
                target as MqttClient
            }
            8 -> {
                val result = value as BasePaymentStatusResponse?
                val details = result as? GiftCartPaymentStatusResponse
                with(target as GiftCartFragment) {
                    // The success view appears only for a gift-card response whose success title
                    // is non-empty.
                    if (details != null && !details.paymentSuccessData?.title.isNullOrEmpty()) {
                        // A new handler replaces any stored one, so later code reaches only this
                        // one.
                        handler = Handler()
                        paymentSuccessView?.visibility = View.VISIBLE
                        paymentSuccessView?.findViewById<ZTextView>(ticketnew.android.ui.R.id.title)?.setTextData(ZTextData.Companion.createFromTextData(25, text = details.paymentSuccessData?.title, colorAttr = ticketnew.android.ui.R.attr.color_text_default))
                        // The follow-up runs 2000 ms after the title is shown.
                        handler?.postDelayed(r0(5, this, details), 2000L)
                    } else viewModel?.onActionClicked(details?.successAction, true)
                }
            }
            9 -> {
                val res = value as Resource<*>
                // Only SUCCESS updates the live data; every other status is ignored.
                when (res.status) {
                    // A null payload sets the live data to null. setValue must run on the main
                    // thread.
                    Resource.Status.SUCCESS -> { val data = res.data as GiftCardOrderSummaryApiData?; (target as MediatorLiveData<Any?>).setValue(data?.bottomButton) }
                    else -> {}
                }
            }
            // Nothing happens when no dismiss callback is set.
            10 -> { val s = value as String?; with(target as ZMoneyBottomSheet) { dismissCallback?.onMessage(s) } }
            else -> {
                // Handles every kind outside 0 to 10, negatives included. Adapter items are copied
                // to the section list only when country details exist, and their content is not
                // read.
                val data = (value as Resource<*>).data as InitializeSdkModels.CountryDetails?
                data?.details?.let { with(target as PromoBottomSheetViewModel) { sectionItems.setValue(adapter.items) } }
            }
        }
        return Unit
    }
}
