/*
 * Defines a protobuf message that holds an ordered list of stepper items, along with the Wire
 * ProtoAdapter objects that size, write, read and redact it. Each item bundles optional text,
 * icon, image, stepper, identity, click-action and common-data sub-messages. Encoding flows from
 * outer to inner: the outer adapter writes each Item under tag 1 through Item.ADAPTER, which hands
 * every set field to that nested type's own adapter, and decoding walks the same chain back. Bytes
 * under tags the code does not recognise are kept in unknownFields and written back out, so they
 * survive a round trip. Both classes cache their hash in the inherited hashCode field and expose a
 * Parcelable CREATOR built on their adapter.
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
 * Outer message; the constructor hands unknownFields and ADAPTER to AndroidMessage, which keeps
 * the undecoded bytes for re-encoding.
 */
class StepperSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StepperSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element of the list is written as its own record carrying this tag.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.StepperSnippetType1${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * The stored list is the constructor argument passed through immutableCopyOf under the name
   * "items"; an empty list writes no tag-1 records at all.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * One step row. Every field is a nullable nested message, and null means the field is absent on
   * the wire and is skipped by encoding, toString and redaction.
   */
  class Item(
      title: Text? = null,
      subtitle: Text? = null,
      subtitle_2: Text? = null,
      stepper: StepperData? = null,
      snippet_common_data: SnippetCommonData? = null,
      identity: Identity? = null,
      left_icon: Icon? = null,
      click_action: ClickAction? = null,
      left_image: Image? = null,
      subtitle_3: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Main Title Text
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val title: Text? = title

    /**
     * SubTitle Text
     */
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val subtitle: Text? = subtitle

    /**
     * SubTitle 2 Text
     */
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val subtitle_2: Text? = subtitle_2

    // Stepper data goes under tag 4; as with the other fields, OMIT_IDENTITY means a null value
    // produces no bytes.
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.StepperData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val stepper: StepperData? = stepper

    /**
     * Snippet Common Data
     */
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val snippet_common_data: SnippetCommonData? = snippet_common_data

    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val identity: Identity? = identity

    /**
     * Left Icon
     */
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val left_icon: Icon? = left_icon

    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val click_action: ClickAction? = click_action

    /**
     * Left Image
     */
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val left_image: Image? = left_image

    /**
     * SubTitle 3 Text
     */
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val subtitle_3: Text? = subtitle_3

    // Builds a new Item in which each argument defaults to the current value, so callers change
    // only the fields they name. Redact relies on this to replace the nested fields and drop
    // unknownFields.
    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle_2: Text? = this.subtitle_2,
      stepper: StepperData? = this.stepper,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      left_icon: Icon? = this.left_icon,
      click_action: ClickAction? = this.click_action,
      left_image: Image? = this.left_image,
      subtitle_3: Text? = this.subtitle_3,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, subtitle, subtitle_2, stepper, snippet_common_data, identity, left_icon,
        click_action, left_image, subtitle_3, unknownFields)

    // Compares unknownFields first, so two items with the same known fields but different
    // preserved unknown bytes are unequal. The other fields are compared with their own equals,
    // where null equals only null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle_2 != other.subtitle_2) return false
      if (stepper != other.stepper) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      if (left_icon != other.left_icon) return false
      if (click_action != other.click_action) return false
      if (left_image != other.left_image) return false
      if (subtitle_3 != other.subtitle_3) return false
      return true
    }

    // The result is cached in the inherited hashCode field, with zero meaning not yet computed, so
    // a hash that truly works out to zero is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, or 0 for null. For example, an unknownFields hash of 2 and a
    // title hash of 5 give 2*37+5 = 79 before the subtitle step.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (stepper?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (subtitle_3?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Lists only the non-null fields, in declaration order. An item with just a title prints as
    // Item{title=...}, and an empty item prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle_2 != null) result += """subtitle_2=$subtitle_2"""
      if (stepper != null) result += """stepper=$stepper"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (click_action != null) result += """click_action=$click_action"""
      if (left_image != null) result += """left_image=$left_image"""
      if (subtitle_3 != null) result += """subtitle_3=$subtitle_3"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Always throws AssertionError; use copy to derive a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // Length-delimited proto3 adapter for Item with no identity value. The WireField
      // annotations, the outer adapter and CREATOR all refer to it.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.StepperSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, because a writer uses this size as the length
        // prefix when an Item is nested. Each set field adds its tag, length and body as sized by
        // the nested adapter, on top of the preserved unknown bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.subtitle_2 != null) size +=
              Text.ADAPTER.encodedSizeWithTag(3, value.subtitle_2)
          if (value.stepper != null) size += StepperData.ADAPTER.encodedSizeWithTag(4, value.stepper)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6,
              value.identity)
          if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(7, value.left_icon)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8,
              value.click_action)
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(9,
              value.left_image)
          if (value.subtitle_3 != null) size +=
              Text.ADAPTER.encodedSizeWithTag(10, value.subtitle_3)
          return size
        }

        // Writes the set fields in ascending tag order, from 1 to 10, and then appends the
        // preserved unknown bytes at the end.
        override fun encode(writer: ProtoWriter, `value`: Item): Unit {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle_2)
          if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(writer, 4, value.stepper)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.left_icon)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
              value.click_action)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 9, value.left_image)
          if (value.subtitle_3 != null) Text.ADAPTER.encodeWithTag(writer, 10, value.subtitle_3)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end backward. The steps therefore run in
        // reverse, unknown bytes first and then tag 10 down to tag 1, which yields the same byte
        // order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle_3 != null) Text.ADAPTER.encodeWithTag(writer, 10, value.subtitle_3)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 9, value.left_image)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
              value.click_action)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 7, value.left_icon)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(writer, 4, value.stepper)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle_2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts at null, so a tag missing from the input leaves that field absent in
        // the result.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle_2: Text? = null
          var stepper: StepperData? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var left_icon: Icon? = null
          var click_action: ClickAction? = null
          var left_image: Image? = null
          var subtitle_3: Text? = null
          // forEachTag runs the block once per field record and returns the bytes of every tag
          // sent to readUnknownField; those bytes become the new item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag occurs more than once, each assignment replaces the earlier value, so the
              // last occurrence is the one kept.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> subtitle_2 = Text.ADAPTER.decode(reader)
              4 -> stepper = StepperData.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> left_icon = Icon.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> left_image = Image.ADAPTER.decode(reader)
              10 -> subtitle_3 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the item from whatever the loop collected, passing the gathered unknown bytes
          // through so they can be re-encoded later.
          return Item(
            title = title,
            subtitle = subtitle,
            subtitle_2 = subtitle_2,
            stepper = stepper,
            snippet_common_data = snippet_common_data,
            identity = identity,
            left_icon = left_icon,
            click_action = click_action,
            left_image = left_image,
            subtitle_3 = subtitle_3,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through its own adapter, leaves null fields null, and
        // discards unknownFields because their contents cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle_2 = value.subtitle_2?.let(Text.ADAPTER::redact),
          stepper = value.stepper?.let(StepperData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          subtitle_3 = value.subtitle_3?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel creator built from ADAPTER, so an Item read from a Parcel is rebuilt by this
      // adapter's decode.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.Companion.newCreator(ADAPTER)
    }
  }

  /**
   * Returns a new outer message with the given list and unknown bytes; the list passes through the
   * constructor's immutableCopyOf again.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      StepperSnippetType1 = StepperSnippetType1(items, unknownFields)

  /**
   * Equality needs the same unknown bytes and an equal items list, and list equality compares the
   * items pairwise, in order, with Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StepperSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the same cached-hash scheme as Item: the unknownFields hash times 37, plus the list's
   * hash, which folds in each Item.hashCode.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so a message with no items prints as StepperSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "StepperSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws AssertionError, as in Item.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Holds the outer adapter and parcel creator; ADAPTER is declared first because CREATOR is built
   * from it.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StepperSnippetType1> = object : ProtoAdapter<StepperSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      StepperSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.StepperSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each element is written as its own tag-1 record. The size is therefore the sum over the
      // items of tag plus length prefix plus that item's encodedSize, plus the unknown bytes, and
      // an empty list adds 0.
      override fun encodedSize(`value`: StepperSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StepperSnippetType1): Unit {
        // Items are written in list order, and decode restores that order.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer places them last in the
      // final output, which matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: StepperSnippetType1): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so the order and any duplicates in the input
      // are kept. Any other tag is collected as unknown bytes.
      override fun decode(reader: ProtoReader): StepperSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StepperSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item with Item.ADAPTER and drops the outer message's unknown bytes.
      override fun redact(`value`: StepperSnippetType1): StepperSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel creator for the outer message, built from its ADAPTER, so parcel reads go through the
    // decode above.
    @JvmField
    val CREATOR: Parcelable.Creator<StepperSnippetType1> =
        AndroidMessage.Companion.newCreator(ADAPTER)
  }
}
