package jme.funciones;

import java.util.Arrays;
import java.util.Collections;

import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.Booleano;
import jme.terminales.Complejo;
import jme.terminales.Vector;
import jme.terminales.VectorEvaluado;

/**
 * Devuelve los elementos del vector dado en orden ascendente. Si queremos
 * ordenar en modo descendente se pone verdadero en el segundo
 * par&aacute;metro.
 * 
 */
//nParams = (1,2)
//gParams = (1,2)
//uParams = (1,2)
//tParams = (Vector,Booleano)
//pDescrip = ([Vector] -- Vector a ordenar.)
//pDescrip = ([Vector] -- Vector a ordenar. // Orden.)
//tRetorno = (Vector)
public class Ordenar extends Funcion {

	private static final long serialVersionUID = 1L;
	
	protected Ordenar(){}

	public static final Ordenar S = new Ordenar();
	
	public VectorEvaluado funcion(Vector v) throws ExpresionException {
		VectorEvaluado u, ve;
		try{
			ve = v.evaluar();
		} catch(ExpresionException ee){
			throw new FuncionException(ee.getMessage(),this,v);
		}
		// A two-element vector whose second element is a boolean is read as (vector, order). Any
		// other vector is sorted as a whole.
		if(ve.dimension()==2 && ve.getComponente(0).esVector() && ve.getComponente(1).esBooleano())
			u = (VectorEvaluado)ve.getComponente(0);
		else u = ve;
		
		Numero[] numArray = new Numero[u.dimension()];
		int i = 0;
		try{
			for (i=0; i<u.dimension(); i++) {
				// Complex numbers are sent through the same error path as non-numbers, since they
				// are rejected here.
				if(u.getComponente(i) instanceof Complejo){
					throw new ClassCastException();
				}
				numArray[i] = (Numero)u.getComponente(i);
			}
		} catch(ClassCastException cex){
			// The position is reported 1-based.
			throw new FuncionException("El elemento "+(i+1)+" ("+u.getComponente(i)+") no es un numero real",this,ve);
		}
		// ve != u only in the two-parameter form. The flag is compared by identity with the
		// VERDADERO constant.
		if(ve!=u && ve.getComponente(1)==Booleano.VERDADERO)
			Arrays.sort(numArray,Collections.reverseOrder(Numero.getComparador())); // Para ordenar a la inversa
		else
			Arrays.sort(numArray,Numero.getComparador()); // Natural order.
		VectorEvaluado resultado = new VectorEvaluado();
		for (Numero n : numArray)
			resultado.nuevoComponente(n);
		return resultado;
	}

	public String entrada() {
		return "ordenar";
	}

	public String toString(){
		return "ordenar";
	}
	
	public String descripcion() {
		return "Ordena los elementos de un vector de numeros";
	}

}
