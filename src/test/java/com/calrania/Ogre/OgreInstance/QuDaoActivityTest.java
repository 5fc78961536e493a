/*
 * Runs QuDaoActivity under Robolectric. ShadowOgreJNILib records each engine call, and
 * GPApiFactory's static fields steer and record each SDK call. Each test builds a fresh activity
 * through start() and then checks what reached the engine or the SDK: the channel name, surface,
 * typed text, login data, payment, role upload and exit. Static fields outlive a test, so tests
 * that rely on them reset them first.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;

import com.calrania.wohucanglong.guopan.R;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.IGPApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class QuDaoActivityTest
{
	/**
	 * GPApiFactory always hands out this one object, so its login state is the state the activity
	 * sees.
	 */
	private final IGPApi sdk = GPApiFactory.getGPApi();

	private QuDaoActivity start() {
		// setup() takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(QuDaoActivity.class).setup().get();
	}

	@Test
	public void startHandsChannelNameOncePerCreate() {
		QuDaoActivity a = start();
		// The intro video is the raw logo resource, addressed by package name and resource ID.
		assertEquals("android.resource://com.calrania.wohucanglong.guopan/" + R.raw.logo,
				shadowOf(a.<android.widget.VideoView>findViewById(R.id.videoView1)).getVideoURIString());
		String name = "guopan|CHACHAUSER|sdkui|qudaochongzhi";
		assertEquals(name, ShadowOgreJNILib.quDao);
		// A second activity hands over the same string again.
		start();
		assertEquals(name, ShadowOgreJNILib.quDao);
	}

	@Test
	public void gameViewSurfaceReachesEngine() {
		Surface surface = new Surface();
		// Every method of this proxy returns the one Surface, so getSurface() yields it.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class}, (p, m, args) -> surface);
		// The first callback on the view's fake holder is taken to be the one initViewData added.
		SurfaceHolder.Callback c = shadowOf(start().<android.view.SurfaceView>findViewById(R.id.ogre_view))
				.getFakeSurfaceHolder().getCallbacks().iterator().next();
		c.surfaceCreated(holder);
		assertSame(surface, ShadowOgreJNILib.surface);
		c.surfaceDestroyed(holder);
		assertNull(ShadowOgreJNILib.surface);
	}

	@Test
	public void editTextGoesToGame() {
		QuDaoActivity a = start();
		View bar = a.findViewById(R.id.hidecontainer);
		assertEquals(View.GONE, bar.getVisibility());
		a.showEditText();
		assertEquals(View.VISIBLE, bar.getVisibility());
		a.<EditText>findViewById(R.id.editText1).setText("hello");
		// The click sends the text and hides the bar again.
		a.findViewById(R.id.button1).performClick();
		assertEquals("hello", ShadowOgreJNILib.text);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void loginHandsUinAndTokenToGame() {
		QuDaoActivity a = start();
		// Cleared, so the null check below proves that the failed login sent nothing.
		ShadowOgreJNILib.data = null;
		// With error code 1 the SDK keeps no uin or token. The code goes back to 0 before any
		// assert, so a failing assert cannot leave it set for later tests.
		GPApiFactory.loginErr = 1;
		a.openSDKLogin();
		GPApiFactory.loginErr = 0;
		assertNull(ShadowOgreJNILib.data);
		a.openSDKLogin();
		assertNotNull(sdk.getLoginUin());
		// A good login sends the pairs username, uin, password, token with type 0.
		assertArrayEquals(new String[] {"username", sdk.getLoginUin(), "password", sdk.getLoginToken()}, ShadowOgreJNILib.data);
		assertEquals(0, ShadowOgreJNILib.type);
	}

	@Test
	public void logoutSignsOut() {
		QuDaoActivity a = start();
		a.openSDKLogin();
		a.logOut();
		assertNull(sdk.getLoginUin());
	}

	@Test
	public void payForCurrentRoleIsUnpaid() {
		QuDaoActivity a = start();
		a.setStringValue("hero", 1);
		// Type 1 sets the role name and type 2 a server@player@level string, here server s1,
		// player 1001, level 30.
		a.setStringValue("s1@1001@30", 2);
		// 600 gives a price of 6.0, so the amount is divided by 100; o1 fills both the serial
		// number and the reserved field.
		a.pay(600, "o1");
		GPSDKGamePayment p = GPApiFactory.payment;
		assertEquals(6.0f, p.mItemPrice, 1e-4f);
		assertEquals("o1 o1 1001 hero s1", p.mSerialNumber + " " + p.mReserved + " " + p.mPlayerId + " " + p.mPlayerNickName + " " + p.mServerId);
		// paid stays false, so the SDK reports code 1, which the activity logs.
		assertTrue(ShadowLog.getLogsForTag("Ogre_chacha").stream().anyMatch(l -> l.msg.equals("chacha pay result = 1")));
	}

	@Test
	public void roleInfoUpload() {
		QuDaoActivity a = start();
		a.setStringValue("hero", 1);
		a.setStringValue("s1@1001@30", 2);
		assertEquals("hero s1 1001 30", info());
		// A server string without @ still updates the server, but the player ID and the level fall
		// back to 1.
		a.setStringValue("s2", 2);
		assertEquals("hero s2 1 1", info());
		// Cleared, so the null check proves that neither malformed string below causes an upload.
		GPApiFactory.playerInfo = null;
		a.setStringValue("@@", 2);
		a.setStringValue("x@9@9", 3);
		assertNull(GPApiFactory.playerInfo);
		a.setStringValue("s3", 2);
		assertEquals("hero s3 1 1", info());
	}

	private String info() {
		GPSDKPlayerInfo i = GPApiFactory.playerInfo;
		return i.mPlayerNickName + " " + i.mServerId + " " + i.mPlayerId + " " + i.mGameLevel;
	}

	@Test
	public void backKeyClosesThroughSdkExit() {
		QuDaoActivity a = start();
		// A menu key leaves the activity running.
		a.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		assertFalse(a.isFinishing());
		// The back key returns false and finishes the activity through the SDK's exit callback,
		// which reports code 1.
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(a.isFinishing());
	}
}
