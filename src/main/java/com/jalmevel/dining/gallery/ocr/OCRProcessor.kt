/*
 * Runs on-device Latin text recognition on a bitmap and exposes it as a suspend call. processText
 * bridges the recognizer's task to a coroutine: on success, OcrSuccessListener hands the result to
 * OcrResumeCallback, which resumes with the Text; on failure, OcrTaskListener resumes with the
 * exception.
 */
package com.jalmevel.dining.gallery.ocr

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class OCRProcessor {

    /**
     * One recognizer per processor, created with the instance and reused by every call.
     */
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * Recognizes the text of the bitmap (unrotated); resumes with the recognized text, or throws
     * the recognizer's failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun processText(bitmap: Bitmap): Text = suspendCoroutine { continuation ->
        recognizer.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener(OcrSuccessListener(OcrResumeCallback(continuation)))
            .addOnFailureListener(OcrTaskListener(continuation as Continuation<Any?>))
    }

    /**
     * Typed as OnSuccessListener<Any>, it passes the raw result on unchanged and leaves the cast
     * to Text to the callback.
     */
    class OcrSuccessListener(private val function: OcrResumeCallback): OnSuccessListener<Any> {
        override fun onSuccess(visionText: Any?) {
            function(visionText)
        }
    }

}
