/*
 * Groups a user's id and token, a fleets string and a FleetData, exposing each through a read-only
 * property with a different name.
 */
package br.com.ralretec.android.activity.fleet

class MessageData(
        private val user: UserDataWrapper,
        private val fleets: String,
        private val imei: FleetData,
) {
    val userData: UserDataWrapper
        get() = user

    val fleetData: String
        get() = fleets

    val deviceImei: FleetData
        get() = imei
}
