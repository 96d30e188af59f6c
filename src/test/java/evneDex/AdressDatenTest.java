/*
 * Runs the AdressDaten program once with its standard output captured and checks the printed text.
 * It looks for the counter line and for two clash messages that move a taken LieferAnschrift to
 * numbered types. It also checks a final line that lists both records with their addresses.
 */
package evneDex;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class AdressDatenTest {

  @Test
  public void printsCountersClashesAndRecords() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is written and read back as UTF-8 so the ü in the expected street data compares
    // equal.
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    try {
      AdressDaten.main(new String[0]);
    } finally {
      // Restored in finally so a failing main does not leave later tests printing into this
      // buffer.
      System.setOut(out);
    }
    String text = printed.toString(StandardCharsets.UTF_8);
    // \R matches any line break, so the last line is found whatever separator the platform uses;
    // all records are expected on that final line.
    String[] lines = text.split("\\R");
    String records = lines[lines.length - 1];

    assertTrue(text, text.contains("classCounter : 3 instanceCounter : 1"));
    assertTrue(text, text.contains("Doppelter Key : LieferAnschrift, er wird ersetzt durch LieferAnschrift1"));
    assertTrue(text, text.contains("Doppelter Key : LieferAnschrift, er wird ersetzt durch LieferAnschrift2"));
    assertTrue(records, records.startsWith("ID: 1, Otto Karl, "));
    assertTrue(records, records.contains(", ID: 2, Karl Dieter, "));
    assertTrue(records, records.endsWith(", "));
    assertTrue(records, records.contains("DefaultAnschrift : Karlstrasse 2, 56789 Karlhausen, Westfriesland"));
    assertTrue(records, records.contains("LieferAnschrift1 : Karl-Benz-Strasse 2, 56789 Karlbenzhausen, S\u00fcdfriesland"));
    assertTrue(records, records.contains("LieferAnschrift2 : Carl-Bosch-Strasse 2, 56789 Carlboschhausen, S\u00fcddeutschland"));
  }
}
