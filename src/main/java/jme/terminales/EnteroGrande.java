/*
 * Integer of any size wrapping a BigInteger; each conversion reads that value directly.
 */
package jme.terminales;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Numero;

/**
 * N&uacute;mero entero de cualquier tama&ntilde;o.
 */
public class EnteroGrande extends Numero {

	public static final EnteroGrande CERO = new EnteroGrande(BigInteger.ZERO);
	public static final EnteroGrande UNO = new EnteroGrande(BigInteger.ONE);

	private final BigInteger valor;

	public EnteroGrande(BigInteger valor) {
		this.valor = valor;
	}

	public double doble() {
		// A value beyond the double range becomes an infinity here rather than failing.
		return valor.doubleValue();
	}

	public long longint() {
		// longValue keeps only the low 64 bits, so a value outside the long range wraps around
		// instead of throwing.
		return valor.longValue();
	}

	public BigInteger biginteger() {
		return valor;
	}

	public BigDecimal bigdecimal() {
		return new BigDecimal(valor);
	}

	public String toString() {
		return valor.toString();
	}

}
