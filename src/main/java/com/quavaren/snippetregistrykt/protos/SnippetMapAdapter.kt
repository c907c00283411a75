/*
 * Private function object that, on each invoke, builds a new map adapter from String keys to
 * SnippetConfig messages.
 */
package com.quavaren.snippetregistrykt.protos

import com.quavaren.snippetregistrykt.protos.MDPResponse.BottomContainer.HeaderData.SnippetConfig
import com.squareup.wire.ProtoAdapter

private object SnippetMapAdapter : () -> ProtoAdapter<Map<String, SnippetConfig>> {
  public override fun invoke(): ProtoAdapter<Map<String, SnippetConfig>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SnippetConfig.ADAPTER)
}
