/*
 * Defines an immutable proto3 message for a queue bottom sheet, made of three optional sections,
 * together with the nested messages those sections use, all serialized through Wire. Each class
 * exposes its fields as public values, compares by value, caches its hash, prints a readable
 * string, and offers copy instead of a builder. Each companion ADAPTER sizes, encodes (forward and
 * reverse), decodes and redacts its own class, calling the adapters of the types it contains, so
 * bytes pass from QueueBottomSheet down through StandStatusData into Header, Results and
 * LegendsData. Tags the decoder does not recognise are kept in unknownFields and written back on
 * encode. Each CREATOR builds on the adapter so instances can travel in Android parcels.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.quavaren.snippetregistrykt.protos.SvgSnippetType1.StatusIndicator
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with three optional sections under tags 1 to 3, each null when absent. Under
 * OMIT_IDENTITY a null section is not written, so a message with all three null and no unknown
 * fields encodes to zero bytes. unknownFields carries the raw bytes of tags this class does not
 * declare, so they survive a decode followed by a re-encode.
 */
class QueueBottomSheet(
  @field:WireField(
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}TopFloatingViewData#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val top_floating_view_data: TopFloatingViewData? = null,
  @field:WireField(
    tag = 2,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}GenericSnippetsData#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val generic_snippets_data: GenericSnippetsData? = null,
  @field:WireField(
    tag = 3,
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}StandStatusData#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val stand_status_data: StandStatusData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueBottomSheet, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so instances are made only through the constructor, copy or
   * ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(stand_status_data = null) changes that
   * one section and keeps the others and unknownFields. The same nested message objects are passed
   * to the new instance; because they are immutable, sharing them cannot leak changes.
   */
  public fun copy(
    top_floating_view_data: TopFloatingViewData? = this.top_floating_view_data,
    generic_snippets_data: GenericSnippetsData? = this.generic_snippets_data,
    stand_status_data: StandStatusData? = this.stand_status_data,
    unknownFields: ByteString = this.unknownFields,
  ): QueueBottomSheet = QueueBottomSheet(top_floating_view_data, generic_snippets_data,
      stand_status_data, unknownFields)

  /**
   * Checks identity, then type, then unknownFields before the declared fields, so two messages
   * with the same sections but different unknown bytes are unequal. Nested sections are compared
   * through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueBottomSheet) return false
    if (unknownFields != other.unknownFields) return false
    if (top_floating_view_data != other.top_floating_view_data) return false
    if (generic_snippets_data != other.generic_snippets_data) return false
    if (stand_status_data != other.stand_status_data) return false
    return true
  }

  /**
   * hashCode here is the cached field from the base message, where 0 means not yet computed. The
   * first call folds unknownFields and then each section in tag order with multiplier 37, with a
   * null section counting as 0, and stores the result. If the true hash is 0, it is recomputed on
   * each call and gives the same value. Caching holds only because every field is a val.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (top_floating_view_data?.hashCode() ?: 0)
      result = result * 37 + (generic_snippets_data?.hashCode() ?: 0)
      result = result * 37 + (stand_status_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the sections that are not null, so an empty message prints as QueueBottomSheet{}.
   * unknownFields is never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_floating_view_data != null) result += """top_floating_view_data=$top_floating_view_data"""
    if (generic_snippets_data != null) result += """generic_snippets_data=$generic_snippets_data"""
    if (stand_status_data != null) result += """stand_status_data=$stand_status_data"""
    return result.joinToString(prefix = "QueueBottomSheet{", separator = ", ", postfix = "}")
  }

  /**
   * Section holding a repeated list of SnippetResponse under tag 1 and a flag under tag 2. results
   * is a plain constructor parameter, not a property; the stored, read-only list is the property
   * declared in the body. Under proto3, a false flag is the default and is not sent.
   */
  public class GenericSnippetsData(
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val should_hide_dismiss_button: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<GenericSnippetsData, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED label: on the wire each list element is its own tag-1 record rather than one
     * combined value, so an empty list produces no bytes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf, so the message holds the library's unmodifiable list rather
     * than the caller's list. The name passed in is used by the library when it reports a bad
     * element.
     */
    @JvmField
    public val results: List<SnippetResponse> = immutableCopyOf("results", results)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing the existing list back through the constructor runs it through immutableCopyOf
     * again. The flag and unknownFields default to their current values.
     */
    public fun copy(
      results: List<SnippetResponse> = this.results,
      should_hide_dismiss_button: Boolean = this.should_hide_dismiss_button,
      unknownFields: ByteString = this.unknownFields,
    ): GenericSnippetsData =
        GenericSnippetsData(results, should_hide_dismiss_button, unknownFields)

    /**
     * results is compared element by element in order, so the same snippets in a different order
     * make the messages unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GenericSnippetsData) return false
      if (unknownFields != other.unknownFields) return false
      if (results != other.results) return false
      if (should_hide_dismiss_button != other.should_hide_dismiss_button) return false
      return true
    }

    /**
     * Same lazy caching as the outer class. For an empty list and false, with u the hash of
     * unknownFields, the steps are u, then u*37 + 1 because an empty list hashes to 1, then that
     * value times 37 plus 1237, which is the hash of Boolean false. Int overflow simply wraps
     * around.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + results.hashCode()
        result = result * 37 + should_hide_dismiss_button.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * results appears only when non-empty, but the flag is always printed, so a default instance
     * prints as GenericSnippetsData{should_hide_dismiss_button=false}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (results.isNotEmpty()) result += """results=$results"""
      result += """should_hide_dismiss_button=$should_hide_dismiss_button"""
      return result.joinToString(prefix = "GenericSnippetsData{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for this section. LENGTH_DELIMITED means that, when nested, the section is written
       * as a length prefix followed by its bytes. The type URL string names the message when it is
       * packed into a protobuf Any, and PROTO_3 selects proto3 default handling.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GenericSnippetsData> = object :
          ProtoAdapter<GenericSnippetsData>(
        FieldEncoding.LENGTH_DELIMITED, 
        GenericSnippetsData::class, 
        "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.GenericSnippetsData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must return exactly the number of bytes that encode writes, because the forward writer
        // uses it for the length prefix when this section is nested in its parent. Starting from
        // unknownFields.size counts the bytes kept from decode, which are replayed verbatim.
        public override fun encodedSize(`value`: GenericSnippetsData): Int {
          var size = value.unknownFields.size
          // Each element adds its own key, length prefix and body; an empty list adds 0.
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
          // A true flag adds 2 bytes: the key (2 shl 3) or 0 = 16 fits in one varint byte, plus
          // one byte for the value. A false flag adds nothing, which matches the check in encode.
          if (value.should_hide_dismiss_button != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_hide_dismiss_button)
          return size
        }

        // Writes the fields in ascending tag order and appends the kept unknown bytes last.
        public override fun encode(writer: ProtoWriter, `value`: GenericSnippetsData): Unit {
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
          if (value.should_hide_dismiss_button != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_hide_dismiss_button)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the start, so the calls run
        // backwards: unknown bytes first, then the highest tag down to tag 1. The final byte order
        // is the same as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: GenericSnippetsData): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.should_hide_dismiss_button != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_hide_dismiss_button)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        }

        // Starts from proto3 defaults: an empty list and false. forEachTag reads records until the
        // end of this message in whatever order they arrive, and returns the bytes of every tag
        // sent to readUnknownField.
        public override fun decode(reader: ProtoReader): GenericSnippetsData {
          val results = mutableListOf<SnippetResponse>()
          var should_hide_dismiss_button: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record appends one snippet in arrival order, even when records of other
              // tags sit between them.
              1 -> results.add(SnippetResponse.ADAPTER.decode(reader))
              // If tag 2 arrives more than once, the last value read wins.
              2 -> should_hide_dismiss_button = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list is handed to the constructor, where immutableCopyOf turns it into the
          // stored read-only list.
          return GenericSnippetsData(
            results = results,
            should_hide_dismiss_button = should_hide_dismiss_button,
            unknownFields = unknownFields
          )
        }

        // Each snippet is replaced by its adapter's redacted form and the unknown bytes are
        // dropped. The flag is kept unchanged because it is not marked for redaction.
        public override fun redact(`value`: GenericSnippetsData): GenericSnippetsData =
            value.copy(
          results = value.results.redactElements(SnippetResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support built on ADAPTER: writing to a parcel encodes the message and reading
       * decodes it with the same adapter, so a parcel round trip behaves like a byte round trip,
       * including unknownFields.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<GenericSnippetsData> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version constant, shared in form with the other message classes here.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Section with an optional header under tag 1 and a repeated list of Results under tag 2. The
   * Kotlin property header_ maps to the schema field named header through declaredName, so JSON
   * and schema tools see header, not header_.
   */
  public class StandStatusData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}StandStatusData${'$'}Header#ADAPTER",
      declaredName = "header",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val header_: Header? = null,
    results: List<Results> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<StandStatusData, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED label: each Results entry is its own tag-2 record on the wire.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}StandStatusData${'$'}Results#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * The message keeps the library's unmodifiable copy made by immutableCopyOf, so later changes
     * to the list the caller passed in do not show through.
     */
    @JvmField
    public val results: List<Results> = immutableCopyOf("results", results)

    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Current values are the defaults, so copy(results = emptyList()) keeps the header and
     * unknownFields.
     */
    public fun copy(
      header_: Header? = this.header_,
      results: List<Results> = this.results,
      unknownFields: ByteString = this.unknownFields,
    ): StandStatusData = StandStatusData(header_, results, unknownFields)

    /**
     * unknownFields is compared first, then header_, then the results list in order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StandStatusData) return false
      if (unknownFields != other.unknownFields) return false
      if (header_ != other.header_) return false
      if (results != other.results) return false
      return true
    }

    /**
     * A null header counts as 0 and an empty list as 1 in the fold, for example u*37*37 + 1 when
     * both are absent and u is the hash of unknownFields.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_?.hashCode() ?: 0)
        result = result * 37 + results.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * With no header and no results this prints StandStatusData{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_ != null) result += """header_=$header_"""
      if (results.isNotEmpty()) result += """results=$results"""
      return result.joinToString(prefix = "StandStatusData{", separator = ", ", postfix = "}")
    }

    /**
     * Header of the stand status section: five optional nested messages under tags 1 to 5.
     * indicator and error_indicator share the StatusIndicator type and adapter but are kept apart
     * by their tags 4 and 5. title_prefix_view_color declares the JSON name titlePrefixViewColor
     * explicitly.
     */
    public class Header(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val tab_snippet: TabSnippetType1? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "titlePrefixViewColor",
        schemaIndex = 2,
      )
      @JvmField
      public val title_prefix_view_color: Color? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SvgSnippetType1${'$'}StatusIndicator#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      @JvmField
      public val indicator: StatusIndicator? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SvgSnippetType1${'$'}StatusIndicator#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      @JvmField
      public val error_indicator: StatusIndicator? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Header, Nothing>(ADAPTER, unknownFields) {
      // Always throws AssertionError; use the constructor or copy.
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Each argument defaults to the current field, and unknownFields is carried over unless it
      // is passed in.
      public fun copy(
        title: Text? = this.title,
        tab_snippet: TabSnippetType1? = this.tab_snippet,
        title_prefix_view_color: Color? = this.title_prefix_view_color,
        indicator: StatusIndicator? = this.indicator,
        error_indicator: StatusIndicator? = this.error_indicator,
        unknownFields: ByteString = this.unknownFields,
      ): Header = Header(title, tab_snippet, title_prefix_view_color, indicator, error_indicator,
          unknownFields)

      // Fields are compared in tag order after unknownFields; a header whose indicator and
      // error_indicator are swapped is unequal.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Header) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (tab_snippet != other.tab_snippet) return false
        if (title_prefix_view_color != other.title_prefix_view_color) return false
        if (indicator != other.indicator) return false
        if (error_indicator != other.error_indicator) return false
        return true
      }

      // Five nullable fields are folded in tag order, with null counting as 0, so swapping
      // indicator and error_indicator usually changes the hash.
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (tab_snippet?.hashCode() ?: 0)
          result = result * 37 + (title_prefix_view_color?.hashCode() ?: 0)
          result = result * 37 + (indicator?.hashCode() ?: 0)
          result = result * 37 + (error_indicator?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      // Only non-null fields are printed, so an empty header prints as Header{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
        if (title_prefix_view_color != null)
            result += """title_prefix_view_color=$title_prefix_view_color"""
        if (indicator != null) result += """indicator=$indicator"""
        if (error_indicator != null) result += """error_indicator=$error_indicator"""
        return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * Adapter for the header, called by the StandStatusData adapter for tag 1.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
          FieldEncoding.LENGTH_DELIMITED, 
          Header::class, 
          "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.StandStatusData.Header", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Each present field adds its key, length and body. For example, a title whose body is
          // 10 bytes adds 12: one key byte (1 shl 3 or 2 = 10), one length byte and 10 body bytes.
          public override fun encodedSize(`value`: Header): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.tab_snippet != null) size +=
                TabSnippetType1.ADAPTER.encodedSizeWithTag(2, value.tab_snippet)
            if (value.title_prefix_view_color != null) size +=
                Color.ADAPTER.encodedSizeWithTag(3, value.title_prefix_view_color)
            if (value.indicator != null) size +=
                StatusIndicator.ADAPTER.encodedSizeWithTag(4, value.indicator)
            if (value.error_indicator != null) size +=
                StatusIndicator.ADAPTER.encodedSizeWithTag(5, value.error_indicator)
            return size
          }

          // Ascending tags, then the unknown bytes, so the output lines up with the reverse path
          // below.
          public override fun encode(writer: ProtoWriter, `value`: Header): Unit {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.tab_snippet != null) TabSnippetType1.ADAPTER.encodeWithTag(writer, 2,
                value.tab_snippet)
            if (value.title_prefix_view_color != null)
                Color.ADAPTER.encodeWithTag(writer, 3, value.title_prefix_view_color)
            if (value.indicator != null) StatusIndicator.ADAPTER.encodeWithTag(writer, 4,
                value.indicator)
            if (value.error_indicator != null) StatusIndicator.ADAPTER.encodeWithTag(writer, 5,
                value.error_indicator)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse of the forward order (unknown bytes, then tag 5 down to tag 1), because the
          // reverse writer prepends.
          public override fun encode(writer: ReverseProtoWriter, `value`: Header): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.error_indicator != null) StatusIndicator.ADAPTER.encodeWithTag(writer, 5,
                value.error_indicator)
            if (value.indicator != null) StatusIndicator.ADAPTER.encodeWithTag(writer, 4,
                value.indicator)
            if (value.title_prefix_view_color != null)
                Color.ADAPTER.encodeWithTag(writer, 3, value.title_prefix_view_color)
            if (value.tab_snippet != null) TabSnippetType1.ADAPTER.encodeWithTag(writer, 2,
                value.tab_snippet)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Each nullable field starts at null and stays null if its tag never arrives.
          public override fun decode(reader: ProtoReader): Header {
            var title: Text? = null
            var tab_snippet: TabSnippetType1? = null
            var title_prefix_view_color: Color? = null
            var indicator: StatusIndicator? = null
            var error_indicator: StatusIndicator? = null
            // A repeated tag replaces the earlier value in this loop; it is not merged with it.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> tab_snippet = TabSnippetType1.ADAPTER.decode(reader)
                3 -> title_prefix_view_color = Color.ADAPTER.decode(reader)
                4 -> indicator = StatusIndicator.ADAPTER.decode(reader)
                5 -> error_indicator = StatusIndicator.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Unknown tags collected by forEachTag go into the new header, so encoding it again
            // writes them back.
            return Header(
              title = title,
              tab_snippet = tab_snippet,
              title_prefix_view_color = title_prefix_view_color,
              indicator = indicator,
              error_indicator = error_indicator,
              unknownFields = unknownFields
            )
          }

          // Each present nested message is redacted through its own adapter, and unknown bytes are
          // cleared.
          public override fun redact(`value`: Header): Header = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            tab_snippet = value.tab_snippet?.let(TabSnippetType1.ADAPTER::redact),
            title_prefix_view_color = value.title_prefix_view_color?.let(Color.ADAPTER::redact),
            indicator = value.indicator?.let(StatusIndicator.ADAPTER::redact),
            error_indicator = value.error_indicator?.let(StatusIndicator.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel creator backed by the header adapter.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Legend entry with an optional color under tag 1 and an optional title under tag 2. Results
     * holds a list of these under tag 5.
     */
    public class LegendsData(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val color: Color? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LegendsData, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws AssertionError; use the constructor or copy.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Replaces only the named fields and keeps the rest, including unknownFields.
       */
      public fun copy(
        color: Color? = this.color,
        title: Text? = this.title,
        unknownFields: ByteString = this.unknownFields,
      ): LegendsData = LegendsData(color, title, unknownFields)

      /**
       * unknownFields, then color, then title.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LegendsData) return false
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        if (title != other.title) return false
        return true
      }

      /**
       * Two nullable fields folded with multiplier 37, null counting as 0.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (color?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Prints only the fields that are present.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (color != null) result += """color=$color"""
        if (title != null) result += """title=$title"""
        return result.joinToString(prefix = "LegendsData{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * Adapter for a legend entry, called repeatedly by the Results adapter for tag 5.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<LegendsData> = object : ProtoAdapter<LegendsData>(
          FieldEncoding.LENGTH_DELIMITED, 
          LegendsData::class, 
          "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.StandStatusData.LegendsData", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Absent fields add nothing; present ones add key, length and body.
          public override fun encodedSize(`value`: LegendsData): Int {
            var size = value.unknownFields.size
            if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            return size
          }

          // Color (tag 1) first, then title (tag 2), then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: LegendsData): Unit {
            if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            writer.writeBytes(value.unknownFields)
          }

          // The same fields written backwards for the prepending writer.
          public override fun encode(writer: ReverseProtoWriter, `value`: LegendsData): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
          }

          // Fields that are not sent remain null; a repeated tag keeps its last value.
          public override fun decode(reader: ProtoReader): LegendsData {
            var color: Color? = null
            var title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> color = Color.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LegendsData(
              color = color,
              title = title,
              unknownFields = unknownFields
            )
          }

          // Both nested messages are redacted and unknown bytes are dropped.
          public override fun redact(`value`: LegendsData): LegendsData = value.copy(
            color = value.color?.let(Color.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel creator backed by the legend adapter.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<LegendsData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * One entry of the stand status list: a string identifier (tag 1), three optional nested
     * messages (tags 2 to 4), a repeated list of legends (tag 5) and two string-keyed maps (tags 6
     * and 7). The list and the maps are taken as constructor parameters and stored as read-only
     * properties in the body.
     */
    public class Results(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val identifier: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.FilterData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val filters: FilterData? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @JvmField
      public val section_title: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Svg#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      @JvmField
      public val svg: Svg? = null,
      legends_data: List<LegendsData> = emptyList(),
      svg_update_data: Map<String, SvgUpdationData> = emptyMap(),
      applicable_filters: Map<String, StringArray> = emptyMap(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Results, Nothing>(ADAPTER, unknownFields) {
      /**
       * REPEATED label: each legend is a separate tag-5 record.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.QueueBottomSheet${'$'}StandStatusData${'$'}LegendsData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
      )
      /**
       * Stored through immutableCopyOf, so the entry holds the library's unmodifiable list.
       */
      @JvmField
      public val legends_data: List<LegendsData> = immutableCopyOf("legends_data", legends_data)

      /**
       * A map field, marked by keyAdapter and no label. On the wire each entry is its own tag-6
       * record holding a nested key (tag 1) and value (tag 2), following the standard proto3 map
       * layout.
       */
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SvgUpdationData#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
      )
      /**
       * The map is stored through immutableCopyOf, so the entry holds a read-only map and not the
       * caller's.
       */
      @JvmField
      public val svg_update_data: Map<String, SvgUpdationData> =
          immutableCopyOf("svg_update_data", svg_update_data)

      /**
       * Map from string keys to StringArray values; its entries go out as tag-7 records, laid out
       * the same way as tag 6.
       */
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.StringArray#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
      )
      /**
       * Stored as a read-only copy, in the same way as svg_update_data.
       */
      @JvmField
      public val applicable_filters: Map<String, StringArray> =
          immutableCopyOf("applicable_filters", applicable_filters)

      /**
       * Always throws AssertionError; use the constructor or copy.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Lists and maps passed back in go through immutableCopyOf again in the constructor. All
       * other values are reused as they are.
       */
      public fun copy(
        identifier: String = this.identifier,
        filters: FilterData? = this.filters,
        section_title: Text? = this.section_title,
        svg: Svg? = this.svg,
        legends_data: List<LegendsData> = this.legends_data,
        svg_update_data: Map<String, SvgUpdationData> = this.svg_update_data,
        applicable_filters: Map<String, StringArray> = this.applicable_filters,
        unknownFields: ByteString = this.unknownFields,
      ): Results = Results(identifier, filters, section_title, svg, legends_data, svg_update_data,
          applicable_filters, unknownFields)

      /**
       * Maps are compared by their entries, so insertion order does not matter for svg_update_data
       * or applicable_filters, while order does matter for legends_data.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Results) return false
        if (unknownFields != other.unknownFields) return false
        if (identifier != other.identifier) return false
        if (filters != other.filters) return false
        if (section_title != other.section_title) return false
        if (svg != other.svg) return false
        if (legends_data != other.legends_data) return false
        if (svg_update_data != other.svg_update_data) return false
        if (applicable_filters != other.applicable_filters) return false
        return true
      }

      /**
       * The string is folded by its own hash. An empty list counts 1 and an empty map counts 0, so
       * an all-default entry with hash u for unknownFields yields a fixed value that depends only
       * on u.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + identifier.hashCode()
          result = result * 37 + (filters?.hashCode() ?: 0)
          result = result * 37 + (section_title?.hashCode() ?: 0)
          result = result * 37 + (svg?.hashCode() ?: 0)
          result = result * 37 + legends_data.hashCode()
          result = result * 37 + svg_update_data.hashCode()
          result = result * 37 + applicable_filters.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Nullable fields and empty collections are left out, but identifier is always printed.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        // The string goes through sanitize before it is printed, and it appears even when it is
        // empty.
        result += """identifier=${sanitize(identifier)}"""
        if (filters != null) result += """filters=$filters"""
        if (section_title != null) result += """section_title=$section_title"""
        if (svg != null) result += """svg=$svg"""
        if (legends_data.isNotEmpty()) result += """legends_data=$legends_data"""
        if (svg_update_data.isNotEmpty()) result += """svg_update_data=$svg_update_data"""
        if (applicable_filters.isNotEmpty()) result += """applicable_filters=$applicable_filters"""
        return result.joinToString(prefix = "Results{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * Adapter for one Results entry, called for each tag-2 record by the StandStatusData
         * adapter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Results> = object : ProtoAdapter<Results>(
          FieldEncoding.LENGTH_DELIMITED, 
          Results::class, 
          "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.StandStatusData.Results", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Map adapter built on first use by lazy and then reused for every size, encode and
          // decode of tag 6. It pairs the string key adapter with the value adapter.
          private val svg_update_dataAdapter: ProtoAdapter<Map<String, SvgUpdationData>> by lazy {
              ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SvgUpdationData.ADAPTER) }

          // Map adapter for tag 7, built and reused in the same way.
          private val applicable_filtersAdapter: ProtoAdapter<Map<String, StringArray>> by lazy {
              ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, StringArray.ADAPTER) }

          // Must match the byte count of encode exactly, because it sets this entry's length
          // prefix inside StandStatusData.
          public override fun encodedSize(`value`: Results): Int {
            var size = value.unknownFields.size
            // An empty identifier is the proto3 default and is skipped. identifier "abc" adds 5
            // bytes: the key (1 shl 3 or 2 = 10) in one byte, the length 3 in one byte, and 3
            // content bytes.
            if (value.identifier != "")
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
            if (value.filters != null) size +=
                FilterData.ADAPTER.encodedSizeWithTag(2, value.filters)
            if (value.section_title != null) size +=
                Text.ADAPTER.encodedSizeWithTag(3, value.section_title)
            if (value.svg != null) size += Svg.ADAPTER.encodedSizeWithTag(4, value.svg)
            // The list and map adapters return 0 for empty collections, so no check is needed
            // here.
            size += LegendsData.ADAPTER.asRepeated().encodedSizeWithTag(5, value.legends_data)
            size += svg_update_dataAdapter.encodedSizeWithTag(6, value.svg_update_data)
            size += applicable_filtersAdapter.encodedSizeWithTag(7, value.applicable_filters)
            return size
          }

          // Fields go out in ascending tag order, with map entries written one record per key, and
          // the unknown bytes are appended last.
          public override fun encode(writer: ProtoWriter, `value`: Results): Unit {
            if (value.identifier != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
            if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 2, value.filters)
            if (value.section_title != null) Text.ADAPTER.encodeWithTag(writer, 3,
                value.section_title)
            if (value.svg != null) Svg.ADAPTER.encodeWithTag(writer, 4, value.svg)
            LegendsData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.legends_data)
            svg_update_dataAdapter.encodeWithTag(writer, 6, value.svg_update_data)
            applicable_filtersAdapter.encodeWithTag(writer, 7, value.applicable_filters)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes first, then tags 7 down to 1, so the prepending writer ends with the
          // forward order.
          public override fun encode(writer: ReverseProtoWriter, `value`: Results): Unit {
            writer.writeBytes(value.unknownFields)
            applicable_filtersAdapter.encodeWithTag(writer, 7, value.applicable_filters)
            svg_update_dataAdapter.encodeWithTag(writer, 6, value.svg_update_data)
            LegendsData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.legends_data)
            if (value.svg != null) Svg.ADAPTER.encodeWithTag(writer, 4, value.svg)
            if (value.section_title != null) Text.ADAPTER.encodeWithTag(writer, 3,
                value.section_title)
            if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 2, value.filters)
            if (value.identifier != "")
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
          }

          // Collections start empty and scalars start at their defaults, so an empty byte stream
          // decodes to an all-default entry.
          public override fun decode(reader: ProtoReader): Results {
            var identifier: String = ""
            var filters: FilterData? = null
            var section_title: Text? = null
            var svg: Svg? = null
            val legends_data = mutableListOf<LegendsData>()
            // Mutable maps collect the entries record by record; the constructor later stores
            // read-only copies of them.
            val svg_update_data = mutableMapOf<String, SvgUpdationData>()
            val applicable_filters = mutableMapOf<String, StringArray>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> identifier = ProtoAdapter.STRING.decode(reader)
                2 -> filters = FilterData.ADAPTER.decode(reader)
                3 -> section_title = Text.ADAPTER.decode(reader)
                4 -> svg = Svg.ADAPTER.decode(reader)
                // Each tag-5 record appends one legend in arrival order.
                5 -> legends_data.add(LegendsData.ADAPTER.decode(reader))
                // Each tag-6 record decodes to a one-entry map that is merged in; if a key
                // repeats, the later record's value replaces the earlier one.
                6 -> svg_update_data.putAll(svg_update_dataAdapter.decode(reader))
                // Same merge for tag 7: a repeated key keeps the last value.
                7 -> applicable_filters.putAll(applicable_filtersAdapter.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // The mutable list and maps pass through immutableCopyOf in the constructor.
            return Results(
              identifier = identifier,
              filters = filters,
              section_title = section_title,
              svg = svg,
              legends_data = legends_data,
              svg_update_data = svg_update_data,
              applicable_filters = applicable_filters,
              unknownFields = unknownFields
            )
          }

          // Redacts the nested messages, each legend, and each map value through its adapter, and
          // drops the unknown bytes. identifier is kept as it is. The suppression covers the
          // unchecked cast warning on the map redaction calls.
          public override fun redact(`value`: Results): Results {
            @Suppress("UNCHECKED_CAST")
            return value.copy(
              filters = value.filters?.let(FilterData.ADAPTER::redact),
              section_title = value.section_title?.let(Text.ADAPTER::redact),
              svg = value.svg?.let(Svg.ADAPTER::redact),
              legends_data = value.legends_data.redactElements(LegendsData.ADAPTER),
              svg_update_data = value.svg_update_data.redactElements(SvgUpdationData.ADAPTER),
              applicable_filters = value.applicable_filters.redactElements(StringArray.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
          }
        }

        /**
         * Parcel creator backed by the Results adapter.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Results> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * Adapter for the stand status section, called by the top-level adapter for tag 3. It
       * delegates to Header.ADAPTER and Results.ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<StandStatusData> = object : ProtoAdapter<StandStatusData>(
        FieldEncoding.LENGTH_DELIMITED, 
        StandStatusData::class, 
        "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.StandStatusData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // An absent header adds 0 and an empty results list adds 0, so an empty section with no
        // unknown bytes sizes to 0.
        public override fun encodedSize(`value`: StandStatusData): Int {
          var size = value.unknownFields.size
          // The header is checked for null because OMIT_IDENTITY leaves it off the wire when
          // absent.
          if (value.header_ != null) size += Header.ADAPTER.encodedSizeWithTag(1, value.header_)
          size += Results.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
          return size
        }

        // Header first, then each result as its own tag-2 record, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: StandStatusData): Unit {
          if (value.header_ != null) Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
          Results.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the prepending writer: unknown bytes, results, then the header.
        public override fun encode(writer: ReverseProtoWriter, `value`: StandStatusData): Unit {
          writer.writeBytes(value.unknownFields)
          Results.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          if (value.header_ != null) Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
        }

        // Records may arrive in any order; results are gathered in the order their tag-2 records
        // appear.
        public override fun decode(reader: ProtoReader): StandStatusData {
          var header_: Header? = null
          val results = mutableListOf<Results>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second header record replaces the first instead of being merged into it.
              1 -> header_ = Header.ADAPTER.decode(reader)
              2 -> results.add(Results.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The gathered list is copied into a read-only list in the constructor.
          return StandStatusData(
            header_ = header_,
            results = results,
            unknownFields = unknownFields
          )
        }

        // Redacts the header and each result through their adapters and clears the unknown bytes.
        public override fun redact(`value`: StandStatusData): StandStatusData = value.copy(
          header_ = value.header_?.let(Header.ADAPTER::redact),
          results = value.results.redactElements(Results.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator backed by the stand status adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<StandStatusData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Floating header data of the sheet: three optional colors (tags 1 to 3), optional title and
   * subtitle Text (tags 4 and 5), an optional Tag (tag 6), and two strings (tags 7 and 8) that
   * default to empty and are left off the wire when empty.
   */
  public class TopFloatingViewData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val progress_bar_bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    @JvmField
    public val progress_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    @JvmField
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    @JvmField
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    @JvmField
    public val right_tag: Tag? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    @JvmField
    public val queue_id: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    @JvmField
    public val queue_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopFloatingViewData, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; use the constructor or copy.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All nine values, unknownFields included, default to the current ones, so any subset can be
    // replaced.
    public fun copy(
      bg_color: Color? = this.bg_color,
      progress_bar_bg_color: Color? = this.progress_bar_bg_color,
      progress_color: Color? = this.progress_color,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_tag: Tag? = this.right_tag,
      queue_id: String = this.queue_id,
      queue_url: String = this.queue_url,
      unknownFields: ByteString = this.unknownFields,
    ): TopFloatingViewData = TopFloatingViewData(bg_color, progress_bar_bg_color, progress_color,
        title, subtitle, right_tag, queue_id, queue_url, unknownFields)

    // unknownFields first, then the eight fields in tag order; strings are compared by content.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopFloatingViewData) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_color != other.bg_color) return false
      if (progress_bar_bg_color != other.progress_bar_bg_color) return false
      if (progress_color != other.progress_color) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_tag != other.right_tag) return false
      if (queue_id != other.queue_id) return false
      if (queue_url != other.queue_url) return false
      return true
    }

    // Six nullable fields count 0 when absent, and the two strings fold in their own hashes,
    // including the hash of an empty string.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (progress_bar_bg_color?.hashCode() ?: 0)
        result = result * 37 + (progress_color?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_tag?.hashCode() ?: 0)
        result = result * 37 + queue_id.hashCode()
        result = result * 37 + queue_url.hashCode()
        hashCode = result
      }
      return result
    }

    // Nullable fields appear only when set, but queue_id and queue_url are always printed after
    // sanitize, even when empty.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (progress_bar_bg_color != null) result += """progress_bar_bg_color=$progress_bar_bg_color"""
      if (progress_color != null) result += """progress_color=$progress_color"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_tag != null) result += """right_tag=$right_tag"""
      result += """queue_id=${sanitize(queue_id)}"""
      result += """queue_url=${sanitize(queue_url)}"""
      return result.joinToString(prefix = "TopFloatingViewData{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for the floating header data, called by the top-level adapter for tag 1.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TopFloatingViewData> = object :
          ProtoAdapter<TopFloatingViewData>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopFloatingViewData::class, 
        "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet.TopFloatingViewData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the present fields and must agree with encode, because the parent writes this value
        // as the length prefix.
        public override fun encodedSize(`value`: TopFloatingViewData): Int {
          var size = value.unknownFields.size
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
          if (value.progress_bar_bg_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(2, value.progress_bar_bg_color)
          if (value.progress_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(3, value.progress_color)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
          if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(6, value.right_tag)
          // queue_id "abc" adds 5 bytes: key 58 ((7 shl 3) or 2) in one byte, the length in one
          // byte, and 3 content bytes.
          if (value.queue_id != "")
              size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.queue_id)
          // queue_url uses key 66 ((8 shl 3) or 2), which still fits in one byte.
          if (value.queue_url != "")
              size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.queue_url)
          return size
        }

        // Tags 1 to 8 in ascending order, skipping nulls and empty strings, then the unknown
        // bytes.
        public override fun encode(writer: ProtoWriter, `value`: TopFloatingViewData): Unit {
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          if (value.progress_bar_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
              value.progress_bar_bg_color)
          if (value.progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.progress_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
          if (value.queue_id != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 7, value.queue_id)
          if (value.queue_url != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 8, value.queue_url)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 8 down to 1, so the bytes end up in the same order as the
        // forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: TopFloatingViewData): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.queue_url != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 8, value.queue_url)
          if (value.queue_id != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 7, value.queue_id)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 6, value.right_tag)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.progress_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.progress_color)
          if (value.progress_bar_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
              value.progress_bar_bg_color)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        }

        // Every field starts at its proto3 default: null for messages and an empty string for the
        // two strings.
        public override fun decode(reader: ProtoReader): TopFloatingViewData {
          var bg_color: Color? = null
          var progress_bar_bg_color: Color? = null
          var progress_color: Color? = null
          var title: Text? = null
          var subtitle: Text? = null
          var right_tag: Tag? = null
          var queue_id: String = ""
          var queue_url: String = ""
          // forEachTag consumes records until this message ends; unknown tags are captured as raw
          // bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_color = Color.ADAPTER.decode(reader)
              2 -> progress_bar_bg_color = Color.ADAPTER.decode(reader)
              3 -> progress_color = Color.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> subtitle = Text.ADAPTER.decode(reader)
              6 -> right_tag = Tag.ADAPTER.decode(reader)
              // If tag 7 arrives more than once, the last string read wins; tag 8 behaves the same
              // way.
              7 -> queue_id = ProtoAdapter.STRING.decode(reader)
              8 -> queue_url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The decoded values, including any kept unknown bytes, become a new immutable instance.
          return TopFloatingViewData(
            bg_color = bg_color,
            progress_bar_bg_color = progress_bar_bg_color,
            progress_color = progress_color,
            title = title,
            subtitle = subtitle,
            right_tag = right_tag,
            queue_id = queue_id,
            queue_url = queue_url,
            unknownFields = unknownFields
          )
        }

        // Redacts the six nested messages through their adapters and clears the unknown bytes.
        // queue_id and queue_url are left unchanged because copy keeps their current values.
        public override fun redact(`value`: TopFloatingViewData): TopFloatingViewData = value.copy(
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          progress_bar_bg_color = value.progress_bar_bg_color?.let(Color.ADAPTER::redact),
          progress_color = value.progress_color?.let(Color.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator backed by the floating header adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TopFloatingViewData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Top-level adapter: it encodes and decodes a whole sheet by delegating each section to that
     * section's adapter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<QueueBottomSheet> = object : ProtoAdapter<QueueBottomSheet>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueueBottomSheet::class, 
      "type.googleapis.com/zomato.ed_snippets.QueueBottomSheet", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Absent sections add nothing. A present section adds its key, a length prefix taken from
      // the section adapter's own encodedSize, and its bytes.
      public override fun encodedSize(`value`: QueueBottomSheet): Int {
        var size = value.unknownFields.size
        if (value.top_floating_view_data != null) size +=
            TopFloatingViewData.ADAPTER.encodedSizeWithTag(1, value.top_floating_view_data)
        if (value.generic_snippets_data != null) size +=
            GenericSnippetsData.ADAPTER.encodedSizeWithTag(2, value.generic_snippets_data)
        if (value.stand_status_data != null) size +=
            StandStatusData.ADAPTER.encodedSizeWithTag(3, value.stand_status_data)
        return size
      }

      // Sections go out in tag order 1, 2, 3, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: QueueBottomSheet): Unit {
        if (value.top_floating_view_data != null)
            TopFloatingViewData.ADAPTER.encodeWithTag(writer, 1, value.top_floating_view_data)
        if (value.generic_snippets_data != null)
            GenericSnippetsData.ADAPTER.encodeWithTag(writer, 2, value.generic_snippets_data)
        if (value.stand_status_data != null)
            StandStatusData.ADAPTER.encodeWithTag(writer, 3, value.stand_status_data)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first and sections from tag 3 down to tag 1, because the reverse writer
      // prepends each write.
      public override fun encode(writer: ReverseProtoWriter, `value`: QueueBottomSheet): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.stand_status_data != null)
            StandStatusData.ADAPTER.encodeWithTag(writer, 3, value.stand_status_data)
        if (value.generic_snippets_data != null)
            GenericSnippetsData.ADAPTER.encodeWithTag(writer, 2, value.generic_snippets_data)
        if (value.top_floating_view_data != null)
            TopFloatingViewData.ADAPTER.encodeWithTag(writer, 1, value.top_floating_view_data)
      }

      // Sections that never arrive stay null. forEachTag returns the bytes of any tag other than 1
      // to 3.
      public override fun decode(reader: ProtoReader): QueueBottomSheet {
        var top_floating_view_data: TopFloatingViewData? = null
        var generic_snippets_data: GenericSnippetsData? = null
        var stand_status_data: StandStatusData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated section tag replaces the earlier section rather than merging the two.
            1 -> top_floating_view_data = TopFloatingViewData.ADAPTER.decode(reader)
            2 -> generic_snippets_data = GenericSnippetsData.ADAPTER.decode(reader)
            3 -> stand_status_data = StandStatusData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the sheet from whatever sections were found, carrying the unknown bytes along.
        return QueueBottomSheet(
          top_floating_view_data = top_floating_view_data,
          generic_snippets_data = generic_snippets_data,
          stand_status_data = stand_status_data,
          unknownFields = unknownFields
        )
      }

      // Each present section is redacted by its adapter, which clears that section's unknown bytes
      // too; the top-level unknown bytes are cleared here.
      public override fun redact(`value`: QueueBottomSheet): QueueBottomSheet = value.copy(
        top_floating_view_data = value.top_floating_view_data?.let(TopFloatingViewData.ADAPTER::redact),
        generic_snippets_data = value.generic_snippets_data?.let(GenericSnippetsData.ADAPTER::redact),
        stand_status_data = value.stand_status_data?.let(StandStatusData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the whole sheet; a parcel holds the encoded bytes and is read back
     * through ADAPTER.decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<QueueBottomSheet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
