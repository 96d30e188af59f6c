/*
 * Checks StandardAdresse as a store of addresses keyed by type. The constructor's address is filed
 * under DEFAULT_ANSCHRIFT, further ones are added per type, and an unknown type reads back as
 * null. Adding to a taken type throws DuplicateKeyException and leaves the first address stored. A
 * last test fixes the text form of a record.
 */
package stammdaten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import exceptions.DuplicateKeyException;
import interfaces.Anschrift;

import org.junit.Test;

import stammdaten.StandardAdresse.StandardAnschrift;

public class StandardAdresseTest {

  private final StandardAnschrift otto =
    new StandardAnschrift("Ottostrasse", "1", "12345", "Ottohausen", "Ostfriesland");

  private final StandardAnschrift karl =
    new StandardAnschrift("Karl-May-Strasse", "2", "56789", "Karlmayhausen", "Nordfriesland");

  @Test
  public void keepsAddressesByType() throws DuplicateKeyException {
    StandardAdresse adresse = new StandardAdresse(1, "Karl", "Otto", otto);
    adresse.addAnschrift(Anschrift.LIEFER_ANSCHRIFT, karl);

    assertSame(otto, adresse.getAnschrift(Anschrift.DEFAULT_ANSCHRIFT));
    assertSame(karl, adresse.getAnschrift(Anschrift.LIEFER_ANSCHRIFT));
    assertNull(adresse.getAnschrift("RechnungsAnschrift"));
  }

  @Test
  public void refusesTakenTypeAndKeepsStoredAddress() throws DuplicateKeyException {
    StandardAdresse adresse = new StandardAdresse(1, "Karl", "Otto", otto);
    adresse.addAnschrift(Anschrift.LIEFER_ANSCHRIFT, karl);
    try {
      adresse.addAnschrift(Anschrift.LIEFER_ANSCHRIFT, otto);
      fail("DuplicateKeyException expected");
    } catch (DuplicateKeyException e) {
      assertEquals("Doppelter Key : LieferAnschrift", e.getMessage());
    }
    // Checked after the catch to show the refused add did not overwrite karl.
    assertSame(karl, adresse.getAnschrift(Anschrift.LIEFER_ANSCHRIFT));
  }

  @Test
  public void showsRecordAsText() {
    // The constructor gets (1, "Karl", "Otto", ...) but the text shows "Otto Karl", so the third
    // argument is printed before the second.
    assertEquals(
      "ID: 1, Otto Karl, DefaultAnschrift : Ottostrasse 1, 12345 Ottohausen, Ostfriesland",
      new StandardAdresse(1, "Karl", "Otto", otto).toString());
  }
}
