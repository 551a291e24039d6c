/*
 * Binds each CurrentActivation to a list row showing a vehicle-type icon, the formatted plate,
 * start and end times as HH:mm, and the location text. The list is fixed when the adapter is
 * built. Both times are formatted with the zone looked up from the activation's timeZone name, so
 * they reflect that zone rather than being chosen per row.
 */
package br.com.ralretec.android.screens.currentactivationsscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.ListitemActivationBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.util.PATimeZone

internal class CurrentActivationsAdapter(private val context: Context,
                                                  private val activations: List<CurrentActivation>) : RecyclerView.Adapter<ActivationsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivationsViewHolder {
        val activationVeiculoBinding = ListitemActivationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ActivationsViewHolder(activationVeiculoBinding)
    }

    override fun getItemCount(): Int {
        return activations.size
    }

    override fun onBindViewHolder(holder: ActivationsViewHolder, position: Int) {
        val activation = activations[position]
        // An unknown type maps to resource 0, which clears any image left from a recycled row.
        holder.binding.imgVehicleType.setImageResource(getVehicleDrawableResource(activation.vehicleTypeId))
        // Hiding the view for resource 0 keeps an empty icon slot out of the row, for example for
        // the activity's fallback type 0.
        holder.binding.imgVehicleType.visibility =
                if (getVehicleDrawableResource(activation.vehicleTypeId) == 0) View.GONE else View.VISIBLE
        holder.binding.tvTitlePlate.text = Formatter.plate(activation.plate)
        holder.binding.tvActivationTime.text = context.getString(R.string.current_activation_time,
                Formatter.formatDateToString(activation.startDate, "HH:mm",
                        PATimeZone.getTimeZone(activation.timeZone)),
                Formatter.formatDateToString(activation.endDate, "HH:mm",
                        PATimeZone.getTimeZone(activation.timeZone)))
        holder.binding.tvActivationLocation.text = activation.address
    }

    /**
     * Only the car, motorcycle and truck ids of TipoVeiculoTexto have icons; any other id returns
     * 0.
     */
    private fun getVehicleDrawableResource(vehicleTypeId: Int): Int {
        return when {
            vehicleTypeId == TipoVeiculoTexto.CARROS.id -> R.drawable.ic_car
            vehicleTypeId == TipoVeiculoTexto.MOTOS.id -> R.drawable.ic_motorcycle
            vehicleTypeId == TipoVeiculoTexto.CAMINHOES.id -> R.drawable.ic_truck
            else -> 0
        }
    }
}
