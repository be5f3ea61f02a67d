/*
 * Complex number held as two doubles. Every conversion to a real kind throws ConversionException,
 * so code that mixes it with reals, as Suma does, must read re() and im() itself.
 */
package jme.terminales;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Numero;
import jme.excepciones.ConversionException;

/**
 * N&uacute;mero complejo en forma binomial. No se convierte a real.
 */
public class Complejo extends Numero {

	private final double re, im;

	public Complejo(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double re() {
		return re;
	}

	public double im() {
		return im;
	}

	public double doble() {
		throw noReal(double.class);
	}

	public long longint() {
		throw noReal(long.class);
	}

	public BigInteger biginteger() {
		throw noReal(BigInteger.class);
	}

	public BigDecimal bigdecimal() {
		throw noReal(BigDecimal.class);
	}

	private ConversionException noReal(Class<?> tipo) {
		return new ConversionException("Un complejo no es real: "+this, tipo, Complejo.class);
	}

	public String toString() {
		// A negative im prints its own sign, so "+" is added only otherwise: (1, -2) prints
		// 1.0-2.0i and (1, 2) prints 1.0+2.0i.
		return re+(im<0?"":"+")+im+"i";
	}

}
