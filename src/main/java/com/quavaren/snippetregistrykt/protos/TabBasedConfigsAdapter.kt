/*
 * Supplies, when invoked, a Wire map adapter encoding string keys to HomeResponse.TabBasedConfig
 * values through that type's ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.ProtoAdapter

private object TabBasedConfigsAdapter : () -> ProtoAdapter<Map<String, HomeResponse.TabBasedConfig>> {
    override fun invoke() = ProtoAdapter.newMapAdapter(keyAdapter = ProtoAdapter.STRING,
            valueAdapter = HomeResponse.TabBasedConfig.ADAPTER)
}
