/*
 * Reads the i-th parameter of a function call out of the Vector it received, evaluating it when
 * asked, and checks its class. Each checking reader goes through parametro, which returns the
 * value cast to the wanted class or throws FuncionException built from the function and the whole
 * vector.
 */
package jme;

import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.abstractas.Terminal;
import jme.excepciones.FuncionException;
import jme.terminales.RealDoble;
import jme.terminales.Vector;
import jme.terminales.VectorEvaluado;

/**
 * Utilidades de las funciones para leer sus par&aacute;metros.
 */
public class Util {

	/** El real -0.0. */
	public static final RealDoble RMINUS0 = new RealDoble(-0.0);

	public static Numero parametroNumero(Funcion f, Vector v, int i) {
		// evaluarComponente evaluates an Expresion component before the check, so an evaluation
		// error surfaces here instead of the type error.
		return parametro(f, v, i, v.evaluarComponente(i), Numero.class);
	}

	public static Terminal parametroTerminal(Funcion f, Vector v, int i) {
		return v.evaluarComponente(i);
	}

	public static VectorEvaluado parametroVector(Funcion f, Vector v, int i) {
		return parametro(f, v, i, v.evaluarComponente(i), VectorEvaluado.class);
	}

	/** El par&aacute;metro tal como se escribi&oacute;, sin evaluar. */
	public static Expresion parametroExpresion(Funcion f, Vector v, int i) {
		// getComponente gives the Expresion as written; a component that is already a value fails
		// the check.
		return parametro(f, v, i, v.getComponente(i), Expresion.class);
	}

	private static <T> T parametro(Funcion f, Vector v, int i, Object valor, Class<T> tipo) {
		if(tipo.isInstance(valor)) return tipo.cast(valor);
		// The position is counted from 1: i=0 reports "El parametro 1".
		throw new FuncionException("El parametro "+(i+1)+" ("+valor+") es "+valor.getClass().getSimpleName()
				+", no "+tipo.getSimpleName(), f, v);
	}

}
