/*
 * Image button that restores an earlier ad removal and, if ads then stop showing, hides itself and
 * the remove-ads button; it sits left of that button and fades in after half a second.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class RestoreButton extends ScaledImage
{
	public RestoreButton(final RemoveAdsButton removeAdsButton)
	{
		super(Global.assets.get("Restore"));

		if (Gdx.app.getType() == Application.ApplicationType.Android || !Global.ads.showingAds())
		{
			this.setVisible(false);
		}

		this.setY(removeAdsButton.getY());
		// Reads the remove-ads button's final position, so that button must be placed first; the
		// gap is 0.1 of this button's width.
		this.setX(removeAdsButton.getX() - getWidth() * 1.1f);

		addAction(Actions.alpha(0));
		addAction(Actions.delay(0.5f, Actions.fadeIn(0.5f)));

		addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				Global.ads.restoreAds(new Runnable()
				{
					@Override
					public void run()
					{
						if (!Global.ads.showingAds())
						{
							RestoreButton.this.setVisible(false);
							removeAdsButton.setVisible(false);
						}
					}
				});
			}
		});
	}
}
