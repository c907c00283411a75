/*
 * Holds a proto3 response message and its two nested messages, HeaderData and Toolbar. The
 * top-level message has a status, a repeated list of SnippetResponse results, optional header
 * data, a postback string, a has_more flag, a page-load ClickAction and common API data. Instances
 * are immutable: changed values come from copy, and equals and hashCode cover every declared field
 * plus the retained unknown bytes. Each companion ADAPTER does the wire-format work (size, forward
 * and reverse encode, decode, redact) and delegates nested fields to their own adapters, so
 * HubsResponse.ADAPTER calls HeaderData.ADAPTER, which calls Toolbar.ADAPTER. Each CREATOR is
 * built from its class's ADAPTER, so the Android Parcelable form goes through that same adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class HubsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HubsResponse${'$'}HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val page_load_action: ClickAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HubsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body so that the stored list is the one returned by immutableCopyOf for the
   * caller's argument, not the argument itself. REPEATED means each element is written as its own
   * tagged record under tag 2.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Always throws, so no builder is available from this class; derive modified instances with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(has_more = true) returns an instance
   * that differs only in that flag. The results list passes through the constructor again and so
   * through immutableCopyOf once more.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    has_more: Boolean = this.has_more,
    page_load_action: ClickAction? = this.page_load_action,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): HubsResponse = HubsResponse(status, results, header_data, postback_params, has_more,
      page_load_action, api_common_data, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HubsResponse) return false
    // Unknown bytes are compared before any declared field, so two messages with equal known
    // fields but different retained unknown data are not equal. Nested messages and the list are
    // compared with their own equals.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (has_more != other.has_more) return false
    if (page_load_action != other.page_load_action) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode on the right is the cache field inherited from the Wire message base, not this
    // method; 0 marks it as not yet computed.
    var result = hashCode
    // The hash is computed once and stored. Each step is result * 37 + next, with Int overflow
    // wrapping. For example, if unknownFields hashed to 2 and status were null, the first step
    // gives 2 * 37 + 0 = 74. A message whose combined hash is exactly 0 is recomputed on every
    // call, because 0 also marks the empty cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null nested messages and an empty results list are left out. postback_params and has_more are
   * non-null scalars and are always listed, so this output is never just the bare braces.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    // Only this string field is passed through Wire's sanitize; the nested values supply their own
    // toString.
    result += """postback_params=${sanitize(postback_params)}"""
    result += """has_more=$has_more"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "HubsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message with an optional toolbar, three Text fields, a search bar, a background image
   * and gradient, and a repeated snippets list. No field uses tag 4, so tags jump from 3 to 5
   * while schemaIndex stays contiguous; search_bar is tag 5 with schemaIndex 3.
   */
  public class HeaderData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.HubsResponse${'$'}HeaderData${'$'}Toolbar#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val toolbar: Toolbar? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    public val search_bar: SearchBar? = null,
    snippets: List<SnippetResponse> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    public val bg_image: Image? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    public val subtitle2: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {
    // Follows the same pattern as results: the list is stored through immutableCopyOf and is
    // REPEATED under tag 6. Its schemaIndex is 4 because it is the fifth declared field.
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
    )
    public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

    // Always throws AssertionError; use copy to get a changed header.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, and snippets is passed through the
    // constructor's immutableCopyOf again.
    public fun copy(
      toolbar: Toolbar? = this.toolbar,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      search_bar: SearchBar? = this.search_bar,
      snippets: List<SnippetResponse> = this.snippets,
      bg_image: Image? = this.bg_image,
      bg_gradient: Gradient? = this.bg_gradient,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields
    ): HeaderData = HeaderData(toolbar, title, subtitle, search_bar, snippets, bg_image, bg_gradient,
        subtitle2, unknownFields)

    // After the unknown bytes, fields are compared in declaration order, and the first mismatch
    // returns false.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HeaderData) return false
      if (unknownFields != other.unknownFields) return false
      if (toolbar != other.toolbar) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (search_bar != other.search_bar) return false
      if (snippets != other.snippets) return false
      if (bg_image != other.bg_image) return false
      if (bg_gradient != other.bg_gradient) return false
      if (subtitle2 != other.subtitle2) return false
      return true
    }

    // Uses the same cached multiply-by-37 scheme as HubsResponse, over unknownFields and then the
    // eight fields in declaration order. Reordering these lines changes every hash value.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (toolbar?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (search_bar?.hashCode() ?: 0)
        result = result * 37 + snippets.hashCode()
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Every field here is nullable or a list, so an instance with nothing set prints as
    // HeaderData{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (toolbar != null) result += """toolbar=$toolbar"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (search_bar != null) result += """search_bar=$search_bar"""
      if (snippets.isNotEmpty()) result += """snippets=$snippets"""
      if (bg_image != null) result += """bg_image=$bg_image"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
    }

    // Innermost message with four optional message fields, tags 1 to 4: an icon, a title Text, a
    // profile image and a ClickAction for that image.
    public class Toolbar(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      public val left_icon: Icon? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      public val left_title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
      )
      public val profile_image: Image? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
      )
      public val image_click_action: ClickAction? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Toolbar, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; Toolbar instances are changed only through copy.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public fun copy(
        left_icon: Icon? = this.left_icon,
        left_title: Text? = this.left_title,
        profile_image: Image? = this.profile_image,
        image_click_action: ClickAction? = this.image_click_action,
        unknownFields: ByteString = this.unknownFields
      ): Toolbar = Toolbar(left_icon, left_title, profile_image, image_click_action, unknownFields)

      /**
       * Short-circuits on identity, then compares unknown bytes and the four fields in order.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Toolbar) return false
        if (unknownFields != other.unknownFields) return false
        if (left_icon != other.left_icon) return false
        if (left_title != other.left_title) return false
        if (profile_image != other.profile_image) return false
        if (image_click_action != other.image_click_action) return false
        return true
      }

      /**
       * Caches like the outer classes. With all four fields null, the hash is
       * unknownFields.hashCode() * 37^4 in wrapping Int arithmetic, because each step adds 0.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_icon?.hashCode() ?: 0)
          result = result * 37 + (left_title?.hashCode() ?: 0)
          result = result * 37 + (profile_image?.hashCode() ?: 0)
          result = result * 37 + (image_click_action?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Lists only the non-null fields, so an empty Toolbar prints as Toolbar{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_icon != null) result += """left_icon=$left_icon"""
        if (left_title != null) result += """left_title=$left_title"""
        if (profile_image != null) result += """profile_image=$profile_image"""
        if (image_click_action != null) result += """image_click_action=$image_click_action"""
        return result.joinToString(prefix = "Toolbar{", separator = ", ", postfix = "}")
      }

      /**
       * Holds the adapter, a serialVersionUID and the Parcelable CREATOR. ADAPTER is declared
       * before CREATOR because CREATOR is built from it, and companion properties initialize in
       * declaration order.
       */
      public companion object {
        /**
         * Length-delimited, proto3 adapter registered with a type URL. The null argument leaves it
         * with no identity value, so a nested field of this type is written only when it is
         * non-null.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Toolbar> = object : ProtoAdapter<Toolbar>(
          FieldEncoding.LENGTH_DELIMITED,
          Toolbar::class,
          "type.googleapis.com/zomato.ed_snippets.HubsResponse.HeaderData.Toolbar",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // The size is the retained unknown bytes plus, for each non-null field, the tag, length
          // prefix and body reported by that field's adapter. It must agree with what both encode
          // methods write, so any field added here must be added to all three.
          public override fun encodedSize(`value`: Toolbar): Int {
            var size = value.unknownFields.size
            if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(1,
                value.left_icon)
            if (value.left_title != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                value.left_title)
            if (value.profile_image != null) size += Image.ADAPTER.encodedSizeWithTag(3,
                value.profile_image)
            if (value.image_click_action != null) size +=
                ClickAction.ADAPTER.encodedSizeWithTag(4, value.image_click_action)
            return size
          }

          // Writes fields in ascending tag order and skips nulls. The retained unknown bytes are
          // appended verbatim at the end, so tags this code does not know survive a decode-encode
          // round trip.
          public override fun encode(writer: ProtoWriter, `value`: Toolbar) {
            if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
            if (value.left_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
            if (value.profile_image != null) Image.ADAPTER.encodeWithTag(writer, 3,
                value.profile_image)
            if (value.image_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                value.image_click_action)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
          // opposite order: unknown bytes first, then tags 4 down to 1. The finished bytes come
          // out in the same order as the forward encoder's.
          public override fun encode(writer: ReverseProtoWriter, `value`: Toolbar) {
            writer.writeBytes(value.unknownFields)
            if (value.image_click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                value.image_click_action)
            if (value.profile_image != null) Image.ADAPTER.encodeWithTag(writer, 3,
                value.profile_image)
            if (value.left_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
            if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
          }

          // Every field starts at null, the proto3 absent state, and only tags present in the
          // input fill one in.
          public override fun decode(reader: ProtoReader): Toolbar {
            var left_icon: Icon? = null
            var left_title: Text? = null
            var profile_image: Image? = null
            var image_click_action: ClickAction? = null
            // forEachTag visits each field in the message and returns the bytes that
            // readUnknownField gathered for unrecognised tags. If a tag appears twice, it is
            // decoded twice and the last value wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_icon = Icon.ADAPTER.decode(reader)
                2 -> left_title = Text.ADAPTER.decode(reader)
                3 -> profile_image = Image.ADAPTER.decode(reader)
                4 -> image_click_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Builds the message from the collected locals, and unrecognised tags are carried over
            // as unknownFields.
            return Toolbar(
              left_icon = left_icon,
              left_title = left_title,
              profile_image = profile_image,
              image_click_action = image_click_action,
              unknownFields = unknownFields
            )
          }

          // Rebuilds through copy, with each non-null nested message redacted by its own adapter
          // and the unknown bytes dropped; null fields stay null.
          public override fun redact(`value`: Toolbar): Toolbar = value.copy(
            left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
            left_title = value.left_title?.let(Text.ADAPTER::redact),
            profile_image = value.profile_image?.let(Image.ADAPTER::redact),
            image_click_action = value.image_click_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * CREATOR is built from ADAPTER, so writing a Toolbar to a Parcel and reading it back goes
         * through this adapter's encode and decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Toolbar> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    // The companion for HeaderData follows the same layout as Toolbar's: an adapter, then
    // serialVersionUID, then a CREATOR built from that adapter.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
        FieldEncoding.LENGTH_DELIMITED, 
        HeaderData::class, 
        "type.googleapis.com/zomato.ed_snippets.HubsResponse.HeaderData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Uses the same summing rule as Toolbar's encodedSize. snippets goes through asRepeated,
        // which adds one tagged record per element and nothing for an empty list, so it needs no
        // null or empty check.
        public override fun encodedSize(`value`: HeaderData): Int {
          var size = value.unknownFields.size
          if (value.toolbar != null) size += Toolbar.ADAPTER.encodedSizeWithTag(1, value.toolbar)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(5,
              value.search_bar)
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(6, value.snippets)
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(7, value.bg_image)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(8,
              value.bg_gradient)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle2)
          return size
        }

        // Writes in ascending tag order 1, 2, 3, 5, 6, 7, 8, 9 and then the unknown bytes. The
        // repeated adapter writes one tag-6 record per snippet.
        public override fun encode(writer: ProtoWriter, `value`: HeaderData) {
          if (value.toolbar != null) Toolbar.ADAPTER.encodeWithTag(writer, 1, value.toolbar)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 5,
              value.search_bar)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.snippets)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 8,
              value.bg_gradient)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // Makes the same calls as the forward encoder in reverse: unknown bytes first, then tag 9
        // down to tag 1, so the finished bytes read in ascending order.
        public override fun encode(writer: ReverseProtoWriter, `value`: HeaderData) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 8,
              value.bg_gradient)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.snippets)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 5,
              value.search_bar)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.toolbar != null) Toolbar.ADAPTER.encodeWithTag(writer, 1, value.toolbar)
        }

        public override fun decode(reader: ProtoReader): HeaderData {
          var toolbar: Toolbar? = null
          var title: Text? = null
          var subtitle: Text? = null
          var search_bar: SearchBar? = null
          // Each tag-6 record appends one element, so the list keeps wire order. Records do not
          // need to be adjacent in the input to be gathered here.
          val snippets = mutableListOf<SnippetResponse>()
          var bg_image: Image? = null
          var bg_gradient: Gradient? = null
          var subtitle2: Text? = null
          // Tag 4 has no branch, so tag-4 data from a sender falls to readUnknownField and is kept
          // in unknownFields rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> toolbar = Toolbar.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> search_bar = SearchBar.ADAPTER.decode(reader)
              6 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
              7 -> bg_image = Image.ADAPTER.decode(reader)
              8 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              9 -> subtitle2 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HeaderData(
            toolbar = toolbar,
            title = title,
            subtitle = subtitle,
            search_bar = search_bar,
            snippets = snippets,
            bg_image = bg_image,
            bg_gradient = bg_gradient,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Every field is redacted recursively: nested messages through their own adapters, and
        // snippets element by element with redactElements. Unknown bytes are cleared.
        public override fun redact(`value`: HeaderData): HeaderData = value.copy(
          toolbar = value.toolbar?.let(Toolbar.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
          snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcels HeaderData through its ADAPTER; this must come after ADAPTER in the companion.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The top-level companion. Its ADAPTER is the entry point that reaches HeaderData.ADAPTER and,
   * through it, Toolbar.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HubsResponse> = object : ProtoAdapter<HubsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HubsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.HubsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Message fields are counted only when non-null. The two scalars are counted only when they
      // differ from their proto3 defaults, matching their OMIT_IDENTITY label and the checks in
      // both encoders.
      public override fun encodedSize(`value`: HubsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3,
            value.header_data)
        // A non-default string adds a key, a length and its UTF-8 bytes. For "ab" that is one key
        // byte for tag 4, one length byte and two content bytes, 4 in total.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.postback_params)
        // When has_more is false, nothing is added; when true, it costs 2 bytes, one key byte for
        // tag 5 and one varint byte for the value.
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_more)
        if (value.page_load_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6,
            value.page_load_action)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(7,
            value.api_common_data)
        return size
      }

      // Writes in ascending tag order 1 to 7, with the same skip rules as encodedSize, so the byte
      // count matches it.
      public override fun encode(writer: ProtoWriter, `value`: HubsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
            value.page_load_action)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7,
            value.api_common_data)
        // Unknown bytes go last here; the reverse encoder writes them first, and both produce the
        // same final layout.
        writer.writeBytes(value.unknownFields)
      }

      // Makes the same calls as the forward encoder in reverse: unknown bytes, then tag 7 down to
      // tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: HubsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7,
            value.api_common_data)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
            value.page_load_action)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): HubsResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        // The scalar locals start at the values the encoders skip, so a tag 4 or 5 absent from the
        // input decodes to the value that produced no bytes, and a round trip keeps them.
        var postback_params: String = ""
        var has_more: Boolean = false
        var page_load_action: ClickAction? = null
        var api_common_data: ApiCommonData? = null
        // Singular tags overwrite their local on each occurrence, so the last one wins. Any tag
        // outside 1 to 7 is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag-2 record adds one SnippetResponse in wire order; the constructor then
            // stores the list through immutableCopyOf.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> has_more = ProtoAdapter.BOOL.decode(reader)
            6 -> page_load_action = ClickAction.ADAPTER.decode(reader)
            7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make the mapping from locals to constructor parameters explicit,
        // independent of parameter order.
        return HubsResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          has_more = has_more,
          page_load_action = page_load_action,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts status, each results element, header_data, page_load_action and api_common_data
      // through their own adapters, and clears unknownFields. postback_params and has_more are not
      // named, so copy keeps their current values.
      public override fun redact(`value`: HubsResponse): HubsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_load_action = value.page_load_action?.let(ClickAction.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID of zero, the same value used in the two nested companions.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels HubsResponse through ADAPTER, so the nested HeaderData and Toolbar are written
     * inside the same encoded bytes rather than through their own CREATORs.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HubsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
