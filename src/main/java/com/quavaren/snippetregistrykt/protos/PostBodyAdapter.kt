package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.ProtoAdapter

// Supplies the string-to-string map adapter used for the post_body field.
internal object PostBodyAdapter : () -> ProtoAdapter<Map<String, String>> {
  /**
   * Keys and values are both strings; each map entry is encoded as a nested key/value message.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
