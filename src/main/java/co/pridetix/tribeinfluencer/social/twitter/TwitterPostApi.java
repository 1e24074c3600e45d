/*
 * Holds one shared constant. Interface fields are implicitly public static final, so every class
 * that reads HOSTURL gets the same path string.
 */
package co.pridetix.tribeinfluencer.social.twitter;

/**
 * Path of the chunked media upload endpoint on the Twitter upload host. VideoUploadTask signs
 * requests for this path, so TwitterUploadVideoService must send them to the same one.
 */
public interface TwitterPostApi {
    String HOSTURL = "/1.1/media/upload.json";
}
