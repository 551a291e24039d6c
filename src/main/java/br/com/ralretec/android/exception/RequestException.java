/*
 * Unchecked exception for a failed request; with a status code, 404 and "text" give the message
 * "404 - text".
 */
package br.com.ralretec.android.exception;

public class RequestException extends RuntimeException {
    public RequestException(int statusCode, String message) {
        super(String.valueOf(statusCode) + " - " + message);
    }

    public RequestException(String message) {
        super(message);
    }
}
