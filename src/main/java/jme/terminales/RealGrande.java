/*
 * Decimal real of any precision wrapping a BigDecimal, returned unchanged by bigdecimal().
 */
package jme.terminales;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Numero;

/**
 * N&uacute;mero real decimal de cualquier precisi&oacute;n.
 */
public class RealGrande extends Numero {

	private final BigDecimal valor;

	public RealGrande(BigDecimal valor) {
		this.valor = valor;
	}

	public double doble() {
		// doubleValue rounds to the nearest double, so digits beyond double precision are lost.
		return valor.doubleValue();
	}

	/** Trunca hacia cero. */
	public long longint() {
		return valor.longValue();
	}

	/** Trunca hacia cero. */
	public BigInteger biginteger() {
		return valor.toBigInteger();
	}

	public BigDecimal bigdecimal() {
		return valor;
	}

	public String toString() {
		return valor.toString();
	}

}
