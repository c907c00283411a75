/*
 * Runs one analysis step for a QR scan. When analyzer.L is set, it wraps the camera frame with new
 * image info and crop, gives the media image to the scan session's barcode scanner, and completes
 * the completer with null. Scanner results arrive later through listeners on the returned task:
 * success and failure run on the main thread, and the completion listener receives the wrapped
 * proxy. When analyzer.L is false, the completer instead fails with OperationCanceledException.
 */
package androidx.camera.core

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.SystemClock
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.OperationCanceledException
import com.application.edition.cart.base.ActionCallback
import com.quavaren.webkit.dtwebview.DtWebViewInsetsListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.qrscan.view.ScanSession
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class I(
    @JvmField val analyzer: J,
    @JvmField val imageProxy: ImageProxy,
    @JvmField val rotationMatrix: Matrix,
    @JvmField val mediaImageProxy: ImageProxy,
    @JvmField val cropRect: Rect,
    @JvmField val listener: D,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>
) : Runnable {
    override fun run() {
        // When analyzer.L is false, none of the frame's data is used and only the completer is
        // failed.
        if (analyzer.L) {
            val tagBundle: TagBundle = imageProxy.imageInfo.tagBundle
            val timestamp = imageProxy.imageInfo.timestamp
            val rotation = if (analyzer.e) 0 else analyzer.b
            val imageInfo = h_2(tagBundle, timestamp, rotation, rotationMatrix)
            val settableProxy = l0(mediaImageProxy, null, imageInfo)
            if (!cropRect.isEmpty) {
                settableProxy.e(cropRect)
            }
            val scanSession = listener.target as ScanSession
            val fragment: QRScanFragment = scanSession.fragment
            val image: Image? = settableProxy.b.image
            // Without a media image no scan starts, but the completer is still completed with null
            // below.
            if (image != null) {
                val rotationDegrees = settableProxy.e.c()
                // The library builds the input image from the media image: JPEG is decoded and rotated up
                // front, YUV_420_888 keeps its planes and rotation. Other formats are refused.
                val inputImage = InputImage.fromMediaImage(image, rotationDegrees)
                val barcodeScanner = scanSession.scanner
                // The detect result carries the input width and height for mapping coordinates.
                val task: Task<*> = barcodeScanner.process(inputImage)
                val callback = ActionCallback(fragment, 5)
                val successListener = androidx.media3.exoplayer.audio.G(callback)
                val taskImpl = task as Task<Any?>
                val executor: Executor = TaskExecutors.MAIN_THREAD
                taskImpl.addOnSuccessListener(executor, successListener)
                taskImpl.addOnFailureListener(executor, androidx.core.text.a_2(5))
                // Success and failure are dispatched on the main thread; on completion the listener receives
                // the proxy.
                taskImpl.addOnCompleteListener(DtWebViewInsetsListener(settableProxy))
            }
            // This does not wait for the scan task, so the future reports done while detection may
            // still be running.
            completer.set(null)
        } else {
            completer.setException(OperationCanceledException("ImageAnalysis is detached"))
        }
    }
}
