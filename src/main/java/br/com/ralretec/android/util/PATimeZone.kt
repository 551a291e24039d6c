/*
 * Maps a zone id to a ZoneId, with an empty id meaning the device's default zone.
 */
package br.com.ralretec.android.util

import org.threeten.bp.ZoneId

class PATimeZone {
  companion object {
    fun getTimeZone(id: String): ZoneId {
      return if (id.isEmpty()) {
        ZoneId.systemDefault()
      } else {
        ZoneId.of(id)
      }
    }
  }
}
