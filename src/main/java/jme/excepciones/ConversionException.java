package jme.excepciones;

/**
 * Un valor no es del tipo esperado ni se puede convertir a &eacute;l.
 */
public class ConversionException extends ExpresionException {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives a message such as "En x: se esperaba Numero y se encontro Booleano".
	 */
	public ConversionException(String mensaje, Class<?> esperado, Class<?> encontrado) {
		super(mensaje+": se esperaba "+esperado.getSimpleName()+" y se encontro "+encontrado.getSimpleName());
	}

}
