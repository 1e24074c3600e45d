/*
 * Wraps one Facebook AppEventsLogger, created from the application's base context, and passes it
 * either named events with a Bundle of parameters or purchases with an integer revenue and a
 * currency code.
 */
package co.pridetix.tribeinfluencer.analytics;

import android.os.Bundle;

import co.pridetix.tribeinfluencer.global.App;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

// Facebook analytics. Has two log commands, one for standard events and one for purchase events
public class FacebookEventHelper {


    private AppEventsLogger mEventLogger;

    public FacebookEventHelper() {
        mEventLogger = AppEventsLogger.newLogger(App.getInstance().getBaseContext());

    }

    public void sendEvent(String title, Bundle params) {

        mEventLogger.logEvent(title, params);
    }


    public void logPurcahse(Integer revenue, String currencyCode, Bundle eventData) {
        // The Integer is unboxed for BigDecimal, so a null revenue throws; Currency.getInstance
        // throws for anything that is not an ISO 4217 code such as "USD".
        mEventLogger.logPurchase(new BigDecimal(revenue), Currency.getInstance(currencyCode), eventData);
    }
}
