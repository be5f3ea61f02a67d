package jme.funciones;

import jme.Util;
import jme.abstractas.Funcion;
import jme.terminales.RealDoble;
import jme.terminales.Vector;

/**
 * Funci&oacute;n Gamma incompleta superior \(\Gamma(s,x)\), la integral de
 * \(t^{s-1}e^{-t}\) desde <i>x</i> hasta infinito. Con \(x=0\) es la
 * funci&oacute;n Gamma \(\Gamma(s)\).
 * 
 */
public class Gamma extends Funcion {

	private static final long serialVersionUID = 1L;

	protected Gamma(){}

	/**
	 * The shared instance. The constructor is protected, so subclasses can still be made.
	 */
	public static final Gamma S = new Gamma();

	public RealDoble funcion(Vector v) {
		double s = Util.parametroNumero(this, v, 0).doble();
		double x = Util.parametroNumero(this, v, 1).doble();
		// With x = 0 the result is the complete Gamma function.
		if(x==0) return new RealDoble(gamma(s));
		// x^s e^(-x), the factor shared by the series and the continued fraction.
		double factor = Math.exp(s*Math.log(x)-x);
		// The series is used below s+1 and the continued fraction above. Example: s=2, x=2 takes
		// the series, and the result is 3e^-2 ≈ 0.406.
		if(x<s+1){
			// Series of the lower function: Gamma(s,x) = Gamma(s) - factor * sum x^n/(s(s+1)...(s+n)).
			double termino = 1/s, suma = termino;
			// The loop stops once a term falls below 1e-17 of the running sum.
			for(int n=1;Math.abs(termino)>Math.abs(suma)*1e-17;n++){
				termino *= x/(s+n);
				suma += termino;
			}
			return new RealDoble(gamma(s)-factor*suma);
		}
		// Continued fraction by the modified Lentz method.
		double b = x+1-s, c = 1e300, d = 1/b, h = d;
		// The loop runs at most 9999 steps. c starts huge, so the first c = b + a/c is about b.
		for(int i=1;i<10000;i++){
			double a = -i*(i-s);
			b += 2;
			d = 1/(a*d+b);
			c = b+a/c;
			h *= d*c;
			if(Math.abs(d*c-1)<1e-16) break;
		}
		return new RealDoble(factor*h);
	}

	// Lanczos approximation (g = 7), with the reflection formula below 0.5.
	private static final double[] LANCZOS = {0.99999999999980993, 676.5203681218851, -1259.1392167224028,
			771.32342877765313, -176.61502916214059, 12.507343278686905, -0.13857109526572012,
			9.9843695780195716e-6, 1.5056327351493116e-7};

	/**
	 * Below 0.5 the reflection formula calls gamma(1-s) with 1-s > 0.5, so it reflects only once.
	 * Example: gamma(0.5) ≈ 1.7725.
	 */
	private static double gamma(double s) {
		if(s<0.5) return Math.PI/(Math.sin(Math.PI*s)*gamma(1-s));
		s -= 1;
		double suma = LANCZOS[0];
		for(int i=1;i<LANCZOS.length;i++)
			suma += LANCZOS[i]/(s+i);
		// t is (s-1) + 7 + 0.5.
		double t = s+7.5;
		return Math.sqrt(2*Math.PI)*Math.pow(t,s+0.5)*Math.exp(-t)*suma;
	}

	public String descripcion() {
		return "Funcion Gamma incompleta superior";
	}

	public String entrada() {
		return "gamma";
	}

	public String toString(){
		return "\u0393";
	}

}
