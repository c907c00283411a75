package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.ProtoAdapter

// Supplies the map adapter for the SVG update data of a queue bottom sheet.
internal object QueueBottomSheetSvgUpdateDataAdapter :
    () -> ProtoAdapter<Map<String, SvgUpdationData>> {
    /**
     * Each call builds a new map adapter with string keys and SvgUpdationData values; nothing here
     * caches the result.
     */
    override fun invoke(): ProtoAdapter<Map<String, SvgUpdationData>> =
        ProtoAdapter.newMapAdapter(
            ProtoAdapter.STRING,
            SvgUpdationData.ADAPTER
        )
}
