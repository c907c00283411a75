package com.google.firebase.crashlytics.internal

import androidx.camera.core.imagecapture.a0
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.b_2
import com.google.firebase.crashlytics.internal.metadata.l_2
import com.google.firebase.remoteconfig.interop.rollouts.c_2

class d_2(@JvmField val a: l_2) : com.google.firebase.remoteconfig.interop.rollouts.d_2 {

    override fun a(rolloutsState: c_2) {
        val userMetadata = this.a
        val assignmentsIn =
            rolloutsState.a as Set<com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment>
        // Incoming assignments are copied into b_2 entries, one per item.
        val arrayList = ArrayList<RolloutAssignment>(assignmentsIn.size)
        for (it in assignmentsIn) {
            // The third value is cut to at most 256 characters.
            val value = it.b()
            arrayList.add(
                b_2(
                    it.c(),
                    it.d(),
                    it.a(),
                    if (value.length > 256) value.substring(0, 256) else value,
                    it.e()
                )
            )
        }
        val rolloutAssignmentStore = userMetadata.f
        // The change check and the read of the assignments happen under the store's lock. Work is
        // queued only when b() reports a change.
        synchronized(rolloutAssignmentStore) {
            if (userMetadata.f.b(arrayList)) {
                val assignments = userMetadata.f.a()
                userMetadata.b.b.a(a0(4, userMetadata, assignments))
            }
        }
        f_2.b.a(3)
    }
}
