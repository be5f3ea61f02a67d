/*
 * Returns the n-th harmonic number, the sum of 1/i for i from 1 to n, or with a second parameter m
 * the generalized sum of 1/i^m. Double input is summed in double arithmetic. Big integer and big
 * real input are summed with BigDecimal under one static MathContext, so setPrecision changes the
 * precision for every later call. A big real is first cut to its integer part and handled as an
 * integer.
 */
package jme.funciones;

import java.math.BigDecimal;
import java.math.MathContext;

import jme.Util;
import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.excepciones.FuncionException;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;
import jme.terminales.Vector;

/**
 * Devuelve el <i>n</i>-&eacute;simo t&eacute;rmino de la secuencia de
 * n&uacute;meros arm&oacute;nicos, o del arm&oacute;nico generalizado si se
 * indica un exponente
 * 
 */
//nParams = (1,2)
//gParams = (1,2)
//uParams = (1,2)
//tParams = (Numero,Numero)
//pDescrip = ([Numero] -- Número de términos.)
//pDescrip = ([Numero] -- Número de términos. // Exponente.)
//tRetorno = (Numero)
public class NumeroArmonico extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected NumeroArmonico(){}

	public static final NumeroArmonico S = new NumeroArmonico();
	
	public RealDoble funcion(RealDoble a) {
		double sum = 0;
		// The bound is the integer value of the argument; for n of zero or less the loop never
		// runs and the result is 0. For n=3 the sum is 1+0.5+0.333… ≈ 1.8333.
		for(long n=1;n<=a.longint();n++){
			sum += 1.0/n;
		}
		return new RealDoble(sum);
	}

	public RealGrande funcion(EnteroGrande b) {
		long n = b.longint();
		BigDecimal sum = BigDecimal.ZERO;
		try{
			for(long i=1;i<=n;i++){
				// Each quotient and each partial sum is rounded to the shared precision, so the
				// error can grow with n.
				sum = sum.add(BigDecimal.ONE.divide(BigDecimal.valueOf(i),precision),precision);
			}
		} catch(ArithmeticException ae){
			throw new FuncionException(ae.getMessage(),this,b);
		}
		return new RealGrande(sum);
	}

	public RealGrande funcion(RealGrande d) {
		return funcion(new EnteroGrande(d.biginteger()));
	}

	public Numero funcion(Vector v){
		if(v.dimension()!=2){
			throw new FuncionException(String.format("El nº de parametros debe ser %d (%d<>%d)",2,2,v.dimension()),this,v);
		}
		Numero n = Util.parametroNumero(this, v, 0);
		long m = Util.parametroNumero(this, v, 1).longint();
		// The type of the first parameter alone picks double or BigDecimal arithmetic; the
		// exponent is always read as a long.
		if(n.esRealDoble()){
			double sum = 0;
			for(long i=1;i<=n.longint();i++){
				sum += Math.pow(i, -m);
			}
			return new RealDoble(sum);
		} else if(n.esEnteroGrande() || n.esRealGrande()){
			BigDecimal sum = BigDecimal.ZERO;
			try{
				for(long i=1;i<=n.longint();i++){
					// The exponent is cast to int before the power is taken.
					sum = sum.add(BigDecimal.ONE.divide(BigDecimal.valueOf(i).pow((int)m,precision),precision),precision);
				}
			} catch(ArithmeticException ae){
				throw new FuncionException(ae.getMessage(),this,v);
			}

			return new RealGrande(sum);
		}
		throw new FuncionException("Funcion no definida para "+n.getClass().getSimpleName(),this,v);
	}
	
	public String descripcion() {
		return "Obtiene terminos de la secuencia de nºs armonicos";
	}

	public String entrada() {
		return "armonico";
	}
	
	public String toString(){
		return "H";
	}
	
	/**
	 * The default is MathContext.DECIMAL128, which keeps 34 significant digits.
	 */
	private static MathContext precision = MathContext.DECIMAL128;

	public static MathContext getPrecision() {
		return precision;
	}

	public static void setPrecision(MathContext mc) {
		precision = mc;
	}
}
