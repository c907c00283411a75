/*
 * Z holds one untyped value a and serves three unrelated callback interfaces, each of which casts
 * a to the type it needs, so only the callback matching a's real type runs without a
 * ClassCastException. The image callback updates a b0 under a lock, the a(args) callback moves a
 * panorama view's point Q one step toward M per call, and handle hands a provider's value to a
 * Crashlytics object.
 */
package androidx.camera.core

@Suppress("UNCHECKED_CAST")
class Z(
    @JvmField val a: Any?
) : androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener, com.google.firebase.inject.Deferred.DeferredHandler<Any?>, com.panoramagl.ios.a_2.b_2
{
    override fun onImageAvailable(b: androidx.camera.core.impl.ImageReaderProxy)
    {
        val camera: b0 = a as b0
        // The increment of c happens while holding a's monitor, so it is serialized with other
        // code that locks the same object; k runs after the lock is released.
        synchronized(camera.a) {
            camera.c++
        }
        camera.k(b)
    }
    override fun a(args: Array<out Any>?)
    {
        val view: com.panoramagl.w = a as com.panoramagl.w
        if (!view.i() && !view.b && !view.X0) {
            val deltaX: Float = view.Q!!.a - view.M!!.a
            // Equal x coordinates mean a vertical line with no finite slope, so o() is called
            // instead of stepping.
            if (deltaX == 0.0f) {
                view.o()
            } else {
                // Moves Q one step along the line through Q and M, toward M
                val slope: Float = (view.Q!!.b - view.M!!.b) / deltaX
                val product: Float = view.M!!.b * view.Q!!.a
                val yIntercept: Float = androidx.core.content.res.LayoutMath.yIntercept(view.Q!!.b, view.M!!.a, product, deltaX)
                val newX: Float
                val newY: Float
                // Steps along whichever axis has the larger gap and reads the other coordinate off
                // the line. Example with R0 = 1, Q = (10, 0), M = (0, 2): |10| >= |-2|, so x steps
                // from 10 to 9 and y is computed from it.
                if (kotlin.math.abs(deltaX) >= kotlin.math.abs(view.Q!!.b - view.M!!.b)) {
                    val offsetX: Float = if (view.Q!!.a > view.M!!.a) -view.R0 else view.R0
                    newX = view.Q!!.a + offsetX
                    // Stops once the step would pass M
                    if ((offsetX > 0.0f && newX > view.M!!.a) || (offsetX <= 0.0f && newX < view.M!!.a)) { view.o(); return }
                    newY = (slope * newX) + yIntercept
                } else {
                    val offsetY: Float = if (view.Q!!.b > view.M!!.b) -view.R0 else view.R0
                    newY = view.Q!!.b + offsetY
                    if ((offsetY > 0.0f && newY > view.M!!.b) || (offsetY <= 0.0f && newY < view.M!!.b)) { view.o(); return }
                    // In this branch |dy| > |deltaX| > 0, so slope is nonzero and the division is
                    // defined.
                    newX = (newY - yIntercept) / slope
                }
                val point = view.Q!!
                point.a = newX
                point.b = newY
            }
        }
    }
    override fun handle(allMarkers: com.google.firebase.inject.Provider<Any?>)
    {
        val crashlyticsCore = a as com.google.firebase.crashlytics.internal.c_2
        com.google.firebase.crashlytics.internal.f_2.b.a(3); crashlyticsCore.b.set(allMarkers.get() as com.google.firebase.crashlytics.internal.a_2)
    }
}
