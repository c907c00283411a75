/*
 * Holds an ordered list of checkbox items as a proto3 message and converts it to and from the
 * protobuf wire format. Each Item bundles two Identity messages (identity and id), a title Text, a
 * checkbox Color and a selection flag. The outer ADAPTER writes one tag-1 record per element by
 * delegating to Item.ADAPTER. Its decode appends each tag-1 record in the order it arrives, so
 * list order survives a round trip. Both levels keep unrecognized tags in unknownFields so they
 * survive re-encoding, and redact clears those bytes at both levels. CREATOR on each class exposes
 * its adapter as an Android Parcelable creator.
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
 * items is a plain constructor parameter rather than a val, so the stored property can be set
 * through immutableCopyOf.
 */
public class CheckboxSnippetType1(
  items: List<CheckboxSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Goes through immutableCopyOf with the field name "items", so the message exposes its own
   * read-only list rather than the caller's list.
   */
  public val items: List<CheckboxSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin. Build instances through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same items in a different order make the
   * messages unequal. unknownFields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the inherited slot, with 0 meaning "not computed". A true hash of 0 is
   * simply recomputed on each call. The list's own hashCode folds in every Item's cached hash.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as CheckboxSnippetType1{} because items is only listed when non-empty.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "CheckboxSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new list still goes through immutableCopyOf in the constructor. unknownFields
   * carries over unless replaced.
   */
  public fun copy(
    items: List<CheckboxSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): CheckboxSnippetType1 = CheckboxSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckboxSnippetType1> = object : ProtoAdapter<CheckboxSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckboxSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The repeated adapter sums a key, a length prefix and a body for each Item, and yields 0
      // for an empty list. An empty message without unknown fields therefore encodes to zero
      // bytes.
      override fun encodedSize(`value`: CheckboxSnippetType1): Int {
        var size = value.unknownFields.size
        size += CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckboxSnippetType1) {
        // Each element becomes its own tag-1 record, in list order.
        CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CheckboxSnippetType1) {
        // The reverse writer prepends, so unknownFields is written first to end up last. The
        // repeated adapter handles element order, so the bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        CheckboxSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 record decodes one Item and appends it, so three tag-1 records give a
      // three-element list in wire order. Any other tag goes to unknownFields.
      override fun decode(reader: ProtoReader): CheckboxSnippetType1 {
        val items = mutableListOf<CheckboxSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(CheckboxSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each element through Item.ADAPTER and clears this level's unknownFields.
      override fun redact(`value`: CheckboxSnippetType1): CheckboxSnippetType1 = value.copy(
        items = value.items.redactElements(CheckboxSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator backed by ADAPTER, so parceling writes the same bytes as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckboxSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * identity, title, checkbox_color and id are nested messages that default to null. is_selected
   * is OMIT_IDENTITY and is written only when true.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    val checkbox_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val is_selected: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 4,
    )
    val id: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares all five fields and unknownFields. identity and id share a type but are separate
     * fields, so swapping their values makes the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (title != other.title) return false
      if (checkbox_color != other.checkbox_color) return false
      if (is_selected != other.is_selected) return false
      if (id != other.id) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      return true
    }

    /**
     * Uses the same 0-means-unset caching as the outer class, and each null nested message adds 0
     * to the fold.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (checkbox_color?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only is_selected is always printed, so a default Item prints as Item{is_selected=false}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.identity != null) result += """identity=${this.identity}"""
      if (title != null) result += """title=$title"""
      if (checkbox_color != null) result += """checkbox_color=$checkbox_color"""
      result += """is_selected=$is_selected"""
      if (id != null) result += """id=$id"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so changing one field keeps the others and
     * the unknown bytes.
     */
    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      checkbox_color: Color? = this.checkbox_color,
      is_selected: Boolean = this.is_selected,
      id: Identity? = this.id,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, title, checkbox_color, is_selected, id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Field 4 adds 2 bytes when true (one key byte, one value byte) and nothing when false.
        // Each non-null nested message adds its key, its length prefix and its body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.checkbox_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.checkbox_color)
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
          if (value.id != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.id)
          return size
        }

        // Writes tags 1 to 5 in ascending order, then the retained unknown bytes. Its conditions
        // match encodedSize line for line.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.checkbox_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.checkbox_color)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.id != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.id)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse, with unknown bytes first and tag 1 last, because
        // the reverse writer prepends each piece.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.id != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.id)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.checkbox_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.checkbox_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // A missing tag leaves its field null or false. A repeated tag replaces the earlier value.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var title: Text? = null
          var checkbox_color: Color? = null
          var is_selected: Boolean = false
          var id: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> checkbox_color = Color.ADAPTER.decode(reader)
              4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              5 -> id = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            title = title,
            checkbox_color = checkbox_color,
            is_selected = is_selected,
            id = id,
            unknownFields = unknownFields
          )
        }

        // Redacts all four nested messages through their own adapters and drops unknownFields.
        // is_selected is kept as it is.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          checkbox_color = value.checkbox_color?.let(Color.ADAPTER::redact),
          id = value.id?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for a single Item, built on Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
