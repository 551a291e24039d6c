/*
 * Turns a JSON array of [latitude, longitude] pairs into LatLng points; for example,
 * [[-23.5,-46.6]] gives one LatLng(-23.5, -46.6).
 */
package br.com.ralretec.android.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PolygonDeserializer : JsonDeserializer<List<LatLng>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<LatLng> {
        // Anything other than an array gives an empty list, and elements that are not arrays are
        // skipped.
        if (!json.isJsonArray) {
            return ArrayList()
        }

        val jsonArray = json.asJsonArray
        val results = ArrayList<LatLng>()

        for (element in jsonArray) {
            if (element.isJsonArray) {
                val pair = element.asJsonArray
                results.add(LatLng(
                        pair.get(0).asDouble,
                        pair.get(1).asDouble))
            }
        }

        return results
    }
}
