/*
 * Holds a proto3 message with a string modal key and a FilterData.ModalType, and converts it to
 * and from protobuf bytes through the ADAPTER in its companion object. Fields equal to their
 * defaults (empty string, MODAL_TYPE_DEFAULT) are left out when encoding and restored when
 * decoding. Tags the decoder does not recognise are kept as raw unknownFields bytes and written
 * back out. Equality, the cached hash and copy all cover both fields plus unknownFields, and
 * CREATOR reuses ADAPTER so the message can travel inside an Android Parcel.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.quavaren.snippetregistrykt.protos.FilterData.ModalType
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

/**
 * Both fields use OMIT_IDENTITY, so on the wire a value equal to its default cannot be told apart
 * from an absent field.
 */
class OpenModalFilterData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val modal_key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData\$ModalType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val modal_type: FilterData.ModalType = ModalType.MODAL_TYPE_DEFAULT,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenModalFilterData, Nothing>(ADAPTER, unknownFields) {
    /**
     * This throws on every call, so changed instances have to be made with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenModalFilterData) return false
        // Retained unknown bytes count toward equality, so two messages with the same key and type
        // but different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (modal_key != other.modal_key) return false
        if (modal_type != other.modal_type) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. A hash that really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + modal_key.hashCode()
            result = result * 37 + modal_type.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // modal_key passes through Internal.sanitize before it is printed, while modal_type prints
        // through its own toString.
        result += """modal_key=${Internal.sanitize(modal_key)}"""
        result += """modal_type=$modal_type"""
        return result.joinToString(prefix = "OpenModalFilterData{", separator = ", ", postfix = "}")
    }

    public fun copy(
        modal_key: String = this.modal_key,
        modal_type: FilterData.ModalType = this.modal_type,
        unknownFields: ByteString = this.unknownFields,
    ): OpenModalFilterData = OpenModalFilterData(modal_key, modal_type, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<OpenModalFilterData> = object : ProtoAdapter<OpenModalFilterData>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenModalFilterData::class, 
            "type.googleapis.com/zomato.ed_snippets.OpenModalFilterData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: OpenModalFilterData): Int {
                // The count starts from the unknownFields byte length because those bytes are
                // written verbatim after the known fields. For example, an empty key with the
                // default type and no unknowns gives 0.
                var size = value.unknownFields.size
                if (value.modal_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.modal_key)
                if (value.modal_type != ModalType.MODAL_TYPE_DEFAULT) size +=
                        ModalType.ADAPTER.encodedSizeWithTag(2, value.modal_type)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: OpenModalFilterData) {
                if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.modal_key)
                if (value.modal_type != ModalType.MODAL_TYPE_DEFAULT) ModalType.ADAPTER.encodeWithTag(writer,
                        2, value.modal_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so the fields are emitted here in
            // the opposite order to the forward encode. The bytes end up in the same order in both
            // paths.
            public override fun encode(writer: ReverseProtoWriter, `value`: OpenModalFilterData) {
                writer.writeBytes(value.unknownFields)
                if (value.modal_type != ModalType.MODAL_TYPE_DEFAULT) ModalType.ADAPTER.encodeWithTag(writer,
                        2, value.modal_type)
                if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.modal_key)
            }

            public override fun decode(reader: ProtoReader): OpenModalFilterData {
                var modal_key: String = ""
                var modal_type: ModalType = ModalType.MODAL_TYPE_DEFAULT
                // forEachTag reads fields until the message ends and returns the bytes of any
                // unknown fields it collected. A repeated tag overwrites the earlier value, so the
                // last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> modal_key = ProtoAdapter.STRING.decode(reader)
                        // A number with no matching ModalType constant is not dropped. It is
                        // stored as a varint unknown field under tag 2, so re-encoding keeps it,
                        // and modal_type stays at its default or at whatever an earlier tag 2 set.
                        2 -> try {
                            modal_type = ModalType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenModalFilterData(
                    modal_key = modal_key,
                    modal_type = modal_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknownFields; the key and type are kept unchanged.
            public override fun redact(`value`: OpenModalFilterData): OpenModalFilterData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // This Parcelable creator encodes and decodes through ADAPTER, so parcel contents use the
        // same wire format.
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenModalFilterData> = AndroidMessage.newCreator(ADAPTER)
    }
}
