package lynx.as;

import android.graphics.Canvas;

/**
 * Runs the game: each frame locks the view's canvas, draws it through GameView.onDraw (which also
 * advances the game) and posts it. A frame is skipped while the surface has no canvas.
 */
public class GameLoopThread extends Thread {
	/**
	 * 1000 / 30 gives 33 ms per frame, by integer division.
	 */
	static final long FPS = 30;
	private GameView view;
	private volatile boolean running = false;

	public GameLoopThread(GameView view) {
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		long ticksPS = 1000 / FPS;
		long startTime;
		long sleepTime;
		while (running) {
			Canvas c = null;
			startTime = System.currentTimeMillis();
			try {
				c = view.getHolder().lockCanvas();
				if (c != null) {
					// Draws under the holder's lock, so anything else synchronizing on the same
					// holder waits out the frame.
					synchronized (view.getHolder()) {
						view.onDraw(c);
					}
				}
			} finally {
				// Posts only a canvas that was locked, and does it even when onDraw throws.
				if (c != null) {
					view.getHolder().unlockCanvasAndPost(c);
				}
			}
			// Sleeps what is left of the frame, so the game keeps a steady rate.
			sleepTime = ticksPS - (System.currentTimeMillis() - startTime);
			try {
				// An overrun frame still sleeps 10 ms rather than looping straight on.
				if (sleepTime > 0)
					sleep(sleepTime);
				else
					sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
}
