/*
 * Persists two values as text files in the external storage root: a saved-game string in partida
 * and a record score in recor. Each save removes and recreates its file, then writes the string
 * without a newline. Each load reads only the first line. I/O failures are swallowed, so loads
 * fall back to an empty string or 0, and saves can fail silently.
 */
package lynx.as;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Fichero {
	 public static String archivo="partida";
	 /**
	  * These paths are resolved once, when the class is first loaded.
	  */
	 public static File partida = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + archivo);
	 public static String archivo2="record";
	 public static File recor = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + archivo2);

	
	public static String loadPartida() {
		String respuesta="";
			    BufferedReader in = null;
			    try {

		        in = new BufferedReader(new InputStreamReader(new FileInputStream(partida)));
		        // Only the first line is read. If the file is missing or empty, the result stays "".
		        String linea = in.readLine();
		        if (linea != null)
		        	respuesta = linea;
		        Log.i("CARGANDO",respuesta);

			    } catch (IOException e) {

			    } finally {
			        if (in != null) {
			            try {
			                in.close();
			            } catch (IOException e) {
			                e.printStackTrace();
			            }
			        }
			    }
		return respuesta;
	}

	public static void savePartida(String guardado) {
		    BufferedWriter out = null;
		    // Deleting and recreating the file leaves it empty even if the write below fails.
		    if(partida.exists()){ //si existe lo elimino y asi vacio
		    	partida.delete();
		    	try {
					partida.createNewFile();
				} catch (IOException e) {

					e.printStackTrace();
				}	
		    }
		    try {
				Log.i("GUARDANDO"," 2");
			    out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(partida)));
			    // A string with line breaks is written whole, but loadPartida returns only its
			    // first line.
			    out.write(guardado);
			    Log.i("GUARDANDO",guardado);
			} catch (IOException e) {

			} finally {
			    if (out != null) {
			        try {
			            out.close();
			        } catch (IOException e) {
			            e.printStackTrace();
			        }
			    }
			}
	}
		
	
	

	/**
	 * r should be the decimal text of an integer, or loadRecord will read 0.
	 */
	public static void saveRecord(String r) {
		    BufferedWriter out = null;
		    if(recor.exists()){ //si existe lo elimino y asi vacio
		    	recor.delete();
		    	try {
					recor.createNewFile();
				} catch (IOException e) {

					e.printStackTrace();
				}	
		    }
		    try {

			    out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(recor)));
			    out.write(r);
			    Log.i("GUARDANDO",r+"PTS");
			} catch (IOException e) {

			} finally {
			    if (out != null) {
			        try {
			            out.close();
			        } catch (IOException e) {
			            e.printStackTrace();
			        }
			    }
			}
		
	}

	public static int loadRecord() {
		int respuesta=0;
	    BufferedReader in = null;
	    try {

        in = new BufferedReader(new InputStreamReader(new FileInputStream(recor)));
        // readLine gives null for an empty file, and parseInt then throws NumberFormatException,
        // so an empty, missing or non-numeric file yields 0.
        respuesta = Integer.parseInt(in.readLine());
        Log.i("CARGANDO",respuesta+"PTS");

	    } catch (IOException | NumberFormatException e) {

	    } finally {
	        if (in != null) {
	            try {
	                in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    }
	    return respuesta;
	
	}

}
