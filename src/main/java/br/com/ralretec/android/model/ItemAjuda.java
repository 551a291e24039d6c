/*
 * Help menu entry: a label plus an optional Class, left null by the one-argument constructor.
 */
package br.com.ralretec.android.model;

public class ItemAjuda {

    private String nome;
    private Class destino;

    public ItemAjuda(String nome, Class destino) {
        this.nome = nome;
        this.destino = destino;
    }

    public ItemAjuda(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return nome;
    }

    public Class getDestino() {
        return destino;
    }

    @Override
    public String toString() {
        // Returns only the name, so any list that shows items through toString displays the label.
        return nome;
    }

}
