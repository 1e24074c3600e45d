/*
 * Brand record with a name, logo id and logo image; reading any of the three lateinit fields unset
 * throws.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.Record
import com.google.gson.annotations.SerializedName

class Brand : Record() {
    lateinit var name: String
    @SerializedName("logo_id")
    lateinit var logoId:String
    lateinit var logo: HeroImage
    var id: Int? = null
}
