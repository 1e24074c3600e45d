/*
 * Wraps a Mixpanel instance for analytics: identifying the user, setting people properties, timing
 * events and sending events described by Property objects built with PropertiesBuilder. send is
 * the main path. It returns early when no session user is set, then clears and registers super
 * properties when asked. It identifies the session influencer before setting people properties,
 * applies counter increments, stamps a time property and tracks the event. PropertiesBuilder fills
 * a single Property and creates each JSON object or map on first use, so categories never set stay
 * null and send skips them.
 */
package co.pridetix.tribeinfluencer.v2.analytics;

import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.models.Influencer;

import com.mixpanel.android.mpmetrics.InAppNotification;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelHelper {
	private final String TAG = "MixpanelHelper";
    private MixpanelAPI instance;

    public MixpanelHelper() {
        instance = MixpanelAPI.getInstance(App.getInstance(), EnvironmentConfiguration.INSTANCE.getEnv().getMixpanelProjectKey());

        // Reflection clears the library's private mTrackingDebug field. Any failure, such as the
        // field being absent, is printed and ignored, and the constructor still completes.
        try {
            Field tracDebug = MixpanelAPI.class.getDeclaredField("mTrackingDebug");
            tracDebug.setAccessible(true);
            tracDebug.set(instance, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetSession() {
        instance.reset();
    }

	public void setPeopleProperties(String userName, String userEmail) {
        instance.getPeople().set("name", userName);
        instance.getPeople().set("email", userEmail);
    }

    public void timeEvent(String eventId) {
        instance.timeEvent(eventId);
    }

    /**
     * Does nothing when the influencer or its id is null.
     */
    public void identify(Influencer creator) {
        if (creator != null && creator.getId() != null)
            identify(creator.getId());
    }

    public void identify(Long creatorId) {
        if (creatorId != null) {
            // The same string id is used for both the people profile and the events.
            instance.getPeople().identify(String.valueOf(creatorId));
            instance.identify(String.valueOf(creatorId));
        }
    }

    public InAppNotification isSurveyAvailable(){
        return instance.getPeople().getNotificationIfAvailable();
    }

    public void flush() {
        instance.flush();
    }

    public void send(Property propertyContainer) {
        // With no session user, nothing is sent at all, including increments and super properties.
        if(!Session.getInstance().isUserSet()) return;

        if (propertyContainer.superProp != null) {
            // Clearing first replaces the whole super property set; otherwise the new keys are
            // merged into those already registered.
            if (propertyContainer.removePreviousSuper)
                instance.clearSuperProperties();

            instance.registerSuperProperties(propertyContainer.superProp);
        }

        if (propertyContainer.peopleProp != null) {
            // Identifying first makes the people update apply to the current session user's
            // profile.
            identify(Session.getInstance().getInfluencer());
            instance.getPeople().set(propertyContainer.peopleProp);
        }

        if (propertyContainer.incrementProperties != null) {
            for (Map.Entry<String, Integer> property : propertyContainer.incrementProperties.entrySet())
                instance.getPeople().increment(property.getKey(), property.getValue());
        }

        // Runs before tracking and leaves prop non-null. Because it changes the Property itself,
        // sending the same object again updates its time.
        addTimeEvent(propertyContainer);

        if (propertyContainer.prop == null)
            instance.track(propertyContainer.eventName);
        else
            instance.track(propertyContainer.eventName, propertyContainer.prop);
    }

    private void addTimeEvent(Property propertyContainer) {
        if (propertyContainer.prop == null)
            propertyContainer.prop = new JSONObject();

        try {
            // This overwrites any "time" value the caller added, replacing it with the current
            // epoch milliseconds.
            propertyContainer.prop.put(SpecialProperties.TIME, Calendar.getInstance().getTimeInMillis());
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static class SpecialProperties {
        static String TIME = "time";
    }

    /**
     * Keys with a "$" prefix match Mixpanel's reserved profile property names.
     */
    public static class ReservedProperties {
        public static String NAME = "$name";
        static String EMAIL = "$email";
        static String PHONE = "$phone";
        static String FIRST_NAME = "$first_name";
        static String LAST_NAME = "$last_name";
    }

    public static class PropertiesBuilder {
        Property property;

        public PropertiesBuilder(String eventName) {
            property = new Property();

            // Concatenating with "" turns a null event name into the text "null".
            property.eventName = "" + eventName;
        }

        /**
         * Defaults to false, so super properties are merged unless this is set.
         */
        public PropertiesBuilder removePreviousSuper(boolean removePreviousSuper) {
            property.removePreviousSuper = removePreviousSuper;
            return this;
        }

        public Property build() {
            return property;
        }

        /**
         * With org.json, putting a null value removes the key rather than storing null. A
         * JSONException, such as for a non-finite number, is printed and the builder continues.
         */
        public PropertiesBuilder addProperty(String key, Object value) {
            if (property.prop == null)
                property.prop = new JSONObject();

            try {
                property.prop.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        PropertiesBuilder addSuperProperty(String key, Object value) {
            if (property.superProp == null)
                property.superProp = new JSONObject();

            try {
                property.superProp.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        PropertiesBuilder addConditionalProperty(String key, Object value, boolean addProperty) {
            if (addProperty) {
                addProperty(key, value);
            }

            return this;
        }

        public PropertiesBuilder addConditionalSuperProperty(String key, Object value, boolean addprop)
        {
            if (addprop)
                addSuperProperty(key, value);

            return this;
        }

        PropertiesBuilder addConditionalPeopleProperty(String key, Object value, boolean addprop) {
            if (addprop) {
                addPeopleProperty(key, value);
            }

            return this;
        }

        /**
         * A second call with the same key replaces the earlier amount rather than adding to it.
         * Calling ("x", 1) and then ("x", 2) increments by 2.
         */
        PropertiesBuilder incrementPeopleProperty(String key, int value) {
            if (property.incrementProperties == null)
                property.incrementProperties = new HashMap<>();

            property.incrementProperties.put(key, value);
            return this;
        }

        PropertiesBuilder addPeopleProperty(String key, Object value) {
            if (property.peopleProp == null)
                property.peopleProp = new JSONObject();

            try {
                property.peopleProp.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

    }

    /**
     * The fields are package-private and read directly by send. Any of them left null is skipped,
     * except eventName.
     */
    public static class Property {
        String eventName;
        boolean removePreviousSuper;
        JSONObject prop;
        JSONObject peopleProp;
        JSONObject superProp;
        Map<String, Integer> incrementProperties;
    }
}
