/*
 * Unchecked exception that only passes its detail message to RuntimeException.
 */
package biz.pelmemex.exceptions;

public class HeaderAdapterNotFoundException extends RuntimeException {
    public HeaderAdapterNotFoundException(String message){
        super(message);
    }
}
