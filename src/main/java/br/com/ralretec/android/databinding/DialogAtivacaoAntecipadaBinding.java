/*
 * Binds R.layout.dialog_ativacao_antecipada, whose root must be a ScrollView, to nine typed fields
 * for its child views. inflate builds the tree and hands it to bind. bind looks up every id in a
 * fixed order and constructs the binding only once all nine are found, so a returned instance
 * never holds a null field. A layout change that drops or renames one of these ids, or changes its
 * view type, shows up as an exception from bind the first time it runs, not later in caller code.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class DialogAtivacaoAntecipadaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PAButton btnContinueEarlyActivation;

  @NonNull
  public final ImageButton btnDialogCloseAtivacao;

  /**
   * Declared as plain View, so any view type under this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup rgEarlyActivation;

  @NonNull
  public final TextView tvAtivacao;

  @NonNull
  public final TextView tvCheckRule;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvSaibaMais;

  @NonNull
  public final TextView tvWarningVaga;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogAtivacaoAntecipadaBinding(@NonNull ScrollView rootView,
      @NonNull PAButton btnContinueEarlyActivation, @NonNull ImageButton btnDialogCloseAtivacao,
      @NonNull View line, @NonNull RadioGroup rgEarlyActivation, @NonNull TextView tvAtivacao,
      @NonNull TextView tvCheckRule, @NonNull TextView tvDescricao, @NonNull TextView tvSaibaMais,
      @NonNull TextView tvWarningVaga) {
    this.rootView = rootView;
    this.btnContinueEarlyActivation = btnContinueEarlyActivation;
    this.btnDialogCloseAtivacao = btnDialogCloseAtivacao;
    this.line = line;
    this.rgEarlyActivation = rgEarlyActivation;
    this.tvAtivacao = tvAtivacao;
    this.tvCheckRule = tvCheckRule;
    this.tvDescricao = tvDescricao;
    this.tvSaibaMais = tvSaibaMais;
    this.tvWarningVaga = tvWarningVaga;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtivacaoAntecipadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): a detached tree with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtivacaoAntecipadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply parent's layout
    // parameters without attaching. The manual addView then attaches only when asked, and bind
    // always gets the inflated root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ativacao_antecipada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtivacaoAntecipadaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinueEarlyActivation;
      PAButton btnContinueEarlyActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEarlyActivation == null) {
        break missingId;
      }

      id = R.id.btnDialogCloseAtivacao;
      ImageButton btnDialogCloseAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCloseAtivacao == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rgEarlyActivation;
      // The assignment casts the found view to RadioGroup, so a view with this id but another type
      // throws ClassCastException rather than breaking out.
      RadioGroup rgEarlyActivation = ViewBindings.findChildViewById(rootView, id);
      if (rgEarlyActivation == null) {
        break missingId;
      }

      id = R.id.tvAtivacao;
      TextView tvAtivacao = ViewBindings.findChildViewById(rootView, id);
      if (tvAtivacao == null) {
        break missingId;
      }

      id = R.id.tvCheckRule;
      TextView tvCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRule == null) {
        break missingId;
      }

      id = R.id.tvDescricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tvSaibaMais;
      TextView tvSaibaMais = ViewBindings.findChildViewById(rootView, id);
      if (tvSaibaMais == null) {
        break missingId;
      }

      id = R.id.tvWarningVaga;
      TextView tvWarningVaga = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningVaga == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ScrollView cast throws ClassCastException if
      // the root has another type.
      return new DialogAtivacaoAntecipadaBinding((ScrollView) rootView, btnContinueEarlyActivation,
          btnDialogCloseAtivacao, line, rgEarlyActivation, tvAtivacao, tvCheckRule, tvDescricao,
          tvSaibaMais, tvWarningVaga);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tvCheckRule stops the search at the sixth lookup, and it is the only id named even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
