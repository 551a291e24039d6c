/*
 * Shows a help screen as a list of ItemAjuda rows and acts on the row the user taps. onCreate
 * inflates the layout, builds the toolbar with a back arrow, and creates the DAO, controller and
 * inflater. populateListView fills the list. Each tap goes to openOpcao, which chooses by the
 * item's name between a share chooser, an information screen that needs a selected prefeitura, and
 * the item's own destination activity.
 */
package br.com.ralretec.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.ralretec.android.R;
import br.com.ralretec.android.controller.AjudaController;
import br.com.ralretec.android.databinding.ActivityAjudaBinding;
import br.com.ralretec.android.databinding.ListitemCardBinding;
import br.com.ralretec.android.model.ItemAjuda;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.widget.Dialog;

import java.util.List;
import java.util.Objects;

public class AjudaActivity extends BaseActivity {

    private ListView mAjudaList;
    LayoutInflater mInflater;
    PrefeituraDAO prefeituraDAO;
    AjudaController controller;
    private ActivityAjudaBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAjudaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mAjudaList = binding.listAjuda;
        buildSupportActionBar(R.string.title_activity_ajuda, true);
        // The DAO reads mRealm, which BaseActivity.onCreate opens, so super.onCreate must run
        // before this line.
        prefeituraDAO = new PrefeituraDAO(mRealm);
        controller = new AjudaController(this);
        mInflater = LayoutInflater.from(this);
    }

    /**
     * Must be called after onCreate, because mAjudaList is assigned there. The same items list
     * backs the adapter and the click handler, so index i in onItemClick is the tapped row.
     */
    public void populateListView(final List<ItemAjuda> items){
        mAjudaList.setAdapter(new ArrayAdapter<ItemAjuda>(this, R.layout.listitem_card, items){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ListitemCardBinding itemBinding;
                View view;
                // A recycled row is rebound to its existing view instead of inflated again, so
                // scrolling does not inflate a layout per row.
                if (convertView == null) {
                    itemBinding = ListitemCardBinding.inflate(getLayoutInflater(), parent, false);
                    view = itemBinding.getRoot();
                } else {
                    view = convertView;
                    itemBinding = ListitemCardBinding.bind(view);
                }
                ItemAjuda item = getItem(position);
                // A null entry in items throws NullPointerException here instead of failing inside
                // getNome.
                itemBinding.text1.setText(Objects.requireNonNull(item).getNome());
                return view;
            }
        });

        mAjudaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openOpcao(items.get(i));
            }
        });
    }

    public void openOpcao(ItemAjuda ajuda){
        // "Compartilhar" must match the whole name, ignoring case. The "Informações" branch only
        // needs the name to contain that text, and the match is case-sensitive.
        if(ajuda.getNome().equalsIgnoreCase("Compartilhar")){
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Pare Azul");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://share.example/download");
            startActivity(Intent.createChooser(sharingIntent, "Compartilhar com"));
        } else if(ajuda.getNome().contains("Informações")){
            // For example, an item named "Informações da Zona Azul" with no selected prefeitura
            // shows the toast, and no activity starts.
            if(prefeituraDAO.findPrefeituraSelecionada() != null) {
                startActivity(new Intent(this, ajuda.getDestino()));
            } else {
                Dialog.toast(this, "Selecione uma prefeitura para obter informações da Zona Azul.");
            }
        } else {
            // getDestino is used as the Intent's target class, so every item that reaches this
            // branch needs a non-null activity class.
            startActivity(new Intent(this, ajuda.getDestino()));
        }
    }

}
