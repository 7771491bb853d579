package lynx.as;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class GameView extends SurfaceView{
 
 private List<Carta> mesa = new ArrayList<Carta>();
 private List<Carta> tiro = new ArrayList<Carta>();
 private Jugador jugador[] = new Jugador[4];
 private Texto texto[] = new Texto[4];
 private Boton botonesTurno[] = new Boton[2];
 private Baraja baraja;
 private Bitmap back, tumb, tumb2, turnoSI, turnoNO, estadistica;
 private GameLoopThread loop;
 private SurfaceHolder holder;
 public static long anchura, altura;
 public static double escalaX, escalaY;
 public static int anchoCarta, altoCarta, numeroCartasJugadorConMenos = 10, y2= 0, y1 = 0;
 private int ultimoEnTirar = 0, ordenRango = 1, animacion = 0, tuPuntuacion = 0, ronda = 0, turnoTotal = 0, 
		     numeroPartida = 1;
 private Paint nuevo = new Paint();
 public BitmapFactory.Options options, optionsEstadisticas, optionsRango;
 private boolean Jugando = false, Barajeando = false, OtraPartida = false, primeraRonda = false, 
                 darCartas = false, estadisticas=false, cambioTurno=false, 
                 repartido=false, cargado = false, record = false;
 private String nombre;
 public static Context context;
 public static boolean opcion_plin = false;
 private int turno = 0;
 private long lastcliclk=0;

 public GameView(Context context, String nombre, boolean cargando, boolean opcion_plin, boolean opcion_dificil){
	super(context);
	GameView.context = context;
	this.nombre = nombre;
	this.cargado = cargando;
	GameView.opcion_plin = opcion_plin;
	this.opcion_dificil = opcion_dificil;
	loop = new GameLoopThread(this);
	holder = getHolder();
	holder.addCallback(new SurfaceHolder.Callback() {

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// Joining is retried after an interrupt, so the loop thread has stopped before the
			// surface goes away.
			boolean retry = true;
			loop.setRunning(false);
			while (retry) {
				try {
					loop.join();
					retry = false;
				} catch (InterruptedException e) {

				}
			}
			// A finished thread can't start again, so a new one waits for the next surface.
			loop = new GameLoopThread(GameView.this);
		}//destruimos hebra

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			options = new BitmapFactory.Options(); //creando options para la carga de las imagenes
			optionsEstadisticas = new BitmapFactory.Options();
			Log.e("ESCALA", getWidth()/320+"");
			// getWidth()/320 is integer division, so the 1.5 test passes only from a quotient of 2
			// upward. Example: a width of 480 gives 1, so images are decoded at half size
			// (inSampleSize 2).
			if (getWidth()/320 >= 1.5){ //ifs de carga de imagenes
				options.inSampleSize = 1;
				optionsEstadisticas.inSampleSize = 2;
			} else if (getWidth()/320 >= 1 && getWidth()/320 < 1.5){
				options.inSampleSize = 2; 
				optionsEstadisticas.inSampleSize = 5;
			} else {
				options.inSampleSize = 3; 
				optionsEstadisticas.inSampleSize = 6;
			}
			// The players and images must exist before the loop thread starts drawing. A surface
			// created again, on return to the game, keeps the game as it was.
			if (jugador[0] == null)
				empezar();
			loop.setRunning(true);
			loop.start();
		}//creamos hebra


		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {}});
}
	
	/**
	 * Starts from 10, a full hand. Only players who have not finished are counted.
	 */
	public void cuantasCartasElMenos(){ //Método para saber cual es la menor cantidad de cartas de los jugadores presentes
		numeroCartasJugadorConMenos = 10;
		for (int i=0; i<4;i++){
			if (!jugador[i].isTerminado()){
			  if (jugador[i].getMano().size()<numeroCartasJugadorConMenos){
				numeroCartasJugadorConMenos = jugador[i].getMano().size();
			  }
			}
		}
	}
	
	public void empezar(){ //empieza el reparto de cartas
		Barajeando = true;
		crearJugadores(); //ejecuta el método de crear los jugadores
	}
	
	public void tiro(){ //método que añade las cartas seleccionadas al tiro
		for (int i=0; i<jugador[3].getMano().size();i++){
			if (jugador[3].getMano().get(i).isSeleccionada()){ //si la carta esta seleccionada se añade a una lista de cartas a lanzar
				tiro.add(jugador[3].getMano().get(i));
			}
		}
	}
	public void quitarTiro(){ //método para quitar las cartas seleccionadas
		for (int i=0; i<jugador[3].getMano().size();i++){ //se deseleccionan las cartas y se bajan a su posicición original
			if (jugador[3].getMano().get(i).isSeleccionada()){
				jugador[3].getMano().get(i).seleccionada = false;
				jugador[3].getMano().get(i).setY(y1);
			}
		}
		// Selected cards are lowered back to y1 before tiro is emptied.
		if (tiro.size()>0){ //si la lista de cartas a lanzar tiene algo dentro lo borro todo
			// Removing the list from itself empties it.
			tiro.removeAll(tiro);
		}
	}
	
	public void asignarRango(){ //método que asigna el rango al jugador al quedarse sin cartas
		if (!OtraPartida){ //mientras se prepara otra partida no se ejecuta nada
			jugador[turno].setTerminado(true); 
			jugador[turno].setTurno(false);
			if (plin)
			  plin=false;
			// ordenRango is the finishing position, from 1 to 3. On the third finisher, cambio()
			// moves turno to the only player still holding cards. That player is marked finished
			// and ranked Culo in the same call, and ordenRango starts again at 1 for the next
			// game.
			switch (ordenRango){ //si el orden del rango no cuadra no hago nada
			case 1: //Asignación de rango presidente
				    jugador[turno].setRango(Jugador.Presidente);
					ordenRango++;
					// When the human player finishes, no onDraw animation check will pass the turn
					// on, so the turn is passed here directly.
					if (turno == 3)
						cambioDeTurno();
				    break;
			case 2: //Asignación de rango vice presidente
				    // The VicePresidente keeps the lead mark, so the table is cleared when play
				    // comes back round to this seat.
				    ultimoEnTirar = turno;
				    jugador[turno].setRango(Jugador.VicePresidente);
					ordenRango++;
					if (turno == 3)
						cambioDeTurno();
				    break;
			case 3: //Asignasión de rango vice culo
				    jugador[turno].setRango(Jugador.ViceCulo);
				    // -1 marks that no one holds the lead while the game ends. otraRonda below
				    // starts the next deal.
				    ultimoEnTirar = -1;
				    ordenRango++;
				    cambio(); //el cambio nos lleva directamente al culo
				    ordenRango = 1; //reseteamos la variable
			        jugador[turno].setTerminado(true);
                    jugador[turno].setRango(Jugador.Culo);//asignamos el rango culo al último jugador
                    numeroPartida ++; //pasamos a la siguiente partida
                    otraRonda();
				    break;
			}
		}
	}
	
	public void esperar(long milisegundos){
	  try {
		Thread.sleep(milisegundos);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
	}
	
	/**
	 * Turn order runs downward, 3, 2, 1, 0 and back to 3, skipping finished players. At least one
	 * player must still hold cards, or the while loop never ends.
	 */
	public void cambio(){ //método para gestionar el cambio de turno
		turnoTotal ++; //Aumentamos el turno general
		turno--; //Disminuimos el turno para buscar el próximo jugador
		if (turno<0){
			turno = 3;
		}
		while (jugador[turno].isTerminado()){
			turno--;
			if (turno<0){
				turno = 3;
			}
		}
		int jugand = 0; //Método para saber cual es la ronda en función del numero de jugadores y el turno ejecutado
		for (int i=0; jugador.length>i;i++){
			if (!jugador[i].isTerminado()){
				jugand ++;
			}
		}
		// A round is counted each time turnoTotal is a multiple of the number of active players.
		// Example: with 4 players active, turnoTotal 8 increments ronda. jugand 0 is skipped to
		// avoid dividing by zero.
		if (jugand!=0){
			if (turnoTotal % jugand == 0)
				ronda ++;
		}
	}
	
	public void cambioDeTurno(){ //método que se ejecuta al terminar el turno para cambiar a otro
		jugador[turno].setTurno(false); //TURNO = FALSE AL JUGADOR QUE ESTA JUGANDO
		if (!primeraRonda){//si No es la primera ronda
		   esperar(200); //Espera 0.2 segundos para hacer el cambio
		   // With plin on and a tie just played, one extra cambio() skips the next player, and
		   // that player's label shows PLIN before the normal advance below.
		   if (opcion_plin)
		     if (plin){
		    	 cambio();
		    	 texto[turno].setTexto1("PLIN", coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
		    	 plin = false;
		     }
		  turnoTotal ++; //Aumento el turno
		  turno--; //Disminuyo para buscar el siguiente jugador
		  if (turno<0){
			turno = 3;
		  }
		  while (jugador[turno].isTerminado()){//se salta a los jugadores que ya tienen su rango hasta encontrar uno que todavía no lo ha conseguido
			turno--;
			if (turno<0){
				turno = 3;
			}
		  }//FIN BUCLE while (jugador[turno].isTerminado())
		  int jugand = 0;
		  for (int i=0; jugador.length>i;i++){ //Otro bucle que gestiona el numero de jugadores presentes
			if (!jugador[i].isTerminado()){   //mirando que jugador está con todas sus cartas
				jugand ++;
			}
		  }//FIN BUCLE for (int i=0; jugador.length>i;i++) Que devuelve el número de jugadore presentes
		  if (jugand!=0){
		    if (turnoTotal % jugand == 0) //si el turno total es múltiplo de los jugadores presentes es que han jugado 
		      ronda ++;                   //todos los jugadores
		  }//Fin del bucle que gestiona rondas
		  // Play has gone round to the player who last put cards down. Everyone else passed, so
		  // the table is cleared and that player may lead any group.
		  if (ultimoEnTirar == turno){ //si el turno en el que estoy corresponde con el de la variable ultimoEnTirar
			  mesa.removeAll(mesa);    //que es el jugador que sacó las últimas cartas, le doy el derecho a iniciar
		  }                            //ronda con cualquier tipo de carta
		  // When the last thrower has already finished, the lead passes to the next unfinished
		  // seat in turn order. c counts the seats checked. Once c reaches 4 every seat is
		  // finished, and no automatic throw or human turn starts.
		  int c=0;  
		  if (jugador[ultimoEnTirar].isTerminado()){ //si el último en tirar ya se ha quedado sin cartas ejecuto el bucle
			int t = ultimoEnTirar;
			c++;
			t--;
			if (t<0){
			  t = 3;
			}//fin Gestion de si no estoy en el último de lista
			while (jugador[t].isTerminado() && c<4){ //bucle que no deja que t se termine de poner a un jugador que ya ha ganado
				c++;
				t--;
				if (t<0){
					t = 3;
				}
			}
			ultimoEnTirar = t; //el último en tirar pasa al siguiente jugador que no ha terminado
		  }
		  if (c<4){
			if (turno!=3){
		      tiroAutomatico(); //ejecuto el método del turnoAutomatico
			} else {
				jugador[turno].setTurno(true); //asigno turno TRUE al jugador 
		  }}
	    } else if (primeraRonda){
		tiroAutomatico(); //ejecuto turno automatico
		primeraRonda = false;
	    }
	}
	
	/**
	 * A computer player either throws onto mesa and becomes ultimoEnTirar, or passes by setting
	 * cambioTurno. In both cases onDraw later calls cambioDeTurno, once the cards have settled or
	 * on the next frame after a pass.
	 */
	public void tiroAutomatico(){ //gestión del tiro automatico
		cuantasCartasElMenos(); //ejecuto el método para saber cual es la menor cartas que hay de un jugador
		// Turn is set before throwing so that the turn marker is drawn over this player while the
		// cards move.
		jugador[turno].setTurno(true); //el turno de ese jugador lo dejo como True para que cuando pase se pinte el cartel de encima
        List<Carta> antesDeTirar = new ArrayList<Carta>();
		if (mesa.size()>0){ //consulto si la mesa tiene cartas
		  if(opcion_dificil)
		    antesDeTirar = jugador[turno].tirarAutomaticamenteDificil(mesa.size(), mesa.get(0).getValor()); //llamo al metodo tirarAutomaticamente
		  else
			antesDeTirar = jugador[turno].tirarAutomaticamente(mesa.size(), mesa.get(0).getValor()); //del jugador pasandole el numero de cartas
		  							//en la mesa y el valor de la carta a tirar.
		  if (antesDeTirar != null){//nos aseguramos de que el jugador tiene algo que tirar
		  if (antesDeTirar.size()>0){
			// A group of the same value as the table is a tie, and it triggers the plin skip on
			// the next turn change.
			if (mesa.get(0).getValor() == antesDeTirar.get(0).getValor()){ //si el valor de antesDetirar=valor de mesa hay plin
                plin = true;
			}
			// mesa is refilled from antesDeTirar and only then are those cards removed from the
			// hand. mesa ends up holding the same card objects, which are now out of the hand.
			mesa.removeAll(mesa); //borramos las cartas de la mesa
            mesa.addAll(antesDeTirar); //Añadimos todo lo que tiene antes de tirar. Evitando el efecto de referencia que me hacia
            jugador[turno].borrarCartaDeLaMano(antesDeTirar); //tambien borrar en la mano cuando borraba en mesa
            switch (mesa.size()){//gestionando la colocación de las cartas en la mesa según el número que haya
              case 1: //en caso de que sea una tirada de 1
		  		    mesa.get(0).setBocaAbajo(false); //las volteamos para que se vean
					// The cards move toward the screen centre, offset by the card's width.
					// Example: with anchura 480 and a card 60 wide, vx is 240 - 30 = 210. Two
					// cards are spread 10 units either side, scaled by escalaX. Three or four
					// cards use two rows at 120 and 50 units above the centre.
					mesa.get(0).setVx((int)anchura/2-mesa.get(0).getAnchura()/2); //su posición final es una en concreto
					mesa.get(0).setVy((int)altura/2-(int)(50*escalaY)); //que cambia en función de la cantidad de cartas
                    texto[turno].setTexto1(context.getApplicationContext().getString(R.string.un)+" "+mesa.get(0).getValorTextSingular(),
                      			 				       coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
                    // Emptying the hand gives the player a rank. Otherwise the remaining cards are
                    // laid out again to close the gaps.
                    if (jugador[turno].getMano().size()==0){
                      asignarRango();
                    } else
                      jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
                    ultimoEnTirar = turno;
              break;
		  	  case 2:
		  		    mesa.get(0).setBocaAbajo(false);
					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
					mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
					mesa.get(1).setBocaAbajo(false);
					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
					mesa.get(1).setVy((int)altura/2-(int)(50*escalaY));
                    texto[turno].setTexto1(context.getApplicationContext().getString(R.string.dos)+" "+mesa.get(0).getValorTextPlural(),
    			 				           coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
                    if (jugador[turno].getMano().size()==0){
                      asignarRango();
                    } else  
                      jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
                    ultimoEnTirar = turno;
              break;
		  	  case 3:
		  		    mesa.get(0).setBocaAbajo(false);
					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
					mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
					mesa.get(1).setBocaAbajo(false);
					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
					mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
					mesa.get(2).setBocaAbajo(false);
					mesa.get(2).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
					mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
		            texto[turno].setTexto1(context.getApplicationContext().getString(R.string.tres)+" "+mesa.get(0).getValorTextPlural(),
		                                   coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
                    if (jugador[turno].getMano().size()==0){
                      asignarRango();
                    } else  
                      jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
                    ultimoEnTirar = turno;
              break;
		  	  case 4:
		  		    mesa.get(0).setBocaAbajo(false);
					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
					mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
					mesa.get(1).setBocaAbajo(false);
					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
					mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
					mesa.get(2).setBocaAbajo(false);
					mesa.get(2).setVx((int)anchura/2-mesa.get(0).getAnchura()/2+(int)(10*escalaX));
					mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
					mesa.get(3).setBocaAbajo(false);
					mesa.get(3).setVx((int)anchura/2-mesa.get(0).getAnchura()/2-(int)(10*escalaX));
					mesa.get(3).setVy((int)altura/2-(int)(50*escalaY));
		            texto[turno].setTexto1(context.getApplicationContext().getString(R.string.cuatro)+" "+mesa.get(0).getValorTextPlural(),
		                 			  	   coordenadasNombreX()[turno], coordenadasNombreY()[turno]); 
                    if (jugador[turno].getMano().size()==0){ //Gestión de si el jugador se ha quedado sin cartas para darle rango
                      asignarRango();
                    } else  
                      jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
                    ultimoEnTirar = turno;
              break;
            }//FIN BUCLE switch (mesa.size())
		  } else {
			texto[turno].setTexto1(context.getApplicationContext().getString(R.string.pasar), coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
            cambioTurno = true;
		    }
		  } else {
			texto[turno].setTexto1(context.getApplicationContext().getString(R.string.pasar), coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
		    cambioTurno = true;
		    }
		} else { //Comienza parte donde la mesa está vacía
		  if (opcion_dificil)
		    antesDeTirar = jugador[turno].tirarAtutomaticamenteSinCartasDificil();
		  else 
		    antesDeTirar = jugador[turno].tirarAutomaticamenteSinCartas();
		  if (antesDeTirar != null){
		  if (antesDeTirar.size()>0){
			mesa.removeAll(mesa);
	        mesa.addAll(antesDeTirar);
	        jugador[turno].borrarCartaDeLaMano(antesDeTirar);
	        switch (mesa.size()){ //colocación de las cartas en la mesa según el número que haya
	            case 1:
	        		    mesa.get(0).setBocaAbajo(false);
	  					mesa.get(0).setVx((int)anchura/2-mesa.get(0).getAnchura()/2);
	  					mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
	                    texto[turno].setTexto1(context.getApplicationContext().getString(R.string.un)+" "+mesa.get(0).getValorTextSingular(),
	      			 				           coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
	                    if (jugador[turno].getMano().size()==0){
	                      asignarRango();
	                    } else
	                      jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
	                    ultimoEnTirar = turno;
	                  break;
	                case 2:
	            		    mesa.get(0).setBocaAbajo(false);
	  					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
	  					mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
	  					mesa.get(1).setBocaAbajo(false);
	  					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
	  					mesa.get(1).setVy((int)altura/2-(int)(50*escalaY));
	                        texto[turno].setTexto1(context.getApplicationContext().getString(R.string.dos)+" "+mesa.get(0).getValorTextPlural(),
	        			 				           coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
	                        if (jugador[turno].getMano().size()==0){
	                          asignarRango();
	                        } else
	                          jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
	                        ultimoEnTirar = turno;
	                  break;
	                case 3:
	            		    mesa.get(0).setBocaAbajo(false);
	  					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
	  					mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
	  					mesa.get(1).setBocaAbajo(false);
	  					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
	  					mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
	  					mesa.get(2).setBocaAbajo(false);
	  					mesa.get(2).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
	  					mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
	                        texto[turno].setTexto1(context.getApplicationContext().getString(R.string.tres)+" "+mesa.get(0).getValorTextPlural(),
	        			 				           coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
	                        if (jugador[turno].getMano().size()==0){
	                          asignarRango();
	                        } else
	                          jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
	                        ultimoEnTirar = turno;
	                  break;
	                case 4:
	            		    mesa.get(0).setBocaAbajo(false);
	  					mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
	  					mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
	  					mesa.get(1).setBocaAbajo(false);
	  					mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
	  					mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
	  					mesa.get(2).setBocaAbajo(false);
	  					mesa.get(2).setVx((int)anchura/2-mesa.get(0).getAnchura()/2+(int)(10*escalaX));
	  					mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
	  					mesa.get(3).setBocaAbajo(false);
	  					mesa.get(3).setVx((int)anchura/2-mesa.get(0).getAnchura()/2-(int)(10*escalaX));
	  		            mesa.get(3).setVy((int)altura/2-(int)(50*escalaY));
	                        texto[turno].setTexto1(context.getApplicationContext().getString(R.string.cuatro)+" "+
	                      	  					mesa.get(0).getValorTextPlural(),
	        			 				           coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
	                        if (jugador[turno].getMano().size()==0){
	                          asignarRango();
	                        } else
	                          jugador[turno].CoordenadasDeNuevo((int)anchura, (int)altura);
	                        ultimoEnTirar = turno;
	                  break;

	           }
		  } else {
		     texto[turno].setTexto1(context.getApplicationContext().getString(R.string.pasar)+
		    		 " ", coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
                    cambioTurno = true;
		  }
		  } else {
			 texto[turno].setTexto1(context.getApplicationContext().getString(R.string.pasar)+
					 " ", coordenadasNombreX()[turno], coordenadasNombreY()[turno]);
	    		    cambioTurno = true;
	      }
		} //fin else mesa.size()!= 0
	}
	
	/**
	 * Resets the counters and saves the game. The save is a record of four fields per player:
	 * index, rank, points and name, followed by numeroPartida, for 17 fields in total. A loaded
	 * game keeps Jugando once, because cargado is cleared here.
	 */
	public void otraRonda(){ //metodo para comenzar otra ronda
		turnoTotal = 0;
		ronda = 0;
		if (cargado){
			cargado = false;
		} else
         Jugando = false; 
		String registro = "";
		for (int i=0; i<jugador.length; i++){ //bucle que guarda los jugadores rango...etc
			registro+= i+","+jugador[i].getRango()+","+
		 			   jugador[i].getPuntos()+","+jugador[i].getNombre()+",";
		  // SinRango keeps the existing rank image. Any other rank frees the old image and
		  // decodes the new one.
		  if (jugador[i].getRango()!= Jugador.SinRango){
			 imagesFlush(jugador[i].rangoFoto);
			 jugador[i].rangoFoto = rangoImagen(jugador[i].getRango());
	      }
		}
		Fichero.savePartida(registro+numeroPartida+","); //guarda la partida
			// The first save creates the record file without raising the record flag. Later saves
			// raise it only when player 3 scores more points than the stored record.
			if (Fichero.recor.exists()){ //dectecta si existe actualiza el record si lo bate
				if (Fichero.loadRecord()<jugador[3].getPuntos()){
					Fichero.saveRecord(jugador[3].getPuntos()+"");
					record = true;
				}
			} else {
				Fichero.saveRecord(jugador[3].getPuntos()+"");
			}
			tuPuntuacion = Fichero.loadRecord();
			estadisticas = true;
			// Card backs are freed and decoded again each game, so none of these bitmaps can be
			// used between the flush and the decode.
			imagesFlush(back);
			imagesFlush(tumb);
			imagesFlush(tumb2);
			imagesFlush(turnoNO);
			imagesFlush(turnoSI);
			back = BitmapFactory.decodeResource(getResources(), R.drawable.vuelta, options);
			tumb = BitmapFactory.decodeResource(getResources(), R.drawable.vueltatumbada, options);
			tumb2 = BitmapFactory.decodeResource(getResources(), R.drawable.vueltatumbada1, options);
			turnoNO = BitmapFactory.decodeResource(getResources(), R.drawable.turnono2, options);
			turnoSI = BitmapFactory.decodeResource(getResources(), R.drawable.turnosi2, options); //cargamos todas las imagenes
			baraja = new Baraja(this); //otra vez necesitamos la baraja nueva
			if (mesa.size()>0)
				mesa.removeAll(mesa);
			if (tiro.size()>0)
				tiro.removeAll(tiro);
			// Each player gets a fresh 10-card hand from the new Baraja. Hands are sorted before
			// layout, so index 9 is the last card after sorting. Players 0 and 2 use the rotated
			// backs tumb and tumb2, and players 1 and 3 use back.
			for (int i=0; i<jugador.length; i++){ //bucle que crea a jugadores con sus manos y coordenadas
				ArrayList<Carta> mano = new ArrayList<Carta>(); //lista con las cartas
				baraja.barajear();
			  for (int e=0; e<10;e++){
				  mano.add(baraja.repartirCarta());          //10 cartas por jugador
			  }
				for (int j=0; j<3;j++){
					texto[i].setTexto1("   ", coordenadasNombreX()[i], coordenadasNombreY()[i]);
				}
				jugador[i].setTurno(false);
				jugador[i].setTerminado(false);
				if (jugador[i].getMano().size()>0)
					jugador[i].getMano().remove(jugador[i].getMano());
				jugador[i].setMano(mano); //seteamos jugadores con su mano
				jugador[i].ordenaBurbuja(); //ordena segun el valor de la carta con burbuja
			  if (i!=0&&i!=2){ //si no es el primero o el tercer jugador pasamos una vuelta de carta
			    jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, back, null);
			  } else //para jugadores contrarios
			    jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, tumb, tumb2);
			}
	}
	
	/**
	 * Recycled bitmaps must not be drawn again. Callers always decode a replacement right after
	 * this call. null is ignored.
	 */
	public static void imagesFlush(Bitmap b){ //liberamos la imagen para ahorrar ram
		if(b!=null){
		  b.recycle();
		  System.gc();
		}
	}
	
	public boolean opcion_dificil = false;
	
	/**
	 * Needs the view size, so it runs from surfaceCreated once the surface has a width and height.
	 * The layout base is a 320 x 480 screen. Example: a 480 x 800 view gives escalaX 1.5 and
	 * escalaY about 1.67.
	 */
	public void crearJugadores(){ //este método crea a todos los jugadores y coordenadas
		baraja = new Baraja(this);
		anchura = this.getWidth(); //Lo necesitamos para que el reparto de las cartas se haga bien
		altura= this.getHeight(); //coge el tamaño de los pixel del dispositivo
		escalaX = anchura/320.0; //la base es una pantalla de 320 x 480
		escalaY = altura/480.0;
		imagesFlush(back);
		imagesFlush(tumb); //cargamos las imagene
		imagesFlush(tumb2);
		imagesFlush(turnoNO);
		imagesFlush(turnoSI);
		imagesFlush(estadistica);
		estadistica = BitmapFactory.decodeResource(getResources(), R.drawable.estadisticas, optionsEstadisticas);
		back = BitmapFactory.decodeResource(getResources(), R.drawable.vuelta, options);
		tumb = BitmapFactory.decodeResource(getResources(), R.drawable.vueltatumbada, options);
		tumb2 = BitmapFactory.decodeResource(getResources(), R.drawable.vueltatumbada1, options);
		turnoNO = BitmapFactory.decodeResource(getResources(), R.drawable.turnono2, options);
		turnoSI = BitmapFactory.decodeResource(getResources(), R.drawable.turnosi2, options);
		int x [] = coordenadasX();
		int y [] = coordenadasY();
		ronda = 0;
		if (cargado){
			// In the 17-field save, field 15 is player 3's name (3 * 4 + 3).
			nombre = Fichero.loadPartida().split(",")[15];
			Log.e("AQUI", nombre);
		}
		int nombreX [] = coordenadasNombreX();
		int nombreY [] = coordenadasNombreY();
		botonesTurno[0] = new Boton(BitmapFactory.decodeResource(getResources(), R.drawable.cambio), 
				coordenadasX()[3]-(int)(45*escalaX), coordenadasY()[3]+(int)(10*escalaY)); //cargamos los botones de turno
		botonesTurno[1] = new Boton(BitmapFactory.decodeResource(getResources(), R.drawable.tirar2), 
				coordenadasX()[3]+(int)(80*escalaX), coordenadasY()[3]+(int)(10*escalaY));
		for (int i=0; i<jugador.length; i++){ //bucle que coloca todos los jugadores con su situa e imagenes si cargo partida guardada
			ArrayList<Carta> mano = new ArrayList<Carta>();
			baraja.barajear();
		  for (int e=0; e<10;e++){
			    mano.add(baraja.repartirCarta());
		  }
		  int numero = i+1;
		    jugador[i] = new Jugador(mano, context.getApplicationContext().getString(R.string.jugador)+numero);
		    jugador[i].ordenaBurbuja();
			  if (i!=0&&i!=2){
			    jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, back, null);
			  } else
				    jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, tumb, tumb2);
			  jugador[i].setCartelX(x[i]);
			  jugador[i].setCartelY(y[i]);
			  if (i==3&&!cargado){
			    jugador[3].setNombre(nombre);            	
              }
				// On a loaded game the Texto labels are built by cargarPartida, so they are
				// skipped here.
				if (!cargado)
					texto[i] = new Texto(i, jugador[i].getNombre(), nombreX[i], nombreY[i], Typeface.createFromAsset(context.getAssets(), "kallamar.ttf"));
		}
		if (cargado){
            Barajeando = false;
			cargarPartida();
			otraRonda();
		}
		// texto[0] must exist by this point. It comes from this loop, or from cargarPartida when a
		// game is being loaded.
		nuevo.setTypeface(texto[0].getFont());
	}
	
	public void cargarPartida(){ //método para cargar la partida
		String nuevo [] = Fichero.loadPartida().split(",");
		int nombreX [] = coordenadasNombreX();
		int nombreY [] = coordenadasNombreY();
		// A save of 16 fields lacks the game number. It is rewritten with 0 appended and read
		// back, so the parse below always finds a trailing number.
		if (nuevo.length==16){ //partidas guardadas sin número de partida
			String registro = "";
			for (int i=0; i<nuevo.length;i++){
				registro += ""+nuevo[i]+",";
			}
			Fichero.savePartida(registro+"0,");
			nuevo = Fichero.loadPartida().split(",");
		}
		// Fields are consumed four at a time through the ++i reads. The last field is left for
		// numeroPartida.
		for (int i=0; nuevo.length-1>i;i++){
            int indice = Integer.parseInt(nuevo[i]);
            jugador[indice].setRango(Integer.parseInt(nuevo[++i]));
            jugador[indice].setPuntos(Integer.parseInt(nuevo[++i]));
            jugador[indice].setNombre(nuevo[++i]);
            texto[indice] = new Texto(indice, jugador[indice].getNombre(), nombreX[indice], nombreY[indice], 
            		Typeface.createFromAsset(context.getAssets(), "kallamar.ttf"));
		}
        numeroPartida = Integer.parseInt(nuevo[nuevo.length-1]);
	}
	
	/**
	 * Fixed anchor points per seat, as percentages of the screen. Example: with anchura 480, seat
	 * 0 is at x = 240 - 216 = 24.
	 */
	public static int[] coordenadasX (){
	 int x[]= {
		(int)anchura/2-((int)anchura*45/100), (int)anchura/2-((int)anchura*13/100), (int)anchura/2+((int)anchura*14/100), (int)anchura/2-((int)anchura*15/100)        
	   };
	 return x;
	}
	
	public static int[] coordenadasY (){
	 int y[]= {
		(int)altura/2-((int)altura*12/100), (int)altura/2-((int)altura*45/100), (int)altura/2-((int)altura*12/100), (int)altura/2+((int)altura*10/100)              
	   };
	 return y;
	}
	
	/**
	 * Labels are centred over the turn marker, so turnoSI must already be decoded. Seat 3 is
	 * shifted further by half the length of the player's name.
	 */
	public int[] coordenadasNombreX (){
	 int x[]= {
	  	   coordenadasX()[0]+turnoSI.getWidth()/2-(int)(15*escalaX), 
	  	   coordenadasX()[1]+turnoSI.getWidth()/2-(int)(15*escalaX), 
		   coordenadasX()[2]+turnoSI.getWidth()/2-(int)(15*escalaX),
		   coordenadasX()[3]+turnoSI.getWidth()/2-(int)(10*escalaX)-nombre.length()/2
	   };
	 return x;
	}
	
	public int[] coordenadasNombreY (){
	 int y[]= {
	  	   coordenadasY()[0]+(int)(20*escalaY), 
	  	   coordenadasY()[1]+(int)(20*escalaY), 
		   coordenadasY()[2]+(int)(20*escalaY),
		   coordenadasY()[3]+(int)(20*escalaY)
	   };
	 return y;
	}
	
	/**
	 * In a game without ranks, the holder of the two of Carta.oros starts. Once ranks exist, the Culo
	 * starts. Only the first match wins. A computer starter runs through primeraRonda, while the
	 * human simply gets the turn.
	 */
	public void quienEmpieza(){ //método de busqueda mirando el 2 de oros, o el que tenga el rango culo
	  boolean encontrado = false;
	  for (int juga=0; juga<4;juga++){
		  if (jugador[juga].getRango()==Jugador.SinRango){
			  for (int mano=0; mano<jugador[juga].getMano().size();mano++){
				  if (jugador[juga].getMano().get(mano).getPalo().equalsIgnoreCase(Carta.oros)&&
					  jugador[juga].getMano().get(mano).getValor()==2&&!encontrado){
					  encontrado = true;
					  turno = juga;
				  }
			  }
		  } else 
			  if (jugador[juga].getRango() == Jugador.Culo&&!encontrado){
				encontrado = true;
				turno = juga;
		  }
	   } //Esto comprueba que jugador tiene el dos de oros mirando todos uno a uno
	   if (turno != 3)
		primeraRonda = true;
	   else
		jugador[3].setTurno(true);
					
			
	}
	@Override
	protected void onDraw(Canvas canvas) { 
		canvas.drawColor(Color.rgb(0, 70, 0)); //FONDO CON EL COLOR TIPICO DE LA MESA VERDE!!!!
		if (Jugando){ //si estamos en el juego
		  // Drawing and turn logic share this method: each frame may advance the game through
		  // cambioDeTurno.
		  canvas.drawText("R : "+ronda, this.getWidth()-(float)(40*escalaX), (float)(15*escalaY), nuevo);
	    for (int i=0; jugador.length>i;i++){
		    for (int e=0; jugador[i].getMano().size()>e;e++)
		        jugador[i].getMano().get(e).onDraw(canvas);
	     if (!jugador[i].isTerminado()){
	            if (jugador[i].isTurno()){
					canvas.drawBitmap(turnoSI, jugador[i].getCartelX(), jugador[i].getCartelY(), null);
						if (jugador[i]==jugador[3])
						for (int e=0; botonesTurno.length>e; e++){
							// The pass button (index 0) is hidden on an empty table, because the
							// player must lead.
							if (e!=0||mesa.size()!=0)
							botonesTurno[e].dibuja(canvas);
						}
				} else
					canvas.drawBitmap(turnoNO, jugador[i].getCartelX(), jugador[i].getCartelY(), null);
					if (jugador[i].getRango()!=Jugador.SinRango){
                      canvas.drawBitmap(jugador[i].rangoFoto, jugador[i].getCartelX()+turnoSI.getWidth()/2-(int)(12*escalaX), jugador[i].getCartelY()+turnoSI.getHeight()-jugador[i].rangoFoto.getHeight()-(int)(5*escalaY), null);
				    }
		    }
	    }
	    for (int i=0; i<4;i++)
	    texto[i].dibujar(canvas);
	    int vece = 0;
		for (int i=0; i<mesa.size();i++){
		  mesa.get(i).onDraw(canvas);
		  // The turn advances only once every card on the table has reached its target. For the
		  // human player this also waits until a throw has been made (tirado).
		  if (turno!=3||tirado)
		    if (mesa.size()>0)	
	          if (mesa.get(i).getX() == mesa.get(i).getVx() && mesa.get(i).getY() == mesa.get(i).getVy()){
			     vece++;
		      }
		}
		if (vece == mesa.size()&&!primeraRonda){
		  if (turno!=3){
		    cambioDeTurno();
	      } else if (tirado){
  	        cambioDeTurno();
  	        tirado = false;
        }
	  }
		  if (cambioTurno||primeraRonda){
				cambioDeTurno();
				if (primeraRonda)
				  primeraRonda = false;
				if (cambioTurno)
				  cambioTurno = false;
			}
	  } //FIN DEL JUEGO EN CURSO
		else if (Barajeando){ //comienzo de barajeo inicial
		  animacion = 0;
		  for (int i=0; jugador.length>i;i++){
		    for (int e=0; jugador[i].getMano().size()>e;e++){
		        jugador[i].getMano().get(e).onDraw(canvas);
		        if (jugador[i].getMano().get(e).isRepartida()){ //Si todas están repartidas ya miro quien debe enpezar
                  animacion++;
				}
		    }
		  }
		  // 40 is 4 hands of 10 cards, so the deal animation has finished.
		  if (animacion==40){ //las 40 cartas
            Barajeando = false;
            quienEmpieza(); //llamamos a esto
			Jugando = true;
		  }
		}  //fin del barajeo inicial
		else if (OtraPartida){ //Comienzo de creación de nueva partida
		  animacion = 0; 
		  for (int i=0; jugador.length>i;i++){
		    for (int e=0; jugador[i].getMano().size()>e;e++){
		        jugador[i].getMano().get(e).onDraw(canvas);
		        if (jugador[i].getMano().get(e).isRepartida()){
                  animacion++;
				}
		    }
		  }
		  if (animacion==40){ //si la animación ha llegado a 40 paso por el if y borro el ArrayList tiro
				if (tiro.size()>0)
	            tiro.removeAll(tiro);
			  // The ViceCulo has its last card preselected and the Culo its last two, ready for
			  // the exchange with the top ranks.
			  if (jugador[3].getRango()==Jugador.ViceCulo){ //si el jugador es vice culo se selecciona su última carta
                 jugador[3].getMano().get(9).setY(y2);
                 jugador[3].getMano().get(9).setSeleccionada(true);
			  } else if (jugador[3].getRango()==Jugador.Culo){ //si es culo se seleccionan sus dos últimas cartas
	             jugador[3].getMano().get(9).setY(y2);
	             jugador[3].getMano().get(9).setSeleccionada(true);
	             jugador[3].getMano().get(8).setY(y2);
	             jugador[3].getMano().get(8).setSeleccionada(true);
			  }
			  OtraPartida = false;
			  // The throw button moves to serve as the give button during the exchange. It returns
			  // to its place when repartido is set.
			  botonesTurno[1].setX(coordenadasX()[3]+(int)(30*escalaX)); //Dando posición al botón para dar cartas A LOS RANGOS
		      botonesTurno[1].setY(coordenadasY()[3]-(int)(40*escalaY));
		      nuevo.setTextSize((int)(20*escalaY));
		      darCartas = true;
		  }
		} else if (darCartas){ //aqui se dan las dos cartas a los rangos que tienen que dar y quitar
		  int v = 0;
		  for (int i=0; jugador.length>i;i++){
			 for (int e=0; jugador[i].getMano().size()>e;e++){
			    jugador[i].getMano().get(e).onDraw(canvas);
			    if (coordenadas)
			      if (jugador[i].getMano().get(e).isRepartida()){
			        v++;
			      }
			 }
		 }
		  // All 40 cards have arrived after reparto, so the exchange is complete and play can
		  // start.
		  if (v == 40){
			  noDosCosas = false;
			  coordenadas = false;
			  repartido = true;
		  }
		  botonesTurno[1].dibuja(canvas);
		  if (repartido){
			  quienEmpieza();
			  botonesTurno[1].setX(coordenadasX()[3]+(int)(80*escalaX));//el botón de tirar vuelve a su posición
			  botonesTurno[1].setY(coordenadasY()[3]+(int)(10*escalaY));
              darCartas = false;
              Jugando = true;
              repartido = false;	  
		  } else {
		  switch(jugador[3].getRango()){
		  case 1:canvas.drawText(context.getApplicationContext().getString(R.string.textrango1), anchura/4.0F, altura/2.0F, nuevo);
		  break;
		  case 2:canvas.drawText(context.getApplicationContext().getString(R.string.textrango2), anchura/4.0F, altura/2.0F, nuevo);
		  break;
		  case 3:canvas.drawText(context.getApplicationContext().getString(R.string.textrango3), anchura/4.0F, altura/2.0F, nuevo);
		  break;
		  case 4:canvas.drawText(context.getApplicationContext().getString(R.string.textrango4), anchura/4.0F, altura/2.0F, nuevo);
		  break;
          default:canvas.drawText("CAGADA BIEN GRANDE", anchura/4.0F, altura/2.0F, nuevo);
		  break;
		  }
		}
		} else if (estadisticas){
                canvas.drawBitmap(estadistica, 0, 0, null);
                nuevo.setColor(Color.WHITE);
			    nuevo.setTextSize((int)(40*escalaY));
			    nuevo.setFakeBoldText(true);
			    nuevo.setUnderlineText(true);
                canvas.drawText(context.getApplicationContext().getString(R.string.estadisticas), anchura/2.0F-((int)(90*escalaX)), (int)(60*escalaY), nuevo);
                nuevo.setTextSize((int)(25*escalaY));
                nuevo.setFakeBoldText(false);
                nuevo.setUnderlineText(false);
                nuevo.setColor(Color.RED);
                canvas.drawText("Nº "+numeroPartida, this.getWidth()-((long)(70*escalaX)), (int)(60*escalaY), nuevo);
                nuevo.setColor(Color.WHITE);
                int yFila = (int)(120*escalaY);
                for (int i=0; i<4; i++){
                	String linea = jugador[i].getNombre()+" | "+jugador[i].getRangoText()+" | "+
                				   jugador[i].getPuntos();
                	canvas.drawText(linea, anchura/2.0F-((int)(90*escalaX)), i+yFila, nuevo);
                	if (jugador[i].getRango()==Jugador.Culo){
                      canvas.drawBitmap(jugador[i].rangoFoto, (float)(anchura/2-jugador[i].rangoFoto.getWidth()+escalaX*5), i+yFila+jugador[i].rangoFoto.getHeight(), null);
                	} else {
                	  canvas.drawBitmap(jugador[i].rangoFoto, (float)(anchura/2-jugador[i].rangoFoto.getWidth()+escalaX*5), (float)(i+yFila+jugador[i].rangoFoto.getHeight()-13*escalaY), null);
                	}
                	yFila += altura/6;
                	if (record)
                	  if (i==3){
                        nuevo.setColor(Color.RED);
                		canvas.drawText(context.getApplicationContext().getString(R.string.nuevo_record), anchura/2.0F-((int)(90*escalaX)), i+yFila, nuevo);
                        nuevo.setColor(Color.WHITE);
                	  }
                	if (!record)
                	  if (i==3){
                		nuevo.setColor(Color.RED);
                		canvas.drawText(context.getApplicationContext().getString(R.string.tu_record)+" "+tuPuntuacion, anchura/2.0F-((int)(90*escalaX)), i+yFila, nuevo);
                        nuevo.setColor(Color.WHITE);
                	  }
                }
		}
	}
    private boolean noDosCosas = false;
    private boolean plin = false;
    private boolean tirado=false;
    private boolean coordenadas = false;
	
    @Override //metodo que funciona con los toques en el dispositivo
	public boolean onTouchEvent(MotionEvent evento) {
		// Taps closer than 500 ms to the previous accepted one are dropped and reported as
		// unhandled by returning false. Only an accepted tap updates lastcliclk, so a burst of
		// fast taps does not keep pushing the window forward.
		if (System.currentTimeMillis()-lastcliclk>500){
		  lastcliclk = System.currentTimeMillis();
		  switch(evento.getAction()){
		  case MotionEvent.ACTION_DOWN:
			if (Jugando){ //SI JUGANDO gestiono de momento el turno general
			  if (jugador[3].isTurno()){
				  if (!botonesTurno[0].isColition(evento.getX(), evento.getY())&&!botonesTurno[1].isColition(evento.getX(), evento.getY())){
				    for (int i=0; i<jugador[3].getMano().size(); i++){ //bucle que pone en posicion Arriba las cartas clicadas
					 // Every card except the last one in the hand is overlapped by its neighbour.
					 // So only half of it is tested for a hit, while the last card tests its whole
					 // area.
					 if (jugador[3].getMano().get(i)!=jugador[3].getMano().get(jugador[3].getMano().size()-1)){
					   if (jugador[3].getMano().get(i).isColitionMitad(evento.getX(), evento.getY())){
					    	if (jugador[3].getMano().get(i).seleccionada){
						 		if (jugador[3].getMano().get(i).isRepartida()){
						 		  jugador[3].getMano().get(i).setY(y1);
						 		  jugador[3].getMano().get(i).seleccionada = false;	
						 		}
					   } else 
						   if (jugador[3].getMano().get(i).isRepartida()){
							 jugador[3].getMano().get(i).setY(y2);
						     jugador[3].getMano().get(i).seleccionada = true;
						   }}
					 }else
						 if (jugador[3].getMano().get(i)==jugador[3].getMano().get(jugador[3].getMano().size()-1))
				    	   if (jugador[3].getMano().get(i).isColition(evento.getX(), evento.getY())){
						    if (jugador[3].getMano().get(i).seleccionada){
						   	 if (jugador[3].getMano().get(i).isRepartida()){
						 		jugador[3].getMano().get(i).setY(y1);
						 		jugador[3].getMano().get(i).seleccionada = false; 	
						 	 }
						    } else
						    	 if (jugador[3].getMano().get(i).isRepartida()){
						    	   jugador[3].getMano().get(i).setY(y2);
						    	   jugador[3].getMano().get(i).seleccionada = true;
						    	}
						  }
				    }
				  } else 
					  if (botonesTurno[1].isColition(evento.getX(), evento.getY())){
						 tiro();//aqui entro por tirar directamente  
						 // On an empty table any group of one to four cards of equal value may
						 // lead. A mixed group, or five or more selected cards, is returned to the
						 // hand by quitarTiro.
						 if (mesa.size() == 0){
						 if (tiro.size()>0){
					     switch(tiro.size()){
  						 case 1:
  	  						 mesa.addAll(tiro);
  	   						 jugador[3].borrarCartaDeLaMano(tiro);
  	   		  		         mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
  	   		  		         mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
                    	  	 texto[3].setTexto1(context.getApplicationContext().getString(R.string.un)+" "+mesa.get(0).getValorTextSingular(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
                    	  	 tiro.removeAll(tiro);
  	   		  		         if (jugador[3].getMano().size()==0)
  	   		  		      	   asignarRango();
  	   		  		         else {
  	   		  		               jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
  	   		  		               tirado = true; 
  	   		  		         }
                    	  	 ultimoEnTirar = turno;
              			 break;
  						 case 2:
  					        if (tiro.get(0).getValor()==tiro.get(1).getValor()){
  				              mesa.addAll(tiro);
  				              jugador[3].borrarCartaDeLaMano(mesa);
  				          	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  				        	  mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		    				  mesa.get(1).setVy((int)altura/2-(int)(50*escalaY));
  		                	  texto[3].setTexto1(context.getApplicationContext().getString(R.string.dos)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		                	  tiro.removeAll(tiro);
  		      			 	  if (jugador[3].getMano().size()==0)
  			  		      	   asignarRango();
  			  		      	 else {
				  		         jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
				  		         tirado = true; 
  			  		         }
  		  		        	  ultimoEnTirar = turno;
  		  				} else { 
  		  					quitarTiro();
  		  				}
  		  				 break;
  		  				 case 3:
  	  					        if (tiro.get(0).getValor()==tiro.get(1).getValor()&&
  	  					        	tiro.get(1).getValor()==tiro.get(2).getValor()){
  	  				              mesa.addAll(tiro);
  	  				              jugador[3].borrarCartaDeLaMano(tiro);
  	  				          	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  	  				        	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  	  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  	  		    				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  	  		                	  mesa.get(2).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
  	  		    				  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  	  		    		          texto[3].setTexto1(context.getApplicationContext().getString(R.string.tres)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  	  		                	  tiro.removeAll(tiro);
  	  		      			 	  if (jugador[3].getMano().size()==0)
  	  			  		      	   asignarRango();
  	  			  		      	 else {
	  	  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  	  		                     tirado = true; 
	  	  		                 }
  	  		    		          ultimoEnTirar = turno;
  	  		  				} else {
  	  		  					quitarTiro();
  	  		  				}
  	  		  				 break;
  		  				 case 4:
  		  					        if (tiro.get(0).getValor()==tiro.get(1).getValor()&&
  		  					        	tiro.get(1).getValor()==tiro.get(2).getValor()&&
  		  					        	tiro.get(2).getValor()==tiro.get(3).getValor()){
  		  				              mesa.addAll(tiro);
  		  				              jugador[3].borrarCartaDeLaMano(mesa);
  		  				          	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		  				        	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  		  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		  		    				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  		  		                	  mesa.get(2).setVx((int)anchura/2-mesa.get(0).getAnchura()/2+(int)(10*escalaX));
  		  		    				  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  		  		                	  mesa.get(3).setVx((int)anchura/2-mesa.get(0).getAnchura()/2-(int)(10*escalaX));
  		  		                	  mesa.get(3).setVy((int)altura/2-(int)(50*escalaY)); 
  		  		              	texto[3].setTexto1(context.getApplicationContext().getString(R.string.cuatro)+" "+
  		  				        	  					mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		  		              	tiro.removeAll(tiro);
  		  		      			 	  if (jugador[3].getMano().size()==0)
  		  			  		      	   asignarRango();
  		  			  		      	 else {
	  		  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  		  		                     tirado = true; 
	  		  		                 }
  		  		    				  ultimoEnTirar = turno;
  		  		  				} else {
  		  		  					quitarTiro();
  		  		  				}
  		  		  				 break;
  		  				 default:
  		  					quitarTiro();
  		  					break;
  						}} else {
  		    			  quitarTiro();
  		    		  } } else {
  		    			 // A single card on the table against a single card thrown gets its own
  		    			 // comparison. With plin enabled, an equal value is accepted and marks
  		    			 // plin. Without plin, only a strictly higher value is accepted.
  		    			 if (mesa.size()==1&&tiro.size()==1){
  		    				 if (opcion_plin){
  		    					 if (mesa.get(0).getValor() <= tiro.get(0).getValor()){
  		    						if (mesa.get(0).getValor()==tiro.get(0).getValor())
  		    							plin = true;
  		    						mesa.removeAll(mesa); 
  		    						mesa.addAll(tiro);
  		    						jugador[3].borrarCartaDeLaMano(mesa);   
  		    						mesa.get(0).setVx((int)anchura/2-mesa.get(0).getAnchura()/2);
  		    						mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
  		    						texto[3].setTexto1(context.getApplicationContext().getString(R.string.un)+" "+mesa.get(0).getValorTextSingular(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		    						tiro.removeAll(tiro);
  		    						if (jugador[3].getMano().size()==0)
  		    							asignarRango();
  		    						else {
  		    							jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
  		    							tirado = true;
  		    						}
  		    						ultimoEnTirar = turno;
  		    					 } else 
  		    					 quitarTiro();
  		    				 } else {
  		    				 if (mesa.get(0).getValor()<tiro.get(0).getValor()){
  		    					mesa.removeAll(mesa); 
  		                    	mesa.addAll(tiro);
  		                    	jugador[3].borrarCartaDeLaMano(mesa);
  		                    	mesa.get(0).setVx((int)anchura/2-mesa.get(0).getAnchura()/2);
  		                    	mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
                        	  	texto[3].setTexto1(context.getApplicationContext().getString(R.string.un)+" "+mesa.get(0).getValorTextSingular(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
                        	  	tiro.removeAll(tiro);
                        	  	if (jugador[3].getMano().size()==0)
                        	       asignarRango();
                        	  	else { 
                        	  		jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
                        	  		tirado = true;
                        	  	} 
                        	  	ultimoEnTirar = turno;
		                        } else {
		    					  quitarTiro();
		                		}
  		    				}} else if (mesa.size()==tiro.size()){ //CASOS DE LA MESA AL IGUAL QUE EL TIRO Y EL NUMERO DE CARTAS AQUI 4,3,2,1 CARTAS
  		    					// ind counts how many cards in tiro are linked to their neighbour
  		    					// by equal value. The first equal pair adds 2 and each further
  		    					// equal pair adds 1. Example: three sevens give 2 then 3, which
  		    					// matches tiro.size() of 3. A single card gives 0, which is why
  		    					// this branch accepts only groups of two to four cards.
  		    					int ind= 0;                        //cuenta las cartas iguales del tiro
  		    					for (int e=0; e<tiro.size()-1; e++){
  		    					  if (tiro.get(e).getValor()==tiro.get(e+1).getValor()){
  		    						if (e==0)
  		    						  ind++;
  		    						ind++;
  		    					}}
  		    					if (opcion_plin){
  		    					 // With plin enabled, a group may tie the table value as well as
  		    					 // beat it. A tie sets plin so that cambioDeTurno skips the next
  		    					 // player.
  		    					 if (tiro.size()>0 && tiro.size()<5 && ind==tiro.size() && tiro.get(0).getValor()>=mesa.get(0).getValor()){
  		                	if (mesa.get(0).getValor()==tiro.get(0).getValor())
                                plin = true;
  		                    mesa.removeAll(mesa);
  		                    mesa.addAll(tiro);
  		                    jugador[3].borrarCartaDeLaMano(mesa);
  		    				switch (tiro.size()){
  		    				case 2:
  		                	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                	  mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		    				  mesa.get(1).setVy((int)altura/2-(int)(50*escalaY));
  		                	  texto[3].setTexto1(context.getApplicationContext().getString(R.string.dos)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		                	  tiro.removeAll(tiro);
  		      			 	  if (jugador[3].getMano().size()==0)
  			  		      	   asignarRango();
  			  		      	 else{
	  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  		                     tirado = true;
	  		    			 }
  		    				  ultimoEnTirar = turno;
  		    				 break;
  		    				 case 3:
  		                	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		    				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  		                	  mesa.get(2).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
  		    				  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  		    		          texto[3].setTexto1(context.getApplicationContext().getString(R.string.tres)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		                	  tiro.removeAll(tiro);
  		      			 	  if (jugador[3].getMano().size()==0)
  			  		      	   asignarRango();
  			  		      	 else {
	  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  		                     tirado = true;
	  		    			  }
  		    		          ultimoEnTirar = turno;
  		    				 break;
  		    				 case 4:
  		                 	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                 	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  		                 	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		     				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  		                 	  mesa.get(2).setVx((int)anchura/2-mesa.get(0).getAnchura()/2+(int)(10*escalaX));
  		                 	  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  		                 	  mesa.get(3).setVx((int)anchura/2-mesa.get(0).getAnchura()/2-(int)(10*escalaX));
  		                 	  mesa.get(3).setVy((int)altura/2-(int)(50*escalaY)); 
  		               	texto[3].setTexto1(context.getApplicationContext().getString(R.string.cuatro)+" "+
  				        	  					mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		    			 	  tiro.removeAll(tiro);
  		               	if (jugador[3].getMano().size()==0)
  		                     asignarRango();
  		                  	else { 
  		                  		jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
  		                  		tirado = true;
  		                  	} 
  		     				  ultimoEnTirar = turno;
  		    				 break;
  								}}
  		    					 // This runs after both accepted and rejected throws. After an
  		    					 // accepted throw tiro is already empty, so it only lowers any
  		    					 // cards that are still selected.
  		    					 quitarTiro();
  		    					} else {
  		    					 // Without plin, the group must be strictly higher than the table.
  		    					 // That means the equality test below can never set plin here.
  		    					 if (tiro.size()>0 && tiro.size()<5 && ind==tiro.size() && tiro.get(0).getValor()>mesa.get(0).getValor()){
  		                	if (mesa.get(0).getValor()==tiro.get(0).getValor())
                                plin = true;
  		                    mesa.removeAll(mesa);
  		                    mesa.addAll(tiro);
  		                    jugador[3].borrarCartaDeLaMano(mesa);
  		    				switch (tiro.size()){
  		    				case 2:
  		                	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                	  mesa.get(0).setVy((int)altura/2-(int)(50*escalaY));
  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		    				  mesa.get(1).setVy((int)altura/2-(int)(50*escalaY));
  		                	  texto[3].setTexto1(context.getApplicationContext().getString(R.string.dos)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		                	  tiro.removeAll(tiro);
  		      			 	  if (jugador[3].getMano().size()==0)
  			  		      	   asignarRango();
  			  		      	 else{
	  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  		                     tirado = true;
	  		    			 }
  		    				  ultimoEnTirar = turno;
  		    				 break;
  		    				 case 3:
  		                	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  		                	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		    				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  		                	  mesa.get(2).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2));
  		    				  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  		    		          texto[3].setTexto1(context.getApplicationContext().getString(R.string.tres)+" "+mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		                	  tiro.removeAll(tiro);
  		      			 	  if (jugador[3].getMano().size()==0)
  			  		      	   asignarRango();
  			  		      	 else {
	  		                     jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
	  		                     tirado = true;
	  		    			  }
  		    		          ultimoEnTirar = turno;
  		    				 break;
  		    				 case 4:
  		                 	  mesa.get(0).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2+(int)(10*escalaX)));
  		                 	  mesa.get(0).setVy((int)altura/2-(int)(120*escalaY));
  		                 	  mesa.get(1).setVx((int)anchura/2-(mesa.get(0).getAnchura()/2-(int)(10*escalaX)));
  		     				  mesa.get(1).setVy((int)altura/2-(int)(120*escalaY));
  		                 	  mesa.get(2).setVx((int)anchura/2-mesa.get(0).getAnchura()/2+(int)(10*escalaX));
  		                 	  mesa.get(2).setVy((int)altura/2-(int)(50*escalaY));
  		                 	  mesa.get(3).setVx((int)anchura/2-mesa.get(0).getAnchura()/2-(int)(10*escalaX));
  		                 	  mesa.get(3).setVy((int)altura/2-(int)(50*escalaY)); 
  		               	texto[3].setTexto1(context.getApplicationContext().getString(R.string.cuatro)+" "+
  				        	  					mesa.get(0).getValorTextPlural(), coordenadasNombreX()[3], coordenadasNombreY()[3]);
  		    			 	  tiro.removeAll(tiro);
  		               	if (jugador[3].getMano().size()==0)
  		                     asignarRango();
  		                  	else { 
  		                  		jugador[3].CoordenadasDeNuevo((int)anchura, (int)altura);
  		                  		tirado = true;
  		                  	} 
  		     				  ultimoEnTirar = turno;
  		    				 break;
  								}}
  		    					 quitarTiro();
  		    					}
  		    			  } else {
  		    				  quitarTiro();
  		    			  }
  					}} else
				  	if (botonesTurno[0].isColition(evento.getX(), evento.getY())){ //botón del cambio
				  if (mesa.size()!=0){
				       texto[3].setTexto1(context.getApplicationContext().getString(R.string.pasar), coordenadasNombreX()[3], coordenadasNombreY()[3]);
					   cambioTurno = true;
				  }
				  } 
			  }
			} else if (darCartas){
				// The Presidente and VicePresidente choose which cards to give away.
				// noDosCosas is raised while the selection loop runs, so a tap that lands on the
				// give button is not handled as a selection in the same pass.
				if ((jugador[3].getRango()==Jugador.Presidente || jugador[3].getRango()==Jugador.VicePresidente)
						&& !botonesTurno[1].isColition(evento.getX(), evento.getY())&& !noDosCosas){
                        noDosCosas = true;
					    for (int i=0; i<jugador[3].getMano().size(); i++){
					       if (jugador[3].getMano().get(i)!=jugador[3].getMano().get(jugador[3].getMano().size()-1)){
					           if (jugador[3].getMano().get(i).isColitionMitad(evento.getX(), evento.getY())){
					           if (jugador[3].getMano().get(i).seleccionada){
							     if (jugador[3].getMano().get(i).isRepartida()){
							 	   jugador[3].getMano().get(i).setY(y1);
							       jugador[3].getMano().get(i).seleccionada = false;	
							     }
					           } else {
							     if (jugador[3].getMano().get(i).isRepartida()){
							       jugador[3].getMano().get(i).setY(y2);
							       jugador[3].getMano().get(i).seleccionada = true;
						     }}}} else
							   if (jugador[3].getMano().get(i)==jugador[3].getMano().get(jugador[3].getMano().size()-1))
					    		if (jugador[3].getMano().get(i).isColition(evento.getX(), evento.getY())){
							     if (jugador[3].getMano().get(i).seleccionada){
							     if (jugador[3].getMano().get(i).isRepartida()){
							 		 jugador[3].getMano().get(i).setY(y1);
							 		 jugador[3].getMano().get(i).seleccionada = false; 	
							 	 }
							     } else
							 	  if (jugador[3].getMano().get(i).isRepartida()){
							 		  jugador[3].getMano().get(i).setY(y2);
							 		  jugador[3].getMano().get(i).seleccionada = true;
							 	  }
							    }
					     }
                        noDosCosas = false;
				}
					 // coordenadas stays true after reparto until every card has arrived, which
					 // stops a second exchange while cards are still moving.
					 if (botonesTurno[1].isColition(evento.getX(), evento.getY())&& !coordenadas && !noDosCosas){ //aqui se elijen las cartas a devolver y dar
					    tiro();
					    int cont = tiro.size();
                       switch (jugador[3].getRango()){
                       case 1:
                    	 // The Presidente must give exactly two cards and the VicePresidente
                    	 // exactly one. Any other count lowers the selection again and waits for
                    	 // another tap.
                    	 if (cont==2){ //el presidente da dos cartas
                      	   noDosCosas = true;
                      	   reparto(Jugador.Culo, Jugador.VicePresidente, Jugador.ViceCulo); //le doy al vice y al culo sus cartas
                    	 } else {
                           quitarTiro();
                    	 }
                       break;
                       case 2:
                      	 if (cont==1){
                        	noDosCosas = true; //evita el doble clic
                         	reparto(Jugador.ViceCulo, Jugador.Presidente, Jugador.Culo);
                         } else {
                         	quitarTiro();
                         } 
                       break;
                       // Ranks 3 and 4 are handed their cards automatically. The cards preselected
                       // when OtraPartida ends are what tiro() gathers here.
                       case 3:
                         	noDosCosas = true;
                        	reparto(Jugador.VicePresidente, Jugador.Presidente, Jugador.Culo);
                       break;
                       case 4:
	                       noDosCosas = true;
	                       reparto(Jugador.Presidente, Jugador.VicePresidente, Jugador.ViceCulo);
	                   break;
                       }
					}
            }  else if (estadisticas) {
              // A tap on the statistics screen starts the next deal animation.
              estadisticas = false;
              if (record)
            	record = false;
              OtraPartida = true;
		}
    	break;
    	case MotionEvent.ACTION_MOVE:
    	break;
    	case MotionEvent.ACTION_UP: 
    	 break;
		}
		return true;
		} else return false;
	}

    /**
     * Returns the last index whose rank matches, or 0 when none matches. A missing rank therefore
     * silently points at player 0.
     */
    public int buscarRango(int rango){
    	int indice = 0;
    	for (int i=0; i<jugador.length;i++){
    		if (jugador[i].getRango()==rango)
    			indice = i;
    	}
    	return indice;
    }
    
    /**
     * pri is the rank that receives the human player's cards and gives cards back to player 3. seg
     * and ter are the two computer ranks that swap cards with each other. The order of calls
     * matters: the two computer swaps happen first, then tiro goes out and player 3's hand is
     * cleaned, and only then does player 3 receive.
     */
    public void reparto(int pri, int seg, int ter){
		int indice = buscarRango(pri), indice2 = buscarRango(seg);
    	int indi = buscarRango(ter);
		jugador[indice2].recibirCartas(jugador[indi].darCartas()); //lleva las cartas pedidas y las recibe
	    jugador[indi].recibirCartas(jugador[indice2].darCartas());
	    jugador[indice].recibirCartas(tiro);
	    jugador[3].borrarCartaDeLaMano(tiro);
	    jugador[3].recibirCartas(jugador[indice].darCartas());
	    tiro.removeAll(tiro);
	    for (int i=0; i<4;i++){
	  	   if (i!=0&&i!=2){
	     	  jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, back, null);
	  	   } else
	     	  jugador[i].ponerCoordenadasCartas((int)anchura, (int)altura, tumb, tumb2);
	    }
	    // After the exchange, the layout is recomputed for every hand so that the moved cards
	    // animate to their new places. coordenadas then switches onDraw into counting arrivals.
	    esperar(100);
	    coordenadas = true;
    }
    
    /**
     * Rank images are decoded more heavily downsampled than the cards. A rank outside 1 to 4
     * returns null.
     */
    public Bitmap rangoImagen(int i){
    	optionsRango = new BitmapFactory.Options(); //creando options para la carga de las imagenes
		Log.e("ESCALA", getWidth()/320+"");
		if (getWidth()/320 >= 1.5){ //ifs de carga de imagenes
			optionsRango.inSampleSize = 4;
		} else if (getWidth()/320 >= 1 && getWidth()/320 < 1.5){
			optionsRango.inSampleSize = 8;
		} else {
			optionsRango.inSampleSize = 10;
		}
    	Bitmap bitrango = null;
    	switch(i){
    	case 1:
    		bitrango = BitmapFactory.decodeResource(getResources(), R.drawable.presidente, optionsRango);
    	break;
    	case 2:
    		bitrango = BitmapFactory.decodeResource(getResources(), R.drawable.vicepresi, optionsRango);
    	break;
    	case 3:
    		bitrango = BitmapFactory.decodeResource(getResources(), R.drawable.viceculo, optionsRango);
    	break;
    	case 4:
    		bitrango = BitmapFactory.decodeResource(getResources(), R.drawable.culo, optionsRango);
    	break;
    	}
    	return bitrango;
    }
}
