/*
 * Immutable proto3 message types for a snippet made of a list of items, with one Wire ProtoAdapter
 * per type kept in its companion object that sizes, encodes, decodes and redacts it. The root
 * message holds a repeated Item field, and each Item holds optional top and bottom containers plus
 * identity and common data. Every adapter hands each nested field to that field type's own
 * ADAPTER, so one decode call runs through Item, then the containers, then Image, Text and the
 * other field types. Tags an adapter does not recognise are kept as raw bytes in unknownFields and
 * written back on encode, so a decode followed by an encode keeps them. Instances cannot be
 * changed after construction; the copy methods are the only way to derive a changed value, because
 * newBuilder always throws.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Root message. Its only declared field is the item list, and equality and hashing also take the
 * preserved unknown bytes into account.
 */
public class ImageTextSnippetType22(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType22, Nothing>(ADAPTER, unknownFields) {
  /**
   * Marks items as field 1 with the REPEATED label, and names Item's companion ADAPTER as the
   * codec for its elements.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list (for example the mutable list built in decode) cannot reach this message.
   */
  @JvmField
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError, so no builder is ever returned; use copy to derive modified
   * instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only if both their unknown bytes and their item lists match. A message
   * that carries unrecognised fields is therefore never equal to one that lacks them, even when
   * the items are the same.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType22) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed; this is
   * sound only because every field is immutable. The hash combines the parts in a fixed order: if
   * unknownFields hashed to 5 and items to 3, the result would be 5 * 37 + 3 = 188.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as ImageTextSnippetType22{};
   * unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType22{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments that are not passed keep the current values. The list goes through the constructor
   * again and is copied again.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType22 = ImageTextSnippetType22(items, unknownFields)

  /**
   * One entry of the snippet. All four sub-messages are nullable and default to null, and null
   * means the field is absent on the wire.
   */
  public class Item(
    top_container: TopContainer? = null,
    bottom_container: BottomContainer? = null,
    identity: Identity? = null,
    snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Field 1 uses OMIT_IDENTITY, so a null container is not written at all; schemaIndex gives the
    // field's position in declaration order.
    @field:WireField(
      tag = 1,
      adapter =
          "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val top_container: TopContainer? = top_container

    @field:WireField(
      tag = 2,
      adapter =
          "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22${'$'}Item${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val bottom_container: BottomContainer? = bottom_container

    // Identity is a shared type in the same package rather than a nested class; tag 3 is what
    // links the wire data to this field.
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    public val identity: Identity? = identity

    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val snippet_common_data: SnippetCommonData? = snippet_common_data

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The fields are compared in declaration order after the unknown bytes, and the first mismatch
    // returns false. Nested messages are compared with their own equals, so this check is a deep
    // one.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Each null field adds 0 before the next multiply by 37, so the position of a field changes
    // the hash. For example, with unknown hash 1 and only top_container set, hashing to 2, the
    // result is ((((1*37+2)*37+0)*37+0)*37+0).
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields appear, in tag order; an Item with nothing set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any field left out keeps its current value, so copy(identity = null) clears only the
    // identity and keeps everything else, including the unknown bytes.
    public fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, identity, snippet_common_data, unknownFields)

    // Holds Item's codec. LENGTH_DELIMITED means an Item is written as a length-prefixed blob when
    // it is nested, and the type URL and source path are metadata for the proto3 schema.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds up the raw unknown bytes and each field's tagged size, and a null field adds
        // nothing. The total must match exactly what encode writes, because it becomes the length
        // prefix when an Item is nested in the root list.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending tag order and appends the preserved unknown bytes last, so
        // unrecognised data comes after the known fields.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the calls run in the reverse of
        // the forward path: unknown bytes first, then tags 4 down to 1. The bytes that result are
        // in the same order as from the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Each field starts as null and stays null if its tag never shows up. forEachTag visits
        // every field in the stream and returns the bytes gathered by readUnknownField for tags
        // other than 1 to 4.
        override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears twice, the later decoded value replaces the earlier one; this
              // path does not merge the two messages.
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The object is only built after the whole stream has been read, so a failure during
          // decoding produces no partial Item.
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every present sub-message through its own adapter, leaves absent ones as null,
        // and always drops the unknown bytes, since their contents cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    // Upper part of an item, with an optional leading image, a title, a subtitle, a click action
    // and tracking data, all nullable.
    public class TopContainer(
      left_image: Image? = null,
      title: Text? = null,
      subtitle: Text? = null,
      click_action: ClickAction? = null,
      tracking_data: TrackingData? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val left_image: Image? = left_image

      /**
       * The title and the subtitle use the same Text codec and are told apart only by tag 2 and
       * tag 3. Swapping the tags would swap the two fields on the wire.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val title: Text? = title

      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @JvmField
      public val subtitle: Text? = subtitle

      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      @JvmField
      public val click_action: ClickAction? = click_action

      /**
       * Tracking data is field 5, the highest tag in TopContainer; adding a field means choosing
       * an unused tag number here and in every adapter method.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      @JvmField
      public val tracking_data: TrackingData? = tracking_data

      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * The unknown bytes are compared first, then the five fields in tag order, and each uses its
       * own type's equals.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (click_action != other.click_action) return false
        if (tracking_data != other.tracking_data) return false
        return true
      }

      /**
       * Cached in the same way as the root hash. With all five fields null and unknown hash h, the
       * result is h * 37^5, because every null field adds 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (click_action?.hashCode() ?: 0)
          result = result * 37 + (tracking_data?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Unset fields are skipped, so a container with only a title prints as
       * TopContainer{title=...}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (click_action != null) result += """click_action=$click_action"""
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new instance with the chosen fields replaced. Passing null for a field removes
       * it from later encodings.
       */
      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        click_action: ClickAction? = this.click_action,
        tracking_data: TrackingData? = this.tracking_data,
        unknownFields: ByteString = this.unknownFields,
      ): TopContainer =
          TopContainer(left_image, title, subtitle, click_action, tracking_data, unknownFields)

      /**
       * TopContainer's codec, nested under Item's type URL, and called by Item.ADAPTER for tag 1.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TopContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item.TopContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The sum covers unknown bytes plus five tagged fields, with null fields adding 0; it
          // must stay in step with both encode methods.
          override fun encodedSize(`value`: TopContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
            size += TrackingData.ADAPTER.encodedSizeWithTag(5, value.tracking_data)
            return size
          }

          // Tags 1 to 5 in ascending order, then the unknown bytes, the same layout as Item's
          // forward encode.
          override fun encode(writer: ProtoWriter, `value`: TopContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
            TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
            writer.writeBytes(value.unknownFields)
          }

          // Mirrors the forward path back to front, so that after the reverse writer finishes, the
          // bytes are in ascending tag order.
          override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
            writer.writeBytes(value.unknownFields)
            TrackingData.ADAPTER.encodeWithTag(writer, 5, value.tracking_data)
            ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Any of the five fields that is missing stays null. Tags 2 and 3 both decode Text and
          // are routed only by tag number.
          override fun decode(reader: ProtoReader): TopContainer {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var click_action: ClickAction? = null
            var tracking_data: TrackingData? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> click_action = ClickAction.ADAPTER.decode(reader)
                5 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TopContainer(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              click_action = click_action,
              tracking_data = tracking_data,
              unknownFields = unknownFields
            )
          }

          // Each present field is passed through its own adapter's redact. The unknown bytes
          // become empty, so a redacted message no longer carries unrecognised data.
          override fun redact(`value`: TopContainer): TopContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    // Lower part of an item, with an optional button, a separator and a bottom title.
    public class BottomContainer(
      button: Button? = null,
      separator: SeparatorData? = null,
      bottom_title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val button: Button? = button

      /**
       * This separator field is a message value; it is unrelated to the separator argument of
       * joinToString in toString below.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val separator: SeparatorData? = separator

      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @JvmField
      public val bottom_title: Text? = bottom_title

      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * The unknown bytes are compared first, then button, separator and bottom_title in tag
       * order.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (button != other.button) return false
        if (separator != other.separator) return false
        if (bottom_title != other.bottom_title) return false
        return true
      }

      /**
       * With three fields, unknown hash h and all fields null, the cached hash is h * 37^3.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (button?.hashCode() ?: 0)
          result = result * 37 + (separator?.hashCode() ?: 0)
          result = result * 37 + (bottom_title?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (button != null) result += """button=$button"""
        if (separator != null) result += """separator=$separator"""
        if (bottom_title != null) result += """bottom_title=$bottom_title"""
        // Here separator = ", " is the named argument of joinToString and not the message field.
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Fields left out keep their current values, and the result always goes through the
       * constructor.
       */
      public fun copy(
        button: Button? = this.button,
        separator: SeparatorData? = this.separator,
        bottom_title: Text? = this.bottom_title,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(button, separator, bottom_title, unknownFields)

      /**
       * BottomContainer's codec, called by Item.ADAPTER for tag 2.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The unknown byte count plus up to three tagged fields; an empty BottomContainer with
          // no unknown bytes has size 0.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.bottom_title)
            return size
          }

          // Tags 1 to 3 in ascending order, then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            Button.ADAPTER.encodeWithTag(writer, 1, value.button)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order so that the final bytes match the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
            SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
            Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          }

          // A repeated tag overwrites the earlier value; tags other than 1 to 3 are kept as
          // unknown bytes.
          override fun decode(reader: ProtoReader): BottomContainer {
            var button: Button? = null
            var separator: SeparatorData? = null
            var bottom_title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> button = Button.ADAPTER.decode(reader)
                2 -> separator = SeparatorData.ADAPTER.decode(reader)
                3 -> bottom_title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              button = button,
              separator = separator,
              bottom_title = bottom_title,
              unknownFields = unknownFields
            )
          }

          // Nested fields are redacted through their own adapters, and the unknown bytes are
          // cleared.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            button = value.button?.let(Button.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Entry point for the whole snippet, which delegates each list element to Item.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType22> = object :
        ProtoAdapter<ImageTextSnippetType22>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType22::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType22", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated writes each Item as a separate record with tag 1, so n items add n
      // tag-and-length headers; an empty list adds 0 bytes.
      override fun encodedSize(`value`: ImageTextSnippetType22): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType22) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer builds the output from the end,
      // which leaves the items first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType22) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each occurrence of tag 1 appends one decoded Item, so the list order follows the stream
      // order and duplicates are kept rather than merged. With no tag 1, the result has an empty
      // list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType22 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType22(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each item, so redaction reaches every nested
      // container, and the root's unknown bytes are dropped.
      override fun redact(`value`: ImageTextSnippetType22): ImageTextSnippetType22 =
          value.copy(items = value.items.redactElements(Item.ADAPTER), unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
