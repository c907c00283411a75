/*
 * When invoked as a no-argument function, shows a short toast saying write storage permission is
 * needed.
 */
package com.application.zomato.gooutandroid.clickaction

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class WritePermissionDeniedAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "Write storage permission needed", Toast.LENGTH_SHORT).show()
    }
}
