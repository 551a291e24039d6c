/*
 * Realm access for Usuario records; the logged-in user is taken to be the first stored Usuario, or
 * null when none exists.
 */
package br.com.ralretec.android.realm;

import br.com.ralretec.android.model.usuario.Usuario;

import io.realm.Realm;

public class UsuarioDAO extends RealmDAO<Usuario> {

    public UsuarioDAO(Realm realm) {
        super(realm);
    }

    @Override
    protected Class<Usuario> getClassType() {
        return Usuario.class;
    }

    public Usuario getUsuarioLogado() {
        return where().findFirst();
    }

}
