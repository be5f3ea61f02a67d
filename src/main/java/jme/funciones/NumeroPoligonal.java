/*
 * Computes the polygonal number ((sides-2)·n-(sides-4))·n/2 for at least three sides and an
 * ordinal n greater than zero. A double ordinal is computed in long arithmetic and returned as a
 * double. Any other number type is computed with BigInteger and returned as a big integer.
 */
package jme.funciones;

import java.math.BigInteger;

import jme.Util;
import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.Vector;

/**
 * Obtiene el n&uacute;mero poligonal para un n&uacute;mero de lados <i>lados</i> y un
 * n&uacute;mero ordinal <i>ordinal</i>. Se define como
 * \(((\texttt{lados}-2)\texttt{ordinal}-(\texttt{lados}-4))\texttt{ordinal}/2\)
 * 
 */
//nParams = (2,2)
//gParams = (2,2)
//uParams = (2,2)
//tParams = (Numero,Numero)
//pDescrip = ([Numero] -- Número de lados.)
//pDescrip = ([Numero] -- Número de lados. // Ordinal.)
//tRetorno = (Numero)
public class NumeroPoligonal extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected NumeroPoligonal(){}

	public static final NumeroPoligonal S = new NumeroPoligonal();

	public Numero funcion(Vector v) throws ExpresionException {
		if(v.dimension()!=2)
			throw new FuncionException(String.format("El numero de parametros debe ser %d (param=%d)",2,v.dimension()),this,v);
		long lados = Util.parametroNumero(this, v, 0).longint();
		if(lados<3)
			throw new FuncionException("El nº de lados debe ser mayor que dos ("+lados+")",this,v);
		Numero num = Util.parametroNumero(this, v, 1);
		if(num.esRealDoble()){
			long n = num.longint();
			if(n<=0) throw new FuncionException("El valor del segundo parametro debe ser mayor que cero ("+n+")",this,v);
			// The product is always even, so the shift divides exactly. For odd n,
			// (sides-2)n-(sides-4) has the parity of (sides-2)-(sides-4)=2. For sides=5 and n=3:
			// 3·(3·3-1)=24, and 24>>1 gives 12.
			return new RealDoble(n*(n*(lados-2)-(lados-4)) >> 1);
		}
		// Both limits are checked before the BigInteger formula runs, so the result is always
		// positive.
		BigInteger n = num.biginteger();
		if(n.signum()<=0) throw new FuncionException("El valor del segundo parametro debe ser mayor que cero ("+n+")",this,v);
		BigInteger lb = BigInteger.valueOf(lados);
		return new EnteroGrande(n.multiply(n.multiply(lb.subtract(DOS)).subtract(lb.subtract(CUATRO)))
				.shiftRight(1));
	}
	
	/**
	 * Used to compute sides-2 and sides-4 in the BigInteger path.
	 */
	private static final BigInteger DOS = BigInteger.valueOf(2);
	private static final BigInteger CUATRO = BigInteger.valueOf(4);

	public String entrada() {
		return "npolig";
	}
	
	public String toString(){
		return "npolig";
	}

	public String descripcion() {
		return "Numero poligonal";
	}
	
}
