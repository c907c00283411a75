package com.zomato.ui.atomiclib.data

/**
 * Data that carries identification data, so it can be found again in a list.
 */
interface IdentifiableData {
    val identificationData: IdentificationData?
}
