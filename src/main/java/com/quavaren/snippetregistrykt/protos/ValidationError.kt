/*
 * Holds an immutable proto3 message made of an int, an optional `Text` and an optional `Color`.
 * Its `ADAPTER` sizes, writes, reads and redacts it, and `CREATOR` uses that same adapter to pass
 * it through an Android `Parcel`. A field at its default (0 or null) is left out of the bytes.
 * Tags the decoder does not recognise are kept in `unknownFields`, written out again after the
 * known fields, and counted by `equals` and `hashCode`.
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
import okio.ByteString

class ValidationError(
    value_: Int = 0,
    message: Text? = null,
    border_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ValidationError, Nothing>(ADAPTER, unknownFields) {

    /**
     * The Kotlin property carries a trailing underscore, while `declaredName` keeps the schema
     * field name "value". `OMIT_IDENTITY` means a value of 0 is never written.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val value_: Int = value_

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val message: Text? = message

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val border_color: Color? = border_color

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so a changed instance has to come from `copy`.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * `unknownFields` defaults to the current bytes, so a copy still writes out any tags it could
     * not decode.
     */
    fun copy(
        value_: Int = this.value_,
        message: Text? = this.message,
        border_color: Color? = this.border_color,
        unknownFields: ByteString = this.unknownFields,
    ): ValidationError = ValidationError(value_, message, border_color, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidationError) return false
        // Two messages with the same known fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (message != other.message) return false
        if (border_color != other.border_color) return false
        return true
    }

    override fun hashCode(): Int {
        // `hashCode` is a cached field from the base class, and 0 means not computed yet. A hash
        // that really works out to 0 is recomputed on every call. The arithmetic wraps on
        // overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + (border_color?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * `value_` is always printed, even at 0, and null fields are left out.
     */
    override fun toString(): String = buildList {
        add("value_=$value_")
        if (message != null) add("message=$message")
        if (border_color != null) add("border_color=$border_color")
    }.joinToString(prefix = "ValidationError{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ValidationError> = object : ProtoAdapter<ValidationError>(
            FieldEncoding.LENGTH_DELIMITED,
            ValidationError::class,
            "type.googleapis.com/zomato.ed_snippets.ValidationError",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: ValidationError): Int {
                var size = value.unknownFields.size
                // This must count exactly what `encode` writes. For example, `value_=5` adds 2
                // bytes (tag plus one varint byte), and a negative `value_` adds 11 because int32
                // is sign-extended to a 10-byte varint.
                if (value.value_ != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.value_)
                if (value.message != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.message)
                if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.border_color)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ValidationError) {
                if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
                if (value.message != null) Text.ADAPTER.encodeWithTag(writer, 2, value.message)
                if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
                writer.writeBytes(value.unknownFields)
            }

            // `ReverseProtoWriter` fills its buffer from the back, so the steps run in reverse.
            // The output is then laid out the same way as the forward `encode`, with the unknown
            // bytes last.
            override fun encode(writer: ReverseProtoWriter, value: ValidationError) {
                writer.writeBytes(value.unknownFields)
                if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
                if (value.message != null) Text.ADAPTER.encodeWithTag(writer, 2, value.message)
                if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): ValidationError {
                // These start values match the constructor defaults, so an absent tag decodes to
                // its default.
                var value_: Int = 0
                var message: Text? = null
                var border_color: Color? = null
                // `forEachTag` returns the raw bytes that `readUnknownField` collected for
                // unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment replaces the one
                        // before, so the last occurrence wins and nested messages are not merged.
                        1 -> value_ = ProtoAdapter.INT32.decode(reader)
                        2 -> message = Text.ADAPTER.decode(reader)
                        3 -> border_color = Color.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ValidationError(value_, message, border_color, unknownFields)
            }

            // `value_` is kept as is, nested messages go through their own adapters' `redact`, and
            // unknown bytes are dropped.
            override fun redact(value: ValidationError): ValidationError = value.copy(
                message = value.message?.let(Text.ADAPTER::redact),
                border_color = value.border_color?.let(Color.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ValidationError> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
