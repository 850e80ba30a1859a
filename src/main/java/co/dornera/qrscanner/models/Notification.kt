/*
 * Serializable title, message and type; @JvmOverloads lets Java callers omit any trailing
 * arguments.
 */
package co.dornera.qrscanner.models

import java.io.Serializable

data class Notification @JvmOverloads constructor(
        val title: String? = "",
        val message: String? = "",
        val type: String? = ""): Serializable{

}
