/*
 * Vector whose components are all values, which lets getComponente cast them.
 */
package jme.terminales;

import jme.abstractas.Terminal;

/**
 * Vector de valores.
 */
public class VectorEvaluado extends Vector {

	public VectorEvaluado(Terminal... componentes) {
		// The cast passes the array itself as the varargs, not as a single component.
		super((Object[])componentes);
	}

	public Terminal getComponente(int i) {
		return (Terminal)componentes.get(i);
	}

	public void nuevoComponente(Terminal t) {
		componentes.add(t);
	}

	public Terminal[] toArray() {
		return componentes.toArray(new Terminal[0]);
	}

}
