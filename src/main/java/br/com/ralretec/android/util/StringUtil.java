package br.com.ralretec.android.util;

public class StringUtil {

    /**
     * Whitespace-only strings count as empty.
     */
    public static boolean isEmptyOrNull(String string) {
        return string == null || "".equals(string.trim());
    }

    /**
     * Verifica uma senha
     *
     * Retorna verdadeiro se a senha satisfaz as regras abaixo:
     *
     *  1 - tem dígitos(números)
     *  2 - tem pelo menos uma letra maiúscula
     *  3 - tem pelo menos uma letra minúscula
     *
     * @param str senha
     * @return verdadeiro se todas as regras forem atendidas
     *         falso se pelo menos uma regra não for atendida
     */
    public static boolean isValidPassword(String str){

        // Characters outside the three classes, such as symbols, are ignored. There is no minimum
        // length, so "aB1" passes. A null argument throws.
        boolean digits, upper, lower;
        digits = upper = lower = false;


        for(int i = 0; i < str.length(); i++){

            char c = str.charAt(i);

            if(Character.isDigit(c)){
                digits = true;
            }
            else if(Character.isUpperCase(c)){
                upper = true;
            }
            else if(Character.isLowerCase(c)){
                lower = true;
            }
        }

        return digits && upper && lower;
    }
}
