/*
 * RecyclerView adapter that lists vehicles, showing each one's plate, description, an
 * auto-activation note and a park button. The park button shows either a vehicle-type icon or the
 * time left on the first activation stored for that plate. Vehicles and per-plate activation lists
 * are supplied through setters. These only swap references, so the caller must use the adapter's
 * notify methods to redraw rows. Binding works on a detached Realm copy of each vehicle and hands
 * it to the click callbacks together with the first activation, or null.
 */
package br.com.ralretec.android.screens.mainscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.ListitemVehicleMainBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.util.PADate
import io.realm.Realm

/**
 * T is the activation type. Binding computes a remaining time only for AtivacaoTempo and
 * AtivacaoCartao. Any other T gives 0, which is displayed as a formatted zero with the history
 * icon.
 */
class VehiclesAdapter<T>(private val context: Context, private val realm: Realm) :
    RecyclerView.Adapter<VehiclesAdapter<T>.ViewHolder>() {

    private val mInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var mVehicles: List<out Veiculo> = ArrayList(0)
    /**
     * Keyed by plate string. Only element 0 of each list is ever read.
     */
    private var mActivations: ArrayMap<String, List<T>> = ArrayMap(3)
    private val mPrefeituraDao: PrefeituraDAO = PrefeituraDAO(realm)
    /**
     * Stays null until setOnButtonClickListener is called. While null, button clicks do nothing.
     */
    private var mButtonClickListener: ((vehicle: Veiculo, activation: T?, position: Int) -> Unit)? = null
    private var mItemClickListener: ((vehicle: Veiculo, activation: T?, position: Int) -> Unit)? = null

    init {
        // Stable ids rely on getItemId below, which derives each id from the plate.
        setHasStableIds(true)
    }

    fun setItemList(veiculos: List<out Veiculo>) {
        mVehicles = veiculos
    }

    fun getVehicleList(): List<Veiculo> {
        return mVehicles
    }

    /**
     * Replaces the whole list for one plate. When the map was passed in through the two-argument
     * setItemList, this writes into the caller's map object.
     */
    fun setActivations(plate: String, items: List<T>) {
        mActivations[plate] = items
    }

    override fun getItemId(position: Int): Long {
        // The id is the plate string's hashCode widened to Long. The !! throws if a vehicle has a
        // null plate.
        return mVehicles[position].placa!!.hashCode().toLong()
    }

    fun setItemList(
        veiculos: List<out Veiculo>,
        ativacoes: ArrayMap<String, List<T>>
    ) {
        mVehicles = veiculos
        mActivations = ativacoes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListitemVehicleMainBinding =
            ListitemVehicleMainBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mVehicles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The detached copy is what the click lambdas capture, so the callbacks receive a plain
        // object rather than a live Realm one.
        val veiculo = realm.copyFromRealm(mVehicles[position])

        val list = mActivations.get(veiculo.placa)

        holder.binding.tvPlate!!.text = veiculo.placaFormatada
        holder.binding.tvCar!!.text = veiculo.descricaoVeiculoWithPlaceholder
        // INVISIBLE rather than GONE, so the row keeps the note's space when it is hidden.
        holder.binding.tvVehicleNote!!.visibility = if (veiculo.veiculoAtivacaoAutomatica != null) {
            if (veiculo.veiculoAtivacaoAutomatica.ativacaoAutomatica) View.VISIBLE else View.INVISIBLE
        } else View.INVISIBLE

        // Park mode: no activation for this plate, or no prefeitura selected.
        if (list == null || list.isEmpty() || mPrefeituraDao.findPrefeituraSelecionada() == null) {
            holder.binding.btnPark!!.setText(R.string.park)
            // Icon comes from the vehicle type id. REBOQUE and SEMIREBOQUE share one icon. An
            // invalid vehicle, a missing type or an unknown id gives 0, meaning no icon.
            val checkedDrawableRes = if (veiculo.isValid) {
                if (veiculo.tipoVeiculo != null && veiculo.tipoVeiculo.id != null) {
                    val id = veiculo.tipoVeiculo.id.toInt()
                    when (id) {
                        TipoVeiculoTexto.CARROS.id -> R.drawable.ic_car
                        TipoVeiculoTexto.MOTOS.id -> R.drawable.ic_motorcycle
                        TipoVeiculoTexto.CAMINHOES.id -> R.drawable.ic_truck
                        TipoVeiculoTexto.REBOQUE.id, TipoVeiculoTexto.SEMIREBOQUE.id -> R.drawable.ic_reboque
                        else -> 0
                    }
                } else 0
            } else 0
            if (checkedDrawableRes != 0) {
                var drawable = ContextCompat.getDrawable(context, checkedDrawableRes)
                if (drawable != null) {
                    // Vehicle icon drawn at 95% of its intrinsic size
                    drawable.setBounds(
                        0, 0, (drawable.intrinsicWidth.toDouble() * 0.95).toInt(),
                        (drawable.intrinsicHeight.toDouble() * 0.95).toInt()
                    )
                }
                // The relative variant keeps the scaled bounds set above. It also places the icon
                // at the start edge in right-to-left layouts.
                TextViewCompat.setCompoundDrawablesRelative(
                    holder.binding.btnPark!!,
                    drawable, null, null, null
                )
            } else {
                // Clearing is needed because recycled views may still carry an icon from a
                // previous row.
                TextViewCompat.setCompoundDrawablesRelative(
                    holder.binding.btnPark!!,
                    null, null, null, null
                )
            }
        } else {
            val o = list[0]
            // Remaining time is end minus the later of now and start. Example: start 10:00, end
            // 11:00, now 09:50 gives 60 min; now 10:30 gives 30 min.
            val timeRemaining: Long = if (o is AtivacaoTempo) {
                val tempo = o as AtivacaoTempo
                // Salvador (SSA) has its own activation start time
                if (tempo.prefeitura(realm).sigla == "SSA") {
                    tempo.dataFinalAtivacao.time - Math.max(
                        PADate.now()
                            .time,
                        tempo.getTempoInicioAtivacaoSsa(realm).time
                    )
                } else {
                    tempo.dataFinalAtivacao.time - Math.max(
                        PADate.now()
                            .time,
                        tempo.dataInicioAtivacao.time
                    )
                }
            } else if (o is AtivacaoCartao) {
                val cartao = o as AtivacaoCartao
                // The start is the previous activation's dataAtivacao when there is one, otherwise
                // this card's own dataAtivacao.
                val ativacaoAnterior = cartao.getAtivacaoAnterior(realm)
                cartao.dataFinalAtivacao.time - Math.max(
                    PADate.now()
                        .time,
                    ativacaoAnterior?.dataAtivacao?.time ?: cartao.dataAtivacao.time
                )
            } else 0
            // A negative result means the end has passed, so the row falls back to the plain park
            // label with no icon.
            if (timeRemaining < 0) {
                holder.binding.btnPark!!.setText(R.string.park)
                TextViewCompat.setCompoundDrawablesRelative(
                    holder.binding.btnPark!!,
                    null, null, null, null
                )
            } else {
                holder.binding.btnPark!!.text =
                    Formatter.formatMillisAsTime(timeRemaining)
                // Takes a resource id and applies intrinsic bounds, unlike the scaled icon used in
                // park mode.
                holder.binding.btnPark!!.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_history_white,
                    0,
                    0,
                    0
                )
            }
        }
        // The activation is looked up at click time, so it reflects later setActivations calls.
        // The vehicle and position stay as captured at bind time.
        holder.binding.btnPark!!.setOnClickListener(View.OnClickListener { view ->
            if (mButtonClickListener != null) {
                val activations =
                    mActivations[veiculo.placa]
                mButtonClickListener!!(veiculo, activations?.firstOrNull(), position)
            }
        })
        holder.itemView.setOnClickListener(View.OnClickListener { view ->
            if (mItemClickListener != null) {
                val activations =
                    mActivations[veiculo.placa]
                mItemClickListener!!(veiculo, activations?.firstOrNull(), position)
            }
        })
    }

    fun setOnButtonClickListener(onButtonClickListener: (vehicle: Veiculo, activation: T?, position: Int) -> Unit) {
        mButtonClickListener =
            onButtonClickListener
    }

    fun setOnItemClickListener(onItemClickListener: (vehicle: Veiculo, activation: T?, position: Int) -> Unit) {
        mItemClickListener = onItemClickListener
    }

    /**
     * Holds the row's generated binding so that onBindViewHolder can reach its views directly.
     */
    inner class ViewHolder(val binding: ListitemVehicleMainBinding) :
        RecyclerView.ViewHolder(binding.root)

}
