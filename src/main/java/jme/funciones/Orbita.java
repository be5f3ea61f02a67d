package jme.funciones;

import jme.Expresion;
import jme.Util;
import jme.abstractas.Funcion;
import jme.abstractas.Terminal;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.Vector;
import jme.terminales.VectorEvaluado;

/**
 * Obtiene la &oacute;rbita de un elemento al aplicarle sucesivamente un funci&oacute;n
 * dada. Si se indica un quinto par&aacute;metro, en la definici&oacute;n de esa
 * funci&oacute;n se puede utilizar la variable con ese nombre, que corresponde al
 * ordinal de la iteraci&oacute;n en curso. La variable
 * que se indique como par&aacute;metro recibir&aacute;, en cada iteraci&oacute;n, el
 * valor del resultado de la iteraci&oacute;n previa, y en la primera, el valor del 
 * elemento inicial. Hay que especificar un elemento inicial y el n&uacute;mero de
 * iteraciones. El primer elemento de la &oacute;rbita es el elemento inicial.
 * 
 */
//nParams = (4,5)
//gParams = (4,5)
//uParams = (4,5)
//tParams = (Expresion,String,Terminal,Numero)
//pDescrip = ([Expresion] -- Función a iterar.)
//pDescrip = ([String] -- Variable a iterar.)
//pDescrip = ([Terminal] -- Elemento inicial.)
//pDescrip = ([Numero] -- Número de iteraciones.)
//pDescrip = ([Expresion] -- Función a iterar.)
//pDescrip = ([String] -- Variable a iterar.)
//pDescrip = ([Terminal] -- Elemento inicial.)
//pDescrip = ([Numero] -- Número de iteraciones.)
//pDescrip = ([String] -- Indice de iteración.)
//tRetorno = (Vector)
public class Orbita extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected Orbita(){}

	public static final Orbita S = new Orbita();
	
	/**
	 * The result holds iteraciones+1 elements, with the initial value first. An iteration count of
	 * zero or less returns only the initial value.
	 */
	public VectorEvaluado funcion(Vector v) throws ExpresionException {
		if(v.dimension()<4 || v.dimension()>5)
			throw new FuncionException(String.format("El numero de parametros debe ser %d o %d (param=%d)",4,5,v.dimension()),this,v);
		Expresion exp = Util.parametroExpresion(this, v, 0);
		// The variable name is the component's text, not its evaluated value.
		String variable = v.getComponente(1).toString();
		Terminal valorInicial = Util.parametroTerminal(this, v, 2);
		long iteraciones = Util.parametroNumero(this, v, 3).longint();
		VectorEvaluado orbita = new VectorEvaluado(valorInicial);
		Terminal resultado = valorInicial;
		String variableIteracion;
		try{
			if(v.dimension()==4){
				for(long i=0;i<iteraciones;i++){
					// The previous result must be bound before each evaluation, because the
					// expression reads it through this variable.
					exp.setVariable(variable, resultado);
					resultado = exp.evaluar();
					orbita.nuevoComponente(resultado);
				}
			} else {
				// Name of the optional fifth parameter, the iteration-index variable.
				variableIteracion = v.getComponente(4).toString();
				// The index is 1-based: the first evaluation sees 1 and the last sees iteraciones.
				for(long i=1;i<=iteraciones;i++){
					// Bound before the iterated variable, so an expression can use both in the
					// same step.
					exp.setVariable(variableIteracion, i);
					exp.setVariable(variable, resultado);
					resultado = exp.evaluar();
					orbita.nuevoComponente(resultado);
				}
			}
		} catch(ExpresionException ee){
			throw new FuncionException(ee.getMessage(), this, v);
		}
		return orbita;
	}
	
	public String entrada() {
		return "orbit";
	}

	public String descripcion() {
		return "Orbita de un elemento respecto a una funcion";
	}
	
	public String toString(){
		return "orbit";
	}
	
}
