// Stand-in for the game's native library (the Ogre engine with the game): keeps what reaches it.
package com.calrania.Ogre.OgreInstance;

import android.util.Log;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(OgreJNILib.class)
public class ShadowOgreJNILib
{
	public static String quDao, text;
	public static String[] data;
	public static int type;
	public static Surface surface;

	/**
	 * Empty, so OgreJNILib's static block with its System.loadLibrary call never runs and the
	 * native library stays unloaded.
	 */
	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected static void setQuDao(String name) {
		quDao = name;
		Log.i("OgreEngine", "setQuDao " + name);
	}

	@Implementation
	protected static void sendDataToGame(String[] aData, int aType) {
		data = aData;
		type = aType;
		Log.i("OgreEngine", "sendDataToGame " + Arrays.toString(aData) + " type " + aType);
	}

	@Implementation
	protected static void initWindow(Surface aSurface) {
		surface = aSurface;
	}

	@Implementation
	protected static void termWindow() {
		surface = null;
	}

	@Implementation
	protected static void setEditText(String aText) {
		text = aText;
	}
}
