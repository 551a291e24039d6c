package br.com.ralretec.android.screens.mainscreen

import androidx.collection.ArrayMap

import br.com.ralretec.android.model.prefeitura.PrefeituraRegraTempo
import br.com.ralretec.android.model.veiculo.Veiculo

/**
 * Contract between the home screen and its presenter. Errors are passed as enums, and extra data
 * travels in ArrayMap params.
 */
class HomeFragmentContract {
    data class ActivationRule(val id: Long, val name: String, val time: Int, val value: Double)

    /**
     * Reported through View.activationCancelError, together with an optional server message.
     */
    enum class CancelActivationError {
        CANNOT_CANCEL,
        CANNOT_CANCEL_WITH_BALANCE_REVERSAL,
        SERVER_ERROR
    }

    @Suppress("SpellCheckingInspection")
    enum class ActivationError {
        /**
         * User tries to activate vehicle before selecting a city
         */
        NO_CITY_SELECTED,

        /**
         * User tries to activate on a street rule but location is not updated
         * or user tries to activate on a PDV rule but has not selected a PDV
         */
        NO_LOCATION_SELECTED,

        /**
         * User has not selected an activation rule
         */
        NO_RULE_SELECTED,

        /**
         * Insufficient funds
         */
        INSUFICIENT_FUNDS,

        /**
         * Rule requires a space number but space number was not supplied
         */
        NO_SPACE_NUMBER,

        /**
         * An activation on the supplied number was not found on the vehicle
         */
        SPACE_NUMBER_NOT_FOUND,

        /**
         * User has reached the maximum number of allowed activations
         */
        MAXIMUM_ACTIVATIONS_REACHED,

        /**
         * Supplied vehicle is already parked
         */
        VEHICLE_ALREADY_PARKED,

        /**
         * Vehicle is irregular
         */
        IRREGULAR_VEHICLE,

        /**
         * Vehicle is notified
         */
        NOTIFIED_VEHICLE,

        /**
         * Generic error
         */
        GENERIC_ERROR,

        /**
         * Activation payment failed
         */
        PAYMENT_FAILED,

        /**
         * Could not get payment status
         */
        PAYMENT_STATUS_UNKNOWN,

        /**
         * Não foi possível verificar o pagamento
         */
        PAYMENT_STATUS_ERROR,

        /**
         * Payment ok but activation could not be started
         */
        PAYMENT_ACTIVATION_ERROR,

        /**
         * Payment ok but proof of purchase could not be obtained
         */
        PAYMENT_BUY_CAD_ERROR,

        /**
         * The activation should have been cancelled
         */
        ACTIVATION_SHOULD_BE_CANCELLED,

        /**
         * Server returns this error if the parked vehicle has two active activations.
         */
        TWO_ACTIVE_CAD,

        /**
         * If server returns this error, the parked vehicle has only one activation
         * but it is not possible to renew this activation or should be cancelled
         */
        ONE_ACTIVE_CAD,

        /**
         * Activation should have been renewed, instead a new act is being executed
         */
        ACTIVATION_SHOULD_BE_EXTENDED,

        /**
         * Vehicle has reached the time limit on the rule supplied when activating
         */
        ACTIVATION_TIME_LIMIT_REACHED,

        /**
         * Activation should be after start hour
         */
        ACTIVATION_BEFORE_HOUR,

        /**
         * Activation is after the end hour
         */
        ACTIVATION_AFTER_HOUR,

        /**
         * Activation is after the end hour on Saturday
         */
        ACTIVATION_AFTER_HOUR_SATURDAY,

        /**
         * Activation on Sunday
         */
        ACTIVATION_SUNDAY,

        /**
         * Connection error
         */
        CONNECTION_ERROR,

        ACTIVATION_END_AFTER_HOUR,
    }

    /**
     * Reported through View.processParkError, which is separate from the ActivationError path.
     */
    @Suppress("SpellCheckingInspection")
    enum class ParkError {
        VEHICLE_ALREADY_PARKED,
        MAXIMUM_ACTIVATIONS_REACHED,
        LOCATION_NOT_SELECTED,
        NO_RULES_FOUND,
        CITY_NOT_SELECTED,
        VEHICLE_OUT_OF_BLUE_PERIMETER
    }

    /**
     * Callbacks the presenter invokes on the home screen.
     */
    interface View {
        /**
         * message defaults to null, so callers can omit it for errors that carry no server text.
         */
        fun activationCancelError(error: CancelActivationError, message: String? = null)

        fun activationCanceled()

        fun activationCanceledWBalanceReversal(valor: Double, tempo: Int)

        /**
         * Every params map is one ArrayMap<String, Any?>, shared by the view and the presenter, so
         * keys may hold null values.
         */
        fun updateActivationRules(rules: List<ActivationRule>, params: ArrayMap<String, Any?>)

        /**
         * activation is typed Any here and in the presenter, so implementations must check the
         * concrete type before using it.
         */
        fun activationSuccess(activation: Any, params: ArrayMap<String, Any?>)

        fun processActivationError(error: ActivationError, params: ArrayMap<String, Any?>)

        fun processParkError(error: ParkError, params: ArrayMap<String, Any?>)

        fun onVehicleCanPark(veiculo: Veiculo, params: ArrayMap<String, Any?>)

        fun onActivationIsValid(params: ArrayMap<String, Any?>)

        fun vehiclesLoaded(vehicles: List<Veiculo>)

        /**
         * activations may be empty; its items are AtivacaoTempo or AtivacaoCartao.
         */
        fun vehicleActivationLoaded(plate: String, activations: List<Any>)
    }

    /**
     * Home screen logic; results come back through the View callbacks as well as through return
     * values.
     */
    interface Presenter {
        /**
         * Loads the user vehicles
         */
        fun loadVehicles()

        fun loadActivationsForVehicle(plate: String)

        fun canActivationBeCanceled(ativacao: Any): Boolean

        fun canActivationBeRenewed(ativacao: Any): Boolean

        fun cancelActivation(ativacao: Any)

        fun activate(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>)

        fun validateActivation(vehicle: Veiculo, ruleId: Long, params: ArrayMap<String, Any?>)

        /**
         * Coordinates are nullable so that an unknown location can be passed; the result is a
         * plain Boolean.
         */
        fun checkActivationOnBluePerimeter(latitude: Double?, longitude: Double?): Boolean

        fun startVehicleParking(placa: String, params: ArrayMap<String, Any?>)

        fun getActivationRules(params: ArrayMap<String, Any?>): List<ActivationRule>

        fun getRuleCount(tipoVeiculoId: Long): Int

        /**
         * The result may be null and is untyped, so callers must cast it.
         */
        fun getActivation(activationId: Long): Any?

        fun getEarlyActivationOptions(params: ArrayMap<String, Any?>): List<String>

        fun getPrefeituraRegraTempo(prefeituraId: Long, regraId: Long): PrefeituraRegraTempo?

        fun selectActivationValue(id: Int, params: ArrayMap<String, Any?>)

        fun resetParams(params: ArrayMap<String, Any?>)
    }
}
