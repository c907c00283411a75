package com.google.firebase.crashlytics.internal

import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class d_2(@JvmField val a: UserMetadata) : RolloutsStateSubscriber {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val userMetadata = this.a
        val assignmentsIn = rolloutsState.rolloutAssignments
        // Incoming assignments are copied into crash-report assignments, one per item.
        val arrayList = ArrayList<RolloutAssignment>(assignmentsIn.size)
        for (it in assignmentsIn) {
            // The parameter value is cut to at most 256 characters.
            val value = it.parameterValue
            arrayList.add(
                RolloutAssignment.create(
                    it.rolloutId,
                    it.parameterKey,
                    if (value.length > 256) value.substring(0, 256) else value,
                    it.variantId,
                    it.templateVersion
                )
            )
        }
        // The change check and the read of the assignments happen under the store's lock; the
        // assignments are written out only when they changed.
        userMetadata.updateRolloutsState(arrayList)
        f_2.b.a(3)
    }
}
