// Stand-in for firebase-config's settings store (not served here): the preferences [a] holding fetch
// settings, written under the lock [b].
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences

class l_2(@JvmField val a: SharedPreferences) {
    @JvmField
    val b = Any()
}
