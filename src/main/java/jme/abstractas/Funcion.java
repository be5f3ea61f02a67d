package jme.abstractas;

import java.io.Serializable;

import jme.excepciones.FuncionException;
import jme.terminales.Complejo;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;
import jme.terminales.Vector;

/**
 * Una funci&oacute;n. Cada subclase redefine las versiones de
 * <code>funcion</code> de los tipos que admite; las dem&aacute;s lanzan
 * FuncionException.
 */
public abstract class Funcion implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Nombre para escribir en expresiones. */
	public abstract String entrada();

	public abstract String descripcion();

	/**
	 * Each type version throws by default, so a subclass that overrides only some types rejects
	 * the rest with FuncionException.
	 */
	public Terminal funcion(RealDoble a) {
		throw noDefinida(a);
	}

	public Terminal funcion(EnteroGrande b) {
		throw noDefinida(b);
	}

	public Terminal funcion(RealGrande d) {
		throw noDefinida(d);
	}

	public Terminal funcion(Complejo z) {
		throw noDefinida(z);
	}

	public Terminal funcion(Vector v) {
		throw noDefinida(v);
	}

	/**
	 * Pasa el argumento a la versi&oacute;n de su tipo.
	 */
	public Terminal funcion(Terminal t) {
		if(t instanceof RealDoble) return funcion((RealDoble)t);
		if(t instanceof EnteroGrande) return funcion((EnteroGrande)t);
		if(t instanceof RealGrande) return funcion((RealGrande)t);
		if(t instanceof Complejo) return funcion((Complejo)t);
		if(t instanceof Vector) return funcion((Vector)t);
		throw noDefinida(t);
	}

	/**
	 * Gives a message such as "par(1.0+0.0i): Funcion no definida para Complejo".
	 */
	private FuncionException noDefinida(Terminal t) {
		return new FuncionException("Funcion no definida para "+t.getClass().getSimpleName(),this,t);
	}

}
