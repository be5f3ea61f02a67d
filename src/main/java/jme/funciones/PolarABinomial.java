/*
 * Builds the complex number mod·cos(arg) + i·mod·sin(arg) from exactly two numeric parameters, a
 * modulus and an argument.
 */
package jme.funciones;

import jme.Util;
import jme.abstractas.Funcion;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.Complejo;
import jme.terminales.Vector;

/**
 * Convierte de coordenadas polares a binomiales un complejo.
 * 
 */
//nParams = (2,2)
//gParams = (2,2)
//uParams = (2,2)
//tParams = (Real,Real)
//pDescrip = ([Real] -- Módulo.)
//pDescrip = ([Real] -- Módulo. // Argumento.)
//tRetorno = (Complejo)
public class PolarABinomial extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected PolarABinomial(){}

	public static final PolarABinomial S = new PolarABinomial();
	
	public Complejo funcion(Vector v) throws ExpresionException {
		if(v.dimension()!=2)
			throw new FuncionException(String.format("El numero de parametros debe ser %d (param=%d)",2,v.dimension()),this,v);
		
		double mod = Util.parametroNumero(this, v, 0).doble();
		// Math.cos and Math.sin take the argument in radians.
		double arg = Util.parametroNumero(this, v, 1).doble();
		// For mod=2 and arg=π/2 the result is about 0+2i. A negative modulus points the result the
		// opposite way.
		return new Complejo(mod*Math.cos(arg),mod*Math.sin(arg));
	}

	public String entrada() {
		return "polar";
	}

	public String descripcion() {
		return "Construye un numero complejo a partir de modulo y argumento";
	}

	public String toString(){
		return "polar";
	}
}
