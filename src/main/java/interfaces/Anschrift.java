package interfaces;

/**
 * Keys for the address map in StandardAdresse; their values must match the literal keys used
 * there.
 */
public interface Anschrift {
  String DEFAULT_ANSCHRIFT = "DefaultAnschrift";
  String LIEFER_ANSCHRIFT = "LieferAnschrift";
}
