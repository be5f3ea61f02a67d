package jme.operadores;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Numero;
import jme.terminales.Complejo;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Suma de dos n&uacute;meros. El resultado es Complejo si lo es alguno, si no
 * RealDoble si lo es alguno, si no RealGrande si lo es alguno, si no
 * EnteroGrande.
 */
public class Suma {

	protected Suma(){}

	public static final Suma S = new Suma();

	/**
	 * Complejo is checked first because its conversions throw. Next, any RealDoble gives a double,
	 * so 1 + 2.0 is "3.0". Two exact types stay exact: EnteroGrande 1 + RealGrande 2.5 is 3.5.
	 */
	public Numero operar(Numero a, Numero b) {
		if(a instanceof Complejo || b instanceof Complejo)
			return new Complejo(operar(re(a),re(b)), operar(im(a),im(b)));
		if(a.esRealDoble() || b.esRealDoble())
			return new RealDoble(operar(a.doble(),b.doble()));
		if(a.esRealGrande() || b.esRealGrande())
			return new RealGrande(operar(a.bigdecimal(),b.bigdecimal()));
		return new EnteroGrande(operar(a.biginteger(),b.biginteger()));
	}

	// The operation on each kind; Resta overrides these.
	protected double operar(double a, double b) {
		return a+b;
	}

	protected BigDecimal operar(BigDecimal a, BigDecimal b) {
		return a.add(b);
	}

	protected BigInteger operar(BigInteger a, BigInteger b) {
		return a.add(b);
	}

	/**
	 * A real number counts as a complex number with imaginary part 0.
	 */
	private static double re(Numero n) {
		return n instanceof Complejo ? ((Complejo)n).re() : n.doble();
	}

	private static double im(Numero n) {
		return n instanceof Complejo ? ((Complejo)n).im() : 0;
	}

}
