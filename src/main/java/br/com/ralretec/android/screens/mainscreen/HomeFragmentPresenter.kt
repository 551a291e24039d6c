/*
 * Drives the home screen's parking flow: it reads cities, vehicles, users and time activations
 * from one Realm instance and reports every outcome through the view interface.
 * startVehicleParking checks the plate limit, the rules at the vehicle's location and the blue
 * perimeter. selectActivationValue then lists the time and price options of a chosen rule.
 * validateActivation runs an ordered chain of checks, and activate posts the activation, whose
 * reply ActivationCallback stores. One ArrayMap of params carries the vehicle, location, chosen
 * rule and user answers between these calls, and resetParams clears the answer keys between
 * attempts.
 */
package br.com.ralretec.android.screens.mainscreen

import android.location.Address

import androidx.collection.ArrayMap

import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.model.RespostaErro
import br.com.ralretec.android.model.ativacao.AtivacaoEstorno
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao
import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo
import br.com.ralretec.android.model.prefeitura.RegraValorTempo
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.AtivacaoCartaoDAO
import br.com.ralretec.android.realm.AtivacaoTempoDAO
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.realm.VeiculoDAO
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.mainscreen.HomeFragmentContract.ActivationRule
import br.com.ralretec.android.screens.mainscreen.HomeFragmentContract.CancelActivationError
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.LocationUtils
import br.com.ralretec.android.util.PADate
import br.com.ralretec.android.util.PATimeZone
import br.com.ralretec.android.util.ValidationUtil

import com.google.maps.android.PolyUtil

import io.realm.Realm
import io.realm.Sort

import java.util.UUID

import kotlin.Triple

import org.json.JSONObject
import org.threeten.bp.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every query and write goes through mRealm and the DAOs built on it, so all calls should come
 * from the thread that created the presenter.
 */
open class HomeFragmentPresenter(protected val view: HomeFragmentContract.View) : HomeFragmentContract.Presenter {

    /**
     * Realm.getDefaultInstance returns an instance confined to the calling thread, and the DAOs
     * below all share it.
     */
    protected val mRealm: Realm = Realm.getDefaultInstance()
    protected val mPrefeituraDAO: PrefeituraDAO = PrefeituraDAO(mRealm)
    protected val mUsuarioDAO: UsuarioDAO = UsuarioDAO(mRealm)
    protected val mVeiculoDAO: VeiculoDAO = VeiculoDAO(mRealm)
    protected val mAtivacaoCartaoDAO: AtivacaoCartaoDAO = AtivacaoCartaoDAO(mRealm)
    protected val mAtivacaoTempoDAO: AtivacaoTempoDAO = AtivacaoTempoDAO(mRealm)

    override fun loadVehicles() {
        // Results are sorted by plate, ascending.
        val vehicles = mVeiculoDAO.where().sort("placa", Sort.ASCENDING).findAll()
        view.vehiclesLoaded(vehicles)
    }

    override fun loadActivationsForVehicle(plate: String) {
        // With no selected city, the view still gets a call for this plate, with an empty list.
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: run {
            view.vehicleActivationLoaded(plate, ArrayList<AtivacaoTempo>(0))
            return
        }
        val activations = mAtivacaoTempoDAO.findAtivacaoVigenteValidaPorVeiculoDynamic(prefeitura.id, plate)
        view.vehicleActivationLoaded(plate, activations)
    }

    override fun getEarlyActivationOptions(params: ArrayMap<String, Any?>): List<String> {
        // Returns whole-hour start choices from the next hour up to horarioInicioLimite of today's
        // schedule in the city's time zone. For example, at 07:40 with horarioInicio "08:00" and
        // horarioInicioLimite "10:00", the range starts at max(8, 8) = 8 and the result is 08:00,
        // 09:00, 10:00. The list is empty when params has no PrefeituraRegraTempo, when no
        // schedule exists for today, or when the next hour is past the limit.
        val earlyOptions = ArrayList<String>(2)

        (params["prefeituraRegraTempo"] as? PrefeituraRegraTempo)?.also { regraTempo ->
            val cityTimeZone = mPrefeituraDAO.findById(regraTempo.prefeituraId)?.timeZone ?: ""
            val now = PADate.localDateTime(PATimeZone.getTimeZone(cityTimeZone))
            // DayOfWeek ordinals run from Monday = 0 to Sunday = 6, and diaSemana is matched
            // against that ordinal.
            val desiredDay = now.dayOfWeek
            val horariosFuncionamento = regraTempo.horarioFuncionamentoList
            val horarioFuncionamento = horariosFuncionamento
                    .where()
                    .equalTo("diaSemana", desiredDay.ordinal)
                    .findFirst() ?: return ArrayList<String>()

            val endHorario = horarioFuncionamento.horarioInicio
            // Only the text before the first colon is read as the hour, so minutes in the schedule
            // are ignored.
            val endHorarioHours = Integer.parseInt(endHorario.split(":")[0])

            val startHorario = horarioFuncionamento.horarioInicioLimite
            val startHorarioHours = Integer.parseInt(startHorario.split(":")[0])

            val currentHour = now.hour

            if (Math.max(currentHour + 1, endHorarioHours) <= startHorarioHours) {
                // The range is inclusive, so the limit hour itself is offered.
                for (fromHour in Math.max(currentHour + 1, endHorarioHours)..startHorarioHours) {
                    earlyOptions.add(String.format("%02d:00", fromHour))
                }
            }
        }
        return earlyOptions
    }

    /**
     * Finds the time rule whose value list holds the given value id, returning the first match or
     * null. The !! throws when the city is not stored.
     */
    private fun getPrefeituraRegraTempoFromValorTempo(prefeituraId: Long, regraId: Long): PrefeituraRegraTempo? {
        val prefeitura = mPrefeituraDAO.findById(prefeituraId)!!
        prefeitura.prefeituraRegraTempoList.forEach {
            for (condicao in it.regraValorTempoList) {
                if (condicao.id == regraId)
                    return it
            }
        }
        return null
    }

    /**
     * Looks up a time rule by its own id within the city, returning null if absent. The call
     * throws when the city is not stored.
     */
    override fun getPrefeituraRegraTempo(prefeituraId: Long, regraId: Long): PrefeituraRegraTempo? =
            mPrefeituraDAO.findById(prefeituraId)!!.prefeituraRegraTempoList.where().equalTo("id", regraId).findFirst()

    override fun getActivation(activationId: Long): Any? = mAtivacaoTempoDAO.findById(activationId)

    /**
     * The params getActivationRules reads for a vehicle at an address (null when none is known).
     * refresh reads the vehicle again from Realm by its plate.
     */
    fun getVehicleActivationRulesParams(veiculo: Veiculo, address: Address?, refresh: Boolean): ArrayMap<String, Any?> {
        val params = ArrayMap<String, Any?>()
        // With refresh, a plate missing from Realm falls back to the vehicle passed in.
        params["veiculo"] = if (refresh) mVeiculoDAO.findOne(veiculo.placa) ?: veiculo else veiculo
        params["latitude"] = LocationUtils.getLatitude(address)
        params["longitude"] = LocationUtils.getLongitude(address)
        return params
    }

    /**
     * Runs the parking checks in order: selected city, active-plate limit, rules for the location,
     * then blue perimeter. The first failure reports a ParkError and stops, and success passes the
     * detached vehicle plus the found rules in params["regras"]. A plate missing from Realm makes
     * the !! throw.
     */
    override fun startVehicleParking(placa: String, params: ArrayMap<String, Any?>) {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: run {
            view.processParkError(HomeFragmentContract.ParkError.CITY_NOT_SELECTED, params)
            return
        }
        var vehicle = mVeiculoDAO.findOne(placa)!!
        val activationsQuery = mAtivacaoTempoDAO.findAtivacoesVigentesValidas(prefeitura.id)
        if (vehicle.isManaged) {
            // Storing an unmanaged copy keeps the vehicle in params usable after the Realm object
            // changes or the Realm closes.
            vehicle = mRealm.copyFromRealm(vehicle)
        }
        params["placa"] = placa
        params["veiculo"] = vehicle
        val activeVehiclesCount = activationsQuery.count()
        val activationForVehicle = activationsQuery.equalTo("veiculoUsuarioPlaca", placa).findFirst()
        val maxPlacasAtivas = prefeitura.maximoPlacasAtivas
        // A limit below 1 turns this check off. For example, with a limit of 2 and 2 active
        // plates, a new plate is refused, while a plate that already has an activation passes.
        if (1 <= maxPlacasAtivas && maxPlacasAtivas <= activeVehiclesCount && activationForVehicle == null) {
            view.processParkError(HomeFragmentContract.ParkError.MAXIMUM_ACTIVATIONS_REACHED, params)
            return
        }
        // getActivationRules reads "veiculo" from params, which is set just above.
        val rules = getActivationRules(params)
        if (rules.isEmpty()) {
            view.processParkError(HomeFragmentContract.ParkError.NO_RULES_FOUND, params)
            return
        }

        val latitude = params["latitude"] as? Double
        val longitude = params["longitude"] as? Double

        if (!checkActivationOnBluePerimeter(latitude, longitude)) {
            view.processParkError(HomeFragmentContract.ParkError.VEHICLE_OUT_OF_BLUE_PERIMETER, params)
            return
        }

        params["regras"] = rules
        view.onVehicleCanPark(vehicle, params)
    }

    /**
     * Collects one entry per time rule of the selected city that has at least one value for the
     * vehicle's type, keyed by the time rule id. When AreaUpdateEvent says areas apply to the
     * city's sigla, only rules tied to an area polygon holding the point are kept. Missing
     * coordinates then give an empty list. The list is empty when Realm is closed or the vehicle
     * is no longer valid, and the cast throws if params lacks "veiculo".
     */
    override fun getActivationRules(params: ArrayMap<String, Any?>): List<ActivationRule> {
        val vehicle = params["veiculo"] as Veiculo
        val rules = ArrayList<ActivationRule>(3)
        if (!mRealm.isClosed && vehicle.isValid) {
            vehicle.tipoVeiculo?.id?.also { vehicleTypeId ->
                mPrefeituraDAO.findPrefeituraSelecionada()?.getPrefeituraRegraTempoList(vehicleTypeId)?.forEach {
                    if (it.regraValorTempoList.any { it.tipoVeiculoId == vehicleTypeId })
                        rules.add(ActivationRule(it.id, it.nome, it.tempoMaximo, it.id.toDouble()))
                }
            }
        }
        val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()
        val areas = AreaUpdateEvent.lastEvent?.areas
        val shouldConsiderAreas = AreaUpdateEvent.shouldConsiderAreas(prefeituraSelecionada?.sigla ?: "")

        return if (shouldConsiderAreas) {
            val latitude = params["latitude"] as? Double
            val longitude = params["longitude"] as? Double
            if (latitude != null && longitude != null) {
                val validRules = HashSet<Long>()
                // With no cached area event, validRules stays empty and every rule is dropped.
                areas?.forEach { area ->
                    if (PolyUtil.containsLocation(latitude, longitude, area.polygon, false))
                        validRules.add(area.rule.id)
                }
                rules.filter { validRules.contains(it.id) }
            } else arrayListOf<ActivationRule>()
        } else {
            rules
        }
    }

    /**
     * Returns true when coordinates are missing, when no area event is cached, or when it has no
     * PERIMETRO areas. Otherwise it returns true only if the point lies in at least one such
     * polygon.
     */
    override fun checkActivationOnBluePerimeter(latitude: Double?, longitude: Double?): Boolean {
        if (latitude == null || longitude == null) return true
        return AreaUpdateEvent.lastEvent?.areas?.filter { it.tipoArea == "PERIMETRO" }?.takeIf { it.isNotEmpty() }?.let { bluePerimeter ->
            var onPerimeter = false
            bluePerimeter.forEach { area ->
                if (PolyUtil.containsLocation(latitude, longitude, area.polygon, false))
                    onPerimeter = true
            }
            // This return leaves the whole function from inside the inline let.
            return onPerimeter
        } ?: true
    }

    override fun getRuleCount(tipoVeiculoId: Long): Int {
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: return 0
        val prefeituraRegraTempoList = prefeitura.getPrefeituraRegraTempoList(tipoVeiculoId) ?: return 0
        // Counts value entries for this vehicle type across all its time rules. For example, two
        // rules with 2 and 1 matching values give 3.
        return prefeituraRegraTempoList.sumBy { it.regraValorTempoList.count { it.tipoVeiculoId == tipoVeiculoId } }
    }

    /**
     * id is a time rule id, compared with each value's prefeituraRegraId after conversion to Int.
     * Each value for the vehicle's type becomes one option carrying the value id, the parent rule
     * name, its minutes and its price. The view always gets a list, which is empty when nothing
     * matches or Realm is closed.
     */
    override fun selectActivationValue(id: Int, params: ArrayMap<String, Any?>) {
        val vehicle = params["veiculo"] as Veiculo
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val rules = ArrayList<ActivationRule>(3)
        if (!mRealm.isClosed && vehicle.isValid) {
            vehicle.tipoVeiculo?.id?.also { vehicleTypeId ->
                prefeitura?.getPrefeituraRegraTempoList(vehicleTypeId)?.forEach { regraTempo ->
                    regraTempo.regraValorTempoList.forEach { regraValorTempo ->
                        if (regraValorTempo.prefeituraRegraId.toInt() == id && regraValorTempo.tipoVeiculoId == vehicleTypeId)
                            rules.add(ActivationRule(
                                    regraValorTempo.id,
                                    regraTempo.nome,
                                    regraValorTempo.tempo,
                                    regraValorTempo.valor))
                    }
                }
            }
        }
        view.updateActivationRules(rules, params)
    }

    /**
     * Validates a chosen option through ordered checks, and the first failure reports an
     * ActivationError and stops. Several checks are skipped when params holds a user answer:
     * estender, cancelar, hora_inicio, depoisDoHorario, bypass_fim_ativacao or comprar. A later
     * call with that answer set can then get past the point where the last call stopped. Each call
     * re-runs every check from the start.
     */
    override fun validateActivation(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        params["veiculo"] = if (vehicle.isManaged) mRealm.copyFromRealm(vehicle) else vehicle
        params["regraId"] = ruleId

        // The cast throws unless params holds a Long under this key, which is the id of the chosen
        // value entry, while ruleId is the time rule id.
        val regraValorTempoId = params["valorRegraTempoId"] as Long

        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada() ?: run {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_CITY_SELECTED, params)
            return
        }

        // getRegra yields three nulls when the value id is not offered for this vehicle's type.
        val (rule, prefeituraRegraTempo, regraValorTempo) = getRegra(prefeitura, vehicle, regraValorTempoId)

        // These are stored before the null check, so the view also sees which parts resolved on
        // failure.
        params["regra"] = rule
        params["prefeituraRegraTempo"] = prefeituraRegraTempo
        params["regraValorTempo"] = regraValorTempo

        if (rule == null || prefeituraRegraTempo == null || regraValorTempo == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_RULE_SELECTED, params)
            return
        }

        // check for active activations
        val activationsQuery = mAtivacaoTempoDAO.findAtivacoesVigentesValidas(prefeitura.id)
        val extend = params["estender"] as Boolean?
        val cancel = params["cancelar"] as Boolean?
        // count all active activations before the query is narrowed down to this plate
        val activeVehiclesCount = activationsQuery.count()
        val activationForVehicle = activationsQuery.equalTo("veiculoUsuarioPlaca", vehicle.placa).findFirst()
        val maxPlacasAtivas = prefeitura.maximoPlacasAtivas

        if (1 <= maxPlacasAtivas && maxPlacasAtivas <= activeVehiclesCount && activationForVehicle == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.MAXIMUM_ACTIVATIONS_REACHED, params)
            return
        }

        if (activationForVehicle != null) {
            // The vehicle being checked has an activation
            if ((activationForVehicle.regraValorTempo?.prefeituraRegraId == prefeituraRegraTempo.id
                            || cancel == true)) {
                // Check if activation is about to reach max time
                // and can only be extended and not bought
                val activationTime = activationForVehicle.dataFinalAtivacao.time - activationForVehicle.dataInicioAtivacao.time
                // The value is in minutes, computed from millisecond timestamps.
                val activationTimeSeconds = activationTime / 1000.0 / 60

                if (activationForVehicle.regraValorTempo?.prefeituraRegraId == prefeituraRegraTempo.id
                        && prefeituraRegraTempo.tempoMaximo > 0 && (activationTimeSeconds.toInt() + regraValorTempo.tempo) > prefeituraRegraTempo.tempoMaximo) {
                    view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_TIME_LIMIT_REACHED, params)
                    return
                }

                if (extend != true && cancel != true) {
                    view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_EXTENDED, params)
                    return
                }
            } else {
                if (cancel != true) {
                    view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_SHOULD_BE_CANCELLED, params)
                    return
                }
            }
        }

        val horaInicio = params["hora_inicio"] as? String
        val depoisDoHorario = params["depoisDoHorario"] as? Boolean

        // check current time
        val timeZone = prefeitura.timeZone
        val now = PADate.localDateTime(PATimeZone.getTimeZone(timeZone))
        val currentHour = now.hour
        val currentDay = now.dayOfWeek

        val horarioFuncionamento = prefeituraRegraTempo.horarioFuncionamentoList
                .where()
                .equalTo("diaSemana", currentDay.ordinal)
                .findFirst()

        // The first two characters are read as the hour, so schedule strings must start with two
        // digits. With no schedule for today, both hours become 0.
        val horarioInicioLimite = horarioFuncionamento?.horarioInicioLimite?.substring(0, 2)?.toInt() ?: 0
        val horaFinal = horarioFuncionamento?.horarioFinal?.substring(0, 2)?.toInt() ?: 0

        // check start hour limit
        if (currentHour < horarioInicioLimite && horaInicio == null) {
            view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_BEFORE_HOUR, params)
            return
        }

        val bypassFim = params["bypass_fim_ativacao"] as? Boolean
        if ((bypassFim == null || !bypassFim) && horarioFuncionamento != null) {
            // check end hour limit taking into consideration existing activations for the same vehicle
            val now = PADate.localDateTime(PATimeZone.getTimeZone(prefeitura.timeZone))
            // With an existing activation, the new period is projected to start at the real end
            // of that activation, using the minutes it still has left from now.
            var inicioAtivacao = now
            if (activationForVehicle != null) {
                // Left minutes are floored at 0, so an expired activation projects from now. For
                // example, at 17:00 with 30 minutes left, the new period starts at 17:30, and a
                // 60-minute option ends at 18:30. Against horarioFinal "18:00" that is 30 minutes
                // over, which passes the 10-minute margin.
                val minutosExistentesAtivacao = Math.max(0L,
                        (activationForVehicle.dataFinalAtivacao.time - PADate.now().time) / 60000)
                val desiredEndTime = now.plusMinutes(minutosExistentesAtivacao)
                inicioAtivacao = desiredEndTime
            }

            val horarioFinal = horarioFuncionamento.horarioFinal
            val minutosExcedentesAtivacao = getMinutosExcedentesAtivacao(inicioAtivacao, horarioFinal,
                    regraValorTempo.tempo.toLong(), prefeitura)
            if (minutosExcedentesAtivacao > 10) {
                // check whether a shorter option is available
                var bypass = true
                // The overrun is tolerated when the chosen option is already the shortest of its
                // rule. When a shorter one exists, the view gets the overrun minutes to offer it.
                for (outroValor in getValoresRegra(prefeitura, vehicle, ruleId)) {
                    if (outroValor.id != regraValorTempo.id && outroValor.tempo < regraValorTempo.tempo) {
                        bypass = false
                        break
                    }
                }
                if (!bypass) {
                    params["minutos_sobrando_fim_ativacao"] = minutosExcedentesAtivacao
                    view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_END_AFTER_HOUR, params)
                    return
                }
            }
        }

        // When today has no schedule, horaFinal is 0, so this fires unless depoisDoHorario is
        // true.
        if (currentHour >= horaFinal && depoisDoHorario != true) {
            if (ValidationUtil.isSaturday(prefeitura.timeZone)) {
                view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR_SATURDAY, params)
                return
            } else {
                view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_AFTER_HOUR, params)
                return
            }
        }

        if (ValidationUtil.isSunday(prefeitura.timeZone) && depoisDoHorario != true) {
            view.processActivationError(HomeFragmentContract.ActivationError.ACTIVATION_SUNDAY, params)
            return
        }

        val comprar = params["comprar"] as? Boolean
        // Compares the option price with the logged-in user's balance, and comprar set to true
        // skips this.
        if (regraValorTempo.valor > mUsuarioDAO.usuarioLogado.saldo && comprar != true) {
            view.processActivationError(HomeFragmentContract.ActivationError.INSUFICIENT_FUNDS, params)
            return
        }

        // check whether a space number is required but missing
        val spaceNumber = params["numero_vaga"] as? String
        val prefeituraConfiguracao = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
        val configuracoesAppUsuario = prefeituraConfiguracao?.prefeituraConfiguracoesAppUsuario
        // org.json throws JSONException if the stored configuration is not valid JSON.
        val config = configuracoesAppUsuario?.let { it -> JSONObject(it) }
        val citySupportsSpaceNumbers = prefeituraConfiguracao?.temVagasNumeradas()
        val spaceNumbersDisplay = config?.optString("ativacao_vaga_numerada", "")
        // This is true when a space number was supplied at all, even an empty one.
        val needsSpaceNumber = spaceNumber != null

        if (spaceNumbersDisplay == "OPCIONAL") {
            params["vaga_numerada_opcional"] = true
        }

        // OPCIONAL still raises NO_SPACE_NUMBER when no number was given, but with the optional
        // flag set so the view can let the user skip. Setting numero_vaga, even empty, then
        // passes.
        if (citySupportsSpaceNumbers == true && spaceNumbersDisplay != "OCULTO" && !needsSpaceNumber) {
            if (activationForVehicle != null) {
                params["ultima_vaga"] = activationForVehicle.numeroVaga
            }
            view.processActivationError(HomeFragmentContract.ActivationError.NO_SPACE_NUMBER, params)
            return
        }

        // everything is ok!
        view.onActivationIsValid(params)
    }

    /**
     * Finds a value entry by id among the time rules for the vehicle's type, returning the option
     * built from it with its parent rule. It returns three nulls when nothing matches or Realm is
     * closed.
     */
    private fun getRegra(prefeitura: Prefeitura, veiculo: Veiculo, ruleId: Long): Triple<ActivationRule?, PrefeituraRegraTempo?, RegraValorTempo?> {
        if (!mRealm.isClosed && veiculo.isValid) {
            veiculo.tipoVeiculo?.id?.also { vehicleTypeId ->
                prefeitura.getPrefeituraRegraTempoList(vehicleTypeId).forEach { regraTempo ->
                    regraTempo.regraValorTempoList.forEach { regraValorTempo ->
                        if (regraValorTempo.id == ruleId && regraValorTempo.tipoVeiculoId == vehicleTypeId) {
                            return Triple(ActivationRule(regraValorTempo.id, regraTempo.nome, regraValorTempo.tempo, regraValorTempo.valor), regraTempo, regraValorTempo)
                        }
                    }
                }
            }
        }
        return Triple(null, null, null)
    }

    /**
     * Collects every value entry of one time rule that applies to the vehicle's type.
     */
    private fun getValoresRegra(prefeitura: Prefeitura, veiculo: Veiculo, ruleId: Long): List<RegraValorTempo> {
        val valores = ArrayList<RegraValorTempo>()
        if (!mRealm.isClosed && veiculo.isValid) {
            veiculo.tipoVeiculo?.id?.also { vehicleTypeId ->
                prefeitura.getPrefeituraRegraTempoList(vehicleTypeId).forEach { regraTempo ->
                    regraTempo.regraValorTempoList.forEach { regraValorTempo ->
                        if (regraValorTempo.prefeituraRegraId == ruleId && regraValorTempo.tipoVeiculoId == vehicleTypeId)
                            valores.add(regraValorTempo)
                    }
                }
            }
        }
        return valores
    }

    /**
     * Returns the minutes by which an activation of ativacaoMinutos starting at horarioInicial
     * passes horarioFinal on that same day, or -1 when it ends at or before it. horarioFinal must
     * read "HH:mm". The overrun comes from subtracting the end hour and minute from the projected
     * end. For example, 18:30 minus 18 h 0 min is 00:30, giving 30.
     */
    private fun getMinutosExcedentesAtivacao(horarioInicial: LocalDateTime, horarioFinal: String, ativacaoMinutos: Long, prefeitura: Prefeitura): Int {
        val inicioAtivacaoCopy = horarioInicial.plusMinutes(ativacaoMinutos)
        val hour = Integer.parseInt(horarioFinal.substring(0, 2))
        val minute = Integer.parseInt(horarioFinal.substring(3, 5))
        val finalAtivacao = horarioInicial.withHour(hour).withMinute(minute)
        return if (inicioAtivacaoCopy.isAfter(finalAtivacao)) {
            val startHour = inicioAtivacaoCopy.minusHours(finalAtivacao.hour.toLong()).minusMinutes(minute.toLong())
            (startHour.hour * 60) + startHour.minute
        } else -1
    }

    override fun canActivationBeRenewed(ativacao: Any): Boolean {
        if (ativacao !is AtivacaoTempo) return false

        val prefeituraRegraId = ativacao.regraValorTempo.prefeituraRegraId
        val regra: PrefeituraRegraTempo? = if (prefeituraRegraId > 0)
            // Activations whose value lacks a positive prefeituraRegraId fall back to searching
            // the city's rules by value id.
            this.getPrefeituraRegraTempo(ativacao.prefeituraId, prefeituraRegraId)
        else
            this.getPrefeituraRegraTempoFromValorTempo(ativacao.prefeituraId, ativacao.regraValorTempo.id)

        val activationTime = ativacao.dataFinalAtivacao.time - ativacao.dataInicioAtivacao.time
        // Integer division gives whole minutes. For example, 120 minutes against a tempoMaximo of
        // 120 is not renewable, while 119 is.
        val activationTimeSeconds = activationTime / 1000 / 60

        // If no rule is found, renewal is refused. A tempoMaximo of 0 means no limit.
        return regra != null && (regra.tempoMaximo <= 0 || activationTimeSeconds < regra.tempoMaximo)
    }

    override fun canActivationBeCanceled(ativacao: Any): Boolean {
        if (ativacao !is AtivacaoTempo) return false

        val prefeitura = ativacao.prefeitura(mRealm)
        // The result is true when the city's sigla occurs anywhere inside this fixed string.
        return "PNV".contains(prefeitura.sigla)
    }

    override fun cancelActivation(ativacao: Any) {
        if (ativacao !is AtivacaoTempo) return

        // The local activation is only marked after the server accepts the checkout. A failure or
        // a non-2xx reply leaves Realm untouched and sends an error to the view instead.
        val call = ServiceGenerator.service(AtivacaoService::class.java)
                .checkoutAtivacao(ativacao.prefeituraId, ativacao.id)
        call.enqueue(object : Callback<AtivacaoEstorno> {
            override fun onFailure(call: Call<AtivacaoEstorno>, t: Throwable) {
                this@HomeFragmentPresenter.view.activationCancelError(
                        CancelActivationError.SERVER_ERROR, t.localizedMessage)
            }

            override fun onResponse(call: Call<AtivacaoEstorno>, response: Response<AtivacaoEstorno>) {
                if (!response.isSuccessful) {
                    this@HomeFragmentPresenter.view.activationCancelError(
                            CancelActivationError.CANNOT_CANCEL_WITH_BALANCE_REVERSAL,
                            response.code().toString())
                } else {
                    this@HomeFragmentPresenter.mRealm.executeTransaction { realm ->
                        this@HomeFragmentPresenter.mAtivacaoTempoDAO.findById(ativacao.id)?.estado = "CANCELADA"
                    }
                    val estorno = response.body()
                    // A successful reply with no body updates Realm but notifies the view of
                    // nothing.
                    if (estorno != null) {
                        this@HomeFragmentPresenter.view.activationCanceledWBalanceReversal(
                                estorno.valor, estorno.minutosEstornados)
                    }
                }
            }
        })
    }

    /**
     * Builds the activation request from the vehicle and params and posts it for the selected
     * city, so validateActivation should have filled params first. A missing value entry is sent
     * as id -1, and a missing or unreadable vehicle type as 0. The reply is handled by
     * ActivationCallback with the same params.
     */
    override fun activate(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>) {
        val idPrefeitura = mPrefeituraDAO.findPrefeituraSelecionada()?.id ?: run {
            view.processActivationError(HomeFragmentContract.ActivationError.NO_CITY_SELECTED, params)
            return
        }

        val endereco = params["endereco"] as? EnderecoLocalizacao
        val spaceNumber = params["numero_vaga"] as? String
        val ativacao = AtivacaoTempo()
        ativacao.prefeituraId = idPrefeitura
        ativacao.isEstender = params["estender"] as? Boolean ?: false
        ativacao.isCancelar = params["cancelar"] as? Boolean ?: false

        if (params["latitude"] != null) {
            ativacao.latitude = params["latitude"] as Double
        }
        if (params["longitude"] != null) {
            ativacao.longitude = params["longitude"] as Double
        }
        ativacao.veiculoUsuarioPlaca = vehicle.placa
        ativacao.enderecoLogradouro = endereco?.logradouro
        ativacao.regraValorTempoId = (params["regraValorTempo"] as? RegraValorTempo)?.id ?: -1
        ativacao.horaInicio = params["hora_inicio"] as? String
        ativacao.enderecoNumero = endereco?.numero
        ativacao.enderecoBairro = endereco?.bairro
        ativacao.dispositivoIMEI = Helper.getDeviceImei()
        // A fresh UUID is generated on each call, so each attempt is a distinct request.
        ativacao.ativacaoUUID = UUID.randomUUID().toString()
        ativacao.dispositivoUUID = Helper.getInstance().deviceUUID
        ativacao.tipoVeiculoId = if (!mRealm.isClosed && vehicle.isValid) {
            vehicle.tipoVeiculo?.id ?: 0L
        } else 0
        // An empty space number is left unset.
        if (spaceNumber != null && spaceNumber.isNotEmpty()) ativacao.numeroVaga = spaceNumber

        val call = ServiceGenerator.service(AtivacaoService::class.java)
                .ativarTempo(idPrefeitura, ativacao)
        call.enqueue(ActivationCallback(params))
    }

    /**
     * Clears the rule choice and user answers from a validation round so the next attempt starts
     * its checks again. Vehicle, placa, location and area rules stay in params.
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
        params.remove("numero_vaga")
        params.remove("bypass_fim_ativacao")
        params.remove("minutos_sobrando_fim_ativacao")
    }

    /**
     * Handles the server reply to activate, writing to mRealm and reporting through the
     * presenter's view.
     */
    protected inner class ActivationCallback(private val params: ArrayMap<String, Any?>) : Callback<AtivacaoService.RespostaAtivacaoTempo> {

        override fun onResponse(call: Call<AtivacaoService.RespostaAtivacaoTempo>, response: Response<AtivacaoService.RespostaAtivacaoTempo>) {
            if (response.isSuccessful) {
                val helper = Helper.getInstance()
                val ativacao = response.body()!!.ativacao
                // Only a 201 reply stores the activation and the new balance, in one transaction.
                // Any other success code still reports success without touching Realm. The !!
                // throws if a successful reply has no body.
                if (response.code() == 201) {
                    val usuario = mRealm.where(Usuario::class.java).findFirst()
                    val newBalance = response.body()!!.saldoUsuario
                    val regra = mRealm.where(RegraValorTempo::class.java).equalTo("id", ativacao.regraValorTempoId).findFirst()
                    // The locally stored value entry replaces the one in the reply when found.
                    ativacao.regraValorTempo = regra ?: ativacao.regraValorTempo
                    mRealm.executeTransaction { realm ->
                        mRealm.copyToRealmOrUpdate(ativacao)
                        usuario?.saldo = newBalance
                    }
                    println("Atualizando saldo do usuário: ${usuario?.nome} de R$${usuario?.saldo} para R$$newBalance")
                    // This shared flag is persisted by saveSharedValues after the balance write.
                    helper.setSharedBoolean("atualizar_saldo", true)
                    helper.saveSharedValues()
                }
                params["ativacao"] = ativacao
                view.activationSuccess(ativacao, params)
            } else {
                val error = RespostaErro.parse(response)
                // An unreadable error body is reported with the params and the raw response, then
                // shown as a generic error.
                if (error == null || error.erro == null) {
                    Crashlytics.recordException(Exception("[ActivationCallback response error null] $params $response"))
                    view.processActivationError(HomeFragmentContract.ActivationError.GENERIC_ERROR, params)
                    return
                }
                // Known server codes map to specific errors. Any other code is placed in
                // params["erro"] for the view to show.
                when (error.codigo) {
                    606 ->
                        // activation limit reached
                        view.processActivationError(HomeFragmentContract.ActivationError.MAXIMUM_ACTIVATIONS_REACHED, params)
                    2823 ->
                        // Vehicle irregular
                        view.processActivationError(HomeFragmentContract.ActivationError.IRREGULAR_VEHICLE, params)
                    2825 ->
                        // Vehicle notified
                        view.processActivationError(HomeFragmentContract.ActivationError.NOTIFIED_VEHICLE, params)
                    2207 ->
                        // Unknown space number
                        view.processActivationError(HomeFragmentContract.ActivationError.SPACE_NUMBER_NOT_FOUND, params)
                    else -> {
                        params["erro"] = error
                        view.processActivationError(HomeFragmentContract.ActivationError.GENERIC_ERROR, params)
                    }
                }
            }
        }

        override fun onFailure(call: Call<AtivacaoService.RespostaAtivacaoTempo>, t: Throwable) {
            // Any transport failure, with no server reply, is reported as a connection error.
            view.processActivationError(HomeFragmentContract.ActivationError.CONNECTION_ERROR, params)
        }

    }
}
