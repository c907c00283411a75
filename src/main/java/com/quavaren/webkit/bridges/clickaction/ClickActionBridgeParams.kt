/*
 * This is the click-action bridge's params type: an ActionItemData that Gson decodes through
 * ClickActionBridgeJsonDeserializer.
 */
package com.quavaren.webkit.bridges.clickaction

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData

@JsonAdapter(ClickActionBridgeJsonDeserializer::class)
class ClickActionBridgeParams: ActionItemData(), WebBridgeParams
