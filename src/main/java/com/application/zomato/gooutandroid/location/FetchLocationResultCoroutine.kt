/*
 * Suspends until the activity's location client reports its last known location, or fails, and
 * returns the outcome as LocationFetchingData.
 */
package com.application.zomato.gooutandroid.location

import kotlinx.coroutines.suspendCancellableCoroutine

class FetchLocationResultCoroutine(private val activity: BaseLocationActivity) {
    suspend operator fun invoke() : BaseLocationActivity.LocationFetchingData {
        return suspendCancellableCoroutine<BaseLocationActivity.LocationFetchingData> { continuation ->
                activity.locationContinuation = continuation
                // With no client, no listener is attached and the call stays suspended until
                // cancelled.
                activity.locationClient?.let {
                    val task = it.lastLocation

                    task?.addOnSuccessListener(
                        FunctionSuccessListener(
                            LocationResultHandler(activity, continuation)
                        )
                    )

                    task?.addOnFailureListener(LocationFailureListener(continuation))

                }
            }

    }

}
