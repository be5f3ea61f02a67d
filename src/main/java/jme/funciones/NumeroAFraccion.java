package jme.funciones;

import java.math.BigDecimal;
import java.math.BigInteger;

import jme.abstractas.Funcion;
import jme.terminales.EnteroGrande;
import jme.terminales.RealGrande;
import jme.terminales.VectorEvaluado;

/**
 * Convierte un n&uacute;mero real a fracci&oacute;n irreducible: devuelve un
 * vector con numerador y denominador, &eacute;ste positivo.
 * 
 */
public class NumeroAFraccion extends Funcion {

	private static final long serialVersionUID = 1L;

	protected NumeroAFraccion(){}

	public static final NumeroAFraccion S = new NumeroAFraccion();

	/**
	 * Only RealGrande is accepted; any other type throws FuncionException through
	 * funcion(Terminal).
	 */
	public VectorEvaluado funcion(RealGrande d) {
		BigDecimal x = d.bigdecimal();
		// A negative scale (such as 1E+3) is widened to an integer first.
		if(x.scale()<0) x = x.setScale(0);
		// Example: 2.5 has unscaled value 25 and scale 1, so 25/10 reduced by gcd 5 gives [5, 2].
		// For -0.5 the gcd is positive, giving [-1, 2]. Zero gives [0, 1].
		BigInteger num = x.unscaledValue();
		BigInteger den = BigInteger.TEN.pow(x.scale());
		BigInteger mcd = num.gcd(den);
		return new VectorEvaluado(new EnteroGrande(num.divide(mcd)),new EnteroGrande(den.divide(mcd)));
	}

	public String descripcion() {
		return "Convertir numero a fraccion";
	}

	public String entrada() {
		return "frac";
	}

	public String toString(){
		return "frac";
	}

}
