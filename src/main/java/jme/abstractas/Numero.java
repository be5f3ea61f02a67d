package jme.abstractas;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Comparator;

import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Un n&uacute;mero, con sus conversiones a los tipos de Java. Una conversi&oacute;n
 * imposible lanza ConversionException.
 */
public abstract class Numero extends Terminal {

	public abstract double doble();

	public abstract long longint();

	public abstract BigInteger biginteger();

	public abstract BigDecimal bigdecimal();

	public boolean esRealDoble() {
		return this instanceof RealDoble;
	}

	public boolean esEnteroGrande() {
		return this instanceof EnteroGrande;
	}

	public boolean esRealGrande() {
		return this instanceof RealGrande;
	}

	/**
	 * Ordena n&uacute;meros reales por su valor, aunque sean de tipos distintos.
	 */
	public static Comparator<Numero> getComparador() {
		// Two doubles compare as doubles; any other pair exactly.
		return (a, b) -> a.esRealDoble() && b.esRealDoble() ? Double.compare(a.doble(), b.doble())
				: a.bigdecimal().compareTo(b.bigdecimal());
	}

}
