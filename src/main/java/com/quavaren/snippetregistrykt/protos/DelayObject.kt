/*
 * Defines an immutable proto3 message that holds a double delay_time under tag 1 and an optional
 * nested ClickAction under tag 2. Any wire bytes it does not recognize are kept in unknownFields.
 * The companion ADAPTER does all of the binary work: sizing, forward and reverse encoding,
 * decoding and redaction. CREATOR reuses that adapter, so Android parcels carry the same protobuf
 * bytes. Because newBuilder throws, instances are built only through the constructor or copy.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

public class DelayObject(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val delay_time: Double = 0.0,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DelayObject, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, and the Nothing return type tells callers that no builder
     * exists.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DelayObject) return false
        if (unknownFields != other.unknownFields) return false
        if (delay_time != other.delay_time) return false
        if (click_action != other.click_action) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A message
        // whose real hash is 0 is recomputed on every call, which only costs time because the
        // fields never change.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + delay_time.hashCode()
            result = result * 37 + (click_action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // delay_time is printed even when it is 0.0, whereas click_action appears only when set,
        // so a default instance prints as DelayObject{delay_time=0.0}.
        result += """delay_time=${delay_time}"""
        if (click_action != null) result += """click_action=$click_action"""
        return result.joinToString(prefix = "DelayObject{", separator = ", ", postfix = "}")
    }

    public fun copy(
        delay_time: Double = this.delay_time,
        click_action: ClickAction? = this.click_action,
        unknownFields: ByteString = this.unknownFields,
    ): DelayObject = DelayObject(delay_time, click_action, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DelayObject> = object : ProtoAdapter<DelayObject>(
            FieldEncoding.LENGTH_DELIMITED,
            DelayObject::class,
            "type.googleapis.com/zomato.ed_snippets.DelayObject",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: DelayObject): Int {
                var size = value.unknownFields.size
                // Under OMIT_IDENTITY a value of 0.0 is not written, but Double.equals tells -0.0
                // apart from 0.0, so -0.0 is still sent. For 1.5 the size is a one-byte key (tag 1
                // with the fixed64 wire type, value 9) plus 8 data bytes, 9 bytes in all.
                if (!value.delay_time.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1,
                    value.delay_time)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
                    value.click_action)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: DelayObject): Unit {
                if (!value.delay_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
                    value.delay_time)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                    value.click_action)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: DelayObject): Unit {
                // ReverseProtoWriter fills its buffer from the end, so these steps run in the
                // opposite order to the forward encode. The finished bytes still read tag 1, then
                // tag 2, then the unknown fields.
                writer.writeBytes(value.unknownFields)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                    value.click_action)
                if (!value.delay_time.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
                    value.delay_time)
            }

            public override fun decode(reader: ProtoReader): DelayObject {
                // Starting from the proto3 defaults makes absent fields decode as 0.0 and null. If
                // a tag appears twice, the later value overwrites the earlier one.
                var delay_time: Double = 0.0
                var click_action: ClickAction? = null
                // forEachTag gathers the bytes of every tag that the else branch skips and returns
                // them. This lets unknown fields survive a decode followed by an encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> delay_time = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> click_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DelayObject(
                    delay_time = delay_time,
                    click_action = click_action,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into click_action and drops unknownFields, but leaves delay_time
            // as it is.
            public override fun redact(`value`: DelayObject): DelayObject = value.copy(
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable support goes through ADAPTER, so a parcel holds exactly the message's
        // protobuf encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<DelayObject> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
