/*
 * Holds an accordion snippet as a protobuf message that is read and written with the Wire library.
 * It is an outer message with three nested sections (top, middle, bottom) plus a border color, a
 * background gradient, a click action and common snippet data. Each type pairs immutable fields
 * with a companion ADAPTER that sizes, encodes, decodes and redacts it. The outer ADAPTER hands
 * each nested field to that field type's own ADAPTER, so bytes flow down the tree on decode and
 * back up on encode. Tags not known here are kept as unknownFields on decode and written back on
 * encode, so a round trip keeps them, and CREATOR lets each type pass through an Android Parcel
 * using the same adapter.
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
 * Every field is optional, and null means its tag was absent from the input, since the adapter has
 * no default instance. unknownFields holds the raw bytes of any tag other than 1 to 7, as
 * collected by decode.
 */
public class AccordionSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1\$TopContainer#ADAPTER",
    schemaIndex = 0,
  )
  public val top_container: AccordionSnippetType1.TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1\$MiddleContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val middle_container: AccordionSnippetType1.MiddleContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1\$BottomContainer#ADAPTER",
    schemaIndex = 2,
  )
  public val bottom_container: AccordionSnippetType1.BottomContainer? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 4,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 6,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AccordionSnippetType1, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, and it throws AssertionError if reached from elsewhere; build a
  // changed message with copy instead of a builder.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields before the known fields, so two snippets with identical known fields
  // still differ if one carries extra unrecognized bytes; nested sections compare through their
  // own equals, field by field.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (middle_container != other.middle_container) return false
    if (bottom_container != other.bottom_container) return false
    if (border_color != other.border_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  // Caches the hash in the base message's hashCode slot, where 0 means not yet computed; a message
  // whose hash really comes out as 0 is recomputed on each call, and it gives the same answer
  // every time because all fields are vals.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result times 37 plus the next field's hash, with null counting as 0 and Int
      // arithmetic wrapping on overflow; for example, a start of 5 and a top hash of 2 give 5*37+2
      // = 187, and a null middle then gives 187*37 = 6919.
      result = result * 37 + (this.top_container?.hashCode() ?: 0)
      result = result * 37 + (this.middle_container?.hashCode() ?: 0)
      result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
      result = result * 37 + (this.border_color?.hashCode() ?: 0)
      result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      // Stored only after all seven fields are mixed in, so the cache never holds a partial hash.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order; a snippet with nothing set prints as
  // AccordionSnippetType1{}, and one with only a click action prints as
  // AccordionSnippetType1{click_action=...}. unknownFields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.top_container != null) result += """top_container=${this.top_container}"""
    if (this.middle_container != null) result += """middle_container=${this.middle_container}"""
    if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
    if (this.border_color != null) result += """border_color=${this.border_color}"""
    if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "AccordionSnippetType1{", separator = ", ", postfix = "}")
  }

  // Returns a new message that differs only in the named arguments; the others keep this
  // instance's values, unknownFields included, so a copy re-encodes the same unrecognized bytes.
  // This is the way to get a changed message, since newBuilder throws.
  public fun copy(
    top_container: AccordionSnippetType1.TopContainer? = this.top_container,
    middle_container: AccordionSnippetType1.MiddleContainer? = this.middle_container,
    bottom_container: AccordionSnippetType1.BottomContainer? = this.bottom_container,
    border_color: Color? = this.border_color,
    bg_gradient: Gradient? = this.bg_gradient,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AccordionSnippetType1 = AccordionSnippetType1(top_container, middle_container, bottom_container, border_color, bg_gradient, click_action, snippet_common_data, unknownFields)

  public companion object {
    // Ties the class to its protobuf form: length-delimited encoding as for any embedded message,
    // the type name other messages use to refer to it, proto3 rules, and no identity value, so a
    // null field marks absence.
    @JvmField
    public val ADAPTER: ProtoAdapter<AccordionSnippetType1> = object : ProtoAdapter<AccordionSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      AccordionSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up to exactly the bytes that encode writes, because a writer uses this size to
      // frame the message when it is nested; encodedSizeWithTag counts a null field as 0 bytes, so
      // only set fields and saved unknown bytes count.
      override fun encodedSize(`value`: AccordionSnippetType1): Int {
        var size = value.unknownFields.size
        size += AccordionSnippetType1.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        size += AccordionSnippetType1.MiddleContainer.ADAPTER.encodedSizeWithTag(2, value.middle_container)
        size += AccordionSnippetType1.BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.border_color)
        size += Gradient.ADAPTER.encodedSizeWithTag(5, value.bg_gradient)
        size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
        return size
      }

      // Writes fields in ascending tag order and the unknown bytes last; a null field writes
      // nothing, so a snippet with no fields set encodes to just its unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType1) {
        AccordionSnippetType1.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        AccordionSnippetType1.MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        AccordionSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so these steps run
      // opposite to the forward encode; writing unknownFields first and tag 1 last still yields
      // tag 1 first and the unknown bytes last in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        AccordionSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        AccordionSnippetType1.MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        AccordionSnippetType1.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      // Every field starts as null and is filled when its tag turns up, in whatever order the
      // bytes carry; a tag seen twice keeps the later value, and a tag never seen leaves its field
      // null.
      override fun decode(reader: ProtoReader): AccordionSnippetType1 {
        var top_container: AccordionSnippetType1.TopContainer? = null
        var middle_container: AccordionSnippetType1.MiddleContainer? = null
        var bottom_container: AccordionSnippetType1.BottomContainer? = null
        var border_color: Color? = null
        var bg_gradient: Gradient? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag loops until this message's bytes end and returns what readUnknownField saved
        // for unrecognized tags; those bytes become unknownFields, so the snippet can be
        // re-encoded without losing them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = AccordionSnippetType1.TopContainer.ADAPTER.decode(reader)
            2 -> middle_container = AccordionSnippetType1.MiddleContainer.ADAPTER.decode(reader)
            3 -> bottom_container = AccordionSnippetType1.BottomContainer.ADAPTER.decode(reader)
            4 -> border_color = Color.ADAPTER.decode(reader)
            5 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType1(
          top_container = top_container,
          middle_container = middle_container,
          bottom_container = bottom_container,
          border_color = border_color,
          bg_gradient = bg_gradient,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Each set nested field goes through its own adapter's redact, null fields stay null, and
      // unknownFields are dropped; no field of this message is itself marked redacted, so nothing
      // here is blanked directly.
      override fun redact(`value`: AccordionSnippetType1): AccordionSnippetType1 = value.copy(
        top_container = value.top_container?.let(AccordionSnippetType1.TopContainer.ADAPTER::redact),
        middle_container = value.middle_container?.let(AccordionSnippetType1.MiddleContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(AccordionSnippetType1.BottomContainer.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild the snippet from a Parcel, using ADAPTER for the conversion.
    @JvmField
    public val CREATOR: Parcelable.Creator<AccordionSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }

  // An optional separator and an optional title under tags 1 and 2; it follows the same equals,
  // hash, print, copy and adapter rules as the outer message.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 0,
    )
    public val separator: SeparatorData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (separator != other.separator) return false
      if (title != other.title) return false
      return true
    }

    /**
     * With an unknownFields hash u, a separator hash s and a title hash t, the cached value is
     * (u*37 + s)*37 + t; for u=1, s=2, t=3 that is 39*37+3 = 1446.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.separator?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints BottomContainer{} when both fields are null; otherwise it prints only the set fields,
     * separated by commas.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.separator != null) result += """separator=${this.separator}"""
      if (this.title != null) result += """title=${this.title}"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      separator: SeparatorData? = this.separator,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(separator, title, unknownFields)

    public companion object {
      // Same adapter settings as the outer message, but under this nested type's own name.
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The saved unknown bytes plus tag 1 plus tag 2, where an absent field adds 0.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += SeparatorData.ADAPTER.encodedSizeWithTag(1, value.separator)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // Title goes in before separator because this writer works backward, which leaves
        // separator first in the output.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
        }

        override fun decode(reader: ProtoReader): BottomContainer {
          var separator: SeparatorData? = null
          var title: Text? = null
          // A separator or title seen twice keeps the later one; any other tag is kept as unknown
          // bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> separator = SeparatorData.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            separator = separator,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Redacts the separator and title through their own adapters and drops the unknown bytes.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // An optional separator and a repeated list of title texts; title comes in as a plain
  // constructor parameter rather than a property, so the class can store it below as its own list.
  public class MiddleContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 0,
    )
    public val separator: SeparatorData? = null,
    title: List<Text> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * immutableCopyOf turns the given list into a read-only list under the name "title"; no titles
     * is an empty list, never null.
     */
    public val title: List<Text> = immutableCopyOf("title", title)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (separator != other.separator) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.separator?.hashCode() ?: 0)
        // The title list is never null, so its list hash is used directly instead of falling back
        // to 0, and an empty list still adds its own hash.
        result = result * 37 + this.title.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.separator != null) result += """separator=${this.separator}"""
      // An empty title list is left out of the printout, the same way a null single field is.
      if (this.title.isNotEmpty()) result += """title=${this.title}"""
      return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      separator: SeparatorData? = this.separator,
      title: List<Text> = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainer = MiddleContainer(separator, title, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        MiddleContainer::class,
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.MiddleContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: MiddleContainer): Int {
          var size = value.unknownFields.size
          size += SeparatorData.ADAPTER.encodedSizeWithTag(1, value.separator)
          // asRepeated sizes every title as its own tag-2 record, so three titles cost three tag
          // headers plus their lengths; an empty list adds 0.
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(2, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: MiddleContainer) {
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
          // Writes each title as a separate tag-2 record, in list order, after the separator.
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: MiddleContainer) {
          writer.writeBytes(value.unknownFields)
          // Title records go in before the separator so that, with the writer working backward,
          // the separator ends up first in the output.
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.title)
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
        }

        override fun decode(reader: ProtoReader): MiddleContainer {
          var separator: SeparatorData? = null
          // Collects one Text per tag-2 record in arrival order, so repeated tags add up instead
          // of replacing each other; the constructor then stores this as the read-only title list.
          val title = mutableListOf<Text>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> separator = SeparatorData.ADAPTER.decode(reader)
              2 -> title.add(Text.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MiddleContainer(
            separator = separator,
            title = title,
            unknownFields = unknownFields
          )
        }

        // redactElements runs Text.ADAPTER's redact over each title, keeping the list's order and
        // length.
        override fun redact(`value`: MiddleContainer): MiddleContainer = value.copy(
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          title = value.title.redactElements(Text.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // A left image, three texts, a tag and two toggle buttons under tags 1 to 7; subtitle and
  // subtitle2 share the Text type, and the two buttons share ToggleButton, so only their tag
  // numbers tell them apart on the wire.
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 4,
    )
    public val tag: Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 5,
    )
    public val top_right_button: ToggleButton? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 6,
    )
    public val right_button: ToggleButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (tag != other.tag) return false
      if (top_right_button != other.top_right_button) return false
      if (right_button != other.right_button) return false
      return true
    }

    /**
     * Same caching as the outer hash, mixing in all seven fields in tag order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.tag?.hashCode() ?: 0)
        result = result * 37 + (this.top_right_button?.hashCode() ?: 0)
        result = result * 37 + (this.right_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the set fields in tag order, so TopContainer{} means that none are set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.tag != null) result += """tag=${this.tag}"""
      if (this.top_right_button != null) result += """top_right_button=${this.top_right_button}"""
      if (this.right_button != null) result += """right_button=${this.right_button}"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * The arguments reach the constructor by position, so this order must match the constructor's
     * order; swapping subtitle and subtitle2, which share a type, would compile and quietly
     * exchange them.
     */
    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      tag: Tag? = this.tag,
      top_right_button: ToggleButton? = this.top_right_button,
      right_button: ToggleButton? = this.right_button,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(left_image, title, subtitle, subtitle2, tag, top_right_button, right_button, unknownFields)

    public companion object {
      // Same adapter settings as the outer message, but under this nested type's own name.
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.TopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Text.ADAPTER sizes title, subtitle and subtitle2 alike, and only the tag number passed
        // in separates them, so each call must use the tag that its field's annotation declares.
        override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += Tag.ADAPTER.encodedSizeWithTag(5, value.tag)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(6, value.top_right_button)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(7, value.right_button)
          return size
        }

        // The tags here must match encodedSize and decode; changing one in a single place would
        // make a round trip put the value into a different field.
        override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.top_right_button)
          ToggleButton.ADAPTER.encodeWithTag(writer, 7, value.right_button)
          writer.writeBytes(value.unknownFields)
        }

        // Goes from tag 7 down to tag 1 after the unknown bytes, so the backward writer leaves
        // tags in ascending order with the unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          ToggleButton.ADAPTER.encodeWithTag(writer, 7, value.right_button)
          ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.top_right_button)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        override fun decode(reader: ProtoReader): TopContainer {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var tag: Tag? = null
          var top_right_button: ToggleButton? = null
          var right_button: ToggleButton? = null
          // The lambda parameter is named fieldTag because tag already names the local that holds
          // the Tag field; calling it tag would make the tag-5 assignment refer to the lambda
          // parameter instead of that local.
          val unknownFields = reader.forEachTag { fieldTag ->
            when (fieldTag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> tag = Tag.ADAPTER.decode(reader)
              6 -> top_right_button = ToggleButton.ADAPTER.decode(reader)
              7 -> right_button = ToggleButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(fieldTag)
            }
          }
          return TopContainer(
            left_image = left_image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            tag = tag,
            top_right_button = top_right_button,
            right_button = right_button,
            unknownFields = unknownFields
          )
        }

        // Redacts the image, texts, tag and both buttons through their own adapters, leaves null
        // fields null, and drops the unknown bytes.
        override fun redact(`value`: TopContainer): TopContainer = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          tag = value.tag?.let(Tag.ADAPTER::redact),
          top_right_button = value.top_right_button?.let(ToggleButton.ADAPTER::redact),
          right_button = value.right_button?.let(ToggleButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds a TopContainer from a Parcel through ADAPTER, as the outer CREATOR does for the
      // whole snippet.
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
