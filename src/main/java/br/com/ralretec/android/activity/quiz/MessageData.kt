/*
 * Groups user credentials with quiz and prefecture ids, exposing the user as userData.
 */
package br.com.ralretec.android.activity.quiz

class MessageData(
        private val user: UserDataWrapper,
        val quizId: Long,
        val prefectureId: Long,
) {
    val userData: UserDataWrapper
        get() = user
}
