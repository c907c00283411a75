package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.IdentificationData

/**
 * Data identified by an id and its identification data.
 */
interface IdentifiableData {
    val id: String?
    val identificationData: IdentificationData?
}
