/*
 * Resumes a suspended OCR call with the recognizer's result cast to Text; a null result or one of
 * another type throws inside the listener, and the call is not resumed.
 */
package com.jalmevel.dining.gallery.ocr

import com.google.mlkit.vision.text.Text
import kotlin.coroutines.Continuation

class OcrResumeCallback(private val continuation: Continuation<Text>): Function1<@ParameterName(name = "p1") Any?, Unit> {
    override fun invoke(p1: Any?) {
        continuation.resumeWith(Result.success(p1 as Text))
    }

}
