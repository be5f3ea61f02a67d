/*
 * Calls each function through its Java methods, with argument kinds an expression can't produce,
 * since every parsed number becomes a RealDoble; the helpers e and g build EnteroGrande and
 * RealGrande values. Further cases check the result kinds of Suma and Resta and the exceptions
 * thrown for wrong types.
 */
package jme.funciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

import jme.abstractas.Numero;
import jme.abstractas.Terminal;
import jme.excepciones.ConversionException;
import jme.excepciones.FuncionException;
import jme.operadores.Resta;
import jme.operadores.Suma;
import jme.terminales.Booleano;
import jme.terminales.Complejo;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;
import jme.terminales.Vector;
import jme.terminales.VectorEvaluado;

/**
 * Las funciones por su llamada Java, con los tipos que las expresiones no alcanzan.
 */
public class FuncionesTest {

	private static RealDoble r(double x) {
		return new RealDoble(x);
	}

	private static EnteroGrande e(long x) {
		// BigInteger.valueOf keeps any long exactly.
		return new EnteroGrande(BigInteger.valueOf(x));
	}

	private static RealGrande g(String x) {
		// Built from text so the BigDecimal keeps the exact digits and scale written, such as 2.5
		// with scale 1.
		return new RealGrande(new BigDecimal(x));
	}

	@Test
	public void numeroAFraccionMixta() {
		assertEquals("[-3, 1, 2]", NumeroAFraccionMixta.S.funcion(r(-3.5)).toString());
		assertEquals("[2, 1, 10]", NumeroAFraccionMixta.S.funcion(r(2.1)).toString());
		assertEquals("[7, 0, 1]", NumeroAFraccionMixta.S.funcion(e(7)).toString());
		assertEquals("[-0.0, 1, 2]", NumeroAFraccionMixta.S.funcion(g("-0.5")).toString());
		// 2.5 has unscaled value 25 and scale 1, so the denominator is 10; their gcd of 5 reduces
		// them to 5 and 2.
		assertEquals("[5, 2]", NumeroAFraccion.S.funcion(g("2.5")).toString());
	}

	@Test
	public void numeroArmonico() {
		assertEquals(2.083333333333333, NumeroArmonico.S.funcion(r(4)).doble(), 0);
		assertEquals(new BigDecimal("1.833333333333333333333333333333333"), NumeroArmonico.S.funcion(e(3)).bigdecimal());
		assertEquals(1.3611111111111112, NumeroArmonico.S.funcion(new Vector(r(3), r(2))).doble(), 0);
	}

	@Test
	public void numeroPoligonal() {
		assertEquals(12, NumeroPoligonal.S.funcion(new Vector(r(5), r(3))).doble(), 0);
		Numero n = NumeroPoligonal.S.funcion(new Vector(e(5), e(3)));
		assertTrue(n.esEnteroGrande());
		assertEquals(12, n.longint());
		assertThrows(FuncionException.class, () -> NumeroPoligonal.S.funcion(new Vector(r(2), r(3))));
	}

	@Test
	public void orden() {
		assertEquals(2, Orden.S.funcion(r(307)).doble(), 0);
		assertEquals(2, Orden.S.funcion(e(307)).doble(), 0);
		assertEquals(2, Orden.S.funcion(g("307")).doble(), 0);
		assertEquals(-2, Orden.S.funcion(r(0.05)).doble(), 0);
		assertEquals(-2, Orden.S.funcion(g("0.05")).doble(), 0);
	}

	@Test
	public void ordenar() {
		assertEquals("[1.0, 2.0, 3.0]", Ordenar.S.funcion(new Vector(r(3), r(1), r(2))).toString());
		assertEquals("[3.0, 2.0, 1.0]", Ordenar.S.funcion(new Vector(new VectorEvaluado(r(3), r(1), r(2)), Booleano.VERDADERO)).toString());
		// Distintos tipos de numero se comparan por su valor.
		assertEquals("[1, 2.5, 3.0]", Ordenar.S.funcion(new Vector(g("2.5"), e(1), r(3))).toString());
		FuncionException fe = assertThrows(FuncionException.class, () -> Ordenar.S.funcion(new Vector(r(1), new Complejo(1, 2))));
		assertTrue(fe.getMessage().contains("El elemento 2 (1.0+2.0i) no es un numero real"));
	}

	@Test
	public void parYPartes() {
		// assertSame fits because Booleano has only its two instances.
		assertSame(Booleano.VERDADERO, Par.S.funcion(r(4)));
		assertSame(Booleano.FALSO, Par.S.funcion(e(-3)));
		assertEquals(-0.75, ParteDecimal.S.funcion(r(-2.75)).doble(), 0);
		// The expected -2 without ".0" is how an EnteroGrande or RealGrande prints, unlike a
		// RealDoble.
		assertEquals("-2", ParteEntera.S.funcion(g("-2.75")).toString());
		assertEquals(2, ParteImaginaria.S.funcion(new Complejo(1, 2)).doble(), 0);
		assertEquals(1, ParteReal.S.funcion(new Complejo(1, 2)).doble(), 0);
	}

	@Test
	public void pi() {
		assertEquals(24, Pi.S.funcion(new Vector(r(4), r(0))).doble(), 1e-10);
		assertThrows(ConversionException.class, () -> Pi.S.funcion(new Vector(Booleano.VERDADERO, r(0))));
	}

	@Test
	public void gammaReflexionSerieYFraccion() {
		double[][] casos = {{0.5, 0, 0.886226925452758}, {-1.5, 0, -3.544907701811032},
				{2, 2, 1.353352832366127}, {2, 5, 0.24930403896616227}};
		for(double[] c : casos)
			assertEquals(c[2], Pi.S.funcion(new Vector(r(c[0]), r(c[1]))).doble(), 1e-10);
	}

	@Test
	public void polarABinomial() {
		Complejo z = PolarABinomial.S.funcion(new Vector(r(2), r(Math.PI/2)));
		// The parts are compared with a tolerance because Math.PI/2 only approximates the angle as
		// a double.
		assertEquals(0, z.re(), 1e-10);
		assertEquals(2, z.im(), 1e-10);
	}

	@Test
	public void sumaYRestaSegunTipos() {
		// A Complejo operand makes the result Complejo: re is 1+2 and im is 1+0, printed as
		// 3.0+1.0i.
		assertEquals("3.0+1.0i", Suma.S.operar(new Complejo(1, 1), r(2)).toString());
		// A RealDoble outranks EnteroGrande, so 1+2 comes back as the double 3.0.
		assertEquals("3.0", Suma.S.operar(e(1), r(2)).toString());
		// With no double present, a RealGrande operand makes the sum exact: 1 + 2.5 = 3.5.
		assertEquals("3.5", Suma.S.operar(e(1), g("2.5")).toString());
		// Two EnteroGrande values subtract as BigInteger, giving -1 with no decimal part.
		assertEquals("-1", Resta.S.operar(e(1), e(2)).toString());
		assertEquals("-1.5", Resta.S.operar(e(1), g("2.5")).toString());
	}

	@Test
	public void erroresDeTipos() {
		FuncionException fe = assertThrows(FuncionException.class, () -> Par.S.funcion((Terminal)new Complejo(1, 0)));
		// The cast to Terminal selects the dispatching overload, which sends a Complejo to
		// funcion(Complejo); the expected text shows the FuncionException form entrada(argument):
		// mensaje.
		assertEquals("par(1.0+0.0i): Funcion no definida para Complejo", fe.getMessage());
		fe = assertThrows(FuncionException.class, () -> NumeroPoligonal.S.funcion(new Vector(Booleano.FALSO, r(3))));
		// Only the 1-based position of the bad parameter is checked in the message.
		assertTrue(fe.getMessage().contains("parametro 1"));
		// NaN has no decimal value.
		assertThrows(FuncionException.class, () -> NumeroAFraccionMixta.S.funcion(r(Double.NaN)));
	}

}
