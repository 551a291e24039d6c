package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

class Rule {
    var id: Long = -1
    @SerializedName("nome")
    var name: String = ""

    // Garante o prefixo "#" e volta para branco se o tamanho não for de cor RGB ou ARGB
    @SerializedName("cor")
    var color: String = "#ffffff"
        // Gson writes the field directly, skipping the setter, so a read passes the value through it.
        get() {
            color = field
            return field
        }
        set(color) {
            field = color
            if (!field.startsWith("#")) {
                field = "#" + field
            }
            // 7 characters fits #RRGGBB and 9 fits #AARRGGBB. For example, "abc" becomes "#abc",
            // which is 4 characters, so it falls back to #ffffff.
            if (field.length != 7 && field.length != 9) {
                field = "#ffffff"
            }
        }
}
