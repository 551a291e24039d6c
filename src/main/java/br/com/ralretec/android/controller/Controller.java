/*
 * Base for screen controllers: it holds the activity it serves and that activity's private
 * preferences, and shares one selected-city value across every controller through a static field
 * mirrored into ConfiguracaoHelper. Reads of the selection prefer what PrefeituraDAO finds in the
 * default Realm and fall back to the static copy.
 */
package br.com.ralretec.android.controller;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.helper.ConfiguracaoHelper;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;

import io.realm.Realm;

public class Controller<T extends BaseActivity> {

    /**
     * Static, so a selection made through one controller is seen by every other controller in the
     * process.
     */
    private static Prefeitura prefeituraSelecionada;

    public Prefeitura getPrefeituraSelecionada() {
        if (prefeituraSelecionada != null) {
            ConfiguracaoHelper.setPrefeituraSelecionada(prefeituraSelecionada.getId(), prefeituraSelecionada.getSigla());
        }
        Realm realm = Realm.getDefaultInstance();
        PrefeituraDAO dao = new PrefeituraDAO(realm);
        // A Realm record wins over the in-memory copy; the result is null only when both are
        // absent.
        return dao.findPrefeituraSelecionada() != null ? dao.findPrefeituraSelecionada() : prefeituraSelecionada;
    }

    public void setPrefeituraSelecionada(Prefeitura prefeituraSelecionada) {
        Controller.prefeituraSelecionada = prefeituraSelecionada;
        // A null argument sets the static field to null and then throws NullPointerException here.
        ConfiguracaoHelper.setPrefeituraSelecionada(prefeituraSelecionada.getId(), prefeituraSelecionada.getSigla());
    }

    public void removePrefeituraSelecionada() {
        Controller.prefeituraSelecionada = null;
        ConfiguracaoHelper.setPrefeituraSelecionada(0L, "");
    }

    private T activity;
    private SharedPreferences sharedPref;

    public Controller(T activity) {
        this.activity = activity;
        // Activity.getPreferences is scoped to that one activity, so values saved here are not
        // visible to controllers of other activities.
        sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
    }

    public void putSharedFloat(String chave, Float valor) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(chave, valor);
        editor.apply();
    }

    public void putSharedDouble(String chave, Double valor) {
        // The value is stored as a float, so a latitude keeps only about seven significant digits;
        // getSharedDouble widens it back to double.
        putSharedFloat(chave, valor.floatValue());
    }

    public Integer getSharedInteger(String chave) {
        // -1 is the default, so a missing key and a stored -1 both come back as null.
        int valor = sharedPref.getInt(chave, -1);
        return valor == -1 ? null : valor;
    }

    public Float getSharedFloat(String chave) {
        float valor = sharedPref.getFloat(chave, -1);
        return valor == -1 ? null : valor;
    }

    public Double getSharedDouble(String chave) {
        float valor = sharedPref.getFloat(chave, -1);
        return valor == -1 ? null : (double) valor;
    }

    public Boolean existsShared(String chave) {
        return sharedPref.contains(chave);
    }

    public void saveLocation(double lat, double lng) {
        putSharedDouble("last_lat", lat);
        putSharedDouble("last_long", lng);
    }

    public T getActivity() {
        return activity;
    }

}
