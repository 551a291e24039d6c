/*
 * Holds WEEK_DAY, indexed 1 to 7, mapping to 6, 0, 1 … 5; slot 0 stays zero.
 */
package br.com.ralretec.android.helper;

public class Values {

    public static final int[] WEEK_DAY = new int[8];

    static {
        WEEK_DAY[1] = 6;
        WEEK_DAY[2] = 0;
        WEEK_DAY[3] = 1;
        WEEK_DAY[4] = 2;
        WEEK_DAY[5] = 3;
        WEEK_DAY[6] = 4;
        WEEK_DAY[7] = 5;
    }
}
