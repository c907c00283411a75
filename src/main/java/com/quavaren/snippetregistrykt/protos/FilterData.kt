/*
 * Models filter data as nested immutable proto3 Android messages and converts each to and from
 * protobuf bytes. FilterData holds three repeated lists, of FilterItem, ModalFilterItem and
 * ModalFilterType2Item, plus an optional SnippetCommonData; a ModalFilterItem holds
 * FilterSectionItems that hold FilterItems, and a FilterItem uses FilterTypeData and the ModalType
 * enum. Each message class pairs value equality and a cached hash over all fields plus
 * unknownFields with a copy method and a companion ADAPTER. A parent's adapter calls its
 * children's adapters when sizing, encoding, decoding and redacting, and each CREATOR reuses its
 * ADAPTER for Parcels.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The three list parameters are only constructor inputs; the public list properties declared in
 * the body hold what immutableCopyOf returns for them. snippet_common_data is stored directly, and
 * null means absent.
 */
public class FilterData(
  rail_filters: List<FilterData.FilterItem> = emptyList(),
  modal_filters: List<FilterData.ModalFilterItem> = emptyList(),
  modal_filters_type_2: List<FilterData.ModalFilterType2Item> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 3,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData\$FilterItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Tag 1 is repeated and not packed: each FilterItem goes on the wire as its own length-delimited
   * field, and decode appends one element per occurrence in input order. An empty list writes no
   * bytes.
   */
  public val rail_filters: List<FilterData.FilterItem> = immutableCopyOf("rail_filters", rail_filters)

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData\$ModalFilterItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val modal_filters: List<FilterData.ModalFilterItem> = immutableCopyOf("modal_filters", modal_filters)

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData\$ModalFilterType2Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val modal_filters_type_2: List<FilterData.ModalFilterType2Item> = immutableCopyOf("modal_filters_type_2", modal_filters_type_2)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; new values come from the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterData) return false
    // unknownFields take part in equality, so two messages with equal known fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (rail_filters != other.rail_filters) return false
    if (modal_filters != other.modal_filters) return false
    if (modal_filters_type_2 != other.modal_filters_type_2) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A 0 in the base message's cached hash means not yet computed; a computed 0 is simply
    // recomputed on the next call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.rail_filters.hashCode()
      result = result * 37 + this.modal_filters.hashCode()
      result = result * 37 + this.modal_filters_type_2.hashCode()
      // A null snippet_common_data adds 0. Each step multiplies by 37 in wrapping Int arithmetic,
      // e.g. a running value of 2 and a field hash of 3 give 2 * 37 + 3 = 77.
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null snippet_common_data are left out, so a FilterData with nothing set
    // prints as FilterData{}.
    if (this.rail_filters.isNotEmpty()) result += """rail_filters=${this.rail_filters}"""
    if (this.modal_filters.isNotEmpty()) result += """modal_filters=${this.modal_filters}"""
    if (this.modal_filters_type_2.isNotEmpty()) result += """modal_filters_type_2=${this.modal_filters_type_2}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "FilterData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, unknownFields included; lists given here pass
   * through the constructor and so through immutableCopyOf again.
   */
  public fun copy(
    rail_filters: List<FilterData.FilterItem> = this.rail_filters,
    modal_filters: List<FilterData.ModalFilterItem> = this.modal_filters,
    modal_filters_type_2: List<FilterData.ModalFilterType2Item> = this.modal_filters_type_2,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): FilterData = FilterData(rail_filters, modal_filters, modal_filters_type_2, snippet_common_data, unknownFields)

  public companion object {
    // The adapter frames a nested FilterData as LENGTH_DELIMITED and applies proto3 rules; the
    // type string and schema file name are metadata handed to the base ProtoAdapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterData> = object : ProtoAdapter<FilterData>(
      FieldEncoding.LENGTH_DELIMITED,
      FilterData::class,
      "type.googleapis.com/zomato.ed_snippets.FilterData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FilterData): Int {
        var size = value.unknownFields.size
        // asRepeated sums the tagged size of each element, so an empty list adds 0 and a list of n
        // items adds n separate keys and length prefixes.
        size += FilterData.FilterItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rail_filters)
        size += FilterData.ModalFilterItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modal_filters)
        size += FilterData.ModalFilterType2Item.ADAPTER.asRepeated().encodedSizeWithTag(3, value.modal_filters_type_2)
        // No null test is needed: encodedSizeWithTag gives 0 for null, just as encodeWithTag
        // writes nothing for null.
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FilterData) {
        // Fields go out in tag order 1 to 4, followed by the raw unknown bytes. Every piece
        // written here must be counted by encodedSize, which the forward writer uses for length
        // prefixes.
        FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rail_filters)
        FilterData.ModalFilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modal_filters)
        FilterData.ModalFilterType2Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modal_filters_type_2)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FilterData) {
        // ReverseProtoWriter builds the buffer from the end, so this order is the exact reverse of
        // the forward encode and the finished bytes come out in the same order.
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        FilterData.ModalFilterType2Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modal_filters_type_2)
        FilterData.ModalFilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modal_filters)
        FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rail_filters)
      }

      override fun decode(reader: ProtoReader): FilterData {
        // Repeated tags collect into mutable lists here; the constructor then stores them through
        // immutableCopyOf.
        val rail_filters = mutableListOf<FilterData.FilterItem>()
        val modal_filters = mutableListOf<FilterData.ModalFilterItem>()
        val modal_filters_type_2 = mutableListOf<FilterData.ModalFilterType2Item>()
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag reads fields until the message ends and returns, as bytes, every field that
        // went through readUnknownField; those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one FilterItem, so the list keeps the order of the
            // input.
            1 -> rail_filters.add(FilterData.FilterItem.ADAPTER.decode(reader))
            2 -> modal_filters.add(FilterData.ModalFilterItem.ADAPTER.decode(reader))
            3 -> modal_filters_type_2.add(FilterData.ModalFilterType2Item.ADAPTER.decode(reader))
            // A second tag 4 replaces the first message rather than merging into it.
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded lists may be empty when their tags never appeared; the constructor accepts
        // that, and snippet_common_data stays null unless tag 4 was read.
        return FilterData(
          rail_filters = rail_filters,
          modal_filters = modal_filters,
          modal_filters_type_2 = modal_filters_type_2,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each list element and snippet_common_data go through their own
      // adapter's redact, null stays null, and unknown bytes are dropped.
      override fun redact(`value`: FilterData): FilterData = value.copy(
        rail_filters = value.rail_filters.redactElements(FilterData.FilterItem.ADAPTER),
        modal_filters = value.modal_filters.redactElements(FilterData.ModalFilterItem.ADAPTER),
        modal_filters_type_2 = value.modal_filters_type_2.redactElements(FilterData.ModalFilterType2Item.ADAPTER),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel writes and reads for FilterData go through ADAPTER's encode and decode, and so
    // through every nested adapter too.
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Carried as a varint in FilterItem.modal_type, where value is the wire number.
   * MODAL_TYPE_DEFAULT (0) is the proto3 identity, and FilterItem never writes it.
   */
  public enum class ModalType(
    override val `value`: Int,
  ) : WireEnum {
    MODAL_TYPE_DEFAULT(0),
    /**
     * The only non-default constant; fromValue maps 1 to it.
     */
    MODAL_TYPE_2(1);

    public companion object {
      /**
       * The third argument names the identity constant. When fromValue returns null for a wire
       * number, decode throws EnumConstantNotFoundException, which FilterItem's decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalType> = object : EnumAdapter<ModalType>(
        ModalType::class,
        PROTO_3,
        ModalType.MODAL_TYPE_DEFAULT
      ) {
        // Delegates to the companion's fromValue, so adding a constant means adding a branch
        // there.
        override fun fromValue(`value`: Int): ModalType? = ModalType.fromValue(`value`)
      }

      /**
       * Maps 0 and 1 to their constants and any other number to null; e.g. 2 yields null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ModalType? = when (`value`) {
        0 -> MODAL_TYPE_DEFAULT
        1 -> MODAL_TYPE_2
        else -> null
      }
    }
  }

  /**
   * Declares no fields, so its whole content is unknownFields. A non-null empty instance in
   * FilterItem.filter_type still shows on the wire as a one-byte tag 5 key plus a zero length
   * byte, 2 bytes in all, and it decodes back as non-null.
   */
  public class FilterTypeData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterTypeData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterTypeData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // With no fields, the hash is that of unknownFields alone.
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // There are no known fields to list, so this always returns FilterTypeData{}.
      return result.joinToString(prefix = "FilterTypeData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): FilterTypeData = FilterTypeData(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterTypeData> = object : ProtoAdapter<FilterTypeData>(
        FieldEncoding.LENGTH_DELIMITED,
        FilterTypeData::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterTypeData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: FilterTypeData): Int {
          // The size equals the unknown byte count, which is 0 for an empty instance.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FilterTypeData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FilterTypeData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FilterTypeData {
          // Every tag counts as unknown, so all bytes read are kept and written back unchanged by
          // encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FilterTypeData(
            unknownFields = unknownFields
          )
        }

        // Redacting removes all content and leaves an empty instance.
        override fun redact(`value`: FilterTypeData): FilterTypeData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FilterTypeData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One filter entry with 14 fields. Strings, booleans and modal_type follow proto3 identity
   * rules: "", false and MODAL_TYPE_DEFAULT are not written and decode back to the same defaults,
   * so the wire cannot tell unset from default. title, filter_type, tracking_data and subtitle are
   * nullable messages, and null means absent.
   */
  public class FilterItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val id: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val parent_id: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}FilterTypeData#ADAPTER",
      schemaIndex = 4,
    )
    public val filter_type: FilterData.FilterTypeData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val modal_key: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData\$ModalType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val modal_type: FilterData.ModalType = FilterData.ModalType.MODAL_TYPE_DEFAULT,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val post_key: String = "",
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val is_single_select: Boolean = false,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val modal_filter_section_selection_id: String = "",
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val is_non_dismissable: Boolean = false,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 11,
    )
    public val tracking_data: TrackingData? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 12,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
    )
    val is_disabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All 14 fields and unknownFields are compared. The checks run in a different order from the
    // constructor, which does not change the result.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterItem) return false
      if (subtitle != other.subtitle) return false
      if (is_disabled != other.is_disabled) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (id != other.id) return false
      if (parent_id != other.parent_id) return false
      if (is_selected != other.is_selected) return false
      if (filter_type != other.filter_type) return false
      if (modal_key != other.modal_key) return false
      if (modal_type != other.modal_type) return false
      if (post_key != other.post_key) return false
      if (is_single_select != other.is_single_select) return false
      if (modal_filter_section_selection_id != other.modal_filter_section_selection_id) return false
      if (is_non_dismissable != other.is_non_dismissable) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // Folds the fields in constructor order, with 0 for each null message. Any field compared
        // in equals must also be folded in here, so that equal items hash alike.
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + this.id.hashCode()
        result = result * 37 + this.parent_id.hashCode()
        // Boolean hashes as on the JVM: 1231 for true and 1237 for false.
        result = result * 37 + this.is_selected.hashCode()
        result = result * 37 + (filter_type?.hashCode() ?: 0)
        result = result * 37 + this.modal_key.hashCode()
        result = result * 37 + this.modal_type.hashCode()
        result = result * 37 + this.post_key.hashCode()
        result = result * 37 + this.is_single_select.hashCode()
        result = result * 37 + this.modal_filter_section_selection_id.hashCode()
        result = result * 37 + this.is_non_dismissable.hashCode()
        result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + is_disabled.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The four message fields print only when non-null; ids, keys, flags and modal_type always
      // print, with strings passed through sanitize.
      if (this.title != null) result += """title=${this.title}"""
      result += """id=${sanitize(this.id)}"""
      result += """parent_id=${sanitize(this.parent_id)}"""
      result += """is_selected=${this.is_selected}"""
      if (filter_type != null) result += """filter_type=$filter_type"""
      result += """modal_key=${sanitize(this.modal_key)}"""
      result += """modal_type=${this.modal_type}"""
      result += """post_key=${sanitize(this.post_key)}"""
      result += """is_single_select=${this.is_single_select}"""
      result += """modal_filter_section_selection_id=${sanitize(this.modal_filter_section_selection_id)}"""
      result += """is_non_dismissable=${this.is_non_dismissable}"""
      if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      result += """is_disabled=$is_disabled"""
      return result.joinToString(prefix = "FilterItem{", separator = ", ", postfix = "}")
    }

    // e.g. item.copy(is_selected = true) keeps the other 13 fields and unknownFields and builds a
    // new FilterItem.
    public fun copy(
      title: Text? = this.title,
      id: String = this.id,
      parent_id: String = this.parent_id,
      is_selected: Boolean = this.is_selected,
      filter_type: FilterData.FilterTypeData? = this.filter_type,
      modal_key: String = this.modal_key,
      modal_type: FilterData.ModalType = this.modal_type,
      post_key: String = this.post_key,
      is_single_select: Boolean = this.is_single_select,
      modal_filter_section_selection_id: String = this.modal_filter_section_selection_id,
      is_non_dismissable: Boolean = this.is_non_dismissable,
      tracking_data: TrackingData? = this.tracking_data,
      subtitle: Text? = this.subtitle,
      is_disabled: Boolean = this.is_disabled,
      unknownFields: ByteString = this.unknownFields,
    ): FilterItem = FilterItem(title, id, parent_id, is_selected, filter_type, modal_key, modal_type, post_key, is_single_select, modal_filter_section_selection_id, is_non_dismissable, tracking_data, subtitle, is_disabled, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterItem> = object : ProtoAdapter<FilterItem>(
        FieldEncoding.LENGTH_DELIMITED,
        FilterItem::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: FilterItem): Int {
          // Each field counts only when encode writes it. e.g. id "a1" with is_selected true: tag
          // 2 costs a key byte, a length byte and 2 bytes, 4 in all, and tag 4 costs a key byte
          // and a value byte, 2. With no unknown bytes the size is 6.
          var size = value.unknownFields.size
          // title relies on the adapter's null handling, while subtitle at tag 13 tests for null
          // first; both add 0 when null.
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.id != "") size += STRING.encodedSizeWithTag(2, value.id)
          if (value.parent_id != "") size += STRING.encodedSizeWithTag(3, value.parent_id)
          if (value.is_selected != false) size += BOOL.encodedSizeWithTag(4, value.is_selected)
          if (value.filter_type != null) size += FilterData.FilterTypeData.ADAPTER.encodedSizeWithTag(5, value.filter_type)
          if (value.modal_key != "") size += STRING.encodedSizeWithTag(6, value.modal_key)
          // MODAL_TYPE_2 adds a one-byte key and the varint 1, 2 bytes; the default adds nothing.
          if (value.modal_type != FilterData.ModalType.MODAL_TYPE_DEFAULT) size += FilterData.ModalType.ADAPTER.encodedSizeWithTag(7, value.modal_type)
          if (value.post_key != "") size += STRING.encodedSizeWithTag(8, value.post_key)
          if (value.is_single_select != false) size += BOOL.encodedSizeWithTag(9, value.is_single_select)
          if (value.modal_filter_section_selection_id != "") size += STRING.encodedSizeWithTag(10, value.modal_filter_section_selection_id)
          if (value.is_non_dismissable != false) size += BOOL.encodedSizeWithTag(11, value.is_non_dismissable)
          size += TrackingData.ADAPTER.encodedSizeWithTag(12, value.tracking_data)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(13, value.subtitle)
          // Keys for tags 1 to 15 fit in one byte, so is_disabled true also costs 2 bytes.
          if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_disabled)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FilterItem) {
          // Writes tags 1 to 14 in order, skipping identity values under the same tests as
          // encodedSize, then appends the unknown bytes.
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.id != "") STRING.encodeWithTag(writer, 2, value.id)
          if (value.parent_id != "") STRING.encodeWithTag(writer, 3, value.parent_id)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.filter_type != null) FilterData.FilterTypeData.ADAPTER.encodeWithTag(writer, 5, value.filter_type)
          if (value.modal_key != "") STRING.encodeWithTag(writer, 6, value.modal_key)
          if (value.modal_type != FilterData.ModalType.MODAL_TYPE_DEFAULT) FilterData.ModalType.ADAPTER.encodeWithTag(writer, 7, value.modal_type)
          if (value.post_key != "") STRING.encodeWithTag(writer, 8, value.post_key)
          if (value.is_single_select != false) BOOL.encodeWithTag(writer, 9, value.is_single_select)
          if (value.modal_filter_section_selection_id != "") STRING.encodeWithTag(writer, 10, value.modal_filter_section_selection_id)
          if (value.is_non_dismissable != false) BOOL.encodeWithTag(writer, 11, value.is_non_dismissable)
          TrackingData.ADAPTER.encodeWithTag(writer, 12, value.tracking_data)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 13, value.subtitle)
          if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_disabled)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FilterItem) {
          // Mirror image of the forward encode: unknown bytes first, then tags 14 down to 1, so
          // the finished buffer reads in forward order.
          writer.writeBytes(value.unknownFields)
          if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_disabled)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 13, value.subtitle)
          TrackingData.ADAPTER.encodeWithTag(writer, 12, value.tracking_data)
          if (value.is_non_dismissable != false) BOOL.encodeWithTag(writer, 11, value.is_non_dismissable)
          if (value.modal_filter_section_selection_id != "") STRING.encodeWithTag(writer, 10, value.modal_filter_section_selection_id)
          if (value.is_single_select != false) BOOL.encodeWithTag(writer, 9, value.is_single_select)
          if (value.post_key != "") STRING.encodeWithTag(writer, 8, value.post_key)
          if (value.modal_type != FilterData.ModalType.MODAL_TYPE_DEFAULT) FilterData.ModalType.ADAPTER.encodeWithTag(writer, 7, value.modal_type)
          if (value.modal_key != "") STRING.encodeWithTag(writer, 6, value.modal_key)
          if (value.filter_type != null) FilterData.FilterTypeData.ADAPTER.encodeWithTag(writer, 5, value.filter_type)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 4, value.is_selected)
          if (value.parent_id != "") STRING.encodeWithTag(writer, 3, value.parent_id)
          if (value.id != "") STRING.encodeWithTag(writer, 2, value.id)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): FilterItem {
          // Each local starts at the constructor's default, so a tag absent from the input decodes
          // to "", false, MODAL_TYPE_DEFAULT or null, the same as an unset field.
          var title: Text? = null
          var id: String = ""
          var parent_id: String = ""
          var is_selected: Boolean = false
          var filter_type: FilterData.FilterTypeData? = null
          var modal_key: String = ""
          var modal_type: FilterData.ModalType = FilterData.ModalType.MODAL_TYPE_DEFAULT
          var post_key: String = ""
          var is_single_select: Boolean = false
          var modal_filter_section_selection_id: String = ""
          var is_non_dismissable: Boolean = false
          var tracking_data: TrackingData? = null
          var subtitle: Text? = null
          var is_disabled: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // Repeated occurrences of a singular tag overwrite each other, so the last one in
              // the input wins.
              2 -> id = STRING.decode(reader)
              3 -> parent_id = STRING.decode(reader)
              4 -> is_selected = BOOL.decode(reader)
              5 -> filter_type = FilterData.FilterTypeData.ADAPTER.decode(reader)
              6 -> modal_key = STRING.decode(reader)
              // An unknown enum number, e.g. 5, throws here. The catch leaves modal_type at
              // MODAL_TYPE_DEFAULT and records tag 7 with varint 5 among the unknown fields, so a
              // later encode writes it back after the known fields.
              7 -> try {
                modal_type = FilterData.ModalType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> post_key = STRING.decode(reader)
              9 -> is_single_select = BOOL.decode(reader)
              10 -> modal_filter_section_selection_id = STRING.decode(reader)
              11 -> is_non_dismissable = BOOL.decode(reader)
              12 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              13 -> subtitle = Text.ADAPTER.decode(reader)
              14 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FilterItem(
            title = title,
            id = id,
            parent_id = parent_id,
            is_selected = is_selected,
            filter_type = filter_type,
            modal_key = modal_key,
            modal_type = modal_type,
            post_key = post_key,
            is_single_select = is_single_select,
            modal_filter_section_selection_id = modal_filter_section_selection_id,
            is_non_dismissable = is_non_dismissable,
            tracking_data = tracking_data,
            subtitle = subtitle,
            is_disabled = is_disabled,
            unknownFields = unknownFields
          )
        }

        // Redacts the four nested messages through their adapters and clears unknown bytes; ids,
        // keys, flags and modal_type pass through unchanged.
        override fun redact(`value`: FilterItem): FilterItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          filter_type = value.filter_type?.let(FilterData.FilterTypeData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FilterItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A modal group: filter_sections, each a FilterSectionItem holding FilterItems, plus nullable
   * apply_button, clear_button and title, and modal_key. Only modal_key follows the identity rule
   * and is skipped when empty; the message fields are skipped when null by their adapters.
   */
  public class ModalFilterItem(
    filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 1,
    )
    public val apply_button: Button? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 2,
    )
    public val clear_button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val modal_key: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ModalFilterItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterItem${'$'}FilterSectionItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Tag 1, repeated: one length-delimited field per section, decoded and kept in input order.
     */
    public val filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = immutableCopyOf("filter_sections", filter_sections)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModalFilterItem) return false
      // modal_key and unknownFields are compared first, then the sections, buttons and title.
      if (modal_key != other.modal_key) return false
      if (unknownFields != other.unknownFields) return false
      if (filter_sections != other.filter_sections) return false
      if (apply_button != other.apply_button) return false
      if (clear_button != other.clear_button) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.filter_sections.hashCode()
        result = result * 37 + (this.apply_button?.hashCode() ?: 0)
        result = result * 37 + (this.clear_button?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        // modal_key goes in last, after the sections, both buttons and title.
        result = result * 37 + modal_key.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.filter_sections.isNotEmpty()) result += """filter_sections=${this.filter_sections}"""
      if (this.apply_button != null) result += """apply_button=${this.apply_button}"""
      if (this.clear_button != null) result += """clear_button=${this.clear_button}"""
      if (this.title != null) result += """title=${this.title}"""
      // modal_key always prints, even when empty; the list and the nullable fields print only when
      // present.
      result += """modal_key=${sanitize(modal_key)}"""
      return result.joinToString(prefix = "ModalFilterItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      filter_sections: List<FilterData.ModalFilterItem.FilterSectionItem> = this.filter_sections,
      apply_button: Button? = this.apply_button,
      clear_button: Button? = this.clear_button,
      title: Text? = this.title,
      modal_key: String = this.modal_key,
      unknownFields: ByteString = this.unknownFields,
    ): ModalFilterItem = ModalFilterItem(filter_sections, apply_button, clear_button, title, modal_key, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalFilterItem> = object : ProtoAdapter<ModalFilterItem>(
        FieldEncoding.LENGTH_DELIMITED,
        ModalFilterItem::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ModalFilterItem): Int {
          var size = value.unknownFields.size
          // The sections' size sums each section's tagged size, and each section's size in turn
          // sums its FilterItems, so the total grows with every nested item.
          size += FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.filter_sections)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.apply_button)
          size += Button.ADAPTER.encodedSizeWithTag(3, value.clear_button)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          if (value.modal_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.modal_key)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ModalFilterItem) {
          // Writes tags 1 to 5 in order, then the unknown bytes; modal_key is skipped when empty.
          FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.filter_sections)
          Button.ADAPTER.encodeWithTag(writer, 2, value.apply_button)
          Button.ADAPTER.encodeWithTag(writer, 3, value.clear_button)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modal_key)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterItem) {
          // Reverse order of the forward encode: unknown bytes, modal_key, title, clear_button,
          // apply_button, then the sections.
          writer.writeBytes(value.unknownFields)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modal_key)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Button.ADAPTER.encodeWithTag(writer, 3, value.clear_button)
          Button.ADAPTER.encodeWithTag(writer, 2, value.apply_button)
          FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.filter_sections)
        }

        override fun decode(reader: ProtoReader): ModalFilterItem {
          val filter_sections = mutableListOf<FilterData.ModalFilterItem.FilterSectionItem>()
          var apply_button: Button? = null
          var clear_button: Button? = null
          var title: Text? = null
          var modal_key: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 adds one section; a second tag 2, 3 or 4 replaces the earlier message.
              1 -> filter_sections.add(FilterData.ModalFilterItem.FilterSectionItem.ADAPTER.decode(reader))
              2 -> apply_button = Button.ADAPTER.decode(reader)
              3 -> clear_button = Button.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> modal_key = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The sections list is passed as collected, and the constructor stores it through
          // immutableCopyOf.
          return ModalFilterItem(
            filter_sections = filter_sections,
            apply_button = apply_button,
            clear_button = clear_button,
            title = title,
            modal_key = modal_key,
            unknownFields = unknownFields
          )
        }

        // Recurses into every section, both buttons and title, and drops unknown bytes; modal_key
        // is kept.
        override fun redact(`value`: ModalFilterItem): ModalFilterItem = value.copy(
          filter_sections = value.filter_sections.redactElements(FilterData.ModalFilterItem.FilterSectionItem.ADAPTER),
          apply_button = value.apply_button?.let(Button.ADAPTER::redact),
          clear_button = value.clear_button?.let(Button.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ModalFilterItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * A titled group of FilterItems with selection_type and should_show_search_bar. filters is tag
     * 2; it sits between title and selection_type in the constructor, and its public property is
     * set in the class body through immutableCopyOf.
     */
    public class FilterSectionItem(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      val title: Text? = null,
      filters: List<FilterData.FilterItem> = emptyList(),
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterItem${'$'}FilterSectionItem${'$'}FilterSelectionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val should_show_search_bar: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FilterSectionItem, Nothing>(ADAPTER, unknownFields) {

      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}FilterItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
      )
      /**
       * Tag 2, repeated: each FilterItem is its own length-delimited field.
       */
      val filters: List<FilterData.FilterItem> = immutableCopyOf("filters", filters)
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilterSectionItem) return false
        if (title != other.title) return false
        if (filters != other.filters) return false
        if (selection_type != other.selection_type) return false
        if (should_show_search_bar != other.should_show_search_bar) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // A null title adds 0, and selection_type adds its enum constant's hash.
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + filters.hashCode()
          result = result * 37 + selection_type.hashCode()
          result = result * 37 + should_show_search_bar.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (filters.isNotEmpty()) result += """filters=$filters"""
        // selection_type prints as the constant's name even at its default, and
        // should_show_search_bar always prints; title and filters print only when present.
        result += """selection_type=$selection_type"""
        result += """should_show_search_bar=$should_show_search_bar"""
        return result.joinToString(prefix = "FilterSectionItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        filters: List<FilterData.FilterItem> = this.filters,
        selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = this.selection_type,
        should_show_search_bar: Boolean = this.should_show_search_bar,
        unknownFields: ByteString = this.unknownFields,
      ): FilterSectionItem = FilterSectionItem(title, filters, selection_type, should_show_search_bar, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FilterSectionItem> = object : ProtoAdapter<FilterSectionItem>(
          FieldEncoding.LENGTH_DELIMITED,
          FilterSectionItem::class,
          "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem.FilterSectionItem",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: FilterSectionItem): Int {
            var size = value.unknownFields.size
            // Here title is null-checked before sizing; the result is the same 0 for null that the
            // adapter would give.
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += FilterData.FilterItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.filters)
            // FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED (0) is the identity and costs nothing;
            // FILTER_SELECTION_TYPE_MULTI_SELECT costs a one-byte key plus varint 1, 2 bytes.
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED) size += FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodedSizeWithTag(3, value.selection_type)
            if (value.should_show_search_bar != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_search_bar)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: FilterSectionItem) {
            // Tag order 1 to 4, then unknown bytes, skipping a null title, the default
            // selection_type and a false should_show_search_bar.
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.filters)
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED) FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodeWithTag(writer, 3, value.selection_type)
            if (value.should_show_search_bar != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_search_bar)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: FilterSectionItem) {
            // Written in reverse, unknown bytes first and then tags 4 down to 1, so the output
            // reads forward.
            writer.writeBytes(value.unknownFields)
            if (value.should_show_search_bar != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_search_bar)
            if (value.selection_type != FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED) FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.encodeWithTag(writer, 3, value.selection_type)
            FilterData.FilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.filters)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): FilterSectionItem {
            var title: Text? = null
            val filters = mutableListOf<FilterData.FilterItem>()
            var selection_type: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED
            var should_show_search_bar: Boolean = false
            // forEachTag gathers any tag other than 1 to 4 into the returned unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                // Each tag 2 appends one FilterItem in input order.
                2 -> filters.add(FilterData.FilterItem.ADAPTER.decode(reader))
                // A selection_type number with no constant is caught: the field stays
                // FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED, and the number is kept under tag 3 as
                // an unknown varint, e.g. 7 is written back as tag 3 with value 7.
                3 -> try {
                  selection_type = FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                4 -> should_show_search_bar = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return FilterSectionItem(
              title = title,
              filters = filters,
              selection_type = selection_type,
              should_show_search_bar = should_show_search_bar,
              unknownFields = unknownFields
            )
          }

          // Redacts title and every filter through their adapters and drops unknown bytes;
          // selection_type and should_show_search_bar are unchanged.
          override fun redact(`value`: FilterSectionItem): FilterSectionItem = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            filters = value.filters.redactElements(FilterData.FilterItem.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<FilterSectionItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      /**
       * Varint enum for FilterSectionItem.selection_type; 0 is the identity value, and that
       * message never writes it.
       */
      public enum class FilterSelectionType(
        override val `value`: Int,
      ) : WireEnum {
        FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED(0),
        FILTER_SELECTION_TYPE_MULTI_SELECT(1);

        public companion object {
          /**
           * FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED is the identity constant; an unmapped number
           * makes decode throw EnumConstantNotFoundException.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<FilterSelectionType> = object : EnumAdapter<FilterSelectionType>(
            FilterSelectionType::class,
            PROTO_3,
            FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED
          ) {
            override fun fromValue(`value`: Int): FilterSelectionType? = FilterSelectionType.fromValue(`value`)
          }

          /**
           * 0 and 1 map to constants; any other number, negative ones included, returns null.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): FilterSelectionType? = when (`value`) {
            0 -> FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED
            1 -> FILTER_SELECTION_TYPE_MULTI_SELECT
            else -> null
          }
        }
      }
    }
  }

  /**
   * Pairs modal_key with an optional ModalFilterType2Data. An empty key and a null payload are
   * both left off the wire, so ModalFilterType2Item() encodes to zero bytes plus any unknown
   * bytes.
   */
  public class ModalFilterType2Item(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val modal_key: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.FilterData${'$'}ModalFilterType2Item${'$'}ModalFilterType2Data#ADAPTER",
      schemaIndex = 1,
    )
    val modal_filters_type_2_data: FilterData.ModalFilterType2Item.ModalFilterType2Data? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ModalFilterType2Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModalFilterType2Item) return false
      // Compares the payload, then modal_key, then unknownFields.
      if (modal_filters_type_2_data != other.modal_filters_type_2_data) return false
      if (modal_key != other.modal_key) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The hash folds in modal_key before the payload; a null payload adds 0.
        result = result * 37 + modal_key.hashCode()
        result = result * 37 + (modal_filters_type_2_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // modal_key always prints; the payload prints only when non-null.
      result += """modal_key=${sanitize(modal_key)}"""
      if (modal_filters_type_2_data != null) result += """modal_filters_type_2_data=$modal_filters_type_2_data"""
      return result.joinToString(prefix = "ModalFilterType2Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      modal_key: String = this.modal_key,
      modal_filters_type_2_data: FilterData.ModalFilterType2Item.ModalFilterType2Data? = this.modal_filters_type_2_data,
      unknownFields: ByteString = this.unknownFields,
    ): ModalFilterType2Item = ModalFilterType2Item(modal_key, modal_filters_type_2_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalFilterType2Item> = object : ProtoAdapter<ModalFilterType2Item>(
        FieldEncoding.LENGTH_DELIMITED,
        ModalFilterType2Item::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterType2Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ModalFilterType2Item): Int {
          var size = value.unknownFields.size
          if (value.modal_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.modal_key)
          // e.g. a key "k" costs 3 bytes (key byte, length byte, 1 byte), and a non-null but empty
          // payload adds 2 more (key byte, zero length), 5 in all.
          if (value.modal_filters_type_2_data != null) size += FilterData.ModalFilterType2Item.ModalFilterType2Data.ADAPTER.encodedSizeWithTag(2, value.modal_filters_type_2_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ModalFilterType2Item) {
          // Tag 1, then tag 2, each only when set, then the unknown bytes.
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modal_key)
          if (value.modal_filters_type_2_data != null) FilterData.ModalFilterType2Item.ModalFilterType2Data.ADAPTER.encodeWithTag(writer, 2, value.modal_filters_type_2_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterType2Item) {
          // The reverse of the forward encode, so the buffer, built from the end, reads tag 1
          // first.
          writer.writeBytes(value.unknownFields)
          if (value.modal_filters_type_2_data != null) FilterData.ModalFilterType2Item.ModalFilterType2Data.ADAPTER.encodeWithTag(writer, 2, value.modal_filters_type_2_data)
          if (value.modal_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modal_key)
        }

        override fun decode(reader: ProtoReader): ModalFilterType2Item {
          var modal_key: String = ""
          var modal_filters_type_2_data: FilterData.ModalFilterType2Item.ModalFilterType2Data? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> modal_key = ProtoAdapter.STRING.decode(reader)
              // A second tag 2 replaces the first payload instead of merging into it.
              2 -> modal_filters_type_2_data = FilterData.ModalFilterType2Item.ModalFilterType2Data.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ModalFilterType2Item(
            modal_key = modal_key,
            modal_filters_type_2_data = modal_filters_type_2_data,
            unknownFields = unknownFields
          )
        }

        // Redacts the payload through its adapter and clears unknown bytes; modal_key is kept.
        override fun redact(`value`: ModalFilterType2Item): ModalFilterType2Item = value.copy(
          modal_filters_type_2_data = value.modal_filters_type_2_data?.let(FilterData.ModalFilterType2Item.ModalFilterType2Data.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ModalFilterType2Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * A payload with a header, a results list of SnippetResponse and primary_button. The schema
     * name of tag 1 is header, as declaredName records, while the Kotlin property is header_,
     * which toString and copy also use.
     */
    public class ModalFilterType2Data(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
        declaredName = "header",
        schemaIndex = 0,
      )
      public val header_: GenericBottomSheetHeaderData? = null,
      results: List<SnippetResponse> = emptyList(),
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 2,
      )
      public val primary_button: Button? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ModalFilterType2Data, Nothing>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
      )
      /**
       * Tag 2, repeated: one length-delimited SnippetResponse per occurrence, in input order; the
       * stored list is what immutableCopyOf returns.
       */
      public val results: List<SnippetResponse> = immutableCopyOf("results", results)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ModalFilterType2Data) return false
        // unknownFields are checked first, then header_, results and primary_button.
        if (unknownFields != other.unknownFields) return false
        if (header_ != other.header_) return false
        if (results != other.results) return false
        if (primary_button != other.primary_button) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Fields fold in tag order, with 0 for each null message.
          result = result * 37 + (this.header_?.hashCode() ?: 0)
          result = result * 37 + this.results.hashCode()
          result = result * 37 + (this.primary_button?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Only present parts print, so a payload with nothing set prints ModalFilterType2Data{}.
        if (this.header_ != null) result += """header_=${this.header_}"""
        if (this.results.isNotEmpty()) result += """results=${this.results}"""
        if (this.primary_button != null) result += """primary_button=${this.primary_button}"""
        return result.joinToString(prefix = "ModalFilterType2Data{", separator = ", ", postfix = "}")
      }

      public fun copy(
        header_: GenericBottomSheetHeaderData? = this.header_,
        results: List<SnippetResponse> = this.results,
        primary_button: Button? = this.primary_button,
        unknownFields: ByteString = this.unknownFields,
      ): ModalFilterType2Data = ModalFilterType2Data(header_, results, primary_button, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ModalFilterType2Data> = object : ProtoAdapter<ModalFilterType2Data>(
          FieldEncoding.LENGTH_DELIMITED,
          ModalFilterType2Data::class,
          "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterType2Item.ModalFilterType2Data",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: ModalFilterType2Data): Int {
            var size = value.unknownFields.size
            // header_ and primary_button rely on their adapters returning 0 for null, and results
            // sums each SnippetResponse's tagged size.
            size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
            size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
            size += Button.ADAPTER.encodedSizeWithTag(3, value.primary_button)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ModalFilterType2Data) {
            // Tags 1, 2 and 3 in order, then the unknown bytes; a null header_ or primary_button
            // writes nothing.
            GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
            Button.ADAPTER.encodeWithTag(writer, 3, value.primary_button)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterType2Data) {
            // Reverse order, unknown bytes first and tag 1 last, so the output matches the forward
            // encode.
            writer.writeBytes(value.unknownFields)
            Button.ADAPTER.encodeWithTag(writer, 3, value.primary_button)
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
            GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
          }

          override fun decode(reader: ProtoReader): ModalFilterType2Data {
            var header_: GenericBottomSheetHeaderData? = null
            val results = mutableListOf<SnippetResponse>()
            var primary_button: Button? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
                // Each tag 2 appends one result; tags 1 and 3 overwrite when repeated.
                2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                3 -> primary_button = Button.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // If tag 2 never appeared, results is empty rather than null.
            return ModalFilterType2Data(
              header_ = header_,
              results = results,
              primary_button = primary_button,
              unknownFields = unknownFields
            )
          }

          // Recurses into the header, every result and the button, and drops unknown bytes; null
          // fields stay null.
          override fun redact(`value`: ModalFilterType2Data): ModalFilterType2Data = value.copy(
            header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
            results = value.results.redactElements(SnippetResponse.ADAPTER),
            primary_button = value.primary_button?.let(Button.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel round trips for this payload go through its ADAPTER, and from there through the
        // SnippetResponse adapter for results.
        @JvmField
        public val CREATOR: Parcelable.Creator<ModalFilterType2Data> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
