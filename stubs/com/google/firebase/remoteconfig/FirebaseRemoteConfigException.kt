// Stand-in for firebase-config's FirebaseRemoteConfigException (not served here): a message and a code.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigException(message: String, val code: Code = Code.UNKNOWN) : FirebaseException(message) {
    enum class Code { UNKNOWN }
}
