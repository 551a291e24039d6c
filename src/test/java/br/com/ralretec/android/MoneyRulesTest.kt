/*
 * Checks three money rules under Robolectric: the output of Formatter.formatAmount and
 * MoneyTextWatcher, the field errors from the card form presenter, and the brand lookup in
 * CardAddDataSource.checkCardBrand. Each test first calls TestSupport.startServer. The two card
 * tests then open CardAddActivity through cardForm, which returns only once the stored
 * BandeiraCartao rows reach the count expected for that payment method.
 */
package br.com.ralretec.android

import android.content.Intent
import android.widget.EditText
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.MoneyTextWatcher
import br.com.ralretec.android.model.compra.BandeiraCartao
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.screens.cardaddscreen.CardAddContract.CardFields
import br.com.ralretec.android.screens.cardaddscreen.CardAddDataSource
import br.com.ralretec.android.util.PADate
import com.google.android.material.textfield.TextInputLayout
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules the money jobs rest on: money formatting, the card form's checks and the card brand by BIN. */
@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {

    @Before
    fun setUp() {
        // Runs before every test, so each card form below opens with TestSupport's server already
        // started.
        TestSupport.startServer()
    }

    /** The card form for a payment method, once it holds the server's brands for that method. */
    private fun cardForm(method: String, brands: Long): CardAddActivity {
        // The payment method travels in the "metodo_pagamento" extra, and setup() takes the
        // activity through create, start and resume before get() hands it back.
        val form = Robolectric.buildActivity(CardAddActivity::class.java, Intent().putExtra("metodo_pagamento", method)).setup().get()
        // The form is returned only once the default Realm holds exactly `brands` BandeiraCartao
        // rows: 5 for credit and 3 for debit in the tests below.
        waitUntil { Realm.getDefaultInstance().where(BandeiraCartao::class.java).count() == brands }
        return form
    }

    @Test
    fun moneyFormatting() {
        // Thousands are grouped with a dot, decimals follow a comma, and a plain space follows R$.
        // 0.05 keeps both decimals and the leading zero.
        assertEquals("R$ 1.234,50", Formatter.formatAmount(1234.5))
        assertEquals("R$ 0,05", Formatter.formatAmount(0.05))
        // The "other value" field: digits are cents, with no grouping, so the dialog can read it back.
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(MoneyTextWatcher(field, Locale("pt", "BR")))
        // The six digits are read as cents, so 123456 becomes 1234,56, with a no-break space after
        // R$ and no thousands dot, unlike formatAmount.
        field.setText("123456")
        assertEquals("R$\u00A01234,56", field.text.toString())
        // Deleting the last character leaves the digits 12345, which the watcher reads again as
        // cents and shows as 123,45.
        field.text.delete(field.length() - 1, field.length())
        assertEquals("R$\u00A0123,45", field.text.toString())
    }

    @Test
    fun cardFieldChecks() {
        val form = cardForm("CARTAO_CREDITO", 5)
        // Runs one presenter check, then reads the TextInputLayout's error. Null means the value
        // passed and any text means it was refused. Only the number checks pass a method.
        fun check(field: CardFields, value: String, layout: Int, method: String? = null): CharSequence? {
            form.mPresenter.validateField(field, value, method)
            return form.findViewById<TextInputLayout>(layout)!!.error
        }
        // Credit cards take 14 to 16 digits, debit cards 13 to 19, each of a known brand.
        assertNotNull(check(CardFields.NUMBER, "4111 1111 1111 1", R.id.etCardNumberLayout, "CARTAO_CREDITO"))
        // The same 13 digits that fail for credit above pass for debit. The next line's 17 digits
        // are too many for credit.
        assertNull(check(CardFields.NUMBER, "4111 1111 1111 1", R.id.etCardNumberLayout, "CARTAO_DEBITO"))
        assertNotNull(check(CardFields.NUMBER, "4111 1111 1111 1111 1", R.id.etCardNumberLayout, "CARTAO_CREDITO"))
        // A four-digit code passes and a five-digit one fails.
        assertNull(check(CardFields.CODE, "1234", R.id.etCardCodeLayout))
        assertNotNull(check(CardFields.CODE, "12345", R.id.etCardCodeLayout))
        // A month already past by PADate.now fails, a later one passes, and the current month
        // still passes. The same date without the slash fails.
        assertNotNull(check(CardFields.EXPIRATION, "01/20", R.id.etCardExpirationLayout))
        assertNull(check(CardFields.EXPIRATION, "12/30", R.id.etCardExpirationLayout))
        assertNull(check(CardFields.EXPIRATION, SimpleDateFormat("MM/yy").format(PADate.now()), R.id.etCardExpirationLayout))
        assertNotNull(check(CardFields.EXPIRATION, "1230", R.id.etCardExpirationLayout))
        // A single name is refused, while a first name and surname are accepted.
        assertNotNull(check(CardFields.NAME, "MARIA", R.id.etCardNameLayout))
        assertNull(check(CardFields.NAME, "MARIA TESTE", R.id.etCardNameLayout))
        // The CEP needs all eight digits, and 35.430-00 is one short.
        assertNotNull(check(CardFields.CEP, "35.430-00", R.id.etCepLayout))
        assertNull(check(CardFields.CEP, "35.430-001", R.id.etCepLayout))
    }

    @Test
    fun cardBrandByBin() {
        cardForm("CARTAO_CREDITO", 5)
        fun brand(number: String): String? {
            var found: String? = null
            // `found` is read right after the call, so a lookup that called back later would show
            // here as null.
            CardAddDataSource().checkCardBrand(number) { found = it?.id }
            return found
        }
        assertEquals("VISA", brand("4111111111111111"))
        // Also a Visa BIN: the brand with the lower "ordem" wins.
        assertEquals("ELO", brand("4011780000000000"))
        assertEquals("MASTERCARD", brand("2221000000000009"))
        assertEquals("AMEX", brand("378282246310005"))
        // A number that no stored brand matches reads as null.
        assertNull(brand("9999999999999999"))
        // The debit form keeps only the debit brands.
        cardForm("CARTAO_DEBITO", 3)
        assertNull(brand("378282246310005"))
        assertEquals("MASTERCARD", brand("5105105105105100"))
    }
}
