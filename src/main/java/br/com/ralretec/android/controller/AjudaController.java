/*
 * Builds the fixed list of help menu entries and hands it to the owning activity as soon as the
 * controller is constructed, so creating the controller is enough to fill the list on screen.
 */
package br.com.ralretec.android.controller;

import br.com.ralretec.android.activity.AjudaActivity;
import br.com.ralretec.android.activity.ContatoActivity;
import br.com.ralretec.android.activity.InfoActivity;
import br.com.ralretec.android.activity.SobreActivity;
import br.com.ralretec.android.model.ItemAjuda;

import java.util.ArrayList;
import java.util.List;

public class AjudaController extends Controller<AjudaActivity> {

    public AjudaController(AjudaActivity activity) {
        super(activity);
        getActivity().populateListView(getItems());
    }

    private List<ItemAjuda> getItems() {
        List<ItemAjuda> items = new ArrayList<>();
        items.add(new ItemAjuda("Informações da Zona Azul", InfoActivity.class));
        items.add(new ItemAjuda("Sobre o Pare Azul", SobreActivity.class));
        // Unlike the other three entries, this one carries no activity class.
        items.add(new ItemAjuda("Compartilhar", null));
        items.add(new ItemAjuda("Contato", ContatoActivity.class));
        return items;
    }

}
