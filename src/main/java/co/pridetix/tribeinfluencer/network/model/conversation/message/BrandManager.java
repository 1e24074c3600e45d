/*
 * Serializable model read by Gson, holding an id, first and last names and a list of brands.
 */
package co.pridetix.tribeinfluencer.network.model.conversation.message;

import co.pridetix.tribeinfluencer.models.Brand;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandManager implements Serializable {

    /**
     * This field has no annotation, so Gson matches it by its field name; "id" reads the same
     * under any naming policy.
     */
    int id;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("brands")
    List<Brand> brands;
}
