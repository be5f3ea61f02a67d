package jme.excepciones;

/**
 * Error al leer o evaluar una expresi&oacute;n. No es comprobada, para poder
 * salir de un Comparator.
 */
public class ExpresionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * ConversionException and FuncionException extend this class, so one catch covers both.
	 */
	public ExpresionException(String mensaje) {
		super(mensaje);
	}

}
