/*
 * Immutable serializable record holding a result string, a bookmark integer and a timestamp
 * string.
 */
package co.dornera.qrscanner.models

import java.io.Serializable

data class History(
        val id: Int = 0,
        val result: String? = "",
        val bookmark: Int = 0,
        val timestamp: String? = ""): Serializable{

}
