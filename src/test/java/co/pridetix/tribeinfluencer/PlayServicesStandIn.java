/*
 * A Robolectric shadow: the @Implementation method replaces
 * GoogleApiAvailability.isGooglePlayServicesAvailable, so every caller, for any context, is told
 * SUCCESS and takes the path for a device with Play services ready.
 */
package co.pridetix.tribeinfluencer;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services (a device part, not rebuilt here): this host has no Google-signed
 * Play services package, so the availability check answers as a phone that has them up to date. Registered for all
 * tests in robolectric.properties.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesStandIn {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
