/*
 * Holds a person's id and names plus any number of postal addresses, each filed under a string key
 * in a map. The constructor files the first address under the default key. addAnschrift rejects a
 * key that is already present with DuplicateKeyException. Otherwise it stores the address and
 * bumps two counters, one shared by all records and one for this record alone. toString lists the
 * id, the names and every stored address.
 */
package stammdaten;

import exceptions.DuplicateKeyException;
import interfaces.Anschrift;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StandardAdresse {
  
  public static class StandardAnschrift {

    private String hausNummer;

    private String land;

    private String ort;

    private String postleitzahl;

    private String strasse;

    public StandardAnschrift(String strasse, String hausnummer, String postleitzahl, String ort, String land) {
      this.strasse = strasse;
      this.hausNummer = hausnummer;
      this.postleitzahl = postleitzahl;
      this.ort = ort;
      this.land = land;
    }

    private static String getVersion() {
      return "1b";
    }

    public String getHausNummer() {
      return this.hausNummer;
    }

    public String getLand() {
      return this.land;
    }

    public String getOrt() {
      return this.ort;
    }

    public String getPostleitzahl() {
      return this.postleitzahl;
    }

    public String getStrasse() {
      return this.strasse;
    }

    /**
     * All five fields must be non-null, because toString is called on each of them.
     */
    public String toString() {
      //@formatter:off
      return new StringBuffer(this.strasse.toString()).append(" ")
        .append(this.hausNummer.toString())
        .append(", ")
        .append(this.postleitzahl.toString())
        .append(" ")
        .append(this.ort.toString())
        .append(", ")
        .append(this.land.toString())
        .toString();
      //@formatter:on
    }
  }


  /**
   * Counts successful adds across all records, while the instance counter below counts only this
   * record's adds.
   */
  private static int anschriftCounterClass = 0;  // Klassen Variable

  private int anschriftCounterInstance = 0;  // Instanzen Variable

  private Map anschriften = new HashMap();

  private Integer id;       // Private Feldern
  private String name;
  private String vorname;


  
  public StandardAdresse(Integer id, String name, String vorname, StandardAnschrift anschrift) {
    this.id = id;
    this.name = name;
    this.vorname = vorname;
    try {
      // The map is still empty at this point, so this add cannot hit a duplicate key.
      addAnschrift(Anschrift.DEFAULT_ANSCHRIFT, anschrift);
    } catch (DuplicateKeyException e) {
      e.printStackTrace();
    }
  }
  
  
  public void addAnschrift( String key, StandardAnschrift anschrift ) throws DuplicateKeyException 
  {
    // A rejected key leaves the map and both counters unchanged.
    if(anschriften.containsKey(key))
    {
      throw new DuplicateKeyException("Doppelter Key : " + key);
    }
    anschriften.put(key, anschrift);

    anschriftCounterClass+=1;
    anschriftCounterInstance+=1; 
    System.out.println("classCounter : " + anschriftCounterClass
        + " instanceCounter : " + anschriftCounterInstance);    
  }

  public Integer getId() {
    return this.id;
  }
  
  public StandardAnschrift getAnschrift(String key)
  {
    // Returns null for a key that was never added.
    return (StandardAnschrift) anschriften.get(key);
  }

  public String getName() {
    return this.name;
  }

  public String getVorname() {
    return this.vorname;
  }

  
  public String toString() {
    String anschriftString = "";
    // HashMap keeps no fixed key order, so the addresses may print in any order. Each one is
    // prefixed with ", " after the names.
    for (Iterator iterator = anschriften.keySet().iterator(); iterator.hasNext();)
    {
      String anschriftsTyp = (String) iterator.next();
      anschriftString+= ", " + anschriftsTyp + " : " + getAnschrift(anschriftsTyp);
    }
    
    
    //@formatter:off
    return new StringBuffer("ID: ")
      .append(this.getId())
      .append(", ")
      .append(this.getVorname()) 
      .append(" ")
      .append(this.getName())
      .append(anschriftString)
      .toString();
    //@formatter:on
  }

}
