package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * Marker for the typed payload that an ActionItemData carries.
 */
interface ActionData : Serializable
