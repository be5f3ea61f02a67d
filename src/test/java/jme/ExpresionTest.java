/*
 * Checks whole expressions parsed by Expresion and evaluated down to their printed result. The
 * cases cover functions reached by their entrada names, chains of + and -, quoted and unquoted
 * parameters, outer variables seen inside a call, and errors raised while parsing or evaluating.
 */
package jme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jme.excepciones.ConversionException;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.RealDoble;

/**
 * Las funciones escritas en expresiones, como las eval&uacute;a el ejemplo.
 */
public class ExpresionTest {

	/**
	 * Parses and evaluates in one step and compares text, so the expected strings follow each
	 * Terminal's toString: a RealDoble prints as 3.0, an EnteroGrande as 3.
	 */
	private static String evaluar(String texto) {
		return new Expresion(texto).evaluar().toString();
	}

	@Test
	public void orbit() {
		assertEquals("[0.0, 1.0, 2.0, 3.0]", evaluar("orbit(\"x+1\", x, 0, 3)"));
		assertEquals("[0.0, 1.0, 3.0, 6.0, 10.0]", evaluar("orbit(x+n, x, 0, 4, n)"));
		FuncionException fe = assertThrows(FuncionException.class, () -> evaluar("orbit(\"x+1\", x, 0)"));
		assertTrue(fe.getMessage().contains("El numero de parametros debe ser 4 o 5 (param=3)"));
		// Variables of the outer expression are seen inside the iterated one.
		Expresion exp = new Expresion("orbit(\"x+a\", x, 0, 3)");
		// The variable is set on the outer expression; evaluating a variable walks up the padre
		// chain until some part holds the name.
		exp.setVariable("a", new RealDoble(2));
		assertEquals("[0.0, 2.0, 4.0, 6.0]", exp.evaluar().toString());
	}

	@Test
	public void ordcomp() {
		assertEquals("[3.0, 2.0, 1.0]", evaluar("ordcomp([3, 1, 2], \"_t2_-_t1_\")"));
		assertEquals("[0.1, 0.2, 0.3]", evaluar("ordcomp([0.3, 0.1, 0.2], \"_t1_-_t2_\")"));
		assertTrue(evaluar("ordcomp([polar(2, 0), polar(1, 2)], re(_t1_)-re(_t2_))").startsWith("[-0.41"));
		assertThrows(FuncionException.class, () -> evaluar("ordcomp([3, 1, 2], true)"));
	}

	@Test
	public void funcionesPorSuNombre() {
		// Every number written in an expression is parsed as a RealDoble, so "1 + 2 - 4" gives 3.0
		// and then 3.0 - 4.0 = -1.0.
		String[][] casos = {{"mix(-3.5)", "[-3, 1, 2]"}, {"mix(-0.5)", "[-0.0, 1, 2]"},
				{"armonico(4)", "2.083333333333333"}, {"armonico(3, 2)", "1.3611111111111112"},
				{"npolig(5, 3)", "12.0"}, {"ord(307)", "2.0"}, {"ord(-0.05)", "-2.0"},
				{"ordenar([3, 1, 2])", "[1.0, 2.0, 3.0]"}, {"ordenar([3, 1, 2], true)", "[3.0, 2.0, 1.0]"},
				{"ordenar(3, 1, 2)", "[1.0, 2.0, 3.0]"}, {"par(4)", "true"}, {"par(-3)", "false"},
				{"p_decimal(-2.75)", "-0.75"}, {"p_entera(-2.75)", "-2.0"}, {"re(polar(2, 0))", "2.0"},
				{"im(polar(2, 0))", "0.0"}, {"im(3)", "0.0"}, {"polar(2, 0)", "2.0+0.0i"}, {"1 + 2 - 4", "-1.0"}};
		for(String[] c : casos)
			assertEquals(c[0], c[1], evaluar(c[0]));
		assertEquals(24, ((RealDoble)new Expresion("fpi(4, 0)").evaluar()).doble(), 1e-10);
		assertThrows(FuncionException.class, () -> evaluar("npolig(2, 3)"));
		assertThrows(ConversionException.class, () -> evaluar("fpi(true, 0)"));
	}

	@Test
	public void errores() {
		// Each text fails at a different stage: "par(4" lacks its ")" and "nada(1)" names an
		// unknown function while parsing, "" is a missing operand, and "x+1" parses but fails in
		// evaluar because x has no value.
		for(String texto : new String[]{"par(4", "nada(1)", "x+1", ""}){
			ExpresionException ee = assertThrows(ExpresionException.class, () -> evaluar(texto));
			assertTrue(texto, ee.getMessage().length()>0);
		}
	}

}
