/*
 * Holds one immutable proto3 message for a container snippet, two nested messages (BottomContainer
 * and RightContainer, the second holding two ContainerItem children) and, for each of these types,
 * a ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding starts at the outer
 * ADAPTER. Each tag it reads goes to the adapter of the matching nested type, and tags with no
 * field here are kept as raw bytes in unknownFields so they are written out again. Encoding either
 * calls encodedSize and then the forward ProtoWriter pass, or uses the ReverseProtoWriter pass;
 * both must give fields in ascending tag order with unknown bytes last. Instances change only
 * through copy, and equals, hashCode, toString and redact each walk the same field list as the
 * adapters, so a new field must be added to all of them.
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
import okio.ByteString

/**
 * Twenty optional sub-messages on tags 1 to 14 and 16 to 21, each defaulting to null. With
 * OMIT_IDENTITY, null means the field is left off the wire. A non-null but empty sub-message is
 * still written as a key plus a zero length, so decoding tells it apart from null. Tag 15 has no
 * field, so a tag 15 in the input goes to unknownFields like any other unmatched tag. In each
 * annotation, tag is the wire number and schemaIndex is the position in the schema. The adapter
 * strings use the JVM binary name with a dollar sign for nested classes, so the nested class's
 * ADAPTER field can be found by that name.
 */
class ContainerSnippetType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val separator: SeparatorSnippetType1.Item? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val subtitle3: Text? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val left_tag: Tag? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val rating_tag: RatingData? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    public val right_button: Button? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    public val toggle_button: ToggleButton? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    public val right_title: Text? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    public val right_subtitle: Text? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    public val subtitle4: Text? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    public val bottom_container: ContainerSnippetType1.BottomContainer? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
    )
    public val right_container: ContainerSnippetType1.RightContainer? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
        jsonName = "toggleIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
    )
    public val toggle_icon: ToggleIcon? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 17,
    )
    public val button: Button? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 18,
    )
    public val right_bottom_button: Button? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 19,
    )
    public val toggle_image: ToggleImage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ContainerSnippetType1, Nothing>(ADAPTER, unknownFields) {
   // Nested message with five optional sub-messages and one scalar, corner_radius. That scalar
   // defaults to 0.0f and, unlike the sub-messages, is never null, so "unset" and "explicitly
   // zero" look the same after a round trip.
   class BottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val right_icon: Icon? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        public val bg_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        public val corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        public val tracking_data: TrackingData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
       // Always throws, so there is no builder for this type; callers change values with copy
       // instead.
       override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Returns a new instance, because the fields are vals. Each argument defaults to the
        // current value, so copy(corner_radius = 8f) changes only the radius and carries
        // unknownFields over unchanged.
        public fun copy(
            title: Text? = this.title,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            corner_radius: Float = this.corner_radius,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(title, right_icon, bg_color, corner_radius, click_action,
                tracking_data, unknownFields)

        // Compares structure, not identity. Two instances are equal only when their unknownFields
        // bytes match as well as every field. So a message decoded from input that had an extra
        // tag is not equal to one built by hand with the same known fields.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            // This is Kotlin's IEEE comparison on primitive floats, so -0.0f equals 0.0f here. A
            // NaN radius makes an instance unequal to a copy of itself, and only the identity
            // check above returns true for it.
            if (corner_radius != other.corner_radius) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        // Computes the hash once and stores it in the hashCode field inherited from the message
        // base class. The fields are immutable, so the stored value stays valid.
        override fun hashCode(): Int {
            var result = hashCode
            // Zero means "not computed yet". A message whose real hash comes out as 0 is therefore
            // rehashed on every call, which still gives the same value.
            if (result == 0) {
                result = unknownFields.hashCode()
                // Null fields add 0, because Kotlin's nullable hashCode gives 0 for null. With all
                // fields null and unknownFields hashing to h, the result is h·37⁶, wrapping on Int
                // overflow.
                result = result * 37 + title.hashCode()
                result = result * 37 + right_icon.hashCode()
                result = result * 37 + bg_color.hashCode()
                // Float.hashCode works on the bit pattern, so 0.0f and -0.0f hash differently even
                // though equals treats them as equal.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + click_action.hashCode()
                result = result * 37 + tracking_data.hashCode()
                hashCode = result
            }
            return result
        }

        // Lists only the non-null sub-messages, each through its own toString. The radius is
        // always shown, so a default instance prints as BottomContainer{corner_radius=0.0}. Nested
        // values are printed as they are, not redacted.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """corner_radius=$corner_radius"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        // Holds the shared adapter, the Parcelable creator and the serial version. ADAPTER must be
        // set up before the first instance, because the constructor passes it to the base class.
        public companion object {
            /**
             * LENGTH_DELIMITED means that when this message is a field of another, it is written
             * as a key, a length and the body. The type URL is the name used when the message is
             * packed into an Any. The null identity says a message type has no default value to
             * leave out.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                BottomContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.BottomContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must return exactly the number of bytes the forward encode writes, because the
                // writer uses it as the length prefix when this message is nested. Each
                // encodedSizeWithTag adds key, length and body for a non-null value, and 0 for
                // null.
                override fun encodedSize(value: BottomContainer): Int {
                    // Unknown bytes are counted as they are, since encode copies them straight
                    // through.
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Icon.ADAPTER.encodedSizeWithTag(2, value.right_icon)
                    size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                    // Uses boxed Float.equals, which compares bits. So 0.0f is skipped, but -0.0f
                    // is written: key byte 37 (tag 4, fixed32 type 5) plus 4 bytes, 5 in all. The
                    // same check appears in both encoders so that size and output stay in step.
                    if (!value.corner_radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.corner_radius)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
                    return size
                }

               // Forward pass: known fields in ascending tag order, then the kept unknown bytes.
               // Unknown tags therefore always end up after the known ones, so input with an
               // unknown tag in the middle is not byte-identical after a round trip.
               override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.corner_radius)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    writer.writeBytes(value.unknownFields)
                }

               // ReverseProtoWriter builds the output from the end backwards, so fields are
               // written in descending tag order here and unknownFields first. The bytes come out
               // the same as from the forward pass. Any change to one pass must be mirrored in the
               // other.
               override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.corner_radius)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

               // Starts every field at its default, then reads tags until the end of this message.
               // Fields missing from the input stay null, or 0.0f for the radius.
               override fun decode(reader: ProtoReader): BottomContainer {
                    var title: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var corner_radius: Float = 0.0f
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    // forEachTag returns the bytes gathered by readUnknownField, so each tag
                    // without a field is kept verbatim for re-encoding.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a tag appears more than once, each assignment replaces the
                            // earlier value, so the last occurrence is the one kept.
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> right_icon = Icon.ADAPTER.decode(reader)
                            3 -> bg_color = Color.ADAPTER.decode(reader)
                            4 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the message in one step once the whole body is read, so no partially
                    // filled instance is ever visible.
                    return BottomContainer(
                        title = title,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        unknownFields = unknownFields
                    )
                }

               // Returns a copy in which each non-null sub-message is passed through its own
               // adapter's redact, and null ones stay null through the safe call. Unknown bytes
               // are dropped, since the adapter cannot tell what they hold. The corner radius is
               // kept as it is.
               override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable support built from ADAPTER, so an instance crosses a Parcel in its proto
             * form and is read back through decode.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed Java serialization version for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

   // Always throws, so there is no builder for the outer message; use copy to get a changed
   // instance.
   override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Passes every field in the same order as the constructor, so inserting a field means changing
    // both lists in the same position. Otherwise a value lands in the wrong slot whenever two
    // neighbours share a type, such as the many Text and Button fields.
    public fun copy(
        title: Text? = this.title,
        subtitle1: Text? = this.subtitle1,
        separator: SeparatorSnippetType1.Item? = this.separator,
        subtitle2: Text? = this.subtitle2,
        subtitle3: Text? = this.subtitle3,
        left_tag: Tag? = this.left_tag,
        rating_tag: RatingData? = this.rating_tag,
        right_button: Button? = this.right_button,
        toggle_button: ToggleButton? = this.toggle_button,
        right_title: Text? = this.right_title,
        right_subtitle: Text? = this.right_subtitle,
        subtitle4: Text? = this.subtitle4,
        bottom_container: ContainerSnippetType1.BottomContainer? = this.bottom_container,
        right_container: ContainerSnippetType1.RightContainer? = this.right_container,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        toggle_icon: ToggleIcon? = this.toggle_icon,
        button: Button? = this.button,
        right_bottom_button: Button? = this.right_bottom_button,
        toggle_image: ToggleImage? = this.toggle_image,
        unknownFields: ByteString = this.unknownFields,
    ): ContainerSnippetType1 = ContainerSnippetType1(
        title, subtitle1, separator, subtitle2, subtitle3, left_tag, rating_tag, right_button,
            toggle_button, right_title, right_subtitle, subtitle4, bottom_container,
            right_container, click_action, snippet_common_data, toggle_icon, button,
            right_bottom_button, toggle_image, unknownFields
    )

   // Checks unknownFields first, then each field in tag order, and stops at the first difference.
   // Each field comparison goes down through the nested type's own equals.
   override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainerSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle1 != other.subtitle1) return false
        if (separator != other.separator) return false
        if (subtitle2 != other.subtitle2) return false
        if (subtitle3 != other.subtitle3) return false
        if (left_tag != other.left_tag) return false
        if (rating_tag != other.rating_tag) return false
        if (right_button != other.right_button) return false
        if (toggle_button != other.toggle_button) return false
        if (right_title != other.right_title) return false
        if (right_subtitle != other.right_subtitle) return false
        if (subtitle4 != other.subtitle4) return false
        if (bottom_container != other.bottom_container) return false
        if (right_container != other.right_container) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (toggle_icon != other.toggle_icon) return false
        if (button != other.button) return false
        if (right_bottom_button != other.right_bottom_button) return false
        if (toggle_image != other.toggle_image) return false
        return true
    }

   // Same scheme as the nested types: the hash is stored in the inherited field unless it comes
   // out as 0. All twenty fields are folded in, each step being result·37 plus the field hash,
   // with Int overflow wrapping silently.
   override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + subtitle1.hashCode()
            result = result * 37 + separator.hashCode()
            result = result * 37 + subtitle2.hashCode()
            result = result * 37 + subtitle3.hashCode()
            result = result * 37 + left_tag.hashCode()
            result = result * 37 + rating_tag.hashCode()
            result = result * 37 + right_button.hashCode()
            result = result * 37 + toggle_button.hashCode()
            result = result * 37 + right_title.hashCode()
            result = result * 37 + right_subtitle.hashCode()
            result = result * 37 + subtitle4.hashCode()
            result = result * 37 + bottom_container.hashCode()
            result = result * 37 + right_container.hashCode()
            result = result * 37 + click_action.hashCode()
            result = result * 37 + snippet_common_data.hashCode()
            result = result * 37 + toggle_icon.hashCode()
            result = result * 37 + button.hashCode()
            result = result * 37 + right_bottom_button.hashCode()
            result = result * 37 + toggle_image.hashCode()
            hashCode = result
        }
        return result
    }

   // Lists only the non-null fields, so an empty message prints as ContainerSnippetType1{}. Nested
   // messages print through their own toString with no redaction, so log output shows every nested
   // value.
   override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle1 != null) result += """subtitle1=$subtitle1"""
        if (separator != null) result += """separator=$separator"""
        if (subtitle2 != null) result += """subtitle2=$subtitle2"""
        if (subtitle3 != null) result += """subtitle3=$subtitle3"""
        if (left_tag != null) result += """left_tag=$left_tag"""
        if (rating_tag != null) result += """rating_tag=$rating_tag"""
        if (right_button != null) result += """right_button=$right_button"""
        if (toggle_button != null) result += """toggle_button=$toggle_button"""
        if (right_title != null) result += """right_title=$right_title"""
        if (right_subtitle != null) result += """right_subtitle=$right_subtitle"""
        if (subtitle4 != null) result += """subtitle4=$subtitle4"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (right_container != null) result += """right_container=$right_container"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (toggle_icon != null) result += """toggle_icon=$toggle_icon"""
        if (button != null) result += """button=$button"""
        if (right_bottom_button != null) result += """right_bottom_button=$right_bottom_button"""
        if (toggle_image != null) result += """toggle_image=$toggle_image"""
        return result.joinToString(prefix = "ContainerSnippetType1{", separator = ", ", postfix = "}")
    }

   // Nested message with two optional ContainerItem slots that share one type and differ only in
   // tag (1 and 2), plus a float radius and two other sub-messages. Swapping the tags in encode or
   // decode would silently swap top and bottom.
   class RightContainer(
        @field:WireField(
            tag = 1,
            adapter =
                "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer${'$'}ContainerItem#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val top_container: ContainerSnippetType1.RightContainer.ContainerItem? = null,
        @field:WireField(
            tag = 2,
            adapter =
                "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1${'$'}RightContainer${'$'}ContainerItem#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val bottom_container: ContainerSnippetType1.RightContainer.ContainerItem? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        public val corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        public val tracking_data: TrackingData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
       // Always throws; use copy instead.
       override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Returns a new instance, with each argument defaulting to the current value and
        // unknownFields carried over.
        public fun copy(
            top_container: ContainerSnippetType1.RightContainer.ContainerItem? = this.top_container,
            bottom_container: ContainerSnippetType1.RightContainer.ContainerItem? = this.bottom_container,
            corner_radius: Float = this.corner_radius,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields,
        ): RightContainer = RightContainer(top_container, bottom_container, corner_radius, click_action,
                tracking_data, unknownFields)

        // Equal only when the unknown bytes and all five fields match. The radius uses primitive
        // float comparison, so 0.0f equals -0.0f and NaN is never equal to NaN.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RightContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (bottom_container != other.bottom_container) return false
            if (corner_radius != other.corner_radius) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        // Stores the hash after the first non-zero result. With all four sub-messages null and
        // unknown bytes hashing to h, the result is h·37⁵ plus the radius's bit-based hash.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + top_container.hashCode()
                result = result * 37 + bottom_container.hashCode()
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + click_action.hashCode()
                result = result * 37 + tracking_data.hashCode()
                hashCode = result
            }
            return result
        }

        // Omits null sub-messages, but always prints the radius, for example
        // RightContainer{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container != null) result += """top_container=$top_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            result += """corner_radius=$corner_radius"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
        }

        // Shared adapter, creator and serial version for RightContainer.
        public companion object {
            /**
             * Embedded as a length-delimited field of the outer message under tag 14.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<RightContainer> = object :
                ProtoAdapter<RightContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                RightContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.RightContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must match what the forward encode writes byte for byte, since that figure
                // becomes this message's length prefix inside its parent.
                override fun encodedSize(value: RightContainer): Int {
                    var size = value.unknownFields.size
                    // Both container slots use the same ContainerItem adapter, and only the tag
                    // number separates them.
                    size += ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodedSizeWithTag(
                        1,
                        value.top_container
                    )
                    size += ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodedSizeWithTag(
                        2,
                        value.bottom_container
                    )
                    // Bit-based check: 0.0f adds nothing, and -0.0f or any other value adds 5
                    // bytes (key 29 for tag 3 with fixed32 type, plus 4 bytes).
                    if (!value.corner_radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3,
                            value.corner_radius)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                    size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
                    return size
                }

               // Writes the fields in ascending tag order, then copies the kept unknown bytes at
               // the end.
               override fun encode(writer: ProtoWriter, value: RightContainer) {
                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodeWithTag(writer, 1,
                            value.top_container)
                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodeWithTag(writer, 2,
                            value.bottom_container)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
                            value.corner_radius)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
                    writer.writeBytes(value.unknownFields)
                }

               // Mirror of the forward pass: the writer fills from the end, so unknownFields go
               // first and tag 1 last, giving the same final byte order.
               override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
                    writer.writeBytes(value.unknownFields)
                    TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
                            value.corner_radius)
                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodeWithTag(writer, 2,
                            value.bottom_container)
                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.encodeWithTag(writer, 1,
                            value.top_container)
                }

               // Starts from defaults and fills each field as its tag arrives. Tags with no field
               // here are saved as unknown bytes.
               override fun decode(reader: ProtoReader): RightContainer {
                    var top_container: ContainerSnippetType1.RightContainer.ContainerItem? = null
                    var bottom_container: ContainerSnippetType1.RightContainer.ContainerItem? = null
                    var corner_radius: Float = 0.0f
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Decodes the nested ContainerItem from its length-delimited slice. A
                            // repeated tag 1 replaces the earlier item rather than combining with
                            // it.
                            1 -> top_container =
                                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.decode(reader)
                            2 -> bottom_container =
                                    ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER.decode(reader)
                            3 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the message only after the reader has reached the end of this
                    // message's bytes.
                    return RightContainer(
                        top_container = top_container,
                        bottom_container = bottom_container,
                        corner_radius = corner_radius,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        unknownFields = unknownFields
                    )
                }

               // Redacts each non-null nested message with its own adapter, keeps the radius and
               // clears the unknown bytes.
               override fun redact(value: RightContainer): RightContainer = value.copy(
                    top_container =
                            value.top_container?.let(ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER::redact),
                    bottom_container =
                            value.bottom_container?.let(ContainerSnippetType1.RightContainer.ContainerItem.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator that decodes through ADAPTER.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed Java serialization version for RightContainer.
             */
            private const val serialVersionUID: Long = 0L
        }

        // Smallest nested message: two Text fields and a Color, all optional. It is used twice by
        // RightContainer, for the top slot and the bottom slot.
        public class ContainerItem(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            public val title: Text? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            public val subtitle: Text? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            public val bg_color: Color? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<ContainerItem, Nothing>(ADAPTER, unknownFields) {
           /**
            * Always throws; copy is the only way to get a changed ContainerItem.
            */
           override fun newBuilder(): Nothing = throw
                    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Returns a new item with any subset of fields replaced; unknownFields default to the
             * current bytes.
             */
            public fun copy(
                title: Text? = this.title,
                subtitle: Text? = this.subtitle,
                bg_color: Color? = this.bg_color,
                unknownFields: ByteString = this.unknownFields,
            ): ContainerItem = ContainerItem(title, subtitle, bg_color, unknownFields)

            /**
             * Equal only when the unknown bytes, title, subtitle and bg_color all match.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ContainerItem) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (bg_color != other.bg_color) return false
                return true
            }

            /**
             * For an item with all three fields null and unknown bytes hashing to h, this gives
             * h·37³ = 50653h, and stores it unless it is 0.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + title.hashCode()
                    result = result * 37 + subtitle.hashCode()
                    result = result * 37 + bg_color.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * Omits null fields, so an empty item prints as ContainerItem{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (subtitle != null) result += """subtitle=$subtitle"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                return result.joinToString(prefix = "ContainerItem{", separator = ", ", postfix = "}")
            }

            /**
             * Shared adapter, creator and serial version for ContainerItem.
             */
            public companion object {
                /**
                 * Embedded as a length-delimited field, under tag 1 or tag 2 of RightContainer.
                 */
                @JvmField
                public val ADAPTER: ProtoAdapter<ContainerItem> = object :
                    ProtoAdapter<ContainerItem>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ContainerItem::class,
                    "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1.RightContainer.ContainerItem",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Sums the tagged size of each non-null field. A title whose body is 10 bytes
                    // costs 12: one key byte (10, for tag 1 with type 2), one length byte and the
                    // body.
                    override fun encodedSize(value: ContainerItem): Int {
                        var size = value.unknownFields.size
                        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                        size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                        return size
                    }

                   // Ascending tag order, then the unknown bytes; must match encodedSize exactly.
                   override fun encode(writer: ProtoWriter, value: ContainerItem) {
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        writer.writeBytes(value.unknownFields)
                    }

                   // Reverse pass: unknown bytes first, then tags 3, 2, 1, giving the same output
                   // as the forward pass.
                   override fun encode(writer: ReverseProtoWriter, value: ContainerItem) {
                        writer.writeBytes(value.unknownFields)
                        Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                   // Reads tags until the end of this item's bytes, filling the three fields and
                   // keeping anything else as unknown bytes.
                   override fun decode(reader: ProtoReader): ContainerItem {
                        var title: Text? = null
                        var subtitle: Text? = null
                        var bg_color: Color? = null
                        // Unmatched tags go through readUnknownField, and the collected bytes are
                        // returned here for the constructor.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> subtitle = Text.ADAPTER.decode(reader)
                                3 -> bg_color = Color.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ContainerItem(
                            title = title,
                            subtitle = subtitle,
                            bg_color = bg_color,
                            unknownFields = unknownFields
                        )
                    }

                   // Redacts each non-null field through its own adapter and drops the unknown
                   // bytes.
                   override fun redact(value: ContainerItem): ContainerItem = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Parcelable creator that decodes through ADAPTER.
                 */
                @JvmField
                public val CREATOR: Parcelable.Creator<ContainerItem> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed Java serialization version for ContainerItem.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }
    }

    // Companion of the outer message. It holds the entry-point adapter that all encoding and
    // decoding of this tree starts from.
    public companion object {
        /**
         * Top-level adapter. It hands each field to the adapter of that field's type and keeps
         * unknown tags, including 15, as raw bytes.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ContainerSnippetType1> = object : ProtoAdapter<ContainerSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            ContainerSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.ContainerSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Adds up key, length and body for every non-null field, plus the unknown bytes. Keys
            // for tags 1 to 15 take one byte, while tags 16 to 21 take two: tag 16 with type 2
            // gives 130, which is two varint bytes.
            override fun encodedSize(value: ContainerSnippetType1): Int {
                var size = value.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                size += SeparatorSnippetType1.Item.ADAPTER.encodedSizeWithTag(3, value.separator)
                size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
                size += Tag.ADAPTER.encodedSizeWithTag(6, value.left_tag)
                size += RatingData.ADAPTER.encodedSizeWithTag(7, value.rating_tag)
                size += Button.ADAPTER.encodedSizeWithTag(8, value.right_button)
                size += ToggleButton.ADAPTER.encodedSizeWithTag(9, value.toggle_button)
                size += Text.ADAPTER.encodedSizeWithTag(10, value.right_title)
                size += Text.ADAPTER.encodedSizeWithTag(11, value.right_subtitle)
                size += Text.ADAPTER.encodedSizeWithTag(12, value.subtitle4)
                // The nested sizes come from BottomContainer's and RightContainer's own
                // encodedSize, so a change there changes this total.
                size +=
                        ContainerSnippetType1.BottomContainer.ADAPTER.encodedSizeWithTag(13, value.bottom_container)
                size +=
                        ContainerSnippetType1.RightContainer.ADAPTER.encodedSizeWithTag(14, value.right_container)
                size += ClickAction.ADAPTER.encodedSizeWithTag(16, value.click_action)
                size += SnippetCommonData.ADAPTER.encodedSizeWithTag(17, value.snippet_common_data)
                size += ToggleIcon.ADAPTER.encodedSizeWithTag(18, value.toggle_icon)
                size += Button.ADAPTER.encodedSizeWithTag(19, value.button)
                size += Button.ADAPTER.encodedSizeWithTag(20, value.right_bottom_button)
                size += ToggleImage.ADAPTER.encodedSizeWithTag(21, value.toggle_image)
                return size
            }

           // Writes tags 1 to 14 and then 16 to 21 in ascending order, skipping nulls, and finally
           // the unknown bytes. The unknown bytes may contain a tag 15, which now comes after tag
           // 21.
           override fun encode(writer: ProtoWriter, value: ContainerSnippetType1) {
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                SeparatorSnippetType1.Item.ADAPTER.encodeWithTag(writer, 3, value.separator)
                Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                Tag.ADAPTER.encodeWithTag(writer, 6, value.left_tag)
                RatingData.ADAPTER.encodeWithTag(writer, 7, value.rating_tag)
                Button.ADAPTER.encodeWithTag(writer, 8, value.right_button)
                ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
                Text.ADAPTER.encodeWithTag(writer, 10, value.right_title)
                Text.ADAPTER.encodeWithTag(writer, 11, value.right_subtitle)
                Text.ADAPTER.encodeWithTag(writer, 12, value.subtitle4)
                // Each nested container is written as a key, its encodedSize as a length, and its
                // own encoded fields.
                ContainerSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 13, value.bottom_container)
                ContainerSnippetType1.RightContainer.ADAPTER.encodeWithTag(writer, 14, value.right_container)
                ClickAction.ADAPTER.encodeWithTag(writer, 16, value.click_action)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 17, value.snippet_common_data)
                ToggleIcon.ADAPTER.encodeWithTag(writer, 18, value.toggle_icon)
                Button.ADAPTER.encodeWithTag(writer, 19, value.button)
                Button.ADAPTER.encodeWithTag(writer, 20, value.right_bottom_button)
                ToggleImage.ADAPTER.encodeWithTag(writer, 21, value.toggle_image)
                writer.writeBytes(value.unknownFields)
            }

           // Reverse pass producing the same bytes as the forward one. Because the writer fills
           // from the end, the lines run from the unknown bytes down to tag 1.
           override fun encode(writer: ReverseProtoWriter, value: ContainerSnippetType1) {
                writer.writeBytes(value.unknownFields)
                ToggleImage.ADAPTER.encodeWithTag(writer, 21, value.toggle_image)
                Button.ADAPTER.encodeWithTag(writer, 20, value.right_bottom_button)
                Button.ADAPTER.encodeWithTag(writer, 19, value.button)
                ToggleIcon.ADAPTER.encodeWithTag(writer, 18, value.toggle_icon)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 17, value.snippet_common_data)
                ClickAction.ADAPTER.encodeWithTag(writer, 16, value.click_action)
                ContainerSnippetType1.RightContainer.ADAPTER.encodeWithTag(writer, 14, value.right_container)
                ContainerSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 13, value.bottom_container)
                Text.ADAPTER.encodeWithTag(writer, 12, value.subtitle4)
                Text.ADAPTER.encodeWithTag(writer, 11, value.right_subtitle)
                Text.ADAPTER.encodeWithTag(writer, 10, value.right_title)
                ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
                Button.ADAPTER.encodeWithTag(writer, 8, value.right_button)
                RatingData.ADAPTER.encodeWithTag(writer, 7, value.rating_tag)
                Tag.ADAPTER.encodeWithTag(writer, 6, value.left_tag)
                Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                SeparatorSnippetType1.Item.ADAPTER.encodeWithTag(writer, 3, value.separator)
                Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

           // Initialises all twenty fields to null, then fills each one as its tag is read. Fields
           // absent from the input stay null.
           override fun decode(reader: ProtoReader): ContainerSnippetType1 {
                var title: Text? = null
                var subtitle1: Text? = null
                var separator: SeparatorSnippetType1.Item? = null
                var subtitle2: Text? = null
                var subtitle3: Text? = null
                var left_tag: Tag? = null
                var rating_tag: RatingData? = null
                var right_button: Button? = null
                var toggle_button: ToggleButton? = null
                var right_title: Text? = null
                var right_subtitle: Text? = null
                var subtitle4: Text? = null
                var bottom_container: ContainerSnippetType1.BottomContainer? = null
                var right_container: ContainerSnippetType1.RightContainer? = null
                var click_action: ClickAction? = null
                var snippet_common_data: SnippetCommonData? = null
                var toggle_icon: ToggleIcon? = null
                var button: Button? = null
                var right_bottom_button: Button? = null
                var toggle_image: ToggleImage? = null
                // Reads until the end of the message. Any unmatched tag, including 15 or any tag
                // above 21, is stored and returned as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle1 = Text.ADAPTER.decode(reader)
                        3 -> separator = SeparatorSnippetType1.Item.ADAPTER.decode(reader)
                        4 -> subtitle2 = Text.ADAPTER.decode(reader)
                        5 -> subtitle3 = Text.ADAPTER.decode(reader)
                        6 -> left_tag = Tag.ADAPTER.decode(reader)
                        7 -> rating_tag = RatingData.ADAPTER.decode(reader)
                        8 -> right_button = Button.ADAPTER.decode(reader)
                        9 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                        10 -> right_title = Text.ADAPTER.decode(reader)
                        11 -> right_subtitle = Text.ADAPTER.decode(reader)
                        12 -> subtitle4 = Text.ADAPTER.decode(reader)
                        // Hands the length-delimited slice to the nested adapter, which reads only
                        // its own bytes before control comes back here.
                        13 -> bottom_container =
                                ContainerSnippetType1.BottomContainer.ADAPTER.decode(reader)
                        14 -> right_container =
                                ContainerSnippetType1.RightContainer.ADAPTER.decode(reader)
                        16 -> click_action = ClickAction.ADAPTER.decode(reader)
                        17 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        18 -> toggle_icon = ToggleIcon.ADAPTER.decode(reader)
                        19 -> button = Button.ADAPTER.decode(reader)
                        20 -> right_bottom_button = Button.ADAPTER.decode(reader)
                        21 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Creates the instance only after every tag is consumed, passing each local by
                // name so that the order of the arguments cannot mix fields up.
                return ContainerSnippetType1(
                    title = title,
                    subtitle1 = subtitle1,
                    separator = separator,
                    subtitle2 = subtitle2,
                    subtitle3 = subtitle3,
                    left_tag = left_tag,
                    rating_tag = rating_tag,
                    right_button = right_button,
                    toggle_button = toggle_button,
                    right_title = right_title,
                    right_subtitle = right_subtitle,
                    subtitle4 = subtitle4,
                    bottom_container = bottom_container,
                    right_container = right_container,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    toggle_icon = toggle_icon,
                    button = button,
                    right_bottom_button = right_bottom_button,
                    toggle_image = toggle_image,
                    unknownFields = unknownFields
                )
            }

           // Returns a copy in which each non-null field is redacted through its own adapter,
           // going all the way down to ContainerItem. Null fields stay null, and unknownFields are
           // cleared because their contents are unknown.
           override fun redact(value: ContainerSnippetType1): ContainerSnippetType1 = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                separator = value.separator?.let(SeparatorSnippetType1.Item.ADAPTER::redact),
                subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                left_tag = value.left_tag?.let(Tag.ADAPTER::redact),
                rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                right_button = value.right_button?.let(Button.ADAPTER::redact),
                toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                right_title = value.right_title?.let(Text.ADAPTER::redact),
                right_subtitle = value.right_subtitle?.let(Text.ADAPTER::redact),
                subtitle4 = value.subtitle4?.let(Text.ADAPTER::redact),
                bottom_container =
                        value.bottom_container?.let(ContainerSnippetType1.BottomContainer.ADAPTER::redact),
                right_container =
                        value.right_container?.let(ContainerSnippetType1.RightContainer.ADAPTER::redact),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                toggle_icon = value.toggle_icon?.let(ToggleIcon.ADAPTER::redact),
                button = value.button?.let(Button.ADAPTER::redact),
                right_bottom_button = value.right_bottom_button?.let(Button.ADAPTER::redact),
                toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for the outer message; it reads the message back through ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ContainerSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for the outer class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
