/*
 * Defines a proto3 message that carries a list of items, together with its nested types. Each item
 * has a title, left and right containers, a background and a corner radius, and each container may
 * hold a selection config for its selected look. Every class pairs an immutable value type with a
 * Wire ProtoAdapter. Decoding descends from the outer list through Item and Container to
 * SelectionConfig, and each level keeps the tags it does not name as raw unknown-field bytes.
 * Encoding must write exactly what encodedSize counts, since nested messages are framed by that
 * length. Item also nests two field-less messages that carry only unknown bytes.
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
 * Top-level value: the decoded item list plus the bytes of any field this schema does not name,
 * which are passed to the base class so they are re-encoded unchanged.
 */
public class ImageTextSnippetType42(
  items: List<ImageTextSnippetType42.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType42, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept as an immutable copy, so changes to the list passed in cannot alter this message once its
   * hash has been cached.
   */
  public val items: List<ImageTextSnippetType42.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws unconditionally; the hidden level keeps it out of Kotlin code, where the constructor
   * and copy replace builders.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks identity as a shortcut, then unknown bytes, then the item lists by element equality,
   * which calls Item.equals for each pair.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType42) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in super.hashCode, where 0 means not yet computed; the result is
   * unknownFields.hashCode() * 37 + items.hashCode(). A computed value of exactly 0 is recomputed
   * on each call.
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

  /**
   * Prints ImageTextSnippetType42{} when the list is empty, because empty lists are skipped.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType42{", separator = ", ", postfix = "}")
  }

  /**
   * copy(items = emptyList()) clears the list but keeps unknownFields, since any argument left out
   * takes the current value.
   */
  public fun copy(
    items: List<ImageTextSnippetType42.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType42 = ImageTextSnippetType42(items, unknownFields)

  public companion object {
    // When this message is embedded elsewhere, LENGTH_DELIMITED makes it go out as its tag, then a
    // length from encodedSize, then its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType42> = object : ProtoAdapter<ImageTextSnippetType42>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType42::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the raw unknown byte count and, for each item, a key byte, a length varint and that
      // item's own size; an empty message with no unknown bytes therefore measures 0.
      override fun encodedSize(`value`: ImageTextSnippetType42): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType42.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes items in list order before the unknown bytes, the same layout that encodedSize
      // measures.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType42) {
        ImageTextSnippetType42.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so the unknown bytes are written first
      // here in order to end up last, reproducing the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType42) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType42.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Appends one Item for each tag-1 record, in wire order; every other tag passes through
      // readUnknownField, and forEachTag returns those bytes once the message ends.
      override fun decode(reader: ProtoReader): ImageTextSnippetType42 {
        val items = mutableListOf<ImageTextSnippetType42.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType42.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType42(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and empties unknownFields, leaving only the fields
      // this schema knows.
      override fun redact(`value`: ImageTextSnippetType42): ImageTextSnippetType42 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType42.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support built on ADAPTER, so parcels carry the proto encoding, unknown bytes
    // included.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType42> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A selectable slot within an item: identity, image, icon, click action, a selection flag,
   * tracking data and the look to use when selected. is_selected defaults to false, and false is
   * never written to the wire.
   */
  public class Container(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 2,
    )
    public val icon: Icon? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 5,
    )
    public val tracking_data: TrackingData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42\$Container\$SelectionConfig#ADAPTER",
      schemaIndex = 6,
    )
    public val selectionConfig: ImageTextSnippetType42.Container.SelectionConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; the hidden level makes it uncallable from Kotlin.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All seven fields plus the unknown bytes must match; selectionConfig is compared through
    // SelectionConfig.equals, so two containers that differ only in their selected look are
    // unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Container) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (icon != other.icon) return false
      if (click_action != other.click_action) return false
      if (is_selected != other.is_selected) return false
      if (tracking_data != other.tracking_data) return false
      if (selectionConfig != other.selectionConfig) return false
      return true
    }

    // Computed once and cached in super.hashCode. Each step multiplies by 37 and adds the next
    // field's hash in declaration order, with 0 for a null field and the Boolean hash for
    // is_selected.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.icon?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + this.is_selected.hashCode()
        result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
        result = result * 37 + (this.selectionConfig?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // is_selected is printed every time, even when false, while null fields are skipped.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.image != null) result += """image=${this.image}"""
      if (this.icon != null) result += """icon=${this.icon}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      result += """is_selected=${this.is_selected}"""
      if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
      if (this.selectionConfig != null) result += """selectionConfig=${this.selectionConfig}"""
      return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
    }

    // Returns a new Container; for example, copy(is_selected = true) marks it selected while
    // keeping the images, tracking data and unknown bytes.
    public fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      icon: Icon? = this.icon,
      click_action: ClickAction? = this.click_action,
      is_selected: Boolean = this.is_selected,
      tracking_data: TrackingData? = this.tracking_data,
      selectionConfig: ImageTextSnippetType42.Container.SelectionConfig? = this.selectionConfig,
      unknownFields: ByteString = this.unknownFields,
    ): Container = Container(identity, image, icon, click_action, is_selected, tracking_data, selectionConfig, unknownFields)

    public companion object {
      // Serves both the left and right slots of Item, which differ only by the tag they are
      // written under.
      @JvmField
      public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
        FieldEncoding.LENGTH_DELIMITED,
        Container::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42.Container",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // is_selected adds 2 bytes only when true: key byte 40 for tag 5 with the varint wire
        // type, plus one value byte. When it is false it adds nothing, and null message fields add
        // 0.
        override fun encodedSize(`value`: Container): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.icon)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.is_selected != false) size += BOOL.encodedSizeWithTag(5, value.is_selected)
          size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
          size += SelectionConfig.ADAPTER.encodedSizeWithTag(7, value.selectionConfig)
          return size
        }

        // Writes tags 1 to 7 in order, with is_selected written only when true, then the unknown
        // bytes; encodedSize applies the same test, so the length prefix matches the body.
        override fun encode(writer: ProtoWriter, `value`: Container) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 5, value.is_selected)
          TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
          SelectionConfig.ADAPTER.encodeWithTag(writer, 7, value.selectionConfig)
          writer.writeBytes(value.unknownFields)
        }

        // Produces the same bytes as the forward encode, back to front: unknown bytes first, then
        // tags 7 down to 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Container) {
          writer.writeBytes(value.unknownFields)
          SelectionConfig.ADAPTER.encodeWithTag(writer, 7, value.selectionConfig)
          TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 5, value.is_selected)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // is_selected starts false, so a record without tag 5 decodes as unselected, which agrees
        // with the encoder never writing false. For a message tag seen twice, the later value
        // replaces the earlier one.
        override fun decode(reader: ProtoReader): Container {
          var identity: Identity? = null
          var image: Image? = null
          var icon: Icon? = null
          var click_action: ClickAction? = null
          var is_selected: Boolean = false
          var tracking_data: TrackingData? = null
          var selectionConfig: ImageTextSnippetType42.Container.SelectionConfig? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> icon = Icon.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> is_selected = BOOL.decode(reader)
              6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              7 -> selectionConfig = SelectionConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Container(
            identity = identity,
            image = image,
            icon = icon,
            click_action = click_action,
            is_selected = is_selected,
            tracking_data = tracking_data,
            selectionConfig = selectionConfig,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message that is present and clears the unknown bytes; is_selected is
        // a scalar and is copied unchanged.
        override fun redact(`value`: Container): Container = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          selectionConfig = value.selectionConfig?.let(SelectionConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels a Container through its adapter, so the parcel holds the same bytes that encode
      // writes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /** The selected look of a container: title, background (gradient or colour), image and icon. */
    public class SelectionConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        schemaIndex = 1,
      )
      public val bg_gradient: Gradient? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 2,
      )
      public val bg_color: Color? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 3,
      )
      public val image: Image? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 4,
      )
      public val icon: Icon? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; construct a new instance or use copy instead.
       */
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * The title, both background fields, the image, the icon and the unknown bytes must all
       * match for two configs to be equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (bg_gradient != other.bg_gradient) return false
        if (bg_color != other.bg_color) return false
        if (image != other.image) return false
        if (icon != other.icon) return false
        return true
      }

      /**
       * Folds the five fields in declaration order with factor 37, using 0 for null, and caches
       * the result in super.hashCode unless it comes out as 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
          result = result * 37 + (this.bg_color?.hashCode() ?: 0)
          result = result * 37 + (this.image?.hashCode() ?: 0)
          result = result * 37 + (this.icon?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * With every field null, the output is SelectionConfig{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.title != null) result += """title=${this.title}"""
        if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
        if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
        if (this.image != null) result += """image=${this.image}"""
        if (this.icon != null) result += """icon=${this.icon}"""
        return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
      }

      /**
       * Any argument left out keeps its current value, so a caller can swap only the background,
       * for instance, and keep the rest.
       */
      public fun copy(
        title: Text? = this.title,
        bg_gradient: Gradient? = this.bg_gradient,
        bg_color: Color? = this.bg_color,
        image: Image? = this.image,
        icon: Icon? = this.icon,
        unknownFields: ByteString = this.unknownFields,
      ): SelectionConfig = SelectionConfig(title, bg_gradient, bg_color, image, icon, unknownFields)

      public companion object {
        // Adapter for the selected-look message nested in Container; Container's encode and decode
        // reach it under tag 7.
        @JvmField
        public val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
          FieldEncoding.LENGTH_DELIMITED,
          SelectionConfig::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42.Container.SelectionConfig",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // All five fields are optional messages and none is scalar, so a config with every field
          // null and no unknown bytes encodes to 0 bytes.
          override fun encodedSize(`value`: SelectionConfig): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
            size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
            size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
            size += Icon.ADAPTER.encodedSizeWithTag(5, value.icon)
            return size
          }

          // Tags 1 to 5 in ascending order and then the unknown bytes; null fields write nothing.
          override fun encode(writer: ProtoWriter, `value`: SelectionConfig) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
            Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
            Image.ADAPTER.encodeWithTag(writer, 4, value.image)
            Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
            writer.writeBytes(value.unknownFields)
          }

          // Because this writer prepends, the unknown bytes come first and the tags run from 5
          // down to 1, so the final bytes equal the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: SelectionConfig) {
            writer.writeBytes(value.unknownFields)
            Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
            Image.ADAPTER.encodeWithTag(writer, 4, value.image)
            Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
            Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Both background tags may appear, and each one is kept; nothing here makes bg_gradient
          // and bg_color exclude each other. A repeated tag keeps its last value.
          override fun decode(reader: ProtoReader): SelectionConfig {
            var title: Text? = null
            var bg_gradient: Gradient? = null
            var bg_color: Color? = null
            var image: Image? = null
            var icon: Icon? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                3 -> bg_color = Color.ADAPTER.decode(reader)
                4 -> image = Image.ADAPTER.decode(reader)
                5 -> icon = Icon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SelectionConfig(
              title = title,
              bg_gradient = bg_gradient,
              bg_color = bg_color,
              image = image,
              icon = icon,
              unknownFields = unknownFields
            )
          }

          // Every present field is a message and is redacted through its own adapter, and the
          // unknown bytes are cleared.
          override fun redact(`value`: SelectionConfig): SelectionConfig = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            image = value.image?.let(Image.ADAPTER::redact),
            icon = value.icon?.let(Icon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcels a SelectionConfig through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * One list entry, made of a title, two Container slots, a background colour, a corner radius, a
   * click action, an identity and common snippet data. Both slots use Container's type and adapter
   * and differ only by tag: 2 for left and 3 for right.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42\$Container#ADAPTER",
      schemaIndex = 1,
    )
    public val left_container: ImageTextSnippetType42.Container? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42\$Container#ADAPTER",
      schemaIndex = 2,
    )
    public val right_container: ImageTextSnippetType42.Container? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 3,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 6,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 7,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Throws on every call and is hidden from Kotlin; copy covers the same need.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // left_container and right_container are compared separately, so swapping the two containers
    // gives an unequal item.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_container != other.left_container) return false
      if (right_container != other.right_container) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // The left container is folded in before the right, so swapping the two slots normally changes
    // the hash as well; the result is cached unless it is 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.left_container?.hashCode() ?: 0)
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius always appears, even at 0.0, while the other fields print only when they are
    // not null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.left_container != null) result += """left_container=${this.left_container}"""
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // copy(left_container = right_container, right_container = left_container) swaps the slots
    // while keeping every other field and the unknown bytes.
    public fun copy(
      title: Text? = this.title,
      left_container: ImageTextSnippetType42.Container? = this.left_container,
      right_container: ImageTextSnippetType42.Container? = this.right_container,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_container, right_container, bg_color, corner_radius, click_action, identity, snippet_common_data, unknownFields)

    public companion object {
      // Adapter for Item; the outer adapter calls it once for each list element.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A corner_radius of 4.5 adds 9 bytes (key byte 41 for tag 5 with the fixed64 type, plus 8
        // data bytes), while 0.0 adds none. Each present Container adds its key, a length varint
        // and Container's encodedSize.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += ImageTextSnippetType42.Container.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += ImageTextSnippetType42.Container.ADAPTER.encodedSizeWithTag(3, value.right_container)
          size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(5, value.corner_radius)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          return size
        }

        // Writes tags 1 to 8 in ascending order, with corner_radius written only when nonzero to
        // match encodedSize, and the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          ImageTextSnippetType42.Container.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          ImageTextSnippetType42.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The back-to-front counterpart of the forward encode: unknown bytes, then tags 8 down to
        // 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          ImageTextSnippetType42.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          ImageTextSnippetType42.Container.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Tags 2 and 3 go to separate variables, so left and right never mix; a Container tag seen
        // twice keeps only the container decoded last.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_container: ImageTextSnippetType42.Container? = null
          var right_container: ImageTextSnippetType42.Container? = null
          var bg_color: Color? = null
          var corner_radius: Double = 0.0
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_container = ImageTextSnippetType42.Container.ADAPTER.decode(reader)
              3 -> right_container = ImageTextSnippetType42.Container.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> corner_radius = DOUBLE.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> identity = Identity.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_container = left_container,
            right_container = right_container,
            bg_color = bg_color,
            corner_radius = corner_radius,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Both containers are redacted through Container.ADAPTER, which in turn reaches
        // SelectionConfig. corner_radius is copied unchanged and the unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_container = value.left_container?.let(ImageTextSnippetType42.Container.ADAPTER::redact),
          right_container = value.right_container?.let(ImageTextSnippetType42.Container.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels an Item through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // A message with no declared fields: whatever is decoded into it is held as unknown bytes and
    // written back as they are.
    public class LeftContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Always throws; the hidden level prevents calls from Kotlin.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality rests on the unknown bytes alone, so any two instances built without them are
       * equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * The hash is that of the unknown bytes, cached in super.hashCode unless it equals 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Always prints LeftContainer{}, even when unknown bytes are present, because no field is
       * listed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      /**
       * The only argument is the unknown bytes, so copy() yields an equal instance.
       */
      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          LeftContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42.Item.LeftContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // The size is exactly the unknown byte count, so an instance without such bytes encodes
          // to 0 bytes.
          override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          // Only the preserved bytes are written.
          override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // Writes the same bytes as the forward encode; with a single step, the order cannot
          // differ.
          override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // The when has only an else branch, so every tag, whatever its number, goes through
          // readUnknownField into unknownFields, and encoding writes those fields back.
          override fun decode(reader: ProtoReader): LeftContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              unknownFields = unknownFields
            )
          }

          // Returns an instance equal to LeftContainer(), since the unknown bytes are its only
          // content.
          override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcels a LeftContainer through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Like its sibling above, it declares no fields and only round-trips unknown bytes.
    public class RightContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Throws on every call; not reachable from Kotlin.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Two instances are equal exactly when their unknown bytes match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Hashes only the unknown bytes and caches a nonzero result.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * The output is always RightContainer{}, whatever bytes it holds.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces or keeps the unknown bytes, which are its only state.
       */
      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          RightContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType42.Item.RightContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Returns the raw length of the unknown bytes, so an empty instance measures 0.
          override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          // Writes only the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // A single write, so the result matches the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag falls to the else branch and is stored as unknown bytes.
          override fun decode(reader: ProtoReader): RightContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              unknownFields = unknownFields
            )
          }

          // Clearing the unknown bytes leaves an instance equal to RightContainer().
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcels a RightContainer through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
