/*
 * Static entry points into the native library ogrejni, which is loaded once when the class is
 * initialised; every method runs natively.
 */
package com.calrania.Ogre.OgreInstance;

import android.view.Surface;

public class OgreJNILib
{
	static {
		System.loadLibrary("ogrejni");
	}

	public static native void setQuDao(String name);
	public static native void sendDataToGame(String[] data, int type);
	public static native void initWindow(Surface surface);
	public static native void termWindow();
	public static native void setEditText(String text);
}
