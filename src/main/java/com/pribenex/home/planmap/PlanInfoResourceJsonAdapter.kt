/*
 * Converts PlanInfoResource to and from a JSON object with four nullable string fields and two
 * nested objects. fromJson reads names in any order. It routes strings through one shared adapter,
 * and the planProgress and plan objects through adapters obtained from the Moshi instance. toJson
 * writes all six names back in a fixed order.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpellCheckingInspection", "DEPRECATION", "RedundantVisibilityModifier",
    "UnnecessaryOptInAnnotation"
)
public class PlanInfoResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PlanInfoResource>() {
    /**
     * Indices here are the branch numbers in fromJson's when, so 4 reads planProgress and 5 reads
     * plan.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corp_id", "user_id",
        "plan_id", "type", "planProgress", "plan")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "corp_id")

    /**
     * The nested objects are handled by whatever adapter Moshi returns for these classes, so those
     * classes' own field rules apply inside them.
     */
    private val nullablePlanProgressResourceAdapter: JsonAdapter<PlanProgressResource?> =
        moshi.adapter<PlanProgressResource?>(PlanProgressResource::class.java, emptySet(),
            "planProgress")

    private val nullablePlanResourceAdapter: JsonAdapter<PlanResource?> =
        moshi.adapter<PlanResource?>(PlanResource::class.java, emptySet(), "plan")

    override fun toString(): String {
        // 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for the class name and
        // 1 for the closing parenthesis.
        val rv: StringBuilder = StringBuilder(38)
        return rv.append("GeneratedJsonAdapter(").append("PlanInfoResource").append(')').toString()
    }

    /**
     * Missing keys and JSON nulls both leave a property null, and a repeated key keeps its last
     * value. An unknown name is skipped together with its whole value, nested or not.
     */
    override fun fromJson(reader: JsonReader): PlanInfoResource {
        reader.beginObject()

        var corp_id: String? = null
        var user_id: String? = null
        var plan_id: String? = null
        var type: String? = null
        var planProgress: PlanProgressResource? = null
        var plan: PlanResource? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> corp_id = nullableStringAdapter.fromJson(reader)
                1 -> user_id = nullableStringAdapter.fromJson(reader)
                2 -> plan_id = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> planProgress = nullablePlanProgressResourceAdapter.fromJson(reader)
                5 -> plan = nullablePlanResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanInfoResource(corp_id = corp_id, user_id = user_id, plan_id = plan_id,
            type = type, planProgress = planProgress, plan = plan)
    }

    override fun toJson(writer: JsonWriter, value_: PlanInfoResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and each is followed at once by its
        // value from the matching adapter.
        writer.beginObject()
        writer.name("corp_id")
        nullableStringAdapter.toJson(writer, value_.corp_id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("plan_id")
        nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("planProgress")
        nullablePlanProgressResourceAdapter.toJson(writer, value_.planProgress)
        writer.name("plan")
        nullablePlanResourceAdapter.toJson(writer, value_.plan)
        writer.endObject()
    }
}
