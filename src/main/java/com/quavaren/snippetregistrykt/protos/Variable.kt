/*
 * Holds an immutable proto3 message that names a variable by id and `VariableType`, with an
 * optional payload that is either string data or float data, never both. The constructor's `init`
 * check enforces that rule for every path that builds an instance, including `copy` and `decode`.
 * `ADAPTER` sizes, writes, reads and redacts the message. Enum numbers it does not know are kept
 * as unknown bytes instead of being lost. `CREATOR` parcels the message through the adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

class Variable(
    id: String = "",
    type: VariableType = VariableType.VARIABLE_TYPE_UNSPECIFIED,
    variable_string_data: VariableStringData? = null,
    variable_float_data: VariableFloatData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Variable, Nothing>(ADAPTER, unknownFields) {
    init {
        // `require` throws `IllegalArgumentException` when both payloads are set. So a byte stream
        // that carries both tag 3 and tag 4 makes `decode` fail when it builds the message.
        require(Internal.countNonNull(variable_string_data, variable_float_data) <= 1) {
            "At most one of variable_string_data, variable_float_data may be non-null"
        }
    }

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = id

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.VariableType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: VariableType = type

    /**
     * The oneof fields have no `OMIT_IDENTITY`, so a non-null payload is written even when its
     * inner message is empty.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.VariableStringData#ADAPTER",
        oneofName = "variable_type_data",
        schemaIndex = 2,
    )
    val variable_string_data: VariableStringData? = variable_string_data

    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.VariableFloatData#ADAPTER",
        oneofName = "variable_type_data",
        schemaIndex = 3,
    )
    val variable_float_data: VariableFloatData? = variable_float_data

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        id: String = this.id,
        type: VariableType = this.type,
        variable_string_data: VariableStringData? = this.variable_string_data,
        variable_float_data: VariableFloatData? = this.variable_float_data,
        unknownFields: ByteString = this.unknownFields,
    ): Variable = Variable(id, type, variable_string_data, variable_float_data, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Variable) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (variable_string_data != other.variable_string_data) return false
        if (variable_float_data != other.variable_float_data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An enum's `hashCode` is identity-based on the JVM, so this hash can differ between
            // processes and must not be persisted.
            result = result * 37 + id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (variable_string_data?.hashCode() ?: 0)
            result = result * 37 + (variable_float_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        add("id=${Internal.sanitize(id)}")
        add("type=$type")
        if (variable_string_data != null) add("variable_string_data=$variable_string_data")
        if (variable_float_data != null) add("variable_float_data=$variable_float_data")
    }.joinToString(prefix = "Variable{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Variable> = object : ProtoAdapter<Variable>(
            FieldEncoding.LENGTH_DELIMITED,
            Variable::class,
            "type.googleapis.com/zomato.ed_snippets.Variable",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: Variable): Int {
                var size = value.unknownFields.size
                // The default id and `VARIABLE_TYPE_UNSPECIFIED` are skipped, just as `encode`
                // skips them.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.type != VariableType.VARIABLE_TYPE_UNSPECIFIED) size +=
                    VariableType.ADAPTER.encodedSizeWithTag(2, value.type)
                // There is no null check because the `WithTag` calls treat null as absent. Here
                // that means a size of 0, and in `encode` nothing is written.
                size += VariableStringData.ADAPTER.encodedSizeWithTag(3, value.variable_string_data)
                size += VariableFloatData.ADAPTER.encodedSizeWithTag(4, value.variable_float_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Variable) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.type != VariableType.VARIABLE_TYPE_UNSPECIFIED) VariableType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.type
                )
                VariableStringData.ADAPTER.encodeWithTag(writer, 3, value.variable_string_data)
                VariableFloatData.ADAPTER.encodeWithTag(writer, 4, value.variable_float_data)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Variable) {
                writer.writeBytes(value.unknownFields)
                // This mirrors the forward `encode` back to front, so both writers produce the
                // same byte order: tags 1, 2, 3, 4, then the unknown bytes.
                VariableFloatData.ADAPTER.encodeWithTag(writer, 4, value.variable_float_data)
                VariableStringData.ADAPTER.encodeWithTag(writer, 3, value.variable_string_data)
                if (value.type != VariableType.VARIABLE_TYPE_UNSPECIFIED) VariableType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.type
                )
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): Variable {
                var id: String = ""
                var type: VariableType = VariableType.VARIABLE_TYPE_UNSPECIFIED
                var variable_string_data: VariableStringData? = null
                var variable_float_data: VariableFloatData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // An enum number missing from `VariableType` (say 99) leaves `type`
                        // unchanged and is stored as a varint unknown field under tag 2. `type`
                        // stays `UNSPECIFIED` unless an earlier tag 2 set it. Re-encoding then
                        // writes `2:99` after the known fields.
                        2 -> try {
                            type = VariableType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Decoding does not clear the other oneof member. If both tags arrive,
                        // both variables are set and the constructor's `init` check rejects the
                        // result.
                        3 -> variable_string_data = VariableStringData.ADAPTER.decode(reader)
                        4 -> variable_float_data = VariableFloatData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Variable(
                    id = id,
                    type = type,
                    variable_string_data = variable_string_data,
                    variable_float_data = variable_float_data,
                    unknownFields = unknownFields
                )
            }

            // `id` and `type` are kept, only the present payload is redacted, and unknown bytes
            // (including kept enum numbers) are dropped.
            override fun redact(value: Variable): Variable = value.copy(
                variable_string_data = value.variable_string_data?.let(VariableStringData.ADAPTER::redact),
                variable_float_data = value.variable_float_data?.let(VariableFloatData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Builds the Android `Parcelable.Creator` from `ADAPTER`, so parcelling uses the same
        // encoding as `ADAPTER`.
        @JvmField
        val CREATOR: Parcelable.Creator<Variable> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
