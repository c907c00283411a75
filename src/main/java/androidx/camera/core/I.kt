package androidx.camera.core

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.SystemClock
import androidx.camera.core.impl.C0
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.OperationCanceledException
import com.application.edition.cart.base.ActionCallback
import com.quavaren.webkit.dtwebview.DtWebViewInsetsListener
import com.google.android.gms.tasks.Task
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.qrscan.view.ScanSession
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class I(
    @JvmField val analyzer: J,
    @JvmField val imageProxy: V,
    @JvmField val rotationMatrix: Matrix,
    @JvmField val mediaImageProxy: V,
    @JvmField val cropRect: Rect,
    @JvmField val listener: D,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>
) : Runnable {
    override fun run() {
        // When the analyzer is detached the future fails with OperationCanceledException instead
        // of completing.
        if (analyzer.L) {
            val tagBundle: C0 = imageProxy.l1().b()
            val timestamp = imageProxy.l1().timestamp
            // Rotation is reported as 0 when analyzer.e is set, so no rotation is applied
            // downstream.
            val rotation = if (analyzer.e) 0 else analyzer.b
            val imageInfo = h_2(tagBundle, timestamp, rotation, rotationMatrix)
            val settableProxy = l0(mediaImageProxy, null, imageInfo)
            // An empty crop rect leaves the full frame in place.
            if (!cropRect.isEmpty) {
                settableProxy.e(cropRect)
            }
            val scanSession = listener.target as ScanSession
            val fragment: QRScanFragment = scanSession.fragment
            val image: Image? = settableProxy.b.image
            // With no backing Image the frame is skipped but the future still completes normally.
            if (image != null) {
                val rotationDegrees = settableProxy.e.c()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                com.google.mlkit.vision.common.a_2.b(rotationDegrees)
                com.google.android.gms.common.internal.h_2.b(
                    image.format == 256 || image.format == 35,
                    "Only JPEG and YUV_420_888 are supported now"
                )
                val planes = image.planes
                val inputImage: com.google.mlkit.vision.common.a_2
                val limit: Int
                // 256 is JPEG, 35 is YUV_420_888.
                if (image.format == 256) {
                    // For JPEG the size is the byte length of its single plane.
                    limit = image.planes[0].buffer.limit()
                    com.google.android.gms.common.internal.h_2.b(image.format == 256, "Only JPEG is supported now")
                    val jpegPlanes = image.planes
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    val buffer: ByteBuffer = jpegPlanes[0].buffer
                    (buffer as Buffer).rewind()
                    val remaining = buffer.remaining()
                    val bytes = ByteArray(remaining)
                    buffer.get(bytes)
                    // The JPEG is decoded to a bitmap and rotated up front, so the input image
                    // carries no separate rotation.
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                    val rotatedBitmap = com.google.mlkit.vision.common.internal.a_2.c(
                        bitmap,
                        rotationDegrees,
                        bitmap.width,
                        bitmap.height
                    )
                    inputImage = com.google.mlkit.vision.common.a_2(rotatedBitmap)
                } else {
                    // Each YUV plane is rewound so the detector reads it from the start.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            (plane.buffer as Buffer).rewind()
                        }
                    }
                    val width = image.width
                    val height = image.height
                    inputImage = com.google.mlkit.vision.common.a_2(image, width, height, rotationDegrees)
                    // YUV_420_888 takes about 1.5 bytes per pixel, for example a 640000 byte first
                    // plane gives 960000.
                    limit = image.planes[0].buffer.limit() * 3 / 2
                }
                com.google.mlkit.vision.common.a_2.c(
                    image.format,
                    5,
                    image.height,
                    image.width,
                    limit,
                    elapsedRealtime,
                    rotationDegrees
                )
                val barcodeScanner = scanSession.barcodeScanner
                val detectTask = barcodeScanner.e(inputImage)
                val inputWidth = inputImage.c
                val inputHeight = inputImage.d
                // The detect result is chained into c_2 with the input width and height,
                // presumably for mapping coordinates.
                val task: Task<*> = detectTask.p(
                    com.google.mlkit.vision.barcode.internal.c_2(barcodeScanner, inputWidth, inputHeight)
                )
                val callback = ActionCallback(fragment, 5)
                val successListener = androidx.media3.exoplayer.audio.G(callback)
                val taskImpl = task as com.google.android.gms.tasks.z<*>
                val executor: Executor = com.google.android.gms.tasks.f_2.a
                taskImpl.e(executor, successListener)
                taskImpl.c(executor, androidx.core.text.a_2(5))
                // Success and failure are dispatched on f_2.a; on completion the listener receives
                // the proxy.
                taskImpl.addOnCompleteListener(DtWebViewInsetsListener(settableProxy))
            }
            // This completes before detection ends, so the analyzer does not wait for the barcode
            // result.
            completer.set(null)
        } else {
            completer.setException(OperationCanceledException("ImageAnalysis is detached"))
        }
    }
}
