package exceptions;

/**
 * Thrown by StandardAdresse.addAnschrift when the address type is already taken.
 */
public class DuplicateKeyException extends Exception {

  public DuplicateKeyException(String message) {
    super(message);
  }
}
