// Stand-in for the Google Places SDK enum AutocompleteActivityMode (not served).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
