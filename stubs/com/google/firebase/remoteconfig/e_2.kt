// Stand-in for firebase-config's remote-config base (not served here): holds the settings store [h]
// that setConfigSettingsAsync writes into.
package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.l_2

open class e_2(@JvmField val h: l_2)
