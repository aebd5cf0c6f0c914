/*
 * Unchecked exception that only passes its detail message to RuntimeException.
 */
package biz.pelmemex.exceptions;

public class RecyclerViewNotFoundException extends RuntimeException {
    public RecyclerViewNotFoundException(String message){
        super(message);
    }
}
