/*
 * Models one card: its value and suit pick a cell of a 10-by-4 sprite sheet, or a separate back
 * image is drawn when the card is face down. Each onDraw draws the card and then calls update,
 * which moves the position one step toward a target set through setVx and setVy. setX and setY
 * instead place the card at once, with the target equal to the position. The repartida flag
 * reports arrival at the target and is recomputed on every update.
 */
package lynx.as;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Carta{

	
	public  static String espadas="Espadas";
	public  static String copas="Copas";
	public  static String bastos="Bastos";
	public  static String oros ="Oros";
	
	/**
	 * bmp is the whole sheet, which Baraja passes to every card. back stays null until setBack is
	 * called.
	 */
	private Bitmap bmp,back;
	private boolean bocaAbajo=false;
	public boolean seleccionada=false;
	private boolean repartida=false;
	private int valor;
	private String palo;
	private  int altura;
	private  int anchura;
	/**
	 * A value of -1 in x or y means the card is not placed, and onDraw then draws nothing.
	 */
	private int x=-1;
	private int y=-1;
	private int Vx=0;
	private int Vy=0;
	
	
	public Carta(int valor,String palo,Bitmap bmp) {
		this.valor=valor;
		this.palo=palo;
		this.bmp=bmp;
		altura=this.bmp.getHeight()/4;
		anchura=this.bmp.getWidth()/10;
	}

	/**
	 * Value 11 is column 2, values 2 through 10 sit one column left of their value, and 12 or any
	 * other value falls to column 0.
	 */
	public int columna (int valor){
		int columna=0;
		switch (valor) {
		case 2:
			columna=1;
			break;
		case 4:
			columna=3;
			break;
		case 5:
			columna=4;
			break;
		case 6:
			columna=5;
			break;
		case 7:
			columna=6;
			break;
		case 8:
			columna=7;
			break;
		case 9:
			columna=8;
			break;
		case 10:
			columna=9;
			break;
		//el tres (valor 11) ocupa la columna 2
		case 11:
			columna=2;
			break;
		}
		return columna;
	}
	/**
	 * Suits are compared ignoring case, and any suit that is not oros, copas or espadas goes to
	 * row 3.
	 */
	public int fila(String palo){
		int fila;
		if(palo.equalsIgnoreCase(oros))
			fila=0;
		else
		if(palo.equalsIgnoreCase(copas))
			fila=1;
		else
		if(palo.equalsIgnoreCase(espadas))
			fila=2;
		else fila=3;
		return fila;
	}
	
	/**
	 * Moves 9 pixels per axis while 10 or more away and 1 pixel once closer, so it never
	 * overshoots: x going from 100 to 130 passes 109, 118, 127, 128, 129, 130.
	 */
	public void update() {
		if (x!=Vx){
			if(x>Vx)
				if((x-Vx)<10)
					x--;
				else
					x-=9;
			else 
				if(x<Vx)
					if((Vx-x)<10)
						x++;
					else
						x+=9;
		}
		if (y!=Vy){
			if(y>Vy)
				if((y-Vy)<10)
					y--;
				else
					y-=9;
			else 
				if(y<Vy)
					if((Vy-y)<10)
						y++;
					else
						y+=9;
		}
		// This overrides any value given earlier through setRepartida.
		if (x==Vx&&y==Vy){
			repartida=true;
		}
		else{
			repartida=false;
		}
	
	}
	
	

	public boolean isRepartida() {
		return repartida;
	}

	public void setRepartida(boolean repartida) {
		this.repartida = repartida;
	}

	public int getVx() {
		return Vx;
	}

	public void setVx(int vx) {
		Vx = vx;
	}

	public int getVy() {
		return Vy;
	}

	public void setVy(int vy) {
		Vy = vy;
	}

	public boolean isBocaAbajo() {
		return bocaAbajo;
	}

	/**
	 * Turning the card face down reads the back image, so setBack must have run first. Turning it
	 * face up restores the size of one sheet cell.
	 */
	public void setBocaAbajo(boolean bocaAbajo) {
		this.bocaAbajo = bocaAbajo;
		if(bocaAbajo){ //si se pone boca abajo, anchura y altura cambian
			altura=back.getHeight();
			anchura=back.getWidth();
		}
		else{ //si no correspondiente con cada carta
			altura=bmp.getHeight()/4;
			anchura=bmp.getWidth()/10;
		}
	}
	
	public void setBmp(Bitmap bmp){
		bocaAbajo=false;
		altura=this.bmp.getHeight()/4;
		anchura=this.bmp.getWidth()/10;
		this.bmp=bmp;
	}

	public Bitmap getBack() {
		return back;
	}

	/**
	 * Setting a back also turns the card face down.
	 */
	public void setBack(Bitmap back) {
		bocaAbajo=true;
		altura=back.getHeight();
		anchura=back.getWidth();
		this.back = back;
	}

	public int getAltura() {
		return altura;
	}

	public void setAltura(int altura) {
		this.altura = altura;
	}

	public int getAnchura() {
		return anchura;
	}

	public void setAnchura(int anchura) {
		this.anchura = anchura;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.Vx = x;
		this.x=x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.Vy = y;
		this.y = y;
	}

	public String getPalo() {
		return palo;
	}
	
	public void setPalo(String palo){
		this.palo=palo;
	}
	public int getValor() {
		return valor;
	}	
	

	public boolean isSeleccionada() {
		return seleccionada;
	}

	public void setSeleccionada(boolean seleccionada) {
		this.seleccionada = seleccionada;
	}

	public void onDraw(Canvas c){
		if(x!=-1&&y!=-1){
			if(bocaAbajo)
				c.drawBitmap(back, x, y,null);
			else{
				// Example: value 5 of oros with 30-by-45 cells gives column 4 and row 0, so the
				// source rectangle runs from 120,0 to 150,45.
				int miX=columna(valor)*anchura;
				int miY=fila(palo)*altura;
				Rect src = new Rect(miX, miY, miX + anchura, miY + altura);
				Rect dst = new Rect(x, y, x + anchura, y + altura);
				c.drawBitmap(bmp, src, dst,null);
			}
			// Movement advances only when the card is drawn, one step per frame.
			this.update();
		}
	}

	public Bitmap getBmp() {
		return bmp;
	}	
	
	/**
	 * Values outside 2 and 4 through 12 fall to the default text; getValorTextSingular follows the
	 * same mapping.
	 */
	public String getValorTextPlural(){
		String carta;
		switch (valor) {
		case 2:
			carta="doses";
			break;
		case 4:	
			carta="cuatros";
			break;
		case 5:
			carta="cincos";
			break;
		case 6:
			carta="seises";
			break;
		case 7:
			carta="sietes";
			break;
		case 8:
			carta="sotas";
			break;
		case 9:
			carta="caballos";
			break;
		case 10:
			carta="reyes";
			break;
		case 11:
			carta="treses";
			break;
		case 12:
			carta="ases";
			break;
		default:
			carta="ME CAGO EN TODOSSSSS";
			break;
		}
		
		return carta;
	
	}
	
	public String getValorTextSingular(){
		String carta;
		switch (valor) {
		case 2:
			carta="dos";
			break;
		case 4:	
			carta="cuatro";
			break;
		case 5:
			carta="cinco";
			break;
		case 6:
			carta="seis";
			break;
		case 7:
			carta="siete";
			break;
		case 8:
			carta="sota";
			break;
		case 9:
			carta="caballo";
			break;
		case 10:
			carta="rey";
			break;
		case 11:
			carta="tres";
			break;
		case 12:
			carta="as";
			break;
		default:
			carta="ME CAGO EN TODO";
			break;
		}
		
		return carta;
	
	}
	
	public boolean isColition(float x2, float y2) {
        return (x2 > x) && (x2< x + anchura) && (y2 > y) && (y2< y + altura);
	}
	
	/**
	 * Hits only the left half of the card's width.
	 */
	public boolean isColitionMitad(float x2, float y2) {
        return (x2 > x) && (x2< x + (anchura/2)) && (y2 > y) && (y2< y + altura);
	}

}
