package br.com.ralretec.android.retrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializador personalizado para tratar valores booleanos como números (1/0)
 */
class BooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean {
        // Nonzero numbers, or numeric strings, give true (2 or "1" → true); anything else is true
        // only when it equals "true" exactly, case-sensitive.
        return try {
            // Tenta converter para inteiro primeiro (1/0)
            json.asInt != 0
        } catch (e: NumberFormatException) {
            // Se falhar, tenta como string "true"/"false"
            "true" == json.asString
        }
    }
}
