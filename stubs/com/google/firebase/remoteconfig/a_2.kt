// Stand-in for firebase-config's ConfigUpdate implementation (not served here).
package com.google.firebase.remoteconfig

class a_2(override val updatedKeys: Set<String>) : ConfigUpdate()
