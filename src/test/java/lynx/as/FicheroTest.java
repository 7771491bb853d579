/*
 * Before each case both files are deleted. The save then reads back only its first line, or an
 * empty string, and the record reads 0 when it is missing, empty or a directory.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved game and the record on external storage. */
@RunWith(RobolectricTestRunner.class)
public class FicheroTest {

	@Before
	public void antes() {
		Juego.sinPartida();
	}

	@Test
	public void laPartidaEsLaPrimeraLineaOVacia() {
		assertEquals("", Fichero.loadPartida());
		Fichero.savePartida("0,1,20,Ana,\notra");
		assertEquals("0,1,20,Ana,", Fichero.loadPartida());
		Fichero.savePartida("");
		assertEquals("", Fichero.loadPartida());
	}

	@Test
	public void elRecordFaltaOIlegibleEsCero() {
		assertEquals(0, Fichero.loadRecord());
		Fichero.saveRecord("35");
		assertEquals(35, Fichero.loadRecord());
		Fichero.saveRecord("");
		assertEquals(0, Fichero.loadRecord());
		// A directory in place of the record file cannot be read as a record, and it is deleted
		// afterwards so no later case finds it.
		Fichero.recor.delete();
		Fichero.recor.mkdir();
		assertEquals(0, Fichero.loadRecord());
		Fichero.recor.delete();
	}
}
