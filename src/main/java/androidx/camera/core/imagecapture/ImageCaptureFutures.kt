/*
 * Declares two void futures, named for completion and for close.
 */
package androidx.camera.core.imagecapture

import com.google.common.util.concurrent.ListenableFuture

interface ImageCaptureFutures {
    val completionFuture: ListenableFuture<Void>
    val closeFuture: ListenableFuture<Void>
}
