package lynx.as;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Does the host's part for the starter and the tests: launches the launcher Activity, taps its
 * buttons, stands in for the surface (Robolectric's holder never calls surfaceCreated and gives no
 * canvas), draws frames on a bitmap and taps the game screen.
 */
class Juego {
	{
		// Runs before the field initializers below, so the menu Activity starts with no saved game
		// and no record.
		sinPartida();
	}
	final Principal menu = Robolectric.buildActivity(Principal.class).setup().get();
	/**
	 * 320×470 is also the screen size mano() lays hands out for.
	 */
	final Canvas lienzo = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
	GameView vista;

	/** Fills in the menu and taps nueva partida. */
	Juego nueva(String nombre, boolean plin, boolean dificil) {
		((EditText) menu.findViewById(R.id.nombre)).setText(nombre);
		((CheckBox) menu.findViewById(R.id.plin)).setChecked(plin);
		((CheckBox) menu.findViewById(R.id.dificil)).setChecked(dificil);
		return pulsar(R.id.nuevapartida);
	}

	/** Taps a menu button; if the game screen opens, lays it out and creates its surface. */
	Juego pulsar(int boton) {
		menu.findViewById(boton).performClick();
		// Runs the work the click posted before the content view is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The first child of content is the menu layout, or the GameView once setContentView has
		// run.
		View v = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		if (v instanceof GameView) {
			vista = (GameView) v;
			// Calls every registered callback, as the platform does when the surface appears.
			for (SurfaceHolder.Callback c : shadowOf(vista).getFakeSurfaceHolder().getCallbacks())
				c.surfaceCreated(vista.getHolder());
		}
		return this;
	}

	/** Draws frames until the condition holds; false if it never does within max frames. */
	boolean hasta(BooleanSupplier condicion, int max) {
		// The condition is checked before each frame, so one that already holds draws nothing.
		for (int i = 0; i < max; i++) {
			if (condicion.getAsBoolean())
				return true;
			// Frames are drawn here directly, not through GameLoopThread.
			vista.onDraw(lienzo);
		}
		return condicion.getAsBoolean();
	}

	/** Taps the game screen, after the 500 ms that GameView waits between two taps. */
	boolean tocar(float x, float y) {
		try {
			// 510 ms clears the 500 ms gap with a margin.
			Thread.sleep(510);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// Only ACTION_DOWN is sent, with downTime and eventTime 0.
		MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
		return vista.dispatchTouchEvent(e);
	}

	/** Taps a card of the bottom row where no neighbour overlaps it. */
	boolean tocar(Carta c) {
		// 10 px in from the card's top-left corner, inside its 48×72 area. The edge itself is no
		// hit.
		return tocar(c.getX() + 10, c.getY() + 10);
	}

	/** Taps button 0 (pass) or 1 (throw, or give during the exchange). */
	boolean boton(int i) {
		Boton b = ((Boton[]) campo("botonesTurno"))[i];
		return tocar(b.getX() + 5, b.getY() + 5);
	}

	/** Draws frames until the human has the turn, then blanks the seats' labels. */
	Juego turnoHumano() {
		hasta(() -> jugador(3).isTurno(), 5000);
		// Blanked so that etiqueta later reads only what happens after this point.
		for (Texto t : (Texto[]) campo("texto"))
			t.setTexto1("", 0, 0);
		return this;
	}

	/** Cards of these values, suits in turn from oros, already at rest. */
	List<Carta> cartas(int... valores) {
		String[] palos = {Carta.oros, Carta.copas, Carta.espadas, Carta.bastos};
		List<Carta> cartas = new ArrayList<Carta>();
		for (int i = 0; i < valores.length; i++) {
			// Suits cycle, so the fifth card is oros again. The cards share the deck's sheet.
			Carta c = new Carta(valores[i], palos[i % 4], ((Baraja) campo("baraja")).bitmap);
			c.setX(100);
			c.setY(100);
			c.update();
			cartas.add(c);
		}
		return cartas;
	}

	/** Gives a seat this hand, laid out in its place as the game lays it; returns a copy of it. */
	List<Carta> mano(int asiento, int... valores) {
		List<Carta> mano = cartas(valores);
		jugador(asiento).setMano(mano);
		// An empty hand is set but not laid out. Odd seats take the back bitmap, even seats take
		// tumb.
		if (mano.size() > 0)
			jugador(asiento).ponerCoordenadasCartas(320, 470, (Bitmap) campo(asiento % 2 == 1 ? "back" : "tumb"),
					(Bitmap) campo("tumb2"));
		for (Carta c : mano) {
			// vx and vy hold the target. Placing the card there and updating once marks it as
			// arrived.
			c.setX(c.getVx());
			c.setY(c.getVy());
			c.update();
		}
		// A copy, so the game removing or reordering cards in the seat's hand does not change the
		// list the test holds.
		return new ArrayList<Carta>(mano);
	}

	/** Puts these cards on the table, as thrown by seat ultimo. */
	void mesa(int ultimo, int... valores) {
		// Clears GameView's own list, not a copy.
		mesa().clear();
		mesa().addAll(cartas(valores));
		poner("ultimoEnTirar", ultimo);
	}

	/** The newest line of a seat's label. */
	String etiqueta(int asiento) {
		try {
			Field f = Texto.class.getDeclaredField("texto1");
			f.setAccessible(true);
			return (String) f.get(((Texto[]) campo("texto"))[asiento]);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Draws one frame and gives the texts it drew. */
	List<String> textos() {
		Canvas c = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		vista.onDraw(c);
		return textos(c);
	}

	/** The texts drawn on a canvas, in order. */
	static List<String> textos(Canvas c) {
		List<String> textos = new ArrayList<String>();
		for (int i = 0; i < shadowOf(c).getTextHistoryCount(); i++)
			textos.add(shadowOf(c).getDrawnTextEvent(i).text);
		return textos;
	}

	/** Leaves no saved game and no record, so each game starts without them. */
	static void sinPartida() {
		// The directory is kept for later saves. Deleting a missing file just returns false.
		Fichero.partida.getParentFile().mkdirs();
		Fichero.partida.delete();
		Fichero.recor.delete();
	}

	Jugador jugador(int i) {
		return ((Jugador[]) campo("jugador"))[i];
	}

	@SuppressWarnings("unchecked")
	List<Carta> mesa() {
		return (List<Carta>) campo("mesa");
	}

	Object campo(String nombre) {
		try {
			// Fields are read by name, so renaming one in GameView fails here at run time.
			// Primitives come back boxed, hence the casts by callers.
			return field(nombre).get(vista);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	void poner(String nombre, Object valor) {
		try {
			field(nombre).set(vista, valor);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Field field(String nombre) throws NoSuchFieldException {
		// getDeclaredField finds only fields declared in GameView itself, not inherited ones.
		Field f = GameView.class.getDeclaredField(nombre);
		f.setAccessible(true);
		return f;
	}
}
