/*
 * Shows the logged-in user's vehicles in a RecyclerView, opens VehicleActivity to add one, and
 * lets the user delete a vehicle or toggle its automatic activation. Loading and removal go
 * through the presenter, which answers through showVehiclesList, removeVehicleSuccess and
 * showError. The auto-activation toggle instead calls VeiculoService directly and writes the
 * result into Realm. The inner adapter reads the activity's mRealm, mPrefeituraDAO, usuario_id and
 * allowAutoActivation, so onCreate must set these up before rows are bound or clicked. An empty
 * list opens the add screen by itself, but at most once per activity instance.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityVehiclesListBinding
import br.com.ralretec.android.databinding.ListitemVehicleBinding
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.model.veiculo.VeiculoAtivacaoAutomatica
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.VeiculoService
import br.com.ralretec.android.widget.Dialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehiclesListActivity : BaseActivity(), VehiclesListContract.View {

    /**
     * Utilizado para verificar se foi exibido a tela de adicionar novo veículo
     */
    private var emptyVehicleList: Boolean = true

    private lateinit var mPresenter: VehiclesListContract.Presenter
    private lateinit var mVehicleAdapter: VehicleAdapter
    private lateinit var mPrefeituraDAO: PrefeituraDAO // utilizado na classe adapter para buscar a prefeitura selecionada
    /**
     * Copied from the selected prefecture configuration in onCreate. When no configuration is
     * found it stays false, and every row then hides its auto-activation checkbox.
     */
    private var allowAutoActivation = false

    private lateinit var binding: ActivityVehiclesListBinding

    /**
     * Id of the logged-in user, read once in onCreate and sent with each auto-activation request.
     */
    private var usuario_id: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehiclesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.title_activity_lista_veiculos, true)

        // The presenter is created first because buildVeiculoListView asks it to load local
        // vehicles, and that result is written into the adapter built there.
        mPresenter = VehiclesListPresenter(this, mRealm)

        usuario_id = UsuarioDAO(mRealm).usuarioLogado.id

        // Builds the adapter before any presenter call, because showVehiclesList assigns to
        // mVehicleAdapter and an unset lateinit would throw.
        buildVeiculoListView()
        // Asks the presenter to refresh the list after the local load started in
        // buildVeiculoListView. Results arrive through showVehiclesList.
        mPresenter.updateVehiclesList()

        // utilizado para buscar a configuração e a prefeitura selecionada
        mPrefeituraDAO = PrefeituraDAO(mRealm)
        val configuracao: PrefeituraConfiguracao? = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()

        if (configuracao != null) {
            configuracao.parmitirAtivarAutomatico
            allowAutoActivation = configuracao.parmitirAtivarAutomatico
        }

        /*
        Ação do botão flutuante que adiciona através de um intent um novo veículo
         */
        binding.btnAddVehicle.setOnClickListener {
            val intent = Intent(this, VehicleActivity::class.java)

            // passagem do parâmetro
            val extras = this.intent.extras
            // Forwards this activity's extras unchanged so VehicleActivity gets the same
            // parameters. An empty Bundle is passed when there are none.
            intent.putExtras(extras ?: Bundle())

            startActivity(intent)
        }


    }

    /**
     * Cria uma nova tela do veículo
     */
    private fun createNewVehicleScreen() {
        // verifica se foi exibido a tela anteriormente
        if(this.emptyVehicleList) {
            // Cleared before starting the activity, so a later empty result, such as the refresh
            // after the local load, does not open a second add screen.
            this.emptyVehicleList = false

            val intent = Intent(this, VehicleActivity::class.java)

            // passagem do parâmetro
            val extras = this.intent.extras
            intent.putExtras(extras ?: Bundle())

            this.startActivity(intent)
        }
    }

    /**
     * Esta função monta inicialmente a view da lista de veículos
     */
    private fun buildVeiculoListView() {
        // cria o objeto linear layout manager
        // recebe o contexto
        val llm = LinearLayoutManager(this)
        this.binding.vehicleList.layoutManager = llm

        // cria o adapter
        mVehicleAdapter = VehicleAdapter(this)

        // seta o adapter na lista de veículos
        this.binding.vehicleList.adapter = mVehicleAdapter

        this.binding.vehicleList.isNestedScrollingEnabled = false

        // Runs after the adapter is attached, so the loaded vehicles can be shown right away.
        mPresenter.loadLocalVehicles()

    }


    override fun onResume() {
        super.onResume()

        // Redraws the rows and the empty label each time the screen returns to the foreground, for
        // instance after VehicleActivity closes.
        refreshList()
    }

    private fun refreshList() {
        this.mVehicleAdapter.notifyDataSetChanged()
        // The empty-state text is visible only when the adapter holds no vehicles.
        this.binding.tvEmptyVehicles.visibility = if (this.mVehicleAdapter.vehicles.isEmpty())
            View.VISIBLE
        else
            View.GONE

    }

    /**
     * Método que apresenta a lista de veículos na tela
     */
    override fun showVehiclesList(vehicles: List<Veiculo>) {
        //adiciona a lista de veículos no adapter
        mVehicleAdapter.vehicles = vehicles

        // An empty list opens the add screen (at most once). A non-empty list marks the flag, so
        // the add screen is never opened automatically afterwards.
        if (vehicles.isEmpty())
            this.createNewVehicleScreen()
        else
            this.emptyVehicleList = false

        mVehicleAdapter.notifyDataSetChanged()
        this.binding.tvEmptyVehicles.visibility = if (this.mVehicleAdapter.vehicles.isEmpty())
            View.VISIBLE
        else
            View.GONE

    }

    override fun removeVehicleSuccess(vehicle: Veiculo) {
        // Closes the progress dialog that dialogDeleteVehicle opened before the removal request.
        Dialog.hideProgressDialog()
        Dialog.toast(this, R.string.mensagem_veiculo_excluido)
    }

    override fun showError(error: VehiclesListContract.Error, message: String?) {
        Dialog.hideProgressDialog()

        // Skips the alert while the activity is finishing, because a dialog cannot attach to a
        // window that is going away.
        if(!this.isFinishing) {
            when (error) {
                VehiclesListContract.Error.CONNECTION_ERROR -> {
                    Dialog.alert(this, R.string.mensagem_falha_conexao, 0)
                            .show()
                }
                VehiclesListContract.Error.GENERIC_ERROR -> {
                    // Uses the presenter's message when one is given, otherwise a generic
                    // unexpected-error text.
                    val errorMessage = message ?: getString(R.string.mensagem_erro_inesperado)
                    Dialog.alert(this, errorMessage, 0)
                            .show()
                }
                VehiclesListContract.Error.VEHICLE_TO_REMOVE_NOT_FOUND -> {
                    Dialog.alert(this, R.string.vehicle_not_found, 0)
                            .show()
                }
            }
        }
    }

    /**
     * Esta função exibe a mensagem de confirmação com o AlertDialog quando o usuário
     * clica para excluir um veículo
     */
    private fun dialogDeleteVehicle(vehicle: Veiculo) {
        Dialog.alert(this, "Deseja excluir o veículo?", R.drawable.ic_dialog_warn)
                .setPositiveButton(R.string.yes){_,_ ->
                    Dialog.showProgressDialog(this, "Removendo veículo")
                    mPresenter.removeVehicle(vehicle)
                }
                .setNegativeButton(R.string.no, null)
                .create().show()
    }

    /**
     * Adapter que lista os veículos na activity
     */
    inner class VehicleAdapter (private val context: Context): RecyclerView.Adapter<VehicleAdapter.ViewHolder>() {
        /**
         * Holds the binding inflated by the latest onCreateViewHolder call. Each ViewHolder reads
         * its views from it while being built, so it must be assigned just before the ViewHolder
         * is created.
         */
        private lateinit var binding: ListitemVehicleBinding
        /**
         * Replaced as a whole by showVehiclesList, and callers must call notifyDataSetChanged
         * after assigning it.
         */
        var vehicles: List<Veiculo> = ArrayList(0)

        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val placa = binding.tvPlate
            val vehicle = binding.tvVehicle
            val delete = binding.imgBtnDelete
            val imgVehicleType: ImageView = binding.imgVehicleType
            val checkboxAutoActivation: CheckBox = binding.checkboxAutoActivation
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            binding = ListitemVehicleBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding.root)
        }

        // pega o tamanho da lista de veículos
        override fun getItemCount(): Int {
            return vehicles.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val veiculo = vehicles[position]

            // insere a descrição do veículo nas views correspondentes
            holder.placa.text = veiculo.placaFormatada
            holder.vehicle.text = veiculo.descricaoVeiculoWithPlaceholder

            // Ação do botão de excluir
            holder.delete.setOnClickListener { dialogDeleteVehicle(veiculo) }

            if (!allowAutoActivation) {
                holder.checkboxAutoActivation.visibility = View.GONE
            } else {
                holder.checkboxAutoActivation.visibility = View.VISIBLE
                if (veiculo.veiculoAtivacaoAutomatica != null) {
                    holder.checkboxAutoActivation.isChecked = veiculo.veiculoAtivacaoAutomatica!!.ativacaoAutomatica
                }
            }

            // Keeps the car icon when the Realm object is no longer valid, when the type id is
            // null, or when the id matches no known type.
            var drawableId = R.drawable.ic_car
            if(veiculo.isValid) {
                when(veiculo.tipoVeiculo?.id?.toInt()) {
                    TipoVeiculoTexto.CARROS.getId() -> drawableId = R.drawable.ic_car
                    TipoVeiculoTexto.MOTOS.getId() -> drawableId = R.drawable.ic_motorcycle
                    TipoVeiculoTexto.CAMINHOES.getId() -> drawableId = R.drawable.ic_truck
                    // Both trailer types share one icon.
                    TipoVeiculoTexto.REBOQUE.getId(),
                    TipoVeiculoTexto.SEMIREBOQUE.getId() -> drawableId = R.drawable.ic_reboque
                }
            }

            holder.imgVehicleType.visibility = View.VISIBLE
            holder.imgVehicleType.setImageResource(drawableId)

            // Sets the state on every bind so a recycled row does not keep another vehicle's
            // value. A vehicle with no auto-activation record shows unchecked.
            holder.checkboxAutoActivation.isChecked = veiculo.veiculoAtivacaoAutomatica != null && veiculo.veiculoAtivacaoAutomatica!!.ativacaoAutomatica
            // A CheckBox toggles itself before its click listener runs, so isChecked here is the
            // state the user is asking for. The box stays disabled until the dialog or request
            // finishes, and every path below enables it again.
            holder.checkboxAutoActivation.setOnClickListener { view ->
                view.isEnabled = false
                var prefeituraSelecionada: Prefeitura? = null
                prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()

                // With no selected prefecture, no request is sent and the box is reset to
                // unchecked, whichever way the user toggled it.
                if (prefeituraSelecionada == null) {
                    Dialog.alert(this@VehiclesListActivity, "Por favor, selecione uma prefeitura para habilitar a ativação automática", 0)
                            .setPositiveButton("OK") { _, _ ->
                                holder.checkboxAutoActivation.isChecked = false
                                view.isEnabled = true
                            }.setOnCancelListener {
                                holder.checkboxAutoActivation.isChecked = false
                                view.isEnabled = true
                            }.show()
                    return@setOnClickListener
                }

                // Turning auto-activation on needs the user to confirm first, while turning it off
                // is sent at once.
                if (holder.checkboxAutoActivation.isChecked) {
                    Dialog.alert(this@VehiclesListActivity, " Ao habilitar a ativação automática, o monitor durante a fiscalização" +
                            " fará a ativação do veículo quando o mesmo possuir saldo associado ao usuário.\nDeseja prosseguir?", 0)
                            .setPositiveButton("Habilitar") { _, _ ->
                                val service = ServiceGenerator.service(VeiculoService::class.java)

                                val data = mapOf(
                                        "placa" to veiculo.placa,
                                        "ativacao_automatica" to true,
                                        "prefeitura_id" to prefeituraSelecionada!!.id)

                                // Retrofit delivers these callbacks on the Android main thread, so
                                // views and mRealm can be used directly inside them.
                                service.alterarAtivacaoAutomatica(data, usuario_id).enqueue(object : Callback<Void> {
                                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                        // A rejected request puts the box back to unchecked. The
                                        // server's message is shown only when an error body
                                        // exists.
                                        if (!response.isSuccessful) {
                                            holder.checkboxAutoActivation.isChecked = false
                                            if (response.errorBody() != null) {
                                                val erro = RespostaErro.parse(response)
                                                Dialog.alert(this@VehiclesListActivity, "Erro ao atualizar ativação automática", erro.mensagem, 0)
                                                        .setPositiveButton("OK") { _, _ -> }
                                                        .show()
                                            }
                                        } else {
                                            // Saves the enabled state in Realm so later binds of
                                            // this row show it checked.
                                            mRealm.executeTransaction { veiculo.veiculoAtivacaoAutomatica = it.copyToRealmOrUpdate(VeiculoAtivacaoAutomatica(veiculo.placa, prefeituraSelecionada!!.id, true)) }
                                        }
                                        view.isEnabled = true
                                    }

                                    // A network failure puts the box back without showing any
                                    // message.
                                    override fun onFailure(call: Call<Void>, t: Throwable) {
                                        holder.checkboxAutoActivation.isChecked = false
                                        view.isEnabled = true
                                    }
                                })
                            }
                            .setNegativeButton("Cancelar") { _, _ ->
                                holder.checkboxAutoActivation.isChecked = false
                                view.isEnabled = true
                            }
                            .setOnCancelListener {
                                // Dismissing the dialog has the same effect as pressing Cancelar.
                                holder.checkboxAutoActivation.isChecked = false
                                view.isEnabled = true
                            }
                            .show()
                } else {
                    val service = ServiceGenerator.service(VeiculoService::class.java)

                    val data = mapOf(
                            "placa" to veiculo.placa,
                            "ativacao_automatica" to false,
                            "prefeitura_id" to prefeituraSelecionada!!.id)

                    service.alterarAtivacaoAutomatica(data, usuario_id).enqueue(object : Callback<Void> {
                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            // em caso de erro, mantém a ativação automática marcada
                            if (!response.isSuccessful) {
                                // If turning off fails, the box stays checked to match the
                                // unchanged server state.
                                holder.checkboxAutoActivation.isChecked = true
                            } else {
                                // Saves the disabled state in Realm, inserting or updating the
                                // record through copyToRealmOrUpdate.
                                mRealm.executeTransaction { veiculo.veiculoAtivacaoAutomatica = it.copyToRealmOrUpdate(VeiculoAtivacaoAutomatica(veiculo.placa, prefeituraSelecionada!!.id, false)) }
                            }
                            view.isEnabled = true
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            // A network failure also leaves the box checked, with no message
                            // shown.
                            holder.checkboxAutoActivation.isChecked = true
                            view.isEnabled = true
                        }
                    })
                }
            }
        }


    }
}
