package jme.operadores;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Resta de dos n&uacute;meros, con los tipos de resultado de la Suma.
 */
public class Resta extends Suma {

	protected Resta(){}

	public static final Resta S = new Resta();

	/**
	 * Only the per-kind operations change; type selection is inherited from Suma, so a Complejo
	 * subtracts its real and imaginary parts separately.
	 */
	protected double operar(double a, double b) {
		return a-b;
	}

	protected BigDecimal operar(BigDecimal a, BigDecimal b) {
		return a.subtract(b);
	}

	protected BigInteger operar(BigInteger a, BigInteger b) {
		return a.subtract(b);
	}

}
