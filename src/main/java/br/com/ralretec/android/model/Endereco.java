/*
 * Serializable address whose fields start as empty strings, not null.
 */
package br.com.ralretec.android.model;

import java.io.Serializable;

public class Endereco implements Serializable {

    public String logradouro = "";
    public String numero = "";
    public String bairro = "";
    public String cidade = "";
    public String uf = "";
    public String pais = "";
    public String enderecoCompleto = "";

}
