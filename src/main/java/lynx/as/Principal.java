package lynx.as;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The menu: the player's name, the plin and difficult options, and the buttons for a new game or
 * to continue the saved one. Either way the game screen takes the whole Activity.
 */
public class Principal extends Activity {

	private EditText nombre;
	private CheckBox plin, dificil;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Either button later replaces this layout with a GameView, so these menu views only live
		// until a game starts.
		setContentView(R.layout.main);
		nombre = (EditText) findViewById(R.id.nombre);
		plin = (CheckBox) findViewById(R.id.plin);
		dificil = (CheckBox) findViewById(R.id.dificil);
		Button nuevaPartida = (Button) findViewById(R.id.nuevapartida);
		Button continuar = (Button) findViewById(R.id.continuar);

		nuevaPartida.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String n = nombre.getText().toString();
				// Only an empty name is refused, with the error toast, and the menu stays. Any
				// other text, even spaces, starts a new game with the boxes as they are checked at
				// the tap.
				if (n.length() == 0) {
					Toast.makeText(Principal.this, R.string.error, Toast.LENGTH_SHORT).show();
				} else
					setContentView(new GameView(Principal.this, n, false, plin.isChecked(), dificil.isChecked()));
			}
		});

		// GameView reads the player's name from the saved game. A missing or empty save is none.
		continuar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Fichero.loadPartida().length() == 0) {
					Toast.makeText(Principal.this, R.string.error2, Toast.LENGTH_SHORT).show();
				} else
					setContentView(new GameView(Principal.this, nombre.getText().toString(), true, plin.isChecked(), dificil.isChecked()));
			}
		});
	}
}
