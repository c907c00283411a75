/*
 * Holds the contents of one popup as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the companion ADAPTER. Decoding walks the tags of the input, fills
 * local variables and builds one instance. Encoding writes the same tags 1 to 13 through each
 * nested type's own adapter, then any unknown bytes kept from decoding. equals, hashCode and
 * toString cover every field, and equals and hashCode also cover unknownFields. Because newBuilder
 * always throws, copy or the constructor is how a changed instance is made, and the Parcelable
 * CREATOR reuses ADAPTER so parcelling follows the same encoding.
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
 * Every field is optional. Nested messages default to null and are left out of the encoding when
 * null. dismiss_time and is_non_cancellable default to 0f and false and are left out when they
 * hold those values, so a decoded message lacking tag 8 or 12 cannot be told apart from one that
 * carried the defaults. unknownFields holds bytes of tags this class does not know, so they
 * survive a decode and re-encode.
 */
class PopupType1ActionData(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val image: Image? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val title: Text? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val subtitle: Text? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val separator: SeparatorData? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val bottom_button: Button? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val overlay: Image? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7
    )
    val bg_color: Color? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8
    )
    val dismiss_time: Float = 0f,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9
    )
    val bottom_button_2: Button? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 11
    )
    val tracking_data: TrackingData? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        tag = 12
    )
    val is_non_cancellable: Boolean = false,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        tag = 13
    )
    val dismiss_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PopupType1ActionData, Nothing>(ADAPTER, unknownFields) {
    // Builder support is switched off: the return type Nothing means any call throws
    // AssertionError, so callers must use copy or the constructor.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields first and then each field in tag order. Two instances are equal only
    // when their preserved unknown bytes match too, so an instance decoded from input with extra
    // tags differs from one built with the same known values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PopupType1ActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (separator != other.separator) return false
        if (bottom_button != other.bottom_button) return false
        if (overlay != other.overlay) return false
        if (bg_color != other.bg_color) return false
        if (dismiss_time != other.dismiss_time) return false
        if (bottom_button_2 != other.bottom_button_2) return false
        if (bg_gradient != other.bg_gradient) return false
        if (tracking_data != other.tracking_data) return false
        if (is_non_cancellable != other.is_non_cancellable) return false
        if (dismiss_action != other.dismiss_action) return false
        return true
    }

    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
    // combined value of exactly 0 is simply recomputed on each call, and the answer stays the same
    // because every field is immutable. Each step multiplies by 37 and adds the next field's hash,
    // using 0 for a null field. For example, an unknownFields hash h followed by a null image
    // gives h*37+0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (separator?.hashCode() ?: 0)
            result = result * 37 + (bottom_button?.hashCode() ?: 0)
            result = result * 37 + (overlay?.hashCode() ?: 0)
            result = result * 37 + (bg_color?.hashCode() ?: 0)
            result = result * 37 + dismiss_time.hashCode()
            result = result * 37 + (bottom_button_2?.hashCode() ?: 0)
            result = result * 37 + (bg_gradient?.hashCode() ?: 0)
            result = result * 37 + (tracking_data?.hashCode() ?: 0)
            result = result * 37 + is_non_cancellable.hashCode()
            result = result * 37 + (dismiss_action?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only non-null nested fields but always includes the two scalars, so an all-default
    // instance prints PopupType1ActionData{dismiss_time=0.0, is_non_cancellable=false}.
    // unknownFields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (image != null) result += """image=$image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (separator != null) result += """separator=$separator"""
        if (bottom_button != null) result += """bottom_button=$bottom_button"""
        if (overlay != null) result += """overlay=$overlay"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        result += """dismiss_time=$dismiss_time"""
        if (bottom_button_2 != null) result += """bottom_button_2=$bottom_button_2"""
        if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        result += """is_non_cancellable=$is_non_cancellable"""
        if (dismiss_action != null) result += """dismiss_action=$dismiss_action"""
        return result.joinToString(prefix = "PopupType1ActionData{", separator = ", ", postfix = "}")
    }

    // Returns a new instance where any named argument replaces its field and every other field,
    // unknownFields included, comes from this one. redact relies on this to swap nested messages
    // while keeping both scalars.
    fun copy(
        image: Image? = this.image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        separator: SeparatorData? = this.separator,
        bottom_button: Button? = this.bottom_button,
        overlay: Image? = this.overlay,
        bg_color: Color? = this.bg_color,
        dismiss_time: Float = this.dismiss_time,
        bottom_button_2: Button? = this.bottom_button_2,
        bg_gradient: Gradient? = this.bg_gradient,
        tracking_data: TrackingData? = this.tracking_data,
        is_non_cancellable: Boolean = this.is_non_cancellable,
        dismiss_action: ClickAction? = this.dismiss_action,
        unknownFields: ByteString = this.unknownFields
    ): PopupType1ActionData = PopupType1ActionData(image, title, subtitle, separator, bottom_button, overlay,
            bg_color, dismiss_time, bottom_button_2, bg_gradient, tracking_data, is_non_cancellable, dismiss_action,
        unknownFields)

    companion object {
        // ADAPTER is the single codec for this type: the superclass constructor and the Parcelable
        // CREATOR both receive it, and nested fields are handled by delegating to their own
        // adapters. It declares LENGTH_DELIMITED encoding because a message embedded in another is
        // written as a length-prefixed block. It also records proto3 syntax and a type URL, which
        // identifies the type when it is packed into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<PopupType1ActionData> = object :
                ProtoAdapter<PopupType1ActionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PopupType1ActionData::class, 
            "type.googleapis.com/zomato.ed_snippets.PopupType1ActionData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must return exactly the byte count that encode writes, since enclosing messages use
            // it as their length prefix; that is why the two scalar guards mirror those in encode.
            // A null nested message adds 0. For example, dismiss_time = 1.5f adds 5 bytes: one key
            // byte for tag 8 with the fixed32 wire type, then four value bytes. is_non_cancellable
            // = true adds 2: one key byte and one varint byte.
            override fun encodedSize(value: PopupType1ActionData): Int {
                var size = value.unknownFields.size
                size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                size += SeparatorData.ADAPTER.encodedSizeWithTag(4, value.separator)
                size += Button.ADAPTER.encodedSizeWithTag(5, value.bottom_button)
                size += Image.ADAPTER.encodedSizeWithTag(6, value.overlay)
                size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
                // Uses a numeric comparison, so -0f counts as equal to 0f. Both are therefore
                // skipped and decode back as 0f.
                if (value.dismiss_time != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.dismiss_time)
                size += Button.ADAPTER.encodedSizeWithTag(9, value.bottom_button_2)
                size += Gradient.ADAPTER.encodedSizeWithTag(10, value.bg_gradient)
                size += TrackingData.ADAPTER.encodedSizeWithTag(11, value.tracking_data)
                if (value.is_non_cancellable) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_non_cancellable)
                size += ClickAction.ADAPTER.encodedSizeWithTag(13, value.dismiss_action)
                return size
            }

            // Writes tags in ascending order from 1 to 13 and then the preserved unknown bytes.
            // Unknown fields therefore always land after the known ones, even if they sat between
            // them in the decoded input.
            override fun encode(writer: ProtoWriter, value: PopupType1ActionData) {
                Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
                Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button)
                Image.ADAPTER.encodeWithTag(writer, 6, value.overlay)
                Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
                if (value.dismiss_time != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.dismiss_time)
                Button.ADAPTER.encodeWithTag(writer, 9, value.bottom_button_2)
                Gradient.ADAPTER.encodeWithTag(writer, 10, value.bg_gradient)
                TrackingData.ADAPTER.encodeWithTag(writer, 11, value.tracking_data)
                if (value.is_non_cancellable) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_non_cancellable)
                ClickAction.ADAPTER.encodeWithTag(writer, 13, value.dismiss_action)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // opposite order to produce the same byte layout as the forward encode: known tags 1
            // to 13 first, unknown bytes last. A new field must be added at mirrored positions
            // here, in the forward encode and in encodedSize.
            override fun encode(writer: ReverseProtoWriter, value: PopupType1ActionData) {
                writer.writeBytes(value.unknownFields)
                ClickAction.ADAPTER.encodeWithTag(writer, 13, value.dismiss_action)
                if (value.is_non_cancellable) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_non_cancellable)
                TrackingData.ADAPTER.encodeWithTag(writer, 11, value.tracking_data)
                Gradient.ADAPTER.encodeWithTag(writer, 10, value.bg_gradient)
                Button.ADAPTER.encodeWithTag(writer, 9, value.bottom_button_2)
                if (value.dismiss_time != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.dismiss_time)
                Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
                Image.ADAPTER.encodeWithTag(writer, 6, value.overlay)
                Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button)
                SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
                Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            }

            // Starts every field at its default, then forEachTag reads one tag at a time until the
            // message ends. A known tag overwrites its variable, so if a tag repeats, the last
            // occurrence replaces earlier ones rather than merging with them. Unrecognised tags go
            // to readUnknownField, and forEachTag returns the bytes it collected as unknownFields.
            // Empty input yields an instance with all defaults.
            override fun decode(reader: ProtoReader): PopupType1ActionData {
                var image: Image? = null
                var title: Text? = null
                var subtitle: Text? = null
                var separator: SeparatorData? = null
                var bottom_button: Button? = null
                var overlay: Image? = null
                var bg_color: Color? = null
                var dismiss_time: Float = 0f
                var bottom_button_2: Button? = null
                var bg_gradient: Gradient? = null
                var tracking_data: TrackingData? = null
                var is_non_cancellable: Boolean = false
                var dismiss_action: ClickAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> image = Image.ADAPTER.decode(reader)
                        2 -> title = Text.ADAPTER.decode(reader)
                        3 -> subtitle = Text.ADAPTER.decode(reader)
                        4 -> separator = SeparatorData.ADAPTER.decode(reader)
                        5 -> bottom_button = Button.ADAPTER.decode(reader)
                        6 -> overlay = Image.ADAPTER.decode(reader)
                        7 -> bg_color = Color.ADAPTER.decode(reader)
                        8 -> dismiss_time = ProtoAdapter.FLOAT.decode(reader)
                        9 -> bottom_button_2 = Button.ADAPTER.decode(reader)
                        10 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                        11 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        12 -> is_non_cancellable = ProtoAdapter.BOOL.decode(reader)
                        13 -> dismiss_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input keep the defaults set above, which match the
                // constructor defaults, so re-encoding omits them again.
                return PopupType1ActionData(
                    image = image,
                    title = title,
                    subtitle = subtitle,
                    separator = separator,
                    bottom_button = bottom_button,
                    overlay = overlay,
                    bg_color = bg_color,
                    dismiss_time = dismiss_time,
                    bottom_button_2 = bottom_button_2,
                    bg_gradient = bg_gradient,
                    tracking_data = tracking_data,
                    is_non_cancellable = is_non_cancellable,
                    dismiss_action = dismiss_action,
                    unknownFields = unknownFields
                )
            }

            // Each non-null nested message passes through its own adapter's redact, and null stays
            // null. unknownFields are emptied. dismiss_time and is_non_cancellable keep their
            // values because copy carries them over untouched.
            override fun redact(value: PopupType1ActionData): PopupType1ActionData = value.copy(
                image = value.image?.let(Image.ADAPTER::redact),
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                overlay = value.overlay?.let(Image.ADAPTER::redact),
                bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                bottom_button_2 = value.bottom_button_2?.let(Button.ADAPTER::redact),
                bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                dismiss_action = value.dismiss_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Android parcelling goes through ADAPTER, so a parcelled instance round-trips under the
        // same rules as the wire format, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<PopupType1ActionData> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the serial version at 0 for Java serialization of this message.
        private const val serialVersionUID: Long = 0L
    }
}
