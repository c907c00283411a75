/*
 * Process-wide ZFE entry point: its communicator and companyId are read by the header interceptor
 * and the network config, so their values at request time decide which headers are sent. Its two
 * functions open server-driven bottom sheets loaded from gateway endpoints with the caller's
 * params and body.
 */
package com.zomato.zfekit

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.zmoney.ZFEKitCommunicatorImpl
import com.application.zomato.zfe.ZFEFormBottomSheet
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.zfekit.utils.ZfeKitRequestData
import android.content.Context

object ZfeKitSheets {
    var communicator: ZFEKitCommunicatorImpl? = null
    var companyId: String? = null
    /**
     * Created once, when the object is first initialized.
     */
    val zfeKitHelper = ZfeKitHelper()

    fun showMealPlanBottomSheet(activity: FragmentActivity?, zfeKitRequestData: ZfeKitRequestData) {
        val genericBottomSheetData = GenericBottomSheetData(
            apiCallActionData = ApiCallActionData(
                "gw/corporate/meal_plan/bottom_sheet",
                zfeKitRequestData.postParams,
                zfeKitRequestData.postBody,
            ),
        )
        // The `?: return` exits silently when the activity is not an AppCompatActivity, is
        // finishing or destroyed, or already has a sheet with this tag added while shouldForceOpen
        // is not true; the new instance is then dropped without being shown.
        BaseGenericBottomSheet.newInstance(genericBottomSheetData, "zfekit").show(
            (activity as? AppCompatActivity?)?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                if (it.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2")?.isAdded != true || genericBottomSheetData.shouldForceOpen == true) it.supportFragmentManager else null
            } ?: return, "GenericBottomSheetV2"
        )
    }

    fun showBusinessDetailSheet(
        context: Context?,
        zfeCallback: ZfeResultCallback?,
        zfeKitRequestData: ZfeKitRequestData
    ) {
        val genericFormBottomSheetData = GenericFormBottomSheetData(
            apiCallActionData = ApiCallActionData(
                "gw/corporate/cart/business_detail/get_bottom_sheet",
                zfeKitRequestData.postParams,
                zfeKitRequestData.postBody,
            ),
            hideHeaderDivider = true
        )

        // Same guard as the meal plan sheet, but a failed guard returns from the whole function
        // inside apply, so zfeCallback is assigned only on sheets that were passed to show.
        ZFEFormBottomSheet.newInstance(genericFormBottomSheetData, "zfekit").apply {
            show(
                (context as? AppCompatActivity?)?.takeUnless { it.isFinishing || it.isDestroyed }
                    ?.let {
                        if (it.supportFragmentManager.findFragmentByTag("ZFEFormBottomSheet")?.isAdded != true
                            || genericFormBottomSheetData.shouldForceOpen == true
                        ) {
                            it.supportFragmentManager
                        } else null
                    } ?: return, "ZFEFormBottomSheet"
            )
            this.zfeCallback = zfeCallback
        }
    }
}
