import jme.Expresion;
import jme.excepciones.ExpresionException;

/**
 * Ejemplo: eval&uacute;a cada expresi&oacute;n de la l&iacute;nea de
 * &oacute;rdenes y escribe su resultado, o el mensaje de su error.
 */
public class Evaluar {

	public static void main(String[] args) {
		for(String texto : args){
			// Each argument is evaluated on its own, so one failing expression does not stop the
			// others.
			try{
				System.out.println(texto+" = "+new Expresion(texto).evaluar());
			} catch(ExpresionException ee){
				System.out.println(texto+" -> "+ee.getMessage());
			}
		}
	}

}
