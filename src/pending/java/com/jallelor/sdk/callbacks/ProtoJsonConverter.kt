/*
 * Converts between org.json objects and protobuf Struct/Value trees in both directions, and builds
 * a few JSON and protobuf payloads for the SDK. jsonToStruct walks a JSON object's keys and sends
 * each value by its type to a small Value builder, recursing through jsonObjectToValue and
 * jsonArrayToValue for nested objects and arrays. structToJson and listValueToJsonArray do the
 * reverse by switching on each Value's kind. The object holds no state, so its methods can be
 * called in any order.
 */
package com.jallelor.sdk.callbacks

import android.content.Context
import android.graphics.RectF
import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.jallelor.sdk.analysis.FrameData
import com.jallelor.sdk.core.FrameQueue
import com.jallelor.sdk.config.ConfigParams
import com.jallelor.sdk.network.model.proto.AckMessageOuterClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ProtoJsonConverter {
    @JvmStatic
    fun jsonToStruct(json: String): Struct {
        val structBuilder = Struct.newBuilder()
        // JSONObject(json) throws JSONException when the string is not a JSON object, so callers
        // get that exception rather than an empty Struct.
        val jsonObject = JSONObject(json)

        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject[key]
            // A value of a type not matched below is skipped, so its key is absent from the built
            // Struct.
            when (value) {
                is Number -> structBuilder.putFields(key, numberToValue(value))
                is Boolean -> structBuilder.putFields(key, boolToValue(value))
                is JSONObject -> structBuilder.putFields(key, jsonObjectToValue(value))
                is JSONArray -> structBuilder.putFields(key, jsonArrayToValue(value))
                JSONObject.NULL -> structBuilder.putFields(key, nullValue())
                is String -> structBuilder.putFields(key, stringToValue(value))
            }
        }

        return structBuilder.build()
    }

    private fun jsonObjectToValue(jsonObject: JSONObject): Value {
        val valueBuilder = Value.newBuilder()

        // The nested object is serialized back to a string and parsed again by jsonToStruct, so
        // each nesting level is parsed once more.
        val struct = jsonToStruct(jsonObject.toString())
        valueBuilder.setStructValue(struct)

        return valueBuilder.build()
    }

    private fun jsonArrayToValue(jsonArray: JSONArray): Value {
        val valueBuilder = Value.newBuilder()
        val listBuilder = ListValue.newBuilder()
        val valueList: MutableList<Value?> = ArrayList<Value?>()

        // Elements keep their array order, but any element whose type is not matched is dropped,
        // so the list can be shorter than the array.
        for (i in 0..<jsonArray.length()) {
            val element = jsonArray[i]
            when (element) {
                is Number -> valueList.add(numberToValue(element))
                is Boolean -> valueList.add(boolToValue(element))
                is String -> valueList.add(stringToValue(element))
                is JSONObject -> valueList.add(jsonObjectToValue(element))
                is JSONArray -> valueList.add(jsonArrayToValue(element))
                JSONObject.NULL -> valueList.add(nullValue())
            }
        }

        listBuilder.addAllValues(valueList)

        valueBuilder.setListValue(listBuilder)

        return valueBuilder.build()
    }

    private fun numberToValue(number: Number): Value {
        // Every number is stored as a double, so longs above 2^53 lose precision; for example,
        // 9007199254740993 becomes 9007199254740992.
        return Value.newBuilder()
            .setNumberValue(number.toDouble())
            .build()
    }

    private fun boolToValue(bool: Boolean): Value {
        return Value.newBuilder()
            .setBoolValue(bool)
            .build()
    }

    private fun stringToValue(string: String?): Value {
        return Value.newBuilder()
            .setStringValue(string)
            .build()
    }

    private fun nullValue(): Value {
        return Value.newBuilder()
            .setNullValue(NullValue.NULL_VALUE)
            .build()
    }

    @JvmStatic
    fun buildConfigJson(context: Context, resultsUrl: String, frameQueue: FrameQueue): JSONObject {
        val configParams = ConfigParams.buildParams(context, resultsUrl, frameQueue)

        // The !! throws NullPointerException if buildParams returns null.
        return JSONObject(configParams!!)
    }

    /** Converts the FrameData into a JSONObject.  */
    @JvmStatic
    fun caseToJson(data: FrameData): JSONObject {
        val json = JSONObject()
        // The fields written come entirely from MetricsJsonWriter.putSampleFields.
        MetricsJsonWriter.putSampleFields(json, data)
        return json
    }

    /** Returns the RectF as a JSONArray with values formatted as [left, top, width, height].  */
    @JvmStatic
    @Throws(JSONException::class)
    fun rectToJsonArray(rect: RectF): JSONArray {
        // Right and bottom are converted to sizes; for example, a rect with left 10, top 20, right
        // 50 and bottom 80 gives [10, 20, 40, 60].
        val bounds = JSONArray()
        bounds.put(rect.left)
        bounds.put(rect.top)
        bounds.put(rect.width())
        bounds.put(rect.height())
        return bounds
    }

    @JvmStatic
    fun buildAckMessage(received: Long, sequence: Int): AckMessageOuterClass.AckMessage {
        val rxStructBuilder = Struct.newBuilder()
        // The received count becomes a double under the key "received". For example, received 5
        // and sequence 3 give sequence 3 with payload {"received": 5.0}.
        val value = Value.newBuilder().setNumberValue(received.toDouble()).build()
        rxStructBuilder.putFields("received", value)
        val rxStruct = rxStructBuilder.build()

        val rx = Value.newBuilder().setStructValue(rxStruct).build()

        val ackMessageBuilder = AckMessageOuterClass.AckMessage.newBuilder()
        ackMessageBuilder.setSequence(sequence)
        ackMessageBuilder.setPayload(rx)
        return ackMessageBuilder.build()
    }

    @JvmStatic
    fun structToJson(struct: Struct): JSONObject {
        val jsonStruct = JSONObject()

        for (entry in struct.getFieldsMap().entries) {
            val key = entry.key
            val value = entry.value
            when (value.kindCase) {
                // An unset kind is written as JSON null, the same as an explicit null, so the two
                // cannot be told apart afterward.
                Value.KindCase.KIND_NOT_SET, Value.KindCase.NULL_VALUE -> jsonStruct.put(key, JSONObject.NULL)
                // Numbers come back as Double, so an integer that went through jsonToStruct
                // returns as, for example, 3.0 instead of 3.
                Value.KindCase.NUMBER_VALUE -> jsonStruct.put(key, value.getNumberValue())
                Value.KindCase.STRING_VALUE -> jsonStruct.put(key, value.getStringValue())
                Value.KindCase.BOOL_VALUE -> jsonStruct.put(key, value.getBoolValue())
                Value.KindCase.STRUCT_VALUE -> jsonStruct.put(key, structToJson(value.getStructValue()))
                Value.KindCase.LIST_VALUE -> jsonStruct.put(key, listValueToJsonArray(value.getListValue()))
            }
        }

        return jsonStruct
    }

    private fun listValueToJsonArray(listValue: ListValue): JSONArray {
        val jsonArray = JSONArray()

        // An empty list returns an empty array at once.
        if (listValue.valuesList.isEmpty()) return jsonArray
        // Each item is read using its own kind.
        val kind = listValue.valuesList[0].kindCase
        // Items are written in list order, and nested structs and lists recurse through
        // structToJson and this method.
        for (item in listValue.valuesList) {
            when (item.kindCase) {
                Value.KindCase.KIND_NOT_SET, Value.KindCase.NULL_VALUE -> jsonArray.put(JSONObject.NULL)
                Value.KindCase.NUMBER_VALUE -> jsonArray.put(item.getNumberValue())
                Value.KindCase.STRING_VALUE -> jsonArray.put(item.getStringValue())
                Value.KindCase.BOOL_VALUE -> jsonArray.put(item.getBoolValue())
                Value.KindCase.STRUCT_VALUE -> jsonArray.put(structToJson(item.getStructValue()))
                Value.KindCase.LIST_VALUE -> jsonArray.put(listValueToJsonArray(item.getListValue()))
            }
        }

        return jsonArray
    }
}
