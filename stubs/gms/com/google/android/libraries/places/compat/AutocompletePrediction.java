// Stand-in for places-compat's AutocompletePrediction: one address suggestion. The app also
// implements it for its own city items.
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

import java.util.List;

public interface AutocompletePrediction {
    String getPlaceId();

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);

    CharSequence getFullText(CharacterStyle matchStyle);

    List<Integer> getPlaceTypes();

    AutocompletePrediction freeze();

    boolean isDataValid();
}
