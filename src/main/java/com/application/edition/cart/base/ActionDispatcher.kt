/*
 * Routes one callback that takes a single argument to one of thirteen numbered handlers or a
 * default handler. Each handler casts the stored target to a specific screen, sheet, LiveData or
 * reference and updates it from that argument. The case index is fixed at construction, so one
 * instance always runs the same branch, and the argument must have the type that branch casts to.
 * Most branches toggle visibility, bind data or pass the argument to a method on the target. The
 * payment branch turns a selected option into either a finished result or an activity launched for
 * result, and only case 9 returns a value.
 */
package com.application.edition.cart.base

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.applyBlurOrFallback
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.MDPResponse
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.zomatoLive.ZomatoLiveHomeFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyImage
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.gone
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.visible
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveType7Snippet
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionInfo
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet
import ticketnew.android.ui.R

/**
 * One shared callback that runs one of several handlers on [target], chosen by [caseIndex].
 */
class ActionDispatcher(private val target: Any?,private val caseIndex:Int) :(Any?)->Any? {
    /**
     * Every branch casts target and p1 with unchecked `as`, so pairing a case index with a target
     * or argument of another type throws ClassCastException. Nullable casts such as `as
     * ButtonData?` accept null, while `as Boolean` or `as NitroOverlayData` do not.
     */
    override fun invoke(p1: Any?):Any? {
        // Indices 0 to 12 pick their own handlers; any other value, including a negative one,
        // falls to the last branch, which writes p1 as the card name text on a
        // TopUpWalletActivity.
        when(caseIndex){
            0->{
                // A non-null button binds the loader button when one exists and shows the empty
                // view; a null button only hides the empty view, so the view's visibility follows
                // whether button data arrived.
                val buttonData:ButtonData?=p1 as ButtonData?
                with(target as GenericCartFragment){
                    buttonData?.let {
                        buttonLoader?.let { btn -> AtomicViewBinder.bindLoaderButton(btn, it) }
                        emptyView.visible()
                    } ?: emptyView?.gone()
                }
            }
            // p1 is ignored here; the handler only hides the loading bar and puts the skip-login
            // string in the error text, and both steps are skipped when binding is null.
            1->{
                with(target as LoginFragment){
                    binding?.loadingBar?.visibility=View.GONE
                    binding?.errorText?.text=ResourceUtils.getString(R.string.skip_login)
                }
            }
            2->with(target as HomeListFragment){
                // The argument must be a non-null Boolean; only true triggers a sticky helper
                // refresh, and false does nothing.
                val setCarouselFront=p1 as Boolean
                if(setCarouselFront) stickyHelper.refresh()
            }
            3->{
                val cfg=p1 as MDPResponse.PageConfig?
                with(target as MDPFragment){
                    val radiusPx=100.0f
                    // A null config or a missing bg_image leaves imgData null, which is still
                    // passed to the blur helper.
                    val imgData=cfg?.bg_image?.toImageData(Image(aspect_ratio = 0.9))
                    // ok stays null when binding is null, and the `ok==true` test treats that the
                    // same as a failed blur, so the fallback gradient path runs.
                    val ok=binding?.let{applyBlurOrFallback(radiusPx,it.roundedImage,imgData)}
                    if(ok==true){
                        binding?.roundedImage?.applyImage(imgData)
                        binding?.overlay?.visibility=View.GONE
                    }else{
                        // In the fallback path, a gradient in the config is applied to the overlay
                        // and the overlay is shown; with no gradient, or no config at all, the
                        // overlay is hidden so no earlier gradient stays on screen.
                        val grad=cfg?.fallback_gradient?.toGradientColorDataSimple()
                        if(grad!=null){
                            binding?.overlay?.let{GradientBackgroundUtils.applyGradientBackgroundWithDefaults(it,grad)}
                            binding?.overlay?.visibility=View.VISIBLE
                        }else{
                            binding?.overlay?.visibility=View.GONE
                        }
                    }
                    // The root background is left untouched when binding or context is null.
                    // sheetLazy must hold a ColorDrawable because the cast is unchecked; it is the
                    // base layer under the radial gradient, or the whole background when
                    // bg_gradient is absent.
                    binding?.root?.let{root->
                        val ctx=context
                        val colorDrawable=sheetLazy.value as ColorDrawable
                        val bgGradient=cfg?.bg_gradient?.toGradientColorDataSimple()
                        if(ctx!=null){
                            val layered=LayerDrawable(arrayOf<Drawable?>(colorDrawable,GradientBackgroundUtils.createRadialGradientDrawable(ctx,bgGradient,1f)))
                            // Only layer the gradient over the base colour when the page sends one
                            root.background=if(bgGradient!=null) layered else colorDrawable
                        }
                    }
                }
            }
            4->{
                // The Resource payload is unwrapped here; a null data, page title or text leaves
                // the LiveData unchanged.
                val response=(p1 as Resource<*>).data as FeedbackResponse?
                val title=response?.pageTitle?.text
                title?.let{
                    // postValue hands the value over to the main thread, so this works from a
                    // background callback; an empty title such as "" is not posted, and the
                    // LiveData keeps its earlier value.
                    if(it.isNotEmpty()) (target as MediatorLiveData<Any?>).postValue(it)
                }
            }
            5->{
                // A null snack bar hides the container; otherwise the container is shown and the
                // title is bound in blue.
                val snackBarData=p1 as GenericBottomSheetData.SnackBarData?
                with(target as BaseGenericBottomSheet){
                    if(snackBarData!=null){
                        snackBarContainer?.visibility=View.VISIBLE
                        bottomSheetSnackbar.bindTextData(ZTextData.create(22, snackBarData.title, textColorRes = R.color.sushi_blue_500))
                        // The background uses the colour resolved from bgColorData, and falls back
                        // to sushi_blue_050 when context is null or the data does not resolve to a
                        // colour.
                        snackBarContainer?.setBackgroundColor(context?.resolveColor(snackBarData.bgColorData)?:ResourceUtils.getColorFromContext(context,R.color.sushi_blue_050))
                    }else{
                        snackBarContainer?.visibility=View.GONE
                    }
                }
            }
            // Cases 6 and 7 forward the argument unchanged; case 6 passes a null through, while
            // case 7 needs a non-null overlay.
            6->(target as GenericFormBottomSheet).showErrorData(p1 as ErrorType1Data?)
            7->(target as ResPageV2Fragment).showOverlay(p1 as NitroOverlayData)
            // p1 is ignored, and the live home screen is always moved to the RESUMED animation
            // state.
            8->(target as ZomatoLiveHomeFragment).updateLifecycleAnimations(Lifecycle.State.RESUMED)
            // This is the only branch whose result reaches the caller: the snippet's return value
            // for the selected index is returned directly.
            9->return InteractiveType7Snippet.onIndexSelected(target as InteractiveType7Snippet, p1 as Int)
            10->with(target as GiftCardOrderHistoryFragment) {
                // Load-more is marked FINISHED before the list is checked, so the loading state
                // ends even when the result list is null.
                val urData = p1 as List<Nothing>?
                adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                urData?.let {
                    when (viewModel?.getRequestType()) {
                        RequestType.NEXT_PAGE -> adapter?.let { current -> current.addItems(current.items.size, it) }
                        // NEXT_PAGE inserts at index items.size, which appends after the current
                        // rows. REFRESH goes through updateItems, and any other request type
                        // leaves the adapter untouched.
                        RequestType.REFRESH -> adapter?.updateItems(it)
                        else -> {}
                    }
                }
            }
            // Stores true only for a Boolean true; false and null both store false, so p1 = null
            // gives element = false.
            11->{
                (target as Ref.BooleanRef).element=(p1 as Boolean?)==true
            }
            12 -> {
                with(target as MultipleEligibleFragment) {
                    // The action kind decides the flow. OPEN_UPI_COLLECT and ADD_UPI_COLLECT end
                    // the fragment with a chosen method, ADD_WALLET, OPEN_BANK_SELECTION and
                    // ADD_CARD launch another activity for result, and any other action does
                    // nothing.
                    val id = (p1 as ActionInfo).actions
                    when (id) {
                        Actions.OPEN_UPI_COLLECT -> {
                            val data = p1.data
                            // Nothing happens unless data is a PaymentOption. Its optionObject
                            // type then picks how the result is delivered, and a type not listed
                            // below falls through silently.
                            if (data is PaymentOption) {
                                val rowData = data.optionObject
                                when (rowData) {
                                    is Subtype -> {
                                        val intent = Intent()
                                        // Subtype, ZUpi and ZPayOnDelivery each go into a fresh
                                        // Intent under their own extra key and are tracked with
                                        // the same event name before finishWithResult. The other
                                        // types use their own finish methods.
                                        intent.putExtra("generic_payment_method", rowData)
                                        PaymentTracker.trackEvent(
                                            "SDKPaymentOptionsSelected",
                                            rowData.id.toString(),
                                            "generic_payment_method"
                                        )
                                        finishWithResult(intent)
                                    }

                                    is ZUPICollect -> finishWithUpiCollect(rowData)
                                    is ZWallet -> finishWithWallet(rowData)
                                    is ZCard -> finishWithCard(rowData)
                                    is ZUpi -> {
                                        val intent = Intent()
                                        intent.putExtra("upi_data", rowData)
                                        PaymentTracker.trackEvent(
                                            "SDKPaymentOptionsSelected",
                                            rowData.upiId.toString(),
                                            "upi"
                                        )
                                        finishWithResult(intent)
                                    }

                                    is ZBank -> finishWithBank(
                                        rowData,
                                        when (data.optionType) {
                                            // The bank source label comes from the option type:
                                            // BANK gives "saved_bank", BANK_TRANSFER gives
                                            // "bank_transfer", and a ZBank under any other type
                                            // gets an empty label.
                                            PaymentOptionType.BANK -> "saved_bank"
                                            PaymentOptionType.BANK_TRANSFER -> "bank_transfer"
                                            else -> ""
                                        }
                                    )

                                    is ZPayOnDelivery -> {
                                        val intent = Intent()
                                        intent.putExtra(
                                            "saved_pay_on_delivery",
                                            rowData
                                        )
                                        PaymentTracker.trackEvent(
                                            "SDKPaymentOptionsSelected",
                                            rowData.id.toString(),
                                            "pay_on_delivery"
                                        )
                                        finishWithResult(intent)
                                    }
                                }
                            }
                        }

                        Actions.ADD_UPI_COLLECT -> {
                            val data = p1.data
                            // Only a ZUPICollect payload completes the flow; any other payload
                            // type is ignored.
                            val collect = if (data is ZUPICollect) data else null
                            collect?.run { finishWithUpiCollect(collect) }
                        }

                        Actions.ADD_WALLET -> {
                            // Nothing is launched when the fragment has no host activity.
                            activity?.let { act ->
                                val intent = Intent(act, LinkWalletActivity::class.java)
                                val bundle = Bundle()
                                val data = p1.data

                                // When data is not an ExpandablePaymentOption, the activity still
                                // starts, but with an empty bundle and no tracking event.
                                if (data is ExpandablePaymentOption) {
                                    val type = data.type
                                    val title = data.title

                                    bundle.putString("WALLET_NAME", title)
                                    bundle.putString("wallet_type", type)
                                    bundle.putString(
                                        "PAYMENT_CATEGORY",
                                        data.paymentCategory
                                    )
                                    bundle.putSerializable(
                                        "payment_method_request",
                                        promoBasedPaymentMethodRequest.paymentMethodRequest
                                    )
                                    bundle.putString(
                                        "WALLET_PHONE_NO",
                                        p1.label
                                    )

                                    PaymentTracker.trackEvent(
                                        "SDKPaymentOptionsOpenWalletLinking",
                                        data.type
                                    )
                                }

                                intent.putExtras(bundle)
                                // Each launch in this branch uses its own request code: 1 for
                                // wallet linking here, 2 for bank selection and 3 for card
                                // addition.
                                startActivityForResult(intent, 1)
                            }
                        }

                        Actions.OPEN_BANK_SELECTION -> {
                            activity?.let { act ->
                                val intent = Intent(act, BankOptionsActivity::class.java)
                                val option = p1.data as? PaymentOption
                                // Nothing is launched if the option or its optionObject is null.
                                option?.optionObject?.let { obj ->
                                    val subtype = obj as? Subtype
                                    // "netbanking" and "bank_transfer" map directly. Any other
                                    // type, or an optionObject that is not a Subtype, records an
                                    // invalid-type event and defaults to NETBANKING, so a "upi"
                                    // subtype opens the netbanking list.
                                    val bankTypes = when (subtype?.type) {
                                        "netbanking" -> BankTypes.NETBANKING
                                        "bank_transfer" -> BankTypes.BANK_TRANSFER
                                        else -> {
                                            PaymentTracker.trackEvent(
                                                "SDKInvalidBankType",
                                                subtype?.type
                                            )
                                            BankTypes.NETBANKING
                                        }
                                    }
                                    val type = subtype?.type
                                    PaymentTracker.trackEvent(
                                        "SDKPaymentOptionsOpenBankSelection",
                                        type
                                    )
                                    intent.putExtra("bank_type", bankTypes)
                                    startActivityForResult(
                                        intent,
                                        2
                                    )
                                }
                            }

                        }

                        Actions.ADD_CARD -> {
                            // Unlike the other actions, this one requires data to be a
                            // PaymentOption holding a Subtype; either unchecked cast throws
                            // otherwise.
                            val data = p1.data as PaymentOption
                            val intent1 = Intent(activity, ZomatoAddCardActivity::class.java)
                            val subData = data.optionObject as Subtype
                            intent1.putExtra("subtype", subData)
                            intent1.putExtra(
                                "source",
                                "promo_wall"
                            )
                            intent1.putExtra("promo_data", promoBasedPaymentMethodRequest.promoData)
                            PaymentTracker.trackEvent("SDKPaymentOptionsOpenCardAddition")
                            // The add-card screen receives the subtype, a fixed source label and
                            // the promo data from the fragment's request.
                            startActivityForResult(intent1, 3)
                        }

                        else -> {}
                    }
                }
            }
            else->(target as TopUpWalletActivity).binding.cardNameText.setText(p1 as String?)
        }
        // Every case except 9 ends here, because case 9 returns earlier.
        return Unit
    }
}
