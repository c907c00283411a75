/*
 * Either forwards a camera-unavailable event with its camera id to a wrapped callback, or renders
 * a drawable as a card's background image. The drawing branch turns the drawable into a bitmap as
 * wide as the screen, with a height that keeps the drawable's aspect ratio. It then keeps only the
 * top of that bitmap, no taller than the card's measured height. Bitmap drawables are rescaled
 * unless they already have the target size; other drawables are drawn onto a new ARGB canvas with
 * their bounds temporarily replaced.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View

class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as CameraManagerCompat.AvailabilityCallbackExecutorWrapper).mWrappedCallback.onCameraUnavailable(c as String)
                return
            }
            else -> {
                val drawable = b as Drawable
                // Width over height. For example, a 400x200 drawable gives a ratio of 2.0, so on a
                // 1080 px wide screen the target height computed below is 540.
                val ratio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                val width = ViewUtils2.getScreenWidth()
                val height = (c as ResCardType12View).measuredHeight
                val width1 = ViewUtils2.getScreenWidth()
                // Target height that keeps the aspect ratio, truncated toward zero when converted
                // to Int.
                val fh = (width / ratio).toInt()
                val bitmap: Bitmap
                if (drawable is BitmapDrawable) {
                    val bitmapDrawable = drawable
                    if (bitmapDrawable.bitmap == null) {
                        throw IllegalArgumentException("bitmap is null")
                    }
                    bitmap = if (width1 == bitmapDrawable.bitmap.width && fh == bitmapDrawable.bitmap.height) {
                        // bitmap is already needed size
                        bitmapDrawable.bitmap
                    } else {
                        // scales the drawn image to fit the container aspect ratio
                        Bitmap.createScaledBitmap(bitmapDrawable.bitmap, width1, fh, true)
                    }
                } else {
                    // other drawables
                    val saveBounds = drawable.bounds
                    val left = saveBounds.left
                    val top = saveBounds.top
                    val right = saveBounds.right
                    val bottom = saveBounds.bottom
                    bitmap = Bitmap.createBitmap(width1, fh, Bitmap.Config.ARGB_8888)
                    // draw() paints into the drawable's bounds, so the bounds are set to cover the
                    // whole new bitmap. They are restored afterwards, so the caller's bounds
                    // survive this call.
                    drawable.setBounds(0, 0, width1, fh)
                    drawable.draw(Canvas(bitmap))
                    drawable.setBounds(left, top, right, bottom)
                }
                // set it as bgImage
                val offset = Math.min(height, fh)
                val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, offset)
                val bgImage: ZRoundedImageView = (c as ResCardType12View).bgImage
                bgImage.setImageBitmap(croppedBitmap)
                bgImage.setVisibility(android.view.View.VISIBLE)
                return
            }
        }
    }
}
