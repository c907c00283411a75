/*
 * Handles taps on the cart's bottom button bar by passing them to the GenericCartFragment and its
 * view model. A place-order tap first logs a tracking event for the right button when a logger is
 * set. It then builds one request map from form params, the note, init params, piggyback params,
 * location, payment instrument, phone and selected tickets, and hands the map to the payment
 * helper. Payment then either proceeds at once or, when confirmation is needed, a timed progress
 * is posted to the view model's dineActionProgress.
 */
package com.zomato.cartkit.genericcartV2

import com.application.edition.commons.bottomsheet.collections.LazySupplier
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonListener(val fragment: GenericCartFragment) : GenericCartButton.GenericCartButtonListener {
    override fun onPlaceOrderClicked() {
        val tracking = AtomicInitConfig.takeIf { AtomicContextHolder.logger != null }
        tracking?.let { it.trackEventWithName(fragment.viewModel.repository.pageResponse?.paymentSdkData?.cartButtonsData?.cartButtonRightButtonData) }
        val viewModel = fragment.viewModel
        // Later puts overwrite earlier keys, so order decides clashes: init-model params can
        // replace form params and postback_params, piggyback params come after those, and the
        // fixed keys below override them all.
        val map = HashMap<String, Any?>()
        map.putAll(viewModel.formParams)
        val repository = viewModel.repository
        repository.note?.let { map["postback_params"] = it }
        viewModel.initModel?.map?.let { map.putAll(it) }
        map.putAll(viewModel.piggyBackParams)
        val location = repository.currentLocation
        // The location is sent as a JSON string, serialized with the Gson instance for the kit's
        // tag, not as a nested object.
        map["location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, viewModel.commonsKitTag).toJson(location)
        val paymentHelper = viewModel.paymentHelper
        // Without a selected instrument, both payment keys are sent as empty strings rather than
        // left out.
        map["payment_method_type"] = paymentHelper.selectedInstrument?.paymentMethodType ?: ""
        map["payment_method_id"] = paymentHelper.selectedInstrument?.paymentMethodId ?: ""
        map["phone"] = viewModel.paymentSdkData?.userDetails?.phoneNumber.toString()
        // phone_country_id is added only when an ISD code is present; otherwise the key is absent.
        if (viewModel.paymentSdkData?.userDetails?.countryISDCode != null) {
            map["phone_country_id"] = viewModel.paymentSdkData?.userDetails?.countryISDCode.toString()
        }
        map.putAll(viewModel.selectedTicketItems)
        // Called after every other key is set, so the helper gets the finished map.
        paymentHelper.addPaymentParams(map)
        if (paymentHelper.shouldShowConfirmation()) {
            val confirmationData = repository.pageResponse?.paymentSdkData?.cartButtonsData?.confirmationData
            // confirmation time comes in seconds, 3 when not given
            val duration = (confirmationData?.time ?: 3L) * 1000L
            val title = ZTextData.Companion.create(25, confirmationData?.title)
            val button = confirmationData?.button
            val startColor = ColorData("green", "300")
            val endColor = ColorData("teal", "400")
            // The progress spans duration milliseconds, so a time of 5 gives 5000 and no data
            // gives 3000. The trailing lambda sets paymentInProgress back to false.
            val progressData = DineActionProgressData(100, 0, duration, title, button, startColor, endColor, LazySupplier(viewModel, 10)) { viewModel.paymentInProgress = false }
            // Payment is not started on this branch; it is left to whatever observes this value.
            viewModel.dineActionProgress.setValue(progressData)
        } else {
            paymentHelper.proceedToPayment()
        }
    }

    override fun onChangePaymentClicked() {
        fragment.viewModel.paymentHelper.onChangePaymentClicked()
    }

    override fun onActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {
        fragment.handleAction(data)
    }

    /**
     * Secondary actions are ignored.
     */
    override fun onSecondaryAction(data: ActionItemData?) {

    }
}
