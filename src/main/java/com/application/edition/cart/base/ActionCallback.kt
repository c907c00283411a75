package com.application.edition.cart.base

import com.google.mlkit.vision.barcode.common.Barcode
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

/**
 * Single callback that runs one of several handlers on [target], chosen by [caseIndex]; each case
 * casts target and value to its own types, so a wrong pairing throws ClassCastException.
 */
class ActionCallback(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val barcodes = value as List<Barcode>?
                val fragment = target as QRScanFragment
                // The first barcode that carries a raw value is resolved; a frame with none
                // changes nothing.
                barcodes?.firstNotNullOfOrNull { it.rawValue }?.let { fragment.onCodeScanned(it) }
                Unit
            }
            8 -> {
                val position = value as Int
                val adapter = target as UniversalAdapter
                // The space after an item: the last item ends the page with page-side spacing,
                // any other item keeps a small gap to the row after it.
                if (ViewUtils3.getOrNull(position + 1, adapter.items) == null) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
                }
            }
            else -> Unit
        }
    }
}
