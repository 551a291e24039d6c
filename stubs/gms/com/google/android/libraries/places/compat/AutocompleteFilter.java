// Stand-in for places-compat's AutocompleteFilter: narrows autocomplete results. The app passes
// none (null), so the stand-in has no settings.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {
}
