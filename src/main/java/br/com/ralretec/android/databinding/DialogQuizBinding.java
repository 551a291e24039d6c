/*
 * Exposes the dialog_quiz layout, a LinearLayout root, as typed fields for its two buttons, a
 * checkbox and two text views. Inflation goes through either inflate overload into bind, which
 * resolves the five views by ID one after another. It creates the binding only when every one is
 * present. The first ID not found, in the order the fields are listed, is turned into a resource
 * name and reported in a NullPointerException.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

/**
 * <p>
 * This binding has no variable data.
 * </p>
 *
 */
@SuppressWarnings("unchecked")
public final class DialogQuizBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPular;

    @NonNull
    public final Button btnResponder;

    @NonNull
    public final CheckBox cbNaoMostrar;

    @NonNull
    public final TextView tvMensagem;

    @NonNull
    public final TextView tvTitulo;

    /**
     * Called only from bind with five found views, so every public field is non-null for the
     * binding's lifetime.
     */
    private DialogQuizBinding(@NonNull LinearLayout rootView, @NonNull Button btnPular, @NonNull Button btnResponder,
            @NonNull CheckBox cbNaoMostrar, @NonNull TextView tvMensagem, @NonNull TextView tvTitulo) {
        this.rootView = rootView;
        this.btnPular = btnPular;
        this.btnResponder = btnResponder;
        this.cbNaoMostrar = cbNaoMostrar;
        this.tvMensagem = tvMensagem;
        this.tvTitulo = tvTitulo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attachment; the caller places the returned root
     * itself.
     */
    @NonNull
    public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_quiz, parent, false);
        // Adding happens after inflating with attach false, so the root still gets LayoutParams
        // from parent; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuizBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.btn_pular;
            Button btnPular = ViewBindings.findChildViewById(rootView, id);
            if (btnPular == null) {
                break missingId;
            }

            id = R.id.btn_responder;
            Button btnResponder = ViewBindings.findChildViewById(rootView, id);
            if (btnResponder == null) {
                break missingId;
            }

            id = R.id.cb_nao_mostrar;
            // A view under cb_nao_mostrar that is not a CheckBox throws ClassCastException at this
            // assignment instead of being reported as missing.
            CheckBox cbNaoMostrar = ViewBindings.findChildViewById(rootView, id);
            if (cbNaoMostrar == null) {
                break missingId;
            }

            id = R.id.tv_mensagem;
            TextView tvMensagem = ViewBindings.findChildViewById(rootView, id);
            if (tvMensagem == null) {
                break missingId;
            }

            id = R.id.tv_titulo;
            TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitulo == null) {
                break missingId;
            }

            return new DialogQuizBinding((LinearLayout) rootView, btnPular, btnResponder, cbNaoMostrar, tvMensagem,
                    tvTitulo);
        }
        // The failing int ID becomes its resource name, so the message reads as the ID's name,
        // such as tv_titulo, rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
