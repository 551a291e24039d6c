/*
 * Registers a vehicle: the user picks a type in a radio group and types a plate, and once the
 * plate reaches seven characters the presenter looks up the model and the description and save
 * button appear. The presenter reports back through the view callbacks here, such as modelFound,
 * invalidPlate, invalidField, validationSucceeded, vehicleSaved and showError, which update the
 * layout and close the progress dialog opened before each request. selectedType is shared state,
 * set by the radio group and by vehicleTypeFound and sent with every validation. When started with
 * the "cadastro" extra set, a validated vehicle goes back to the caller instead of being saved.
 */
package br.com.ralretec.android.screens.vehiclesscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityVehicleBinding
import br.com.ralretec.android.databinding.DialogVeiculoAddBinding
import br.com.ralretec.android.model.veiculo.TipoVeiculoTexto
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.ValidationUtil
import br.com.ralretec.android.widget.Dialog

class VehicleActivity : BaseActivity(), VehicleContract.View {
    private lateinit var mPresenter: VehicleContract.Presenter
    private lateinit var binding: ActivityVehicleBinding
    /**
     * -1 means no type is known yet; validationSucceeded then falls back to the radio group's
     * current selection.
     */
    private var selectedType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = VehiclePresenter(this, mRealm)

        // The "cadastro" flag picks the action bar variant here and also decides in
        // validationSucceeded whether the vehicle is returned or saved.
        if(intent.getBooleanExtra("cadastro", false)) {
            buildSupportActionBarWithoutButton(R.string.title_activity_vehicle);
        } else {
            buildSupportActionBar(R.string.title_activity_vehicle, true)
        }
        buildVehicleTypeSelection()
        buildPlateEditText()
        buildDescriptionEditText()
        buildSaveButton()

        // On recreation the watcher is attached in onRestoreInstanceState instead, after the
        // restored plate text is set, so restoring a seven-character plate does not start a new
        // lookup.
        if (savedInstanceState == null) {
            binding.etPlate.addTextChangedListener(textChangedListener)
        }
    }

    override fun setVehicleTypeSelectionVisible() {
        binding.rgVeiculo.visibility = View.VISIBLE
        binding.tvTipoVeiculo.visibility = View.VISIBLE
    }

    override fun setVehicleTypeSelectionGone() {
        // Checking the car button fires the checked-change listener if it was not already checked,
        // which sets selectedType to the car id and shows the plate field.
        binding.rgVeiculo.check(R.id.rbCar)
        binding.rgVeiculo.visibility = View.GONE
        binding.tvTipoVeiculo.visibility = View.GONE
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.etPlate.addTextChangedListener(textChangedListener)
    }

    private fun buildPlateEditText() {
        // Appends to the existing filters so any limits already set on the field are kept.
        binding.etPlate.filters = binding.etPlate.filters + InputFilter.AllCaps()
        binding.etPlate.typeface = Typeface.MONOSPACE
    }

    private fun buildVehicleTypeSelection() {
        binding.rgVeiculo.setOnCheckedChangeListener { group, checkedId ->
            focusToNextField()
            binding.tvPlate.visibility = View.VISIBLE
            binding.etPlate.visibility = View.VISIBLE
            // Relies on checkedId being one of the three known buttons; any other id makes
            // getVehicleType return null.
            selectedType = getVehicleType()!!.id
        }
    }

    private fun buildDescriptionEditText() {
        binding.etDescription.setOnEditorActionListener { view, actionId, event ->
            KeyboardUtil.hideSoftInputWindow(binding.etDescription)
            // Returning true consumes the editor action so the default IME handling does not run.
            true
        }
    }

    /**
     * Calling this again replaces the click listener, so later taps validate with the new flags;
     * invalidField does this after the foreign-plate dialog.
     */
    private fun buildSaveButton(bypassPlate: Boolean = false, skipAlert: Boolean = false) {
        binding.btnSave.setOnClickListener {
            // Errors are cleared first so validationFinishedWithError only sees errors raised by
            // this validation round.
            binding.tvTipoVeiculo.error = null
            binding.etPlate.error = null
            binding.etDescription.error = null

            mPresenter.validateFields(selectedType, binding.etPlate.text.toString(), binding.etDescription.text.toString(), bypassPlate, skipAlert)
        }
    }

    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val plateRawText = binding.etPlate.sanitizedTextAlphanumeric

            // Only a length of exactly seven starts a lookup, for example "ABC1D23"; six or eight
            // characters do nothing, and each edit that leaves seven characters starts another
            // lookup. Missing coordinates are sent as 0.0.
            if (plateRawText.length == 7) {
                Dialog.showProgressDialog(this@VehicleActivity)
                mPresenter.searchForModel(plateRawText, intent.getFloatExtra("last_lat", 0.0f), intent.getFloatExtra("last_lng", 0.0f))
                binding.tvDescription.visibility = View.VISIBLE
                binding.etDescription.visibility = View.VISIBLE
                // These stay visible even if the lookup later fails.
                binding.btnSave.visibility = View.VISIBLE
            }
        }
    }

    override fun modelFound(plate: String, model: String) {
        Dialog.hideProgressDialog()
        binding.etDescription.setText(model)
    }

    override fun vehicleTypeFound(tipoVeiculoId: Int) {
        // Overrides the radio choice until the user checks another button.
        selectedType = tipoVeiculoId
    }

    override fun invalidPlate(plate: String, error: VehicleContract.PlateError) {
        Dialog.hideProgressDialog()

        when (error) {
            // Only these two errors show an alert; any other value just closes the progress
            // dialog.
            VehicleContract.PlateError.INVALID_PLATE, VehicleContract.PlateError.NOT_REGISTERED -> Dialog.alertOk(this, "Modelo não encontrado!", "Não conseguimos encontrar o modelo do seu veículo.\n" + "Por favor, verifique a placa digitada.", 0).show()
            else -> {
            }
        }
        // The type selection is shown so the user can choose manually, and the stale model is
        // cleared.
        binding.rgVeiculo.visibility = View.VISIBLE
        binding.etDescription.setText("")
    }

    override fun validationSucceeded(vehicle: Veiculo) {
        if(intent.getBooleanExtra("cadastro", false)) {
            val returnIntent = Intent()
            // The vehicle goes back to the caller in the result before its type id is assigned
            // below.
            returnIntent.putExtra("veiculo", vehicle)
            setResult(RESULT_OK, returnIntent)
            finish()
            return
        }

        // Example: selectedType is -1 and the truck button is checked, so the id of CAMINHOES is
        // used; if nothing is checked either, -1 is stored.
        if (selectedType == -1 && getVehicleType() != null) {
            vehicle.tipoVeiculoId = getVehicleType()!!.id.toLong()
        } else {
            vehicle.tipoVeiculoId = selectedType.toLong()
        }

        showConfirmationDialog(vehicle)
    }

    private fun getVehicleType(): TipoVeiculoTexto? {// Check which radio button is selected
        return when (binding.rgVeiculo.checkedRadioButtonId) {
            R.id.rbCar -> TipoVeiculoTexto.CARROS
            R.id.rbMotorcycle -> TipoVeiculoTexto.MOTOS
            R.id.rbTruck -> TipoVeiculoTexto.CAMINHOES
            else -> null
        }
    }

    private fun showConfirmationDialog(vehicle: Veiculo) {
        // This local binding shadows the activity's binding, so inside this method binding refers
        // to the dialog's views.
        val binding = DialogVeiculoAddBinding.inflate(LayoutInflater.from(this))
        val dialogLayout: View = binding.root

        // Because && binds tighter than ||, the truck icon is used for CAMINHOES and for every id
        // other than REBOQUE and SEMIREBOQUE; the trailer icon appears only for those two.
        binding.imgVehicleType.setImageResource(
                if (vehicle.tipoVeiculoId.toInt() == TipoVeiculoTexto.CARROS.id) R.drawable.ic_car
                else if (vehicle.tipoVeiculoId.toInt() == TipoVeiculoTexto.MOTOS.id) R.drawable.ic_motorcycle
                else if (vehicle.tipoVeiculoId.toInt() == TipoVeiculoTexto.CAMINHOES.id || vehicle.tipoVeiculoId.toInt() != TipoVeiculoTexto.REBOQUE.id && vehicle.tipoVeiculoId.toInt() != TipoVeiculoTexto.SEMIREBOQUE.id) R.drawable.ic_truck
                else R.drawable.ic_reboque
        )


        binding.tvVehicleTypeDesc.setText(getVehicleTypeDesc(vehicle.tipoVeiculoId.toInt()))
        binding.tvPlate.setText(vehicle.placaFormatada)
        binding.tvDescription.setText(vehicle.modelo)

        val dialog = AlertDialog.Builder(this)
                .setCancelable(true)
                .setView(dialogLayout)
                .show()

        // Closing discards the vehicle; adding shows a progress dialog that vehicleSaved or
        // showError later hides.
        binding.btnDialogClose.setOnClickListener { dialog.dismiss() }

        binding.btnAdd.setOnClickListener {
            dialog.dismiss()

            Dialog.showProgressDialog(this, getString(R.string.saving_vehicle))

            mPresenter.saveVehicle(vehicle)
        }
    }

    override fun invalidField(field: VehicleContract.VehicleFields, description: VehicleContract.DescriptionError?, skipAlert: Boolean) {
        Dialog.hideProgressDialog()

        when (field) {
            VehicleContract.VehicleFields.TYPE -> binding.tvTipoVeiculo.error = getString(R.string.choose_vehicle_type)
            // For a foreign-looking plate the user is asked, unless skipAlert is set, whether the
            // vehicle is Brazilian. "Sim" reports the plate invalid and rebinds save with
            // skipAlert so the question is not repeated; "Não" clears the error and model, shows
            // the type selection and rebinds save with bypassPlate so the plate check is skipped.
            VehicleContract.VehicleFields.PLATE -> if (description == VehicleContract.DescriptionError.PLATE_NOT_FROM_BRAZIL) {
                binding.etPlate.error = "Verifique sua placa"
                if (!skipAlert) {
                    Dialog.alert(this, "ATENÇÃO", "A placa informada não parece ser de origem brasileira.\n\nO veículo que você está tentando cadastrar é do Brasil?", 0)
                            .setPositiveButton("Sim") { dialog, which ->
                                Dialog.alertOk(this, "PLACA INVÁLIDA", "A placa que você informou é inválida, verifique a placa.", 0)
                                        .show()
                                buildSaveButton(false, true)
                            }
                            .setNegativeButton("Não") { dialog, which ->
                                binding.etPlate.error = null
                                binding.etDescription.setText("")

                                setVehicleTypeSelectionVisible()
                                buildSaveButton(true, true)
                            }
                            .show()
                }
            } else {
                // Any other plate error asks for the full plate.
                binding.etPlate.error = getString(R.string.type_full_plate)
            }
            VehicleContract.VehicleFields.DESCRIPTION -> binding.etDescription.error = getString(R.string.message_invalid_vehicle_model)
            else -> {
            }
        }
    }

    override fun validationFinishedWithError() {
        // Focus follows the form order: type first, then plate, then description.
        if (binding.tvTipoVeiculo.error != null) binding.rgVeiculo.requestFocus()
        else {
            val view = if (binding.etPlate.error != null) binding.etPlate else binding.etDescription
            view.requestFocus()
            KeyboardUtil.showSoftInputWindow(view)
        }
    }

    override fun vehicleSaved() {
        Dialog.hideProgressDialog()
        Dialog.toast(this, R.string.message_vehicle_created)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(error: VehicleContract.Error, message: String?) {
        Dialog.hideProgressDialog()
        when (error) {
            // A duplicate plate ends the screen with RESULT_CANCELED once the user taps OK.
            VehicleContract.Error.PLATE_ALREADY_REGISTERED -> Dialog.alert(this, R.string.mensagem_placa_existe, 0)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }.show()
            VehicleContract.Error.CONNECTION_ERROR -> Dialog.alertOk(this, R.string.mensagem_falha_conexao, 0)
                    .show()
            // The presenter's message is shown when present, otherwise a generic unexpected-error
            // text.
            VehicleContract.Error.GENERIC_ERROR -> Dialog.alertOk(this, message ?: getString(R.string.mensagem_erro_inesperado), 0).show()
            else -> {
            }
        }
    }

    private fun focusToNextField() {
        // Focus goes to the plate while ValidationUtil rejects it, otherwise to the description;
        // nothing happens if that view already has focus, so the keyboard is not shown again.
        val view = if (!ValidationUtil.isValidPlate(binding.etPlate.text.toString())) binding.etPlate else binding.etDescription

        if (currentFocus != view) {
            view.requestFocus()
            KeyboardUtil.showSoftInputWindow(view)
        }
    }

    private fun getVehicleTypeDesc(type: Int): String {
        // Ids not matched here, such as REBOQUE or SEMIREBOQUE, get the truck label.
        return if (type == TipoVeiculoTexto.CARROS.id) getString(R.string.tipo_carro)
        else if (type == TipoVeiculoTexto.CAMINHOES.id) getString(R.string.tipo_caminhao)
        else if (type == TipoVeiculoTexto.MOTOS.id) getString(R.string.tipo_moto)
        else getString(R.string.tipo_caminhao)
    }
}
