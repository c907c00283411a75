/*
 * Failure and aerobar-click listener whose single func field holds whichever object its
 * constructor received. The continuation constructor serves OCR failures: it resumes the suspended
 * call with the exception, then logs it. The aerobar constructor serves clicks, which it passes on
 * to the multi-card click listener of the view. Each instance should only receive the callback
 * that matches how it was built.
 */
package com.jalmevel.dining.gallery.ocr

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarMarker
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
import kotlin.coroutines.Continuation

class OcrTaskListener : OnFailureListener, AeroBarMarker {
    // Holds either the OCR continuation or the multi-card aerobar view
    private val func: Any

    constructor(func: Continuation<Any?>) {
        this.func = func
    }

    constructor(aeroBarView: MultiCardAeroBarView, data: AeroBarData) {
        func = aeroBarView
    }

    override fun handleAeroBarClick() {
        (func as MultiCardAeroBarView).multiCardData?.aeroBarClickListener?.onClick(func)
    }

    /**
     * Resuming first makes the suspended processText throw e at its caller; the exception also
     * goes to the crash logger.
     */
    override fun onFailure(e: Exception) {
        (func as Continuation<Any?>).resumeWith(Result.failure(e))
        CrashLogger.logException(e)
    }
}
