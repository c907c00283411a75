package com.application.edition.commons.base

import androidx.camera.camera2.internal.d1
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

/**
 * Runs one of several sheet callbacks on [receiver], picked by [caseIndex]; each case casts
 * receiver to its own type, so a wrong pairing throws ClassCastException.
 */
class BottomSheetConfigCallback(
    private val receiver: Any?,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(config: Any?) {
        when (caseIndex) {
            3 -> {
                val sheet = receiver as BaseGenericBottomSheet
                // The list's bottom margin depends on the config (whether the extra bottom margin
                // is dropped), so it is measured again after the container's next layout pass.
                sheet.bottomContainer.post(d1(sheet, 7))
            }
        }
    }
}
