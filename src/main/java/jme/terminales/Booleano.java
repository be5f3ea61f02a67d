/*
 * Logical value with exactly two shared instances; the private constructor keeps it so, which lets
 * code and tests compare them by identity.
 */
package jme.terminales;

import jme.abstractas.Terminal;

/**
 * Valor l&oacute;gico; solo existen sus dos instancias.
 */
public class Booleano extends Terminal {

	public static final Booleano VERDADERO = new Booleano(true);
	public static final Booleano FALSO = new Booleano(false);

	private final boolean valor;

	private Booleano(boolean valor) {
		this.valor = valor;
	}

	public String toString() {
		return Boolean.toString(valor);
	}

}
