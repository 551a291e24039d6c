/*
 * Title and content pair with an optional int text colour, which stays 0 when the two-argument
 * constructor is used.
 */
package br.com.ralretec.android.model;

public class Detalhe {

    public String titulo;

    public String conteudo;

    public int corTexto = 0;

    public Detalhe(String titulo, String conteudo) {
        this.titulo = titulo;
        this.conteudo = conteudo;
    }

    public Detalhe(String titulo, String conteudo, int corTexto) {
        this.titulo = titulo;
        this.conteudo = conteudo;
        this.corTexto = corTexto;
    }

}
