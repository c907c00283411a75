// Stand-in for AppsFlyer's OAID add-on (the device's open advertising id), whose device services aren't served:
// the AppsFlyer SDK asks it for the id when it starts. This machine has no such id, so fetch finds none.
package com.appsflyer.oaid

import android.content.Context

class OaidClient(private val context: Context) {

    fun setLogging(enabled: Boolean) {}

    fun fetch(): Info? = null

    class Info(val id: String?, val lat: Boolean?)
}
