/*
 * Models a header payload as a protobuf message with one string, two repeated lists and fourteen
 * nullable nested messages, each on a fixed tag from 1 to 17. The companion ADAPTER sizes, writes,
 * reads and redacts the message one field at a time, handing each nested value to that type's own
 * adapter. CREATOR sends Android parcelling through the same adapter. Both lists are frozen with
 * immutableCopyOf at construction, so changed instances come from copy rather than mutation.
 * Equality and hashing cover every field plus unknownFields, and the hash is cached once computed.
 * The nested Toolbar has no declared fields and keeps only unrecognised bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters run in tag order. image_text_items and snippets are plain parameters that
 * become body properties, so each list is copied before it is stored. navigation is marked
 * OMIT_IDENTITY, which matches the encoder skipping it when it equals the empty string.
 */
public class HeaderData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val navigation: String = "",
  image_text_items: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData\$Toolbar#ADAPTER",
    schemaIndex = 3,
  )
  public val toolbar: HeaderData.Toolbar? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 4,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
    schemaIndex = 5,
  )
  public val search_bar: SearchBar? = null,
  snippets: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 7,
  )
  public val bg_image: Image? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 8,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 9,
  )
  public val subtitle2: Text? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet#ADAPTER",
    schemaIndex = 10,
  )
  public val navigation_header_snippet: NavigationHeaderSnippet? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippet#ADAPTER",
    schemaIndex = 11,
  )
  public val billboard_snippet: BillboardSnippet? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 12,
  )
  public val banner_snippet: SnippetResponse? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 13,
  )
  public val nav_bg_image: Image? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.PillButton#ADAPTER",
    schemaIndex = 14,
  )
  public val pill_button: PillButton? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 15,
  )
  public val media: Media? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 16,
  )
  public val crossIcon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // immutableCopyOf stores a read-only copy, so later changes to the list the caller passed do not
  // reach this message; the first argument names the field for error reporting.
  public val image_text_items: List<String> = immutableCopyOf("image_text_items", image_text_items)

  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  // Frozen the same way as image_text_items. An empty list writes nothing for tag 7, so it cannot
  // be told apart on the wire from an absent field.
  public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and the HIDDEN level keeps it away from Kotlin callers; use copy to derive a
  // changed instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, then each field in tag order. Lists compare element by element
  // in order, and nested messages compare through their own equals, so two messages decoded from
  // identical bytes are equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderData) return false
    if (unknownFields != other.unknownFields) return false
    if (navigation != other.navigation) return false
    if (image_text_items != other.image_text_items) return false
    if (title != other.title) return false
    if (toolbar != other.toolbar) return false
    if (subtitle != other.subtitle) return false
    if (search_bar != other.search_bar) return false
    if (snippets != other.snippets) return false
    if (bg_image != other.bg_image) return false
    if (bg_gradient != other.bg_gradient) return false
    if (subtitle2 != other.subtitle2) return false
    if (navigation_header_snippet != other.navigation_header_snippet) return false
    if (billboard_snippet != other.billboard_snippet) return false
    if (banner_snippet != other.banner_snippet) return false
    if (nav_bg_image != other.nav_bg_image) return false
    if (pill_button != other.pill_button) return false
    if (media != other.media) return false
    if (crossIcon != other.crossIcon) return false
    return true
  }

  // Folds each field into a running total with multiplier 37, counting null as 0, and stores the
  // result in the base class cache. For example, a running 1 followed by a field hash of 2 gives
  // 1*37+2 = 39. Int overflow simply wraps around. A final value of 0 looks like "not cached", so
  // it is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.navigation.hashCode()
      result = result * 37 + this.image_text_items.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.toolbar?.hashCode() ?: 0)
      result = result * 37 + (this.subtitle?.hashCode() ?: 0)
      result = result * 37 + (this.search_bar?.hashCode() ?: 0)
      result = result * 37 + this.snippets.hashCode()
      result = result * 37 + (this.bg_image?.hashCode() ?: 0)
      result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
      result = result * 37 + (this.navigation_header_snippet?.hashCode() ?: 0)
      result = result * 37 + (this.billboard_snippet?.hashCode() ?: 0)
      result = result * 37 + (this.banner_snippet?.hashCode() ?: 0)
      result = result * 37 + (this.nav_bg_image?.hashCode() ?: 0)
      result = result * 37 + (this.pill_button?.hashCode() ?: 0)
      result = result * 37 + (this.media?.hashCode() ?: 0)
      result = result * 37 + (this.crossIcon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // navigation is always printed, even when empty. Lists appear only when non-empty and nested
  // messages only when non-null. sanitize is applied to the string values only; nested messages
  // print through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """navigation=${sanitize(this.navigation)}"""
    if (this.image_text_items.isNotEmpty()) result += """image_text_items=${sanitize(this.image_text_items)}"""
    if (this.title != null) result += """title=${this.title}"""
    if (this.toolbar != null) result += """toolbar=${this.toolbar}"""
    if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
    if (this.search_bar != null) result += """search_bar=${this.search_bar}"""
    if (this.snippets.isNotEmpty()) result += """snippets=${this.snippets}"""
    if (this.bg_image != null) result += """bg_image=${this.bg_image}"""
    if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
    if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
    if (this.navigation_header_snippet != null) result += """navigation_header_snippet=${this.navigation_header_snippet}"""
    if (this.billboard_snippet != null) result += """billboard_snippet=${this.billboard_snippet}"""
    if (this.banner_snippet != null) result += """banner_snippet=${this.banner_snippet}"""
    if (this.nav_bg_image != null) result += """nav_bg_image=${this.nav_bg_image}"""
    if (this.pill_button != null) result += """pill_button=${this.pill_button}"""
    if (this.media != null) result += """media=${this.media}"""
    if (this.crossIcon != null) result += """crossIcon=${this.crossIcon}"""
    return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value. Lists passed in go through immutableCopyOf
  // again in the constructor, so the copy never shares a mutable list with the caller.
  public fun copy(
    navigation: String = this.navigation,
    image_text_items: List<String> = this.image_text_items,
    title: Text? = this.title,
    toolbar: HeaderData.Toolbar? = this.toolbar,
    subtitle: Text? = this.subtitle,
    search_bar: SearchBar? = this.search_bar,
    snippets: List<SnippetResponse> = this.snippets,
    bg_image: Image? = this.bg_image,
    bg_gradient: Gradient? = this.bg_gradient,
    subtitle2: Text? = this.subtitle2,
    navigation_header_snippet: NavigationHeaderSnippet? = this.navigation_header_snippet,
    billboard_snippet: BillboardSnippet? = this.billboard_snippet,
    banner_snippet: SnippetResponse? = this.banner_snippet,
    nav_bg_image: Image? = this.nav_bg_image,
    pill_button: PillButton? = this.pill_button,
    media: Media? = this.media,
    crossIcon: Icon? = this.crossIcon,
    unknownFields: ByteString = this.unknownFields,
  ): HeaderData = HeaderData(navigation, image_text_items, title, toolbar, subtitle, search_bar, snippets, bg_image, bg_gradient, subtitle2, navigation_header_snippet, billboard_snippet, banner_snippet, nav_bg_image, pill_button, media, crossIcon, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that a HeaderData embedded in another message is written as a length
    // prefix followed by the bytes these methods produce.
    @JvmField
    public val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
      FieldEncoding.LENGTH_DELIMITED,
      HeaderData::class,
      "type.googleapis.com/zomato.ed_snippets.HeaderData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with both encode methods, because the result is what a length
      // prefix is built from. Null nested fields and empty lists add 0 through the tagged size
      // helpers. The empty-string check on navigation mirrors the one in each encoder. For
      // example, navigation "ab" alone adds one tag byte, one length byte and two data bytes, so
      // 4.
      override fun encodedSize(`value`: HeaderData): Int {
        var size = value.unknownFields.size
        if (value.navigation != "") size += STRING.encodedSizeWithTag(1, value.navigation)
        size += STRING.asRepeated().encodedSizeWithTag(2, value.image_text_items)
        size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
        size += HeaderData.Toolbar.ADAPTER.encodedSizeWithTag(4, value.toolbar)
        size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
        size += SearchBar.ADAPTER.encodedSizeWithTag(6, value.search_bar)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(7, value.snippets)
        size += Image.ADAPTER.encodedSizeWithTag(8, value.bg_image)
        size += Gradient.ADAPTER.encodedSizeWithTag(9, value.bg_gradient)
        size += Text.ADAPTER.encodedSizeWithTag(10, value.subtitle2)
        size += NavigationHeaderSnippet.ADAPTER.encodedSizeWithTag(11, value.navigation_header_snippet)
        size += BillboardSnippet.ADAPTER.encodedSizeWithTag(12, value.billboard_snippet)
        size += SnippetResponse.ADAPTER.encodedSizeWithTag(13, value.banner_snippet)
        size += Image.ADAPTER.encodedSizeWithTag(14, value.nav_bg_image)
        size += PillButton.ADAPTER.encodedSizeWithTag(15, value.pill_button)
        size += Media.ADAPTER.encodedSizeWithTag(16, value.media)
        size += Icon.ADAPTER.encodedSizeWithTag(17, value.crossIcon)
        return size
      }

      // Writes the known fields in ascending tag order and the unknown bytes last, so a decode
      // followed by an encode keeps unrecognised data after the known fields.
      override fun encode(writer: ProtoWriter, `value`: HeaderData) {
        if (value.navigation != "") STRING.encodeWithTag(writer, 1, value.navigation)
        STRING.asRepeated().encodeWithTag(writer, 2, value.image_text_items)
        Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        HeaderData.Toolbar.ADAPTER.encodeWithTag(writer, 4, value.toolbar)
        Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
        SearchBar.ADAPTER.encodeWithTag(writer, 6, value.search_bar)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.snippets)
        Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
        Gradient.ADAPTER.encodeWithTag(writer, 9, value.bg_gradient)
        Text.ADAPTER.encodeWithTag(writer, 10, value.subtitle2)
        NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 11, value.navigation_header_snippet)
        BillboardSnippet.ADAPTER.encodeWithTag(writer, 12, value.billboard_snippet)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 13, value.banner_snippet)
        Image.ADAPTER.encodeWithTag(writer, 14, value.nav_bg_image)
        PillButton.ADAPTER.encodeWithTag(writer, 15, value.pill_button)
        Media.ADAPTER.encodeWithTag(writer, 16, value.media)
        Icon.ADAPTER.encodeWithTag(writer, 17, value.crossIcon)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run from unknownFields down
      // to tag 1 to produce the same byte order as the forward encoder. Adding a field means
      // adding it in mirrored positions in both encoders.
      override fun encode(writer: ReverseProtoWriter, `value`: HeaderData) {
        writer.writeBytes(value.unknownFields)
        Icon.ADAPTER.encodeWithTag(writer, 17, value.crossIcon)
        Media.ADAPTER.encodeWithTag(writer, 16, value.media)
        PillButton.ADAPTER.encodeWithTag(writer, 15, value.pill_button)
        Image.ADAPTER.encodeWithTag(writer, 14, value.nav_bg_image)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 13, value.banner_snippet)
        BillboardSnippet.ADAPTER.encodeWithTag(writer, 12, value.billboard_snippet)
        NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 11, value.navigation_header_snippet)
        Text.ADAPTER.encodeWithTag(writer, 10, value.subtitle2)
        Gradient.ADAPTER.encodeWithTag(writer, 9, value.bg_gradient)
        Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.snippets)
        SearchBar.ADAPTER.encodeWithTag(writer, 6, value.search_bar)
        Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
        HeaderData.Toolbar.ADAPTER.encodeWithTag(writer, 4, value.toolbar)
        Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        STRING.asRepeated().encodeWithTag(writer, 2, value.image_text_items)
        if (value.navigation != "") STRING.encodeWithTag(writer, 1, value.navigation)
      }

      // Starts each field at its default, so tags missing from the input leave the empty string,
      // an empty list or null. forEachTag visits every field in the stream. If a singular tag
      // appears twice, the later value replaces the earlier one, while tags 2 and 7 append every
      // occurrence. Any other tag is read as unknown and ends up in the unknownFields value
      // returned by forEachTag.
      override fun decode(reader: ProtoReader): HeaderData {
        var navigation: String = ""
        val image_text_items = mutableListOf<String>()
        var title: Text? = null
        var toolbar: HeaderData.Toolbar? = null
        var subtitle: Text? = null
        var search_bar: SearchBar? = null
        val snippets = mutableListOf<SnippetResponse>()
        var bg_image: Image? = null
        var bg_gradient: Gradient? = null
        var subtitle2: Text? = null
        var navigation_header_snippet: NavigationHeaderSnippet? = null
        var billboard_snippet: BillboardSnippet? = null
        var banner_snippet: SnippetResponse? = null
        var nav_bg_image: Image? = null
        var pill_button: PillButton? = null
        var media: Media? = null
        var crossIcon: Icon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> navigation = STRING.decode(reader)
            // Each occurrence adds one string in stream order; input with tag 2 holding "a" and
            // then "b" gives ["a", "b"].
            2 -> image_text_items.add(STRING.decode(reader))
            3 -> title = Text.ADAPTER.decode(reader)
            4 -> toolbar = HeaderData.Toolbar.ADAPTER.decode(reader)
            5 -> subtitle = Text.ADAPTER.decode(reader)
            6 -> search_bar = SearchBar.ADAPTER.decode(reader)
            // Each tag 7 occurrence decodes one whole SnippetResponse and appends it, so snippets
            // keep their wire order.
            7 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            8 -> bg_image = Image.ADAPTER.decode(reader)
            9 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            10 -> subtitle2 = Text.ADAPTER.decode(reader)
            11 -> navigation_header_snippet = NavigationHeaderSnippet.ADAPTER.decode(reader)
            12 -> billboard_snippet = BillboardSnippet.ADAPTER.decode(reader)
            // Tag 13 uses the same SnippetResponse adapter as the list at tag 7 but holds a single
            // value, so a second tag 13 replaces the first.
            13 -> banner_snippet = SnippetResponse.ADAPTER.decode(reader)
            14 -> nav_bg_image = Image.ADAPTER.decode(reader)
            15 -> pill_button = PillButton.ADAPTER.decode(reader)
            16 -> media = Media.ADAPTER.decode(reader)
            17 -> crossIcon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The working lists are mutable here; the constructor turns them into read-only copies
        // before the message is returned.
        return HeaderData(
          navigation = navigation,
          image_text_items = image_text_items,
          title = title,
          toolbar = toolbar,
          subtitle = subtitle,
          search_bar = search_bar,
          snippets = snippets,
          bg_image = bg_image,
          bg_gradient = bg_gradient,
          subtitle2 = subtitle2,
          navigation_header_snippet = navigation_header_snippet,
          billboard_snippet = billboard_snippet,
          banner_snippet = banner_snippet,
          nav_bg_image = nav_bg_image,
          pill_button = pill_button,
          media = media,
          crossIcon = crossIcon,
          unknownFields = unknownFields
        )
      }

      // Runs each non-null nested message through its own adapter's redact, runs every snippets
      // element through redactElements, and clears unknownFields. navigation and image_text_items
      // are passed through unchanged, and a null nested field stays null.
      override fun redact(`value`: HeaderData): HeaderData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        toolbar = value.toolbar?.let(HeaderData.Toolbar.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
        navigation_header_snippet = value.navigation_header_snippet?.let(NavigationHeaderSnippet.ADAPTER::redact),
        billboard_snippet = value.billboard_snippet?.let(BillboardSnippet.ADAPTER::redact),
        banner_snippet = value.banner_snippet?.let(SnippetResponse.ADAPTER::redact),
        nav_bg_image = value.nav_bg_image?.let(Image.ADAPTER::redact),
        pill_button = value.pill_button?.let(PillButton.ADAPTER::redact),
        media = value.media?.let(Media.ADAPTER::redact),
        crossIcon = value.crossIcon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator from ADAPTER, so parcelling reuses this adapter's wire
    // encoding and decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // HeaderData uses this at tag 4. It has no declared fields, so every field it reads is kept as
  // unknown bytes.
  public class Toolbar(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Toolbar, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Toolbar) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Caches the hash of unknownFields in the base class field; a hash of 0 is treated as not yet
     * cached and is recomputed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Always yields Toolbar{} regardless of the unknown bytes, because there are no known fields
      // to list.
      return result.joinToString(prefix = "Toolbar{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Toolbar = Toolbar(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Toolbar> = object : ProtoAdapter<Toolbar>(
        FieldEncoding.LENGTH_DELIMITED,
        Toolbar::class,
        "type.googleapis.com/zomato.ed_snippets.HeaderData.Toolbar",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The size equals the unknown byte count, which must match the single writeBytes call in
        // each encoder.
        override fun encodedSize(`value`: Toolbar): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Toolbar) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Toolbar) {
          writer.writeBytes(value.unknownFields)
        }

        // All tags go to readUnknownField, so an empty input yields a Toolbar with empty
        // unknownFields and any other input is kept whole.
        override fun decode(reader: ProtoReader): Toolbar {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Toolbar(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, giving an empty Toolbar. HeaderData's redact calls this for
        // its toolbar field.
        override fun redact(`value`: Toolbar): Toolbar = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Toolbar> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
