/*
 * Defines an immutable proto3 message with ten fields and two nested message types, TopContainer
 * and RightContainer, and the Wire ProtoAdapter objects that turn each of them into protobuf bytes
 * and back. Encoding walks a value field by field and hands each nested message to that type's own
 * ADAPTER. It skips null fields and empty strings. Decoding loops over the incoming tags and then
 * builds a value through the constructor. Tags it does not recognise are kept as unknownFields, so
 * they survive a re-encode. equals, hashCode, toString, copy and every adapter method each repeat
 * the same field list, so a new constructor field must be added to all of them. Each class also
 * exposes a Parcelable CREATOR built from its ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Top-level message with eight nullable message fields (tags 1 to 7 and 10) and two string fields,
 * queue_url (tag 8) and queue_id (tag 9). The string fields default to the empty string rather
 * than null. Under the OMIT_IDENTITY label a null message or an empty string is simply absent on
 * the wire, so decoding bytes that never mention a tag gives the same default the constructor
 * uses. Instances never change after construction; use copy to get a modified one. unknownFields
 * holds the raw bytes of unrecognised tags and is passed, together with ADAPTER, to the
 * AndroidMessage base.
 */
public class FooterSnippetType5(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val subtitle: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val identity: Identity? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType5${'$'}TopContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    public val top_container: TopContainer? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    public val top_button: Button? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    public val tracking_data: TrackingData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType5${'$'}RightContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    public val right_container: RightContainer? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    public val queue_url: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    public val queue_id: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    public val fallback_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FooterSnippetType5, Nothing>(ADAPTER, unknownFields) {
    // Calling this always throws AssertionError, since the builder type parameter is Nothing; code
    // that needs a changed instance must call copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when both are FooterSnippetType5, their unknownFields bytes
    // match and every field matches by its own equals. Nested messages and strings compare by
    // value, so two separate decodes of the same bytes compare equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FooterSnippetType5) return false
        // Checked before the declared fields, so a value carrying one extra unrecognised tag never
        // equals an otherwise identical value without it.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (identity != other.identity) return false
        if (top_container != other.top_container) return false
        if (top_button != other.top_button) return false
        if (tracking_data != other.tracking_data) return false
        if (right_container != other.right_container) return false
        if (queue_url != other.queue_url) return false
        if (queue_id != other.queue_id) return false
        if (fallback_button != other.fallback_button) return false
        return true
    }

    // Computes the hash once and stores it in the inherited hashCode property, which is safe only
    // because no field can change after construction.
    public override fun hashCode(): Int {
        // Zero means the hash has not been computed yet. A message whose real hash is 0 is
        // therefore recomputed on every call, and each call returns the same 0.
        var result = hashCode
        if (result == 0) {
            // Each following step multiplies the running value by 37 and adds the next field's
            // hash, with 0 for a null field. If unknownFields hashed to 2 and title were null, the
            // value after title would be 2 * 37 + 0 = 74. Int arithmetic wraps silently on
            // overflow.
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (top_container?.hashCode() ?: 0)
            result = result * 37 + (top_button?.hashCode() ?: 0)
            result = result * 37 + (tracking_data?.hashCode() ?: 0)
            result = result * 37 + (right_container?.hashCode() ?: 0)
            // The two string fields are never null, so their hashes are added directly; an empty
            // string contributes 0.
            result = result * 37 + queue_url.hashCode()
            result = result * 37 + queue_id.hashCode()
            result = result * 37 + (fallback_button?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists a message field only when it is non-null, but always lists queue_url and queue_id,
    // even when empty. Both strings are first passed through Wire's sanitize helper, so a default
    // instance still prints two entries between the braces.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (identity != null) result += """identity=$identity"""
        if (top_container != null) result += """top_container=$top_container"""
        if (top_button != null) result += """top_button=$top_button"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        if (right_container != null) result += """right_container=$right_container"""
        result += """queue_url=${sanitize(queue_url)}"""
        result += """queue_id=${sanitize(queue_id)}"""
        if (fallback_button != null) result += """fallback_button=$fallback_button"""
        return result.joinToString(prefix = "FooterSnippetType5{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which the named arguments are replaced and every other field,
    // unknownFields included, is carried over from this one; the receiver itself is not changed.
    // ADAPTER.redact uses this to swap in redacted children while the string fields keep their
    // values.
    public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        identity: Identity? = this.identity,
        top_container: TopContainer? = this.top_container,
        top_button: Button? = this.top_button,
        tracking_data: TrackingData? = this.tracking_data,
        right_container: RightContainer? = this.right_container,
        queue_url: String = this.queue_url,
        queue_id: String = this.queue_id,
        fallback_button: Button? = this.fallback_button,
        unknownFields: ByteString = this.unknownFields,
    ): FooterSnippetType5 = FooterSnippetType5(title, subtitle, identity, top_container, top_button,
        tracking_data, right_container, queue_url, queue_id, fallback_button, unknownFields)

    // Nested message with seven nullable message fields under tags 1 to 7, all defaulting to null
    // and left off the wire when null. It fills the parent's top_container field (tag 4). The
    // parent adapter calls this type's ADAPTER to size, write, read and redact it.
    public class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        public val right_icon: Icon? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val bg_color: Color? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        public val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        public val bg_gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        // Always throws, like the parent's newBuilder; use copy to derive a changed TopContainer.
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Same rule as the parent: the class, the unknownFields bytes and all seven fields must
        // match by value.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (right_icon != other.right_icon) return false
            if (bg_color != other.bg_color) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        // Hash cached in the inherited property after the first call. It is built by starting from
        // unknownFields, then for each field in constructor order multiplying by 37 and adding
        // that field's hash, or 0 for null.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only fields that are set are printed, so an instance with every field null prints
        // TopContainer{}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        // Copies with selective overrides. Passing unknownFields = ByteString.EMPTY drops the
        // preserved unknown tags, which is how redact clears them.
        public fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            right_icon: Icon? = this.right_icon,
            bg_color: Color? = this.bg_color,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            bg_gradient: Gradient? = this.bg_gradient,
            unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(image, title, right_icon, bg_color, click_action, tracking_data,
            bg_gradient, unknownFields)

        // ADAPTER must be declared before CREATOR, because companion properties initialise in
        // order and CREATOR is built from ADAPTER.
        public companion object {
            // Fixed version number for Java serialization of this message class.
            private const val serialVersionUID: Long = 0L

            // Reads and writes TopContainer as a length-delimited message under proto3 rules. The
            // type URL string identifies this message when it is packed into an Any.
            @JvmField
            public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                TopContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType5.TopContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Returns the exact byte count that encode will write: the preserved
                // unknownFields, plus for each non-null field the tag key, the length prefix and
                // the body, as reported by that child's adapter. With all fields null and no
                // unknown bytes the size is 0. This count must cover exactly the fields encode
                // writes, because it becomes the length prefix when TopContainer is nested inside
                // the parent.
                public override fun encodedSize(value: TopContainer): Int  {
                    var size = value.unknownFields.size
                    size += value.image?.let { Image.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    size += value.right_icon?.let { Icon.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                    size += value.bg_color?.let { Color.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
                    size += value.click_action?.let { ClickAction.ADAPTER.encodedSizeWithTag(5, it) } ?: 0
                    size += value.tracking_data?.let { TrackingData.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
                    size += value.bg_gradient?.let { Gradient.ADAPTER.encodedSizeWithTag(7, it) } ?: 0
                    return size
                }

                // Writes the set fields in ascending tag order, skipping nulls, then appends
                // unknownFields unchanged so that unrecognised tags read earlier are carried into
                // the output.
                public override fun encode(writer: ProtoWriter, `value`: TopContainer)  {
                    value.image?.let { Image.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.right_icon?.let { Icon.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 6, it) }
                    value.bg_gradient?.let { Gradient.ADAPTER.encodeWithTag(writer, 7, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end toward the start, so everything
                // is written here in the opposite order: unknownFields first and tag 1 last. The
                // finished bytes therefore read tags 1 to 7 followed by the unknown bytes, the
                // same layout the forward encode produces.
                public override fun encode(writer: ReverseProtoWriter, `value`: TopContainer)  {
                    writer.writeBytes(value.unknownFields)
                    value.bg_gradient?.let { Gradient.ADAPTER.encodeWithTag(writer, 7, it) }
                    value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 6, it) }
                    value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.right_icon?.let { Icon.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.image?.let { Image.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Every field starts at null, and forEachTag walks the message's tags in whatever
                // order they arrive. A known tag overwrites its local, so if a tag repeats, the
                // later value replaces the earlier one. Any other tag goes to readUnknownField,
                // and forEachTag returns those collected bytes once the message ends.
                public override fun decode(reader: ProtoReader): TopContainer  {
                    var image: Image? = null
                    var title: Text? = null
                    var right_icon: Icon? = null
                    var bg_color: Color? = null
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    var bg_gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> right_icon = Icon.ADAPTER.decode(reader)
                            4 -> bg_color = Color.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            7 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Built only after every tag has been read, since the class cannot be changed
                    // after construction; fields never seen stay null.
                    return TopContainer(
                        image = image,
                        title = title,
                        right_icon = right_icon,
                        bg_color = bg_color,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        bg_gradient = bg_gradient,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which each non-null child is replaced by its adapter's
                // redacted form and unknownFields is emptied; null children stay null.
                public override fun redact(`value`: TopContainer): TopContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets Android rebuild a TopContainer from a Parcel by decoding it through ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    // Nested message with six nullable message fields under tags 1 to 6, all defaulting to null
    // and omitted on the wire when null. It fills the parent's right_container field (tag 7) and
    // is sized, written, read and redacted by its own ADAPTER.
    public class RightContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        public val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        public val right_icon: Icon? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        public val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        public val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
        // Always throws; derive a changed RightContainer with copy.
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Equal only for another RightContainer whose unknownFields bytes and all six fields match
        // by value.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RightContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (right_icon != other.right_icon) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        // Same cached 37-multiplier hash as the other classes, taken over unknownFields and then
        // the six fields in constructor order, with null fields adding 0.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Prints the set fields only; an instance with nothing set prints RightContainer{}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (right_icon != null) result += """right_icon=$right_icon"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
        }

        // Copies with selective overrides, keeping every argument that is not named, including
        // unknownFields.
        public fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            right_icon: Icon? = this.right_icon,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
        ): RightContainer = RightContainer(title, subtitle, right_icon, click_action, tracking_data, bg_color,
            unknownFields)

        // ADAPTER comes before CREATOR so that it is already initialised when CREATOR is built
        // from it.
        public companion object {
            private const val serialVersionUID: Long = 0L

            // Length-delimited proto3 adapter for RightContainer. Its tag numbers differ from
            // TopContainer's for similarly named fields: click_action is 4 here and 5 there, and
            // bg_color is 6 here and 4 there.
            @JvmField
            public val ADAPTER: ProtoAdapter<RightContainer> = object :
                ProtoAdapter<RightContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                RightContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.FooterSnippetType5.RightContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the unknownFields bytes and the tagged size of each non-null field. It must
                // count exactly what encode writes, since the parent uses it as this message's
                // length prefix.
                public override fun encodedSize(value: RightContainer): Int  {
                    var size = value.unknownFields.size
                    size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.subtitle?.let { Text.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    size += value.right_icon?.let { Icon.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                    size += value.click_action?.let { ClickAction.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
                    size += value.tracking_data?.let { TrackingData.ADAPTER.encodedSizeWithTag(5, it) } ?: 0
                    size += value.bg_color?.let { Color.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
                    return size
                }

                // Writes the set fields in tag order 1 to 6, then the preserved unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: RightContainer)  {
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.right_icon?.let { Icon.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 6, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in the reverse order because ReverseProtoWriter builds the buffer
                // backwards; the resulting bytes match the forward encode, with tags 1 to 6
                // followed by the unknown bytes.
                public override fun encode(writer: ReverseProtoWriter, `value`: RightContainer)  {
                    writer.writeBytes(value.unknownFields)
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 6, it) }
                    value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.right_icon?.let { Icon.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Every field starts at null. A repeated tag keeps its last value, and tags
                // outside 1 to 6 are collected through readUnknownField into the ByteString that
                // forEachTag returns.
                public override fun decode(reader: ProtoReader): RightContainer  {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var right_icon: Icon? = null
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    var bg_color: Color? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> right_icon = Icon.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            6 -> bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Fields that never appeared in the input stay null in the result.
                    return RightContainer(
                        title = title,
                        subtitle = subtitle,
                        right_icon = right_icon,
                        click_action = click_action,
                        tracking_data = tracking_data,
                        bg_color = bg_color,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each non-null child through its own adapter and drops unknownFields.
                public override fun redact(`value`: RightContainer): RightContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Android Parcel creator that decodes RightContainer through ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    // Initialised in declaration order, so ADAPTER exists before CREATOR uses it. The nested
    // adapters are referenced only inside method bodies, so their initialisation order does not
    // matter here.
    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited proto3 adapter for the top-level message. It delegates every message
         * field to that type's ADAPTER, and the two string fields to ProtoAdapter.STRING.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<FooterSnippetType5> = object : ProtoAdapter<FooterSnippetType5>(
            FieldEncoding.LENGTH_DELIMITED, 
            FooterSnippetType5::class, 
            "type.googleapis.com/zomato.ed_snippets.FooterSnippetType5", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Returns the exact number of bytes encode will write, using the same skip rules for
            // null messages and empty strings.
            public override fun encodedSize(value: FooterSnippetType5): Int  {
                var size = value.unknownFields.size
                size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                size += value.subtitle?.let { Text.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                size += value.identity?.let { Identity.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                size += value.top_container?.let { TopContainer.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
                size += value.top_button?.let { Button.ADAPTER.encodedSizeWithTag(5, it) } ?: 0
                size += value.tracking_data?.let { TrackingData.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
                size += value.right_container?.let { RightContainer.ADAPTER.encodedSizeWithTag(7, it) } ?: 0
                // A queue_url of "abc" adds 5 bytes: one key byte for tag 8 with the
                // length-delimited wire type (8 << 3 | 2 = 66), one length byte and three bytes of
                // text. An empty string adds nothing, matching the check that stops encode from
                // writing it.
                if (value.queue_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                    value.queue_url)
                if (value.queue_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
                    value.queue_id)
                // Tag 10 still fits in a one-byte key (10 << 3 | 2 = 82, under 128), so its size
                // works out the same way as the lower tags.
                size += value.fallback_button?.let { Button.ADAPTER.encodedSizeWithTag(10, it) } ?: 0
                return size
            }

            // Writes the fields in ascending tag order, omitting null messages and empty strings,
            // then appends unknownFields so unrecognised input tags are passed through.
            public override fun encode(writer: ProtoWriter, `value`: FooterSnippetType5)  {
                value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                value.identity?.let { Identity.ADAPTER.encodeWithTag(writer, 3, it) }
                value.top_container?.let { TopContainer.ADAPTER.encodeWithTag(writer, 4, it) }
                value.top_button?.let { Button.ADAPTER.encodeWithTag(writer, 5, it) }
                value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 6, it) }
                value.right_container?.let { RightContainer.ADAPTER.encodeWithTag(writer, 7, it) }
                // The empty-string test must agree with the one in encodedSize; otherwise the
                // declared length and the written bytes would differ whenever this message is
                // nested.
                if (value.queue_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                    value.queue_url)
                if (value.queue_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                    value.queue_id)
                value.fallback_button?.let { Button.ADAPTER.encodeWithTag(writer, 10, it) }
                writer.writeBytes(value.unknownFields)
            }

            // Reverse-order version of encode for ReverseProtoWriter, which writes from the end of
            // the buffer. Emitting unknownFields first and tag 1 last gives final bytes in
            // ascending tag order with the unknown bytes at the end.
            public override fun encode(writer: ReverseProtoWriter, `value`: FooterSnippetType5)  {
                writer.writeBytes(value.unknownFields)
                value.fallback_button?.let { Button.ADAPTER.encodeWithTag(writer, 10, it) }
                // Same empty-string skip as the forward encode and encodedSize, so all three agree
                // on which fields appear.
                if (value.queue_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.queue_id)
                }
                if (value.queue_url != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.queue_url)
                }
                value.right_container?.let { RightContainer.ADAPTER.encodeWithTag(writer, 7, it) }
                value.tracking_data?.let { TrackingData.ADAPTER.encodeWithTag(writer, 6, it) }
                value.top_button?.let { Button.ADAPTER.encodeWithTag(writer, 5, it) }
                value.top_container?.let { TopContainer.ADAPTER.encodeWithTag(writer, 4, it) }
                value.identity?.let { Identity.ADAPTER.encodeWithTag(writer, 3, it) }
                value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            // Reads tags in any order through forEachTag and overwrites a local for each known
            // tag. If a tag appears twice, the later value wins, and for message fields the
            // earlier value is discarded rather than combined. Unrecognised tags are kept through
            // readUnknownField.
            public override fun decode(reader: ProtoReader): FooterSnippetType5  {
                var title: Text? = null
                var subtitle: Text? = null
                var identity: Identity? = null
                var top_container: TopContainer? = null
                var top_button: Button? = null
                var tracking_data: TrackingData? = null
                var right_container: RightContainer? = null
                // The string locals start at "" rather than null, so a payload without tag 8 or 9
                // decodes to the constructor's own default.
                var queue_url: String = ""
                var queue_id: String = ""
                var fallback_button: Button? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> identity = Identity.ADAPTER.decode(reader)
                        4 -> top_container = TopContainer.ADAPTER.decode(reader)
                        5 -> top_button = Button.ADAPTER.decode(reader)
                        6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        7 -> right_container = RightContainer.ADAPTER.decode(reader)
                        // An empty string that is present on the wire decodes to "" and so cannot
                        // be told apart from an absent field.
                        8 -> queue_url = ProtoAdapter.STRING.decode(reader)
                        9 -> queue_id = ProtoAdapter.STRING.decode(reader)
                        10 -> fallback_button = Button.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built once, after the whole message has been read; message fields that never
                // appeared stay null.
                return FooterSnippetType5(
                    title = title,
                    subtitle = subtitle,
                    identity = identity,
                    top_container = top_container,
                    top_button = top_button,
                    tracking_data = tracking_data,
                    right_container = right_container,
                    queue_url = queue_url,
                    queue_id = queue_id,
                    fallback_button = fallback_button,
                    unknownFields = unknownFields
                )
            }

            // Only the message children are named here, each redacted through its own adapter, and
            // unknownFields is cleared. queue_url and queue_id are not named, so copy keeps their
            // values unchanged in the redacted result.
            public override fun redact(`value`: FooterSnippetType5): FooterSnippetType5 =
                value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                top_button = value.top_button?.let(Button.ADAPTER::redact),
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
                fallback_button = value.fallback_button?.let(Button.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android Parcel creator that rebuilds FooterSnippetType5 by decoding its bytes with
         * ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<FooterSnippetType5> = AndroidMessage.newCreator(ADAPTER)
    }
}
