/*
 * Describes one stored offline response row keyed by orderId and orderType, with its time window
 * and two nullable protobuf payloads.
 */
package com.application.edition.commons.offline.db

import androidx.room.Entity
import com.quavaren.snippetregistrykt.protos.CrystalResponse

/**
 * The defaults let every field be omitted, and the two nullable payloads map to the nullable BLOB
 * columns in the table schema.
 */
@Entity(tableName = "offline_crystal_response", primaryKeys = ["orderId", "orderType"])
data class OfflineCrystalResponse(
    val orderId: String = "",
    val orderType: String = "",
    val startTimestamp: Long = 0,
    val validityTimestamp: Long = 0,
    val crystalResponse: CrystalResponse? = null,
    val metaData: CrystalResponse.OfflineMetaData? = null
)
