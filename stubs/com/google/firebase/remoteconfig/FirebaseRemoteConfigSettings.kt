// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served here): the minimum fetch
// interval in seconds, [a].
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(@JvmField val a: Long = 43200L)
