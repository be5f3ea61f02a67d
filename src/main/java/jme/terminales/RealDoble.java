/*
 * Double-precision real. The exact conversions go through bigdecimal, which refuses NaN and the
 * infinities.
 */
package jme.terminales;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Numero;
import jme.excepciones.ConversionException;

/**
 * N&uacute;mero real de doble precisi&oacute;n.
 */
public class RealDoble extends Numero {

	public static final RealDoble CERO = new RealDoble(0);
	public static final RealDoble UNO = new RealDoble(1);

	private final double valor;

	public RealDoble(double valor) {
		this.valor = valor;
	}

	public double doble() {
		return valor;
	}

	public long longint() {
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2; NaN gives 0.
		return (long)valor;
	}

	public BigInteger biginteger() {
		// Going through bigdecimal means NaN or an infinity throws ConversionException here as
		// well.
		return bigdecimal().toBigInteger();
	}

	/**
	 * El decimal que escribe el double: 2.1 da 2.1. NaN y los infinitos no tienen.
	 */
	public BigDecimal bigdecimal() {
		if(Double.isNaN(valor) || Double.isInfinite(valor))
			throw new ConversionException("No se puede convertir "+valor, BigDecimal.class, RealDoble.class);
		// valueOf uses the shortest decimal text of the double, unlike new BigDecimal(double),
		// which would give the full binary expansion.
		return BigDecimal.valueOf(valor);
	}

	public String toString() {
		return Double.toString(valor);
	}

}
