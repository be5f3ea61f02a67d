package jme.funciones;

import java.math.RoundingMode;

import jme.abstractas.Funcion;
import jme.terminales.Complejo;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Devuelve la parte decimal del n&uacute;mero, es la diferencia del n&uacute;mero
 * y su parte entera.
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Numero)
//pDescrip = ([Numero] -- Número a evaluar.)
//pDescrip = ([Complejo] -- Número a evaluar.)
//pDescrip = ([Entero] -- Número a evaluar.)
//pDescrip = ([Real] -- Número a evaluar.)
//tRetorno = (Numero)
public class ParteDecimal extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected ParteDecimal(){}

	public static final ParteDecimal S = new ParteDecimal();
	
	/**
	 * Floor for non-negatives and ceil for negatives both truncate toward zero, so the sign is
	 * kept: -2.75 gives -0.75.
	 */
	public RealDoble funcion(RealDoble a) {
		return new RealDoble(a.doble()>=0?
				a.doble()-Math.floor(a.doble()):a.doble()-Math.ceil(a.doble()));
	}

	/**
	 * The same truncation is applied to the real and imaginary parts separately.
	 */
	public Complejo funcion(Complejo z) {
		double re = z.re();
		double im = z.im();
		return new Complejo(re>=0?re-Math.floor(re):re-Math.ceil(re),
				im>=0?im-Math.floor(im):im-Math.ceil(im));
	}

	public EnteroGrande funcion(EnteroGrande b) {
		return EnteroGrande.CERO;
	}

	public RealGrande funcion(RealGrande d) {
		// RoundingMode.DOWN truncates toward zero, so -2.75 - (-2) = -0.75, matching the double
		// version.
		return new RealGrande(d.bigdecimal().subtract(d.bigdecimal().setScale(0,RoundingMode.DOWN)));
	}

	public String descripcion() {
		return "Parte decimal de un nº";
	}
	
	public String entrada() {
		return "p_decimal";
	}
	
	public String toString(){
		return "p_decimal";
	}

}
