/*
 * Holds a proto3 message with two string fields and four optional nested message fields, and
 * converts it to and from bytes through the companion ADAPTER. encodedSize, both encode overloads
 * and decode all use the same tags, 1 to 6. On write they skip empty strings and null nested
 * objects, and on read they restore those as defaults, so a default value and an absent field look
 * the same. Tags the decoder does not recognise are kept in unknownFields and written back out.
 * equals, hashCode, toString and copy all cover the same six fields.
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

/**
 * All properties are vals, so changing a field means calling copy. Each tag number in a WireField
 * annotation must match the tag used for that field in the adapter's encode and decode branches,
 * or reflective and hand-written paths would disagree.
 */
class ZMoneyDataObject(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val source: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val additional_params: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ZAddMoneyObject#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val z_add_money_object: ZAddMoneyObject? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyWalletBottomSheet#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyOpenOnboarding#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val z_money_open_onboarding: ZMoneyOpenOnboarding? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyOpenGiftCardObject#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val z_money_open_gift_card: ZMoneyOpenGiftCardObject? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ZMoneyDataObject, Nothing>(ADAPTER, unknownFields) {

    // Each parameter defaults to the current value, so copy(source = "x") keeps the other five
    // fields and the unknown bytes; redact below relies on this to swap only the nested objects.
    fun copy(
        source: String = this.source,
        additional_params: String = this.additional_params,
        z_add_money_object: ZAddMoneyObject? = this.z_add_money_object,
        z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = this.z_money_wallet_bottom_sheet,
        z_money_open_onboarding: ZMoneyOpenOnboarding? = this.z_money_open_onboarding,
        z_money_open_gift_card: ZMoneyOpenGiftCardObject? = this.z_money_open_gift_card,
        unknownFields: ByteString = this.unknownFields
    ) = ZMoneyDataObject(
        source,
        additional_params,
        z_add_money_object,
        z_money_wallet_bottom_sheet,
        z_money_open_onboarding,
        z_money_open_gift_card,
        unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZMoneyDataObject) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different preserved unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (source != other.source) return false
        if (additional_params != other.additional_params) return false
        if (z_add_money_object != other.z_add_money_object) return false
        if (z_money_wallet_bottom_sheet != other.z_money_wallet_bottom_sheet) return false
        if (z_money_open_onboarding != other.z_money_open_onboarding) return false
        if (z_money_open_gift_card != other.z_money_open_gift_card) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited Message field; 0 means not yet computed.
        var result = super.hashCode
        // A hash that happens to compute to exactly 0 is indistinguishable from "not cached", so
        // it is recomputed on every call; the result is still the same each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, so field order matters.
            // With every field at its default, each step adds 0 (the empty string hashes to 0 and
            // nulls map to 0), leaving the empty ByteString's hash times 37^6, wrapped on Int
            // overflow.
            result = result * 37 + source.hashCode()
            result = result * 37 + additional_params.hashCode()
            result = result * 37 + (z_add_money_object?.hashCode() ?: 0)
            result = result * 37 + (z_money_wallet_bottom_sheet?.hashCode() ?: 0)
            result = result * 37 + (z_money_open_onboarding?.hashCode() ?: 0)
            result = result * 37 + (z_money_open_gift_card?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The two strings are listed even when empty, while nested objects below appear only when
        // set, so the output of a default instance has exactly two entries.
        result += """source=${Internal.sanitize(source)}"""
        result += """additional_params=${Internal.sanitize(additional_params)}"""
        if (z_add_money_object != null) result += """z_add_money_object=$z_add_money_object"""
        if (z_money_wallet_bottom_sheet != null) result += """z_money_wallet_bottom_sheet=$z_money_wallet_bottom_sheet"""
        if (z_money_open_onboarding != null) result += """z_money_open_onboarding=$z_money_open_onboarding"""
        if (z_money_open_gift_card != null) result += """z_money_open_gift_card=$z_money_open_gift_card"""
        return result.joinToString(prefix = "ZMoneyDataObject{", separator = ", ", postfix = "}")
    }

    // Always throws; with no builder available, callers build new values through the constructor
    // or copy.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        // LENGTH_DELIMITED is the wire type used whenever this message is embedded as a field of
        // another message. The adapter is declared before CREATOR because companion properties
        // initialise in order, and CREATOR reads ADAPTER when it is created.
        @JvmField
        val ADAPTER: ProtoAdapter<ZMoneyDataObject> = object : ProtoAdapter<ZMoneyDataObject>(
            FieldEncoding.LENGTH_DELIMITED,
            ZMoneyDataObject::class,
            "type.googleapis.com/zomato.ed_snippets.ZMoneyDataObject",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The result must equal the byte count that encode produces under the same skip
            // conditions, since enclosing messages use it as the length prefix. Example: source =
            // "ab" with everything else default gives one key byte, one length byte and two data
            // bytes, totalling 4.
            override fun encodedSize(value: ZMoneyDataObject): Int {
                var size = value.unknownFields.size
                if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
                if (value.additional_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.additional_params)
                if (value.z_add_money_object != null) size += ZAddMoneyObject.ADAPTER.encodedSizeWithTag(3, value.z_add_money_object)
                if (value.z_money_wallet_bottom_sheet != null) size += ZMoneyWalletBottomSheet.ADAPTER.encodedSizeWithTag(
                    4,
                    value.z_money_wallet_bottom_sheet
                )
                if (value.z_money_open_onboarding != null) size += ZMoneyOpenOnboarding.ADAPTER.encodedSizeWithTag(
                    5,
                    value.z_money_open_onboarding
                )
                if (value.z_money_open_gift_card != null) size += ZMoneyOpenGiftCardObject.ADAPTER.encodedSizeWithTag(
                    6,
                    value.z_money_open_gift_card
                )
                return size
            }

            // Known fields are written in ascending tag order, then the preserved unknown bytes
            // are appended unchanged at the end.
            override fun encode(writer: ProtoWriter, value: ZMoneyDataObject) {
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
                if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.additional_params)
                if (value.z_add_money_object != null) ZAddMoneyObject.ADAPTER.encodeWithTag(writer, 3, value.z_add_money_object)
                if (value.z_money_wallet_bottom_sheet != null) ZMoneyWalletBottomSheet.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.z_money_wallet_bottom_sheet
                )
                if (value.z_money_open_onboarding != null) ZMoneyOpenOnboarding.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.z_money_open_onboarding
                )
                if (value.z_money_open_gift_card != null) ZMoneyOpenGiftCardObject.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.z_money_open_gift_card
                )
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the back, so the steps run in the opposite
            // order: unknown bytes first, then tags 6 down to 1. This yields the same byte layout
            // as the forward overload, and any field added to one overload must be added to the
            // other in mirrored position.
            override fun encode(writer: ReverseProtoWriter, value: ZMoneyDataObject) {
                writer.writeBytes(value.unknownFields)
                if (value.z_money_open_gift_card != null) ZMoneyOpenGiftCardObject.ADAPTER.encodeWithTag(writer, 6, value.z_money_open_gift_card)
                if (value.z_money_open_onboarding != null) ZMoneyOpenOnboarding.ADAPTER.encodeWithTag(writer, 5, value.z_money_open_onboarding)
                if (value.z_money_wallet_bottom_sheet != null) ZMoneyWalletBottomSheet.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.z_money_wallet_bottom_sheet
                )
                if (value.z_add_money_object != null) ZAddMoneyObject.ADAPTER.encodeWithTag(writer, 3, value.z_add_money_object)
                if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.additional_params)
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
            }

            // Locals start at the proto3 defaults, so a field missing from the input keeps "" or
            // null. If a tag appears more than once, the later value replaces the earlier one,
            // because each branch simply assigns.
            override fun decode(reader: ProtoReader): ZMoneyDataObject {
                var source = ""
                var additional_params = ""
                var z_add_money_object: ZAddMoneyObject? = null
                var z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = null
                var z_money_open_onboarding: ZMoneyOpenOnboarding? = null
                var z_money_open_gift_card: ZMoneyOpenGiftCardObject? = null
                // forEachTag calls the lambda once per field key and returns the bytes that
                // readUnknownField recorded, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source = ProtoAdapter.STRING.decode(reader)
                        2 -> additional_params = ProtoAdapter.STRING.decode(reader)
                        3 -> z_add_money_object = ZAddMoneyObject.ADAPTER.decode(reader)
                        4 -> z_money_wallet_bottom_sheet = ZMoneyWalletBottomSheet.ADAPTER.decode(reader)
                        5 -> z_money_open_onboarding = ZMoneyOpenOnboarding.ADAPTER.decode(reader)
                        6 -> z_money_open_gift_card = ZMoneyOpenGiftCardObject.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct even if the constructor's parameter order
                // changes.
                return ZMoneyDataObject(
                    source = source,
                    additional_params = additional_params,
                    z_add_money_object = z_add_money_object,
                    z_money_wallet_bottom_sheet = z_money_wallet_bottom_sheet,
                    z_money_open_onboarding = z_money_open_onboarding,
                    z_money_open_gift_card = z_money_open_gift_card,
                    unknownFields = unknownFields
                )
            }

            // Strings are kept as they are, while each nested object is passed through its own
            // adapter's redact; null stays null through ?.let. Unknown bytes are dropped entirely,
            // since their contents cannot be inspected.
            override fun redact(value: ZMoneyDataObject): ZMoneyDataObject = value.copy(
                z_add_money_object = value.z_add_money_object?.let(ZAddMoneyObject.ADAPTER::redact),
                z_money_wallet_bottom_sheet =
                value.z_money_wallet_bottom_sheet?.let(ZMoneyWalletBottomSheet.ADAPTER::redact),
                z_money_open_onboarding =
                value.z_money_open_onboarding?.let(ZMoneyOpenOnboarding.ADAPTER::redact),
                z_money_open_gift_card =
                value.z_money_open_gift_card?.let(ZMoneyOpenGiftCardObject.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // A fixed serialization version keeps Java-serialized instances readable as long as the
        // class shape is unchanged.
        private const val serialVersionUID: Long = 0L

        // Android requires a static CREATOR field to rebuild Parcelable objects. This one is
        // derived from ADAPTER, so parcel contents follow the same encoding as encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<ZMoneyDataObject> = AndroidMessage.newCreator(ADAPTER)
    }
}
