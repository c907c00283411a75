package androidx.appcompat.widget

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** The app's foreground reset, which R8 moved into this package. */
object B {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun c(view: View) {
        view.foreground = null
    }
}
