package jme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jme.abstractas.Funcion;
import jme.abstractas.Numero;
import jme.abstractas.Terminal;
import jme.excepciones.ConversionException;
import jme.excepciones.ExpresionException;
import jme.funciones.NumeroAFraccionMixta;
import jme.funciones.NumeroArmonico;
import jme.funciones.NumeroPoligonal;
import jme.funciones.Orbita;
import jme.funciones.Orden;
import jme.funciones.OrdenComparador;
import jme.funciones.Ordenar;
import jme.funciones.Par;
import jme.funciones.ParteDecimal;
import jme.funciones.ParteEntera;
import jme.funciones.ParteImaginaria;
import jme.funciones.ParteReal;
import jme.funciones.Pi;
import jme.funciones.PolarABinomial;
import jme.operadores.Resta;
import jme.operadores.Suma;
import jme.terminales.Booleano;
import jme.terminales.EnteroGrande;
import jme.terminales.RealDoble;
import jme.terminales.Vector;

/**
 * Expresi&oacute;n escrita como texto: n&uacute;meros, <code>true</code> y
 * <code>false</code>, variables, llamadas <code>nombre(p1, ...)</code>,
 * vectores <code>[a, b]</code>, <code>+</code>, <code>-</code>,
 * par&eacute;ntesis y expresiones entre comillas. Cada parte es a su vez una
 * Expresion que guarda su texto; una variable se busca en la parte donde
 * est&aacute; y en las que la contienen.
 */
public class Expresion {

	/** Las funciones, por el nombre que da su entrada(). */
	private static final Map<String,Funcion> FUNCIONES = new HashMap<String,Funcion>();
	static {
		// Keyed by entrada(). If two functions shared a name, the later one in this list would
		// replace the earlier.
		for(Funcion f : new Funcion[]{NumeroAFraccionMixta.S, NumeroArmonico.S, NumeroPoligonal.S, Orbita.S,
				Orden.S, OrdenComparador.S, Ordenar.S, Par.S, ParteDecimal.S, ParteEntera.S, ParteImaginaria.S,
				ParteReal.S, Pi.S, PolarABinomial.S})
			FUNCIONES.put(f.entrada(), f);
	}

	private final Map<String,Terminal> variables = new HashMap<String,Terminal>();
	private Expresion padre;
	private String texto;
	// 'n' valor, 'x' variable, 'f' llamada, '[' vector, '+' y '-' operaciones, '(' agrupada.
	private char tipo = '(';
	private Terminal valor;
	private Funcion funcion;
	private Expresion[] hijos;
	// Read position, used by the outermost expression while it reads its text.
	private int pos;

	/**
	 * Reads the whole text at once, so bad syntax throws ExpresionException here rather than in
	 * evaluar(). Text left after the sum, as in "1 2", is an error.
	 */
	public Expresion(String texto) throws ExpresionException {
		this.texto = texto;
		hijos = new Expresion[]{suma()};
		// The root is the parent of the parsed tree, so variables set on it are found from every
		// part.
		hijos[0].padre = this;
		if(espacios()<texto.length()) throw error("Texto sobrante");
	}

	private Expresion(){}

	/**
	 * A later call with the same name replaces the value. The value is read at each evaluation,
	 * not when the text is parsed.
	 */
	public void setVariable(String nombre, Terminal valor) {
		variables.put(nombre, valor);
	}

	/**
	 * The long is stored as a RealDoble.
	 */
	public void setVariable(String nombre, long valor) {
		setVariable(nombre, new RealDoble(valor));
	}

	public Terminal evaluar() throws ExpresionException {
		switch(tipo){
		case 'n': return valor;
		case 'x':
			// Climbs from this part to the root, so the nearest part defining the name wins.
			for(Expresion e=this;e!=null;e=e.padre)
				if(e.variables.containsKey(texto)) return e.variables.get(texto);
			throw new ExpresionException("Variable sin valor: "+texto);
		// One parameter goes by its value; several as a Vector of the parameters as written.
		case 'f': return funcion.funcion(hijos.length==1?hijos[0].evaluar():new Vector((Object[])hijos));
		// Every element is evaluated, giving a VectorEvaluado.
		case '[': return new Vector((Object[])hijos).evaluar();
		case '+': return Suma.S.operar(numero(0), numero(1));
		case '-': return Resta.S.operar(numero(0), numero(1));
		default: return hijos[0].evaluar();
		}
	}

	/**
	 * An operand of + or - that is a Booleano or a vector throws ConversionException naming this
	 * part's text.
	 */
	private Numero numero(int i) {
		Terminal t = hijos[i].evaluar();
		if(t instanceof Numero) return (Numero)t;
		throw new ConversionException("En "+texto, Numero.class, t.getClass());
	}

	public String toString() {
		return texto;
	}

	// suma := termino (('+' | '-') termino)*
	private Expresion suma() {
		// Every node built in this loop starts here, so its text spans all the terms read so far.
		// The sum is left-associative: "1 + 2 - 4" is (1 + 2) - 4.
		int inicio = pos;
		Expresion e = termino();
		while(true){
			if(hay('+')) e = nodo('+', inicio, e, termino());
			else if(hay('-')) e = nodo('-', inicio, e, termino());
			else return e;
		}
	}

	private Expresion termino() {
		int inicio = espacios();
		// A leading minus becomes 0 - operand and binds only the next term, so "-1+2" is (0 - 1) +
		// 2. The zero is an EnteroGrande, so the operand's type decides the result type.
		if(hay('-')) return nodo('-', inicio, literal(EnteroGrande.CERO, pos), termino());
		if(hay('(')) return agrupada(inicio, ')');
		// Quoted text is read like a parenthesis, and the part's text keeps its quotes.
		if(hay('"')) return agrupada(inicio, '"');
		if(hay('[')) return nodo('[', inicio, lista(']'));
		// A word takes letters, digits, '_' and '.', so "_t1_" and "3.5" are single words. "1e-5"
		// stops at the '-' and then fails as a number.
		while(pos<texto.length() && (Character.isLetterOrDigit(texto.charAt(pos)) || texto.charAt(pos)=='_' || texto.charAt(pos)=='.'))
			pos++;
		String palabra = texto.substring(inicio, pos);
		// Reached on empty text, after a trailing operator, or just before a closing character.
		if(palabra.isEmpty()) throw error("Falta un operando");
		if(Character.isDigit(palabra.charAt(0))){
			try{
				// Every number literal becomes a RealDoble, so "1 + 2 - 4" gives -1.0.
				return literal(new RealDoble(new BigDecimal(palabra).doubleValue()), inicio);
			} catch(NumberFormatException nfe){
				throw error("Numero mal escrito: "+palabra);
			}
		}
		if(palabra.equals("true")) return literal(Booleano.VERDADERO, inicio);
		if(palabra.equals("false")) return literal(Booleano.FALSO, inicio);
		// A name with no '(' after it is a variable, even if it is a function's name. A missing
		// value fails only in evaluar().
		if(!hay('(')) return nodo('x', inicio);
		Funcion f = FUNCIONES.get(palabra);
		if(f==null) throw error("Funcion desconocida: "+palabra);
		// The '(' has already been read, so "f()" gives a call with no parameters.
		Expresion e = nodo('f', inicio, lista(')'));
		e.funcion = f;
		return e;
	}

	private Expresion agrupada(int inicio, char cierre) {
		Expresion e = suma();
		if(!hay(cierre)) throw error("Falta "+cierre);
		return nodo('(', inicio, e);
	}

	// Parameters or elements separated by commas, up to the closing character.
	private Expresion[] lista(char cierre) {
		List<Expresion> l = new ArrayList<Expresion>();
		// An empty list is allowed when the closing character comes first.
		if(!hay(cierre)){
			do l.add(suma()); while(hay(','));
			if(!hay(cierre)) throw error("Falta "+cierre);
		}
		return l.toArray(new Expresion[0]);
	}

	private Expresion literal(Terminal valor, int inicio) {
		Expresion e = nodo('n', inicio);
		e.valor = valor;
		return e;
	}

	// A part of the text from inicio up to the read position.
	private Expresion nodo(char tipo, int inicio, Expresion... hijos) {
		// Call this only after the children are read, because the node's text ends at the current
		// position.
		Expresion e = new Expresion();
		e.tipo = tipo;
		e.texto = texto.substring(inicio, pos).trim();
		e.hijos = hijos;
		for(Expresion h : hijos)
			h.padre = e;
		return e;
	}

	// Skips spaces, then reads c if it comes next.
	private boolean hay(char c) {
		if(espacios()<texto.length() && texto.charAt(pos)==c){
			pos++;
			return true;
		}
		return false;
	}

	private int espacios() {
		while(pos<texto.length() && Character.isWhitespace(texto.charAt(pos)))
			pos++;
		return pos;
	}

	private ExpresionException error(String mensaje) {
		// The position is where reading stopped, counted from 0.
		return new ExpresionException(mensaje+" en la posicion "+pos+" de \""+texto+"\"");
	}

}
