package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.ProtoAdapter

/**
 * Creates the string-to-string map [ProtoAdapter] used for the post_body field of [EDPRefreshData].
 */
internal object EDPRefreshDataPostBodyAdapter : Function0<ProtoAdapter<Map<String, String>>> {
  /**
   * A fresh adapter is built on each call; keys and values are both strings, and a repeated key on
   * the wire keeps the last value.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
