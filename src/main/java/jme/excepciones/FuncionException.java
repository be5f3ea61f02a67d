package jme.excepciones;

import jme.abstractas.Funcion;
import jme.abstractas.Terminal;

/**
 * Error de una funci&oacute;n; el mensaje nombra la funci&oacute;n y su argumento.
 */
public class FuncionException extends ExpresionException {

	private static final long serialVersionUID = 1L;

	/**
	 * The argument is printed with toString, so a Vector of parameters shows its list of
	 * components as written.
	 */
	public FuncionException(String mensaje, Funcion funcion, Terminal argumento) {
		super(funcion.entrada()+"("+argumento+"): "+mensaje);
	}

}
