package jme.funciones;

import java.math.BigInteger;

import jme.abstractas.Funcion;
import jme.terminales.Booleano;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.RealGrande;

/**
 * Dice si el n&uacute;mero dado es par o no.
 * 
 */
//nParams = (1,1)
//gParams = (1,1)
//uParams = (1,1)
//tParams = (Numero)
//pDescrip = ([Numero] -- Número a evaluar.)
//pDescrip = ([Entero] -- Número a evaluar.)
//pDescrip = ([Real] -- Número a evaluar.)
//tRetorno = (Booleano)
public class Par extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected Par(){}

	public static final Par S = new Par();
	
	public Booleano funcion(RealDoble a) {
		// Parity of the value after longint() conversion.
		return a.longint()%2==0?Booleano.VERDADERO:Booleano.FALSO;
	}

	public Booleano funcion(EnteroGrande b) {
		// mod always returns a non-negative result, so -3 gives 1 and is odd. This matters because
		// remainder would give -1.
		return b.biginteger().mod(DOS).equals(BigInteger.ZERO)?Booleano.VERDADERO:Booleano.FALSO;
	}

	public Booleano funcion(RealGrande d) {
		// The big real is reduced to an integer before the parity test.
		return funcion(new EnteroGrande(d.biginteger()));
	}

	public String descripcion() {
		return "Verdadero si el nº es par";
	}
	
	public String entrada() {
		return "par";
	}
	
	public String toString(){
		return "par";
	}
	
	private static final BigInteger DOS = BigInteger.valueOf(2);
	
}
