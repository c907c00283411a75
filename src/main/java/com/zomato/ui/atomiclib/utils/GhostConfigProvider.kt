/*
 * Exposes an optional GhostConfig for a type that can supply one.
 */
package com.zomato.ui.atomiclib.utils

interface GhostConfigProvider {
     val ghostConfig: GhostConfig?
}
