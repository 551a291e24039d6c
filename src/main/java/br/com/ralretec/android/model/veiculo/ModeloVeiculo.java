/*
 * Immutable, serializable pairing of a make-and-model string with a vehicle type id; the
 * constructor is package-private, so only code in this package can create one.
 */
package br.com.ralretec.android.model.veiculo;

import java.io.Serializable;

public class ModeloVeiculo implements Serializable {

    private final String marca_modelo;

    private final Integer tipo_veiculo_id;

    ModeloVeiculo(String marca_modelo, Integer tipo_veiculo_id) {
        this.marca_modelo = marca_modelo;
        this.tipo_veiculo_id = tipo_veiculo_id;
    }

    public String getModelo() {
        return marca_modelo;
    }

    public Integer getTipoVeiculoId() {
        return tipo_veiculo_id;
    }
}
