/*
 * Defines an immutable proto3 message tree with Wire: a root message holds a list of Item entries,
 * and each Item holds optional Text titles, a list of BottomContainerItem rows and optional
 * ClickAction, Identity and SnippetCommonData values. Each class's companion ADAPTER sizes,
 * encodes, decodes and redacts its own fields and hands nested fields to the nested types'
 * adapters, so work on the root walks down through Items and then their bottom rows. Tags the
 * decoder does not know are kept as raw bytes in unknownFields and written back after the known
 * fields, so a decode then encode keeps them. Lists are stored as copies made by immutableCopyOf,
 * and changes go through copy. Each CREATOR sends messages through an Android Parcel by way of the
 * same adapter.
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
 * Root message whose only field is the repeated items list, which goes on the wire as one
 * length-delimited record per Item under tag 1.
 */
public class AccordionSnippetType2(items: List<Item> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<AccordionSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field metadata for Wire: tag 1, repeated label, and the element adapter given by its fully
   * qualified name, with schemaIndex as the field's position in the schema.
   */
  @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2${'$'}Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  public val items: List<Item>

  init {
    // Stores a copy, so later edits to the caller's list do not change this message; the "items"
    // name labels any error the copy raises.
    this.items = immutableCopyOf("items", items)
  }

  /**
   * Builders are not supported in this build and every call throws, so new values must come from
   * the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " + "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages whose known fields match but which carry
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning "not yet computed". With no items
   * and empty unknownFields, the empty ByteString hash is 1 and the empty list hash is 1, giving
   * 1*37+1 = 38. A hash that truly comes out as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as "AccordionSnippetType2{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "AccordionSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value; the new instance copies the list again through
   * the constructor.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      AccordionSnippetType2 = AccordionSnippetType2(items, unknownFields)

  /**
   * One accordion entry: every message field is nullable, and bottom_container defaults to an
   * empty list.
   */
  public class Item(
    title: Text? = null,
    right_title: Text? = null,
    bottom_container: List<BottomContainerItem> = emptyList(),
    click_action: ClickAction? = null,
    identity: Identity? = null,
    snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // OMIT_IDENTITY means a null value is left off the wire entirely, so a decoded message with no
    // tag 1 gives back null here.
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    public val title: Text?

    @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    public val right_title: Text?

    @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    public val click_action: ClickAction?

    @field:WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    public val identity: Identity?

    @field:WireField(tag = 7, adapter =
        "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label =
        WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    public val snippet_common_data: SnippetCommonData?

    @field:WireField(tag = 3, adapter =
        "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2${'$'}Item${'$'}BottomContainerItem#ADAPTER",
        label = WireField.Label.REPEATED, schemaIndex = 2)
    public val bottom_container: List<BottomContainerItem>

    init {
      this.title = title
      this.right_title = right_title
      this.click_action = click_action
      this.identity = identity
      this.snippet_common_data = snippet_common_data
      // Only the list needs copying; the singular fields are stored as given.
      this.bottom_container = immutableCopyOf("bottom_container", bottom_container)
    }

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_title != other.right_title) return false
      if (bottom_container != other.bottom_container) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Null fields count as 0, and each step multiplies by 37 before adding the next field, in the
    // same order equals compares them.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + bottom_container.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields and a non-empty bottom_container appear, so an Item with every field
    // null prints as "Item{}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_title != null) result += """right_title=$right_title"""
      if (bottom_container.isNotEmpty()) result += """bottom_container=$bottom_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      right_title: Text? = this.right_title,
      bottom_container: List<BottomContainerItem> = this.bottom_container,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_title, bottom_container, click_action, identity,
        snippet_common_data, unknownFields)

    // A bottom row made of two optional Text values under tags 1 and 2.
    public class BottomContainerItem(
      title: Text? = null,
      right_title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainerItem, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
      public val title: Text?

      @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
      public val right_title: Text?

      init {
        this.title = title
        this.right_title = right_title
      }

      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainerItem) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (right_title != other.right_title) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (right_title?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (right_title != null) result += """right_title=$right_title"""
        return result.joinToString(prefix = "BottomContainerItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        right_title: Text? = this.right_title,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainerItem = BottomContainerItem(title, right_title, unknownFields)

      // The adapter encodes this type as length-delimited with proto3 rules and records its type
      // URL and source proto path.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainerItem> = object :
            ProtoAdapter<BottomContainerItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainerItem::class, 
          "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2.Item.BottomContainerItem", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Null fields add nothing to the total. The raw unknown bytes are counted at their full
          // length, because encode writes them back unchanged.
          public override fun encodedSize(`value`: BottomContainerItem): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
            return size
          }

          // Known fields go out in ascending tag order, and unknown bytes follow them last.
          public override fun encode(writer: ProtoWriter, `value`: BottomContainerItem) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer builds the output from back to front, so calling these steps in the
          // opposite order yields the same bytes as the forward encode.
          public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainerItem) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // forEachTag loops over every tag and returns the bytes collected by readUnknownField. A
          // second tag 1 or tag 2 overwrites the earlier value rather than merging with it.
          public override fun decode(reader: ProtoReader): BottomContainerItem {
            var title: Text? = null
            var right_title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> right_title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainerItem(
              title = title,
              right_title = right_title,
              unknownFields = unknownFields
            )
          }

          // Nested Text values are redacted through their own adapter and unknownFields are
          // dropped, because their content cannot be inspected.
          public override fun redact(`value`: BottomContainerItem): BottomContainerItem =
              value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            right_title = value.right_title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable support is built on ADAPTER, so writing to a Parcel uses the same protobuf
        // bytes as encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainerItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Adapter for Item; tag 5 has no field here, so any tag 5 bytes end up in unknownFields.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each list element is sized as its own tag 3 record, so three bottom rows add three
        // tagged lengths, and an empty list adds 0.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.right_title)
          size += BottomContainerItem.ADAPTER.asRepeated().encodedSizeWithTag(3,
              value.bottom_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Tags are written in order 1, 2, 3, 4, 6, 7, with the raw unknown bytes after them.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          BottomContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bottom_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The exact reverse of the forward order, so the finished buffer reads 1, 2, 3, 4, 6, 7
        // and then the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          BottomContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bottom_container)
          Text.ADAPTER.encodeWithTag(writer, 2, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // The list is built up one element per tag 3, and elements keep their wire order. Singular
        // fields keep the last value seen for their tag.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_title: Text? = null
          val bottom_container = mutableListOf<BottomContainerItem>()
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_title = Text.ADAPTER.decode(reader)
              3 -> bottom_container.add(BottomContainerItem.ADAPTER.decode(reader))
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_title = right_title,
            bottom_container = bottom_container,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Every nested message and each list element goes through its own type's redact, and the
        // unknown bytes are cleared.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          bottom_container = value.bottom_container.redactElements(BottomContainerItem.ADAPTER),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data =
              value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the root message; items is its only known field.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccordionSnippetType2> = object :
        ProtoAdapter<AccordionSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccordionSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total is the unknown bytes plus one tagged, length-prefixed record for each Item.
      public override fun encodedSize(`value`: AccordionSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // All items go out under tag 1 first, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because this writer fills from the end, which puts
      // them after the items in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag 1 record is decoded into an Item and appended in order, and any other tag is kept
      // as unknown bytes.
      public override fun decode(reader: ProtoReader): AccordionSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item and clears the root's own unknown bytes; each Item's adapter clears the
      // unknown bytes of that Item.
      public override fun redact(`value`: AccordionSnippetType2): AccordionSnippetType2 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the root type, built on ADAPTER like the nested ones.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AccordionSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
