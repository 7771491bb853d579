/*
 * Loads one asset picture both as a drawable and as a bitmap. Checks that recycleBitmaps recycles
 * every picture loaded before the call, and that a missing asset gives null from both calls.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pictures from assets/drawable, cached and recycled together. */
@RunWith(RobolectricTestRunner.class)
public class ImagenesTest {

	@Test
	public void cargaDeAssetsYReciclaTodo() {
		Context c = RuntimeEnvironment.getApplication();
		Bitmap b = ((BitmapDrawable) Imagenes.getAssetImage(c, "prueba.png").get()).getBitmap();
		assertEquals(16, b.getWidth());
		Imagenes.recycleBitmaps();
		assertTrue(b.isRecycled());
		// After a recycle the same name gives a picture that is not recycled, and a later
		// recycleBitmaps reaches it too.
		Bitmap otra = Imagenes.getAssetImageBitmap(c, "prueba.png");
		assertFalse(otra.isRecycled());
		Imagenes.recycleBitmaps();
		assertTrue(otra.isRecycled());
		assertNull(Imagenes.getAssetImage(c, "no-existe.png"));
		assertNull(Imagenes.getAssetImageBitmap(c, "no-existe.png"));
	}
}
