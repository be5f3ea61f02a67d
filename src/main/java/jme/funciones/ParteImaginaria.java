package jme.funciones;

import jme.abstractas.Funcion;
import jme.terminales.Complejo;
import jme.terminales.RealDoble;

/**
 * Devuelve la parte imaginaria del n&uacute;mero complejo.
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Real)
//pDescrip = ([Complejo] -- Número complejo.)
//pDescrip = ([Real] -- Número real.)
//tRetorno = (Real)
public class ParteImaginaria extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected ParteImaginaria(){}

	public static final ParteImaginaria S = new ParteImaginaria();
	
	public RealDoble funcion(Complejo z) {
		return new RealDoble(z.im());
	}

	public RealDoble funcion(RealDoble a) {
		// A real number's imaginary part is always the shared zero constant.
		return RealDoble.CERO;
	}

	public String entrada() {
		return "im";
	}

	public String descripcion() {
		return "Parte imaginaria de un numero complejo";
	}
	
	public String toString(){
		// The display symbol differs from the name "im" that entrada gives for typing in
		// expressions.
		return "\u2111";
	}
	
}
