/*
 * Dispatches a one-argument callback to one of several unrelated screen and payment behaviours,
 * picked by the caseIndex fixed at construction. Each instance pairs a receiver (a fragment,
 * activity, view model, MediatorLiveData or reflective Method) with that index. invoke casts both
 * the receiver and the incoming value to the types its branch expects, so the receiver, the index
 * and the value type must match or a cast fails. Every branch except the reflective one returns
 * Unit, and the handler holds no state beyond its two constructor values.
 */
package com.application.edition.crystal.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.models.TNUserTokenResponse
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.jalmevel.dining.stories.EdStoriesFragment
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.zStories.data.HeaderData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AtomicViewUtils2
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import java.lang.reflect.Method
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionInfo
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.promoforward.repository.AddWalletCallback
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * A single class serves many call sites because the receiver is typed Any? and the behaviour is
 * selected by caseIndex rather than by subclassing. For example,
 * CrystalActionHandler(profileFragment, 2) works only as an observer of a List<UniversalRvData>?.
 */
class CrystalActionHandler(val receiver: Any?, val caseIndex: Int): Function1<Any?, Any?> {

    /**
     * The value is cast inside each branch, not here, because each index expects a different
     * payload type: NCVState for 0, a String? for 9, an ActionInfo for 10.
     */
    override fun invoke(value: Any?): Any? {
        // Indices that are not listed, including 8 and any negative number, fall through to the
        // final else branch.
        when (caseIndex) {
            0 ->
                {

                    val it = value as NoContentView.NCVState
                    val crystalFragment = this.receiver as CrystalFragment

                    // Pushes the new no-content state to the view together with the lazily created
                    // adapter, forcing creation of that adapter if it does not exist yet.
                    crystalFragment.binding.noContent.updateState(
                        it,
                        crystalFragment.adapterLazy.value as UniversalAdapter
                    )
                    return Unit
                }
            1 ->
                {

                    // The incoming value is ignored. The decision rests only on the current token
                    // response: if either tnUser or tnToken is non-null, the app starts; if the
                    // response is null or both fields are null, login is skipped instead.
                    if (((this.receiver as TicketNewSingleActivity).appStartViewModel.userToken.value as TNUserTokenResponse?)?.tnUser != null || ((this.receiver as TicketNewSingleActivity).appStartViewModel.userToken.value as TNUserTokenResponse?)?.tnToken != null) {
                        (this.receiver as TicketNewSingleActivity).startWithAppId()
                    } else {
                        (this.receiver as TicketNewSingleActivity).loginViewModel.skipLogin()
                    }
                    return Unit
                }
            2 ->
                {

                    // A null emission leaves the adapter and the sticky helper untouched, so the
                    // list keeps showing its previous items.
                    val items = value as List<UniversalRvData>?
                    if (items != null) {
                        val profileFragment = this.receiver as ProfileFragment
                        profileFragment.adapter.setData(items)
                        // Runs after setData, so the sticky helper is refreshed only once the
                        // adapter holds the new items.
                        profileFragment.stickyHelper.refresh()
                    }
                    return Unit
                }
            3 ->
                {

                    val data = value as HeaderData?
                    val storiesFragment = this.receiver as EdStoriesFragment
                    // Non-null header data shows the toolbar container (visibility 0 is VISIBLE).
                    // Null data hides it with GONE (8), so it takes no layout space.
                    if (data != null) {
                        storiesFragment.binding.toolbarIconsContainer.setVisibility(0)
                        StaticViewUtils.setTextData(storiesFragment.binding.iconLeft, ZTextData.Companion.createFromTextData(23, data.title))
                        StaticViewUtils.setTextData(storiesFragment.binding.iconRight, ZTextData.Companion.createFromTextData(12, data.subtitle))
                        val binding = storiesFragment.binding
                        // Adds a size_4 gap between the right icon's compound drawable and its
                        // subtitle text.
                        binding.iconRight.setCompoundDrawablePadding(storiesFragment.requireContext().getResources().getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_4))
                        AtomicViewUtils2.setImageData(storiesFragment.binding.iconElevatedLeft, data.leftIcon)
                        // If bgColor cannot be resolved to a colour, the background falls back to
                        // the transparent base token instead of keeping an earlier colour.
                        storiesFragment.binding.toolbarIconsContainer.setBackgroundColor(AtomicViewUtils2.getColorFromData(storiesFragment.requireContext(), data.bgColor) ?: ColorTokenUtils.getColor(storiesFragment.requireContext(), ColorToken.COLOR_BASE_TRANSPARENT))
                    } else {
                        storiesFragment.binding.toolbarIconsContainer.setVisibility(8)
                    }
                    return Unit
                }
            4 ->
                {

                    // The message is passed as the target object and no extra arguments are given,
                    // so the reflected method must be a no-argument instance method of that
                    // message class. Whatever it returns is passed back to the caller.
                    return (this.receiver as Method).invoke(value as Message<*, *>)
                }
            5 ->
                {

                    val result = value as QRSuccessResponseData
                    val qrScanFragment = this.receiver as QRScanFragment

                    // Both view updates use safe calls, so a null binding skips them without
                    // failing.
                    qrScanFragment.binding?.let { ViewUtils2.refreshView(it.includedPanel.backgroundView) }
                    qrScanFragment.binding?.backgroundView?.performHapticFeedback(3)
                    // A result that carries a successAction closes the sheet and runs that action.
                    // Otherwise the sheet is opened with the enter-code configuration, so the user
                    // can type the code by hand.
                    return if (result.successAction != null) {
                        qrScanFragment.dismissBottomSheet()
                        val context = qrScanFragment.getContext()
                        // The action is dispatched only when the fragment still has a context and
                        // h_2.b is non-null. If either is missing, the sheet is still dismissed
                        // but no action runs.
                        if (context != null) {
                            val actionHandler = h_2.b
                            if (actionHandler != null) {
                                ClickActionDispatch.handleClickAction(actionHandler, result.successAction, context)
                            }
                        }
                        Unit
                    } else {
                        qrScanFragment.showBottomSheet()
                        qrScanFragment.bindEnterCodeConfig(result.enterCodeConfigData)
                        Unit
                    }
                }
            6 ->
                {

                    val it = value as PaymentFailureData

                    val msg = it.message
                    // A toast is shown only if there is a message, the fragment is still added and
                    // its activity is neither finishing nor destroyed. Duration 1 is
                    // Toast.LENGTH_LONG.
                    if (msg != null) {
                        val fragment: Fragment? = this.receiver as GenericCartFragment?
                        if (!(fragment == null || !fragment.isAdded)) {
                            val activity2 = fragment.activity
                            if (!(activity2 == null || activity2.isFinishing() || activity2.isDestroyed())) {
                                Toast.makeText(fragment.context, msg, 1).show()
                            }
                        }
                    }
                    return Unit
                }
            7 ->
                {

                    val it = value as Resource<*>
                    // Only SUCCESS updates the mediator. Loading and error states leave its
                    // current value in place. A success whose data or response is null sets the
                    // mediator to null.
                    when (it.status) {
                        Resource.Status.SUCCESS ->
                            (this.receiver as MediatorLiveData<Any?>).setValue((it.data as GiftCardBalanceApiData?)?.response?.headerData)
                        else -> {
                        }

                    }
                    return Unit
                }
            9 ->
                {

                    val it = value as String?
                    (this.receiver as ADCBTouchPointsActivity).binding.labelText.setText(it)
                    return Unit
                }
            10 ->
                {

                    val info = value as ActionInfo
                    val actions = info.actions
                    val noneEligibleFragment = this.receiver as NoneEligibleFragment
                    val type = info.data
                    val label = info.label
                    // Branches on the action's ordinal position
                    return when (actions.ordinal) {
                        1 ->
                            {

                                // This branch requires info.data to be a Subtype. Simpl at version
                                // "2" and both Amazon Pay types are added directly through the
                                // wallet API with no extra screen. Any other Subtype opens
                                // LinkWalletActivity instead.
                                if ((type is Subtype && (type as Subtype).type == "simpl" && (type as Subtype).version == "2") || (type is Subtype && ((type as Subtype).type == "amazon_pay" || (type as Subtype).type == "amazon_pay_later"))) {
                                    val viewModel = noneEligibleFragment.viewModel
                                    // The processing flag is posted before the request is built,
                                    // so the UI can show progress while the add-wallet call runs.
                                    viewModel.isProcessing.postValue(true)
                                    val builder = FormBody.Builder()

                                    PaymentFactories.addFormField(builder, "type", (type as? Subtype)?.type)
                                    // The label is sent as the phone form field. addFormField
                                    // receives it even when it is null.
                                    PaymentFactories.addFormField(builder, "phone", label)
                                    val build = builder.build()

                                    val map = viewModel.session as MutableMap<String, String>?
                                    val repo = viewModel.repository

                                    // The repository is set to loading before the call is
                                    // enqueued. AddWalletCallback holds that same repository to
                                    // publish the outcome.
                                    repo.addWalletData.setValue(Resource.Companion.loading())
                                    val api = PaymentSdk.paymentMethodsApi
                                    // A null session map is replaced with an empty HashMap, so the
                                    // request is sent with no session entries rather than failing.
                                    val apiCall = api?.addWallet(build, map ?: HashMap())
                                    apiCall?.enqueue(AddWalletCallback(repo))
                                } else {
                                    val walletsData = type as Subtype
                                    val intent = Intent(noneEligibleFragment.activity, LinkWalletActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putSerializable("walletsubtype", walletsData)
                                    if (label != null) {
                                        // The phone extra is added only when a label exists, so
                                        // LinkWalletActivity receives just the subtype in that
                                        // case.
                                        bundle.putSerializable("WALLET_PHONE_NO", label)
                                    }
                                    intent.putExtras(bundle)
                                    PaymentTracker.trackEvent("SDKPromoPageAddPaymentMethodOpened", "wallet", walletsData.type)
                                    // Request code 100 keeps this launch separate from the
                                    // card-addition launch, which uses 101.
                                    noneEligibleFragment.startActivityForResult(intent, 100)
                                }
                                Unit
                            }
                        3 ->
                            {

                                val subtype = type as Subtype
                                val intent2 = Intent(noneEligibleFragment.activity, ZomatoAddCardActivity::class.java)
                                intent2.putExtra("subtype", subtype)
                                intent2.putExtra("source", "promo_wall")
                                // Forwards the promo data from the fragment's original request, so
                                // card addition keeps the promo context, with the source marked as
                                // promo_wall.
                                intent2.putExtra("promo_data", noneEligibleFragment.promoBasedPaymentMethodRequest.promoData)
                                PaymentTracker.trackEvent("SDKPaymentOptionsOpenCardAddition")
                                noneEligibleFragment.startActivityForResult(intent2, 101)
                                Unit
                            }
                        else ->
                            Unit
                    }
                }
            else ->
                {

                    // The emitted string is not forwarded. The view model only recomputes whether
                    // submit is enabled.
                    val it = value as String?
                    (this.receiver as TopUpWalletViewModel).updateSubmitEnabled()
                    return Unit
                }
        }
    }
}
