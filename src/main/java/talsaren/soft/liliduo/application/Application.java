/*
 * Keeps itself in a static field when created, then initializes LitePal with that instance.
 */
package talsaren.soft.liliduo.application;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class Application extends LitePalApplication {

	public static Application instance;

	public static Application getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		LitePal.initialize(instance);
	}
}
