/*
 * Turns ethnicity groups into one flat list for selection. Each group becomes a header item with
 * code HEADER_CODE, followed by its ethnicities, and every item starts unselected. Items go into a
 * Parcel as displayName, then code, then a selection byte. getEthnicityCodes turns a selection
 * back into plain codes.
 */
package co.pridetix.tribeinfluencer.v2.models

import android.os.Parcel
import android.os.Parcelable

import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel

data class EthnicityListItem(
    override var displayName: String?,
    override var code: String?,
    var isSelected: Boolean
) : GenericDataModel(), Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and any nonzero byte counts as
     * selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(code)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * For example, group "A" with ethnicities x and y yields [A (header_item), x, y]. A group
         * whose ethnicities are null still adds its header.
         */
        fun buildEthnicityListItems(ethnicities: Ethnicities): List<EthnicityListItem> {
            val ethnicityListItems = ArrayList<EthnicityListItem>()
            ethnicities.items?.forEach { ethnicityGroup ->
                ethnicityListItems.add(
                    EthnicityListItem(
                        ethnicityGroup.ethnicityGroupName,
                        HEADER_CODE,
                        false
                    )
                )
                ethnicityGroup.ethnicities?.forEach { ethnicity ->
                    ethnicityListItems.add(
                        EthnicityListItem(
                            ethnicity.displayName,
                            ethnicity.code,
                            false
                        )
                    )
                }
            }
            return ethnicityListItems
        }

        /**
         * Builds items without any header rows, and a null list gives an empty result.
         */
        fun buildEthnicityListItemsFromEthnicityList(ethnicities: List<Ethnicity>?): List<EthnicityListItem> {
            val ethnicityListItems = ArrayList<EthnicityListItem>()
            ethnicities?.forEach { ethnicity ->
                ethnicityListItems.add(
                    EthnicityListItem(
                        ethnicity.displayName,
                        ethnicity.code,
                        false
                    )
                )
            }

            return ethnicityListItems
        }

        /**
         * Only null codes are skipped, so header items that are passed in add HEADER_CODE to the
         * result.
         */
        fun getEthnicityCodes(selectedEthnicities: List<EthnicityListItem>): List<String> {
            val selectedEthnicityCodes: ArrayList<String> = ArrayList<String>()

            selectedEthnicities.forEach {
                if (it.code != null)
                    selectedEthnicityCodes.add(it.code!!)
            }
            return selectedEthnicityCodes
        }

        /**
         * Code that marks group-title rows created by buildEthnicityListItems.
         */
        const val HEADER_CODE = "header_item"

        @JvmField
        val CREATOR = object : Parcelable.Creator<EthnicityListItem> {
            override fun createFromParcel(parcel: Parcel): EthnicityListItem {
                return EthnicityListItem(parcel)
            }

            override fun newArray(size: Int): Array<EthnicityListItem?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Compares displayName only, so code and isSelected play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is EthnicityListItem && other.displayName == displayName
    }

    override fun hashCode(): Int {
        // Hashes the code alone, and a null code hashes to 0.
        return code?.hashCode() ?: 0
    }

}
