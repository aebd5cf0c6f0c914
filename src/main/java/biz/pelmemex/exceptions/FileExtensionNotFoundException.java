/*
 * Unchecked exception that only passes its detail message to RuntimeException.
 */
package biz.pelmemex.exceptions;

public class FileExtensionNotFoundException extends RuntimeException {
    public FileExtensionNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
