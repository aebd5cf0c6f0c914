// Stand-in for the Google Places SDK class AutocompleteActivity (not served): instead of searching
// Google's places, the user types the place and, optionally, its position "lat,lng". The position
// is read from that field, else from the place text itself, else by the platform Geocoder; with
// none, the result is RESULT_ERROR with a Status. Needs its <activity> entry in the manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText placeText;
    private EditText positionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        placeText = new EditText(this);
        placeText.setTag("place");
        placeText.setHint("Search a place");
        placeText.setSingleLine();
        root.addView(placeText);

        positionText = new EditText(this);
        positionText.setTag("position");
        positionText.setHint("Latitude,longitude (optional)");
        positionText.setInputType(InputType.TYPE_CLASS_TEXT);
        positionText.setSingleLine();
        root.addView(positionText);

        Button ok = new Button(this);
        ok.setTag("ok");
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> choose());
        root.addView(ok);

        setContentView(root);
    }

    private void choose() {
        String place = placeText.getText().toString().trim();
        String position = positionText.getText().toString().trim();
        if (place.isEmpty() && position.isEmpty()) return;

        String address = place;
        LatLng latLng = parseLatLng(position);
        if (latLng == null) latLng = parseLatLng(place);
        if (latLng == null && !place.isEmpty() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(this).getFromLocationName(place, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    latLng = new LatLng(a.getLatitude(), a.getLongitude());
                    if (a.getAddressLine(0) != null) address = a.getAddressLine(0);
                }
            } catch (IOException e) {
                // no geocoder service: no position
            }
        }
        if (latLng == null) {
            Status status = new Status(CommonStatusCodes.ERROR, "No place found for \"" + place + "\"");
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
            finish();
            return;
        }
        // With only a position typed, the name and address are that text itself, where the SDK's
        // name and address come from Google's place data.
        if (place.isEmpty()) {
            place = position;
            address = position;
        }

        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        // The place ID is the found position joined as "lat,lng" (for example "12.97,77.59"), not
        // an ID that Google's Places service issues.
        Place result = new Place(
                has(fields, Place.Field.ID) ? latLng.latitude + "," + latLng.longitude : null,
                has(fields, Place.Field.NAME) ? place : null,
                has(fields, Place.Field.ADDRESS) ? address : null,
                has(fields, Place.Field.LAT_LNG) ? latLng : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, result));
        finish();
    }

    private static boolean has(List<String> fields, Place.Field field) {
        return fields == null || fields.contains(field.name());
    }

    /** "12.97, 77.59" -> LatLng; anything else -> null. */
    private static LatLng parseLatLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
