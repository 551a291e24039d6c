package br.com.ralretec.android.screens.mainscreen

import android.view.View

import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.DialogComprovanteBinding

import kotlin.jvm.internal.Ref

/**
 * Updates the renew section of the receipt dialog depending on whether the activation can be cancelled or renewed
 */
internal class UpdateRenewVisibilityAction internal constructor(
    private val canCancelActivationWithRefund: Ref.BooleanRef,
    private val recipientViewBinding: DialogComprovanteBinding,
    private val activationCanBeCanceled: Boolean,
    private val activationCanBeRenewed: Boolean
) : Function0<Unit> {
    /**
     * The refund flag is a shared Ref read on each invoke, so changes made after construction are
     * seen.
     */
    override fun invoke() {
        // When the refund flag is set, it takes priority and both activation flags are ignored.
        if (canCancelActivationWithRefund.element) {
            // Activation can be cancelled with a refund
            recipientViewBinding.tvRenew.setText(R.string.R_string_cancel_instruction)
            recipientViewBinding.tvRenew.visibility = View.VISIBLE
            recipientViewBinding.btnCancelReceipt.visibility = View.VISIBLE
        } else {
            // Activation can be cancelled and renewed
            if (activationCanBeCanceled && activationCanBeRenewed) {
                // With both allowed, the instruction text is hidden and the renew button keeps its
                // current visibility.
                recipientViewBinding.tvRenew.visibility = View.GONE
                recipientViewBinding.btnCancelReceipt.visibility = View.VISIBLE
            } else if (activationCanBeCanceled) {
                // Activation can only be cancelled
                recipientViewBinding.tvRenew.setText(R.string.R_string_cancel_instruction)
                recipientViewBinding.tvRenew.visibility = View.VISIBLE
                recipientViewBinding.btnRenewReceipt.visibility = View.GONE
                recipientViewBinding.btnCancelReceipt.visibility = View.VISIBLE
            } else if (activationCanBeRenewed) {
                // Renew only: the text keeps whatever string it already has, and the buttons are
                // left unchanged.
                recipientViewBinding.tvRenew.visibility = View.VISIBLE
            } else {
                // Activation can neither be cancelled nor renewed
                recipientViewBinding.layoutRenew.visibility = View.GONE
            }
        }
    }
}
