/*
 * Exposes optional, read-only identification data for the implementing item.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdIdentificationData

interface IdentityProvider {
    val identity: EdIdentificationData?
}
