/*
 * Models an immutable proto3 message that describes an input control: a kind taken from InputType
 * and optional payloads for a dropdown or a selector bottom sheet, each with nested item messages.
 * Every message class pairs value semantics (equals, a cached hashCode, toString, copy) with a
 * companion ProtoAdapter that sizes, encodes forward and in reverse, decodes and redacts it.
 * Adapters call each other downward, so InputTypeData's adapter hands tags 1 and 2 to the nested
 * adapters, which in turn use the Text, Identity, SeparatorData, SearchBar and header adapters.
 * Bytes with unrecognised tags are kept in unknownFields and written back after the known fields.
 * Each class also exposes a Parcelable CREATOR built from its adapter.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Top-level input description: tag 1 holds dropdown data, tag 2 holds selector sheet data, tag 3
 * holds the enum kind; both payloads can be set at once, because nothing here ties either payload
 * to the chosen type.
 */
public class InputTypeData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData${'$'}DropDownInputData#ADAPTER",
    schemaIndex = 0,
  )
  val drop_down_input_data: InputTypeData.DropDownInputData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData${'$'}SelectorBottomSheetData#ADAPTER",
    schemaIndex = 1,
  )
  val selector_bottom_sheet_data: InputTypeData.SelectorBottomSheetData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.InputType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: InputType = InputType.INPUT_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InputTypeData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; to change a field, call copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares every field, unknownFields included, so two messages that differ only in unrecognised
   * bytes they were decoded from are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputTypeData) return false
    if (drop_down_input_data != other.drop_down_input_data) return false
    if (selector_bottom_sheet_data != other.selector_bottom_sheet_data) return false
    if (type != other.type) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the base class field, where 0 means not yet computed;
   * with both payloads null the result is u·37³ + type.hashCode(), where u is the unknownFields
   * hash and Int overflow wraps around.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // A hash that happens to be exactly 0 cannot be told apart from the unset marker, so it is
    // recomputed on each call; the value is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (drop_down_input_data?.hashCode() ?: 0)
      result = result * 37 + (selector_bottom_sheet_data?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out null payloads but always prints type, so a default instance prints as
   * InputTypeData{type=INPUT_TYPE_UNSPECIFIED}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (drop_down_input_data != null) result += """drop_down_input_data=$drop_down_input_data"""
    if (selector_bottom_sheet_data != null) result += """selector_bottom_sheet_data=$selector_bottom_sheet_data"""
    result += """type=$type"""
    return result.joinToString(prefix = "InputTypeData{", separator = ", ", postfix = "}")
  }

  /**
   * The only way to derive a changed message from Kotlin: any argument left out keeps the current
   * value, including unknownFields, so those raw bytes travel along unless EMPTY is passed
   * explicitly.
   */
  public fun copy(
    drop_down_input_data: InputTypeData.DropDownInputData? = this.drop_down_input_data,
    selector_bottom_sheet_data: InputTypeData.SelectorBottomSheetData? = this.selector_bottom_sheet_data,
    type: InputType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): InputTypeData = InputTypeData(drop_down_input_data, selector_bottom_sheet_data, type, unknownFields)

  public companion object {
    // Length-delimited proto3 adapter for the whole message; the type URL and the source proto
    // path passed here identify the schema, and every encode, decode and redact path for this
    // class goes through this object.
    @JvmField
    public val ADAPTER: ProtoAdapter<InputTypeData> = object : ProtoAdapter<InputTypeData>(
      FieldEncoding.LENGTH_DELIMITED,
      InputTypeData::class,
      "type.googleapis.com/zomato.ed_snippets.InputTypeData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds each present field's tag, length and body to the raw unknownFields size; for example,
      // type INPUT_TYPE_NUMBER alone gives key byte 0x18 (field 3, varint) plus value byte 3,
      // which is 2 bytes, and a dropdown whose body is 5 bytes adds 1 key byte, 1 length byte and
      // the 5 bytes, for 9 in total.
      override fun encodedSize(`value`: InputTypeData): Int {
        var size = value.unknownFields.size
        if (value.drop_down_input_data != null) size += InputTypeData.DropDownInputData.ADAPTER.encodedSizeWithTag(1, value.drop_down_input_data)
        if (value.selector_bottom_sheet_data != null) size += InputTypeData.SelectorBottomSheetData.ADAPTER.encodedSizeWithTag(2, value.selector_bottom_sheet_data)
        // INPUT_TYPE_UNSPECIFIED is the proto3 default and is never written (OMIT_IDENTITY); the
        // decoder starts from that same value, so an absent tag 3 round-trips to the same message.
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) size += InputType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      // Writes fields in ascending tag order and then appends the kept unknown bytes; the skipped
      // values must match encodedSize, or the length prefixes a parent writes would disagree with
      // the bytes.
      override fun encode(writer: ProtoWriter, `value`: InputTypeData) {
        if (value.drop_down_input_data != null) InputTypeData.DropDownInputData.ADAPTER.encodeWithTag(writer, 1, value.drop_down_input_data)
        if (value.selector_bottom_sheet_data != null) InputTypeData.SelectorBottomSheetData.ADAPTER.encodeWithTag(writer, 2, value.selector_bottom_sheet_data)
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) InputType.ADAPTER.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so fields are emitted
      // last-to-first and unknownFields go first here, which yields the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InputTypeData) {
        writer.writeBytes(value.unknownFields)
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) InputType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.selector_bottom_sheet_data != null) InputTypeData.SelectorBottomSheetData.ADAPTER.encodeWithTag(writer, 2, value.selector_bottom_sheet_data)
        if (value.drop_down_input_data != null) InputTypeData.DropDownInputData.ADAPTER.encodeWithTag(writer, 1, value.drop_down_input_data)
      }

      // Starts every field at its default and fills it in as tags arrive, so fields missing from
      // the input keep null or INPUT_TYPE_UNSPECIFIED.
      override fun decode(reader: ProtoReader): InputTypeData {
        var drop_down_input_data: InputTypeData.DropDownInputData? = null
        var selector_bottom_sheet_data: InputTypeData.SelectorBottomSheetData? = null
        var type: InputType = InputType.INPUT_TYPE_UNSPECIFIED
        // forEachTag runs the block once per field on the wire and returns the bytes collected
        // through readUnknownField and addUnknownField, which become the new message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assignment replaces any earlier value, so when tag 1 or tag 2 occurs more than once
            // the last occurrence is the one kept.
            1 -> drop_down_input_data = InputTypeData.DropDownInputData.ADAPTER.decode(reader)
            2 -> selector_bottom_sheet_data = InputTypeData.SelectorBottomSheetData.ADAPTER.decode(reader)
            // If tag 3 carries a number InputType does not know, say 7, the enum adapter throws
            // EnumConstantNotFoundException; the catch records 7 as an unknown varint under tag 3,
            // and type keeps its previous value, so re-encoding still emits the 7.
            3 -> try {
              type = InputType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return InputTypeData(
          drop_down_input_data = drop_down_input_data,
          selector_bottom_sheet_data = selector_bottom_sheet_data,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Recursively redacts both payloads through their own adapters and drops unknownFields; type
      // is kept as is.
      override fun redact(`value`: InputTypeData): InputTypeData = value.copy(
        drop_down_input_data = value.drop_down_input_data?.let(InputTypeData.DropDownInputData.ADAPTER::redact),
        selector_bottom_sheet_data = value.selector_bottom_sheet_data?.let(InputTypeData.SelectorBottomSheetData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild instances from a Parcel by decoding through ADAPTER, so parcelling
    // follows the same wire format as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<InputTypeData> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version id for the message class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Dropdown payload: a repeated list of DropDownItem under tag 1, with no other fields.
   */
  public class DropDownInputData(
    items: List<InputTypeData.DropDownItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DropDownInputData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData${'$'}DropDownItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Stores a read-only copy of the caller's list, so changing that list after construction does
     * not alter the message.
     */
    val items: List<InputTypeData.DropDownItem> = immutableCopyOf("items", items)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when the item lists match element by element, in order, and the unknown bytes are
     * identical.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DropDownInputData) return false
      if (items != other.items) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode: unknownFields hash times 37 plus the list hash,
     * stored in the base class field.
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
     * An empty list is omitted entirely, so DropDownInputData() prints as DropDownInputData{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (items.isNotEmpty()) result += """items=$items"""
      return result.joinToString(prefix = "DropDownInputData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      items: List<InputTypeData.DropDownItem> = this.items,
      unknownFields: ByteString = this.unknownFields,
    ): DropDownInputData = DropDownInputData(items, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DropDownInputData> = object : ProtoAdapter<DropDownInputData>(
        FieldEncoding.LENGTH_DELIMITED,
        DropDownInputData::class,
        "type.googleapis.com/zomato.ed_snippets.InputTypeData.DropDownInputData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: DropDownInputData): Int {
          var size = value.unknownFields.size
          // The repeated adapter adds one key-plus-length entry per item, so an empty list
          // contributes 0 bytes and two items with 3-byte bodies contribute 2 × (1 + 1 + 3) = 10.
          size += InputTypeData.DropDownItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DropDownInputData) {
          // Items are written as separate tag 1 entries in list order, followed by any unknown
          // bytes.
          InputTypeData.DropDownItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, because the reverse writer fills from the end; the repeated adapter
        // keeps the item order on the wire the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: DropDownInputData) {
          writer.writeBytes(value.unknownFields)
          InputTypeData.DropDownItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        }

        // Collects items into a mutable list that the constructor then copies; with no tag 1
        // entries the result has an empty list, not null.
        override fun decode(reader: ProtoReader): DropDownInputData {
          val items = mutableListOf<InputTypeData.DropDownItem>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 occurrence appends one decoded item, so the wire order becomes the list
              // order and duplicates are kept.
              1 -> items.add(InputTypeData.DropDownItem.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return DropDownInputData(
            items = items,
            unknownFields = unknownFields
          )
        }

        // Redacts every item through DropDownItem's adapter and drops unknownFields.
        override fun redact(`value`: DropDownInputData): DropDownInputData = value.copy(
          items = value.items.redactElements(InputTypeData.DropDownItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<DropDownInputData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One dropdown entry: a Text title under tag 1 and an Identity under tag 2, both optional.
   */
  public class DropDownItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 1,
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DropDownItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DropDownItem) return false
      if (title != other.title) return false
      if (identity != other.identity) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached hash over unknownFields, then title, then identity, with a null field counting as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "DropDownItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): DropDownItem = DropDownItem(title, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DropDownItem> = object : ProtoAdapter<DropDownItem>(
        FieldEncoding.LENGTH_DELIMITED,
        DropDownItem::class,
        "type.googleapis.com/zomato.ed_snippets.InputTypeData.DropDownItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Only non-null fields add bytes; an item with neither field and no unknown bytes has size
        // 0 and encodes to nothing.
        override fun encodedSize(`value`: DropDownItem): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DropDownItem) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes, then identity (tag 2), then title
        // (tag 1).
        override fun encode(writer: ReverseProtoWriter, `value`: DropDownItem) {
          writer.writeBytes(value.unknownFields)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A repeated tag 1 or tag 2 replaces the earlier value; unrecognised tags go to
        // unknownFields.
        override fun decode(reader: ProtoReader): DropDownItem {
          var title: Text? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DropDownItem(
            title = title,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Redacts title and identity through their own adapters when present and drops
        // unknownFields.
        override fun redact(`value`: DropDownItem): DropDownItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<DropDownItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Selector sheet payload: an optional header under tag 1, repeated SelectorItem entries under
   * tag 2 and an optional SearchBar under tag 3; items is taken as a plain constructor argument
   * and copied into the field below.
   */
  public class SelectorBottomSheetData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
      schemaIndex = 0,
    )
    val header_: GenericBottomSheetHeaderData? = null,
    items: List<InputTypeData.SelectorItem> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
      schemaIndex = 2,
    )
    val search_bar: SearchBar? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SelectorBottomSheetData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData${'$'}SelectorItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * Read-only copy of the constructor list; its WireField annotation carries tag 2 and schema
     * index 1, between header_ and search_bar.
     */
    val items: List<InputTypeData.SelectorItem> = immutableCopyOf("items", items)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * All three fields and unknownFields must match, with items compared element by element in
     * order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorBottomSheetData) return false
      if (header_ != other.header_) return false
      if (items != other.items) return false
      if (search_bar != other.search_bar) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached hash combining unknownFields, header_, items and search_bar in that order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_?.hashCode() ?: 0)
        result = result * 37 + items.hashCode()
        result = result * 37 + (search_bar?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the header, non-empty items and search bar that are present, so an empty sheet
     * prints as SelectorBottomSheetData{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_ != null) result += """header_=$header_"""
      if (items.isNotEmpty()) result += """items=$items"""
      if (search_bar != null) result += """search_bar=$search_bar"""
      return result.joinToString(prefix = "SelectorBottomSheetData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      header_: GenericBottomSheetHeaderData? = this.header_,
      items: List<InputTypeData.SelectorItem> = this.items,
      search_bar: SearchBar? = this.search_bar,
      unknownFields: ByteString = this.unknownFields,
    ): SelectorBottomSheetData = SelectorBottomSheetData(header_, items, search_bar, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectorBottomSheetData> = object : ProtoAdapter<SelectorBottomSheetData>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectorBottomSheetData::class,
        "type.googleapis.com/zomato.ed_snippets.InputTypeData.SelectorBottomSheetData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Optional header and search bar add bytes only when non-null, while the repeated items
        // add one tagged entry per element and nothing for an empty list.
        override fun encodedSize(`value`: SelectorBottomSheetData): Int {
          var size = value.unknownFields.size
          if (value.header_ != null) size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
          size += InputTypeData.SelectorItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(3, value.search_bar)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SelectorBottomSheetData) {
          if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
          InputTypeData.SelectorItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes, then tag 3, tag 2 and tag 1, mirroring the forward encode so both writers
        // produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectorBottomSheetData) {
          writer.writeBytes(value.unknownFields)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
          InputTypeData.SelectorItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
          if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
        }

        // Header and search bar take the last occurrence of their tag, items gather every tag 2
        // occurrence in wire order, and any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): SelectorBottomSheetData {
          var header_: GenericBottomSheetHeaderData? = null
          val items = mutableListOf<InputTypeData.SelectorItem>()
          var search_bar: SearchBar? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
              2 -> items.add(InputTypeData.SelectorItem.ADAPTER.decode(reader))
              3 -> search_bar = SearchBar.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorBottomSheetData(
            header_ = header_,
            items = items,
            search_bar = search_bar,
            unknownFields = unknownFields
          )
        }

        // Redacts the header, each item and the search bar through their own adapters and drops
        // unknownFields.
        override fun redact(`value`: SelectorBottomSheetData): SelectorBottomSheetData = value.copy(
          header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
          items = value.items.redactElements(InputTypeData.SelectorItem.ADAPTER),
          search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<SelectorBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One selector entry: an optional Text title under tag 1, a SeparatorData under tag 2 and an
   * Identity under tag 3.
   */
  public class SelectorItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 1,
    )
    val bottom_separator: SeparatorData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SelectorItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorItem) return false
      if (title != other.title) return false
      if (bottom_separator != other.bottom_separator) return false
      if (identity != other.identity) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached hash over unknownFields, title, bottom_separator and identity, with null fields
     * counting as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bottom_separator?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bottom_separator != null) result += """bottom_separator=$bottom_separator"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "SelectorItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      bottom_separator: SeparatorData? = this.bottom_separator,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): SelectorItem = SelectorItem(title, bottom_separator, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectorItem> = object : ProtoAdapter<SelectorItem>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectorItem::class,
        "type.googleapis.com/zomato.ed_snippets.InputTypeData.SelectorItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sums only the non-null fields plus the raw unknown bytes; must agree with both encode
        // methods so parent length prefixes are right.
        override fun encodedSize(`value`: SelectorItem): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bottom_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.bottom_separator)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SelectorItem) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bottom_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.bottom_separator)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes, then identity, separator and title, which is the forward order reversed
        // for the back-to-front writer.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectorItem) {
          writer.writeBytes(value.unknownFields)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          if (value.bottom_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.bottom_separator)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Later occurrences of a tag replace earlier ones; unrecognised tags are preserved in
        // unknownFields.
        override fun decode(reader: ProtoReader): SelectorItem {
          var title: Text? = null
          var bottom_separator: SeparatorData? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorItem(
            title = title,
            bottom_separator = bottom_separator,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Redacts all three nested fields when present and drops unknownFields.
        override fun redact(`value`: SelectorItem): SelectorItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that decodes through this class's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<SelectorItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
