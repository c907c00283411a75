package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.ProtoAdapter

// Supplies the map adapter for the applicable filters of a queue bottom sheet.
internal object QueueBottomSheetApplicableFiltersAdapter :
    () -> ProtoAdapter<Map<String, StringArray>> {
    /**
     * Each call builds a new map adapter with string keys and StringArray values, so callers that
     * need one shared instance must keep it themselves.
     */
    override fun invoke(): ProtoAdapter<Map<String, StringArray>> =
        ProtoAdapter.newMapAdapter(
            ProtoAdapter.STRING,
            StringArray.ADAPTER
        )
}
