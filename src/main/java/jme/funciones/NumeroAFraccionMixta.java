package jme.funciones;

import java.math.BigInteger;

import jme.Util;
import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;
import jme.terminales.VectorEvaluado;

/**
 * Convierte un n&uacute;mero real a un n&uacute;mero mixto, es decir, una
 * parte entera, otra fraccionaria. Como no se sabe la apariencia que se quiere
 * que tenga, se devuelve un vector con tres componentes: parte entera, 
 * numerador y denominador.
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Numero)
//pDescrip = ([Numero] -- Número a convertir)
//pDescrip = ([Racional] -- Número a convertir)
//pDescrip = ([Entero] -- Número a convertir)
//pDescrip = ([Real] -- Número a convertir)
//tRetorno = (Vector)
public class NumeroAFraccionMixta extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected NumeroAFraccionMixta(){}

	public static final NumeroAFraccionMixta S = new NumeroAFraccionMixta();
	
	/**
	 * The double is widened to RealGrande so the exact fraction code below is used; its
	 * ExpresionException comes back as a FuncionException naming this function.
	 */
	public VectorEvaluado funcion(RealDoble a) throws FuncionException {
		try{
			return funcion(new RealGrande(a.bigdecimal()));
		} catch(ExpresionException ee){
			throw new FuncionException(ee.getMessage(),this,a);
		}
	}

	/**
	 * An integer is already whole, so numerator 0 over denominator 1.
	 */
	public VectorEvaluado funcion(EnteroGrande b) {
		return new VectorEvaluado(b,EnteroGrande.CERO,EnteroGrande.UNO);
	}

	public VectorEvaluado funcion(RealGrande d) {
		VectorEvaluado frac = NumeroAFraccion.S.funcion(d);
		BigInteger numerador = ((EnteroGrande)frac.getComponente(0)).biginteger();
		BigInteger denominador = ((EnteroGrande)frac.getComponente(1)).biginteger();
		// divideAndRemainder truncates toward zero: -7/2 gives quotient -3, remainder -1, and the
		// abs below makes it [-3, 1, 2].
		BigInteger[] qr = numerador.divideAndRemainder(denominador);
		Numero parteEnt;
		// For -1/2 the quotient is 0 and would lose the sign, so Util.RMINUS0 is used instead of
		// an integer zero.
		if (qr[0].signum()==0 && d.bigdecimal().signum()<0){
			parteEnt = Util.RMINUS0;
		} else {
			parteEnt = new EnteroGrande(qr[0]);
		}
		return new VectorEvaluado(parteEnt,new EnteroGrande(qr[1].abs()),frac.getComponente(1));
	}

	public String descripcion() {
		return "Convertir numero a fraccion mixta";
	}

	public String entrada() {
		return "mix";
	}
	
	public String toString(){
		return "mix";
	}

}
