/*
 * Builds Gson adapters for Wire types. WireEnum types get a number-writing enum adapter and
 * AnyMessage uses typeUrlToAdapter. Any other Message type gets one JSON adapter per field, built
 * from Wire's runtime message adapter, and every other type returns null so Gson moves on to its
 * next factory. For each field, a special formatter is chosen from the proto type and syntax;
 * otherwise Gson's own adapter for the field's Java type is used. That adapter is then wrapped for
 * repeated or map fields, and every adapter is made null-safe.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zomato.commons.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.squareup.wire.AnyMessage
import com.squareup.wire.AnyMessageTypeAdapter
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.RuntimeEnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.DurationJsonFormatter
import com.squareup.wire.internal.InstantJsonFormatter
import com.squareup.wire.internal.JsonFormatter
import com.squareup.wire.internal.createRuntimeMessageAdapter
import java.lang.reflect.Type

class ZWireTypeAdapterFactory @JvmOverloads constructor(
    val typeUrlToAdapter: Map<String, ProtoAdapter<*>> = mapOf(),
    val ignoreUnknownFields: Boolean = false
) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType

        // Enums are checked before Message because they take a different path.
        if (WireEnum::class.java.isAssignableFrom(rawType)) {
            val adapter = RuntimeEnumAdapter.create(rawType as Class<WireEnum>)
            val formatter: ZEnumJsonFormatter<WireEnum> = ZEnumJsonFormatter(adapter)
            return ZEnumTypeAdapter(formatter).nullSafe() as TypeAdapter<T>
        }

        if (rawType == AnyMessage::class.java) {
            return AnyMessageTypeAdapter(gson, typeUrlToAdapter) as TypeAdapter<T>
        }

        if (!Message::class.java.isAssignableFrom(rawType)) {
            return null // this factory only creates adapters for protos
        }
        val loader = rawType.classLoader
        // Uses the message class's own class loader, and passes ignoreUnknownFields through so it
        // controls unknown JSON fields.
        val msgAdapter = createRuntimeMessageAdapter<Nothing, Nothing>(
            rawType as Class<Nothing>,
            ignoreUnknownFields,
            loader
        )

        // Adapters come out in the iteration order of fields.values.
        val jsonAdapters = msgAdapter.fields.values.map { binding ->
            var jsonAdapter: TypeAdapter<Any?>

            // Struct fields use Gson's Object adapter with nulls written. Because this branch is
            // separate, they are never wrapped by the repeated or map handling below.
            if (binding.singleAdapter.isStruct) {
                val structAdapter =
                    gson.getAdapter(Any::class.java)

                jsonAdapter = with(ZGsonJsonIntegration) { structAdapter.serializeNulls() }.nullSafe()
                        as TypeAdapter<Any?>

            } else {
                // The first matching branch wins, so bytes, duration, instant and enum formatting
                // apply to both syntaxes. In proto2 only uint64 gets a formatter, written as a
                // number. In proto3 a signed 64-bit field such as int64 gets
                // LongAsStringFormatter, whereas in proto2 the same field falls to null and uses
                // Gson's default Long adapter.
                val adapter = when {
                    binding.singleAdapter == ProtoAdapter.BYTES ||
                        binding.singleAdapter == ProtoAdapter.BYTES_VALUE -> ZJsonIntegration.ByteStringFormatter
                    binding.singleAdapter == ProtoAdapter.DURATION -> DurationJsonFormatter
                    binding.singleAdapter == ProtoAdapter.INSTANT -> InstantJsonFormatter
                    binding.singleAdapter is EnumAdapter<*> -> ZEnumJsonFormatter(binding.singleAdapter as EnumAdapter<WireEnum>)
                    msgAdapter.syntax == Syntax.PROTO_2 -> when (binding.singleAdapter) {
                        ProtoAdapter.UINT64, ProtoAdapter.UINT64_VALUE -> ZJsonIntegration.UnsignedLongAsNumberFormatter
                        else -> null
                    }

                    else -> when (binding.singleAdapter) {
                        ProtoAdapter.UINT32,
                        ProtoAdapter.FIXED32,
                        ProtoAdapter.UINT32_VALUE -> ZJsonIntegration.UnsignedIntFormatter

                        ProtoAdapter.INT64,
                        ProtoAdapter.SFIXED64,
                        ProtoAdapter.SINT64,
                        ProtoAdapter.INT64_VALUE -> ZJsonIntegration.LongAsStringFormatter

                        ProtoAdapter.FIXED64,
                        ProtoAdapter.UINT64,
                        ProtoAdapter.UINT64_VALUE -> ZJsonIntegration.UnsignedLongAsStringFormatter

                        else -> null
                    }
                } as JsonFormatter<Any>?

                if (adapter != null) {
                    jsonAdapter = ZGsonJsonIntegration.FormatterJsonAdapter(adapter).nullSafe() as TypeAdapter<Any?>

                } else {
                    // javaObjectType gives the boxed class, for example java.lang.Integer for Int,
                    // so Gson picks its boxed adapter.
                    val messageType = binding.singleAdapter.type?.javaObjectType as Type
                    jsonAdapter = gson.getAdapter(TypeToken.get(messageType)).nullSafe() as TypeAdapter<Any?>
                }

                // Repeated is tested first, so the element adapter becomes a list adapter. Map
                // fields take the next branch.
                if (binding.label.isRepeated) {
                    jsonAdapter = ZGsonJsonIntegration.ListJsonAdapter(jsonAdapter).nullSafe() as TypeAdapter<Any?>

                } else if (binding.isMap) {
                    val keyAdapter = binding.keyAdapter
                    // JSON object keys are strings, so numeric keys need key formatters. Any other
                    // key adapter, such as BOOL, throws IllegalStateException here.
                    val formatterKey = when (keyAdapter) {
                        ProtoAdapter.STRING -> ZJsonIntegration.StringFormatter
                        ProtoAdapter.INT32,
                        ProtoAdapter.SINT32,
                        ProtoAdapter.SFIXED32 -> ZJsonIntegration.IntKeyFormatter

                        ProtoAdapter.FIXED32,
                        ProtoAdapter.UINT32 -> ZJsonIntegration.UnsignedIntKeyFormatter

                        ProtoAdapter.INT64,
                        ProtoAdapter.SFIXED64,
                        ProtoAdapter.SINT64 -> ZJsonIntegration.LongAsStringFormatter

                        ProtoAdapter.FIXED64,
                        ProtoAdapter.UINT64 -> ZJsonIntegration.UnsignedLongAsStringFormatter

                        else -> throw IllegalStateException("Unexpected map key type: " + keyAdapter.type)
                    }
                    // The value side reuses the field's element adapter built above.
                    jsonAdapter = ZGsonJsonIntegration.MapJsonAdapter(
                        formatterKey as JsonFormatter<Any>,
                        jsonAdapter
                    ).nullSafe() as TypeAdapter<Any?>
                }
            }

            return@map jsonAdapter
        }

        // The message adapter receives the per-field adapters in the order they were built.
        return ZMessageTypeAdapter(msgAdapter, jsonAdapters).nullSafe() as TypeAdapter<T>
    }
}
