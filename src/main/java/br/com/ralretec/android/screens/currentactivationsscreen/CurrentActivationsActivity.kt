/*
 * Merges the valid current activations from two Realm sources, time activations first and then
 * card activations, into one list of CurrentActivation rows shown by CurrentActivationsAdapter.
 * For each entry, the city and time zone come from the prefeitura summary looked up by its id. The
 * street line is built by getEnderecoCompleto, and a missing summary leaves the city out and the
 * time zone empty.
 */
package br.com.ralretec.android.screens.currentactivationsscreen

import android.os.Bundle
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityCurrentActivationsBinding
import br.com.ralretec.android.realm.AtivacaoCartaoDAO
import br.com.ralretec.android.realm.AtivacaoTempoDAO
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.VeiculoDAO

class CurrentActivationsActivity : BaseActivity() {

    private lateinit var activationsAdapter: CurrentActivationsAdapter
    private lateinit var binding: ActivityCurrentActivationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCurrentActivationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.current_activations, true)

        setDisplayOfflineDialog(false)
        buildActivationsList()
    }

    private fun buildActivationsList() {
        val activations: MutableList<CurrentActivation> = mutableListOf()
        val prefeituraDAO = PrefeituraDAO(mRealm)

        // Time activations carry their own vehicle type id, so no vehicle lookup is needed here,
        // unlike the card loop below.
        AtivacaoTempoDAO(mRealm).findAtivacoesVigentesValidas().findAll().forEach { ativacaoTempo ->
            val prefeitura = prefeituraDAO.findPrefeituraResumoById(ativacaoTempo.prefeituraId)
            val address = prefeitura?.cidade
            val streetAddress = getEnderecoCompleto(ativacaoTempo.enderecoLogradouro,
                    ativacaoTempo.enderecoNumero, ativacaoTempo.enderecoBairro)
            // Location is the street line plus a newline and the city when one exists; with no
            // street text it is the city alone or "". For example, "Rua A, 10" with city "X" gives
            // "Rua A, 10\nX".
            activations.add(CurrentActivation(ativacaoTempo.tipoVeiculoId.toInt(),
                    ativacaoTempo.veiculoUsuarioPlaca, ativacaoTempo.dataInicioAtivacao,
                    ativacaoTempo.dataFinalAtivacao, if (streetAddress.isNotEmpty())
                "$streetAddress${address?.let { "\n$it" } ?: ""}" else address ?: "", prefeitura?.timeZone ?: ""))
        }

        val ativacoesCartao = AtivacaoCartaoDAO(mRealm).findAtivacoesVigentesValidas()
        val veiculoDAO = VeiculoDAO(mRealm)
        ativacoesCartao.forEach { ativacaoCartao ->
            val veiculo = veiculoDAO.findOne(ativacaoCartao.veiculoUsuarioPlaca)
            val prefeitura = prefeituraDAO.findPrefeituraResumoById(ativacaoCartao.prefeituraId)
            val address = prefeitura?.cidade
            val streetAddress = getEnderecoCompleto(ativacaoCartao.enderecoLogradouro,
                    ativacaoCartao.enderecoNumero, ativacaoCartao.enderecoBairro)
            // The type is taken from the stored vehicle matching the plate. It tries the related
            // tipoVeiculo id first, then tipoVeiculoId, and falls back to 0, which the adapter
            // shows with no icon.
            activations.add(CurrentActivation(veiculo?.tipoVeiculo?.id?.toInt()
                    ?: veiculo?.tipoVeiculoId?.toInt() ?: 0,
                    ativacaoCartao.veiculoUsuarioPlaca, ativacaoCartao.dataAtivacao,
                    ativacaoCartao.dataFinalAtivacao, if (streetAddress.isNotEmpty())
                "$streetAddress${address?.let { "\n$it" } ?: ""}" else address ?: "", prefeitura?.timeZone ?: ""))
        }

        activationsAdapter = CurrentActivationsAdapter(this, activations)
        binding.listActivations.isNestedScrollingEnabled = false
        binding.listActivations.adapter = activationsAdapter
    }

    /**
     * Joins street, number and district, skipping null or empty parts, with ", " before the number
     * and " - " before the district. ("Rua A", "10", "Centro") gives "Rua A, 10 - Centro", (null,
     * "10", null) gives "10", and all null gives "".
     */
    fun getEnderecoCompleto(enderecoLogradouro: String?, enderecoNumero: String?,
                            enderecoBairro: String?): String {
        var enderecoCompleto = enderecoLogradouro

        if (!enderecoNumero.isNullOrEmpty()) {
            if (!enderecoCompleto.isNullOrEmpty())
                enderecoCompleto += ", "

            // orEmpty is needed because a null String? plus text in Kotlin yields "null10" rather
            // than "10".
            enderecoCompleto = enderecoCompleto.orEmpty() + enderecoNumero
        }

        if (!enderecoBairro.isNullOrEmpty()) {
            if (!enderecoCompleto.isNullOrEmpty())
                enderecoCompleto += " - "

            enderecoCompleto = enderecoCompleto.orEmpty() + enderecoBairro
        }

        // Still null only when the street was null and neither number nor district was added.
        if (enderecoCompleto == null)
            enderecoCompleto = ""

        return enderecoCompleto
    }
}
