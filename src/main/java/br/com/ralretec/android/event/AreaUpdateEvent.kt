/*
 * Carries area lists; its companion replays the last list to each new subscriber.
 */
package br.com.ralretec.android.event

import br.com.ralretec.android.model.Area

class AreaUpdateEvent(val areas: List<Area>) {

    companion object : StateListener<AreaUpdateEvent>() {
        /**
         * Exact, case-sensitive match against "UMR" only.
         */
        fun shouldConsiderAreas(prefectureAbbr: String): Boolean {
            return prefectureAbbr == "UMR"
        }
    }

    fun emit() {
        AreaUpdateEvent.emit(this)
    }
}
