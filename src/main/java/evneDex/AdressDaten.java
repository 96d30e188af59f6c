/*
 * Builds two sample address records, gives each a default address through its constructor, then
 * adds further addresses under one shared delivery key and prints every record on one line. Only
 * the first add per record under that key succeeds. Each later one throws DuplicateKeyException
 * and goes to ExceptionHandler, which retries it under a numbered key.
 */
package evneDex;

import exceptions.DuplicateKeyException;
import interfaces.Anschrift;

import java.util.ArrayList;
import java.util.List;

import stammdaten.StandardAdresse;
import stammdaten.StandardAdresse.StandardAnschrift;

public class AdressDaten {

  public static void main(String[] args) {
    List adressen = new ArrayList();
    StandardAnschrift standardAnschrift =
      new StandardAnschrift("Ottostrasse", "1", "12345", "Ottohausen", "Ostfriesland");
    StandardAdresse standardAdresse = new StandardAdresse(new Integer(1), "Karl", "Otto", standardAnschrift);

    standardAnschrift = new StandardAnschrift("Karl-May-Strasse", "2", "56789", "Karlmayhausen", "Nordfriesland");

    // Every add below uses this one key per person.
    String anschriftsTyp = Anschrift.LIEFER_ANSCHRIFT;

    try {
      // Succeeds because the record holds only its default entry so far, so the counters print
      // class 2, instance 2.
      standardAdresse.addAnschrift(anschriftsTyp, standardAnschrift);
    } catch (DuplicateKeyException e) {
      ExceptionHandler.handleDuplicateKeyException(standardAdresse, anschriftsTyp, standardAnschrift, e);
    }

    adressen.add(standardAdresse);

    standardAnschrift = new StandardAnschrift("Karlstrasse", "2", "56789", "Karlhausen", "Westfriesland");
    standardAdresse = new StandardAdresse(new Integer(2), "Dieter", "Karl", standardAnschrift);

    standardAnschrift = new StandardAnschrift("Karl-May-Strasse", "2", "56789", "Karlmayhausen", "Nordfriesland");

    try {
      // Succeeds as this record's first delivery entry, so the class counter reaches 4 but the
      // instance counter only 2.
      standardAdresse.addAnschrift(anschriftsTyp, standardAnschrift);
    } catch (DuplicateKeyException e) {
      ExceptionHandler.handleDuplicateKeyException(standardAdresse, anschriftsTyp, standardAnschrift, e);
    }

    standardAnschrift = new StandardAnschrift("Karl-Benz-Strasse", "2", "56789", "Karlbenzhausen", "S\u00fcdfriesland");

    try {
      // The key is already taken, so the handler's shared counter becomes 1 and the entry is
      // stored under LieferAnschrift1.
      standardAdresse.addAnschrift(anschriftsTyp, standardAnschrift);
    } catch (DuplicateKeyException e) {
      ExceptionHandler.handleDuplicateKeyException(
        standardAdresse,
        anschriftsTyp,
        standardAnschrift,
        e);
    }

    standardAnschrift = new StandardAnschrift("Carl-Bosch-Strasse", "2", "56789", "Carlboschhausen", "S\u00fcddeutschland");

    try {
      // This is the second duplicate, so the handler's counter becomes 2 and the entry lands under
      // LieferAnschrift2.
      standardAdresse.addAnschrift(anschriftsTyp, standardAnschrift);
    } catch (DuplicateKeyException e) {
      ExceptionHandler.handleDuplicateKeyException(
        standardAdresse,
        anschriftsTyp,
        standardAnschrift,
        e);
    }

    adressen.add(standardAdresse);

    String output = "";
    // A separator follows every record, including the last, so the printed line ends in ", ".
    for (int i = 0; i < adressen.size(); i++) {
      output += adressen.get(i).toString() + ", ";
    }
    System.out.println(output);

  }
}
