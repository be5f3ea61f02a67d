package jme.funciones;

import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.abstractas.Terminal;
import jme.excepciones.ConversionException;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.operadores.Suma;
import jme.terminales.RealDoble;
import jme.terminales.Vector;

/**
 * Obtiene la funci&oacute;n Pi de Gauss. En realidad lo que calcula es la
 * funci&oacute;n Gamma de \(n+1\), que para enteros se puede entender como
 * una extensi&oacute;n del factorial. De hecho se cumple que \(\texttt{fpi(n)} =
 * \texttt{fact(n)}\) para todo <i>n</i> natural (empezando desde 1). El segundo
 * par&aacute;metro se pasa tal cual a la funci&oacute;n Gamma.
 * 
 */
//nParams = (2,2)
//gParams = (2,2)
//uParams = (2,2)
//tParams = (Numero)
//pDescrip = ([Numero] -- Número al que aplicar la función.)
//tRetorno = (Numero)
public class Pi extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected Pi(){}

	public static final Pi S = new Pi();
	
	/**
	 * fpi(n) = Gamma(n+1), for example fpi(4) = Gamma(5) = 24 = 4!. The second parameter is
	 * evaluated and passed unchanged to Gamma.
	 */
	public Numero funcion(Vector v) throws ExpresionException {
		int dim = v.dimension();
		if(dim!=2)
			throw new FuncionException("El numero de parametros debe ser " + 2 + " (param=" + dim + ")",this,v);
		Terminal t0 = v.evaluarComponente(0);
		Numero n;
		try {
			// This cast failure is thrown as a ConversionException outside the try below, so it is
			// not rewrapped.
			n = (Numero)t0;
		} catch (ClassCastException cce) {
			throw new ConversionException("En parametro 1 de "+entrada()+"("+v+")", Numero.class, t0.getClass());
		}
		try{
			// Adding RealDoble.UNO goes through Suma, so the argument's type follows Suma's rules.
			// Only errors from evaluating parameter 2 or from Gamma are rethrown as this
			// function's FuncionException.
			return Gamma.S.funcion(new Vector(Suma.S.operar(n, RealDoble.UNO),v.evaluarComponente(1)));
		} catch(ExpresionException ee){
			throw new FuncionException(ee.getMessage(),this,v);
		}
	}

	public String entrada() {
		return "fpi";
	}
	
	public String descripcion(){
		return "Funcion Pi de Gauss (extension del factorial)";
	}
	
	public String toString(){
		return "fpi";
	}
}
