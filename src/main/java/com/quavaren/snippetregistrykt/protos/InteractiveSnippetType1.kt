/*
 * Defines a proto3 message that holds an ordered list of entries, each with an optional image,
 * title, right-side title, icon, click action, common snippet data and identity. Field bytes it
 * does not recognise are kept for round-tripping. Encoding, size computation, decoding and
 * redaction all run through the companion ADAPTER objects. The outer adapter hands each list
 * element to the nested Item adapter, and that adapter hands each field to the ADAPTER of the
 * field's own type. Instances are read-only, so any change goes through copy. The CREATOR fields
 * let Android parcel both types through their adapters.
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
 * Top-level message whose only declared field is the repeated list, plus the unknown bytes that
 * the base AndroidMessage stores.
 */
class InteractiveSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<InteractiveSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter is named by a string and resolved by Wire at runtime. The REPEATED label means
   * each list element is a separate tag-1 record on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InteractiveSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stores a read-only copy of the passed list, so later changes to the caller's list do not show
   * up in this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, which is why the return type is Nothing. Use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      InteractiveSnippetType1 = InteractiveSnippetType1(items, unknownFields)

  /**
   * Unknown bytes are compared too, so two messages with equal items but different unrecognised
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractiveSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed. Caching works
   * because every field is read-only. A hash that really comes out as 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is omitted entirely, so an empty message prints as InteractiveSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "InteractiveSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * One list entry. All seven fields are nullable, and OMIT_IDENTITY means a null field is not
   * written at all, so null and absent mean the same thing.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val right_title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws. Item likewise offers only copy for changes.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      right_title: Text? = this.right_title,
      right_icon: Icon? = this.right_icon,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(left_image, title, right_title, right_icon, click_action, snippet_common_data,
        identity, unknownFields)

    // Compares the unknown bytes first, then each of the seven fields in tag order. The first
    // mismatch returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (right_title != other.right_title) return false
      if (right_icon != other.right_icon) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      return true
    }

    // Same cached scheme as the outer message. Each null field contributes 0, so an Item with only
    // a title hashes as the unknown-bytes hash times 37 to the seventh power, plus the title hash
    // times 37 to the sixth power, with int overflow wrapping.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields, so an Item with no fields set prints Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (right_title != null) result += """right_title=$right_title"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Holds the adapter that every Item encode, decode and redact goes through, plus the
    // Parcelable creator built from it.
    companion object {
      /**
       * Declared as length-delimited proto3, with the type URL and source .proto path that Wire
       * reports for this message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.InteractiveSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown byte count and adds tag, length prefix and payload for each
        // present field. The result must match exactly what encode writes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.right_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.right_title)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
          return size
        }

        // Forward writer: present fields go out in ascending tag order, and the preserved unknown
        // bytes come last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run in the opposite
        // order. The finished bytes match the forward encoder: fields 1 to 7, then the unknown
        // bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.right_title)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // forEachTag walks every field record in the stream and returns the bytes of the fields
        // routed to readUnknownField. If a tag appears twice, the later value replaces the earlier
        // one because each branch simply assigns.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var title: Text? = null
          var right_title: Text? = null
          var right_icon: Icon? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> right_title = Text.ADAPTER.decode(reader)
              4 -> right_icon = Icon.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Absent fields stay null. Unrecognised tags survive in unknownFields, so re-encoding
          // keeps them.
          return Item(
            left_image = left_image,
            title = title,
            right_title = right_title,
            right_icon = right_icon,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Asks each present field's own adapter to redact its contents, keeps nulls as null, and
        // discards the unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Android write an Item to a Parcel and read it back, using ADAPTER for the bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version for Java serialization of this type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the outer message. Its work on the list is delegated element by element to
     * Item.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InteractiveSnippetType1> = object : ProtoAdapter<InteractiveSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      InteractiveSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.InteractiveSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: InteractiveSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 length-delimited record. An empty list
        // adds nothing, so an empty message with no unknown bytes has size 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: InteractiveSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encoder, so the final byte layout is the same: items in list
      // order, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: InteractiveSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so list order follows the order of the records
      // on the wire. Other tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): InteractiveSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InteractiveSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Item.ADAPTER and drops the outer unknown bytes, so the
      // result holds no unrecognised data at either level.
      override fun redact(`value`: InteractiveSnippetType1): InteractiveSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, encoding through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<InteractiveSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for Java serialization of the outer type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
