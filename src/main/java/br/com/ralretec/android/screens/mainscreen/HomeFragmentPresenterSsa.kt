/*
 * Applies street-based parking rules to the home screen presenter. Parking needs a selected street
 * with rules, offered rules are filtered by the current time in the city's zone, and an activation
 * is validated and then posted to the server. The methods share state through the params map:
 * validateActivation stores veiculo, regraId and regra, getEarlyActivationOptions reads regra
 * back, and activate reads hora_inicio, endereco and the coordinates. The renewal and cancellation
 * windows come from the activation's own end and start times, and a cancel re-checks its window
 * before calling the server.
 */
package br.com.ralretec.android.screens.mainscreen

import androidx.collection.ArrayMap

import br.com.ralretec.android.model.LocalizacaoRua
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.PADate

import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.UUID

import org.threeten.bp.ZoneId

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragmentPresenterSsa(view: HomeFragmentContract.View) : HomeFragmentPresenter(view) {

    /**
     * A missing street, or a street with no rules, is rejected before the base flow runs; a null
     * valores list counts as zero rules.
     */
    override fun startVehicleParking(placa: String, params: ArrayMap<String, Any?>) {
        val rua = params["localizacaoRua"] as? LocalizacaoRua
        if (rua == null) {
            view.processParkError(HomeFragmentContract.ParkError.LOCATION_NOT_SELECTED, params)
            return
        }

        if ((rua.valores?.size ?: 0) < 1) {
            view.processParkError(HomeFragmentContract.ParkError.NO_RULES_FOUND, params)
            return
        }

        super.startVehicleParking(placa, params)
    }

    override fun getActivationRules(params: ArrayMap<String, Any?>): List<HomeFragmentContract.ActivationRule> {
        // Without a street (e.g. getVehicleActivationRulesParams) there are no rules.
        val rua = params["localizacaoRua"] as? LocalizacaoRua ?: return emptyList()

        val rules = ArrayList<HomeFragmentContract.ActivationRule>(3)
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        // Rule times are compared in the selected city's zone, falling back to America/Bahia when
        // there is no city or no stored zone.
        val timeZone = prefeitura?.timeZone ?: "America/Bahia"

        for (regra in rua.valores) {
            val fmtHora = SimpleDateFormat("HH:mm:ss")
            fmtHora.timeZone = TimeZone.getTimeZone(timeZone)
            // Zero-padded HH:mm:ss strings sort in time order, so a plain string comparison works;
            // for example, 14:05:00 < 18:00:00 keeps a rule that ends at 18:00:00.
            val agora = fmtHora.format(PADate.now())
            // Only rules whose end time has not passed yet are offered
            val dentroDoHorario = agora < regra.horarioFinal
            if (dentroDoHorario) {
                rules.add(HomeFragmentContract.ActivationRule(regra.id, regra.descricao, regra.tempo, regra.valor.toDouble()))
            }
        }
        return rules
    }

    override fun validateActivation(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        // A managed vehicle is replaced by a detached copy, so the map entry stays readable after
        // the Realm is closed.
        params["veiculo"] = if (vehicle.isManaged) mRealm.copyFromRealm(vehicle) else vehicle
        params["regraId"] = ruleId

        val rua = params["localizacaoRua"] as? LocalizacaoRua
        if (rua == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_LOCATION_SELECTED, params)
            return
        }

        // The checks run in order: location, rule, start hour, then balance. The first failure is
        // reported, and nothing after it is checked.
        val ssaRule = rua.valores?.firstOrNull { it.id == ruleId }
        if (ssaRule == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_RULE_SELECTED, params)
            return
        }

        // The chosen rule is stored here so that getEarlyActivationOptions can look it up again by
        // id.
        params["regra"] = HomeFragmentContract.ActivationRule(ssaRule.id, ssaRule.descricao, ssaRule.tempo, ssaRule.valor.toDouble())

        val horaInicio = params["hora_inicio"] as? String

        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val timeZone = prefeitura?.timeZone ?: "America/Bahia"

        val fmtHora = SimpleDateFormat("HH:mm:ss")
        fmtHora.timeZone = TimeZone.getTimeZone(timeZone)
        val agora = fmtHora.format(PADate.now())
        // Before the rule's start time, only a request carrying hora_inicio passes. For example,
        // at 07:30:00 with a start of 08:00:00 and no hora_inicio, ACTIVATION_BEFORE_HOUR is
        // raised.
        if (agora < ssaRule.horarioInicio && horaInicio == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_BEFORE_HOUR, params)
            return
        }

        val valor = ssaRule.valor.toDouble()
        val saldo = mUsuarioDAO.getUsuarioLogado().saldo
        // A price equal to the balance passes, while a price of 3.5 against a balance of 2.0
        // fails.
        if (valor > saldo) {
            view.processActivationError(HomeFragmentContract.ActivationError.INSUFICIENT_FUNDS, params)
            return
        }

        view.onActivationIsValid(params)
    }

    override fun getEarlyActivationOptions(params: ArrayMap<String, Any?>): List<String> {
        val options = ArrayList<String>(1)
        val regra = params["regra"] as? HomeFragmentContract.ActivationRule
        val rua = params["localizacaoRua"] as? LocalizacaoRua
        // With no regra in params, the predicate is false for every entry, so regraDetalhe stays
        // null and the list comes back empty.
        val regraDetalhe = rua?.valores?.firstOrNull { regra != null && it.id == regra.id }

        // At most one option is produced; a start time of 08:00:00 becomes 08:00.
        if (rua != null && regraDetalhe != null) {
            // Start time reduced to "HH:mm"
            options.add(regraDetalhe.horarioInicio.split(":", limit = 3).take(2).joinToString(":"))
        }
        return options
    }

    override fun canActivationBeRenewed(ativacao: Any): Boolean{
        if (ativacao !is AtivacaoTempo) {
            return false
        }

        val ativacaoTempo = ativacao as AtivacaoTempo

        val prefeitura = ativacaoTempo.prefeitura(mRealm)
        val timeZone = prefeitura?.timeZone

        // An absent or empty city zone falls back to the device's default zone.
        val zoneId = if (timeZone.isNullOrEmpty()) ZoneId.systemDefault() else ZoneId.of(timeZone)

        val tFinal = ativacaoTempo.dataFinalAtivacao!!.time
        // Renewal is allowed up to one minute before the end, inclusive. With an end of 10:30 the
        // limit is 10:29, so 10:29:00 passes and 10:29:30 does not; podeRenovar must also be set.
        val dtFinal = PADate.localDateTime(tFinal, zoneId).minusMinutes(1)

        val agora = PADate.localDateTime(zoneId)

        return !agora.isAfter(dtFinal) && ativacaoTempo.podeRenovar
    }

    override fun canActivationBeCanceled(ativacao: Any): Boolean {
        if (ativacao !is AtivacaoTempo) {
            return false
        }

        val ativacaoTempo = ativacao as AtivacaoTempo

        val prefeitura = ativacaoTempo.prefeitura(mRealm)
        val timeZone = prefeitura?.timeZone

        val zoneId = if (timeZone.isNullOrEmpty()) ZoneId.systemDefault() else ZoneId.of(timeZone)

        // Cancelling is only possible up to 15 minutes after the activation started
        val tInicio = ativacaoTempo.dataInicioAtivacao!!.time
        // The limit is inclusive and podeCancelar must also be set; a start at 09:00 allows
        // cancelling through 09:15:00.
        val dtLimiteCancelar = PADate.localDateTime(tInicio, zoneId).plusMinutes(15)

        val agora = PADate.localDateTime(zoneId)

        return !agora.isAfter(dtLimiteCancelar) && ativacaoTempo.podeCancelar
    }

    override fun cancelActivation(ativacao: Any) {
        // The window is re-checked here, and a value that is not an AtivacaoTempo also ends as
        // CANNOT_CANCEL.
        if (!canActivationBeCanceled(ativacao)) {
            view.activationCancelError(HomeFragmentContract.CancelActivationError.CANNOT_CANCEL)
            return
        }

        val ativacaoTempo = ativacao as AtivacaoTempo

        val ativacaoService = ServiceGenerator.service(AtivacaoService::class.java)
        val ativacaoCall = ativacaoService.cancelarAtivacao(ativacaoTempo.prefeituraId, ativacaoTempo.id)
        // Both callbacks run after this method has returned. A failure reports the throwable's
        // message, and an unsuccessful response reports the HTTP status code.
        ativacaoCall.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                view.activationCancelError(HomeFragmentContract.CancelActivationError.SERVER_ERROR, t.localizedMessage)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (!response.isSuccessful) {
                    view.activationCancelError(HomeFragmentContract.CancelActivationError.SERVER_ERROR, "${response.code()}")
                    return
                }
                // The local record is fetched again by id inside the transaction and marked
                // CANCELADA. The view is told of success even when no local record is found.
                mRealm.executeTransaction { _ ->
                    val at = mAtivacaoTempoDAO.findById((ativacao as AtivacaoTempo).id)
                    if (at != null) {
                        at.estado = "CANCELADA"
                    }
                }
                view.activationCanceled()
            }
        })
    }

    override fun activate(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val id = prefeitura?.id
        val local = params["endereco"] as? EnderecoLocalizacao

        // No server call is made without a selected city.
        if (id == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_CITY_SELECTED, params)
            return
        }

        val ativacaoModel = AtivacaoTempo()
        ativacaoModel.prefeituraId = id
        ativacaoModel.isEstender = params["estender"] as? Boolean ?: false
        ativacaoModel.isCancelar = params["cancelar"] as? Boolean  ?: false
        // Missing coordinates are sent as 0.0.
        ativacaoModel.latitude = params["latitude"] as? Double ?: 0.0
        ativacaoModel.longitude = params["longitude"] as? Double ?: 0.0
        ativacaoModel.veiculoUsuarioPlaca = vehicle.placa
        ativacaoModel.horaInicio = params["hora_inicio"] as? String
        ativacaoModel.enderecoLogradouro = local?.logradouro
        ativacaoModel.regraValorTempoId = 17
        ativacaoModel.enderecoNumero = local?.numero
        ativacaoModel.enderecoBairro = local?.bairro
        ativacaoModel.dispositivoIMEI = Helper.getDeviceImei()
        // A new UUID is generated on each call, so every activate call sends a different
        // ativacaoUUID.
        ativacaoModel.ativacaoUUID = UUID.randomUUID().toString()
        ativacaoModel.dispositivoUUID = Helper.getInstance().deviceUUID
        ativacaoModel.ssaLogradourosValorTempoId = ruleId
        // Reading a Realm object after its Realm closes, or once it is no longer valid, throws, so
        // the vehicle type falls back to 0 in those cases.
        if (mRealm.isClosed || !vehicle.isValid) {
            ativacaoModel.tipoVeiculoId = 0
        } else {
            ativacaoModel.tipoVeiculoId = vehicle.tipoVeiculo?.id ?: 0
        }

        val ativacaoService = ServiceGenerator.service(AtivacaoService::class.java)
        val ativacaoCall = ativacaoService.ativarTempo(id, ativacaoModel)
        // The server's reply is handled by ActivationCallback, which receives the same params map.
        ativacaoCall.enqueue(ActivationCallback(params))
    }
}
