/*
 * Runs the card-based parking flow of the home screen on top of HomeFragmentPresenter, using its
 * DAOs, mRealm and view. startVehicleParking checks the selected city and its plate limit, then
 * getActivationRules lists the card rules for the vehicle. validateActivation picks the chosen
 * rule, checks existing activations, the time of day and the card balance. activate then sends an
 * AtivacaoCartao to the server, and ActivationCadCallback stores the reply in Realm. All these
 * steps share one ArrayMap of params, so the view must set "quantidadeCad" before validation, and
 * activate relies on the "valorCartaoId" that validateActivation stores; resetParams clears the
 * keys of one attempt.
 */
package br.com.ralretec.android.screens.mainscreen

import androidx.collection.ArrayMap

import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.historico.AtivacaoHistorico
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraCartao
import br.com.ralretec.android.model.prefeitura.RegraCartao
import br.com.ralretec.android.model.transacao.ValorCartao
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.util.ValidationUtil

import java.util.UUID

import org.threeten.bp.ZoneId

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragmentPresenterCartao(view: HomeFragmentContract.View) : HomeFragmentPresenter(view) {

    /**
     * With no selected city the view still gets a callback for the plate, with an empty list.
     */
    override fun loadActivationsForVehicle(plate: String) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()

        if (prefeitura == null) {
            view?.vehicleActivationLoaded(plate, ArrayList(0))
            return
        }

        val ativacoes = mAtivacaoCartaoDAO.findAtivacaoVigenteValidaPorVeiculoDynamic(prefeitura.id, plate)
        view?.vehicleActivationLoaded(plate, ativacoes)
    }

    /**
     * The list starts with an empty entry, then has whole hours from max(current hour + 1, 8)
     * through 10. At 06h the list is "", "08:00", "09:00", "10:00"; at 09h it is "", "10:00"; from
     * 10h on the range is empty and only "" remains. The initial capacity of 3 is only a hint,
     * since the list can hold four entries.
     */
    override fun getEarlyActivationOptions(params: ArrayMap<String, Any?>): List<String> {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val timeZoneId = prefeitura?.timeZone

        // Hours are read in the city's time zone when it has one, otherwise in the device zone;
        // validateActivation resolves the zone the same way.
        val zoneId = if (!timeZoneId.isNullOrEmpty()) {
            ZoneId.of(timeZoneId)
        } else {
            ZoneId.systemDefault()
        }

        val currentTime = PADate.localDateTime(zoneId).hour
        val options = ArrayList<String>(3)
        options.add("")

        val firstHour = Math.max(currentTime + 1, 8)

        for (hour in firstHour..10) {
            options.add(String.format("%02d:00", hour))
        }
        return options
    }

    override fun getActivation(activationId: Long): Any? {
        return mAtivacaoCartaoDAO.findById(activationId)
    }

    /**
     * Expects a Veiculo under "veiculo", which the hard cast requires. Besides returning one rule
     * per RegraCartao with quantity 1.0, it writes "valores" as 1..the largest quantidadeMaxima
     * found. For example, maxima of 2 and 4 give [1, 2, 3, 4].
     */
    override fun getActivationRules(params: ArrayMap<String, Any?>): List<HomeFragmentContract.ActivationRule> {
        val veiculo = params["veiculo"] as Veiculo
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val activationRules = ArrayList<HomeFragmentContract.ActivationRule>(4)
        var maxQuantity = 0

        // When the Realm is closed or the vehicle object is no longer valid, no rules are read, so
        // the result and "valores" are both empty.
        if (!mRealm.isClosed && veiculo.isValid) {
            val prefeituraRegras = prefeitura?.getPrefeituraRegraCartaoList(veiculo)

            if (prefeituraRegras != null) {
                for (prefeituraRegraCartao in prefeituraRegras) {
                    val regrasCartoes = prefeituraRegraCartao.regraCartaoList

                    for (regraCartao in regrasCartoes) {
                        maxQuantity = Math.max(maxQuantity, regraCartao.quantidadeMaxima)
                        activationRules.add(HomeFragmentContract.ActivationRule(regraCartao.id,
                                prefeituraRegraCartao.nome!!,
                                regraCartao.duracaoCartao, 1.0))
                    }
                }
            }
        }

        // Without any rule, maxQuantity stays 0, which gives an empty list instead of the range
        // 1..0.
        params["valores"] = if (maxQuantity == 0) {
            emptyList<Int>()
        } else {
            (1..maxQuantity).toList()
        }
        return activationRules
    }

    /**
     * Sums the rules of every group for the vehicle type; without a selected city the total is 0.
     */
    override fun getRuleCount(tipoVeiculoId: Long): Int {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada();
        var totalRegras = 0
        val prefeituraRegraCartaoList = prefeitura?.getPrefeituraRegraCartaoList(tipoVeiculoId);
        if (prefeituraRegraCartaoList != null) {
            for (prefeituraRegraCartao in prefeituraRegraCartaoList) {
                totalRegras += prefeituraRegraCartao.regraCartaoList.size;
            }
        }
        return totalRegras
    }

    /**
     * id is the chosen quantity of cards, so each rule's duration is scaled by it. With
     * duracaoCartao 60 and id 3, the rule shows 180 with quantity 3.0. Unlike getActivationRules,
     * there is no check that the Realm is open.
     */
    override fun selectActivationValue(id: Int, params: ArrayMap<String, Any?>) {
        val veiculo = params["veiculo"] as Veiculo
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val activationRules = ArrayList<HomeFragmentContract.ActivationRule>(4)
        val prefeituraRegras = prefeitura?.getPrefeituraRegraCartaoList(veiculo)

        if (prefeituraRegras != null) {
            for (prefeituraRegraCartao in prefeituraRegras) {
                val regrasCartoes = prefeituraRegraCartao.regraCartaoList

                for (regraCartao in regrasCartoes) {
                    activationRules.add(HomeFragmentContract.ActivationRule(regraCartao.id,
                            prefeituraRegraCartao.nome!!,
                            regraCartao.duracaoCartao * id, id.toDouble()))
                }
            }
        }

        view?.updateActivationRules(activationRules, params)
    }

    /**
     * Only calls onVehicleCanPark when the city is set, the plate limit allows this plate, and at
     * least one rule exists; otherwise it reports the first failing check.
     */
    override fun startVehicleParking(placa: String, params: ArrayMap<String, Any?>) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()

        if (prefeitura == null) {
            view?.processParkError(HomeFragmentContract.ParkError.CITY_NOT_SELECTED, params)
        } else {
            val veiculo = mVeiculoDAO.findOne(placa)
            val ativacoesCount = mAtivacaoCartaoDAO.findAtivacoesVigentes(prefeitura.id)
            params["placa"] = placa
            // A detached copy is stored, so the vehicle in params does not depend on the live
            // Realm.
            params["veiculo"] = if (veiculo.isManaged) mRealm.copyFromRealm(veiculo) else veiculo
            // Plates parked: an extended activation and its extension are one plate, so only the
            // activations no other one extends are counted.
            val count = mAtivacaoCartaoDAO.findAtivacoesVigentesValidas(prefeitura.id).size
            // A non-null result means this plate already has a current activation in the city, so
            // parking it again does not take up a new slot.
            val ativacaoExistente = ativacoesCount.equalTo("veiculoUsuarioPlaca", placa)
                    .findFirst()

            // A maximoPlacasAtivas below 1 turns the limit off. With a maximum of 2, two plates
            // parked and a third plate, the view gets MAXIMUM_ACTIVATIONS_REACHED.
            if (prefeitura.maximoPlacasAtivas >= 1 && prefeitura.maximoPlacasAtivas <= count &&
                    ativacaoExistente == null) {
                view?.processParkError(HomeFragmentContract.ParkError.MAXIMUM_ACTIVATIONS_REACHED, params)
            } else {
                // This reads the "veiculo" just stored and also writes "valores" into params.
                val regras = getActivationRules(params)
                if (regras.isEmpty()) {
                    view?.processParkError(HomeFragmentContract.ParkError.NO_RULES_FOUND, params)
                } else {
                    params["regras"] = regras
                    view?.onVehicleCanPark(veiculo, params)
                }
            }
        }
    }

    /**
     * Requires an Int under "quantidadeCad". It fills params with detached copies of the vehicle,
     * the rule group and the rule, plus the card value. Each check returns after reporting its own
     * error, so only the first failing check reaches the view.
     */
    override fun validateActivation(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        var vehicle = vehicle
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val prefeituraResumo = mPrefeituraDAO.findPrefeituraResumoSelecionada()
        val quantity = params["quantidadeCad"] as Int

        if (prefeitura == null || prefeituraResumo == null) {
            view?.processActivationError(HomeFragmentContract.ActivationError.NO_CITY_SELECTED, params)
            return
        }

        var prefeituraRegraCartao: PrefeituraRegraCartao? = null
        var regraSelecionada: RegraCartao? = null

        // The first group holding a rule with this id wins. prefeituraRegraCartao is non-null
        // whenever regraSelecionada is.
        for (grupo in prefeitura.prefeituraRegraCartaoList) {
            val regrasComId = grupo.regraCartaoList.where().equalTo("id", ruleId)
            val regraComId = regrasComId.findFirst()

            if (regraComId != null) {
                prefeituraRegraCartao = grupo
                regraSelecionada = regraComId
                break
            }
        }

        vehicle = if (vehicle.isManaged) mRealm.copyFromRealm(vehicle) else vehicle
        params["veiculo"] = vehicle
        params["regraId"] = ruleId

        if (regraSelecionada == null) {
            view?.processActivationError(HomeFragmentContract.ActivationError.NO_RULE_SELECTED, params)
            return
        } else {
            // The displayed duration is the rule's duration times the quantity of cards, as in
            // selectActivationValue.
            params["regra"] = HomeFragmentContract.ActivationRule(regraSelecionada.getId(),
                    prefeituraRegraCartao!!.nome!!, regraSelecionada.duracaoCartao * quantity,
                    quantity.toDouble())
        }

        // A max depth of 0 copies only the group's own fields, leaving its linked objects out of
        // the copy.
        prefeituraRegraCartao = if (prefeituraRegraCartao.isManaged)
            mRealm.copyFromRealm(prefeituraRegraCartao, 0)
        else
            prefeituraRegraCartao
        params["prefeituraRegraCartao"] = prefeituraRegraCartao
        params["prefeituraRegraCartaoId"] = prefeituraRegraCartao.id

        val regraCartao = if (regraSelecionada.isManaged)
            mRealm.copyFromRealm(regraSelecionada)
        else
            regraSelecionada

        // use the rule's loaded value when present, otherwise look it up by its id
        val valorCartao = if (regraSelecionada.valorCartao != null && regraSelecionada.valorCartao.id > 0)
            regraSelecionada.valorCartao
        else
            mRealm.where(ValorCartao::class.java).equalTo("id",
                    regraSelecionada.valorCartaoId).findFirst()

        params["regraCartao"] = regraCartao
        params["valorCartao"] = valorCartao
        params["valorCartaoId"] = valorCartao?.id

        // A missing flag counts as false in every check below.
        val shouldExtendActivation = params["estender"] as Boolean?
        val shouldCancelActivation = params["cancelar"] as Boolean?

        val ativacaoExistente = mAtivacaoCartaoDAO.findAtivacaoVigenteValidaPorVeiculo(
                prefeitura.id, vehicle.placa)

        // An existing activation under a different rule must be cancelled first, unless "cancelar"
        // is true.
        if (ativacaoExistente != null && ativacaoExistente.regraCartao.id != ruleId &&
                (shouldCancelActivation == null || !shouldCancelActivation)) {
            view?.processActivationError(
                    HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_CANCELLED, params)
            return
        }

        // For the same rule, an activation that already extends another one, or one at the rule's
        // card maximum, blocks a new one. With a maximum of 2 and 2 cards in use the error is
        // TWO_ACTIVE_CAD. With 1 in use and a quantity of 2 it is ONE_ACTIVE_CAD. With a quantity
        // of 1, "estender" or "cancelar" must still be true.
        if (ativacaoExistente != null && ativacaoExistente.regraCartao.id == ruleId) {
            if ((ativacaoExistente.hasAtivacaoAnterior()
                            || ativacaoExistente.totalCartoes >= regraSelecionada.quantidadeMaxima)
                    && (shouldCancelActivation == null || !shouldCancelActivation)) {
                view?.processActivationError(HomeFragmentContract.ActivationError.TWO_ACTIVE_CAD, params)
                return
            } else if (quantity > 1 && (shouldCancelActivation == null || !shouldCancelActivation)) {
                view?.processActivationError(HomeFragmentContract.ActivationError.ONE_ACTIVE_CAD, params)
                return
            }
            if (shouldExtendActivation == null || !shouldExtendActivation) {
                if (shouldCancelActivation == null || !shouldCancelActivation) {
                    view?.processActivationError(
                            HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_EXTENDED, params)
                    return
                }
            }
        }

        val tz = prefeitura.timeZone

        val zoneId = if (!tz.isNullOrEmpty()) {
            ZoneId.of(tz)
        } else {
            ZoneId.systemDefault()
        }

        val currentTime = PADate.localDateTime(zoneId).hour
        val horaInicioAtivacao = params["hora_inicio"] as? String
        val depoisDoHorario = params["depoisDoHorario"] as? Boolean

        // Before 10h a start hour from getEarlyActivationOptions is needed. The branches are
        // tested in order: at 19h or later when ValidationUtil.isUtilDay holds, at 13h or later on
        // Saturday, or at any hour on Sunday, only "depoisDoHorario" set to true lets the
        // activation go on.
        if (currentTime < 10 && horaInicioAtivacao == null) {
            view?.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_BEFORE_HOUR,
                    params)
            return
        } else if (ValidationUtil.isUtilDay(prefeitura.timeZone) && currentTime >= 19 && depoisDoHorario != true) {
            view?.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR,
                    params)
            return
        } else if (ValidationUtil.isSaturday(prefeitura.timeZone) && currentTime >= 13 && depoisDoHorario != true) {
            val error = HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR_SATURDAY
            view?.processActivationError(error, params)
            return
        } else if (ValidationUtil.isSunday(prefeitura.timeZone) && depoisDoHorario != true) {
            val error = HomeFragmentContract.ActivationError.ACTIVATION_SUNDAY
            view?.processActivationError(error, params)
            return
        }

        val purchaseCards = params["comprar"] as? Boolean

        // With a balance of 1 card and a quantity of 2, activation fails unless "comprar" is true.
        if (prefeituraResumo.totalCartoes < quantity && (purchaseCards == null || !purchaseCards)) {
            view?.processActivationError(HomeFragmentContract.ActivationError.INSUFICIENT_FUNDS, params)
            return
        }

        view?.onActivationIsValid(params)
    }

    /**
     * Returns false for anything that is not an AtivacaoCartao, or when the activation already
     * uses the rule's maximum of cards. An activation that extends an earlier one under the same
     * rule also counts the earlier cards: with a maximum of 4 and 2 earlier cards, a current 2
     * gives false and a current 1 gives true.
     */
    override fun canActivationBeRenewed(ativacao: Any): Boolean {
        if (ativacao !is AtivacaoCartao) {
            return false
        }
        val ativacaoCartao = ativacao

        if (ativacaoCartao.totalCartoes >= ativacaoCartao.regraCartao.quantidadeMaxima) {
            return false
        }

        if (ativacaoCartao.hasAtivacaoAnterior()) {
            val ativacaoAnterior = mAtivacaoCartaoDAO.findById(ativacaoCartao.ativacaoAnteriorId)
            if (ativacaoAnterior != null && ativacaoAnterior.regraCartao != null &&
                    ativacaoAnterior.regraCartao.id == ativacaoCartao.regraCartao.id &&
                    ativacaoAnterior.totalCartoes + ativacaoCartao.totalCartoes >= ativacaoCartao.regraCartao.quantidadeMaxima) {
                return false
            }
        }
        return true
    }

    /**
     * The hard casts need "valorCartaoId" as a Long and "quantidadeCad" as an Int, so
     * validateActivation must have run on the same params.
     */
    override fun activate(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val prefeituraId = prefeitura?.id
        val endereco = params["endereco"] as? EnderecoLocalizacao

        if (prefeituraId == null) {
            view?.processActivationError(HomeFragmentContract.ActivationError.NO_CITY_SELECTED, params)
            return
        }

        val ativacao = AtivacaoCartao()
        ativacao.prefeituraId = prefeituraId
        // Missing coordinates are sent as 0.0.
        ativacao.latitude = params["latitude"] as? Double ?: 0.0
        ativacao.longitude = params["longitude"] as? Double ?: 0.0
        ativacao.veiculoUsuarioPlaca = vehicle.placa
        ativacao.regraCartaoId = ruleId
        ativacao.valorCartaoId = params["valorCartaoId"] as Long
        ativacao.totalCartoes = params["quantidadeCad"] as Int
        ativacao.enderecoLogradouro = endereco?.logradouro
        ativacao.enderecoNumero = endereco?.numero
        ativacao.enderecoBairro = endereco?.bairro
        ativacao.dispositivoIMEI = Helper.getDeviceImei()
        // Each call creates a new UUID, so every request carries its own activation identity.
        ativacao.ativacaoUUID = UUID.randomUUID().toString()
        ativacao.dispositivoUUID = Helper.getInstance().deviceUUID
        ativacao.isEstender = params["estender"] as? Boolean ?: false
        ativacao.isCancelar = params["cancelar"] as? Boolean ?: false

        val purchaseCard = params["comprar"] as? Boolean
        // When buying cards, a stored card is used if both "cartaoId" and "gatewayId" are present;
        // otherwise the raw card fields are needed. "cartaoCvv" is needed in both cases.
        if (purchaseCard != null && purchaseCard) {
            ativacao.isComprar = true
            ativacao.isSalvarCartao = false

            val cartaoId = params["cartaoId"] as? Long
            val gatewayId = params["gatewayId"] as? Long

            if (cartaoId != null && gatewayId != null) {
                ativacao.cartaoId = cartaoId
                ativacao.gatewayId = gatewayId
            } else {
                ativacao.cartaoNumero = params["cartaoNumero"] as String
                ativacao.cartaoDataExpiracao = params["cartaoDataExpiracao"] as String
                ativacao.cartaoTitular = params["cartaoTitular"] as String
            }
            ativacao.cartaoCvv = params["cartaoCvv"] as String
        }

        val horaInicioAtivacao = params["hora_inicio"] as? String
        // The empty first option of getEarlyActivationOptions leaves horaInicioAtivacao unset.
        if (horaInicioAtivacao != null && !horaInicioAtivacao.isEmpty()) {
            ativacao.horaInicioAtivacao = horaInicioAtivacao
        }

        val service = ServiceGenerator.service(AtivacaoService::class.java)
        val request = service.ativarCartao(prefeituraId, ativacao)
        // The request runs asynchronously, and its outcome reaches the view only through
        // ActivationCadCallback.
        request.enqueue(ActivationCadCallback(params))
    }

    /**
     * Keys such as "veiculo", "placa", "regras", "valores", "regraCartao" and "valorCartaoId" are
     * kept, and are only replaced when the flow writes them again.
     */
    override fun resetParams(params: ArrayMap<String, Any?>) {
        params.remove("regra")
        params.remove("regraId")
        params.remove("prefeituraRegraTempo")
        params.remove("regraValorTempo")
        params.remove("cancelar")
        params.remove("estender")
        params.remove("comprar")
        params.remove("depoisDoHorario")
        params.remove("hora_inicio")
        params.remove("cartaoCvv")
        params.remove("cartaoTitular")
        params.remove("cartaoDataExpiracao")
        params.remove("cartaoNumero")
        params.remove("gatewayId")
        params.remove("cartaoId")
        params.remove("quantidadeCad")
    }

    /**
     * Being an inner class, it uses the presenter's mRealm, DAOs and view, and it keeps the params
     * of the request it answers.
     */
    private inner class ActivationCadCallback(private val params: ArrayMap<String, Any?>) : Callback<AtivacaoService.RespostaAtivacaoCartao> {

        override fun onResponse(call: Call<AtivacaoService.RespostaAtivacaoCartao>,
                                response: Response<AtivacaoService.RespostaAtivacaoCartao>) {
            // All local changes happen in one Realm transaction. The returned activation is
            // upserted, the city's card balance is replaced, and cancelled activations are deleted
            // while their CARTAO history is marked CANCELADA with the new creation date. The
            // previous activation, if any, becomes ESTENDIDA.
            if (response.isSuccessful) {
                val resposta = response.body()

                mRealm!!.beginTransaction()

                val ativacao = resposta!!.ativacao
                mRealm.copyToRealmOrUpdate(ativacao)

                val prefeituraResumo = mPrefeituraDAO.findPrefeituraResumoSelecionada()
                if (prefeituraResumo != null) {
                    prefeituraResumo.totalCartoes = resposta.totalCartoes
                }

                if (resposta.canceladas != null) {
                    for (activationId in resposta.canceladas!!) {
                        val cancelada = mAtivacaoCartaoDAO.findById(activationId)
                        cancelada?.deleteFromRealm()

                        val history = mRealm.where(AtivacaoHistorico::class.java)
                                .equalTo("id", activationId).equalTo("tipoRegra", "CARTAO")
                                .findFirst()
                        if (history != null) {
                            history.estado = "CANCELADA"
                            history.dataUltimaAtualizacao = ativacao.dataCriacao
                        }
                    }
                }

                // When the new activation extends nothing, the lookup gives null and no state
                // changes.
                val ativacaoAnterior = mAtivacaoCartaoDAO.findById(ativacao.ativacaoAnteriorId)
                ativacaoAnterior?.estado = "ESTENDIDA"

                mRealm.commitTransaction()

                // The activation is written to params before the view is told, so the view can
                // read it from there.
                params["ativacao"] = ativacao
                view?.activationSuccess(ativacao, params)
            } else {
                // Server codes 606 and 2000, 2001, 2003, 2004 and 2005 map to their own errors;
                // any other code, 2002 included, becomes GENERIC_ERROR.
                val errorResponse = RespostaErro.parse(response)
                params["erro"] = errorResponse

                if (errorResponse.codigo == 606) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.MAXIMUM_ACTIVATIONS_REACHED,
                            params)
                } else if (errorResponse.codigo == 2000) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.PAYMENT_FAILED, params)
                } else if (errorResponse.codigo == 2001) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.PAYMENT_STATUS_UNKNOWN,
                            params)
                } else if (errorResponse.codigo == 2003) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.PAYMENT_STATUS_ERROR,
                            params)
                } else if (errorResponse.codigo == 2004) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.PAYMENT_ACTIVATION_ERROR,
                            params)
                } else if (errorResponse.codigo == 2005) {
                    view?.processActivationError(HomeFragmentContract.ActivationError.PAYMENT_BUY_CAD_ERROR,
                            params)
                } else {
                    view?.processActivationError(HomeFragmentContract.ActivationError.GENERIC_ERROR, params)
                }
            }
        }

        /**
         * A request that fails without an HTTP response is reported as a connection error, with
         * params unchanged.
         */
        override fun onFailure(call: Call<AtivacaoService.RespostaAtivacaoCartao>, t: Throwable) {
            view?.processActivationError(HomeFragmentContract.ActivationError.CONNECTION_ERROR, params)
        }
    }
}
