package androidx.camera.video.internal.encoder

import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/** Runs one posted step on [first], chosen by [kind], with [second] as its input. */
class P(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Caps the retry sheet at the response's share of the screen height, as the sheet's
            // own first pass does with its default ratio; a missing or zero share keeps that one.
            5 -> {
                val fragment = first as RetryV2BottomSheetFragment
                val view = fragment.view ?: return
                val fraction = second as Double?
                val ratio = if (fraction != null && fraction != 0.0) fraction else fragment.sheetHeightRatio
                val maxHeight = (fragment.resources.displayMetrics.heightPixels * ratio).toInt()
                if (view.height > maxHeight) {
                    view.layoutParams = view.layoutParams?.apply { height = maxHeight }
                }
            }
        }
    }
}
