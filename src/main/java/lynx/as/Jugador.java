/*
 * Models one player of a card game with ranks, holding the hand of Carta objects, points, rank,
 * turn and finished flags, and the screen spot of the player's label. darCartas and recibirCartas
 * sort the hand ascending by getValor through ordenaBurbuja, and the play-choosing methods read it
 * by index, so they assume that order. The layout methods place cards by comparing the player's
 * name with the three static names. The automatic play methods read the shared GameView settings
 * opcion_plin and numeroCartasJugadorConMenos to build the list of cards to play.
 */
package lynx.as;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Jugador {

	/**
	 * Built once, when the class loads, from a string resource plus a digit, so GameView.context
	 * must already be set the first time Jugador is used. Both layout methods match nombre against
	 * these three names, ignoring case, to choose a side of the screen.
	 */
	public static String jugador1 = GameView.context.getApplicationContext().getString(R.string.jugador)+1;
	public static String jugador2 = GameView.context.getApplicationContext().getString(R.string.jugador)+2;
	public static String jugador3 = GameView.context.getApplicationContext().getString(R.string.jugador)+3;
	// Datos iniciales
	public static int Presidente = 1;
	public static int VicePresidente = 2;
	public static int ViceCulo = 3;
	public static int Culo = 4;
	public static int SinRango = 5;
	
	/**
	 * Changed by setRango on every call and never reset in this class, so it accumulates across
	 * rounds.
	 */
	private int puntos = 0; 
	/**
	 * The constructor and setMano store the caller's list object itself, so the caller's list and
	 * this hand are one list and changes show in both.
	 */
	private List<Carta> mano = new ArrayList<Carta>();
	private boolean turno = false;
	/**
	 * The constructor replaces -1 with SinRango, so a constructed player never holds -1.
	 */
	private int Rango = -1;
	private boolean terminado = false;
	/**
	 * Only stored and returned here; the label position is kept for whatever draws it.
	 */
	private int cartelX = 0;
	private int cartelY = 0;
	public Bitmap rangoFoto = null;
	
	private String nombre;
	
	public Jugador (List<Carta> mano, String nombre)
	{
		this.mano = mano;
		this.nombre = nombre;
		this.Rango = Jugador.SinRango;
	}

	public int getPuntos() {
		return puntos;
	}

	public void setPuntos(int puntos) {
		this.puntos = puntos;
	}

	public int getCartelX() {
		return cartelX;
	}

	public void setCartelX(int cartelX) {
		this.cartelX = cartelX;
	}

	public int getCartelY() {
		return cartelY;
	}

	public void setCartelY(int cartelY) {
		this.cartelY = cartelY;
	}

	public void setMano(List<Carta> mano) {
		this.mano = mano;
	}

	public int getRango() {
		return Rango;
	}

	/**
	 * Besides storing the rank, this adds points: +20 for Presidente, +10 for VicePresidente, -10
	 * for ViceCulo and -20 for Culo.
	 * Any other value changes no points, so setting the same rank twice counts twice.
	 */
	public void setRango(int rango) 
	{
		if(rango == Presidente)
		{
			this.puntos += 20;
		}
		else if(rango == VicePresidente)
		{
			this.puntos += 10;
		}
		else if(rango == ViceCulo)
		{
			this.puntos -= 10;
		}
		else if(rango == Culo)
		{
			this.puntos -= 20;
		}
		
		this.Rango = rango;
		
	}

	public boolean isTerminado() {
		return terminado;
	}

	public void setTerminado(boolean terminado) {
		this.terminado = terminado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean isTurno() {
		return turno;
	}

	public void setTurno(boolean turno) {
		this.turno = turno;
	}

	public List<Carta> getMano() {
		return mano;
	}
	
	/**
	 * Lays out the hand again, for example after the screen size changes, using the card backs
	 * already on the cards, so ponerCoordenadasCartas must have set them first. Each branch checks
	 * for a non-empty hand, so an empty hand is left untouched. The three named players get a left
	 * column, a top row and a right column, and any other name gets the bottom row.
	 */
	public void CoordenadasDeNuevo(int achoPantalla, int altoPantalla)
	{
		int constante;
		if(nombre.equalsIgnoreCase(jugador1) && this.mano.size()>0)
		{
			// The step between cards is half the back's height, so each card covers half of the
			// one before it. Example: with card and back height 60 and screen height 480,
			// constante is 30 and margenY is 240-(30+150-15)=75, so card i sits at y=75+30i. With
			// ten cards the column then spans 75 to 405, centred on 240.
			constante = this.mano.get(0).getBack().getHeight()/2;
			int margenY = (altoPantalla/2)-(this.mano.get(0).getAltura()/2+(constante*5)-constante/2);
			int margenX = ((achoPantalla*1)/100);
			
			for(int i=0;this.mano.size()>i;i++)
			{
				this.mano.get(i).setVx(margenX);
				this.mano.get(i).setVy(constante*i+margenY);
			}
		}
		else if(nombre.equalsIgnoreCase(jugador2)&& this.mano.size()>0)
		{
			constante = this.mano.get(0).getBack().getWidth()/2;
			int margenY = ((altoPantalla*1)/100);
			// The same centring as the left column, applied along the width with half the back's
			// width as the step.
			int margenX = (achoPantalla/2)-(this.mano.get(0).getAnchura()/2+(constante*5)-constante/2);
			for(int i=0;this.mano.size()>i;i++)
			{
				this.mano.get(i).setVx((constante*i)+margenX);
				this.mano.get(i).setVy(margenY);
			}

		}
		else if(nombre.equalsIgnoreCase(jugador3) && this.mano.size()>0)
		{
			constante = this.mano.get(0).getBack().getHeight()/2;
			int margenY = (altoPantalla/2)-(this.mano.get(0).getAltura()/2+(constante*5)-constante/2);
			// Right-aligns the column, leaving 1% of the width as a margin, minus the first card's
			// width.
			int margenX = (achoPantalla-(achoPantalla*1)/100)-this.mano.get(0).getAnchura();
			
			for(int i=0;this.mano.size()>i;i++)
			{
				this.mano.get(i).setVx(margenX);
				this.mano.get(i).setVy(constante*i+margenY);

			}
		}
		else
		{
			if(this.mano.size()>0)
			{
				// The bottom row's step comes from GameView.anchoCarta rather than from a card.
				// Example: with anchoCarta 75, constante is 30 and card i sits at x=margenX+30i,
				// where margenX=width/2-(anchura/2+120+18).
				constante = (GameView.anchoCarta-15)/2;
				int margenX = (achoPantalla/2)-(this.mano.get(0).getAnchura()/2+( constante*4)+(GameView.anchoCarta)/4);
				int margenY = altoPantalla-GameView.altoCarta;
				
				for(int i=0;this.mano.size()>i;i++)
				{
					this.mano.get(i).setVx((constante*i)+margenX);
					this.mano.get(i).setVy(margenY);
				}
			}
		}
	}
	
	/**
	 * Same layout as CoordenadasDeNuevo, but it also gives each card its back (back for jugador1
	 * and jugador2, back2 for jugador3) and turns the bottom row's cards face up. Unlike
	 * CoordenadasDeNuevo it has no empty-hand check: every branch reads mano.get(0), which throws
	 * IndexOutOfBoundsException on an empty hand.
	 */
	public void ponerCoordenadasCartas(int achoPantalla, int altoPantalla, 
			Bitmap back, Bitmap back2)
	{
		int constante;
		if(nombre.equalsIgnoreCase(jugador1))
		{
			constante = back.getHeight()/2;
			int margenY = (altoPantalla/2)-(this.mano.get(0).getAltura()/2+(constante*5)-constante/2);
			int margenX = ((achoPantalla*1)/100);
			
			for(int i=0;this.mano.size()>i;i++)
			{
				this.mano.get(i).setBack(back);
				this.mano.get(i).setVx(margenX);
				this.mano.get(i).setVy(constante*i+margenY);
			}
		}
		else if(nombre.equalsIgnoreCase(jugador2))
		{
				constante = back.getWidth()/2;
				int margenY = ((altoPantalla*1)/100);
				int margenX = (achoPantalla/2)-(this.mano.get(0).getAnchura()/2+(constante*5)-constante/2);
				for(int i=0;this.mano.size()>i;i++)
				{
					this.mano.get(i).setBack(back);
					this.mano.get(i).setVx((constante*i)+margenX);
					this.mano.get(i).setVy(margenY);
				}

		}
		else if(nombre.equalsIgnoreCase(jugador3))
		{
				constante = back2.getHeight()/2;
				int margenY = (altoPantalla/2)-(this.mano.get(0).getAltura()/2+(constante*5)-constante/2);
				int margenX = (achoPantalla-(achoPantalla*1)/100)-this.mano.get(0).getAnchura();
				
				for(int i=0;this.mano.size()>i;i++)
				{
					this.mano.get(i).setBack(back2);
					this.mano.get(i).setVx(margenX);
					this.mano.get(i).setVy(constante*i+margenY);

				}
		}
		else
		{
			constante = (GameView.anchoCarta-15)/2;
			int margenX = (achoPantalla/2)-(this.mano.get(0).getAnchura()/2+( constante*4)+(GameView.anchoCarta)/4);
			int margenY = altoPantalla-GameView.altoCarta;
			// Publishes the bottom row's y position, plus a second value 30 pixels higher, to
			// GameView.
			GameView.y1 = margenY;
			GameView.y2 = margenY-30;
			for(int i=0;this.mano.size()>i;i++)
			{
				this.mano.get(i).setBocaAbajo(false);
				this.mano.get(i).setVx((constante*i)+margenX);
				this.mano.get(i).setVy(margenY);
			}
		}
	}
	/**
	 * Sorts the hand in place, ascending by getValor. Because the stored list is shared with the
	 * caller, the caller's list is reordered too.
	 */
	public void ordenaBurbuja()
	{
		Carta aux;
		for(int i=mano.size();i>0;i--)
		{
			for(int j=0;j<i-1;j++)
			{
				// The strict comparison never swaps cards of equal value, so they keep their
				// relative order.
				if(mano.get(j).getValor()>mano.get(j+1).getValor())
				{
					aux = mano.get(j+1);
					mano.set(j+1,mano.get(j));
					mano.set(j,aux);
				}
			}
		}
	}
		

	/**
	 * Removes each given card with List.remove(Object), which takes out only the first element
	 * equal to it. A card that is not in the hand is skipped without error.
	 */
	public void borrarCartaDeLaMano (List<Carta> carta)
	{
		for(int e=0;e<carta.size();e++)
		{
			mano.remove(carta.get(e));
		}
	}
	
	public List<Carta> tirarAtutomaticamenteSinCartasDificil()
	{
		return hay4cartas();
	}
	
	/**
	 * Chooses a play when there is no value to beat, trying rules in order and returning the first
	 * match. The rules are four of a kind, then plays that depend on how few cards the player with
	 * fewest cards holds, then the lowest card with its equals. It never returns null, but an
	 * empty hand reaches tirarAutomaticamenteSinCartas, which throws.
	 */
	public List<Carta> hay4cartas()
	{
		List <Carta> nuevo = new ArrayList<Carta>();
		// Busca si hay cartas repetidas, para tirarlas automaticamente
		int i=0;
		// The bound size()-3 keeps i+3 a valid index, and on a hand of under four cards the loop
		// does not run. Because the hand is sorted, the first match is the lowest four of a kind.
		while(i<this.mano.size()-3)
		{ 
			if(this.mano.get(i).getValor() == this.mano.get(i+1).getValor() && this.mano.get(i).getValor() == this.mano.get(i+2).getValor() && this.mano.get(i).getValor() == this.mano.get(i+3).getValor())
			{
				nuevo.add(this.mano.get(i));
				nuevo.add(this.mano.get(i+1));
				nuevo.add(this.mano.get(i+2));
				nuevo.add(this.mano.get(i+3));
				
				return nuevo;
			}
			i++;
		}
		
		// Si al rival le quedan pocas cartas, se tira una pareja exacta
		// para no dejarle cerrar con una sola carta
		if(GameView.numeroCartasJugadorConMenos==1 && this.mano.size()>=2)
		{
			for(i=0;i<this.mano.size()-1;i++)
			{
				// Takes the lowest pair that is exactly two cards, starting where the value
				// changes and ending before a third equal card. Example: for values 3,5,5,5,7,7,
				// the run at index 1 holds three cards and is skipped, indexes 2 and 3 are not run
				// starts, and index 4 returns the 7,7 at the end.
				if(this.mano.get(i).getValor() == this.mano.get(i+1).getValor() && (i==0 || this.mano.get(i-1).getValor() != this.mano.get(i).getValor()))
				{
					if(i>=this.mano.size()-2)
					{
						nuevo.add(this.mano.get(i));
						nuevo.add(this.mano.get(i+1));
						return nuevo;
					}
					else if(this.mano.get(i+1).getValor() != this.mano.get(i+2).getValor())
					{
						nuevo.add(this.mano.get(i));
						nuevo.add(this.mano.get(i+1));
						return nuevo;
					}
					else
					{
						// nuevo is still empty here, so this clears nothing and the scan goes on.
						nuevo.removeAll(nuevo);
					}
				}
			}
		}
		
		
		
		// Scanning from the top returns the highest adjacent pair, even one taken from a larger
		// group.
		if(GameView.numeroCartasJugadorConMenos==2 && this.mano.size()>2)
		{
			for(i=this.mano.size()-1;i>=1;i--)
			{
				if(this.mano.get(i).getValor() == this.mano.get(i-1).getValor())
				{
					nuevo.add(this.mano.get(i));
					nuevo.add(this.mano.get(i-1));
					return nuevo;
				}
			}
		}
		else if(GameView.numeroCartasJugadorConMenos==2 && this.mano.size()==2)
		{
			// With two unequal cards this plays index 1, the higher one. With an equal pair the
			// code falls through to the rules below.
			if(this.mano.get(0).getValor() != this.mano.get(1).getValor())
			{
				nuevo.add(this.mano.get(1));
				return nuevo;
			}
		}
		
		
		
		
		// These rules depend on the exact hand size, and they read fixed indexes of the sorted
		// hand. For size 2 they play the higher card, for size 3 the top pair, and for sizes 4 and
		// 5 a top three of a kind.
		if(this.mano.size()==2)
		{
			if(GameView.numeroCartasJugadorConMenos==1)
			{
				if(this.mano.get(0).getValor() > this.mano.get(1).getValor())
				{
					nuevo.add(this.mano.get(0));
					return nuevo;
				}
				else if(this.mano.get(0).getValor() < this.mano.get(1).getValor())
				{
					nuevo.add(this.mano.get(1));
					return nuevo;
				}
			}
		}
		else if(this.mano.size()==3)
		{
			if(GameView.numeroCartasJugadorConMenos==1)
			{
				if(this.mano.get(1).getValor() == this.mano.get(2).getValor())
				{
					nuevo.add(this.mano.get(1));
					nuevo.add(this.mano.get(2));
					return nuevo;
				}
			}
		}
		else if(this.mano.size()==4)
		{
			if(GameView.numeroCartasJugadorConMenos<=2)
			{
				if(this.mano.get(1).getValor() == this.mano.get(2).getValor() && this.mano.get(2).getValor() == this.mano.get(3).getValor())
				{
					nuevo.add(this.mano.get(1));
					nuevo.add(this.mano.get(2));
					nuevo.add(this.mano.get(3));
					
					return nuevo;
				}
			}
		}
		else if(this.mano.size()==5)
		{
			if(GameView.numeroCartasJugadorConMenos<=3)
			{
				if(this.mano.get(1).getValor() == this.mano.get(2).getValor() && this.mano.get(2).getValor() == this.mano.get(3).getValor())
				{
					nuevo.add(this.mano.get(1));
					nuevo.add(this.mano.get(2));
					nuevo.add(this.mano.get(3));
					
					return nuevo;
				}
				else if(this.mano.get(2).getValor() == this.mano.get(3).getValor() && this.mano.get(3).getValor() == this.mano.get(4).getValor())
				{
					nuevo.add(this.mano.get(2));
					nuevo.add(this.mano.get(3));
					nuevo.add(this.mano.get(4));
					
					return nuevo;
				}
			}
		}
		
		// Fallback: the lowest value in the hand, with every card equal to it.
		nuevo = tirarAutomaticamenteSinCartas();
		
		
		return nuevo;
	}
	
	/**
	 * Needs a non-empty hand because it reads mano.get(0). In a sorted hand index 0 is the lowest
	 * card.
	 */
	public List<Carta> tirarAutomaticamenteSinCartas()
	{
		List <Carta> tiradoEnEsteTurno = new ArrayList<Carta>();
		
			// La carta mas baja junto con todas las de su mismo valor
			tiradoEnEsteTurno.add(this.mano.get(0));
			
			int h=0;
			while(this.mano.size()>h)
			{
				// Compares references, not values, so the first card is not added twice while
				// other cards of the same value still are.
				if(this.mano.get(0).getValor() == this.mano.get(h).getValor() && this.mano.get(0) != this.mano.get(h))
				{
					tiradoEnEsteTurno.add(this.mano.get(h));
				}
				h++;
			}
		
		
		return tiradoEnEsteTurno;
	}
	
	/**
	 * Looks for a group of numero equal cards, walking down from the top of the sorted hand. valor
	 * is not read. It returns null when numero is below 1 or when no group fits.
	 */
	public List<Carta> tirarLoMásAlto(int valor, int numero)
	{
		List <Carta> nuevo = new ArrayList<Carta>();
		if(numero > 1)
		{
			int i = mano.size()-1;
			while(i>=0)
			{
				// A card of another value starts a new run.
				if(nuevo.size()>0 && nuevo.get(0).getValor() != mano.get(i).getValor())
				{
					nuevo.removeAll(nuevo);
				}
				nuevo.add(mano.get(i));
				if(numero==nuevo.size())
				{
					// A full group is thrown away when the card below it has the same value,
					// unless that value is 12. A larger set is therefore not split. Example: for
					// 3,6,6,6 with numero 2, the top two 6s are dropped, the next 6 starts a new
					// run, the 3 resets it, and the method returns null.
					if(i!=0 && mano.get(i-1).getValor()== mano.get(i).getValor() && mano.get(i).getValor()!=12)
					{
						nuevo.removeAll(nuevo);
					}
					else
						return nuevo;
				}
				
				i--;
			}
		}
		else if(numero==1)
		{
			// Single card: it returns the first card from the top whose value differs from the
			// card below it. Example: for 3,5,8,8 the top 8 is dropped because of the 8 below it,
			// and the next 8 differs from 5, so a single 8 is returned.
			int i= mano.size()-1;
			while(i>=0)
			{
				nuevo.add(mano.get(i));
				if(mano.size()!=1 && i!=0)
				{
					if (mano.get(i).getValor()==mano.get(i-1).getValor() && mano.get(i).getValor()!=12)
					{
						nuevo.removeAll(nuevo);
					}
					else return nuevo;
				}
				else return nuevo;
				i--;
			}
		}
		
		return null;
	}
	
	/**
	 * Picks numeroDeCartas cards that beat valor. With opcion_plin true an equal value also
	 * counts, otherwise the value must be strictly higher. It returns null on an empty hand or
	 * when nothing fits.
	 */
	public List<Carta> tirarAutomaticamenteDificil(int numeroDeCartas, int valor)
	{
		List <Carta> tiradoEnEsteTurno = new ArrayList<Carta>();
		
		
		
		if(mano.size()>0)
		{
				int i=mano.size()-1;
				
				while(i>=0)
				{
					if(numeroDeCartas==1)
					{
						// Pillar el numero mas alto posible si te queda poca cartas y es el que tiras
						// de la ronda, ahorras una ronda
						
						
						
						for(int j=0;j<mano.size();j++)
						{
							// The scan goes upward from the lowest card. A qualifying card is
							// taken only when it is the last of its run, so a single card, or the
							// top card of a set, is played. Example: for 3,5,5 with valor 4, index
							// 1 is passed over and index 2 is played.
							if(GameView.opcion_plin == true && mano.get(j).getValor()>=valor)
							{
								if(j==mano.size()-1 || mano.get(j).getValor() != mano.get(j+1).getValor())
								{
									// When the player with fewest cards holds two or fewer, the
									// highest card is played instead. A higher candidate exists
									// here, so tirarLoMásAlto with numero 1 finds a card of the
									// hand's top value and does not return null.
									if(GameView.numeroCartasJugadorConMenos<=2)
									{
										tiradoEnEsteTurno = tirarLoMásAlto(valor, numeroDeCartas);
									}
									else
										tiradoEnEsteTurno.add(mano.get(j));
									return tiradoEnEsteTurno;
								}
								else
								{
									tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
								}
							}
							else if(GameView.opcion_plin == false && mano.get(j).getValor()>valor)
							{
								if(j==mano.size()-1 || mano.get(j).getValor() != mano.get(j+1).getValor())
								{
									if(GameView.numeroCartasJugadorConMenos<=2)
									{
										tiradoEnEsteTurno = tirarLoMásAlto(valor, numeroDeCartas);
									}
									else
										tiradoEnEsteTurno.add(mano.get(j));
									return tiradoEnEsteTurno;
								}
								else
								{
									tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
								}
							}
							
						}
					}
					else
					{
							// The bound mano.size()-numeroDeCartas keeps j+h within the list for h
							// below numeroDeCartas.
							for(int j=0;j<=mano.size()-numeroDeCartas; j++)
							{
								if(GameView.opcion_plin == true)
								{
									
									
									if(mano.get(j).getValor() >= valor)
									{
										tiradoEnEsteTurno.add(mano.get(j));
										for (int h = 1; h <numeroDeCartas;h++)
										{
											if(mano.get(j).getValor()==mano.get(j+h).getValor())
											{
												tiradoEnEsteTurno.add(mano.get(j+h));
											
												if(tiradoEnEsteTurno.size()==numeroDeCartas)
												{
													// The group is accepted only if no equal card comes
													// right after it. For 5,5,5 with two cards wanted,
													// the start at index 0 is rejected, and the group at
													// indexes 1 and 2, which reaches the end of the
													// hand, is returned.
													if(j+h>=mano.size()-1)
														return tiradoEnEsteTurno;
													else if(mano.get(j+h).getValor() != mano.get(j+h+1).getValor())
													{
														// Once the group is found, the highest group is
														// played instead if the opponent has no more cards
														// than numeroDeCartas, only when it is higher than
														// the group found, so it still beats the table.
														if(GameView.numeroCartasJugadorConMenos<=numeroDeCartas)
														{
															List<Carta> masAlto = tirarLoMásAlto(valor, numeroDeCartas);
															if(masAlto != null && masAlto.get(0).getValor() > tiradoEnEsteTurno.get(0).getValor())
																tiradoEnEsteTurno = masAlto;
														}
														return tiradoEnEsteTurno;
													}
													else
													{
														tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
													}
												}
											}
										}
										
										tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
									}
								}
								else
								{
									
									
									
									// This branch mirrors the one above but needs a strictly
									// higher value.
									if(mano.get(j).getValor() > valor)
									{
										tiradoEnEsteTurno.add(mano.get(j));
										if(mano.size() > 1)
										{
											for (int h = 1; h <numeroDeCartas;h++)
											{
												if(mano.get(j).getValor()==mano.get(j+h).getValor())
												{
													tiradoEnEsteTurno.add(mano.get(j+h));
												
													if(tiradoEnEsteTurno.size()==numeroDeCartas)
													{
														if(j+h >= mano.size()-1)
															return tiradoEnEsteTurno;
														else if(mano.get(j+h).getValor() != mano.get(j+h+1).getValor())
														{
															// Para que no se acabe las cartas cuando le queda poca
															// y manque el rival.
															if(GameView.numeroCartasJugadorConMenos<=numeroDeCartas)
															{
																List<Carta> masAlto = tirarLoMásAlto(valor, numeroDeCartas);
																if(masAlto != null && masAlto.get(0).getValor() > tiradoEnEsteTurno.get(0).getValor())
																	tiradoEnEsteTurno = masAlto;
															}
															return tiradoEnEsteTurno;
														}
														else
														{
															tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
														}
													}
												}
											}
										}
										tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
									}

								}
							}
						} // else 
					
				i--;
			}
		}
		
		return null;
	}
	
	
	/**
	 * Simpler chooser: it returns the lowest qualifying card or the lowest run of numeroDeCartas
	 * equal cards. It may take part of a larger set, and it returns null on an empty hand or when
	 * nothing beats valor.
	 */
	public List<Carta> tirarAutomaticamente(int numeroDeCartas, int valor)
	{
		List <Carta> tiradoEnEsteTurno = new ArrayList<Carta>();
		
		
		int i=mano.size();
		while(i>0)
		{
				if(numeroDeCartas==1)
				{
					for(int j=0;j<mano.size();j++)
					{
						// Ascending order makes the first qualifying card the lowest one that
						// beats the table.
						if(GameView.opcion_plin == true && mano.get(j).getValor()>=valor)
						{
							tiradoEnEsteTurno.add(mano.get(j));
							return tiradoEnEsteTurno;
						}
						else if(GameView.opcion_plin == false && mano.get(j).getValor()>valor)
						{
							tiradoEnEsteTurno.add(mano.get(j));
							return tiradoEnEsteTurno;
						}
					}
				}
				else
				{
					// j stops at i-numeroDeCartas so that j+h, with h below numeroDeCartas,
					// stays a valid index.
					for(int j=0;j<=(i)-numeroDeCartas; j++)
					{
						if(GameView.opcion_plin == true)
						{
							if(mano.get(j).getValor() >= valor)
							{
								tiradoEnEsteTurno.add(mano.get(j));
								
								for (int h = 1; h <numeroDeCartas;h++)
								{
									// Equal values are next to each other in a sorted hand, so the
									// group is complete as soon as numeroDeCartas equal cards have
									// been collected from j. Example: for 5,5,5 with two cards
									// wanted, indexes 0 and 1 are returned.
									if(mano.get(j).getValor()==mano.get(j+h).getValor())
									{
										tiradoEnEsteTurno.add(mano.get(j+h));
									
										if(tiradoEnEsteTurno.size()==numeroDeCartas)
										{
											return tiradoEnEsteTurno;
										}
									}
								}
								
								tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
							}
						}
						else
						{
							if(mano.get(j).getValor() > valor)
							{
								tiradoEnEsteTurno.add(mano.get(j));
								for (int h = 1; h <numeroDeCartas;h++)
								{
									if(mano.get(j).getValor()==mano.get(j+h).getValor())
									{
										tiradoEnEsteTurno.add(mano.get(j+h));
									
										if(tiradoEnEsteTurno.size()==numeroDeCartas)
										{
											return tiradoEnEsteTurno;
										}
									}
								}
								
								// Clearing here lets the next j start a fresh group.
								tiradoEnEsteTurno.removeAll(tiradoEnEsteTurno);
							}

						}
					}
				}
			i--;
		}
		
		return null;
	}
	
	/**
	 * Sorts the hand, then removes and returns cards by rank. Presidente gives the two lowest
	 * cards, VicePresidente the lowest one, ViceCulo the highest one, and any other rank, SinRango
	 * included, the two highest. The hand must hold at least two cards, or one for the single-card
	 * ranks.
	 */
	public List<Carta> darCartas()
	{
		List<Carta> dar = new ArrayList<Carta>();
		ordenaBurbuja();
		
		if(this.getRango() == Presidente)
		{
			for(int i=0;i<2;i++)
			{
				dar.add(mano.get(i));
			}
			borrarCartaDeLaMano(dar);
			
			return dar;
		
		}
		else if(this.getRango() == VicePresidente)
		{
			dar.add(mano.get(0));
			borrarCartaDeLaMano(dar);
		
		}
		else if(this.getRango() == ViceCulo)
		{
			dar.add(mano.get(mano.size()-1));
			borrarCartaDeLaMano(dar);
		
		}
		else // Culo
		{
			// Starts two cards below the end, so it collects the two highest cards of the sorted
			// hand.
			for(int i=(mano.size()-2);i<mano.size();i++)
			{
				dar.add(mano.get(i));
			}
			borrarCartaDeLaMano(dar);
			
			return dar;
		}
		
		return dar;
	}
	
	/**
	 * Appends the received cards and re-sorts, so the hand is in order again for the play methods.
	 */
	public void recibirCartas(List<Carta> reci)
	{
		for(int i=0;i<reci.size();i++)
		{
			mano.add(reci.get(i));
		}
		ordenaBurbuja();
	}
	
	/**
	 * Turns the rank code into a fixed text. These strings are literals, unlike the player names,
	 * which come from resources. Any code outside 1 to 4 gives the no-rank text.
	 */
	public String getRangoText()
	{
		String s;
		switch(this.getRango())
		{
			case 1:
				s="Presidente";
				break;
			case 2:
				s="Vice-Presidente";
				break;
			case 3:
				s="Vice-Culo";
				break;
			case 4:
				s="Culo";
				break;
			default:
				s="No tiene Rango";
		}
		return s;
	}
}
