/*
 * Calls ExceptionHandler.handleDuplicateKeyException directly with a clash on LieferAnschrift and
 * checks where the clashing address ends up. The helper captures standard output and pulls the
 * numbered type out of the handler's message, and the tests then look that type up on the address.
 * The second test first fills the next number itself. It then expects a second clash to print a
 * DuplicateKeyException trace for that number and leave the address stored there in place.
 */
package evneDex;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import exceptions.DuplicateKeyException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import stammdaten.StandardAdresse;
import stammdaten.StandardAdresse.StandardAnschrift;

public class ExceptionHandlerTest {

  private final StandardAnschrift otto =
    new StandardAnschrift("Ottostrasse", "1", "12345", "Ottohausen", "Ostfriesland");

  private final StandardAnschrift karl =
    new StandardAnschrift("Karl-May-Strasse", "2", "56789", "Karlmayhausen", "Nordfriesland");

  /** Hands the clash to the handler and returns the numbered type it printed. */
  private String handle(StandardAdresse adresse, StandardAnschrift anschrift) {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      ExceptionHandler.handleDuplicateKeyException(
        adresse, "LieferAnschrift", anschrift, new DuplicateKeyException("Doppelter Key : LieferAnschrift"));
    } finally {
      System.setOut(out);
    }
    // The \d+ group keeps the test independent of which number the handler picks, and find()
    // searches anywhere in the output.
    Matcher m = Pattern.compile("Doppelter Key : LieferAnschrift, er wird ersetzt durch (LieferAnschrift\\d+)")
      .matcher(printed.toString());
    assertTrue(printed.toString(), m.find());
    return m.group(1);
  }

  @Test
  public void filesClashUnderNumberedType() {
    StandardAdresse adresse = new StandardAdresse(2, "Dieter", "Karl", otto);
    String newKey = handle(adresse, karl);
    assertSame(karl, adresse.getAnschrift(newKey));
  }

  @Test
  public void takenNumberedTypeIsNotReplaced() throws DuplicateKeyException {
    StandardAdresse adresse = new StandardAdresse(2, "Dieter", "Karl", otto);
    // If the first clash printed LieferAnschrift1, the substring is "1" and next is 2, so
    // LieferAnschrift2 holds otto before the second clash.
    int next = Integer.parseInt(handle(adresse, karl).substring("LieferAnschrift".length())) + 1;
    adresse.addAnschrift("LieferAnschrift" + next, otto);

    PrintStream err = System.err;
    ByteArrayOutputStream trace = new ByteArrayOutputStream();
    // The refused number's exception trace is expected on standard error, so it is captured apart
    // from the message that handle reads.
    System.setErr(new PrintStream(trace, true));
    try {
      handle(adresse, karl);
    } finally {
      System.setErr(err);
    }
    assertTrue(trace.toString(), trace.toString()
      .contains("exceptions.DuplicateKeyException: Doppelter Key : LieferAnschrift" + next));
    assertSame(otto, adresse.getAnschrift("LieferAnschrift" + next));
  }
}
