package interfaces;

/**
 * Keys for the address map in StandardAdresse.
 */
public interface Anschrift {
  String DEFAULT_ANSCHRIFT = "DefaultAnschrift";
  String LIEFER_ANSCHRIFT = "LieferAnschrift";
}
