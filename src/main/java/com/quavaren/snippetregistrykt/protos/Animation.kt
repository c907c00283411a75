/*
 * Models an animation snippet and converts it to and from protobuf bytes. It holds a URL, an
 * optional fallback image, a repeat count kept as a string, an aspect ratio, a list of per-theme
 * entries and an optional success action. The companion ADAPTER does the wire work: decode gathers
 * tags into locals and then builds the object, while the encoders skip scalars left at their
 * defaults. The nested AnimationTheme pairs a Theme with another Animation, so the two adapters
 * call each other and decoding can nest to any depth. Both types cache their hash code in the base
 * message and build their Parcelable CREATOR from their adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * animation snippet
 */
class Animation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val fallback_image: Image? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val repeat_count: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val aspect_ratio: Double = 0.0,
    theme_config: List<AnimationTheme> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val success_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Animation, Nothing>(ADAPTER, unknownFields) {
    /**
     * The list is declared in the body, not as a constructor property, so the incoming argument
     * can go through immutableCopyOf before it is stored. It uses wire tag 13 but schemaIndex 4,
     * which is its position among the declared fields.
     */
    @field:WireField(
        tag = 13,
        adapter = "com.quavaren.snippetregistrykt.protos.Animation${'$'}AnimationTheme#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    val theme_config: List<AnimationTheme> = immutableCopyOf("theme_config", theme_config)

    /**
     * There is no data class, so this is the only way to derive a changed instance. unknownFields
     * carries over by default, so bytes kept from decoding survive the copy and are written again
     * on encode.
     */
    fun copy(
        url: String = this.url,
        fallback_image: Image? = this.fallback_image,
        repeat_count: String = this.repeat_count,
        aspect_ratio: Double = this.aspect_ratio,
        theme_config: List<AnimationTheme> = this.theme_config,
        success_action: ClickAction? = this.success_action,
        unknownFields: ByteString = this.unknownFields,
    ): Animation =
        Animation(url, fallback_image, repeat_count, aspect_ratio, theme_config, success_action,
            unknownFields)

    /**
     * Messages are equal only when every field matches and so do the retained unknown bytes. Two
     * messages with the same known fields but different unrecognised tags therefore compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Animation) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (fallback_image != other.fallback_image) return false
        if (repeat_count != other.repeat_count) return false
        if (aspect_ratio != other.aspect_ratio) return false
        if (theme_config != other.theme_config) return false
        if (success_action != other.success_action) return false
        return true
    }

    /**
     * A stored value of zero in the base class means the hash has not been computed yet. Each
     * field is folded in with multiplier 37, and null messages count as 0. If the real hash comes
     * out as 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + (fallback_image?.hashCode() ?: 0)
            result = result * 37 + repeat_count.hashCode()
            result = result * 37 + aspect_ratio.hashCode()
            result = result * 37 + theme_config.hashCode()
            result = result * 37 + (success_action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * The two strings go through sanitize and are always printed, even when empty. Null messages
     * and an empty theme list are left out. A default instance prints as Animation{url=,
     * repeat_count=, aspect_ratio=0.0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        if (fallback_image != null) result += """fallback_image=$fallback_image"""
        result += """repeat_count=${sanitize(repeat_count)}"""
        result += """aspect_ratio=$aspect_ratio"""
        if (theme_config.isNotEmpty()) result += """theme_config=$theme_config"""
        if (success_action != null) result += """success_action=$success_action"""
        return result.joinToString(prefix = "Animation{", separator = ", ", postfix = "}")
    }

    /**
     * Calling this always throws, so callers must use copy to change values.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Links a Theme to a complete Animation to use for that theme. Only tags 1 and 3 are read, so
     * any tag 2 on the wire lands in unknownFields.
     */
    class AnimationTheme(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val theme: Theme = Theme.THEME_UNSPECIFIED,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val theme_object: Animation? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<AnimationTheme, Nothing>(ADAPTER, unknownFields) {
        // Creates a modified instance and keeps the retained unknown bytes unless told otherwise.
        fun copy(
            theme: Theme = this.theme,
            theme_object: Animation? = this.theme_object,
            unknownFields: ByteString = this.unknownFields,
        ): AnimationTheme = AnimationTheme(theme, theme_object, unknownFields)

        // Checks the unknown bytes first, then the theme, then the nested animation, which
        // compares recursively through Animation.equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AnimationTheme) return false
            if (unknownFields != other.unknownFields) return false
            if (theme != other.theme) return false
            if (theme_object != other.theme_object) return false
            return true
        }

        // Uses the same lazy caching as Animation.hashCode, where zero means the hash has not been
        // computed. A nested animation adds its own cached hash, or 0 when it is absent.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + theme.hashCode()
                result = result * 37 + (theme_object?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // The theme is always printed, and the nested animation only when it is present.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """theme=$theme"""
            if (theme_object != null) result += """theme_object=$theme_object"""
            return result.joinToString(prefix = "AnimationTheme{", separator = ", ", postfix = "}")
        }

        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AnimationTheme> = object : ProtoAdapter<AnimationTheme>(
                FieldEncoding.LENGTH_DELIMITED,
                AnimationTheme::class,
                "type.googleapis.com/zomato.ed_snippets.Animation.AnimationTheme",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // This size must agree with what encode writes. For that reason it applies the
                // same skip rules: an unspecified theme and a null nested animation add nothing.
                override fun encodedSize(`value`: AnimationTheme): Int {
                    var size = value.unknownFields.size
                    if (value.theme != Theme.THEME_UNSPECIFIED) size +=
                        Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
                    if (value.theme_object != null) size +=
                        Animation.ADAPTER.encodedSizeWithTag(3, value.theme_object)
                    return size
                }

                // Writes tag 1 and then tag 3, followed by the unknown bytes, which keeps forward
                // output in ascending tag order.
                override fun encode(writer: ProtoWriter, `value`: AnimationTheme) {
                    if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer,
                            1, value.theme)
                    if (value.theme_object != null)
                        Animation.ADAPTER.encodeWithTag(writer, 3, value.theme_object)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer fills its buffer from the end. Writing in the opposite order to
                // the forward encoder therefore produces the same bytes.
                override fun encode(writer: ReverseProtoWriter, `value`: AnimationTheme) {
                    writer.writeBytes(value.unknownFields)
                    if (value.theme_object != null)
                        Animation.ADAPTER.encodeWithTag(writer, 3, value.theme_object)
                    if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer,
                            1, value.theme)
                }

                // Fields missing from the input keep their defaults: THEME_UNSPECIFIED and null.
                // Tags that are not handled are collected by forEachTag into the unknownFields it
                // returns.
                override fun decode(reader: ProtoReader): AnimationTheme {
                    var theme: Theme = Theme.THEME_UNSPECIFIED
                    var theme_object: Animation? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number this Theme does not define is kept as a varint
                            // unknown field, so re-encoding does not lose it. The theme itself
                            // stays THEME_UNSPECIFIED.
                            1 -> try {
                                theme = Theme.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.`value`.toLong())
                            }
                            // Recurses into the Animation adapter. If tag 3 appears twice, the
                            // later value replaces the earlier one; the two are not merged.
                            3 -> theme_object = Animation.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AnimationTheme(
                        theme = theme,
                        theme_object = theme_object,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested animation recursively and drops the unknown bytes. The theme
                // enum is left as it is.
                override fun redact(`value`: AnimationTheme): AnimationTheme = value.copy(
                    theme_object = value.theme_object?.let(Animation.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcels travel as the adapter's encoded bytes, so parcelling follows the same rules
            // as protobuf encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<AnimationTheme> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Animation> = object : ProtoAdapter<Animation>(
            FieldEncoding.LENGTH_DELIMITED,
            Animation::class,
            "type.googleapis.com/zomato.ed_snippets.Animation",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The total must match encode byte for byte. Writers that size a message before
            // writing it rely on this figure.
            override fun encodedSize(`value`: Animation): Int {
                var size = value.unknownFields.size
                // Under proto3 an empty string is the default and is not written. For example, a
                // url of "" adds 0 bytes, while "a" adds 3: one tag byte, one length byte and one
                // data byte.
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.fallback_image != null) size +=
                    Image.ADAPTER.encodedSizeWithTag(2, value.fallback_image)
                if (value.repeat_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.repeat_count)
                // Both values are boxed, so the comparison uses Double.equals, which tells -0.0
                // apart from 0.0. A ratio of -0.0 is therefore still written as nine bytes (tag
                // plus 8 data bytes), and only positive zero is skipped.
                if (java.lang.Double.valueOf(value.aspect_ratio) != java.lang.Double.valueOf(0.0))
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.aspect_ratio)
                // There is no guard because each element adds its own length-delimited entry under
                // tag 13. An empty list contributes 0 bytes.
                size += AnimationTheme.ADAPTER.asRepeated().encodedSizeWithTag(13,
                    value.theme_config)
                if (value.success_action != null) size +=
                    ClickAction.ADAPTER.encodedSizeWithTag(5, value.success_action)
                return size
            }

            // Fields are written in declaration order, so tag 13 comes out before tag 5. Decoding
            // does not depend on tag order.
            override fun encode(writer: ProtoWriter, `value`: Animation) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.fallback_image != null) Image.ADAPTER.encodeWithTag(writer, 2,
                    value.fallback_image)
                if (value.repeat_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.repeat_count)
                if (java.lang.Double.valueOf(value.aspect_ratio) != java.lang.Double.valueOf(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.aspect_ratio)
                AnimationTheme.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.theme_config)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                    value.success_action)
                writer.writeBytes(value.unknownFields)
            }

            // Writes the exact reverse of the forward encoder, which yields identical bytes once
            // the reversed buffer is read front to back.
            override fun encode(writer: ReverseProtoWriter, `value`: Animation) {
                writer.writeBytes(value.unknownFields)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                    value.success_action)
                AnimationTheme.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.theme_config)
                if (java.lang.Double.valueOf(value.aspect_ratio) != java.lang.Double.valueOf(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.aspect_ratio)
                if (value.repeat_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.repeat_count)
                if (value.fallback_image != null) Image.ADAPTER.encodeWithTag(writer, 2,
                    value.fallback_image)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // Every field starts at its proto3 default, so absent tags leave the default in place.
            // Unrecognised tags end up in the unknownFields returned by forEachTag.
            override fun decode(reader: ProtoReader): Animation {
                var url: String = ""
                var fallback_image: Image? = null
                var repeat_count: String = ""
                var aspect_ratio: Double = 0.0
                val theme_config = mutableListOf<AnimationTheme>()
                var success_action: ClickAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For repeated singular tags, the last value wins. Input holding tag 1 "a"
                        // and then tag 1 "b" decodes to url "b".
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> fallback_image = Image.ADAPTER.decode(reader)
                        3 -> repeat_count = ProtoAdapter.STRING.decode(reader)
                        4 -> aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
                        // Every tag-13 entry is appended in the order it is read, which keeps the
                        // list order from the wire.
                        13 -> theme_config.add(AnimationTheme.ADAPTER.decode(reader))
                        // A second tag-5 entry replaces the first action; it is not merged with
                        // it.
                        5 -> success_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor passes the mutable list through immutableCopyOf before storing
                // it in the message.
                return Animation(
                    url = url,
                    fallback_image = fallback_image,
                    repeat_count = repeat_count,
                    aspect_ratio = aspect_ratio,
                    theme_config = theme_config,
                    success_action = success_action,
                    unknownFields = unknownFields
                )
            }

            // Runs the nested messages and every theme entry through their own redact and clears
            // the unknown bytes. String, double and enum fields are returned unchanged.
            override fun redact(`value`: Animation): Animation = value.copy(
                fallback_image = value.fallback_image?.let(Image.ADAPTER::redact),
                theme_config = value.theme_config.redactElements(AnimationTheme.ADAPTER),
                success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Animation> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
