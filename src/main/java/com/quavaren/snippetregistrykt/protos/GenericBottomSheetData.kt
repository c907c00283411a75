/*
 * Bundles a has_more flag, a list of SnippetResponse results, optional buttons and other nested
 * messages, layout scalars, a nested Config and a postback string into one immutable protobuf
 * message, together with unrecognized wire fields. The companion ADAPTER is the single path to and
 * from bytes. encodedSize and both encode overloads must walk the same fields with the same skip
 * rules, decode rebuilds an instance tag by tag, and redact recurses into every nested message.
 * The outer adapter calls into the ButtonAxis and Config nested types, and CREATOR reuses ADAPTER
 * for Android parcels.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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
import okio.ByteString

/**
 * The scalars and button_axis default to proto3 zero values and are omitted from the wire at those
 * values. Message-typed fields default to null, which means absent. copy passes its arguments by
 * position in this parameter order, so the two lists must stay in step.
 */
public class GenericBottomSheetData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val api_common_data: ApiCommonData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 3,
  )
  public val api_data: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 4,
  )
  public val primary_button: Button? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 5,
  )
  public val secondary_button: Button? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData\$ButtonAxis#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val should_disable_dimming_view_tap: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val height_ratio: Float = 0f,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData\$Config#ADAPTER",
    schemaIndex = 9,
  )
  public val config: GenericBottomSheetData.Config? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 11,
  )
  val action_on_dismiss: ClickAction? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    schemaIndex = 12,
  )
  val footer_snippet: FooterSnippet? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.OverlayCrossContainer#ADAPTER",
    schemaIndex = 13,
  )
  val overlay_cross_container: OverlayCrossContainer? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
    schemaIndex = 14,
  )
  val header_: GenericBottomSheetHeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // results comes in as a plain constructor parameter and is exposed only through this read-only
  // field, which is why its annotation sits here. Its tag 3 lies between api_common_data and
  // api_data in every adapter method.
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws and is hidden from Kotlin, so modified instances come from copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every field is checked, plus unknownFields. The order of the checks only changes how early a
  // mismatch returns, not the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetData) return false
    if (postback_params != other.postback_params) return false
    if (action_on_dismiss != other.action_on_dismiss) return false
    if (footer_snippet != other.footer_snippet) return false
    if (overlay_cross_container != other.overlay_cross_container) return false
    if (header_ != other.header_) return false
    if (unknownFields != other.unknownFields) return false
    if (has_more != other.has_more) return false
    if (api_common_data != other.api_common_data) return false
    if (results != other.results) return false
    if (api_data != other.api_data) return false
    if (primary_button != other.primary_button) return false
    if (secondary_button != other.secondary_button) return false
    if (button_axis != other.button_axis) return false
    if (should_disable_dimming_view_tap != other.should_disable_dimming_view_tap) return false
    if (height_ratio != other.height_ratio) return false
    if (config != other.config) return false
    return true
  }

  // Folds 15 fields after unknownFields with the multiplier 37, and a null message field adds 0.
  // The set matches what equals compares, so equal messages hash alike. The hash is cached in the
  // base field, with 0 meaning not yet computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.has_more.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.api_data?.hashCode() ?: 0)
      result = result * 37 + (this.primary_button?.hashCode() ?: 0)
      result = result * 37 + (this.secondary_button?.hashCode() ?: 0)
      result = result * 37 + this.button_axis.hashCode()
      result = result * 37 + this.should_disable_dimming_view_tap.hashCode()
      result = result * 37 + this.height_ratio.hashCode()
      result = result * 37 + (this.config?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (action_on_dismiss?.hashCode() ?: 0)
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      result = result * 37 + (overlay_cross_container?.hashCode() ?: 0)
      result = result * 37 + (header_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Scalars and button_axis always appear, even at defaults. Null message fields and an empty
  // results list are left out. postback_params goes through sanitize, and nested messages print
  // through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_more=${this.has_more}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.api_data != null) result += """api_data=${this.api_data}"""
    if (this.primary_button != null) result += """primary_button=${this.primary_button}"""
    if (this.secondary_button != null) result += """secondary_button=${this.secondary_button}"""
    result += """button_axis=${this.button_axis}"""
    result += """should_disable_dimming_view_tap=${this.should_disable_dimming_view_tap}"""
    result += """height_ratio=${this.height_ratio}"""
    if (this.config != null) result += """config=${this.config}"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (action_on_dismiss != null) result += """action_on_dismiss=$action_on_dismiss"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    if (overlay_cross_container != null) result += """overlay_cross_container=$overlay_cross_container"""
    if (header_ != null) result += """header_=$header_"""
    return result.joinToString(prefix = "GenericBottomSheetData{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(has_more = true) changes one field and
  // keeps the rest, unknownFields included.
  public fun copy(
    has_more: Boolean = this.has_more,
    api_common_data: ApiCommonData? = this.api_common_data,
    results: List<SnippetResponse> = this.results,
    api_data: ApiCallOnTapActionData? = this.api_data,
    primary_button: Button? = this.primary_button,
    secondary_button: Button? = this.secondary_button,
    button_axis: GenericBottomSheetData.ButtonAxis = this.button_axis,
    should_disable_dimming_view_tap: Boolean = this.should_disable_dimming_view_tap,
    height_ratio: Float = this.height_ratio,
    config: GenericBottomSheetData.Config? = this.config,
    postback_params: String = this.postback_params,
    action_on_dismiss: ClickAction? = this.action_on_dismiss,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    overlay_cross_container: OverlayCrossContainer? = this.overlay_cross_container,
    header_: GenericBottomSheetHeaderData? = this.header_,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetData = GenericBottomSheetData(has_more, api_common_data, results, api_data, primary_button, secondary_button, button_axis, should_disable_dimming_view_tap, height_ratio, config, postback_params, action_on_dismiss, footer_snippet, overlay_cross_container, header_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericBottomSheetData> = object : ProtoAdapter<GenericBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericBottomSheetData::class,
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This has to match encode exactly. Scalars, button_axis and postback_params count only when
      // they are not default. Message fields with no explicit null check rely on Wire's
      // encodedSizeWithTag returning 0 for null, which gives the same result as the explicit
      // checks on tags 12 to 15.
      override fun encodedSize(`value`: GenericBottomSheetData): Int {
        var size = value.unknownFields.size
        // Example: a true has_more adds 2 bytes (key 0x08 and varint 1), and false adds nothing.
        if (value.has_more != false) size += BOOL.encodedSizeWithTag(1, value.has_more)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        // Each result costs a key, a length varint and its own encoded size. An empty list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(4, value.api_data)
        size += Button.ADAPTER.encodedSizeWithTag(5, value.primary_button)
        size += Button.ADAPTER.encodedSizeWithTag(6, value.secondary_button)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) size += GenericBottomSheetData.ButtonAxis.ADAPTER.encodedSizeWithTag(7, value.button_axis)
        if (value.should_disable_dimming_view_tap != false) size += BOOL.encodedSizeWithTag(8, value.should_disable_dimming_view_tap)
        // This uses Kotlin Float equality, so -0f counts as the default and is not written. Any
        // other value adds 5 bytes: one key byte for tag 9 and four fixed bytes.
        if (value.height_ratio != 0f) size += FLOAT.encodedSizeWithTag(9, value.height_ratio)
        size += GenericBottomSheetData.Config.ADAPTER.encodedSizeWithTag(10, value.config)
        // Costs a key, a length varint and the UTF-8 bytes of the string.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.postback_params)
        if (value.action_on_dismiss != null) size += ClickAction.ADAPTER.encodedSizeWithTag(12, value.action_on_dismiss)
        if (value.footer_snippet != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(13, value.footer_snippet)
        if (value.overlay_cross_container != null) size += OverlayCrossContainer.ADAPTER.encodedSizeWithTag(14, value.overlay_cross_container)
        if (value.header_ != null) size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(15, value.header_)
        return size
      }

      // Fields are written in ascending tag order, and unknownFields are appended last.
      override fun encode(writer: ProtoWriter, `value`: GenericBottomSheetData) {
        if (value.has_more != false) BOOL.encodeWithTag(writer, 1, value.has_more)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 4, value.api_data)
        Button.ADAPTER.encodeWithTag(writer, 5, value.primary_button)
        Button.ADAPTER.encodeWithTag(writer, 6, value.secondary_button)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 7, value.button_axis)
        if (value.should_disable_dimming_view_tap != false) BOOL.encodeWithTag(writer, 8, value.should_disable_dimming_view_tap)
        if (value.height_ratio != 0f) FLOAT.encodeWithTag(writer, 9, value.height_ratio)
        GenericBottomSheetData.Config.ADAPTER.encodeWithTag(writer, 10, value.config)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.action_on_dismiss)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 13, value.footer_snippet)
        if (value.overlay_cross_container != null) OverlayCrossContainer.ADAPTER.encodeWithTag(writer, 14, value.overlay_cross_container)
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 15, value.header_)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields come first and the tags run 15 down to 1, so the finished buffer reads in
      // the same order as the forward encode. A new field has to be added to both overloads at
      // mirrored positions.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericBottomSheetData) {
        writer.writeBytes(value.unknownFields)
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 15, value.header_)
        if (value.overlay_cross_container != null) OverlayCrossContainer.ADAPTER.encodeWithTag(writer, 14, value.overlay_cross_container)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 13, value.footer_snippet)
        if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 12, value.action_on_dismiss)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postback_params)
        GenericBottomSheetData.Config.ADAPTER.encodeWithTag(writer, 10, value.config)
        if (value.height_ratio != 0f) FLOAT.encodeWithTag(writer, 9, value.height_ratio)
        if (value.should_disable_dimming_view_tap != false) BOOL.encodeWithTag(writer, 8, value.should_disable_dimming_view_tap)
        if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 7, value.button_axis)
        Button.ADAPTER.encodeWithTag(writer, 6, value.secondary_button)
        Button.ADAPTER.encodeWithTag(writer, 5, value.primary_button)
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 4, value.api_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.has_more != false) BOOL.encodeWithTag(writer, 1, value.has_more)
      }

      // Defaults are preset so that absent tags decode to them, and results starts empty.
      override fun decode(reader: ProtoReader): GenericBottomSheetData {
        var has_more: Boolean = false
        var api_common_data: ApiCommonData? = null
        val results = mutableListOf<SnippetResponse>()
        var api_data: ApiCallOnTapActionData? = null
        var primary_button: Button? = null
        var secondary_button: Button? = null
        var button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED
        var should_disable_dimming_view_tap: Boolean = false
        var height_ratio: Float = 0f
        var config: GenericBottomSheetData.Config? = null
        var postback_params: String = ""
        var action_on_dismiss: ClickAction? = null
        var footer_snippet: FooterSnippet? = null
        var overlay_cross_container: OverlayCrossContainer? = null
        var header_: GenericBottomSheetHeaderData? = null
        // The bytes of every tag routed to readUnknownField or addUnknownField are collected, and
        // that collection becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_more = BOOL.decode(reader)
            // A repeated tag 2 replaces the earlier ApiCommonData instead of merging the two, and
            // the same holds for every singular field below.
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            // Each tag 3 record appends one result, so duplicates and input order are kept.
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            5 -> primary_button = Button.ADAPTER.decode(reader)
            6 -> secondary_button = Button.ADAPTER.decode(reader)
            // An unknown axis number leaves button_axis at its previous value and is kept as a tag
            // 7 varint unknown field, so re-encoding still emits it.
            7 -> try {
              button_axis = GenericBottomSheetData.ButtonAxis.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> should_disable_dimming_view_tap = BOOL.decode(reader)
            // Reads four fixed bytes, matching the 5-byte cost counted in encodedSize.
            9 -> height_ratio = FLOAT.decode(reader)
            10 -> config = GenericBottomSheetData.Config.ADAPTER.decode(reader)
            11 -> postback_params = ProtoAdapter.STRING.decode(reader)
            12 -> action_on_dismiss = ClickAction.ADAPTER.decode(reader)
            13 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            14 -> overlay_cross_container = OverlayCrossContainer.ADAPTER.decode(reader)
            15 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every local is passed by name, so the mutable results list reaches the constructor,
        // which exposes it through immutableCopyOf.
        return GenericBottomSheetData(
          has_more = has_more,
          api_common_data = api_common_data,
          results = results,
          api_data = api_data,
          primary_button = primary_button,
          secondary_button = secondary_button,
          button_axis = button_axis,
          should_disable_dimming_view_tap = should_disable_dimming_view_tap,
          height_ratio = height_ratio,
          config = config,
          postback_params = postback_params,
          action_on_dismiss = action_on_dismiss,
          footer_snippet = footer_snippet,
          overlay_cross_container = overlay_cross_container,
          header_ = header_,
          unknownFields = unknownFields
        )
      }

      // Scalars, button_axis and postback_params are kept unchanged. Each non-null nested message
      // goes through its own adapter's redact, results are redacted one element at a time, and
      // unknownFields are cleared. A message field left out of this list keeps its nested unknown
      // fields after redaction.
      override fun redact(`value`: GenericBottomSheetData): GenericBottomSheetData = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        secondary_button = value.secondary_button?.let(Button.ADAPTER::redact),
        config = value.config?.let(GenericBottomSheetData.Config.ADAPTER::redact),
        action_on_dismiss = value.action_on_dismiss?.let(ClickAction.ADAPTER::redact),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        overlay_cross_container = value.overlay_cross_container?.let(OverlayCrossContainer.ADAPTER::redact),
        header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so parcels carry this message through the same encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // 0 is the default that encode omits, so UNSPECIFIED never shows up in encoded output.
  public enum class ButtonAxis(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    VERTICAL(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonAxis> = object : EnumAdapter<ButtonAxis>(
        ButtonAxis::class,
        PROTO_3,
        ButtonAxis.UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ButtonAxis? = ButtonAxis.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ButtonAxis? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> VERTICAL
        else -> null
      }
    }
  }

  // A nested message holding an optional sheet_bg_color and its own unknownFields. The outer
  // adapter calls its ADAPTER for tag 10, and the outer redact recurses into it.
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 0,
    )
    public val sheet_bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both the color and unknownFields have to match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (sheet_bg_color != other.sheet_bg_color) return false
      return true
    }

    /**
     * A null color adds 0 to the fold over unknownFields' hash, and the result is cached with 0
     * meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.sheet_bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints Config{} when the color is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.sheet_bg_color != null) result += """sheet_bg_color=${this.sheet_bg_color}"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      sheet_bg_color: Color? = this.sheet_bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(sheet_bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED,
        Config::class,
        "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetData.Config",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          // Adds 0 when sheet_bg_color is null, so an empty Config costs only its unknown bytes.
          size += Color.ADAPTER.encodedSizeWithTag(1, value.sheet_bg_color)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Config) {
          Color.ADAPTER.encodeWithTag(writer, 1, value.sheet_bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // unknownFields come first because the reverse writer builds from the end, which keeps the
        // forward encode's layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 1, value.sheet_bg_color)
        }

        // A repeated tag 1 replaces the earlier color. All other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): Config {
          var sheet_bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sheet_bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            sheet_bg_color = sheet_bg_color,
            unknownFields = unknownFields
          )
        }

        // The color is redacted through Color's own adapter, and the unknown bytes are cleared.
        override fun redact(`value`: Config): Config = value.copy(
          sheet_bg_color = value.sheet_bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support for the nested type, built from its own ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
