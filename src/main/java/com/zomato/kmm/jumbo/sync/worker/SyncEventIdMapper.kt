/*
 * Supplies a payload's id as a function object, used to list ids in sync log lines.
 */
package com.zomato.kmm.jumbo.sync.worker

import com.zomato.kmm.jumbo.models.json.FinalJsonPayload

internal class SyncEventIdMapper : (FinalJsonPayload) -> String {
    override fun invoke(value: FinalJsonPayload): String {
        return value.id
    }
}
