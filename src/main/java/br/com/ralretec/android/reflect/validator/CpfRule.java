/*
 * Saripaar rule for @Cpf fields: isValid tries the CPF check-digit test below first and falls back
 * to ValidationUtil.isValidCnpj, so a field with either kind of number passes.
 */
package br.com.ralretec.android.reflect.validator;

import br.com.ralretec.android.util.ValidationUtil;

import com.mobsandgeeks.saripaar.AnnotationRule;

import java.util.regex.Pattern;

class CpfRule extends AnnotationRule<Cpf, String> {

    public CpfRule(Cpf ruleAnnotation) {
        super(ruleAnnotation);
    }

    @Override
    public boolean isValid(String cpf) {
        return isValidCpf(cpf) || ValidationUtil.isValidCnpj(cpf);
    }

    private boolean isValidCpf(String cpf) {
        if (cpf == null)
            return false;
        final String CPF = cpf.replaceAll("[^0-9]+", "");
        final int CPF_TAM = 11;
        // Input that is not exactly eleven digits fails. Only the digits at indexes 0 to 10 take part in the checks below.
        if (CPF.length() != CPF_TAM)
            return false;

        // Strings of one repeated digit, 00000000000 through 99999999999, are rejected before any
        // check digit is computed.
        for (int i = 0; i < 10; i++) {
            if (Pattern.matches("^" + i + "{" + CPF_TAM + "}$", CPF)) {
                return false;
            }
        }

        int soma = 0;
        int[] pesosCPF = {10, 9, 8, 7, 6, 5, 4, 3, 2};

        for (int i = 0; i < pesosCPF.length; i++) {
            // CPF_TAM - 11 + i equals i, so this weighs the first nine digits by 10 down to 2.
            soma += char2int(CPF.charAt(CPF_TAM - 11 + i)) * pesosCPF[i];
        }

        // The check digit is (10 * sum) mod 11, with 10 mapped to 0; for a sum of 101, 1010 mod 11
        // is 9, so the tenth digit must be 9.
        int div = (10 * soma) % 11;
        div = (div == 10) ? 0 : div;

        if (div != char2int(CPF.charAt(9))) {
            return false;
        }

        // The second check uses the first ten digits, including the one just verified, weighted 11
        // down to 2.
        pesosCPF = new int[]{11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
        soma = 0;

        for (int i = 0; i < pesosCPF.length; i++) {
            soma += char2int(CPF.charAt(CPF_TAM - 11 + i)) * pesosCPF[i];
        }

        div = (10 * soma) % 11;
        div = (div == 10) ? 0 : div;

        return div == char2int(CPF.charAt(10));
    }

    private int char2int(final char C) {
        return Integer.parseInt(String.valueOf(C));
    }
}
