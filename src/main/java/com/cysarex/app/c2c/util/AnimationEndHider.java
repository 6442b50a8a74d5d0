/*
 * Animation listener that makes its owner's child container invisible when the animation ends,
 * reading the owner's package-private childContainer field directly.
 */
package com.cysarex.app.c2c.util;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndHider implements Animation.AnimationListener
{
	final ChildWindowChromeClient	owner;

	AnimationEndHider(ChildWindowChromeClient owner)
	{
		this.owner = owner;
	}

	/**
	 * Remember to hide the webview after hide-animation ends
	 */
	public void onAnimationEnd(Animation animation)
	{
		// INVISIBLE keeps the container's layout space.
		this.owner.childContainer.setVisibility(View.INVISIBLE);
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	public void onAnimationStart(Animation animation)
	{
	}
}
