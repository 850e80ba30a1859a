/*
 * Mutable serializable record pairing a name and type with icon and color integers.
 */
package co.dornera.qrscanner.models

import java.io.Serializable

data class Data(
        var name: String? = "",
        var icon: Int = 0,
        var type: String? = "",
        var color: Int = 0): Serializable{

}
