/*
 * Holds an immutable proto3 message for a toggle button: its current state, optional Button values
 * for the selected and unselected states, an optional Identity, and any unknown fields kept from
 * decoding. The companion ADAPTER does all encoding and decoding. Decoding reads tags into locals
 * and builds the message once at the end. The two encoders and encodedSize skip a current_state
 * equal to TOGGLE_BUTTON_STATE_SELECTED and skip null nested fields, so a default value is never
 * written to the output. CREATOR lets instances cross Android Parcels through the same adapter.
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

/**
 * OMIT_IDENTITY on every field means a value equal to its default is not written. The default for
 * current_state is TOGGLE_BUTTON_STATE_SELECTED; the other fields default to null.
 */
class ToggleButton(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleButtonState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val current_state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val state_selected: Button? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val state_unselected: Button? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ToggleButton, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are unavailable and this always throws, so use copy to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToggleButton) return false
        // Unknown fields take part in equality, so two messages with equal declared fields but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (current_state != other.current_state) return false
        if (state_selected != other.state_selected) return false
        if (state_unselected != other.state_unselected) return false
        if (identity != other.identity) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in a fixed order with multiplier 37, and a null nested field
            // contributes 0, which keeps the hash consistent with equals.
            result = result * 37 + current_state.hashCode()
            result = result * 37 + (state_selected?.hashCode() ?: 0)
            result = result * 37 + (state_unselected?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // current_state is always printed, even at its default, while the nullable fields appear
        // only when set.
        result += """current_state=$current_state"""
        if (state_selected != null) result += """state_selected=$state_selected"""
        if (state_unselected != null) result += """state_unselected=$state_unselected"""
        if (identity != null) result += """identity=$identity"""
        return result.joinToString(prefix = "ToggleButton{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(identity = null) changes only identity
     * and carries unknownFields over unchanged.
     */
    fun copy(
        current_state: ToggleButtonState = this.current_state,
        state_selected: Button? = this.state_selected,
        state_unselected: Button? = this.state_unselected,
        identity: Identity? = this.identity,
        unknownFields: ByteString = this.unknownFields,
    ): ToggleButton = ToggleButton(current_state, state_selected, state_unselected, identity, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ToggleButton> = object : ProtoAdapter<ToggleButton>(
            FieldEncoding.LENGTH_DELIMITED, 
            ToggleButton::class, 
            "type.googleapis.com/zomato.ed_snippets.ToggleButton", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // This must equal the byte count that encode produces. It adds the unknown bytes to
            // the tagged size of each field, under the same skip conditions that encode uses.
            override fun encodedSize(`value`: ToggleButton): Int {
                var size = value.unknownFields.size
                if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) size += ToggleButtonState.ADAPTER.encodedSizeWithTag(1, value.current_state)
                if (value.state_selected != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.state_selected)
                if (value.state_unselected != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.state_unselected)
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ToggleButton) {
                // The forward writer emits tags in ascending order and appends the preserved
                // unknown bytes last.
                if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
                if (value.state_selected != null) Button.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
                if (value.state_unselected != null) Button.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ToggleButton) {
                // ReverseProtoWriter fills its output from the back, so these steps run in the
                // reverse of the forward encoder. Unknown bytes written first end up last and tag
                // 1 written last ends up first, which gives the same layout as the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                if (value.state_unselected != null) Button.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
                if (value.state_selected != null) Button.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
                if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
            }

            override fun decode(reader: ProtoReader): ToggleButton {
                // Locals start at the defaults, so a field missing from the input keeps its
                // default. If a tag repeats, the later value replaces the earlier one.
                var current_state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                var state_selected: Button? = null
                var state_unselected: Button? = null
                var identity: Identity? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            current_state = ToggleButtonState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> state_selected = Button.ADAPTER.decode(reader)
                        3 -> state_unselected = Button.ADAPTER.decode(reader)
                        4 -> identity = Identity.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ToggleButton(
                    current_state = current_state,
                    state_selected = state_selected,
                    state_unselected = state_unselected,
                    identity = identity,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // dropped, while current_state is kept as it is.
            override fun redact(`value`: ToggleButton): ToggleButton = value.copy(
                state_selected = value.state_selected?.let(Button.ADAPTER::redact),
                state_unselected = value.state_unselected?.let(Button.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<ToggleButton> = AndroidMessage.newCreator(ADAPTER)
    }
}
