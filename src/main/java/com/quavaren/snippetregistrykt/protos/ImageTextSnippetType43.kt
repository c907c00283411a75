/*
 * Defines an immutable proto3 message tree for an image-and-text snippet: a root holding a list of
 * Items, where each Item can carry a title plus a left and a right Container, and a Container can
 * carry a nested SelectionConfig. Values are built only through constructors or copy, and each
 * companion ADAPTER is the one path to and from the wire format. decode walks tags into local
 * variables and then calls the constructor, while encodedSize and the two encode methods walk
 * fields in ascending or descending tag order. Unknown tags are kept as raw bytes on decode and
 * written back on encode, and redact clears them. Adapters call each other downward, so the root
 * encodes through Item, Item through Container, and Container through SelectionConfig.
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
 * Root message whose only known field is the repeated items list at tag 1; bytes for any other tag
 * read from the wire are kept in unknownFields.
 */
public class ImageTextSnippetType43(
  items: List<ImageTextSnippetType43.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType43, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter is named here as a string, so renaming or moving Item means updating this text to
   * match the class.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The default empty list means no tag-1 entries: encode writes nothing for it and toString
   * leaves it out.
   */
  public val items: List<ImageTextSnippetType43.Item> = immutableCopyOf("items", items)

  /**
   * Hidden from Kotlin callers and always throws AssertionError; build new values with the
   * constructor or copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two roots are equal only when both the items, compared element by element in order, and the
   * retained unknown bytes match, so messages that differ only in fields this schema does not know
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType43) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; a hash that
   * really comes out as 0 is recomputed on each call and gives the same value, since every field
   * is immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int arithmetic wraps on overflow; for example an unknown-bytes hash of 2 and an items hash
      // of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only a non-empty items list is printed and unknown bytes never are, so a root with no items
   * prints as ImageTextSnippetType43{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType43{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument left out reuses this instance's value, including its unknown bytes, and the
   * result is a new instance.
   */
  public fun copy(
    items: List<ImageTextSnippetType43.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType43 = ImageTextSnippetType43(items, unknownFields)

  public companion object {
    // Shared by encoding, decoding, redaction and the constructor's superclass call; it is
    // declared before CREATOR because CREATOR reads it during companion initialization.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType43> = object : ProtoAdapter<ImageTextSnippetType43>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType43::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Size is the unknown bytes plus, for each item, a key byte, a length prefix and the item's
      // body; two items of 10 bytes each with no unknown bytes give 2 * (1 + 1 + 10) = 24.
      override fun encodedSize(`value`: ImageTextSnippetType43): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go out first in list order and the unknown bytes last, so re-encoding a decoded
      // message moves any unknown fields after the known ones.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType43) {
        ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backward, so the steps run opposite to the
      // forward encode; writing unknown bytes first here places them last in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType43) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence decodes one Item and appends it, so list order follows wire order
      // and entries are never merged; forEachTag returns the bytes that readUnknownField recorded
      // for all other tags.
      override fun decode(reader: ProtoReader): ImageTextSnippetType43 {
        val items = mutableListOf<ImageTextSnippetType43.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType43.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType43(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER, and unknown bytes are dropped whole because no
      // field inside them can be redacted on its own.
      override fun redact(`value`: ImageTextSnippetType43): ImageTextSnippetType43 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType43.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so writing to and reading from a Parcel goes through the same protobuf
    // encode and decode as above.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType43> = AndroidMessage.newCreator(ADAPTER)

    // Fixed Java serialization version for this class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every message field is nullable with null meaning absent, while corner_radius and is_selected
   * are proto3 scalars whose defaults, 0f and false, are never written to the wire.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Float = 0f,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 5,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43\$Container\$SelectionConfig#ADAPTER",
      schemaIndex = 7,
    )
    public val selection_config: ImageTextSnippetType43.Container.SelectionConfig? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 9,
    )
    public val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
    // Reachable only from Java; calling it throws AssertionError rather than returning a builder.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes first, then every field in tag order, returning false at the first
    // difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Container) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (icon != other.icon) return false
      if (title != other.title) return false
      if (corner_radius != other.corner_radius) return false
      if (border != other.border) return false
      if (click_action != other.click_action) return false
      if (selection_config != other.selection_config) return false
      if (is_selected != other.is_selected) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // Folds the ten fields into the cached hash in tag order, adding 0 for each absent message, so
    // an absent field still shifts the running value by a factor of 37.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.icon?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.selection_config?.hashCode() ?: 0)
        result = result * 37 + this.is_selected.hashCode()
        result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius and is_selected are always printed, even at their defaults, while message
    // fields appear only when non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.image != null) result += """image=${this.image}"""
      if (this.icon != null) result += """icon=${this.icon}"""
      if (this.title != null) result += """title=${this.title}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.selection_config != null) result += """selection_config=${this.selection_config}"""
      result += """is_selected=${this.is_selected}"""
      if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
      return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep this instance's values; passing defaults for the two scalars is how a
    // caller clears them.
    public fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      icon: Icon? = this.icon,
      title: Text? = this.title,
      corner_radius: Float = this.corner_radius,
      border: Border? = this.border,
      click_action: ClickAction? = this.click_action,
      selection_config: ImageTextSnippetType43.Container.SelectionConfig? = this.selection_config,
      is_selected: Boolean = this.is_selected,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): Container = Container(identity, image, icon, title, corner_radius, border, click_action, selection_config, is_selected, tracking_data, unknownFields)

    public companion object {
      // Item.ADAPTER calls this adapter for both left_container and right_container, so a change
      // here alters how every Item encodes.
      @JvmField
      public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
        FieldEncoding.LENGTH_DELIMITED,
        Container::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43.Container",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Worked example: a Container with only corner_radius = 2.5f and is_selected = true and no
        // unknown bytes sizes to 7, because tag 5 costs a 1-byte key plus 4 fixed bytes, tag 9
        // costs a 1-byte key plus a 1-byte varint, and each null message adds 0.
        override fun encodedSize(`value`: Container): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.icon)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          // A zero radius, including -0f, which compares equal to 0f, adds no bytes and decodes
          // back as 0f.
          if (value.corner_radius != 0f) size += FLOAT.encodedSizeWithTag(5, value.corner_radius)
          size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          size += ImageTextSnippetType43.Container.SelectionConfig.ADAPTER.encodedSizeWithTag(8, value.selection_config)
          // The flag is counted only when true; false takes no bytes and decodes back as the
          // default.
          if (value.is_selected != false) size += BOOL.encodedSizeWithTag(9, value.is_selected)
          size += TrackingData.ADAPTER.encodedSizeWithTag(10, value.tracking_data)
          return size
        }

        // The skip conditions here must match encodedSize exactly, because a parent writes this
        // message's length prefix from encodedSize before these bytes follow.
        override fun encode(writer: ProtoWriter, `value`: Container) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.corner_radius != 0f) FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          ImageTextSnippetType43.Container.SelectionConfig.ADAPTER.encodeWithTag(writer, 8, value.selection_config)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 9, value.is_selected)
          TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Runs from tag 10 down to tag 1 with unknown bytes first, because this writer prepends;
        // the final byte order is the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Container) {
          writer.writeBytes(value.unknownFields)
          TrackingData.ADAPTER.encodeWithTag(writer, 10, value.tracking_data)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 9, value.is_selected)
          ImageTextSnippetType43.Container.SelectionConfig.ADAPTER.encodeWithTag(writer, 8, value.selection_config)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          if (value.corner_radius != 0f) FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts at its default, so a tag missing from the input leaves null, 0f or
        // false; when a tag appears more than once, the later value replaces the earlier one,
        // nested messages included.
        override fun decode(reader: ProtoReader): Container {
          var identity: Identity? = null
          var image: Image? = null
          var icon: Icon? = null
          var title: Text? = null
          var corner_radius: Float = 0f
          var border: Border? = null
          var click_action: ClickAction? = null
          var selection_config: ImageTextSnippetType43.Container.SelectionConfig? = null
          var is_selected: Boolean = false
          var tracking_data: TrackingData? = null
          // Any tag outside 1 to 10 is consumed by readUnknownField and kept in the returned bytes
          // rather than rejected.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> icon = Icon.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> corner_radius = FLOAT.decode(reader)
              6 -> border = Border.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> selection_config = ImageTextSnippetType43.Container.SelectionConfig.ADAPTER.decode(reader)
              9 -> is_selected = BOOL.decode(reader)
              10 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Container(
            identity = identity,
            image = image,
            icon = icon,
            title = title,
            corner_radius = corner_radius,
            border = border,
            click_action = click_action,
            selection_config = selection_config,
            is_selected = is_selected,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Every nested message that is present is redacted, and unknown bytes are cleared;
        // corner_radius and is_selected are not listed, so copy keeps them unchanged.
        override fun redact(`value`: Container): Container = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          selection_config = value.selection_config?.let(ImageTextSnippetType43.Container.SelectionConfig.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets a Container go into a Parcel on its own, not only inside an Item.
      @JvmField
      public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Holds an optional title, border and icon at tags 1 to 3 and has no scalar fields, so an
    // instance with all three null and no unknown bytes encodes to zero bytes.
    public class SelectionConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        schemaIndex = 1,
      )
      public val border: Border? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 2,
      )
      public val icon: Icon? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality needs matching unknown bytes as well as matching title, border and icon.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (border != other.border) return false
        if (icon != other.icon) return false
        return true
      }

      /**
       * With unknown-bytes hash u, title hash t, border absent and icon hash i, the result is ((u
       * * 37 + t) * 37 + 0) * 37 + i, so the position of a value affects the result.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.border?.hashCode() ?: 0)
          result = result * 37 + (this.icon?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * With all three fields absent this prints SelectionConfig{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.title != null) result += """title=${this.title}"""
        if (this.border != null) result += """border=${this.border}"""
        if (this.icon != null) result += """icon=${this.icon}"""
        return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces only the arguments that are passed; the other values, unknown bytes included,
       * come from this instance.
       */
      public fun copy(
        title: Text? = this.title,
        border: Border? = this.border,
        icon: Icon? = this.icon,
        unknownFields: ByteString = this.unknownFields,
      ): SelectionConfig = SelectionConfig(title, border, icon, unknownFields)

      public companion object {
        // Called from Container's adapter for tag 8, and also usable on its own.
        @JvmField
        public val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
          FieldEncoding.LENGTH_DELIMITED,
          SelectionConfig::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43.Container.SelectionConfig",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Each present field costs its key byte, a length prefix and its body, while an absent
          // one adds nothing.
          override fun encodedSize(`value`: SelectionConfig): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Border.ADAPTER.encodedSizeWithTag(2, value.border)
            size += Icon.ADAPTER.encodedSizeWithTag(3, value.icon)
            return size
          }

          // Ascending tag order, then the unknown bytes, mirroring the size computed above.
          override fun encode(writer: ProtoWriter, `value`: SelectionConfig) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Border.ADAPTER.encodeWithTag(writer, 2, value.border)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
            writer.writeBytes(value.unknownFields)
          }

          // Icon, border and title are written in reverse so the prepending writer leaves them in
          // tag order 1, 2, 3.
          override fun encode(writer: ReverseProtoWriter, `value`: SelectionConfig) {
            writer.writeBytes(value.unknownFields)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
            Border.ADAPTER.encodeWithTag(writer, 2, value.border)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A repeated tag overwrites the earlier value, and tags other than 1 to 3 go to the
          // unknown bytes.
          override fun decode(reader: ProtoReader): SelectionConfig {
            var title: Text? = null
            var border: Border? = null
            var icon: Icon? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> border = Border.ADAPTER.decode(reader)
                3 -> icon = Icon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SelectionConfig(
              title = title,
              border = border,
              icon = icon,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested message and drops unknown bytes; with no scalar fields,
          // nothing is carried over unredacted.
          override fun redact(`value`: SelectionConfig): SelectionConfig = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            border = value.border?.let(Border.ADAPTER::redact),
            icon = value.icon?.let(Icon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Left and right Containers share one type and one adapter but sit at tags 2 and 3, so only the
   * wire tag tells which side a decoded container belongs to.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43\$Container#ADAPTER",
      schemaIndex = 1,
    )
    public val left_container: ImageTextSnippetType43.Container? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43\$Container#ADAPTER",
      schemaIndex = 2,
    )
    public val right_container: ImageTextSnippetType43.Container? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both containers are compared by their own equals, which also checks nested unknown bytes and
     * selection configs.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_container != other.left_container) return false
      if (right_container != other.right_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * A left and right container holding equal values still feed the hash at different positions,
     * so swapping them generally changes the result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.left_container?.hashCode() ?: 0)
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Nested containers print through their own toString, so the output can include their
     * always-printed scalars even when the Item has no title.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.left_container != null) result += """left_container=${this.left_container}"""
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null for a container argument removes that side in the new instance.
     */
    public fun copy(
      title: Text? = this.title,
      left_container: ImageTextSnippetType43.Container? = this.left_container,
      right_container: ImageTextSnippetType43.Container? = this.right_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_container, right_container, identity, snippet_common_data, unknownFields)

    public companion object {
      // Called by the root adapter once for each element of the items list.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each container's size already includes its own fields and unknown bytes; this adds a key
        // byte and a length prefix for each present container.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += ImageTextSnippetType43.Container.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += ImageTextSnippetType43.Container.ADAPTER.encodedSizeWithTag(3, value.right_container)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        // Title, left container, right container, identity, then common data, followed by unknown
        // bytes, in ascending tag order.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          ImageTextSnippetType43.Container.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          ImageTextSnippetType43.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Common data first and title last, with unknown bytes ahead of them, because the
        // prepending writer reverses the order into tags 1 to 5.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          ImageTextSnippetType43.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          ImageTextSnippetType43.Container.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // The locals start null, so an Item decoded from empty input has every field absent.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_container: ImageTextSnippetType43.Container? = null
          var right_container: ImageTextSnippetType43.Container? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // Tags 2 and 3 decode through the same adapter; only the branch chosen decides which
              // side receives the result.
              2 -> left_container = ImageTextSnippetType43.Container.ADAPTER.decode(reader)
              3 -> right_container = ImageTextSnippetType43.Container.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_container = left_container,
            right_container = right_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Both containers are redacted recursively through Container.ADAPTER, which in turn
        // redacts their selection configs.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_container = value.left_container?.let(ImageTextSnippetType43.Container.ADAPTER::redact),
          right_container = value.right_container?.let(ImageTextSnippetType43.Container.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel round trips for a single Item use the same encode and decode as ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
