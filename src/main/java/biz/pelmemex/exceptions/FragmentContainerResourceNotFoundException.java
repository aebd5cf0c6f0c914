/*
 * Unchecked exception carrying a message; thrown when getFragmentContainer returns 0.
 */
package biz.pelmemex.exceptions;

public class FragmentContainerResourceNotFoundException extends RuntimeException {

    public FragmentContainerResourceNotFoundException(String message){
        super(message);
    }
}
