// Stand-in for firebase-config's remote-config component (not served here): b() gives the app's config.
package com.google.firebase.remoteconfig

class i_2 {
    fun b(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
