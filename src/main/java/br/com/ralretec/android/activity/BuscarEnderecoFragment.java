/*
 * Lets the user type an address or pick a suggestion, then reports the choice and its coordinates
 * to the host activity through AddressClickListener. The list starts with the prefeitura summaries
 * stored in Realm, which are downloaded and saved when none are stored. Typing at least three
 * characters asks the adapter to filter after a pause. A picked local item is resolved to its city
 * center from Realm, while a suggestion with a place id is geocoded in the background. Realm is
 * opened in onCreate and closed in onDestroy, so a server response that arrives later is dropped.
 */
package br.com.ralretec.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.ralretec.android.adapter.AutoCompletarAdapter;
import br.com.ralretec.android.databinding.FragmentBuscarEnderecoBinding;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.retrofit.PrefeituraService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.util.GeocoderUtil;
import br.com.ralretec.android.util.KeyboardUtil;
import br.com.ralretec.android.util.StringUtil;
import br.com.ralretec.android.widget.Dialog;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.compat.AutocompletePrediction;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuscarEnderecoFragment extends Fragment implements View.OnFocusChangeListener, TextWatcher {

  private static final String TAG = "BuscarEnderecoFragment";

  private EditText mEnderecoEdit;
  private RecyclerView mSugestoesListView;

  private Realm realm;
  private RealmResults<PrefeituraResumo> prefeiturasResumos;
  private String mText;
  private Activity mActivity;
  private AutoCompletarAdapter mSugestoesEnderecoAdapter;

  private Runnable predictRunnable = null;
  private Handler predictHandler = null;

  /**
   * Holds the local prefeitura items added by buildPrefeiturasResumo; onItemClick uses membership
   * here to tell local cities from other suggestions.
   */
  private final ArrayList<AutocompletePrediction> cities = new ArrayList<AutocompletePrediction>(4);

  private LatLngBounds locationBounds;

  private GoogleApiClient mGoogleApiClient;

  /**
   * Place type code checked in onItemClick; a suggestion carrying it is treated as a city and its
   * secondary text is used as the address.
   */
  private static final int POINT_OF_INTEREST = 1013;

  //DataBinding
  private FragmentBuscarEnderecoBinding binding = null;

  public BuscarEnderecoFragment(GoogleApiClient mGoogleApiClient) {
    this.mGoogleApiClient = mGoogleApiClient;
  }

  /**
   * Call before the view is built; buildEnderecoEdit puts a non-empty value into the edit box.
   */
  public void setText(String text) {
    this.mText = text;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement AddressClickListener, since every selection is delivered by casting
    // mActivity to it; any other host fails here with IllegalArgumentException.
    if (context instanceof AddressClickListener) {
      mActivity = (Activity) context;
    } else {
      throw new IllegalArgumentException("Activity must implements AddressClickListener interface");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    realm = Realm.getDefaultInstance();
  }

  /**
   * Closing here is why the network callback checks realm.isClosed before writing.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    realm.close();
  }

  private void buildSupportActionBar(View v) {
    binding.appToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mActivity.onBackPressed();
        KeyboardUtil.hideSoftInputWindow(mEnderecoEdit);
      }
    });
  }

  private void buildEnderecoEdit(View v) {
    mEnderecoEdit = binding.editEndereco;
    mEnderecoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Pressing search on the keyboard sends the raw typed text, marked as not a city and with
        // coordinates 0.0, 0.0.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
          String enderecoSelecionado = mEnderecoEdit.getText().toString();
          buscaEnderecoSelecionado(enderecoSelecionado, false);
          return true;
        }
        return false;
      }
    });
    if (!StringUtil.isEmptyOrNull(mText)) {
      mEnderecoEdit.setText(mText);
    }
    mEnderecoEdit.addTextChangedListener(this);
  }

  private void buildSugestoesListView(View v) {
    mSugestoesListView = binding.listSugestoes;
    LinearLayoutManager layout = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    mSugestoesListView.setLayoutManager(layout);
    // locationBounds reaches the adapter only if setLocationBounds was called before onCreateView,
    // since it is read only here.
    mSugestoesEnderecoAdapter = new AutoCompletarAdapter(mActivity, mGoogleApiClient, null, locationBounds) {
      @Override
      protected void onItemClick(int position, int resourceId) {
        final AutocompletePrediction item = getItem(position);

        CharSequence fullText = item.getFullText(null);

        boolean isCidade = false;
        // Local PrefeituraResumoItem objects return null for both place id and types, so they are
        // never flagged as cities here.
        if (item.getPlaceId() != null && item.getPlaceTypes() != null && item.getPlaceTypes().contains(POINT_OF_INTEREST)) {
          isCidade = true;
        }

        if (isCidade) {
          fullText = item.getSecondaryText(null);
        }
        // A null place id marks a local item: its full text, for example "Cidade, UF", is matched
        // against Prefeitura.nome and, when found, the first two center values go out as latitude
        // and longitude; otherwise 0.0, 0.0 is sent.
        if (item.getPlaceId() == null) {
          List<Double> centroCidadeGeoPoints;
          Prefeitura p = (Prefeitura) realm.where(Prefeitura.class).equalTo("nome", fullText.toString()).findFirst();
          if (p != null) {
            centroCidadeGeoPoints = p.getCentroCidade();
          } else {
            centroCidadeGeoPoints = null;
          }

          if (centroCidadeGeoPoints != null) {
            buscaEnderecoSelecionado(fullText.toString(), cities.contains(item), centroCidadeGeoPoints.get(0), centroCidadeGeoPoints.get(1));
          } else {
            buscaEnderecoSelecionado(fullText.toString(), cities.contains(item));
          }
        } else {
          // The geocoding result's latitude and longitude go to the listener with isCidade false,
          // using the secondary text for city suggestions and the full text for others.
          final boolean isCidadeF = isCidade;
          final CharSequence secondaryText = item.getSecondaryText(null);
          final CharSequence fullTextF = item.getFullText(null);
          GeocoderUtil.Companion.geocodeBackground(mActivity, fullText.toString(), resposta -> {
            if (isCidadeF) {
              buscaEnderecoSelecionado(secondaryText.toString(), false, resposta.getLatitude(), resposta.getLongitude());
            } else {
              buscaEnderecoSelecionado(fullTextF.toString(), false, resposta.getLatitude(), resposta.getLongitude());
            }
            return null;
          });
        }
      }
    };

    mSugestoesListView.setAdapter(mSugestoesEnderecoAdapter);
  }

  /**
   * Overload for when no coordinates are known: it sends 0.0 for both.
   */
  private void buscaEnderecoSelecionado(final String enderecoText, final boolean isCidade) {
    // The listener is called on the UI thread, since this may be reached from the geocoding
    // callback; the keyboard is hidden first.
    mActivity.runOnUiThread(() -> {
      KeyboardUtil.hideSoftInputWindow(mEnderecoEdit);
      ((AddressClickListener) mActivity).onAddressClick(enderecoText, isCidade, 0.0, 0.0);
    });
  }

  private void buscaEnderecoSelecionado(final String enderecoText, final boolean isCidade,
                                        final double latitude, final double longitude) {
    mActivity.runOnUiThread(() -> {
      KeyboardUtil.hideSoftInputWindow(mEnderecoEdit);
      ((AddressClickListener) mActivity).onAddressClick(enderecoText, isCidade, latitude, longitude);
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    //DataBinding
    binding = FragmentBuscarEnderecoBinding.inflate(getLayoutInflater(), container, false);
    View v = binding.getRoot();
    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d(TAG, "Root view clicked");
      }
    });
    // The adapter must exist before buildPrefeiturasResumo fills it and before typed text reaches
    // the watcher.
    buildSupportActionBar(v);
    buildSugestoesListView(v);
    buildEnderecoEdit(v);
    buildPrefeiturasResumo();
    return v;
  }

  /**
   * Rebuilds the suggestion list from all stored summaries sorted by city, each with "cidade,
   * estado" as full text and also recorded in cities. With no stored rows the adapter gets an
   * empty list.
   */
  private void buildPrefeiturasResumo() {
    String fullText;
    String primaryText;
    String secondaryText;
    List<AutocompletePrediction> prefeituras = new ArrayList<>();
    AutocompletePrediction prefeituraItem;
    prefeiturasResumos = realm.where(PrefeituraResumo.class).sort("cidade").findAll();
    for (PrefeituraResumo pr : prefeiturasResumos) {
      primaryText = pr.getCidade() + ", " + pr.getEstado();
      fullText = primaryText;
      secondaryText = pr.getNome();
      // Constructor order is fullText, primaryText, secondaryText, so the nome goes to primaryText
      // and "cidade, estado" to secondaryText.
      prefeituraItem = new PrefeituraResumoItem(fullText, secondaryText, primaryText);
      prefeituras.add(prefeituraItem);
      //add Cidades para diferencia-las
      cities.add(prefeituraItem);
    }
    mSugestoesEnderecoAdapter.setItems(prefeituras);
    mSugestoesEnderecoAdapter.notifyDataSetChanged();
  }

  @Override
  public void onResume() {
    super.onResume();
    mEnderecoEdit.requestFocus();
    mEnderecoEdit.selectAll();
    KeyboardUtil.showSoftInputWindow(mEnderecoEdit);
    // An empty local store triggers a server download on each resume until rows are saved.
    if (prefeiturasResumos.size() == 0) {
      requestTodasPrefeituras();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  private void filtraSugestoes(String searchText) {
    // Fewer than three characters, or null, leaves the current suggestions as they are.
    if (searchText != null && searchText.length() >= 3) {
      mSugestoesEnderecoAdapter.getFilter().filter(searchText);
    }
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      KeyboardUtil.hideSoftInputWindow(view);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Any edit cancels the adapter's current lookup and the pending delayed filter, so only the
    // last pause in typing leads to a search.
    mSugestoesEnderecoAdapter.cancel();
    if (predictHandler != null && predictRunnable != null) {
      predictHandler.removeCallbacks(predictRunnable);
    }
    predictHandler = null;
    predictRunnable = null;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Filtering runs 3500 ms after the latest change; an edit before then removes this runnable in
    // beforeTextChanged.
    predictHandler = new Handler();
    predictRunnable = new Runnable() {
      @Override
      public void run() {
        filtraSugestoes(s.toString());
      }
    };
    predictHandler.postDelayed(predictRunnable, 3500);

  }

  /**
   * Implemented by the host activity; latitude and longitude are 0.0 when no position was found.
   */
  public interface AddressClickListener {
    void onAddressClick(String enderecoText, boolean isCidade, double latitude, double longitude);
  }

  public void setLocationBounds(LatLngBounds locationBounds) {
    this.locationBounds = locationBounds;
  }

  private void requestTodasPrefeituras() {
    ServiceGenerator sg = ServiceGenerator.getInstance();
    PrefeituraService ps = sg.createService(PrefeituraService.class);
    Dialog.showProgressDialog(getActivity());
    ps.todas(null, null, null).enqueue(new Callback<List<PrefeituraResumo>>() {
      @Override
      public void onResponse(Call<List<PrefeituraResumo>> call, Response<List<PrefeituraResumo>> response) {
        Dialog.hideProgressDialog();
        // The fragment may have been destroyed while the request was pending, and a closed Realm
        // cannot be written.
        if (realm.isClosed()) {
          return;
        }
        // Only HTTP 200 updates the store; the delete and insert share one transaction, so the
        // stored list is replaced as a whole.
        if (response.code() == 200) {
          realm.beginTransaction();
          realm.delete(PrefeituraResumo.class);
          realm.copyToRealmOrUpdate(response.body());
          realm.commitTransaction();
          buildPrefeiturasResumo();
        }
      }

      @Override
      public void onFailure(Call<List<PrefeituraResumo>> call, Throwable t) {
        // On failure the dialog is hidden and the list stays as it was.
        Dialog.hideProgressDialog();
        t.printStackTrace();
      }
    });
  }

  /**
   * Adapts a stored prefeitura summary to the Places prediction type so it can share the adapter
   * with place results. Its null place id is what onItemClick uses to route it to the Realm lookup
   * instead of geocoding.
   */
  class PrefeituraResumoItem implements AutocompletePrediction {

    private final String fullText;
    private final String primaryText;
    private final String secondaryText;

    PrefeituraResumoItem(String fullText, String primaryText, String secondaryText) {
      this.fullText = fullText;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
    }

    @Override
    public String getPlaceId() {
      return null;
    }

    @Override
    public CharSequence getPrimaryText(CharacterStyle characterStyle) {
      return primaryText;
    }

    @Override
    public CharSequence getSecondaryText(CharacterStyle characterStyle) {
      return secondaryText;
    }

    @Override
    public CharSequence getFullText(CharacterStyle characterStyle) {
      return fullText;
    }

    @Override
    public List<Integer> getPlaceTypes() {
      return null;
    }

    @Override
    public AutocompletePrediction freeze() {
      return null;
    }

    @Override
    public boolean isDataValid() {
      return false;
    }
  }

}
