/*
 * Builds a 40-card deck in which every card shares one card-sheet bitmap, decoded once and scaled
 * to the view width. The deck can then be shuffled in place, and cards are dealt by removing them
 * at random. The constructor also writes the per-card size into GameView's static fields, so it
 * must run before any code that reads them.
 */
package lynx.as;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Baraja {
	public List <Carta> mazo;
	Bitmap bitmap;
	
	
	public Baraja (GameView mGameView){
		mazo= new ArrayList <Carta> ();
		
		if(bitmap!=null){
			bitmap.recycle(); 
			bitmap=null;
			System.gc();
		}
	
		BitmapFactory.Options options = new BitmapFactory.Options();

		// A width over 320 above 1.5 picks sample size 3, 1 or more but under 1.5 picks 6, and
		// anything else picks 7. A larger sample size decodes a smaller bitmap, so narrower views
		// get smaller cards.
		if((mGameView.getWidth()/320)>1.5)
			options.inSampleSize = 3;
		else if((mGameView.getWidth()/320)>=1 &&  (mGameView.getWidth()/320)<1.5)
			options.inSampleSize = 6;
		else
			options.inSampleSize = 7;
		
		bitmap =BitmapFactory.decodeResource(mGameView.getResources(), R.drawable.bitmapcartas,options);
		
		// The sheet is split into 10 columns and 4 rows, the same division Carta uses for its
		// cells.
		GameView.anchoCarta=bitmap.getWidth()/10;
		GameView.altoCarta=bitmap.getHeight()/4;
	
		// Index i is also the sheet column: valor(i) turns 0 into 12 and 2 into 11, and
		// Carta.columna maps those back to columns 0 and 2.
		for(int i=0;i<10;i++){
			mazo.add(new Carta(valor(i),Carta.bastos,bitmap));
			mazo.add(new Carta(valor(i),Carta.copas,bitmap));
			mazo.add(new Carta(valor(i),Carta.oros,bitmap));
			mazo.add(new Carta(valor(i),Carta.espadas,bitmap));
		}
		for(int i=0;i<mazo.size();i++){
			mazo.get(i).setX(100);
			mazo.get(i).setY(100);
			mazo.get(i).setVx(100);
			mazo.get(i).setVy(100);
			
		}
		
	}
	
	private int valor (int vuelta){
		int valor=0;
		switch (vuelta) {
		case 0:
			 valor=12;//as
			break;
		case 1:
			 valor=2;//dos
			break;
		case 2:
			 valor=11;//3
			break;
		case 3:
			 valor=4;
			break;
		case 4:
			 valor=5;
			break;
		case 5:
			 valor=6;
			break;
		case 6:
			 valor=7;
			break;
		case 7:
			 valor=8;//sota
			break;
		case 8:
			 valor=9;//caballo
			break;
		case 9:
			 valor=10;//rey
			break;
		}
		return valor;
	}
	
	public void barajear(){
		int mover1;
		int mover2;
		for(int j=0;j<500;j++){ //numero de vueltas o permutas
			Random a = new Random();
			Random b = new Random();
			// The deck needs at least two cards, since nextInt(0) throws. Each swap trades a card
			// from the lower half with one from the upper half.
			int mitadMazo=mazo.size()/2;
			mover1=a.nextInt(mitadMazo);
			mover2=b.nextInt(mitadMazo)+mitadMazo;
			while(mover1==mover2){
				mover1=a.nextInt(mitadMazo);
				mover2=b.nextInt(mitadMazo)+mitadMazo;
			}
			Carta number2=mazo.get(mover2); //cojo las Cartas
			mazo.set(mover2, mazo.get(mover1)); //permuto primera Carta
			mazo.set(mover1,number2); //permuto segunda Carta
		}

	}
	
	public Carta repartirCarta(){
		if(mazo.size()>0){
			int posicion;
			Carta p;
			int tamaño=this.mazo.size();
			Random r = new Random();
			posicion=r.nextInt(tamaño);
			p=mazo.get(posicion);
			mazo.remove(posicion);
			
			return p;
		}
		else
			return null;
		
		
		
	}
	

}
