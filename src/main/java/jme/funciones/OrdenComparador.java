package jme.funciones;

import java.util.Arrays;
import java.util.Comparator;

import jme.Expresion;
import jme.Util;
import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.abstractas.Terminal;
import jme.excepciones.ExpresionException;
import jme.excepciones.FuncionException;
import jme.terminales.Vector;
import jme.terminales.VectorEvaluado;

/**
 * Ordena un vector utilizando un comparador personalizado. Se debe
 * indicar, adem&aacute;s del vector, una expresi&oacute;n para ser utilizada
 * en el criterio de comparaci&oacute;n entre elementos del vector. Las 
 * variables con nombres <code>_t1_</code> y <code>_t2_</code> mantienen,
 * durante la ejecuci&oacute;n de la funci&oacute;n, los elementos del vector
 * cuyo orden se quiere determinar. La expresi&oacute;n debe devolver un n&uacute;mero
 * negativo, cero o positivo para indicar si <code>_t1_</code> se coloca por 
 * delante, tienen igual orden, o se coloca por detr&aacute;s.
 * <p>
 * Ejemplos: podemos ordenar las palabras de un diccionario primero seg&uacute;n
 * el n&uacute;mero de caracteres y, si tuvieran el mismo n&uacute;mero de 
 * caracteres, lexicogr&aacute;ficamente.
 * <pre>
 * dic=[casa.cama.dama]
 * ordcomp(dic,
 * "if(length(_t1_)=length(_t2_),orden(_t1_,_t2_),length(_t1_)-length(_t2_))")
 * -&gt; [cama,casa,dama]
 * </pre>
 * al mismo resultado se llega si se escribe:
 * <pre>
 * ordcomp(dic,"10*(length(_t1_)-length(_t2_))+orden(_t1_,_t2_)")
 * -&gt; [cama,casa,dama]
 * </pre>
 * Ejemplo ordenar vectores:
 * <pre>
 * ordcomp([[3,2],;[3,5];[11,0]],"_t1_[2]&lt;_t2_[2]")
 * -&gt; [[11;0];[3;2];[3;5]]
 * </pre>
 * 
 */
//nParams = (2,2)
//gParams = (2,2)
//uParams = (2,2)
//tParams = (Vector,Expresion)
//pDescrip = ([Vector] -- Vector a ordenar.)
//pDescrip = ([Expresion] -- Criterio de ordenación.)
//tRetorno = (Vector)
public class OrdenComparador extends Funcion {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Reads the expression stored in exp by funcion. Each call makes its own comparator.
	 */
	protected class OrdenComparator implements Comparator<Terminal> {

		private Expresion exp;

		/**
		 * Comparator.compare declares no checked exceptions, so ExpresionException must be
		 * unchecked here. It leaves Arrays.sort and is caught in funcion.
		 */
		public int compare(Terminal t1, Terminal t2) throws ExpresionException {
			exp.setVariable("_t1_", t1);
			exp.setVariable("_t2_", t2);
			try{
				// Only the sign of the value counts, so fractions and large values keep their order.
				return (int)Math.signum(((Numero)exp.evaluar()).doble());
			} catch(Exception ex){
				// Any failure, including a result that is not a Numero, is reported with both
				// elements being compared.
				throw new ExpresionException(String.format("Al comparar %s y %s. %s", t1, t2, ex.getMessage()));
			}
		}
	}
	
	protected OrdenComparador(){}

	public static final OrdenComparador S = new OrdenComparador();
	
	public VectorEvaluado funcion(Vector v){
		if(v.dimension()!=2)
			throw new FuncionException(String.format("El numero de parametros debe ser %d (param=%d)",2,v.dimension()),this,v);
		VectorEvaluado vector = Util.parametroVector(this, v, 0);
		OrdenComparator comparator = new OrdenComparator();
		comparator.exp = Util.parametroExpresion(this, v, 1);
		// The sort is done on an array and a new vector is returned.
		Terminal[] array = vector.toArray();
		try{
			// Object sorting in Arrays.sort is stable, so elements the expression rates as equal
			// keep their input order. An inconsistent expression can make the sort throw, and that
			// is rethrown as FuncionException.
			Arrays.sort(array,comparator);
		} catch(Exception ex){
			throw new FuncionException(ex.getMessage(), this, v);
		}
		return new VectorEvaluado(array);
	}
	
	public String entrada() {
		return "ordcomp";
	}

	public String toString(){
		return "ordcomp";
	}

	public String descripcion() {
		return "Ordena los elementos de un vector segun un comparador personalizado";
	}

}
