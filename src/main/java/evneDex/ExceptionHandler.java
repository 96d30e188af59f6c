/*
 * Recovers from a duplicate address key by printing the exception message and retrying the add
 * under the key plus a running number.
 */
package evneDex;

import exceptions.DuplicateKeyException;

import stammdaten.StandardAdresse;
import stammdaten.StandardAdresse.StandardAnschrift;

public class ExceptionHandler {
  /**
   * Static, so suffixes keep rising across all records. If the new key is also taken, the entry is
   * dropped after a stack trace.
   */
  private static int errorCounter = 0;

  public static void handleDuplicateKeyException(
    StandardAdresse adresse,
    String key,
    StandardAnschrift anschrift,
    DuplicateKeyException dke) {
    errorCounter++;

    String newKey = key + errorCounter;
    System.out.println(dke.getMessage() + ", er wird ersetzt durch " + newKey);

    try {
      adresse.addAnschrift(newKey, anschrift);
    } catch (DuplicateKeyException e) {
      // Fehlerausgabe der Exception
      e.printStackTrace();
    }
  }
}
