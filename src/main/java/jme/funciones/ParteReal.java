package jme.funciones;

import jme.abstractas.Funcion;
import jme.terminales.Complejo;
import jme.terminales.RealDoble;

/**
 * Obtiene la parte real de un n&uacute;mero complejo
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Real)
//pDescrip = ([Complejo] -- Número complejo.)
//pDescrip = ([Real] -- Número real.)
//tRetorno = (Real)
public class ParteReal extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected ParteReal(){}

	public static final ParteReal S = new ParteReal();
	
	public RealDoble funcion(Complejo z) {
		return new RealDoble(z.re());
	}

	public RealDoble funcion(RealDoble a) {
		// A new RealDoble with the same value is returned, not the argument.
		return new RealDoble(a.doble());
	}

	public String entrada() {
		return "re";
	}

	public String descripcion() {
		return "Parte real del complejo";
	}
	
	public String toString(){
		// The display symbol differs from the name "re" that entrada gives for typing in
		// expressions.
		return "\u211c";
	}

}
