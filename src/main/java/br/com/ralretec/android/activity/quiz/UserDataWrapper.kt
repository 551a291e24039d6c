/*
 * Plain holder for a user's numeric id and token string.
 */
package br.com.ralretec.android.activity.quiz

class UserDataWrapper(
        val id: Long,
        val token: String,
)
