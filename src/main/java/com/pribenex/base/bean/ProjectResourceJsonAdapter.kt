/*
 * Converts ProjectResource to and from a JSON object with Moshi. fromJson reads each field by its
 * index in the options table and keeps a bit mask of which defaulted constructor parameters were
 * never seen. toJson writes all four fields in a fixed order. The three strings share one String
 * adapter, and iconResource uses a nullable adapter. When iconResource is absent, its Kotlin
 * default is applied through a reflective constructor that is looked up once and cached in a
 * volatile field.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectResource>() {
  /**
   * selectName returns each name's index here, matching the when branches 0 to 3, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "iconResource")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val nullableIconResourceAdapter: JsonAdapter<IconResource?> =
      moshi.adapter(IconResource::class.java, emptySet(), "iconResource")

  @Volatile
  private var constructorRef: Constructor<ProjectResource>? = null

  override fun toString(): String {
    return buildString(37) {
        append("GeneratedJsonAdapter(").append("ProjectResource").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): ProjectResource {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var iconResource: IconResource? = null
    // A set bit means the parameter is left to its default. Bit 3 (0x8) is iconResource, the only
    // parameter with a default, so the mask starts as -1 with all bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // iconResource
          iconResource = nullableIconResourceAdapter.fromJson(reader)
          // Clearing bit 3 records that the key appeared, even with a JSON null value: -1 and not
          // 0x8 gives 0xfffffff7.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here only bit 3 is clear, so iconResource was given and the plain constructor is called. A
    // missing id, name or type still throws.
    if (mask0 == 0xfffffff7.toInt()) {
      return ProjectResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        iconResource = iconResource
      )
    }
    // The synthetic constructor takes the mask and a marker. With bit 3 still set, Kotlin fills in
    // the default null for iconResource.
    val localConstructor = constructorRef
        ?: ProjectResource::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, IconResource::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
      constructorRef = this
    }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        iconResource,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProjectResource?) {
    if (value == null) {
      // A null value throws instead of writing JSON null; wrapping the adapter in nullSafe makes
      // it handle null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    // The name is written before the nullable adapter runs, so a null iconResource still goes
    // through that adapter.
    writer.name("iconResource")
    nullableIconResourceAdapter.toJson(writer, value.iconResource)
    writer.endObject()
  }
}
