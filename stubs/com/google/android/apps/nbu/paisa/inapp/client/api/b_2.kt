// Stand-in for the in-app UPI payments client holder (not served here): [a] is the client in use, null until set.
package com.google.android.apps.nbu.paisa.inapp.client.api

object b_2 {
    @JvmField
    var a: PaymentsClient? = null
}
