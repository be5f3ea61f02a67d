package jme.funciones;

import java.math.RoundingMode;

import jme.abstractas.Funcion;
import jme.terminales.Complejo;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Devuelve la parte entera de un n&uacute;mero real, es el n&uacute;mero
 * truncado hacia cero, sin su parte decimal. Para los n&uacute;meros complejos se
 * trabaja con la parte real y la imaginaria.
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
public class ParteEntera extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected ParteEntera(){}

	public static final ParteEntera S = new ParteEntera();
	
	/**
	 * Truncates toward zero: -2.75 gives -2, where floor alone would give -3.
	 */
	public RealDoble funcion(RealDoble a) {
		return new RealDoble(a.doble()>=0?Math.floor(a.doble()):Math.ceil(a.doble()));
	}

	public Complejo funcion(Complejo z) {
		double re = z.re();
		double im = z.im();
		return new Complejo(re>=0?Math.floor(re):Math.ceil(re),
				im>=0?Math.floor(im):Math.ceil(im));
	}

	public EnteroGrande funcion(EnteroGrande b) {
		// An integer is its own integer part, so the same object is returned.
		return b;
	}

	public RealGrande funcion(RealGrande d) {
		// setScale with DOWN drops the fraction toward zero: -2.75 becomes -2, with scale 0.
		return new RealGrande(d.bigdecimal().setScale(0,RoundingMode.DOWN));
	}

	public String descripcion() {
		return "Devuelve la parte entera de un nº";
	}
	
	public String entrada() {
		return "p_entera";
	}
	
	public String toString(){
		return "p_entera";
	}

}
