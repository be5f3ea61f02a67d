package jme.abstractas;

import jme.terminales.Booleano;
import jme.terminales.Vector;

/**
 * Cualquier valor: n&uacute;mero, booleano o vector.
 */
public abstract class Terminal {

	/**
	 * This is also true for a VectorEvaluado.
	 */
	public boolean esVector() {
		return this instanceof Vector;
	}

	public boolean esBooleano() {
		return this instanceof Booleano;
	}

}
