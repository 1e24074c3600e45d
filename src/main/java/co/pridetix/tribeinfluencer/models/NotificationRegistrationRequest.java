/*
 * A request body with setters only; Gson writes the two fields under their SerializedName keys.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.SerializedName;

/**
 * Registers this device's push token with the server.
 */
public class NotificationRegistrationRequest {
    /**
     * Gson skips null fields by default, so a field left unset is not sent at all.
     */
    @SerializedName("platform")
    private String platform;
    @SerializedName("device_id")
    private String deviceId;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
