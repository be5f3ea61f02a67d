package jme.funciones;

import jme.abstractas.Funcion;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Obtiene el <i>orden de magnitud</i> de un n&uacute;mero real, definido como
 * el exponente al que hay que elevar 10 para obtener el valor. Por ejemplo,
 * 307 tiene como orden de magnitud 2 porque 10<sup>2</sup>=100 menor que 307
 * y 10<sup>3</sup>=1000 es mayor que 307. Se basa en la función
 * \(\mathrm{floor}\), que redondea hacia menos infinito.
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Numero)
//pDescrip = ([Numero] -- Número a evaluar.)
//pDescrip = ([Entero] -- Número a evaluar.)
//pDescrip = ([Real] -- Número a evaluar.)
//tRetorno = (Numero)
public class Orden extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected Orden(){}

	public static final Orden S = new Orden();
	
	public RealDoble funcion(RealDoble a) {
		// Zero has no logarithm and returns 0. The absolute value lets negatives work: -307 gives
		// floor(2.487) = 2, and 0.05 gives -2.
		return a.doble()!=0?new RealDoble(Math.floor(Math.log10(Math.abs(a.doble())))):RealDoble.CERO;
	}

	public RealDoble funcion(EnteroGrande b) {
		// Digit count minus one: 307 has precision 3, giving 2. Zero has precision 1, giving 0.
		return new RealDoble(b.bigdecimal().precision()-1);
	}

	public RealDoble funcion(RealGrande d) {
		// precision - scale - 1: 3.07 (precision 3, scale 2) gives 0, and 0.05 (precision 1, scale
		// 2) gives -2.
		return new RealDoble(d.bigdecimal().precision() - d.bigdecimal().scale() - 1);
	}

	public String descripcion() {
		return "Orden de magnitud de un numero";
	}
	
	public String entrada() {
		return "ord";
	}

	public String toString(){
		return "ord";
	}
	
}
