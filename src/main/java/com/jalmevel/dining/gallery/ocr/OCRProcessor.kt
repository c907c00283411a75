package com.jalmevel.dining.gallery.ocr

import com.google.android.gms.tasks.OnSuccessListener

class OCRProcessor {

    /**
     * Forwards the success result, possibly null, to the callback unchanged.
     */
    class OcrSuccessListener(private val function: OcrResumeCallback): OnSuccessListener<Any> {
        override fun onSuccess(visionText: Any?) {
            function(visionText)
        }
    }

}
