// Stand-in for input-mask's AffinityCalculationStrategy (com.redmadrobot.inputmask is not served):
// how MaskedTextChangedListener picks one of its masks for the text. CAPACITY: the mask with the
// fewest slots that still holds all the characters typed; the primary mask wins a tie.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    CAPACITY
}
