/*
 * Image button that starts ad removal and, once ads stop showing, hides itself and its paired
 * restore button; it sits beside the rate button.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class RemoveAdsButton extends ScaledImage
{
	/**
	 * Needs assigning before the purchase callback runs, because the callback hides it unchecked.
	 */
	public RestoreButton restore;

	public RemoveAdsButton(RateButton rateButton)
	{
		super(Global.assets.get("RemoveAds"));

		if (Gdx.app.getType() == Application.ApplicationType.Android || !Global.ads.showingAds())
		{
			this.setVisible(false);
		}

		this.setY(rateButton.getY());
		this.setX(Gdx.graphics.getWidth() * 0.7f - this.getWidth() / 2);
		// Placed at 70% of screen width; if it overlaps the rate button it shifts left with a gap
		// of 0.1 widths, e.g. width 100 and rate x 700 give x 590.
		if (getRight() > rateButton.getX())
		{
			setX(rateButton.getX() - getWidth() * 1.1f);
		}

		this.addAction(Actions.alpha(0));
		this.addAction(Actions.delay(0.5f, Actions.fadeIn(0.5f)));

		addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				Global.ads.removeAds(new Runnable()
				{
					@Override
					public void run()
					{
						if (!Global.ads.showingAds())
						{
							RemoveAdsButton.this.setVisible(false);
							restore.setVisible(false);
						}
					}
				});
			}
		});
	}
}
