package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [LiveContent]: every field is optional, and a missing key reads the
 * same as an explicit JSON null.
 */
class LiveContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "corp_id", "name", "describe", "image", "detail", "speaker", "platform", "mode", "start_time", "end_time", "expect_time", "document", "play_back", "play_back_video", "video_duration", "status", "release_time", "on_shelf", "is_release", "live_id", "type", "flow_status", "flow_time", "live_start_time", "live_end_time", "live_time", "watch_time", "message_count", "pv", "uv", "like_count", "assign_type", "assign_rule", "viewed_count", "live_credit", "video_credit", "live_integral", "video_integral", "created_at", "updated_at", "imageResource")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableImageResourceAdapter: JsonAdapter<ImageResource?> =
        moshi.adapter(ImageResource::class.java, emptySet(), "imageResource")

    override fun toString(): String = "GeneratedJsonAdapter(LiveContent)"

    override fun fromJson(reader: JsonReader): LiveContent {
        var id: String? = null
        var corp_id: String? = null
        var name: String? = null
        var describe: String? = null
        var image: String? = null
        var detail: String? = null
        var speaker: String? = null
        var platform: String? = null
        var mode: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var expect_time: String? = null
        var document: String? = null
        var play_back: String? = null
        var play_back_video: String? = null
        var video_duration: String? = null
        var status: String? = null
        var release_time: String? = null
        var on_shelf: String? = null
        var is_release: String? = null
        var live_id: String? = null
        var type: String? = null
        var flow_status: String? = null
        var flow_time: String? = null
        var live_start_time: String? = null
        var live_end_time: String? = null
        var live_time: String? = null
        var watch_time: String? = null
        var message_count: String? = null
        var pv: String? = null
        var uv: String? = null
        var like_count: String? = null
        var assign_type: String? = null
        var assign_rule: String? = null
        var viewed_count: String? = null
        var live_credit: String? = null
        var video_credit: String? = null
        var live_integral: String? = null
        var video_integral: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var imageResource: ImageResource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> corp_id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> describe = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> detail = nullableStringAdapter.fromJson(reader)
                6 -> speaker = nullableStringAdapter.fromJson(reader)
                7 -> platform = nullableStringAdapter.fromJson(reader)
                8 -> mode = nullableStringAdapter.fromJson(reader)
                9 -> start_time = nullableStringAdapter.fromJson(reader)
                10 -> end_time = nullableStringAdapter.fromJson(reader)
                11 -> expect_time = nullableStringAdapter.fromJson(reader)
                12 -> document = nullableStringAdapter.fromJson(reader)
                13 -> play_back = nullableStringAdapter.fromJson(reader)
                14 -> play_back_video = nullableStringAdapter.fromJson(reader)
                15 -> video_duration = nullableStringAdapter.fromJson(reader)
                16 -> status = nullableStringAdapter.fromJson(reader)
                17 -> release_time = nullableStringAdapter.fromJson(reader)
                18 -> on_shelf = nullableStringAdapter.fromJson(reader)
                19 -> is_release = nullableStringAdapter.fromJson(reader)
                20 -> live_id = nullableStringAdapter.fromJson(reader)
                21 -> type = nullableStringAdapter.fromJson(reader)
                22 -> flow_status = nullableStringAdapter.fromJson(reader)
                23 -> flow_time = nullableStringAdapter.fromJson(reader)
                24 -> live_start_time = nullableStringAdapter.fromJson(reader)
                25 -> live_end_time = nullableStringAdapter.fromJson(reader)
                26 -> live_time = nullableStringAdapter.fromJson(reader)
                27 -> watch_time = nullableStringAdapter.fromJson(reader)
                28 -> message_count = nullableStringAdapter.fromJson(reader)
                29 -> pv = nullableStringAdapter.fromJson(reader)
                30 -> uv = nullableStringAdapter.fromJson(reader)
                31 -> like_count = nullableStringAdapter.fromJson(reader)
                32 -> assign_type = nullableStringAdapter.fromJson(reader)
                33 -> assign_rule = nullableStringAdapter.fromJson(reader)
                34 -> viewed_count = nullableStringAdapter.fromJson(reader)
                35 -> live_credit = nullableStringAdapter.fromJson(reader)
                36 -> video_credit = nullableStringAdapter.fromJson(reader)
                37 -> live_integral = nullableStringAdapter.fromJson(reader)
                38 -> video_integral = nullableStringAdapter.fromJson(reader)
                39 -> created_at = nullableStringAdapter.fromJson(reader)
                40 -> updated_at = nullableStringAdapter.fromJson(reader)
                41 -> imageResource = nullableImageResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveContent(
            id,
            corp_id,
            name,
            describe,
            image,
            detail,
            speaker,
            platform,
            mode,
            start_time,
            end_time,
            expect_time,
            document,
            play_back,
            play_back_video,
            video_duration,
            status,
            release_time,
            on_shelf,
            is_release,
            live_id,
            type,
            flow_status,
            flow_time,
            live_start_time,
            live_end_time,
            live_time,
            watch_time,
            message_count,
            pv,
            uv,
            like_count,
            assign_type,
            assign_rule,
            viewed_count,
            live_credit,
            video_credit,
            live_integral,
            video_integral,
            created_at,
            updated_at,
            imageResource
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("speaker")
        nullableStringAdapter.toJson(writer, value_.speaker)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.start_time)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.end_time)
        writer.name("expect_time")
        nullableStringAdapter.toJson(writer, value_.expect_time)
        writer.name("document")
        nullableStringAdapter.toJson(writer, value_.document)
        writer.name("play_back")
        nullableStringAdapter.toJson(writer, value_.play_back)
        writer.name("play_back_video")
        nullableStringAdapter.toJson(writer, value_.play_back_video)
        writer.name("video_duration")
        nullableStringAdapter.toJson(writer, value_.video_duration)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("release_time")
        nullableStringAdapter.toJson(writer, value_.release_time)
        writer.name("on_shelf")
        nullableStringAdapter.toJson(writer, value_.on_shelf)
        writer.name("is_release")
        nullableStringAdapter.toJson(writer, value_.is_release)
        writer.name("live_id")
        nullableStringAdapter.toJson(writer, value_.live_id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("flow_status")
        nullableStringAdapter.toJson(writer, value_.flow_status)
        writer.name("flow_time")
        nullableStringAdapter.toJson(writer, value_.flow_time)
        writer.name("live_start_time")
        nullableStringAdapter.toJson(writer, value_.live_start_time)
        writer.name("live_end_time")
        nullableStringAdapter.toJson(writer, value_.live_end_time)
        writer.name("live_time")
        nullableStringAdapter.toJson(writer, value_.live_time)
        writer.name("watch_time")
        nullableStringAdapter.toJson(writer, value_.watch_time)
        writer.name("message_count")
        nullableStringAdapter.toJson(writer, value_.message_count)
        writer.name("pv")
        nullableStringAdapter.toJson(writer, value_.pv)
        writer.name("uv")
        nullableStringAdapter.toJson(writer, value_.uv)
        writer.name("like_count")
        nullableStringAdapter.toJson(writer, value_.like_count)
        writer.name("assign_type")
        nullableStringAdapter.toJson(writer, value_.assign_type)
        writer.name("assign_rule")
        nullableStringAdapter.toJson(writer, value_.assign_rule)
        writer.name("viewed_count")
        nullableStringAdapter.toJson(writer, value_.viewed_count)
        writer.name("live_credit")
        nullableStringAdapter.toJson(writer, value_.live_credit)
        writer.name("video_credit")
        nullableStringAdapter.toJson(writer, value_.video_credit)
        writer.name("live_integral")
        nullableStringAdapter.toJson(writer, value_.live_integral)
        writer.name("video_integral")
        nullableStringAdapter.toJson(writer, value_.video_integral)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("imageResource")
        nullableImageResourceAdapter.toJson(writer, value_.imageResource)
        writer.endObject()
    }
}
