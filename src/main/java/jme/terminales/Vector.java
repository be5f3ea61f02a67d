package jme.terminales;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jme.Expresion;
import jme.abstractas.Terminal;

/**
 * Los par&aacute;metros de una llamada: cada componente es una Expresion tal
 * como se escribi&oacute;, que se eval&uacute;a cuando se pide, o un valor.
 */
public class Vector extends Terminal {

	protected final List<Object> componentes;

	/**
	 * The components are copied into a new ArrayList, so later changes to the array do not affect
	 * the vector, and VectorEvaluado can append to it.
	 */
	public Vector(Object... componentes) {
		this.componentes = new ArrayList<Object>(Arrays.asList(componentes));
	}

	public int dimension() {
		return componentes.size();
	}

	/** El componente sin evaluar. */
	public Object getComponente(int i) {
		return componentes.get(i);
	}

	/**
	 * An Expresion is evaluated again on every call. Any other component must be a Terminal, or
	 * the cast fails.
	 */
	public Terminal evaluarComponente(int i) {
		Object c = componentes.get(i);
		return c instanceof Expresion ? ((Expresion)c).evaluar() : (Terminal)c;
	}

	/**
	 * Always builds a new VectorEvaluado in the same order.
	 */
	public VectorEvaluado evaluar() {
		VectorEvaluado ve = new VectorEvaluado();
		for(int i=0;i<dimension();i++)
			ve.nuevoComponente(evaluarComponente(i));
		return ve;
	}

	/**
	 * Prints as a list, such as [1.0, 2.0].
	 */
	public String toString() {
		return componentes.toString();
	}

}
