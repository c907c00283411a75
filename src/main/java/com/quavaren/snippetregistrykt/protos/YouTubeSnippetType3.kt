/*
 * Models a proto3 message for the Wire runtime on Android. YouTubeSnippetType3 carries an ordered
 * list of Item records. Each Item holds optional sub-messages, a float corner radius and a
 * four-way button_container oneof, and a TopContainer can nest a title and gradient inside an
 * Item. Each type's companion ADAPTER reads tags into locals and calls the constructor to build
 * objects, and writes known fields followed by the retained unknown bytes to turn them back into
 * bytes, handing nested fields to the child types' adapters. Builders throw, so every change goes
 * through copy, which reruns the constructor and its oneof check; unknown fields survive a
 * decode-encode round trip and count in equality, while redact clears them.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Root message whose only known content is the items list; unknownFields keeps the bytes of any
 * tag this code does not recognise so that encode can write them back unchanged.
 */
class YouTubeSnippetType3(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<YouTubeSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so each list element travels as its own tag-1 record; the adapter is
     * named by a string that the runtime resolves to the nested Item.ADAPTER.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType3${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED, schemaIndex = 0)
    /**
     * The value passed in, including the mutable list that decode assembles, reaches this field
     * only through immutableCopyOf under the name "items".
     */
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One entry of the list. Fields labelled OMIT_IDENTITY follow proto3 identity rules: a null
     * message or a 0.0f corner_radius counts as absent and is not written. The four
     * button_container members carry no label. Tags do not follow declaration order (toggle_icon
     * is 15, toggle_image 18, subtitle3 17), so only the tag identifies a field on the wire.
     */
    public class Item(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        public val title: Text? = null,
        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        public val subtitle1: Text? = null,
        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        public val subtitle2: Text? = null,
        @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        public val thumbnail_image: Image? = null,
        @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
        public val yt_data: YouTubeData? = null,
        @field:WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
        public val identity: Identity? = null,
        @field:WireField(tag = 7, adapter =
            "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label =
            WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
        public val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            oneofName = "button_container", schemaIndex = 7)
        public val button: Button? = null,
        @field:WireField(tag = 9, adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
            oneofName = "button_container", schemaIndex = 8)
        public val toggle_button: ToggleButton? = null,
        @field:WireField(tag = 15,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER", jsonName =
            "toggleIcon", oneofName = "button_container", schemaIndex = 9)
        public val toggle_icon: ToggleIcon? = null,
        @field:WireField(tag = 18,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER", oneofName =
            "button_container", schemaIndex = 10)
        public val toggle_image: ToggleImage? = null,
        @field:WireField(tag = 10, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
        public val click_action: ClickAction? = null,
        @field:WireField(tag = 11,
            adapter =
            "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType3${'$'}Item${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
        public val top_container: TopContainer? = null,
        @field:WireField(tag = 12, adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
        public val bottom_right_tag: Tag? = null,
        @field:WireField(tag = 13, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
        public val border: Border? = null,
        @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
        public val corner_radius: Float = 0.0f,
        @field:WireField(tag = 16, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
        public val bg_color: Color? = null,
        @field:WireField(tag = 17, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY, schemaIndex = 17)
        public val subtitle3: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Runs on every construction path, including decode, copy and redact, so no Item can hold
        // two button_container members at once.
        init {
            // countNonNull counts how many of the four are set: 0 or 1 passes, and 2 or more
            // throws IllegalArgumentException with the message below. For example, copy(button =
            // b) on an item whose toggle_icon is set fails unless toggle_icon = null is passed as
            // well.
            require(countNonNull(button, toggle_button, toggle_icon, toggle_image) <= 1) {
                "At most one of button, toggle_button, toggle_icon, toggle_image may be non-null"}}

        // Nested message stored in an Item at tag 11, holding an optional title and background
        // gradient; it has its own adapter and the same copy, equality and hashing scheme as the
        // types around it.
        public class TopContainer(
            @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
            public val title: Text? = null,
            @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
            public val bg_gradient: Gradient? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
            /**
             * The only way to derive a changed TopContainer, since newBuilder throws; any argument
             * left out keeps the current value, unknownFields included.
             */
            public fun copy(
                title: Text? = this.title,
                bg_gradient: Gradient? = this.bg_gradient,
                unknownFields: ByteString = this.unknownFields,
            ): TopContainer = TopContainer(title, bg_gradient, unknownFields)

            /**
             * Checks run from cheapest to most specific, and the first mismatch returns false.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                // Unknown bytes count toward equality, so two containers with the same title and
                // gradient but different unrecognised data are not equal; redacting both removes
                // that difference.
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (bg_gradient != other.bg_gradient) return false
                return true
            }

            /**
             * The result is cached in the inherited hashCode field, where 0 means not yet
             * computed; a result that itself comes out as 0 is therefore recomputed on every call.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    // Each step multiplies by 37 and adds the next field's hash, with null
                    // counting as 0, in Int arithmetic that wraps on overflow. If unknownFields
                    // hashed to 1 and title to 2 with no gradient, the result would be
                    // (1*37+2)*37+0 = 1443.
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    // Storing the value lets later calls return at once; this relies on the fields
                    // never changing after construction.
                    hashCode = result}
                    return result}

            /**
             * Only non-null fields are listed, so a container with neither field prints as
             * TopContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Always throws AssertionError; use copy to change a value.
             */
            override fun newBuilder(): Nothing = throw AssertionError(
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            public companion object {
                // Encoded as LENGTH_DELIMITED because an embedded message is written as a length
                // prefix followed by its bytes; the type URL string, PROTO_3 syntax and proto
                // source path describe the schema to the runtime.
                @JvmField
                public val ADAPTER: ProtoAdapter<TopContainer> = object :
                    ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TopContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType3.Item.TopContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {override fun encodedSize(value: TopContainer): Int {
                    // Starts from the size of the retained unknown bytes and adds the tagged size
                    // of each present field. The figure must match what encode writes, because it
                    // serves as the length prefix when a TopContainer is nested inside an Item.
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.bg_gradient != null) size +=
                        Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
                    return size}

                    override fun encode(writer: ProtoWriter, value: TopContainer) {
                        // Fields go out in ascending tag order, and the unknown bytes come last.
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2,
                            value.bg_gradient)
                        writer.writeBytes(value.unknownFields)}

                    override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                        // ReverseProtoWriter builds its output back to front, so these calls run
                        // in exactly the opposite order of the forward encode, producing the same
                        // byte order: title, then gradient, then unknown bytes.
                        writer.writeBytes(value.unknownFields)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2,
                            value.bg_gradient)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)}

                    // Locals start as null and each recognised tag overwrites its local, so a tag
                    // that appears twice keeps its last value.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var title: Text? = null
                        var bg_gradient: Gradient? = null
                        // Tags other than 1 and 2 are consumed by readUnknownField, and forEachTag
                        // returns what they collected as the unknownFields bytes.
                        val unknownFields = reader.forEachTag { tag -> when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag) }}
                        return TopContainer(
                            title = title,
                            bg_gradient = bg_gradient,
                            unknownFields = unknownFields
                        )}

                    // Each present sub-message is replaced by its adapter's redacted form, and the
                    // unknown bytes are dropped entirely.
                    override fun redact(value: TopContainer): TopContainer = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets Android rebuild a TopContainer from a Parcel through ADAPTER, so Parcel
                // transport uses the same encoding as encode and decode.
                @JvmField
                public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed at 0L, so Java serialization sees a single class version.
                private const val serialVersionUID: Long = 0L}}

            // Omitted arguments keep current values, and the result passes through init again, so
            // setting one button_container member means passing null for whichever member is
            // already set.
            public fun copy(
                title: Text? = this.title,
                subtitle1: Text? = this.subtitle1,
                subtitle2: Text? = this.subtitle2,
                thumbnail_image: Image? = this.thumbnail_image,
                yt_data: YouTubeData? = this.yt_data,
                identity: Identity? = this.identity,
                snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                button: Button? = this.button,
                toggle_button: ToggleButton? = this.toggle_button,
                toggle_icon: ToggleIcon? = this.toggle_icon,
                toggle_image: ToggleImage? = this.toggle_image,
                click_action: ClickAction? = this.click_action,
                top_container: TopContainer? = this.top_container,
                bottom_right_tag: Tag? = this.bottom_right_tag,
                border: Border? = this.border,
                corner_radius: Float = this.corner_radius,
                bg_color: Color? = this.bg_color,
                subtitle3: Text? = this.subtitle3,
                unknownFields: ByteString = this.unknownFields,
            ): Item = Item(title, subtitle1, subtitle2, thumbnail_image, yt_data, identity,
                snippet_common_data, button, toggle_button, toggle_icon, toggle_image, click_action,
                top_container, bottom_right_tag, border, corner_radius, bg_color, subtitle3,
                unknownFields)

            // Compares unknownFields first, then every field in declaration order, returning false
            // at the first difference; corner_radius is compared with the Float != operator.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Item) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (subtitle1 != other.subtitle1) return false
                if (subtitle2 != other.subtitle2) return false
                if (thumbnail_image != other.thumbnail_image) return false
                if (yt_data != other.yt_data) return false
                if (identity != other.identity) return false
                if (snippet_common_data != other.snippet_common_data) return false
                if (button != other.button) return false
                if (toggle_button != other.toggle_button) return false
                if (toggle_icon != other.toggle_icon) return false
                if (toggle_image != other.toggle_image) return false
                if (click_action != other.click_action) return false
                if (top_container != other.top_container) return false
                if (bottom_right_tag != other.bottom_right_tag) return false
                if (border != other.border) return false
                if (corner_radius != other.corner_radius) return false
                if (bg_color != other.bg_color) return false
                if (subtitle3 != other.subtitle3) return false
                return true}

            // Uses the same cached multiply-by-37 scheme as TopContainer, folding all 18 fields in
            // declaration order after unknownFields.
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (subtitle1?.hashCode() ?: 0)
                    result = result * 37 + (subtitle2?.hashCode() ?: 0)
                    result = result * 37 + (thumbnail_image?.hashCode() ?: 0)
                    result = result * 37 + (yt_data?.hashCode() ?: 0)
                    result = result * 37 + (identity?.hashCode() ?: 0)
                    result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                    result = result * 37 + (button?.hashCode() ?: 0)
                    result = result * 37 + (toggle_button?.hashCode() ?: 0)
                    result = result * 37 + (toggle_icon?.hashCode() ?: 0)
                    result = result * 37 + (toggle_image?.hashCode() ?: 0)
                    result = result * 37 + (click_action?.hashCode() ?: 0)
                    result = result * 37 + (top_container?.hashCode() ?: 0)
                    result = result * 37 + (bottom_right_tag?.hashCode() ?: 0)
                    result = result * 37 + (border?.hashCode() ?: 0)
                    // corner_radius is not nullable, so it always adds its own hash, even at the
                    // default 0.0f.
                    result = result * 37 + corner_radius.hashCode()
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + (subtitle3?.hashCode() ?: 0)
                    hashCode = result}
                return result}

            // Non-null fields appear in declaration order, but corner_radius is always included,
            // so a default Item prints as Item{corner_radius=0.0}.
            override fun toString(): String {
        val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (subtitle1 != null) result += """subtitle1=$subtitle1"""
                if (subtitle2 != null) result += """subtitle2=$subtitle2"""
                if (thumbnail_image != null) result += """thumbnail_image=$thumbnail_image"""
                if (yt_data != null) result += """yt_data=$yt_data"""
                if (identity != null) result += """identity=$identity"""
                if (snippet_common_data != null) result +=
            """snippet_common_data=$snippet_common_data"""
                if (button != null) result += """button=$button"""
                if (toggle_button != null) result += """toggle_button=$toggle_button"""
                if (toggle_icon != null) result += """toggle_icon=$toggle_icon"""
                if (toggle_image != null) result += """toggle_image=$toggle_image"""
                if (click_action != null) result += """click_action=$click_action"""
                if (top_container != null) result += """top_container=$top_container"""
                if (bottom_right_tag != null) result += """bottom_right_tag=$bottom_right_tag"""
                if (border != null) result += """border=$border"""
                result += """corner_radius=$corner_radius"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                if (subtitle3 != null) result += """subtitle3=$subtitle3"""
                return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")}

            // Always throws AssertionError; build new values with the constructor or copy.
            override fun newBuilder(): Nothing = throw AssertionError(
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            public companion object {
                // Item.ADAPTER is the adapter that both the root list and TopContainer's parent
                // rely on; its encodedSize, both encode methods and decode must agree on tags, or
                // round trips break.
                @JvmField
                public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Item::class,
                    "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType3.Item",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {override fun encodedSize(value: Item): Int {
            // Message fields add their tagged size only when non-null, and the total must match
            // encode's output, since it becomes this Item's length prefix inside the root list.
            var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle1 != null) size +=
            Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                    if (value.subtitle2 != null) size +=
            Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
                    if (value.thumbnail_image != null) size +=
            Image.ADAPTER.encodedSizeWithTag(4, value.thumbnail_image)
                    if (value.yt_data != null) size +=
            YouTubeData.ADAPTER.encodedSizeWithTag(5, value.yt_data)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6,
            value.identity)
                    if (value.snippet_common_data != null) size +=
            SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                    // The four oneof members are passed on without a null check; the init rule
                    // guarantees that at most one of them is set.
                    size += Button.ADAPTER.encodedSizeWithTag(8, value.button)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(9, value.toggle_button)
                    size += ToggleIcon.ADAPTER.encodedSizeWithTag(15, value.toggle_icon)
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(18, value.toggle_image)
                    if (value.click_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
                    if (value.top_container != null) size +=
            TopContainer.ADAPTER.encodedSizeWithTag(11, value.top_container)
                    if (value.bottom_right_tag != null) size +=
            Tag.ADAPTER.encodedSizeWithTag(12, value.bottom_right_tag)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(13, value.border)
                    // Uses .equals(0.0f) rather than ==, so the test is Float equality and not an
                    // IEEE comparison. A value of 0.0f adds nothing, while 8.0f adds one tag byte
                    // for tag 14 plus four fixed bytes, 5 in all.
                    if (!value.corner_radius.equals(0.0f)) size +=
            ProtoAdapter.FLOAT.encodedSizeWithTag(14, value.corner_radius)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(16,
            value.bg_color)
                    if (value.subtitle3 != null) size +=
            Text.ADAPTER.encodedSizeWithTag(17, value.subtitle3)
                    return size}

                    // Writes the plain fields with tags 1–7 and 10–17 in ascending order, then the
                    // oneof members 8, 9, 15 and 18, then the unknown bytes. Tags on the wire are
                    // therefore not ascending, which decode tolerates because it matches by tag.
                    override fun encode(writer: ProtoWriter, value: Item) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2,
                            value.subtitle1)
                        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3,
                            value.subtitle2)
                        if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 4,
                            value.thumbnail_image)
                        if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 5,
                            value.yt_data)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6,
                            value.identity)
                        if (value.snippet_common_data != null)
                            SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
                            value.snippet_common_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
                            value.click_action)
                        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer,
                            11, value.top_container)
                        if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 12,
                            value.bottom_right_tag)
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 13,
                            value.border)
                        // Must use the same zero test as encodedSize, or the size reported for
                        // this Item would not match the bytes written.
                        if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 14,
                            value.corner_radius)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 16,
                            value.bg_color)
                        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 17,
                            value.subtitle3)
                        // The oneof members come after every plain field, and by the init rule at
                        // most one of these four calls has a value to write.
                        Button.ADAPTER.encodeWithTag(writer, 8, value.button)
                        ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
                        ToggleIcon.ADAPTER.encodeWithTag(writer, 15, value.toggle_icon)
                        ToggleImage.ADAPTER.encodeWithTag(writer, 18, value.toggle_image)
                        writer.writeBytes(value.unknownFields)}

                    // Mirror of the forward encode: with the back-to-front writer, issuing the
                    // calls in reverse yields the same final byte order.
                    override fun encode(writer: ReverseProtoWriter, value: Item) {
                        writer.writeBytes(value.unknownFields)
                        // The oneof members are written first here because they sit last, just
                        // before the unknown bytes, in the forward byte order.
                        ToggleImage.ADAPTER.encodeWithTag(writer, 18, value.toggle_image)
                        ToggleIcon.ADAPTER.encodeWithTag(writer, 15, value.toggle_icon)
                        ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
                        Button.ADAPTER.encodeWithTag(writer, 8, value.button)
                        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 17,
                            value.subtitle3)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 16,
                            value.bg_color)
                        if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 14,
                            value.corner_radius)
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 13,
                            value.border)
                        if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 12,
                            value.bottom_right_tag)
                        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer,
                            11, value.top_container)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
                            value.click_action)
                        if (value.snippet_common_data != null)
                            SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
                            value.snippet_common_data)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6,
                            value.identity)
                        if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 5,
                            value.yt_data)
                        if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 4,
                            value.thumbnail_image)
                        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3,
                            value.subtitle2)
                        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2,
                            value.subtitle1)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)}

                    // Every local starts at its identity value, so any field whose tag is missing
                    // from the stream comes out null or, for corner_radius, 0.0f.
                    override fun decode(reader: ProtoReader): Item {
                        var title: Text? = null
                        var subtitle1: Text? = null
                        var subtitle2: Text? = null
                        var thumbnail_image: Image? = null
                        var yt_data: YouTubeData? = null
                        var identity: Identity? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var button: Button? = null
                        var toggle_button: ToggleButton? = null
                        var toggle_icon: ToggleIcon? = null
                        var toggle_image: ToggleImage? = null
                        var click_action: ClickAction? = null
                        var top_container: TopContainer? = null
                        var bottom_right_tag: Tag? = null
                        var border: Border? = null
                        var corner_radius = 0.0f
                        var bg_color: Color? = null
                        var subtitle3: Text? = null
                        // A tag seen twice keeps its last value. If the stream carries two
                        // different button_container tags, such as 8 and then 9, both locals are
                        // set and the constructor call below fails the init check.
                        val unknownFields = reader.forEachTag { tag -> when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle1 = Text.ADAPTER.decode(reader)
                            3 -> subtitle2 = Text.ADAPTER.decode(reader)
                            4 -> thumbnail_image = Image.ADAPTER.decode(reader)
                            5 -> yt_data = YouTubeData.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            8 -> button = Button.ADAPTER.decode(reader)
                            9 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                            15 -> toggle_icon = ToggleIcon.ADAPTER.decode(reader)
                            18 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            10 -> click_action = ClickAction.ADAPTER.decode(reader)
                            11 -> top_container = TopContainer.ADAPTER.decode(reader)
                            12 -> bottom_right_tag = Tag.ADAPTER.decode(reader)
                            13 -> border = Border.ADAPTER.decode(reader)
                            14 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            16 -> bg_color = Color.ADAPTER.decode(reader)
                            17 -> subtitle3 = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag) }}
                        // Building through the constructor applies the oneof rule to decoded data
                        // as well as to values made in code.
                        return Item(
                            title = title,
                            subtitle1 = subtitle1,
                            subtitle2 = subtitle2,
                            thumbnail_image = thumbnail_image,
                            yt_data = yt_data,
                            identity = identity,
                            snippet_common_data = snippet_common_data,
                            button = button,
                            toggle_button = toggle_button,
                            toggle_icon = toggle_icon,
                            toggle_image = toggle_image,
                            click_action = click_action,
                            top_container = top_container,
                            bottom_right_tag = bottom_right_tag,
                            border = border,
                            corner_radius = corner_radius,
                            bg_color = bg_color,
                            subtitle3 = subtitle3,
                            unknownFields = unknownFields
                        )}

                    // corner_radius is not named, so copy keeps it as is. Every message field is
                    // redacted through its own adapter, null staying null, and the unknown bytes
                    // are cleared.
                    override fun redact(value: Item): Item = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                        thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
                        yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        button = value.button?.let(Button.ADAPTER::redact),
                        toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                        toggle_icon = value.toggle_icon?.let(ToggleIcon.ADAPTER::redact),
                        toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                        bottom_right_tag = value.bottom_right_tag?.let(Tag.ADAPTER::redact),
                        border = value.border?.let(Border.ADAPTER::redact),
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )}

                // Parcel creator built on Item.ADAPTER, so parcelling an Item round-trips through
                // the same bytes as encode and decode.
                @JvmField
                public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

                // Fixed at 0L, so Java serialization sees a single class version.
                private const val serialVersionUID: Long = 0L
            }

    }

    /**
     * Returns a new root with the given list and unknown bytes; the list goes through the
     * constructor's immutableCopyOf again.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            YouTubeSnippetType3 = YouTubeSnippetType3(items, unknownFields)

    /**
     * Items are compared as lists, element by element and in order, after the unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YouTubeSnippetType3) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Same cached scheme as the nested types: with unknownFields hashing to 1 and items to 5, the
     * result is 1*37+5 = 42, and it is stored for later calls.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result }
        return result}

    /**
     * An empty list is left out, so a root with no items prints as YouTubeSnippetType3{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "YouTubeSnippetType3{", separator = ", ", postfix =
        "}") }

    /**
     * Always throws AssertionError; callers must use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    public companion object {
        // Root adapter; nested items are handled by Item.ADAPTER applied once per element.
        @JvmField
        public val ADAPTER: ProtoAdapter<YouTubeSnippetType3> = object :
                ProtoAdapter<YouTubeSnippetType3>(
        FieldEncoding.LENGTH_DELIMITED,
                YouTubeSnippetType3::class,
                "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType3",
                PROTO_3,
                null,
                "protos/combined.proto"
        ) { override fun encodedSize(value: YouTubeSnippetType3): Int {
            // asRepeated sizes every element as a separate tag-1 record, each with its own length
            // prefix; an empty list adds nothing, leaving only the unknown bytes.
            var size = value.unknownFields.size
            size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
            return size}

            override fun encode(writer: ProtoWriter, value: YouTubeSnippetType3) {
                // Items are written in list order, and the unknown bytes go after them.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: YouTubeSnippetType3) {
                // Opposite call order for the back-to-front writer, which gives the same bytes as
                // the forward encode.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)}

            // Each tag-1 record appends one decoded Item, so stream order and duplicates are kept,
            // even when other tags are interleaved between the records.
            override fun decode(reader: ProtoReader): YouTubeSnippetType3 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // Any failure inside Item.ADAPTER.decode, including the oneof check,
                    // propagates out of this decode, and no partial root is returned.
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag) } }
                return YouTubeSnippetType3(
                    items = items,
                    unknownFields = unknownFields)}

            // redactElements applies Item.ADAPTER.redact to every element, and the root's own
            // unknown bytes are cleared.
            override fun redact(value: YouTubeSnippetType3): YouTubeSnippetType3 =
                value.copy(items = value.items.redactElements(Item.ADAPTER), unknownFields = ByteString.EMPTY)
        }

        // Parcel creator for the root, built on the same ADAPTER, so a parcelled root carries its
        // encoded items.
        @JvmField
        public val CREATOR: Parcelable.Creator<YouTubeSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0L, so Java serialization sees a single class version.
        private const val serialVersionUID: Long = 0L}}
