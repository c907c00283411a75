/*
 * Completion callback that clears the activity's current job, whatever throwable it receives.
 */
package com.application.zomato.gooutandroid.location

class ClearCallbackFunction(val activity: BaseLocationActivity) : (Throwable?) -> Unit {
    @Override
    override fun invoke(it: Throwable?) {
        activity.currentJob = null
    }
}
