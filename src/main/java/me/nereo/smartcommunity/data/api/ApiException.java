/*
 * Checked exception that carries only a message string, with no cause attached.
 */
package me.nereo.smartcommunity.data.api;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

}
