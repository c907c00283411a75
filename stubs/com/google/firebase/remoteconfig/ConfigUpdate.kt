// Stand-in for firebase-config's ConfigUpdate (not served here): the keys an activation changed.
package com.google.firebase.remoteconfig

abstract class ConfigUpdate {
    abstract val updatedKeys: Set<String>
}
