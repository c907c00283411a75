/*
 * Models a protobuf message, handled by the Wire library, that carries an ordered list of Item
 * records. Each Item combines a left image, a right container, a click action, an expand flag, up
 * to five text lines, an image tag and shared snippet data, and a nested RightContainer message
 * with no declared fields sits under Item. Every class keeps immutable fields plus the raw bytes
 * of tags it does not know. Its companion ADAPTER does all the wire work: sizing, forward and
 * reverse encoding, decoding and redaction. The outer adapter passes each list element to
 * Item.ADAPTER, which passes nested fields to their own adapters, and each CREATOR sends Parcel
 * traffic through the same adapter.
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
 * Top-level message whose equality, hashing and encoding all cover the items list together with
 * unknownFields.
 */
public class ImageTextSnippetType7(
  items: List<ImageTextSnippetType7.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType7, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the list passed in, so later changes to the caller's list cannot
   * alter this message or its cached hash. List order is the order in which items are encoded, and
   * an empty list writes nothing at all.
   */
  public val items: List<ImageTextSnippetType7.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so derive modified instances with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared before items, so two messages that carry different unread tags are
   * unequal even when their items match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType7) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a message whose
   * combined hash happens to be 0 is recomputed on each call. For example, an unknownFields hash
   * of 5 and an items hash of 2 give 5 * 37 + 2 = 187. Caching holds only because every field is
   * immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out, giving just "ImageTextSnippetType7{}", and unknown fields are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType7{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance in which arguments left out keep the current values, and the
   * constructor copies the list again.
   */
  public fun copy(
    items: List<ImageTextSnippetType7.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType7 = ImageTextSnippetType7(items, unknownFields)

  public companion object {
    // Single adapter instance shared by encoding, decoding, redaction and the Parcelable creator.
    // It declares the message as length-delimited and proto3, with a type URL that identifies it,
    // for example when it is packed into an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType7> = object : ProtoAdapter<ImageTextSnippetType7>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType7::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType7",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with both encode methods, because a parent's length prefix is
      // taken from it. The repeated adapter adds a tag, a length prefix and a body for each item,
      // so two items of 10 and 20 encoded bytes contribute 1 + 1 + 10 + 1 + 1 + 20 = 34 bytes
      // before the unknown bytes are added.
      override fun encodedSize(`value`: ImageTextSnippetType7): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType7.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Known fields go first and the retained unknown bytes last, so a decode followed by an
      // encode keeps unread tags but moves them after the tag 1 entries.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType7) {
        ImageTextSnippetType7.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encoder to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType7) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType7.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads tags until the end of this message and returns the bytes that
      // readUnknownField collected for tags not handled in the when.
      override fun decode(reader: ProtoReader): ImageTextSnippetType7 {
        val items = mutableListOf<ImageTextSnippetType7.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 is one length-delimited Item appended in stream order, so
            // entries scattered among other tags still end up in one list.
            1 -> items.add(ImageTextSnippetType7.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable list into an immutable one.
        return ImageTextSnippetType7(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and drops all unknown bytes, so the result keeps
      // only declared, redacted content.
      override fun redact(`value`: ImageTextSnippetType7): ImageTextSnippetType7 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType7.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Writing to a Parcel encodes the message with ADAPTER and reading it back decodes it, so the
    // parcel contents use the proto wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType7> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One record of the list, in which every nested message is nullable and absent unless set, while
   * should_expand is a plain Boolean whose false value is never written. The tag-to-field mapping
   * from 1 to 11 must stay the same across encodedSize, both encode methods and decode.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      schemaIndex = 1,
    )
    public val right_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val should_expand: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val expanded_state_top_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 5,
    )
    public val expanded_state_bottom_title: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 6,
    )
    public val expanded_state_bottom_subtitle: Text? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 7,
    )
    public val expanded_state_bottom_subtitle_2: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 8,
    )
    public val expanded_state_bottom_subtitle_3: Text? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 9,
    )
    public val left_image_tag: Tag? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 10,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then all eleven fields in tag order, with nested messages
    // using their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (right_container != other.right_container) return false
      if (click_action != other.click_action) return false
      if (should_expand != other.should_expand) return false
      if (expanded_state_top_title != other.expanded_state_top_title) return false
      if (expanded_state_bottom_title != other.expanded_state_bottom_title) return false
      if (expanded_state_bottom_subtitle != other.expanded_state_bottom_subtitle) return false
      if (expanded_state_bottom_subtitle_2 != other.expanded_state_bottom_subtitle_2) return false
      if (expanded_state_bottom_subtitle_3 != other.expanded_state_bottom_subtitle_3) return false
      if (left_image_tag != other.left_image_tag) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Each of the eleven steps multiplies the running value by 37 before adding, with null fields
    // adding 0 and should_expand adding its Boolean hash. As in the outer message, an Item whose
    // computed hash is 0 is recomputed on every call.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + this.should_expand.hashCode()
        result = result * 37 + (this.expanded_state_top_title?.hashCode() ?: 0)
        result = result * 37 + (this.expanded_state_bottom_title?.hashCode() ?: 0)
        result = result * 37 + (this.expanded_state_bottom_subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.expanded_state_bottom_subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (this.expanded_state_bottom_subtitle_3?.hashCode() ?: 0)
        result = result * 37 + (this.left_image_tag?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      // should_expand is always printed, even when false, while null fields are skipped, so an
      // empty Item prints "Item{should_expand=false}".
      result += """should_expand=${this.should_expand}"""
      if (this.expanded_state_top_title != null) result += """expanded_state_top_title=${this.expanded_state_top_title}"""
      if (this.expanded_state_bottom_title != null) result += """expanded_state_bottom_title=${this.expanded_state_bottom_title}"""
      if (this.expanded_state_bottom_subtitle != null) result += """expanded_state_bottom_subtitle=${this.expanded_state_bottom_subtitle}"""
      if (this.expanded_state_bottom_subtitle_2 != null) result += """expanded_state_bottom_subtitle_2=${this.expanded_state_bottom_subtitle_2}"""
      if (this.expanded_state_bottom_subtitle_3 != null) result += """expanded_state_bottom_subtitle_3=${this.expanded_state_bottom_subtitle_3}"""
      if (this.left_image_tag != null) result += """left_image_tag=${this.left_image_tag}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(should_expand = true) changes only
    // that flag and keeps unknownFields.
    public fun copy(
      left_image: Image? = this.left_image,
      right_container: ContainerSnippetType1? = this.right_container,
      click_action: ClickAction? = this.click_action,
      should_expand: Boolean = this.should_expand,
      expanded_state_top_title: Text? = this.expanded_state_top_title,
      expanded_state_bottom_title: Text? = this.expanded_state_bottom_title,
      expanded_state_bottom_subtitle: Text? = this.expanded_state_bottom_subtitle,
      expanded_state_bottom_subtitle_2: Text? = this.expanded_state_bottom_subtitle_2,
      expanded_state_bottom_subtitle_3: Text? = this.expanded_state_bottom_subtitle_3,
      left_image_tag: Tag? = this.left_image_tag,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, right_container, click_action, should_expand, expanded_state_top_title, expanded_state_bottom_title, expanded_state_bottom_subtitle, expanded_state_bottom_subtitle_2, expanded_state_bottom_subtitle_3, left_image_tag, snippet_common_data, unknownFields)

    public companion object {
      // Used both directly and by the outer message's repeated field, with a type URL that names
      // Item as nested in the outer message.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType7.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null fields contribute 0 bytes because encodedSizeWithTag and encodeWithTag skip null
        // values.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(2, value.right_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          // Under the proto3 identity rule, false is the default and is neither counted nor
          // written. An Item with should_expand = false and everything else null therefore has a
          // size equal to its unknown bytes alone, while true adds 2 bytes (one tag byte and one
          // varint byte).
          if (value.should_expand != false) size += BOOL.encodedSizeWithTag(4, value.should_expand)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.expanded_state_top_title)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.expanded_state_bottom_title)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.expanded_state_bottom_subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.expanded_state_bottom_subtitle_2)
          size += Text.ADAPTER.encodedSizeWithTag(9, value.expanded_state_bottom_subtitle_3)
          size += Tag.ADAPTER.encodedSizeWithTag(10, value.left_image_tag)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(11, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          // Must match the check in encodedSize, because writing false here would produce more
          // bytes than the declared length.
          if (value.should_expand != false) BOOL.encodeWithTag(writer, 4, value.should_expand)
          Text.ADAPTER.encodeWithTag(writer, 5, value.expanded_state_top_title)
          Text.ADAPTER.encodeWithTag(writer, 6, value.expanded_state_bottom_title)
          Text.ADAPTER.encodeWithTag(writer, 7, value.expanded_state_bottom_subtitle)
          Text.ADAPTER.encodeWithTag(writer, 8, value.expanded_state_bottom_subtitle_2)
          Text.ADAPTER.encodeWithTag(writer, 9, value.expanded_state_bottom_subtitle_3)
          Tag.ADAPTER.encodeWithTag(writer, 10, value.left_image_tag)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 11, value.snippet_common_data)
          // Unknown bytes are written after all eleven known fields.
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same fields as the forward encoder in exactly reversed order, from the
        // unknown bytes down to tag 1, because the reverse writer prepends.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 11, value.snippet_common_data)
          Tag.ADAPTER.encodeWithTag(writer, 10, value.left_image_tag)
          Text.ADAPTER.encodeWithTag(writer, 9, value.expanded_state_bottom_subtitle_3)
          Text.ADAPTER.encodeWithTag(writer, 8, value.expanded_state_bottom_subtitle_2)
          Text.ADAPTER.encodeWithTag(writer, 7, value.expanded_state_bottom_subtitle)
          Text.ADAPTER.encodeWithTag(writer, 6, value.expanded_state_bottom_title)
          Text.ADAPTER.encodeWithTag(writer, 5, value.expanded_state_top_title)
          if (value.should_expand != false) BOOL.encodeWithTag(writer, 4, value.should_expand)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Starts from proto3 defaults, null for messages and false for the flag, so any tag absent
        // from the input keeps its default.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var right_container: ContainerSnippetType1? = null
          var click_action: ClickAction? = null
          var should_expand: Boolean = false
          var expanded_state_top_title: Text? = null
          var expanded_state_bottom_title: Text? = null
          var expanded_state_bottom_subtitle: Text? = null
          var expanded_state_bottom_subtitle_2: Text? = null
          var expanded_state_bottom_subtitle_3: Text? = null
          var left_image_tag: Tag? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A tag seen twice is decoded twice, and the later value replaces the earlier one.
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> right_container = ContainerSnippetType1.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              // BOOL reads a varint, so a stream with tag 4 set to false decodes the same as a
              // stream without tag 4.
              4 -> should_expand = BOOL.decode(reader)
              5 -> expanded_state_top_title = Text.ADAPTER.decode(reader)
              6 -> expanded_state_bottom_title = Text.ADAPTER.decode(reader)
              7 -> expanded_state_bottom_subtitle = Text.ADAPTER.decode(reader)
              8 -> expanded_state_bottom_subtitle_2 = Text.ADAPTER.decode(reader)
              9 -> expanded_state_bottom_subtitle_3 = Text.ADAPTER.decode(reader)
              10 -> left_image_tag = Tag.ADAPTER.decode(reader)
              11 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields holds the raw bytes of every tag not handled above, ready to be written
          // back by encode.
          return Item(
            left_image = left_image,
            right_container = right_container,
            click_action = click_action,
            should_expand = should_expand,
            expanded_state_top_title = expanded_state_top_title,
            expanded_state_bottom_title = expanded_state_bottom_title,
            expanded_state_bottom_subtitle = expanded_state_bottom_subtitle,
            expanded_state_bottom_subtitle_2 = expanded_state_bottom_subtitle_2,
            expanded_state_bottom_subtitle_3 = expanded_state_bottom_subtitle_3,
            left_image_tag = left_image_tag,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each non-null nested message with its own adapter and clears the unknown bytes,
        // while should_expand is not passed and so keeps its value.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_container = value.right_container?.let(ContainerSnippetType1.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          expanded_state_top_title = value.expanded_state_top_title?.let(Text.ADAPTER::redact),
          expanded_state_bottom_title = value.expanded_state_bottom_title?.let(Text.ADAPTER::redact),
          expanded_state_bottom_subtitle = value.expanded_state_bottom_subtitle?.let(Text.ADAPTER::redact),
          expanded_state_bottom_subtitle_2 = value.expanded_state_bottom_subtitle_2?.let(Text.ADAPTER::redact),
          expanded_state_bottom_subtitle_3 = value.expanded_state_bottom_subtitle_3?.let(Text.ADAPTER::redact),
          left_image_tag = value.left_image_tag?.let(Tag.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for a lone Item, using the same ADAPTER round trip as the outer message.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Nested message with no declared fields, so whatever it receives is kept only as
    // unknownFields. Its equality, hashing, size and encoding all reduce to those raw bytes.
    public class RightContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * With no fields to print, this always returns "RightContainer{}", whatever unknown bytes it
       * holds.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          RightContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType7.Item.RightContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Size is exactly the unknown byte count, so an instance with no unknown bytes encodes
          // to zero bytes.
          override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // With a single write, there is no order to reverse.
          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // The when has only an else branch, so every tag goes to readUnknownField and ends up in
          // unknownFields.
          override fun decode(reader: ProtoReader): RightContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the only content, so every redacted RightContainer equals
          // RightContainer().
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
