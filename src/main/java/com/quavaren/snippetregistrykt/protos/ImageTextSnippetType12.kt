/*
 * Holds an immutable protocol-buffer message tree for an image-and-text snippet, built on Wire. A
 * root message carries a list of Item entries, and each Item composes nested containers (top, a
 * middle list of rows, two bottom variants and a footer) with messages defined elsewhere in the
 * package. Every class pairs value behaviour (equals, a cached hashCode, toString and copy) with a
 * companion ProtoAdapter that sizes, encodes forward or in reverse, decodes tag by tag and
 * redacts. Decoding enters at the root adapter, which calls each nested adapter for its tag;
 * encoding walks the same tree outward. Fields absent from the wire stay null, empty or false, and
 * tags with no matching case are kept as unknownFields so they are written back on re-encode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Root message with a single repeated field of Item under tag 1, plus preserved unknown bytes. The
 * ADAPTER handed to the superclass is the companion's adapter at the end of this class, so
 * encoding, Parcel writing and redaction of any instance route through it.
 */
class ImageTextSnippetType12(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType12, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so zero, one or many Item records appear on the wire as separately tagged
   * entries. The adapter string points Wire's reflective lookup at Item's ADAPTER, and schemaIndex
   * 0 is the field's position in schema order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field holds the result of Wire's immutableCopyOf rather than the caller's list, so later
   * changes to the argument, such as the mutable list built in decode, cannot leak into the
   * message. The first argument is the field name Wire uses when it reports a bad element.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation stops Kotlin callers from reaching it
   * at all; derived instances are made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Value equality: the same reference returns true at once, another class returns false, and then
   * unknownFields and items are compared. Two roots with equal items but different preserved
   * unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType12) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Memoizes the result in the superclass's hashCode slot, where 0 means not yet computed. A
   * message whose real hash is 0 is recomputed on every call, which costs time but gives the same
   * answer. Because every field is immutable, a cached value never goes stale.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds with multiplier 37 in Int arithmetic that wraps silently on overflow. For example,
      // if unknownFields hashed to 2 and items to 5, the result would be 2 * 37 + 5 = 79.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that carry data, so a root with no items prints ImageTextSnippetType12{}.
   * unknownFields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType12{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance and reuses the current value for any argument left out. unknownFields
   * carry over unless replaced, and redact relies on this when it passes ByteString.EMPTY to drop
   * them.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType12 = ImageTextSnippetType12(items, unknownFields)

  /**
   * One entry of the root list, with eleven content fields spread over tags 1 to 12 and no field
   * for tag 4. Each field is either a nullable nested message or a repeated list of messages. The
   * two lists are constructor parameters only; they become properties in the class body, where
   * immutableCopyOf wraps them.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8${'$'}Item#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val top_container: ImageTextSnippetType8.Item? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}BottomContainer#ADAPTER",
      jsonName = "bottomContainer",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bottom_container: BottomContainer? = null,
    middle_container_items: List<MiddleContainerItem> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val container_top: TopContainer? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}FooterContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val footer_container: FooterContainer? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}BottomContainer2#ADAPTER",
      jsonName = "bottomContainer2",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val bottom_container_2: BottomContainer2? = null,
    bottom_container_items: List<SnippetResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Tag 3 with schemaIndex 2. It sits in the class body so the stored list is the immutable
    // copy, and its place between bottom_container and click_action in schema order comes from
    // schemaIndex, not from where it appears in the source.
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    val middle_container_items: List<MiddleContainerItem> =
        immutableCopyOf("middle_container_items", middle_container_items)

    // Tag 12 is a repeated list of SnippetResponse messages. As the highest schemaIndex (10), it
    // is also the last known field the forward encoder writes before the unknown bytes.
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 10,
    )
    val bottom_container_items: List<SnippetResponse> =
        immutableCopyOf("bottom_container_items", bottom_container_items)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // After unknownFields, the fields are compared in declaration order and the check stops at the
    // first mismatch. Nested messages and lists compare through their own equals, so equality is
    // deep across the whole container tree below this Item.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (middle_container_items != other.middle_container_items) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (container_top != other.container_top) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (footer_container != other.footer_container) return false
      if (bg_color != other.bg_color) return false
      if (bottom_container_2 != other.bottom_container_2) return false
      if (bottom_container_items != other.bottom_container_items) return false
      return true
    }

    // Uses the same caching rule as the root and folds twelve terms: unknownFields, then the
    // eleven fields in schema order. Reordering these lines changes every hash value, but results
    // stay consistent as long as equals still compares the same set of fields.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null nested message contributes 0. An Item with only top_container set therefore
        // hashes differently from one with only bottom_container set, because the non-zero term
        // lands at a different power of 37.
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        // Lists use their own hashCode, and under the standard List contract an empty list hashes
        // to 1, so even an empty middle list shifts the running value.
        result = result * 37 + middle_container_items.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (container_top?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (footer_container?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bottom_container_2?.hashCode() ?: 0)
        result = result * 37 + bottom_container_items.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Non-null messages and non-empty lists appear in schema order, separated by commas. For an
    // Item with only click_action set, the output is Item{click_action=...} with that message's
    // own toString inside the braces.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (middle_container_items.isNotEmpty()) result += """middle_container_items=$middle_container_items"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (container_top != null) result += """container_top=$container_top"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (footer_container != null) result += """footer_container=$footer_container"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bottom_container_2 != null) result += """bottom_container_2=$bottom_container_2"""
      if (bottom_container_items.isNotEmpty()) result +=
          """bottom_container_items=$bottom_container_items"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(bg_color = null) clears only that
    // field and keeps everything else, unknown bytes included. The positional call below must
    // follow the constructor's parameter order exactly, because several neighbouring parameters
    // share a type.
    fun copy(
      top_container: ImageTextSnippetType8.Item? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      middle_container_items: List<MiddleContainerItem> = this.middle_container_items,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      container_top: TopContainer? = this.container_top,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      footer_container: FooterContainer? = this.footer_container,
      bg_color: Color? = this.bg_color,
      bottom_container_2: BottomContainer2? = this.bottom_container_2,
      bottom_container_items: List<SnippetResponse> = this.bottom_container_items,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, middle_container_items, click_action, identity,
        container_top, snippet_common_data, footer_container, bg_color, bottom_container_2,
        bottom_container_items, unknownFields)

    companion object {
      // A singleton adapter for Item; @JvmField makes it a plain static field, which is what the
      // "Item#ADAPTER" strings in the annotations resolve to. LENGTH_DELIMITED means an Item is
      // embedded as a length-prefixed record, the type URL identifies the message when it is
      // packed into Any, and PROTO_3 selects proto3 rules. The null argument is the identity
      // value, and the last argument names the .proto source.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Returns exactly the number of bytes encode will write: the length of unknownFields plus
        // each field's key-and-value size. encodedSizeWithTag gives 0 for a null value, so absent
        // fields cost nothing. This must stay in step with both encode overloads, or the length
        // prefixes written around an embedded Item will be wrong.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += ImageTextSnippetType8.Item.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          // Repeated message fields are not packed, so asRepeated counts each element as its own
          // key, length prefix and body. Two middle rows of 3 bytes each cost 2 * (1 + 1 + 3) = 10
          // bytes, since the key for tag 3 with wire type 2 fits in one byte.
          size += MiddleContainerItem.ADAPTER.asRepeated().encodedSizeWithTag(3, 
              value.middle_container_items)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          size += TopContainer.ADAPTER.encodedSizeWithTag(7, value.container_top)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          size += FooterContainer.ADAPTER.encodedSizeWithTag(9, value.footer_container)
          size += Color.ADAPTER.encodedSizeWithTag(10, value.bg_color)
          size += BottomContainer2.ADAPTER.encodedSizeWithTag(11, value.bottom_container_2)
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(12, 
              value.bottom_container_items)
          return size
        }

        // Writes the fields in ascending tag order and then appends the unknown bytes unchanged,
        // so a decoded Item re-encodes with its unrecognized data after all of its known fields.
        override fun encode(writer: ProtoWriter, value: Item) {
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          MiddleContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.middle_container_items)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          TopContainer.ADAPTER.encodeWithTag(writer, 7, value.container_top)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          FooterContainer.ADAPTER.encodeWithTag(writer, 9, value.footer_container)
          Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
          BottomContainer2.ADAPTER.encodeWithTag(writer, 11, value.bottom_container_2)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.bottom_container_items)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the start, so the calls run in
        // the opposite order: unknown bytes first, then tag 12 down to tag 1. The finished bytes
        // then match the forward encoder's layout, and changing the order of these calls would
        // reorder the output.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.bottom_container_items)
          BottomContainer2.ADAPTER.encodeWithTag(writer, 11, value.bottom_container_2)
          Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
          FooterContainer.ADAPTER.encodeWithTag(writer, 9, value.footer_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          TopContainer.ADAPTER.encodeWithTag(writer, 7, value.container_top)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          MiddleContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.middle_container_items)
          BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Starts every field at its absent value, null or an empty mutable list, and lets
        // forEachTag supply each field in stream order. The bytes forEachTag collects through
        // readUnknownField become the result's unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var top_container: ImageTextSnippetType8.Item? = null
          var bottom_container: BottomContainer? = null
          val middle_container_items = mutableListOf<MiddleContainerItem>()
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var container_top: TopContainer? = null
          var snippet_common_data: SnippetCommonData? = null
          var footer_container: FooterContainer? = null
          var bg_color: Color? = null
          var bottom_container_2: BottomContainer2? = null
          val bottom_container_items = mutableListOf<SnippetResponse>()
          // forEachTag keeps reading tags until the bounds of the current length-delimited message
          // are used up, then returns the unknown bytes gathered along the way.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A singular field that appears twice keeps only the later decode, because each
              // assignment overwrites the earlier one. For example, two tag 1 records leave
              // top_container holding the second.
              1 -> top_container = ImageTextSnippetType8.Item.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              // Repeated tags append in arrival order, even when other tags arrive between them.
              // Three tag 3 records therefore give a three-element list.
              3 -> middle_container_items.add(MiddleContainerItem.ADAPTER.decode(reader))
              // Tag 4 has no branch of its own. If it appears, the else branch reads it and keeps
              // it in unknownFields rather than dropping it.
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> container_top = TopContainer.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              9 -> footer_container = FooterContainer.ADAPTER.decode(reader)
              10 -> bg_color = Color.ADAPTER.decode(reader)
              11 -> bottom_container_2 = BottomContainer2.ADAPTER.decode(reader)
              12 -> bottom_container_items.add(SnippetResponse.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists are passed to the constructor, which stores immutable copies, so
          // nothing done to these locals afterwards can change the returned Item.
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            middle_container_items = middle_container_items,
            click_action = click_action,
            identity = identity,
            container_top = container_top,
            snippet_common_data = snippet_common_data,
            footer_container = footer_container,
            bg_color = bg_color,
            bottom_container_2 = bottom_container_2,
            bottom_container_items = bottom_container_items,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which every nested message goes through its own adapter's redact and
        // each list goes element by element through redactElements. unknownFields are cleared
        // because their contents cannot be inspected, and the safe calls keep null fields null.
        override fun redact(value: Item): Item = value.copy(
          top_container = value.top_container?.let(ImageTextSnippetType8.Item.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          middle_container_items =
              value.middle_container_items.redactElements(MiddleContainerItem.ADAPTER),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          container_top = value.container_top?.let(TopContainer.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          footer_container = value.footer_container?.let(FooterContainer.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bottom_container_2 = value.bottom_container_2?.let(BottomContainer2.ADAPTER::redact),
          bottom_container_items =
              value.bottom_container_items.redactElements(SnippetResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Java serialization version for Item. Changing it makes instances serialized under the
      // old value fail to deserialize.
      private const val serialVersionUID: Long = 0L

      // The Android Parcelable entry point. @JvmField exposes CREATOR as the static field the
      // platform looks up, and newCreator builds it over ADAPTER, so a parcel carries this
      // message's protobuf encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * One row of Item's middle list, holding optional right and left sub-containers, an optional tag
   * and a separator flag. The flag is a proto3 scalar, so false is its absent state and the
   * adapter never writes it, whereas the nullable messages mark absence with null.
   */
  class MiddleContainerItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem${'$'}RightContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val right_container: RightContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12${'$'}MiddleContainerItem${'$'}LeftContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val left_container: LeftContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val tag: Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val should_show_separator: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainerItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields, both sub-containers, the tag and the flag. A row with
     * should_show_separator true never equals an otherwise identical row with false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainerItem) return false
      if (unknownFields != other.unknownFields) return false
      if (right_container != other.right_container) return false
      if (left_container != other.left_container) return false
      if (tag != other.tag) return false
      if (should_show_separator != other.should_show_separator) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (tag?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the final
        // term in either state. With a running value r before this line, true yields r * 37 +
        // 1231.
        result = result * 37 + should_show_separator.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (right_container != null) result += """right_container=$right_container"""
      if (left_container != null) result += """left_container=$left_container"""
      if (tag != null) result += """tag=$tag"""
      // Unlike the nullable fields, the flag is printed every time, so an empty row reads
      // MiddleContainerItem{should_show_separator=false}.
      result += """should_show_separator=$should_show_separator"""
      return result.joinToString(prefix = "MiddleContainerItem{", separator = ", ", postfix = "}")
    }

    /**
     * copy(should_show_separator = true) changes only the flag and keeps the sub-containers, the
     * tag and the unknown bytes. The positional arguments below must match the constructor order.
     */
    fun copy(
      right_container: RightContainer? = this.right_container,
      left_container: LeftContainer? = this.left_container,
      tag: Tag? = this.tag,
      should_show_separator: Boolean = this.should_show_separator,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainerItem = MiddleContainerItem(right_container, left_container, tag,
        should_show_separator, unknownFields)

    /**
     * Right-hand block of a middle row, with optional title, subtitle and tag messages under tags
     * 1 to 3. Every field is nullable, so a default instance encodes to nothing beyond its unknown
     * bytes.
     */
    class RightContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val tag: Tag? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Compares unknownFields, then title, subtitle and tag. title and subtitle share a type, so
      // the check relies on field names rather than types to keep them apart.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (tag != other.tag) return false
        return true
      }

      // Folds unknownFields and three fields. With title null, the second step only multiplies the
      // unknownFields hash by 37 and adds 0.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (tag?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Prints only the fields that are set. With title and tag set, subtitle is skipped and the
      // output reads RightContainer{title=..., tag=...}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (tag != null) result += """tag=$tag"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      // Returns a new RightContainer with any overridden fields; the unknown bytes carry over by
      // default.
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        tag: Tag? = this.tag,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(title, subtitle, tag, unknownFields)

      companion object {
        // A static singleton adapter for RightContainer, resolved by name from the
        // "MiddleContainerItem$RightContainer#ADAPTER" strings and used by MiddleContainerItem's
        // adapter for tag 1.
        @JvmField
        val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          RightContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem.RightContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Both Text fields go through the same Text.ADAPTER and differ only by tag number, so
          // swapping the 1 and the 2 here and in encode would silently swap title and subtitle on
          // the wire.
          override fun encodedSize(value: RightContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            size += Tag.ADAPTER.encodedSizeWithTag(3, value.tag)
            return size
          }

          // Writes tags 1, 2 and 3 in order, skipping nulls, and then appends the unknown bytes.
          override fun encode(writer: ProtoWriter, value: RightContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
            writer.writeBytes(value.unknownFields)
          }

          // Writes in mirror order, unknown bytes then tag 3 down to 1, so the buffer, filled from
          // the back, ends up in the same order as the forward encoder produces.
          override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
            writer.writeBytes(value.unknownFields)
            Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Each of the three fields starts null and takes the last matching record it sees. Tags
          // other than 1 to 3 are preserved as unknown bytes.
          override fun decode(reader: ProtoReader): RightContainer {
            var title: Text? = null
            var subtitle: Text? = null
            var tag: Tag? = null
            // The lambda parameter is named tag_ because the local var tag holds the decoded Tag
            // field. A parameter named tag would shadow that local, and the tag 3 assignment would
            // then target the read-only parameter.
            val unknownFields = reader.forEachTag { tag_ ->
              when (tag_) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> tag = Tag.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag_)
              }
            }
            return RightContainer(
              title = title,
              subtitle = subtitle,
              tag = tag,
              unknownFields = unknownFields
            )
          }

          // Redacts title, subtitle and tag through their own adapters and drops the unknown
          // bytes, leaving null fields null.
          override fun redact(value: RightContainer): RightContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            tag = value.tag?.let(Tag.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // The Java serialization version for RightContainer; it must stay fixed for stored
        // serialized instances to remain readable.
        private const val serialVersionUID: Long = 0L

        // The static Parcelable creator the platform finds for RightContainer; it reads and writes
        // parcels through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    /**
     * Left-hand block of a middle row, with optional title, subtitle and right_icon under tags 1
     * to 3. It has the same shape as RightContainer, except that tag 3 holds an Icon instead of a
     * Tag.
     */
    class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val right_icon: Icon? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Deep comparison of unknownFields, title, subtitle and right_icon, stopping at the first
       * difference.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_icon != other.right_icon) return false
        return true
      }

      /**
       * Same caching pattern as the other messages. With right_icon null the last term adds 0, so
       * the result is the running value times 37.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (right_icon?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Omits null fields. A block with only right_icon set prints LeftContainer{right_icon=...}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (right_icon != null) result += """right_icon=$right_icon"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Produces a modified LeftContainer. For instance, copy(right_icon = null) removes the icon
       * while keeping both texts and the unknown bytes.
       */
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_icon: Icon? = this.right_icon,
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(title, subtitle, right_icon, unknownFields)

      companion object {
        // The static adapter for LeftContainer, which MiddleContainerItem's adapter uses for tag
        // 2.
        @JvmField
        val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem.LeftContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The sum of the unknown-byte length and the three tagged field sizes; a null field adds
          // 0.
          override fun encodedSize(value: LeftContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
            return size
          }

          // Forward write in tag order 1, 2, 3, followed by the unknown bytes.
          override fun encode(writer: ProtoWriter, value: LeftContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse write with the unknown bytes first and tags descending, so the back-filled
          // buffer matches the forward layout.
          override fun encode(writer: ReverseProtoWriter, value: LeftContainer) {
            writer.writeBytes(value.unknownFields)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): LeftContainer {
            var title: Text? = null
            var subtitle: Text? = null
            var right_icon: Icon? = null
            // No field here is called tag, so the lambda parameter keeps the plain name, unlike
            // the decoders of RightContainer, MiddleContainerItem and TopContainer.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> right_icon = Icon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              title = title,
              subtitle = subtitle,
              right_icon = right_icon,
              unknownFields = unknownFields
            )
          }

          // Redacts each of the three nested messages and clears the unknown bytes.
          override fun redact(value: LeftContainer): LeftContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // The Java serialization version for LeftContainer.
        private const val serialVersionUID: Long = 0L

        // The static Parcelable creator for LeftContainer, built over ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    companion object {
      /**
       * A static adapter for MiddleContainerItem. Item's adapter applies it through asRepeated for
       * tag 3, and it in turn calls the RightContainer and LeftContainer adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MiddleContainerItem> = object :
          ProtoAdapter<MiddleContainerItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        MiddleContainerItem::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.MiddleContainerItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Three nullable messages contribute their tagged sizes, and the boolean is counted only
        // when it is true.
        override fun encodedSize(value: MiddleContainerItem): Int {
          var size = value.unknownFields.size
          size += RightContainer.ADAPTER.encodedSizeWithTag(1, value.right_container)
          size += LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += Tag.ADAPTER.encodedSizeWithTag(3, value.tag)
          // The explicit if applies proto3's rule of omitting default values: false adds nothing,
          // and true adds 2 bytes, one for the key (tag 4, varint wire type) and one for the
          // value.
          if (value.should_show_separator) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_separator)
          return size
        }

        override fun encode(writer: ProtoWriter, value: MiddleContainerItem) {
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
          // The same guard as in encodedSize. The two must agree, or the length prefix computed
          // for this row will not match the bytes actually written.
          if (value.should_show_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_separator)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: MiddleContainerItem) {
          writer.writeBytes(value.unknownFields)
          // The flag is written first among the known fields because it has the highest tag, and
          // the reverse writer needs descending order.
          if (value.should_show_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_separator)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.tag)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
        }

        override fun decode(reader: ProtoReader): MiddleContainerItem {
          var right_container: RightContainer? = null
          var left_container: LeftContainer? = null
          var tag: Tag? = null
          // false is the starting value, so a row whose flag was omitted on the wire decodes to
          // false, as proto3's default requires.
          var should_show_separator: Boolean = false
          val unknownFields = reader.forEachTag { tag_ ->
            when (tag_) {
              1 -> right_container = RightContainer.ADAPTER.decode(reader)
              2 -> left_container = LeftContainer.ADAPTER.decode(reader)
              3 -> tag = Tag.ADAPTER.decode(reader)
              // A repeated tag 4 record leaves the last value read, so false after true gives
              // false.
              4 -> should_show_separator = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag_)
            }
          }
          return MiddleContainerItem(
            right_container = right_container,
            left_container = left_container,
            tag = tag,
            should_show_separator = should_show_separator,
            unknownFields = unknownFields
          )
        }

        // should_show_separator is not passed, so copy keeps its value. Only the nested messages
        // are redacted, and the unknown bytes are cleared.
        override fun redact(value: MiddleContainerItem): MiddleContainerItem = value.copy(
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          tag = value.tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Java serialization version for MiddleContainerItem.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * The static Parcelable creator for MiddleContainerItem, built over ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<MiddleContainerItem> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Bottom section of an Item, with nine fields under tags 1 to 9: nullable messages, one boolean
   * and one repeated list of StarSnippetType2.RatingItemData. The list is declared in the class
   * body so it can be stored immutably; the other fields are constructor properties.
   */
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val left_tag: Tag? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val right_button: Button? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val should_hide_separator: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val left_title: Text? = null,
    rating_item_data: List<StarSnippetType2.RatingItemData> = emptyList(),
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val rating_tag: RatingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Tag 8 with schemaIndex 7, repeated: each RatingItemData is its own tagged record on the
    // wire. The schemaIndex keeps it between left_title and rating_tag in schema order even though
    // the source declares it after rating_tag.
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2${'$'}RatingItemData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 7,
    )
    // Stored through immutableCopyOf, so the mutable list that decode fills cannot be changed
    // through this message afterwards.
    val rating_item_data: List<StarSnippetType2.RatingItemData> =
        immutableCopyOf("rating_item_data", rating_item_data)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields, then all nine fields in declaration order, including the boolean and
    // the list, which is compared element by element.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_tag != other.left_tag) return false
      if (right_title != other.right_title) return false
      if (right_image != other.right_image) return false
      if (click_action != other.click_action) return false
      if (right_button != other.right_button) return false
      if (should_hide_separator != other.should_hide_separator) return false
      if (left_title != other.left_title) return false
      if (rating_item_data != other.rating_item_data) return false
      if (rating_tag != other.rating_tag) return false
      return true
    }

    // Folds ten terms. should_hide_separator adds 1231 or 1237, and the list adds its
    // element-based hash, which is 1 when it is empty.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_tag?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + should_hide_separator.hashCode()
        result = result * 37 + (left_title?.hashCode() ?: 0)
        result = result * 37 + rating_item_data.hashCode()
        result = result * 37 + (rating_tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_tag != null) result += """left_tag=$left_tag"""
      if (right_title != null) result += """right_title=$right_title"""
      if (right_image != null) result += """right_image=$right_image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (right_button != null) result += """right_button=$right_button"""
      // The boolean is printed every time, so even a default BottomContainer prints
      // BottomContainer{should_hide_separator=false}.
      result += """should_hide_separator=$should_hide_separator"""
      if (left_title != null) result += """left_title=$left_title"""
      if (rating_item_data.isNotEmpty()) result += """rating_item_data=$rating_item_data"""
      if (rating_tag != null) result += """rating_tag=$rating_tag"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Parameter order here and in the constructor call must stay aligned, because right_title and
    // left_title are both Text and a swap would compile without error.
    fun copy(
      left_tag: Tag? = this.left_tag,
      right_title: Text? = this.right_title,
      right_image: Image? = this.right_image,
      click_action: ClickAction? = this.click_action,
      right_button: Button? = this.right_button,
      should_hide_separator: Boolean = this.should_hide_separator,
      left_title: Text? = this.left_title,
      rating_item_data: List<StarSnippetType2.RatingItemData> = this.rating_item_data,
      rating_tag: RatingData? = this.rating_tag,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(left_tag, right_title, right_image, click_action, right_button,
        should_hide_separator, left_title, rating_item_data, rating_tag, unknownFields)

    companion object {
      // A static adapter for BottomContainer, used by Item's adapter for tag 2. It delegates to
      // several message adapters defined elsewhere and to StarSnippetType2.RatingItemData's
      // adapter for the list.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown bytes and each field's tagged size. The boolean is skipped when false,
        // and the list counts each element separately.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Tag.ADAPTER.encodedSizeWithTag(1, value.left_tag)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.right_image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
          // Proto3 omission of the default value: a false should_hide_separator adds 0 bytes, and
          // a true one adds 2, one for the key of tag 6 and one for the value.
          if (value.should_hide_separator) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_separator)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.left_title)
          size += StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodedSizeWithTag(8, 
              value.rating_item_data)
          size += RatingData.ADAPTER.encodedSizeWithTag(9, value.rating_tag)
          return size
        }

        // Writes tags 1 through 9 in order, with the flag only when true and each rating item as
        // its own tag 8 record, and then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          Tag.ADAPTER.encodeWithTag(writer, 1, value.left_tag)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
          if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_separator)
          Text.ADAPTER.encodeWithTag(writer, 7, value.left_title)
          // An empty list writes nothing; three items write three consecutive tag 8 records.
          StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.rating_item_data)
          RatingData.ADAPTER.encodeWithTag(writer, 9, value.rating_tag)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror order for the back-filled writer: unknown bytes, then tag 9 down to tag 1.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          RatingData.ADAPTER.encodeWithTag(writer, 9, value.rating_tag)
          StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.rating_item_data)
          Text.ADAPTER.encodeWithTag(writer, 7, value.left_title)
          // The same true-only guard as the forward writer, so both encoders produce identical
          // bytes.
          if (value.should_hide_separator) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_separator)
          Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Tag.ADAPTER.encodeWithTag(writer, 1, value.left_tag)
        }

        // Starts every field absent (null, false or an empty list) and fills it as each tag
        // arrives, with later singular records replacing earlier ones.
        override fun decode(reader: ProtoReader): BottomContainer {
          var left_tag: Tag? = null
          var right_title: Text? = null
          var right_image: Image? = null
          var click_action: ClickAction? = null
          var right_button: Button? = null
          var should_hide_separator: Boolean = false
          var left_title: Text? = null
          val rating_item_data = mutableListOf<StarSnippetType2.RatingItemData>()
          var rating_tag: RatingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_tag = Tag.ADAPTER.decode(reader)
              2 -> right_title = Text.ADAPTER.decode(reader)
              3 -> right_image = Image.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> right_button = Button.ADAPTER.decode(reader)
              6 -> should_hide_separator = ProtoAdapter.BOOL.decode(reader)
              7 -> left_title = Text.ADAPTER.decode(reader)
              // Tag 8 records append in order, so the decoded list keeps the sender's ordering
              // even when other tags are interleaved.
              8 -> rating_item_data.add(StarSnippetType2.RatingItemData.ADAPTER.decode(reader))
              9 -> rating_tag = RatingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            left_tag = left_tag,
            right_title = right_title,
            right_image = right_image,
            click_action = click_action,
            right_button = right_button,
            should_hide_separator = should_hide_separator,
            left_title = left_title,
            rating_item_data = rating_item_data,
            rating_tag = rating_tag,
            unknownFields = unknownFields
          )
        }

        // Redacts the messages and the rating list. should_hide_separator is not passed and keeps
        // its value, and the unknown bytes are cleared.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          left_tag = value.left_tag?.let(Tag.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          left_title = value.left_title?.let(Text.ADAPTER::redact),
          rating_item_data =
              value.rating_item_data.redactElements(StarSnippetType2.RatingItemData.ADAPTER),
          rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Java serialization version for BottomContainer.
      private const val serialVersionUID: Long = 0L

      // The static Parcelable creator for BottomContainer, built over ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The second bottom variant of an Item, stored under Item's tag 11. All six fields are nullable
   * messages under tags 1 to 6, so there is no scalar omission logic in its adapter.
   */
  class BottomContainer2(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val left_icon: Icon? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and the six fields. left_icon and right_icon share the Icon type, so
     * they are kept apart only by name.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer2) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_title != other.right_title) return false
      if (left_icon != other.left_icon) return false
      if (right_icon != other.right_icon) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    /**
     * Folds seven terms, with null fields adding 0. If only tracking_data is set, every earlier
     * term is multiplied through to 0 except the unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the set fields, in tag order, inside BottomContainer2{...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_title != null) result += """right_title=$right_title"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "BottomContainer2{", separator = ", ", postfix = "}")
    }

    /**
     * Positional order matters because the constructor takes two Text fields and then two Icon
     * fields in a row; swapping either pair would compile.
     */
    fun copy(
      title: Text? = this.title,
      right_title: Text? = this.right_title,
      left_icon: Icon? = this.left_icon,
      right_icon: Icon? = this.right_icon,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer2 = BottomContainer2(title, right_title, left_icon, right_icon, click_action,
        tracking_data, unknownFields)

    companion object {
      // A static adapter for BottomContainer2, reached from Item's adapter for tag 11.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer2> = object : ProtoAdapter<BottomContainer2>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer2::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.BottomContainer2", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The unknown-byte length plus the six tagged field sizes, each 0 when the field is null.
        override fun encodedSize(value: BottomContainer2): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.left_icon)
          size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
          return size
        }

        // Forward order, tags 1 to 6, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer2) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.left_icon)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-filling writer, so the final bytes equal the forward output.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer2) {
          writer.writeBytes(value.unknownFields)
          TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.left_icon)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Six nullable locals, each overwritten by the last matching record; unmatched tags go to
        // unknownFields.
        override fun decode(reader: ProtoReader): BottomContainer2 {
          var title: Text? = null
          var right_title: Text? = null
          var left_icon: Icon? = null
          var right_icon: Icon? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_title = Text.ADAPTER.decode(reader)
              3 -> left_icon = Icon.ADAPTER.decode(reader)
              4 -> right_icon = Icon.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer2(
            title = title,
            right_title = right_title,
            left_icon = left_icon,
            right_icon = right_icon,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts all six nested messages and drops the unknown bytes.
        override fun redact(value: BottomContainer2): BottomContainer2 = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Java serialization version for BottomContainer2.
      private const val serialVersionUID: Long = 0L

      // The static Parcelable creator for BottomContainer2, built over ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer2> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Footer block of an Item, stored under Item's tag 9, with an optional image, title and
   * background color under tags 1 to 3.
   */
  class FooterContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FooterContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields, then image, title and bg_color.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FooterContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Four-term fold. An all-null footer hashes to the unknownFields hash times 37 cubed, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the set fields; an empty footer prints FooterContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "FooterContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new FooterContainer; for example, copy(bg_color = null) drops the color and keeps
     * the image and title.
     */
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): FooterContainer = FooterContainer(image, title, bg_color, unknownFields)

    companion object {
      // A static adapter for FooterContainer, used by Item's adapter for tag 9.
      @JvmField
      val ADAPTER: ProtoAdapter<FooterContainer> = object : ProtoAdapter<FooterContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        FooterContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.FooterContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The unknown-byte length plus three tagged sizes, each 0 when absent.
        override fun encodedSize(value: FooterContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        // Forward write, tags 1 to 3, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: FooterContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse write, with the unknown bytes first and then tags 3 to 1.
        override fun encode(writer: ReverseProtoWriter, value: FooterContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Three nullable locals filled from tags 1 to 3; other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): FooterContainer {
          var image: Image? = null
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FooterContainer(
            image = image,
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts the image, title and color and clears the unknown bytes.
        override fun redact(value: FooterContainer): FooterContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Java serialization version for FooterContainer.
      private const val serialVersionUID: Long = 0L

      // The static Parcelable creator for FooterContainer, built over ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<FooterContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * An upper block of an Item, stored under Item's tag 7, with eight nullable fields under tags 1
   * to 8. Five of them are Text (title, three subtitles and image_bottom_text), alongside an
   * image, a tag and a button.
   */
  class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val tag: Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val subtitle3: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val button: Button? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val image_bottom_text: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields and all eight fields in tag order, stopping at the first difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (right_image != other.right_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (tag != other.tag) return false
      if (subtitle3 != other.subtitle3) return false
      if (button != other.button) return false
      if (image_bottom_text != other.image_bottom_text) return false
      return true
    }

    // Folds nine terms. With five Text fields, a value moved from subtitle to subtitle2 changes
    // the hash because it lands at a different power of 37.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (tag?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (image_bottom_text?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints only the set fields, in tag order, inside TopContainer{...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (right_image != null) result += """right_image=$right_image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (tag != null) result += """tag=$tag"""
      if (subtitle3 != null) result += """subtitle3=$subtitle3"""
      if (button != null) result += """button=$button"""
      if (image_bottom_text != null) result += """image_bottom_text=$image_bottom_text"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    // The positional call must match the constructor exactly, since five parameters share the Text
    // type and a misordering would compile and silently swap texts.
    fun copy(
      right_image: Image? = this.right_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      tag: Tag? = this.tag,
      subtitle3: Text? = this.subtitle3,
      button: Button? = this.button,
      image_bottom_text: Text? = this.image_bottom_text,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(right_image, title, subtitle, subtitle2, tag, subtitle3, button,
        image_bottom_text, unknownFields)

    companion object {
      // A static adapter for TopContainer, used by Item's adapter for tag 7.
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The unknown-byte length plus eight tagged sizes. The Text fields all use Text.ADAPTER
        // and are kept apart only by tag number.
        override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.right_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += Tag.ADAPTER.encodedSizeWithTag(5, value.tag)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
          size += Button.ADAPTER.encodedSizeWithTag(7, value.button)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.image_bottom_text)
          return size
        }

        // Forward write, tags 1 to 8 in order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: TopContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.right_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          Text.ADAPTER.encodeWithTag(writer, 8, value.image_bottom_text)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse write, with the unknown bytes first and then tag 8 down to tag 1, so the
        // back-filled buffer matches the forward layout.
        override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 8, value.image_bottom_text)
          Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.right_image)
        }

        override fun decode(reader: ProtoReader): TopContainer {
          var right_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var tag: Tag? = null
          var subtitle3: Text? = null
          var button: Button? = null
          var image_bottom_text: Text? = null
          // Named tag_ so that the local var tag, which receives field 5, is not shadowed inside
          // the lambda.
          val unknownFields = reader.forEachTag { tag_ ->
            when (tag_) {
              1 -> right_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> tag = Tag.ADAPTER.decode(reader)
              6 -> subtitle3 = Text.ADAPTER.decode(reader)
              7 -> button = Button.ADAPTER.decode(reader)
              8 -> image_bottom_text = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag_)
            }
          }
          return TopContainer(
            right_image = right_image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            tag = tag,
            subtitle3 = subtitle3,
            button = button,
            image_bottom_text = image_bottom_text,
            unknownFields = unknownFields
          )
        }

        // Redacts all eight nested messages through their adapters and clears the unknown bytes.
        override fun redact(value: TopContainer): TopContainer = value.copy(
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          tag = value.tag?.let(Tag.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          image_bottom_text = value.image_bottom_text?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Java serialization version for TopContainer.
      private const val serialVersionUID: Long = 0L

      // The static Parcelable creator for TopContainer, built over ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    /**
     * The static adapter for the root message and the entry point for decoding a whole snippet.
     * Each Item it meets is handed to Item.ADAPTER, which recurses into every container below it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType12> = object : ProtoAdapter<ImageTextSnippetType12>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType12::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType12", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, two Items of 3 encoded bytes each cost 2 * (1 + 1 + 3) = 10 bytes: a one-byte
      // key for tag 1 with wire type 2, a one-byte length and the body, plus the unknown-byte
      // length.
      override fun encodedSize(value: ImageTextSnippetType12): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each Item as its own tag 1 record in list order, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType12) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes come first because the reverse writer builds from the back. asRepeated
      // then handles the elements so that their final order matches the forward writer's.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType12) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects Items into a mutable list, which the constructor replaces with an immutable copy.
      // A stream with no tag 1 yields an empty list, not null.
      override fun decode(reader: ProtoReader): ImageTextSnippetType12 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 records append in arrival order; any other tag is read and kept in
            // unknownFields.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType12(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item, which in turn redacts each nested container, and clears the root's
      // unknown bytes.
      override fun redact(value: ImageTextSnippetType12): ImageTextSnippetType12 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Java serialization version for the root message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The static Parcelable creator the platform looks up for the root message. It moves whole
     * snippets across parcels as their protobuf encoding via ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType12> = AndroidMessage.newCreator(ADAPTER)
  }
}
