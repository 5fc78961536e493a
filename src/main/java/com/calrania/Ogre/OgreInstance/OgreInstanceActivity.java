/*
 * Base activity that joins an Android layout to the native engine through OgreJNILib. initViewData
 * sets the layout, passes the game surface's creation and destruction to the engine, and plays the
 * intro video from R_raw_logo. It also hides the text-entry container; showEditText reveals it,
 * and the button sends the typed text to the engine and hides it again. R_raw_logo must be set
 * before initViewData parses it. initViewData must run before showEditText, which reads container.
 */
package com.calrania.Ogre.OgreInstance;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class OgreInstanceActivity extends Activity
{
	public String R_raw_logo;
	public String channel;
	private View container;

	protected void initViewData(int layout, int button, int editText, int ogreView, int hideContainer, int videoView) {
		setContentView(layout);
		((SurfaceView) findViewById(ogreView)).getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				OgreJNILib.initWindow(holder.getSurface());
			}
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}
			public void surfaceDestroyed(SurfaceHolder holder) {
				OgreJNILib.termWindow();
			}
		});
		final VideoView video = findViewById(videoView);
		// The video view leaves the layout once playback ends.
		video.setOnCompletionListener(mp -> video.setVisibility(View.GONE));
		video.setVideoURI(Uri.parse(R_raw_logo));
		video.start();
		container = findViewById(hideContainer);
		container.setVisibility(View.GONE);
		final EditText text = findViewById(editText);
		findViewById(button).setOnClickListener(v -> {
			OgreJNILib.setEditText(text.getText().toString());
			container.setVisibility(View.GONE);
		});
	}

	public void showEditText() {
		// View changes must happen on the UI thread, so the change is posted there and callers on
		// any thread can use this method.
		runOnUiThread(() -> container.setVisibility(View.VISIBLE));
	}

	/**
	 * Reads the whole channel.txt asset as UTF-8 and trims it; on a missing or unreadable asset
	 * the error is logged and channel keeps its earlier value.
	 */
	protected void readChannelTxT() {
		try (InputStream in = getAssets().open("channel.txt")) {
			channel = new String(in.readAllBytes(), "UTF-8").trim();
		} catch (IOException e) {
			Log.e("Ogre", "channel.txt", e);
		}
	}

	public void sendDataToGame(Vector<String> data, int type) {
		// The Vector's elements keep their order in the array handed over with the type code.
		OgreJNILib.sendDataToGame(data.toArray(new String[0]), type);
	}

	public void oldFinish() {
		finish();
	}
}
