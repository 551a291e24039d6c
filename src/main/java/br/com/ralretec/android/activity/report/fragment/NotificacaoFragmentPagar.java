/*
 * Lists the open ("ABERTA") notifications for the selected prefeitura and the plates of every
 * stored vehicle, and lets the user pay the checked ones. The constructor reads the selected
 * prefeitura, onCreate builds the plate string, and onResume sends the list request, with this
 * fragment acting as its own Retrofit callback. onResponse stores the list and fills the adapter
 * and the total. A button click then sums the checked items and either pays from the account
 * balance through requestPagamento or opens BuyValueActivity. A single Realm instance, opened when
 * the fragment is created and closed in onDestroy, backs all three DAOs.
 */
package br.com.ralretec.android.activity.report.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.report.NotificacaoActivity;
import br.com.ralretec.android.adapter.NotificacaoPagarAdapter;
import br.com.ralretec.android.components.PAButtonGreen;
import br.com.ralretec.android.databinding.FragmentPagarNotificacaoBinding;
import br.com.ralretec.android.helper.ErrorHandler;
import br.com.ralretec.android.helper.Formatter;
import br.com.ralretec.android.model.RespostaHistorico;
import br.com.ralretec.android.model.historico.NotificacaoHistorico;
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo;
import br.com.ralretec.android.model.veiculo.Veiculo;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.realm.VeiculoDAO;
import br.com.ralretec.android.retrofit.PrefeituraService;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.screens.buyvaluescreen.BuyValueActivity;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.widget.Dialog;
import br.com.ralretec.android.widget.ProgressLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificacaoFragmentPagar extends Fragment implements View.OnClickListener, Callback<RespostaHistorico<NotificacaoHistorico>> {

	/**
	 * Sent as the first argument of pagarNotificacao to identify where the payment came from.
	 */
	private static final String ORIGEM_PAGAMENTO = "APP";

	VeiculoDAO mVeiculoDao;
	/**
	 * Built once in onCreate by appending to this field; it stays empty when no vehicle is stored,
	 * and onResume then shows a message instead of requesting.
	 */
	private String placas = "";
	private String prefeituraSigla = "";
	private double precoNotificacoes = 0;
	private TextView mTextViewPreco;
	private NotificacaoActivity activity;
	private Helper sharedPrefs = Helper.getInstance();
	private FragmentPagarNotificacaoBinding binding = null;
	/**
	 * Opened during field initialisation, before the constructor body uses it, and closed in
	 * onDestroy, so no DAO built on it may be used after that.
	 */
	protected Realm mRealm = Realm.getDefaultInstance();
	protected UsuarioDAO mUsuarioDao = new UsuarioDAO(mRealm);
	List<NotificacaoHistorico> notificacoes = new ArrayList<>();
	/**
	 * -1 when no prefeitura is selected; onResume only requests when this is at least 1.
	 */
	private long prefeituraId;

	private ProgressLayout mProgressLayout;
	private NotificacaoPagarAdapter mNotificacaoPagarAdapter;
	private PAButtonGreen mButtonComprar;

	public static NotificacaoFragmentPagar newInstance() {
		NotificacaoFragmentPagar fragment = new NotificacaoFragmentPagar();

		return fragment;
	}

	public NotificacaoFragmentPagar() {
		// The selection is read once, at construction, so a prefeitura chosen later is not seen by
		// an existing instance.
		final PrefeituraResumo mPrefeituraSelecionada = new PrefeituraDAO(mRealm).findPrefeituraResumoSelecionada();

		prefeituraId = mPrefeituraSelecionada != null ? mPrefeituraSelecionada.getId() : -1;
		prefeituraSigla = mPrefeituraSelecionada != null ? mPrefeituraSelecionada.getSigla() : "";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mVeiculoDao = new VeiculoDAO(mRealm);
		getPlacas();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mRealm.close();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The plate check comes first, so with neither vehicles nor a prefeitura the plate message
		// is the one shown; mProgressLayout is already set because onCreateView runs before
		// onResume.
		if (placas.isEmpty()) {
			mProgressLayout.showMessage("Cadastre a placa do seu veículo para ver as notificações.");
		} else if (prefeituraId < 1) {
			mProgressLayout.showMessage("Selecione uma prefeitura para ver suas notificações.");
		} else {
			requestNotificacaoPagar();
		}
	}

	/**
	 * The null check lets this public method run before the view is inflated; the result arrives
	 * in this fragment's onResponse or onFailure.
	 */
	public void requestNotificacaoPagar() {
		if (mProgressLayout != null)
			mProgressLayout.showProgress();

		final PrefeituraService prefeituraService = ServiceGenerator.service(PrefeituraService.class);

		// The plates go as one "|"-joined string, and "ABERTA" limits the result to open
		// notifications.
		final Call<RespostaHistorico<NotificacaoHistorico>> mNotificacoesService = prefeituraService.notificacoes(prefeituraId, this.placas, "ABERTA");
		mNotificacoesService.enqueue(this);
	}


	private void buildProgressLayout(final View view) {
		mProgressLayout = binding.progressLayout;
	}

	private void buildListView(final View view) {
		RecyclerView mRecyclerView = binding.listNotificacaoPagar;
		mRecyclerView.setNestedScrollingEnabled(false);
		// The anonymous subclass only delegates to super, so clicks behave as in
		// NotificacaoPagarAdapter.
		mRecyclerView.setAdapter(mNotificacaoPagarAdapter = new NotificacaoPagarAdapter(getActivity()) {
			@Override
			protected void onItemClick(final int position, final int itemId) {
				super.onItemClick(position, itemId);
			}
		});
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPagarNotificacaoBinding.inflate(getLayoutInflater(), container, false);
		final View view = binding.getRoot();

		mTextViewPreco = binding.textPreco;

		mButtonComprar = binding.buttonComprar;
		mButtonComprar.setOnClickListener(this);

		buildProgressLayout(view);
		buildListView(view);

		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Throws ClassCastException if the host is not a NotificacaoActivity; the reference is
		// used for dialogs, toasts and updateNotificationList.
		activity = (NotificacaoActivity) context;
	}

	// Joins the plates of all registered vehicles, separated by "|"
	private void getPlacas() {

		final RealmResults<Veiculo> veiculos = mVeiculoDao.findAll();

		// For plates ABC1234 and XYZ9876 this yields "ABC1234|XYZ9876": every plate but the last
		// gets a trailing separator.
		int c = 0;
		while (c < veiculos.size()) {

			if ((c + 1) == veiculos.size()) {
				placas += veiculos.get(c).getPlaca();
			} else {
				placas += veiculos.get(c).getPlaca() + "|";
			}
			c++;
		}

	}

	/**
	 * Replaces the adapter's items, then swaps the progress view for the list.
	 */
	private void preencheListaNotificacao(List<NotificacaoHistorico> notificacoes) {

		mNotificacaoPagarAdapter.setItemList(notificacoes);
		mNotificacaoPagarAdapter.notifyDataSetChanged();

		mProgressLayout.showContent();
	}

	private void showNotificacaoEfetuada() {
		String mensagem = "Notificação paga com sucesso.\n\n" +
				"Para continuar estacionado, ative o seu veículo na tela principal.";

		// Not cancelable, so OK is the only way out, and it asks the activity to reload its
		// notification list.
		Dialog.alert(getContext(), mensagem, R.drawable.ic_dialog_check)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.updateNotificationList();
					}
				})
				.show();
	}


	/**
	 * A null list gives "", an empty list gives "", and a null separator concatenates without one;
	 * ["7_10.5", "9_3.0"] with "," gives "7_10.5,9_3.0".
	 */
	public static String joinNotifications(List<String> notifications, String separator) {
		if (notifications == null) {
			return "";
		}
		StringBuilder joinedString = new StringBuilder();
		for (int i = 0; i < notifications.size(); i++) {
			if (i > 0 && separator != null) {
				joinedString.append(separator);
			}
			joinedString.append(notifications.get(i));
		}
		return joinedString.toString();
	}

	@Override
	public void onClick(View view) {

		// Request body for the balance payment: the checked ids under "notificacoes" and the fixed
		// method "DINHEIRO".
		final Map<String, Object> notificacao = new HashMap<>();

		final List<Long> ids = new ArrayList<>();

		final List<String> notificationReports = new ArrayList<>();

		double precoTotal = 0;

		// Reads isChecked on the list last stored by onResponse; before any response the list is
		// empty and the click ends in the "select" dialog.
		for (int i = 0; i < notificacoes.size(); i++) {

			if (notificacoes.get(i).isChecked()) {
				// Each entry has the form id_valor, and the entries end up joined with "," into
				// the shared preference below.
				notificationReports.add(notificacoes.get(i).getId() + "_" + notificacoes.get(i).getValor());
				ids.add(notificacoes.get(i).getId());
				// valor is a float, so the sum is rounded to cents before it is compared with the balance.
				precoTotal = Math.round((precoTotal + notificacoes.get(i).getValor()) * 100) / 100.0;
			}

		}
		// Read by BuyValuePresenter, PaymentMethodPresenter and HomeFragment for the RSL rule.
		sharedPrefs.setSharedString(mUsuarioDao.getUsuarioLogado().getId() + "_notifications_to_pay_RSL", joinNotifications(notificationReports, ",")).saveSharedValues();

		// The preference above is written even when nothing is checked, in which case it holds an
		// empty string.
		notificacao.put("notificacoes", ids);
		notificacao.put("forma_pagamento", "DINHEIRO");

		final double saldoDisponivel = mUsuarioDao.getUsuarioLogado().getSaldo();

		// A final copy of the total, which the dialog listeners capture, because precoTotal is
		// reassigned in the loop.
		final double valorTotal = precoTotal;

		// Exactly one of three dialogs: nothing checked, balance below the total, or balance
		// enough for a choice of payment.
		if (ids.isEmpty()) {
			Dialog.alert(activity, "Selecione a notificação que deseja pagar", 0)
					.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.show();
		} else if (saldoDisponivel < precoTotal) {

			// With too little balance the only way forward is buying credit, with the total passed
			// as the minimum value.
			Dialog.alert(activity, "Você não tem saldo suficiente para pagar as notificações.\n\nDeseja pagar agora?", 0)
					.setPositiveButton("Pagar agora", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							startComprarCreditoActivity(valorTotal, ids);
						}
					})
					.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();

		} else {

			// With enough balance the user may pay from it through requestPagamento or still
			// choose another payment method.
			Dialog.alert(activity, "Você deseja pagar suas notificações no valor de " + Formatter.formatAmount(precoTotal) + "?\n\nEscolha uma opção para prosseguir com o pagamento", 0)
					.setPositiveButton("Saldo em conta", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							requestPagamento(notificacao);
						}
					})
					.setNegativeButton("Outro meio de pagamento", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							startComprarCreditoActivity(valorTotal, ids);
						}
					})
					.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.show();

		}

	}

	private void startComprarCreditoActivity(final double precoTotal, final List<Long> ids) {

		// Stays empty on API levels below N, where streams are unavailable, so the ids reach
		// BuyValueActivity only on newer devices.
		long[] notifications = {};

		if (!ids.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			notifications = ids.stream().mapToLong(id -> (long) id).toArray();
		}

		final Intent it = new Intent(getContext(), BuyValueActivity.class);
		// BuyValueActivity receives the minimum amount, a flag marking this as a notification
		// payment, and the ids to pay.
		it.putExtra("valorMinimo", precoTotal);
		it.putExtra("notificationPaymentAttempt", true);
		it.putExtra("notificationIds", notifications);
		startActivity(it);
	}



	private void requestPagamento(Map<String, Object> notificacao) {

		// The progress view stays up until onResponse or onFailure replaces it.
		mProgressLayout.showProgress();

		PrefeituraService prefeituraService = ServiceGenerator.service(PrefeituraService.class);
		prefeituraService.pagarNotificacao(ORIGEM_PAGAMENTO, prefeituraId, notificacao).enqueue(new Callback<RespostaHistorico>() {
			@Override
			public void onResponse(Call<RespostaHistorico> call, Response<RespostaHistorico> response) {


				// The status checks are separate ifs, so for 200 and 404 the final else also runs
				// and restores the content behind the dialog; any other code except 412 only
				// restores the content.
				if (response.code() == 200) {

					// The flag is saved before the success dialog, so it is stored whether or not
					// the user presses OK.
					sharedPrefs.setSharedBoolean("atualizar_saldo", true);
					sharedPrefs.saveSharedValues();

					showNotificacaoEfetuada();
				}

				if (response.code() == 404) {
					Dialog.alertOk(activity, "Ocorreu um problema ao realizar o pagamento.\n\n" +
									"Recarregue esta tela, se não resolver, entre em contato conosco.",
							0).show();
				}

				if (response.code() == 412) {

					mProgressLayout.showContent();

					Dialog.alert(activity, "Seu saldo é insuficiente. Deseja comprar novos créditos?", 0)
							.setPositiveButton("Comprar", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// Unlike startComprarCreditoActivity, this opens the credit
									// screen with no minimum value or notification ids.
									startActivity(new Intent(getActivity(), BuyValueActivity.class));
								}
							})
							.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).show();

				} else {
					mProgressLayout.showContent();
				}
			}

			@Override
			public void onFailure(Call<RespostaHistorico> call, Throwable t) {
				mProgressLayout.showContent();
				// Connection and timeout failures get the connection message; any other Throwable
				// gets the generic one.
				if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
					Dialog.toast(activity, R.string.mensagem_falha_conexao);
				} else {
					Dialog.toast(activity, R.string.mensagem_erro_inesperado);
				}

				t.printStackTrace();
			}


		});

	}

	@Override
	public void onResponse(Call<RespostaHistorico<NotificacaoHistorico>> call, Response<RespostaHistorico<NotificacaoHistorico>> response) {

		// Only API error code 1001 gets its own message and stops here; other error bodies fall
		// through and are skipped by the status check below.
		if (response.errorBody() != null) {
			final ErrorHandler.ErrorBody errorBody = ErrorHandler.parse(response);
			if (errorBody != null && errorBody.error != null && errorBody.error.code == 1001) {
				if (mProgressLayout != null)
					mProgressLayout.showMessage("Parametros inválidos, favor nos contatar");
				return;
			}
		}

		if (response.code() == 200 && response.body() != null) {

			// Kept in the field so that onClick can later read which items are checked.
			this.notificacoes = response.body().resultado;

			// The empty state is decided by metadados.total, not by the list size, and the price
			// shows zero.
			if (response.body().metadados.total == 0) {
				mTextViewPreco.setText(Formatter.formatAmount(0));
				if (mProgressLayout != null)
					mProgressLayout.showMessage("Você não possui notificações para pagar");
			} else {

				// The displayed total comes from the server's metadados, while onClick sums only
				// the checked items itself.
				double valorTotal = response.body().metadados.valorTotal;
				precoNotificacoes = valorTotal;

				mTextViewPreco.setText(Formatter.formatAmount(valorTotal));
				preencheListaNotificacao(this.notificacoes);
			}
		}

	}

	@Override
	public void onFailure(Call<RespostaHistorico<NotificacaoHistorico>> call, Throwable t) {
		// Both a toast and a message in place of the list, chosen by the same
		// connection-versus-other split as the payment callback.
		if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
			Dialog.toast(activity, R.string.mensagem_falha_conexao);
			if (mProgressLayout != null)
				mProgressLayout.showMessage(activity.getString(R.string.mensagem_falha_conexao));
		} else {
			Dialog.toast(activity, R.string.mensagem_erro_inesperado);
			if (mProgressLayout != null)
				mProgressLayout.showMessage(activity.getString(R.string.mensagem_erro_inesperado));
		}

		t.printStackTrace();
	}



}
