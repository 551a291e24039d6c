/*
 * Fixed set of vehicle type names, each paired with a numeric id, with case-insensitive matching
 * of text to a constant. Lowercasing uses Locale.ROOT, so results do not depend on the device
 * language.
 */
package br.com.ralretec.android.model.veiculo;

import java.io.Serializable;
import java.util.Locale;

public enum  TipoVeiculoTexto implements Serializable {
    CAMINHOES("CAMINHOES", 3),
    CARROS("CARROS", 1),
    MOTOS("MOTOS", 2),
    SEMIREBOQUE("SEMI-REBOQUE", 4),
    REBOQUE("REBOQUE", 5);

    private final String value;

    private final int id;

    TipoVeiculoTexto(final String value, int id) {
        this.value = value;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String toLowerCaseString() {
        return this.value.toLowerCase(Locale.ROOT);
    }

    /**
     * True only when other has the same lowercase text and the same id; the two inner calls
     * resolve to the String and int overloads below. These overloads sit beside the inherited
     * equals(Object), which is still the one used through an Object reference.
     */
    public boolean equals(TipoVeiculoTexto other) {
        return other != null && other.equals(this.toLowerCaseString()) && other.equals(this.getId());
    }

    public boolean equals(String other) {
        return other != null && this.toLowerCaseString().equals(other.toLowerCase(Locale.ROOT));
    }

    public boolean equals(int other) {
        return this.id == other;
    }

    /**
     * Lowercases the input and compares it with each constant's text. "Motos" returns MOTOS and
     * "semi-reboque" returns SEMIREBOQUE, while "SEMIREBOQUE" without the hyphen matches nothing
     * and throws.
     */
    public static TipoVeiculoTexto parse(String str) {
        if (str == null) throw new IllegalArgumentException("str == null");
        if (str.toLowerCase(Locale.ROOT).equals(TipoVeiculoTexto.CAMINHOES.toLowerCaseString())) {
            return TipoVeiculoTexto.CAMINHOES;
        }
        if (str.toLowerCase(Locale.ROOT).equals(TipoVeiculoTexto.CARROS.toLowerCaseString())) {
            return TipoVeiculoTexto.CARROS;
        }
        if (str.toLowerCase(Locale.ROOT).equals(TipoVeiculoTexto.MOTOS.toLowerCaseString())) {
            return TipoVeiculoTexto.MOTOS;
        }
        if (str.toLowerCase(Locale.ROOT).equals(TipoVeiculoTexto.REBOQUE.toLowerCaseString())) {
            return TipoVeiculoTexto.REBOQUE;
        }
        if (str.toLowerCase(Locale.ROOT).equals(TipoVeiculoTexto.SEMIREBOQUE.toLowerCaseString())) {
            return TipoVeiculoTexto.SEMIREBOQUE;
        }
        throw new IllegalArgumentException("str does not match any type");
    }
}
